/*
 * Implements the company data-access interface over a Room database. Each write wraps one prepared
 * statement in its own transaction, and each read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it, and maps cursor rows into TheCompanies objects through the
 * eleven-argument constructor. The insert, delete, update and truncate statements are built once
 * in the constructor and reused on every call. Reads that return LiveData hand a Callable to the
 * database's invalidation tracker, which reruns the query whenever the TheCompanies table changes.
 * The synchronous lookup runs the same mapping on the calling thread and releases its query at
 * once.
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

import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four statement holders, all final and set in the constructor, so
 * every method shares the same compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TheCompaniesDao_Impl implements TheCompaniesDao {
  // Every statement and query runs against this database, which also supplies the transactions and
  // the invalidation tracker used by the LiveData reads.
  private final RoomDatabase __db;

  // INSERT OR IGNORE means a row whose company_id already exists is silently skipped rather than
  // replaced, and no exception reaches the caller.
  private final EntityInsertionAdapter<TheCompanies> __insertionAdapterOfTheCompanies;

  // Deletes by company_id alone; no other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<TheCompanies> __deletionAdapterOfTheCompanies;

  // Rewrites every column of the row whose key matches; UPDATE OR ABORT makes a constraint
  // violation abort the statement and throw.
  private final EntityDeletionOrUpdateAdapter<TheCompanies> __updateAdapterOfTheCompanies;

  // Removes all rows; a SharedSQLiteStatement lets one compiled statement be acquired and released
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TheCompaniesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheCompanies = new EntityInsertionAdapter<TheCompanies>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: company_id is 1 and is_valid is 11.
        return "INSERT OR IGNORE INTO `TheCompanies` (`company_id`,`created_at`,`updated_at`,`deleted_at`,`subscribed_at`,`company_title`,`city_id`,`company_address`,`phone_number`,`image_link`,`is_valid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCompanies value) {
        // company_id is a primitive int and is always bound; each string field that is null binds
        // SQL NULL instead of a string.
        stmt.bindLong(1, value.getCompany_id());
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
        if (value.getCompany_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany_title());
        }
        if (value.getCity_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity_id());
        }
        if (value.getCompany_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany_address());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone_number());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage_link());
        }
        if (value.getIs_valid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_valid());
        }
      }
    };
    this.__deletionAdapterOfTheCompanies = new EntityDeletionOrUpdateAdapter<TheCompanies>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TheCompanies` WHERE `company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCompanies value) {
        // Only the key is bound, so an object whose id matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getCompany_id());
      }
    };
    this.__updateAdapterOfTheCompanies = new EntityDeletionOrUpdateAdapter<TheCompanies>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 carry the new values in the same order as the insert, and
        // 12 is the key in the WHERE clause.
        return "UPDATE OR ABORT `TheCompanies` SET `company_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`subscribed_at` = ?,`company_title` = ?,`city_id` = ?,`company_address` = ?,`phone_number` = ?,`image_link` = ?,`is_valid` = ? WHERE `company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCompanies value) {
        // Binds exactly as the insert adapter does, then binds the id a second time at index 12.
        stmt.bindLong(1, value.getCompany_id());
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
        if (value.getCompany_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany_title());
        }
        if (value.getCity_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity_id());
        }
        if (value.getCompany_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany_address());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone_number());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage_link());
        }
        if (value.getIs_valid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_valid());
        }
        // This is the same id as index 1, so an update never changes a row's key; an id with no
        // matching row updates nothing.
        stmt.bindLong(12, value.getCompany_id());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so rows whose deleted_at is set are removed as well.
        return "Delete From TheCompanies";
      }
    };
  }

  @Override
  public void insert(final TheCompanies theCompanies) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheCompanies.insert(theCompanies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheCompanies theCompanies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one entity.
      __deletionAdapterOfTheCompanies.handle(theCompanies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheCompanies theCompanies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert and delete; only the adapter differs.
      __updateAdapterOfTheCompanies.handle(theCompanies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public LiveData<TheCompanies> getTheCompaniesById(final int theCompaniesId) {
    // The key match with Limit 1 yields zero or one row.
    final String _sql = "Select * From TheCompanies Where company_id = ? Limit 1";
    // The query comes from a shared pool with one argument slot; because the LiveData may rerun it
    // many times, it is released only in the Callable's finalize, not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCompaniesId);
    // The tracker watches the TheCompanies table; any write to it reruns this Callable and posts
    // the new result to observers. The false flag keeps the query out of a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCompanies"}, false, new Callable<TheCompanies>() {
      @Override
      public TheCompanies call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order that SELECT * returns does not matter; a
          // missing column throws.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
          final int _cursorIndexOfCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "company_title");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final TheCompanies _result;
          // An empty cursor yields null, so observers receive null when no company has this id,
          // including after that row is deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSubscribed_at;
            _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
            final String _tmpCompany_title;
            _tmpCompany_title = _cursor.getString(_cursorIndexOfCompanyTitle);
            final String _tmpCity_id;
            _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCompany_address;
            _tmpCompany_address = _cursor.getString(_cursorIndexOfCompanyAddress);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            final String _tmpIs_valid;
            _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
            // The argument order must match the entity constructor's parameter order.
            _result = new TheCompanies(_tmpCompany_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpCompany_title,_tmpCity_id,_tmpCompany_address,_tmpPhone_number,_tmpImage_link,_tmpIs_valid);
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
        // Returns the pooled query once the LiveData no longer holds this Callable.
        _statement.release();
      }
    });
  }

  @Override
  public TheCompanies instantGetTheCompaniesById(final int theCompaniesId) {
    final String _sql = "Select * From TheCompanies Where company_id = ? Limit 1";
    // Same query as getTheCompaniesById, but it runs once, right away, on the calling thread and
    // blocks it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCompaniesId);
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData variant, the statement is released in finally right after this single
    // run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
      final int _cursorIndexOfCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "company_title");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final TheCompanies _result;
      if(_cursor.moveToFirst()) {
        final int _tmpCompany_id;
        _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpSubscribed_at;
        _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
        final String _tmpCompany_title;
        _tmpCompany_title = _cursor.getString(_cursorIndexOfCompanyTitle);
        final String _tmpCity_id;
        _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
        final String _tmpCompany_address;
        _tmpCompany_address = _cursor.getString(_cursorIndexOfCompanyAddress);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpImage_link;
        _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        final String _tmpIs_valid;
        _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
        _result = new TheCompanies(_tmpCompany_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpCompany_title,_tmpCity_id,_tmpCompany_address,_tmpPhone_number,_tmpImage_link,_tmpIs_valid);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheCompanies>> getTheCompaniesList() {
    // Rows whose deleted_at holds a value are left out and the highest ids come first; for
    // example, ids 3, 7 and 5 with 5 marked deleted give [7, 3].
    final String _sql = "Select * From TheCompanies Where deleted_at IS NULL Order By company_id Desc";
    // No placeholders, so the query takes zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCompanies"}, false, new Callable<List<TheCompanies>>() {
      @Override
      public List<TheCompanies> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
          final int _cursorIndexOfCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "company_title");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<TheCompanies> _result = new ArrayList<TheCompanies>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheCompanies _item;
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSubscribed_at;
            _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
            final String _tmpCompany_title;
            _tmpCompany_title = _cursor.getString(_cursorIndexOfCompanyTitle);
            final String _tmpCity_id;
            _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCompany_address;
            _tmpCompany_address = _cursor.getString(_cursorIndexOfCompanyAddress);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            final String _tmpIs_valid;
            _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
            _item = new TheCompanies(_tmpCompany_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpCompany_title,_tmpCity_id,_tmpCompany_address,_tmpPhone_number,_tmpImage_link,_tmpIs_valid);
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
  public LiveData<List<Integer>> getTheCompaniesIdsListByCity(final int city_id) {
    // Unlike getTheCompaniesList, this query does not filter on deleted_at, so marked rows are
    // included.
    final String _sql = "Select company_id From TheCompanies Where city_id Like ? Order By company_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCompanies"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only one column is selected, so it is read by position 0 rather than by name.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A null company_id becomes a null entry instead of the 0 that getInt would give.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public LiveData<List<TheCompanies>> getTheCompaniesListByCity(final int city_id) {
    // Same filter and order as getTheCompaniesIdsListByCity, but it returns full rows.
    final String _sql = "Select * From TheCompanies Where city_id Like ? Order By company_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheCompanies"}, false, new Callable<List<TheCompanies>>() {
      @Override
      public List<TheCompanies> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
          final int _cursorIndexOfCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "company_title");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          // Mapped the same way as getTheCompaniesList, so the list is empty, never null, when no
          // row matches.
          final List<TheCompanies> _result = new ArrayList<TheCompanies>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheCompanies _item;
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSubscribed_at;
            _tmpSubscribed_at = _cursor.getString(_cursorIndexOfSubscribedAt);
            final String _tmpCompany_title;
            _tmpCompany_title = _cursor.getString(_cursorIndexOfCompanyTitle);
            final String _tmpCity_id;
            _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCompany_address;
            _tmpCompany_address = _cursor.getString(_cursorIndexOfCompanyAddress);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            final String _tmpIs_valid;
            _tmpIs_valid = _cursor.getString(_cursorIndexOfIsValid);
            _item = new TheCompanies(_tmpCompany_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpSubscribed_at,_tmpCompany_title,_tmpCity_id,_tmpCompany_address,_tmpPhone_number,_tmpImage_link,_tmpIs_valid);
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
}
