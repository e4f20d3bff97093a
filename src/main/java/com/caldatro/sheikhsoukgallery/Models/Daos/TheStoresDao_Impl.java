/*
 * Implements the TheStores DAO on a RoomDatabase with SQLite statements for the TheStores table.
 * The constructor builds the insertion, deletion and update adapters and a shared delete-all
 * statement once. The write methods reuse them inside a begin, mark-successful, end transaction,
 * so a failure rolls back. Reads bind store_id into a pooled RoomSQLiteQuery and map each cursor
 * row by column name into a TheStores object. For the LiveData variants they hand a Callable to
 * the invalidation tracker, which reruns it whenever the TheStores table changes.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheStores;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TheStoresDao_Impl implements TheStoresDao {
  // Database handle shared by every adapter and query; all transactions and cursors go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; the adapter prepares the statement
  // from createQuery and calls bind for each entity.
  private final EntityInsertionAdapter<TheStores> __insertionAdapterOfTheStores;

  private final EntityDeletionOrUpdateAdapter<TheStores> __deletionAdapterOfTheStores;

  private final EntityDeletionOrUpdateAdapter<TheStores> __updateAdapterOfTheStores;

  // Pooled statement for wiping the table; callers must acquire it and release it afterwards so
  // later truncate calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TheStoresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheStores = new EntityInsertionAdapter<TheStores>(__db) {
      @Override
      public String createQuery() {
        // store_id is inserted exactly as held, with no nullif wrapper. Because of OR IGNORE, a
        // second object with the same store_id, 0 included, is silently skipped and the first row
        // stays.
        return "INSERT OR IGNORE INTO `TheStores` (`store_id`,`created_at`,`updated_at`,`deleted_at`,`subscribed_at`,`store_title`,`store_address`,`phone_number`,`is_valid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStores value) {
        // Parameter positions follow the column list in the query string: store_id is 1 and
        // is_valid is 9, so adding or reordering columns means changing both together.
        stmt.bindLong(1, value.getStore_id());
        // Android's bindString rejects null, so each nullable String field is written as SQL NULL
        // through bindNull instead.
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeleted_at());
        }
        if (value.getSubscribed_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscribed_at());
        }
        if (value.getStore_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStore_title());
        }
        if (value.getStore_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStore_address());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getIs_valid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_valid());
        }
      }
    };
    // handle runs the bound statement once per entity; the same adapter class also backs update
    // below.
    this.__deletionAdapterOfTheStores = new EntityDeletionOrUpdateAdapter<TheStores>(__db) {
      @Override
      public String createQuery() {
        // Only store_id is matched, so the other fields of the passed object do not affect which
        // row is removed; an id with no row deletes nothing.
        return "DELETE FROM `TheStores` WHERE `store_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStores value) {
        stmt.bindLong(1, value.getStore_id());
      }
    };
    this.__updateAdapterOfTheStores = new EntityDeletionOrUpdateAdapter<TheStores>(__db) {
      @Override
      public String createQuery() {
        // Takes ten parameters: the first nine set every column and the tenth selects the row by
        // the same store_id, so the key never changes and an id with no row updates nothing. OR
        // ABORT makes a constraint violation fail the statement with an exception.
        return "UPDATE OR ABORT `TheStores` SET `store_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`subscribed_at` = ?,`store_title` = ?,`store_address` = ?,`phone_number` = ?,`is_valid` = ? WHERE `store_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStores value) {
        stmt.bindLong(1, value.getStore_id());
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeleted_at());
        }
        if (value.getSubscribed_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscribed_at());
        }
        if (value.getStore_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStore_title());
        }
        if (value.getStore_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStore_address());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getIs_valid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_valid());
        }
        // The WHERE parameter; it repeats the id bound at position 1.
        stmt.bindLong(10, value.getStore_id());
      }
    };
    // The SQL matches the truncate query declared on the interface, and no parameters are bound.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From TheStores";
      }
    };
  }

  @Override
  public void insert(final TheStores theStores) {
    // Rejects calls made from inside a suspending coroutine transaction, since this method opens
    // its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheStores.insert(theStores);
      // Reached only if the insert did not throw; without it, endTransaction rolls the change
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs; it commits if the transaction was marked successful and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheStores theStores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTheStores.handle(theStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheStores theStores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheStores.handle(theStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts and returned in the
    // finally block even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public LiveData<TheStores> getTheStoresById(int theStoresId) {
    final String _sql = "Select * From TheStores Where store_id = ? Limit 1";
    // Acquired from Room's shared query pool with room for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoresId);
    // The id is bound once here, and the Callable below reruns the same statement each time the
    // TheStores table is invalidated, so observers see the latest row. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStores"}, false, new Callable<TheStores>() {
      @Override
      public TheStores call() throws Exception {
        // The cursor is opened on each run and closed in finally, while the statement lives as
        // long as the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
          final int _cursorIndexOfStoreTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final TheStores _result;
          // With Limit 1 there is at most one row. An empty result yields null, so observers must
          // handle a null store. Soft-deleted rows are still returned.
          if(_cursor.moveToFirst()) {
            final int _tmpStore_id;
            _tmpStore_id = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCreated_at;
            // getString returns null for SQL NULL, so nullable columns round-trip as null.
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSubscribed_at;
            _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
            final String _tmpStore_title;
            _tmpStore_title = _cursor.getString(_cursorIndexOfStoreTitle);
            final String _tmpStore_address;
            _tmpStore_address = _cursor.getString(_cursorIndexOfStoreAddress);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpIs_valid;
            _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
            // Values are passed by position in the same order as the columns.
            _result = new TheStores(_tmpStore_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpStore_title,_tmpStore_address,_tmpPhone_number,_tmpIs_valid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement returns to the pool only when the Callable is garbage-collected,
        // because every rerun of the LiveData needs it.
        _statement.release();
      }
    });
  }

  @Override
  public TheStores instantGetTheStoresById(int theStoresId) {
    final String _sql = "Select * From TheStores Where store_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoresId);
    // Runs synchronously on the calling thread and returns the result directly, with no
    // observation of later changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
      final int _cursorIndexOfStoreTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final TheStores _result;
      if(_cursor.moveToFirst()) {
        final int _tmpStore_id;
        _tmpStore_id = _cursor.getInt(_cursorIndexOfStoreId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpSubscribed_at;
        _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
        final String _tmpStore_title;
        _tmpStore_title = _cursor.getString(_cursorIndexOfStoreTitle);
        final String _tmpStore_address;
        _tmpStore_address = _cursor.getString(_cursorIndexOfStoreAddress);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpIs_valid;
        _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
        _result = new TheStores(_tmpStore_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpStore_title,_tmpStore_address,_tmpPhone_number,_tmpIs_valid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the LiveData variants, the statement is used once here, so it is released
      // together with the cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheStores>> getTheStoresList() {
    final String _sql = "Select * From TheStores Where deleted_at IS NULL Order By store_id Desc";
    // The query has no placeholders, so the statement is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same invalidation mechanism as the single-row lookup: any write to TheStores reruns
    // the Callable and delivers a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStores"}, false, new Callable<List<TheStores>>() {
      @Override
      public List<TheStores> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
          final int _cursorIndexOfStoreTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<TheStores> _result = new ArrayList<TheStores>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in the query's
          // order, highest store_id first.
          while(_cursor.moveToNext()) {
            final TheStores _item;
            final int _tmpStore_id;
            _tmpStore_id = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSubscribed_at;
            _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
            final String _tmpStore_title;
            _tmpStore_title = _cursor.getString(_cursorIndexOfStoreTitle);
            final String _tmpStore_address;
            _tmpStore_address = _cursor.getString(_cursorIndexOfStoreAddress);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpIs_valid;
            _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
            _item = new TheStores(_tmpStore_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpStore_title,_tmpStore_address,_tmpPhone_number,_tmpIs_valid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since each re-query reuses the statement.
        _statement.release();
      }
    });
  }
}
