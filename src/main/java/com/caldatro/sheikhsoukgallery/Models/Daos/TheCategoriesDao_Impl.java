/*
 * Maps TheCategories rows to and from the database through the one RoomDatabase handle passed in
 * at construction. The constructor builds three write adapters and one shared DELETE statement,
 * all tied to that handle. Each of insert, delete, update and truncate wraps one of them in a
 * transaction that rolls back if the statement throws. The read methods build a RoomSQLiteQuery,
 * bind the id arguments, and map each cursor row to a TheCategories object by column name. The
 * LiveData reads hand their query to the invalidation tracker and keep it until their callback is
 * collected, while instantGetTheCategoriesById runs it once on the calling thread and releases it
 * at once.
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

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the TheCategories table, in the form Room generates. Each write runs in its own
 * transaction, and each LiveData query re-runs whenever that table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TheCategoriesDao_Impl implements TheCategoriesDao {
  // Every adapter, statement and query below is tied to this one database, so all reads and writes
  // go through it.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and rebinds the same compiled statement on each insert call.
  private final EntityInsertionAdapter<TheCategories> __insertionAdapterOfTheCategories;

  // Keyed on category_id only, so no other field of the passed object affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<TheCategories> __deletionAdapterOfTheCategories;

  private final EntityDeletionOrUpdateAdapter<TheCategories> __updateAdapterOfTheCategories;

  // Holds the table-wide delete used by truncate; it is borrowed and returned around each call so
  // that one compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TheCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheCategories = new EntityInsertionAdapter<TheCategories>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose category_id already exists; use update to change it.
        return "INSERT OR IGNORE INTO `TheCategories` (`category_id`,`created_at`,`updated_at`,`deleted_at`,`category_title`,`image_link`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategories value) {
        // The key is a primitive int and is bound exactly as the object carries it, so the caller
        // chooses the id and an id of 0 is stored as 0.
        stmt.bindLong(1, value.getCategory_id());
        // Each nullable text column binds NULL explicitly because Android's bindString rejects a
        // null value with an exception; on the way back, getString turns NULL into null again.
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
        if (value.getCategory_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_title());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage_link());
        }
      }
    };
    this.__deletionAdapterOfTheCategories = new EntityDeletionOrUpdateAdapter<TheCategories>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TheCategories` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategories value) {
        // Only the key is bound; if no row has this id, the delete changes nothing and raises no
        // error.
        stmt.bindLong(1, value.getCategory_id());
      }
    };
    this.__updateAdapterOfTheCategories = new EntityDeletionOrUpdateAdapter<TheCategories>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. Slots 1 and 7 both
        // hold the same id, so the key itself never changes, and an id with no row updates
        // nothing.
        return "UPDATE OR ABORT `TheCategories` SET `category_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`category_title` = ?,`image_link` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategories value) {
        stmt.bindLong(1, value.getCategory_id());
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
        if (value.getCategory_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_title());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage_link());
        }
        // The key is bound a second time, for the WHERE clause.
        stmt.bindLong(7, value.getCategory_id());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        return "Delete From TheCategories";
      }
    };
  }

  @Override
  public void insert(final TheCategories theCategories) {
    // Fails fast if the caller is inside a suspending transaction, which this blocking write
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the statement is INSERT OR IGNORE, a clashing id leaves the stored row untouched
      // and no exception reaches the caller.
      __insertionAdapterOfTheCategories.insert(theCategories);
      // Reached only if the write returned normally; otherwise endTransaction in the finally block
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheCategories theCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, but it is dropped here, so callers cannot tell
      // whether a row was removed.
      __deletionAdapterOfTheCategories.handle(theCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheCategories theCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheCategories.handle(theCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and given back in the finally block after it ends, so
    // the statement returns for reuse even when the delete throws.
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
  public LiveData<TheCategories> getTheCategoriesById(final int theCategoriesId) {
    final String _sql = "Select * From TheCategories Where category_id = ? Limit 1";
    // The id is bound once here. The LiveData then re-runs this same statement on every
    // recomputation, so it is released in finalize below rather than after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCategoriesId);
    // The tracker watches only TheCategories. false means the callable runs without opening a
    // transaction, and it runs on Room's query executor while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCategories"}, false, new Callable<TheCategories>() {
      @Override
      public TheCategories call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final TheCategories _result;
          // An unknown id leaves the cursor empty, so the LiveData emits null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCategory_title;
            _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            // The constructor is positional: id, created, updated, deleted, title, image link.
            // Swapping two strings here would still compile and would silently put values in the
            // wrong fields.
            _result = new TheCategories(_tmpCategory_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCategory_title,_tmpImage_link);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, while the statement stays
          // alive for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when this callable is garbage-collected, the
        // earliest point at which no recomputation can still use it.
        _statement.release();
      }
    });
  }

  @Override
  public TheCategories instantGetTheCategoriesById(final int theCategoriesId) {
    final String _sql = "Select * From TheCategories Where category_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCategoriesId);
    // Unlike the LiveData read, this query runs on the calling thread and blocks it until the row
    // is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final TheCategories _result;
      // Uses the same mapping as the LiveData read; a missing id returns null directly to the
      // caller.
      if(_cursor.moveToFirst()) {
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpCategory_title;
        _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
        final String _tmpImage_link;
        _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        _result = new TheCategories(_tmpCategory_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCategory_title,_tmpImage_link);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read, since nothing will run this query again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheCategories>> getTheCategoriesList() {
    final String _sql = "Select * From TheCategories Order By category_id Asc";
    // Takes zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCategories"}, false, new Callable<List<TheCategories>>() {
      @Override
      public List<TheCategories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<TheCategories> _result = new ArrayList<TheCategories>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in ascending
          // category_id order.
          while(_cursor.moveToNext()) {
            final TheCategories _item;
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCategory_title;
            _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _item = new TheCategories(_tmpCategory_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCategory_title,_tmpImage_link);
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
  public LiveData<List<TheCategories>> getTheCategoriesByIds(final Integer[] theCategoriesIds) {
    // The SQL is built on each call because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From TheCategories Where category_id IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = theCategoriesIds.length;
    // Appends one ? per element. For {3, 7, 9} the text becomes "... category_id IN (?,?,?) Order
    // By category_id Asc". An empty array gives IN (), which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By category_id Asc");
    final String _sql = _stringBuilder.toString();
    // All arguments come from the id array; the query has no fixed ones.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : theCategoriesIds) {
      // In the example, 3, 7 and 9 go to slots 1, 2 and 3. A null element binds NULL, which never
      // matches inside IN, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCategories"}, false, new Callable<List<TheCategories>>() {
      @Override
      public List<TheCategories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          // Rows come back in ascending id order whatever the input order. Ids with no row are
          // simply absent, and repeated ids still return each row once.
          final List<TheCategories> _result = new ArrayList<TheCategories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheCategories _item_1;
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCategory_title;
            _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _item_1 = new TheCategories(_tmpCategory_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCategory_title,_tmpImage_link);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on collection, as in the other LiveData reads, because each recomputation
        // reuses the ids bound above.
        _statement.release();
      }
    });
  }
}
