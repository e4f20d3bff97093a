/*
 * Implements the advertisement DAO on Room by turning each call into SQL against the
 * `TheAdvertisements` table and mapping rows back into `TheAdvertisements` objects. Insert, update
 * and delete each run one prepared adapter inside their own transaction, and truncate reuses one
 * shared delete-all statement. The lookups come in two kinds. The LiveData ones register with the
 * database's invalidation tracker, which reruns their query each time the table changes.
 * `instantGetTheAdvertisementsById` queries once on the calling thread. All of them copy the same
 * seven columns into the entity constructor in the same order.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TheAdvertisementsDao_Impl implements TheAdvertisementsDao {
  // Database that every adapter and statement below is bound to, and that supplies transactions
  // and the invalidation tracker.
  private final RoomDatabase __db;

  // Prepared once in the constructor and reused for every insert; the same holds for the two
  // adapters and the shared statement below.
  private final EntityInsertionAdapter<TheAdvertisements> __insertionAdapterOfTheAdvertisements;

  private final EntityDeletionOrUpdateAdapter<TheAdvertisements> __deletionAdapterOfTheAdvertisements;

  private final EntityDeletionOrUpdateAdapter<TheAdvertisements> __updateAdapterOfTheAdvertisements;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // All four writers are built here before any DAO method runs, so the methods only borrow them.
  public TheAdvertisementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheAdvertisements = new EntityInsertionAdapter<TheAdvertisements>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` means a row whose `advertisement_id` already exists is silently skipped, not
        // replaced, so insert cannot overwrite an existing advertisement.
        return "INSERT OR IGNORE INTO `TheAdvertisements` (`advertisement_id`,`created_at`,`updated_at`,`deleted_at`,`advertisement_title`,`advertisement_content`,`advertisement_link`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheAdvertisements value) {
        // Placeholder positions follow the column list in the query above, so reordering columns
        // there requires the same reordering here.
        stmt.bindLong(1, value.getAdvertisement_id());
        // Each nullable string is bound as SQL NULL when absent, because binding a null string
        // directly is not allowed.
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
        if (value.getAdvertisement_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdvertisement_title());
        }
        if (value.getAdvertisement_content() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdvertisement_content());
        }
        if (value.getAdvertisement_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdvertisement_link());
        }
      }
    };
    this.__deletionAdapterOfTheAdvertisements = new EntityDeletionOrUpdateAdapter<TheAdvertisements>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for delete; the other fields of the passed object are
        // ignored.
        return "DELETE FROM `TheAdvertisements` WHERE `advertisement_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheAdvertisements value) {
        stmt.bindLong(1, value.getAdvertisement_id());
      }
    };
    this.__updateAdapterOfTheAdvertisements = new EntityDeletionOrUpdateAdapter<TheAdvertisements>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint conflict fail the statement and raise an error instead of
        // skipping it silently.
        return "UPDATE OR ABORT `TheAdvertisements` SET `advertisement_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`advertisement_title` = ?,`advertisement_content` = ?,`advertisement_link` = ? WHERE `advertisement_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheAdvertisements value) {
        // Position 1 rewrites the id to its own value, while position 8 at the end feeds the WHERE
        // clause that picks the row. An object whose id matches no row changes nothing.
        stmt.bindLong(1, value.getAdvertisement_id());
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
        if (value.getAdvertisement_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdvertisement_title());
        }
        if (value.getAdvertisement_content() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdvertisement_content());
        }
        if (value.getAdvertisement_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdvertisement_link());
        }
        // Binds the WHERE id. Without it the update would have no row selector.
        stmt.bindLong(8, value.getAdvertisement_id());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, soft-deleted ones included, with no WHERE clause.
        return "Delete From TheAdvertisements";
      }
    };
  }

  @Override
  public void insert(TheAdvertisements dressCategory) {
    // Room check that the caller is not inside a suspending transaction, because blocking writes
    // here would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheAdvertisements.insert(dressCategory);
      // Marks the transaction to commit. If the adapter throws, this is skipped and
      // `endTransaction` rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TheAdvertisements dressCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the id and runs the DELETE; a missing id simply affects no rows.
      __deletionAdapterOfTheAdvertisements.handle(dressCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TheAdvertisements dressCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as insert, using the UPDATE adapter.
      __updateAdapterOfTheAdvertisements.handle(dressCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in the finally block, so
    // one compiled statement can serve later calls.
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

  // Looks up by id with no `deleted_at` filter, so soft-deleted rows are returned too.
  @Override
  public LiveData<TheAdvertisements> getTheAdvertisementsById(int dressCategoryId) {
    final String _sql = "Select * From TheAdvertisements Where advertisement_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dressCategoryId);
    // The table name list tells the tracker which changes rerun the callable. The query itself
    // runs off the caller's thread whenever observers are active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheAdvertisements"}, false, new Callable<TheAdvertisements>() {
      @Override
      public TheAdvertisements call() throws Exception {
        // The same bound `_statement` is reused on every rerun, which is why it is released only
        // in `finalize`, not after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the column
          // order that `SELECT *` returns.
          final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfAdvertisementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_title");
          final int _cursorIndexOfAdvertisementContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_content");
          final int _cursorIndexOfAdvertisementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_link");
          final TheAdvertisements _result;
          // `Limit 1` leaves at most one row. An empty cursor yields a null value for observers
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpAdvertisement_id;
            _tmpAdvertisement_id = _cursor.getInt(_cursorIndexOfAdvertisementId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpAdvertisement_title;
            _tmpAdvertisement_title = _cursor.getString(_cursorIndexOfAdvertisementTitle);
            final String _tmpAdvertisement_content;
            _tmpAdvertisement_content = _cursor.getString(_cursorIndexOfAdvertisementContent);
            final String _tmpAdvertisement_link;
            _tmpAdvertisement_link = _cursor.getString(_cursorIndexOfAdvertisementLink);
            _result = new TheAdvertisements(_tmpAdvertisement_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpAdvertisement_title,_tmpAdvertisement_content,_tmpAdvertisement_link);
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
        // Releases the pooled query once the callable itself is garbage-collected, since the
        // LiveData may rerun it many times before then.
        _statement.release();
      }
    });
  }

  // Synchronous variant of the lookup above. It blocks the calling thread and returns null when no
  // row matches.
  @Override
  public TheAdvertisements instantGetTheAdvertisementsById(int dressCategoryId) {
    final String _sql = "Select * From TheAdvertisements Where advertisement_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dressCategoryId);
    // Checked before the query so a blocking read is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfAdvertisementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_title");
      final int _cursorIndexOfAdvertisementContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_content");
      final int _cursorIndexOfAdvertisementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_link");
      final TheAdvertisements _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAdvertisement_id;
        _tmpAdvertisement_id = _cursor.getInt(_cursorIndexOfAdvertisementId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpAdvertisement_title;
        _tmpAdvertisement_title = _cursor.getString(_cursorIndexOfAdvertisementTitle);
        final String _tmpAdvertisement_content;
        _tmpAdvertisement_content = _cursor.getString(_cursorIndexOfAdvertisementContent);
        final String _tmpAdvertisement_link;
        _tmpAdvertisement_link = _cursor.getString(_cursorIndexOfAdvertisementLink);
        _result = new TheAdvertisements(_tmpAdvertisement_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpAdvertisement_title,_tmpAdvertisement_content,_tmpAdvertisement_link);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Single-use statement, so it goes back to the pool right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheAdvertisements>> getTheAdvertisementsList() {
    // Only rows with `deleted_at` still NULL are listed, newest id first. For example, ids 5, 9
    // and 2 with 9 soft-deleted come back as 5 then 2.
    final String _sql = "Select * From TheAdvertisements Where deleted_at IS NULL Order By advertisement_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheAdvertisements"}, false, new Callable<List<TheAdvertisements>>() {
      @Override
      public List<TheAdvertisements> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfAdvertisementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_title");
          final int _cursorIndexOfAdvertisementContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_content");
          final int _cursorIndexOfAdvertisementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_link");
          // Presized to the row count. With no rows the loop never runs and observers receive an
          // empty list, not null.
          final List<TheAdvertisements> _result = new ArrayList<TheAdvertisements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheAdvertisements _item;
            final int _tmpAdvertisement_id;
            _tmpAdvertisement_id = _cursor.getInt(_cursorIndexOfAdvertisementId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpAdvertisement_title;
            _tmpAdvertisement_title = _cursor.getString(_cursorIndexOfAdvertisementTitle);
            final String _tmpAdvertisement_content;
            _tmpAdvertisement_content = _cursor.getString(_cursorIndexOfAdvertisementContent);
            final String _tmpAdvertisement_link;
            _tmpAdvertisement_link = _cursor.getString(_cursorIndexOfAdvertisementLink);
            _item = new TheAdvertisements(_tmpAdvertisement_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpAdvertisement_title,_tmpAdvertisement_content,_tmpAdvertisement_link);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheAdvertisements>> getTheAdvertisementsByIds(Integer[] categoriesIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From TheAdvertisements Where advertisement_id IN (");
    final int _inputSize = categoriesIds.length;
    // Adds one `?` per array element. For {3, 7} the SQL becomes `... advertisement_id IN (?,?)
    // Order By advertisement_id Desc` with `_argCount` 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By advertisement_id Desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements left to right from position 1, so for {3, 7} position 1 gets 3 and position 2
    // gets 7.
    for (Integer _item : categoriesIds) {
      // A null element binds SQL NULL. NULL never equals any id in an IN test, so it matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The placeholder count is fixed when this LiveData is built, so changing the id set needs a
    // new call. Unlike the full list, this query does not exclude soft-deleted rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheAdvertisements"}, false, new Callable<List<TheAdvertisements>>() {
      @Override
      public List<TheAdvertisements> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfAdvertisementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_title");
          final int _cursorIndexOfAdvertisementContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_content");
          final int _cursorIndexOfAdvertisementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_link");
          // Rows arrive in descending id order whatever order the ids were passed in. Duplicate
          // ids in the array still return each matching row once.
          final List<TheAdvertisements> _result = new ArrayList<TheAdvertisements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheAdvertisements _item_1;
            final int _tmpAdvertisement_id;
            _tmpAdvertisement_id = _cursor.getInt(_cursorIndexOfAdvertisementId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpAdvertisement_title;
            _tmpAdvertisement_title = _cursor.getString(_cursorIndexOfAdvertisementTitle);
            final String _tmpAdvertisement_content;
            _tmpAdvertisement_content = _cursor.getString(_cursorIndexOfAdvertisementContent);
            final String _tmpAdvertisement_link;
            _tmpAdvertisement_link = _cursor.getString(_cursorIndexOfAdvertisementLink);
            _item_1 = new TheAdvertisements(_tmpAdvertisement_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpAdvertisement_title,_tmpAdvertisement_content,_tmpAdvertisement_link);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
