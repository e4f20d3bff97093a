/*
 * Reads and writes TheCities rows for the TheCitiesDao interface, all through the RoomDatabase
 * handed to the constructor. Writes go through adapters built once in the constructor, each
 * holding a reusable compiled statement. Every write method wraps its statement in a transaction
 * that is committed only if the statement returns normally. Read methods bind their id arguments
 * into a pooled RoomSQLiteQuery and turn each cursor row into a five-column TheCities. The three
 * LiveData reads keep their query bound for repeated runs and release it when their callable is
 * collected, whereas instantGetTheCitiesById reads once, blocking, and releases at once.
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

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the TheCities table, in the form Room generates. Each write runs in its own
 * transaction, and each LiveData query re-runs whenever that table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TheCitiesDao_Impl implements TheCitiesDao {
  // The single database that every adapter, statement and query in this class is tied to.
  private final RoomDatabase __db;

  // Builds the INSERT statement once and rebinds it for each insert call.
  private final EntityInsertionAdapter<TheCities> __insertionAdapterOfTheCities;

  // Deletes match on city_id alone, so the other fields of the passed object are never read.
  private final EntityDeletionOrUpdateAdapter<TheCities> __deletionAdapterOfTheCities;

  private final EntityDeletionOrUpdateAdapter<TheCities> __updateAdapterOfTheCities;

  // Holds the table-wide delete behind truncate, compiled once and borrowed per call.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TheCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheCities = new EntityInsertionAdapter<TheCities>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose city_id already exists; use update to change it.
        return "INSERT OR IGNORE INTO `TheCities` (`city_id`,`created_at`,`updated_at`,`deleted_at`,`city_title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCities value) {
        // The primitive int key is written as given, so callers choose the id and an id of 0 is
        // stored as 0.
        stmt.bindLong(1, value.getCity_id());
        // Null strings must go through bindNull because bindString refuses null. The four text
        // columns all follow this pattern, so a null field comes back as null.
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
        if (value.getCity_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity_title());
        }
      }
    };
    this.__deletionAdapterOfTheCities = new EntityDeletionOrUpdateAdapter<TheCities>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TheCities` WHERE `city_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCities value) {
        // A city_id with no row deletes nothing and throws nothing.
        stmt.bindLong(1, value.getCity_id());
      }
    };
    this.__updateAdapterOfTheCities = new EntityDeletionOrUpdateAdapter<TheCities>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation aborts and throws, and the surrounding transaction then rolls
        // back. city_id is set to its own value because slots 1 and 6 carry the same id.
        return "UPDATE OR ABORT `TheCities` SET `city_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`city_title` = ? WHERE `city_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCities value) {
        stmt.bindLong(1, value.getCity_id());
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
        if (value.getCity_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity_title());
        }
        // The key is bound a second time, for the WHERE clause.
        stmt.bindLong(6, value.getCity_id());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no filter, every row is deleted.
        return "Delete From TheCities";
      }
    };
  }

  @Override
  public void insert(final TheCities theCities) {
    // Rejects use from inside a suspending transaction, which this blocking write cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The OR IGNORE clause ignores a duplicate city_id, so insert returns normally without
      // changing the stored row.
      __insertionAdapterOfTheCities.insert(theCities);
      // Skipped when the insert throws, and endTransaction then undoes the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheCities theCities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTheCities.handle(theCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheCities theCities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is discarded, so an unknown id looks the
      // same as a successful update.
      __updateAdapterOfTheCities.handle(theCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction in the finally block, so
    // the shared statement goes back for reuse whether or not the delete succeeds.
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
  public LiveData<TheCities> getTheCitiesById(final int theCitiesId) {
    final String _sql = "Select * From TheCities Where city_id = ? Limit 1";
    // Bound once with the id. The LiveData re-executes this same statement whenever TheCities
    // changes, so it must outlive any single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCitiesId);
    // The callable below runs on Room's query executor while the LiveData has observers; false
    // means it runs without opening a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCities"}, false, new Callable<TheCities>() {
      @Override
      public TheCities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name on each run; a renamed or missing column throws before any row is
          // read.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          final TheCities _result;
          // An unknown id produces an empty cursor, and null is posted to observers.
          if(_cursor.moveToFirst()) {
            final int _tmpCity_id;
            _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCity_title;
            _tmpCity_title = _cursor.getString(_cursorIndexOfCityTitle);
            // The positional constructor order is id, created, updated, deleted, title, and it
            // must stay in step with the column reads above.
            _result = new TheCities(_tmpCity_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCity_title);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, whether it succeeds or fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to Room's pool only once this callable is garbage-collected, when no further
        // recomputation can need it.
        _statement.release();
      }
    });
  }

  @Override
  public TheCities instantGetTheCitiesById(final int theCitiesId) {
    final String _sql = "Select * From TheCities Where city_id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCitiesId);
    // Checked after binding and before querying; the read itself blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
      final TheCities _result;
      // Limit 1 means at most one row, so a single moveToFirst decides between the entity and
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpCity_id;
        _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpCity_title;
        _tmpCity_title = _cursor.getString(_cursorIndexOfCityTitle);
        _result = new TheCities(_tmpCity_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCity_title);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is never re-run, so it goes back to the pool right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheCities>> getTheCitiesList() {
    final String _sql = "Select * From TheCities Order By city_id Asc";
    // Takes zero arguments because there are no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCities"}, false, new Callable<List<TheCities>>() {
      @Override
      public List<TheCities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          // Sized from the cursor count; with no rows the result is an empty list.
          final List<TheCities> _result = new ArrayList<TheCities>(_cursor.getCount());
          // Iterates rows in ascending city_id order, as the SQL requests.
          while(_cursor.moveToNext()) {
            final TheCities _item;
            final int _tmpCity_id;
            _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCity_title;
            _tmpCity_title = _cursor.getString(_cursorIndexOfCityTitle);
            _item = new TheCities(_tmpCity_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCity_title);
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
  public LiveData<List<TheCities>> getTheCitiesByIds(final Integer[] theCitiesIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From TheCities Where city_id IN (");
    // A null array fails here with NullPointerException before any SQL is built.
    final int _inputSize = theCitiesIds.length;
    // Writes one placeholder per id: the ids {4, 12} give city_id IN (?,?), and zero ids give IN
    // (), which SQLite treats as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By city_id Asc");
    final String _sql = _stringBuilder.toString();
    // Every argument comes from the id array.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : theCitiesIds) {
      // Each id binds to the next slot, so in the example 4 goes to slot 1 and 12 to slot 2. A
      // null id binds NULL, which IN never matches, so it contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCities"}, false, new Callable<List<TheCities>>() {
      @Override
      public List<TheCities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          // Output follows city_id order, not the order of the input array, and repeated ids yield
          // each city once.
          final List<TheCities> _result = new ArrayList<TheCities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheCities _item_1;
            final int _tmpCity_id;
            _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpCity_title;
            _tmpCity_title = _cursor.getString(_cursorIndexOfCityTitle);
            _item_1 = new TheCities(_tmpCity_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpCity_title);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at collection, since each recomputation reruns the statement with the ids
        // bound above.
        _statement.release();
      }
    });
  }
}
