/*
 * Stores, removes and reads TheProcess records in the TheProcesses table of a Room database,
 * carrying out the TheProcessDao contract. The constructor builds three statement adapters once;
 * each write method runs one of them inside its own transaction on the shared database. Insert and
 * update bind the same 18 columns in the same order, and delete and update find their row by
 * RemoteOrderID alone. The two list queries return LiveData that re-runs the query whenever the
 * table changes, and the id query runs at once on the calling thread.
 */
package com.caldatro.unitswebclient.Models.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.unitswebclient.Models.Entities.TheProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TheProcessDao_Impl implements TheProcessDao {
  /**
   * Shared by every adapter and query: it supplies the transactions for writes and the
   * invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a record that clashes with an existing row on a unique or
   * primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TheProcess> __insertionAdapterOfTheProcess;

  /**
   * Matches rows on RemoteOrderID only; every other field of the passed record is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<TheProcess> __deletionAdapterOfTheProcess;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation aborts the statement, and the transaction in
   * update then ends without being marked successful.
   */
  private final EntityDeletionOrUpdateAdapter<TheProcess> __updateAdapterOfTheProcess;

  public TheProcessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheProcess = new EntityInsertionAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: bind must fill indices 1 to 18 in
        // exactly this order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `TheProcesses` (`RemoteOrderID`,`RemoteProcessID`,`ClientFirstName`,`ClientLastName`,`PhoneNumber`,`ProcessValue`,`ProcessPrice`,`ProcessDate`,`PostPaid`,`FastProcess`,`Failed`,`Successful`,`CreditedProcess`,`PreviousClientAccount`,`FollowingClientAccount`,`TransactionStatusMessage`,`ResponseTime`,`TheKazieID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        stmt.bindLong(1, value.getRemoteOrderID());
        stmt.bindLong(2, value.getRemoteProcessID());
        // Each nullable string is checked first, so a missing value is stored as SQL NULL rather
        // than passed to bindString.
        if (value.getClientFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        // Integer fields are widened and bound as long, since the statement offers no int binding.
        stmt.bindLong(6, value.getProcessValue());
        stmt.bindLong(7, value.getProcessPrice());
        if (value.getProcessDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProcessDate());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the read paths turn any non-zero value back into true, so
        // only 0 reads as false.
        _tmp = value.isPostPaid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastProcess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreditedProcess() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getPreviousClientAccount());
        stmt.bindLong(15, value.getFollowingClientAccount());
        if (value.getTransactionStatusMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionStatusMessage());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponseTime());
        }
        // TheKazieID takes the last placeholder, closing the 18-column order shared with the
        // update adapter.
        stmt.bindLong(18, value.getTheKazieID());
      }
    };
    this.__deletionAdapterOfTheProcess = new EntityDeletionOrUpdateAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TheProcesses` WHERE `RemoteOrderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        // Only the key is bound, since the DELETE statement has a single placeholder.
        stmt.bindLong(1, value.getRemoteOrderID());
      }
    };
    this.__updateAdapterOfTheProcess = new EntityDeletionOrUpdateAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        // Has 19 placeholders: 18 for the SET list plus one for the WHERE key. The key is both
        // written and matched from the same getter, so an update rewrites the row's other columns
        // and leaves its RemoteOrderID as it was.
        return "UPDATE OR ABORT `TheProcesses` SET `RemoteOrderID` = ?,`RemoteProcessID` = ?,`ClientFirstName` = ?,`ClientLastName` = ?,`PhoneNumber` = ?,`ProcessValue` = ?,`ProcessPrice` = ?,`ProcessDate` = ?,`PostPaid` = ?,`FastProcess` = ?,`Failed` = ?,`Successful` = ?,`CreditedProcess` = ?,`PreviousClientAccount` = ?,`FollowingClientAccount` = ?,`TransactionStatusMessage` = ?,`ResponseTime` = ?,`TheKazieID` = ? WHERE `RemoteOrderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        // Indices 1 to 18 mirror the insert binding exactly; only the extra WHERE binding at the
        // end differs.
        stmt.bindLong(1, value.getRemoteOrderID());
        stmt.bindLong(2, value.getRemoteProcessID());
        if (value.getClientFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        stmt.bindLong(6, value.getProcessValue());
        stmt.bindLong(7, value.getProcessPrice());
        if (value.getProcessDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProcessDate());
        }
        final int _tmp;
        _tmp = value.isPostPaid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastProcess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreditedProcess() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getPreviousClientAccount());
        stmt.bindLong(15, value.getFollowingClientAccount());
        if (value.getTransactionStatusMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionStatusMessage());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponseTime());
        }
        stmt.bindLong(18, value.getTheKazieID());
        // Fills the WHERE placeholder; a record whose RemoteOrderID matches no row updates
        // nothing, and no row is created.
        stmt.bindLong(19, value.getRemoteOrderID());
      }
    };
  }

  @Override
  public void insert(TheProcess theProduct) {
    // The assertion rejects calls made from inside a suspending transaction. Because
    // endTransaction runs in the finally block, an exception thrown before
    // setTransactionSuccessful rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheProcess.insert(theProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter's handle returns the number of rows removed, which is dropped here; deleting a
   * record that is not stored is silently a no-op.
   */
  @Override
  public void delete(TheProcess theProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTheProcess.handle(theProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert: a failure in the adapter, including an aborted constraint
   * violation, leaves the table unchanged.
   */
  @Override
  public void update(TheProcess theProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheProcess.handle(theProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TheProcess>> getTheProcessList(final int numberOfRecords) {
    // Sorts by ProcessDate as stored text, so the order follows string comparison: with descending
    // order a value "9" comes before "10". SQLite treats a negative LIMIT as no limit, and 0
    // returns an empty list.
    final String _sql = "Select * From TheProcesses Order By ProcessDate Desc Limit ?";
    // The statement is taken from a shared pool and bound once; the same bound statement is reused
    // on every re-run and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numberOfRecords);
    // Watches only the TheProcesses table; while the LiveData is observed, each change to that
    // table calls the Callable again and pushes a fresh list. The false flag runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProcesses"}, false, new Callable<List<TheProcess>>() {
      @Override
      public List<TheProcess> call() throws Exception {
        // The cursor is closed in the finally block, so it is released even if building a record
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run rather than per row; a
          // column missing from the result makes this throw before any row is read.
          final int _cursorIndexOfRemoteOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteOrderID");
          final int _cursorIndexOfRemoteProcessID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteProcessID");
          final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientFirstName");
          final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientLastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
          final int _cursorIndexOfProcessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessValue");
          final int _cursorIndexOfProcessPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessPrice");
          final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessDate");
          final int _cursorIndexOfPostPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "PostPaid");
          final int _cursorIndexOfFastProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "FastProcess");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "Failed");
          final int _cursorIndexOfSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "Successful");
          final int _cursorIndexOfCreditedProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditedProcess");
          final int _cursorIndexOfPreviousClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousClientAccount");
          final int _cursorIndexOfFollowingClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowingClientAccount");
          final int _cursorIndexOfTransactionStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionStatusMessage");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseTime");
          final int _cursorIndexOfTheKazieID = CursorUtil.getColumnIndexOrThrow(_cursor, "TheKazieID");
          // The list is sized from the cursor's row count, so it holds at most numberOfRecords
          // entries.
          final List<TheProcess> _result = new ArrayList<TheProcess>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TheProcess _item;
            final int _tmpRemoteOrderID;
            _tmpRemoteOrderID = _cursor.getInt(_cursorIndexOfRemoteOrderID);
            final int _tmpRemoteProcessID;
            _tmpRemoteProcessID = _cursor.getInt(_cursorIndexOfRemoteProcessID);
            final String _tmpClientFirstName;
            // Strings are read without a null check, mirroring the NULL binding used on write so a
            // missing value comes back as null.
            _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
            final String _tmpClientLastName;
            _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final int _tmpProcessValue;
            _tmpProcessValue = _cursor.getInt(_cursorIndexOfProcessValue);
            final int _tmpProcessPrice;
            _tmpProcessPrice = _cursor.getInt(_cursorIndexOfProcessPrice);
            final String _tmpProcessDate;
            _tmpProcessDate = _cursor.getString(_cursorIndexOfProcessDate);
            final boolean _tmpPostPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPostPaid);
            // Converts the stored integer back to a boolean: any non-zero value gives true.
            _tmpPostPaid = _tmp != 0;
            final boolean _tmpFastProcess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFastProcess);
            _tmpFastProcess = _tmp_1 != 0;
            final boolean _tmpFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp_2 != 0;
            final boolean _tmpSuccessful;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSuccessful);
            _tmpSuccessful = _tmp_3 != 0;
            final boolean _tmpCreditedProcess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCreditedProcess);
            _tmpCreditedProcess = _tmp_4 != 0;
            final int _tmpPreviousClientAccount;
            _tmpPreviousClientAccount = _cursor.getInt(_cursorIndexOfPreviousClientAccount);
            final int _tmpFollowingClientAccount;
            _tmpFollowingClientAccount = _cursor.getInt(_cursorIndexOfFollowingClientAccount);
            final String _tmpTransactionStatusMessage;
            _tmpTransactionStatusMessage = _cursor.getString(_cursorIndexOfTransactionStatusMessage);
            final String _tmpResponseTime;
            _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            final int _tmpTheKazieID;
            _tmpTheKazieID = _cursor.getInt(_cursorIndexOfTheKazieID);
            // Constructor arguments follow the table's column order; a change to the entity's
            // constructor must keep this order in step.
            _item = new TheProcess(_tmpRemoteOrderID,_tmpRemoteProcessID,_tmpClientFirstName,_tmpClientLastName,_tmpPhoneNumber,_tmpProcessValue,_tmpProcessPrice,_tmpProcessDate,_tmpPostPaid,_tmpFastProcess,_tmpFailed,_tmpSuccessful,_tmpCreditedProcess,_tmpPreviousClientAccount,_tmpFollowingClientAccount,_tmpTransactionStatusMessage,_tmpResponseTime,_tmpTheKazieID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage collected, because the
      // LiveData may run it again any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getExistingTheProcessIdsList(final boolean isFastProcess) {
    // Runs at once on the calling thread and returns the RemoteProcessID values in ascending
    // order, for either fast or non-fast records as chosen by the flag.
    final String _sql = "Select RemoteProcessID From TheProcesses Where FastProcess = ? Order By RemoteProcessID Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how FastProcess is stored by insert and update.
    _tmp = isFastProcess ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Like the write methods, this refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL RemoteProcessID becomes a null entry in the list instead of being skipped, so the
        // list length always equals the number of matching rows.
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
      // The statement is released immediately because, unlike the LiveData queries, this query
      // runs exactly once.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheProcess>> getTheProcessList(final String filterPhoneNumber,
      final String filterDate, final int numberOfRecords) {
    // Each filter is wrapped in % wildcards, so it matches anywhere in the column: a filter of
    // "55" matches "0555123". An empty filter matches every non-null value, while rows whose
    // column is NULL never match. A null filter makes the concatenation NULL, so no row matches at
    // all. Any % or _ in a filter also acts as a wildcard, and SQLite compares ASCII letters
    // without regard to case.
    final String _sql = "Select * From TheProcesses Where PhoneNumber like '%' || ? || '%' And ProcessDate Like '%' || ? || '%' Order By ProcessDate Desc Limit ?";
    // Three arguments are reserved, matching the two filters and the limit in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filterPhoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterPhoneNumber);
    }
    // Argument positions are fixed by the order of the placeholders in the SQL text, not by the
    // parameter names.
    _argIndex = 2;
    if (filterDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterDate);
    }
    _argIndex = 3;
    // The limit works as in the unfiltered query: a negative value returns every match, 0 returns
    // none.
    _statement.bindLong(_argIndex, numberOfRecords);
    // Re-runs the filtered query each time TheProcesses changes while observed; the filters and
    // limit stay those bound above for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProcesses"}, false, new Callable<List<TheProcess>>() {
      @Override
      public List<TheProcess> call() throws Exception {
        // The cursor is closed in the finally block regardless of how row mapping ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteOrderID");
          final int _cursorIndexOfRemoteProcessID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteProcessID");
          final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientFirstName");
          final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientLastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
          final int _cursorIndexOfProcessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessValue");
          final int _cursorIndexOfProcessPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessPrice");
          final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessDate");
          final int _cursorIndexOfPostPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "PostPaid");
          final int _cursorIndexOfFastProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "FastProcess");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "Failed");
          final int _cursorIndexOfSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "Successful");
          final int _cursorIndexOfCreditedProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditedProcess");
          final int _cursorIndexOfPreviousClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousClientAccount");
          final int _cursorIndexOfFollowingClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowingClientAccount");
          final int _cursorIndexOfTransactionStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionStatusMessage");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseTime");
          final int _cursorIndexOfTheKazieID = CursorUtil.getColumnIndexOrThrow(_cursor, "TheKazieID");
          // Rows are mapped exactly as in the unfiltered query, so a change to column handling
          // must be made in both.
          final List<TheProcess> _result = new ArrayList<TheProcess>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TheProcess _item;
            final int _tmpRemoteOrderID;
            _tmpRemoteOrderID = _cursor.getInt(_cursorIndexOfRemoteOrderID);
            final int _tmpRemoteProcessID;
            _tmpRemoteProcessID = _cursor.getInt(_cursorIndexOfRemoteProcessID);
            final String _tmpClientFirstName;
            _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
            final String _tmpClientLastName;
            _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final int _tmpProcessValue;
            _tmpProcessValue = _cursor.getInt(_cursorIndexOfProcessValue);
            final int _tmpProcessPrice;
            _tmpProcessPrice = _cursor.getInt(_cursorIndexOfProcessPrice);
            final String _tmpProcessDate;
            _tmpProcessDate = _cursor.getString(_cursorIndexOfProcessDate);
            final boolean _tmpPostPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPostPaid);
            _tmpPostPaid = _tmp != 0;
            final boolean _tmpFastProcess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFastProcess);
            _tmpFastProcess = _tmp_1 != 0;
            final boolean _tmpFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp_2 != 0;
            final boolean _tmpSuccessful;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSuccessful);
            _tmpSuccessful = _tmp_3 != 0;
            final boolean _tmpCreditedProcess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCreditedProcess);
            _tmpCreditedProcess = _tmp_4 != 0;
            final int _tmpPreviousClientAccount;
            _tmpPreviousClientAccount = _cursor.getInt(_cursorIndexOfPreviousClientAccount);
            final int _tmpFollowingClientAccount;
            _tmpFollowingClientAccount = _cursor.getInt(_cursorIndexOfFollowingClientAccount);
            final String _tmpTransactionStatusMessage;
            _tmpTransactionStatusMessage = _cursor.getString(_cursorIndexOfTransactionStatusMessage);
            final String _tmpResponseTime;
            _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            final int _tmpTheKazieID;
            _tmpTheKazieID = _cursor.getInt(_cursorIndexOfTheKazieID);
            // Arguments follow the table's column order, the same as in the unfiltered query.
            _item = new TheProcess(_tmpRemoteOrderID,_tmpRemoteProcessID,_tmpClientFirstName,_tmpClientLastName,_tmpPhoneNumber,_tmpProcessValue,_tmpProcessPrice,_tmpProcessDate,_tmpPostPaid,_tmpFastProcess,_tmpFailed,_tmpSuccessful,_tmpCreditedProcess,_tmpPreviousClientAccount,_tmpFollowingClientAccount,_tmpTransactionStatusMessage,_tmpResponseTime,_tmpTheKazieID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the three-argument statement to the pool once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
