/*
 * Implements the database for Room. It builds the SQLite open helper whose callbacks create, drop,
 * validate and open the TheProcesses table, sets up change tracking for that table, and hands out
 * one DAO. On open, RoomOpenHelper either creates tables through createAllTables or, for an older
 * version, runs the migration hooks. It then checks the live schema against onValidateSchema
 * before onOpen publishes the connection. clearAllTables and the DAO getter both work on that
 * opened database.
 */
package com.caldatro.unitswebclient.Models.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldatro.unitswebclient.Models.Dao.TheProcessDao;
import com.caldatro.unitswebclient.Models.Dao.TheProcessDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitsWebClientDB_Impl extends UnitsWebClientDB {
  // Volatile so the double-checked lazy creation in getTheProcessDao gives other threads a fully
  // built DAO.
  private volatile TheProcessDao _theProcessDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 must equal the version in the @Database annotation; the open helper compares it with
    // the file's stored version to choose create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans and ints become INTEGER NOT NULL and Strings become nullable TEXT;
        // RemoteOrderID is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheProcesses` (`RemoteOrderID` INTEGER NOT NULL, `RemoteProcessID` INTEGER NOT NULL, `ClientFirstName` TEXT, `ClientLastName` TEXT, `PhoneNumber` TEXT, `ProcessValue` INTEGER NOT NULL, `ProcessPrice` INTEGER NOT NULL, `ProcessDate` TEXT, `PostPaid` INTEGER NOT NULL, `FastProcess` INTEGER NOT NULL, `Failed` INTEGER NOT NULL, `Successful` INTEGER NOT NULL, `CreditedProcess` INTEGER NOT NULL, `PreviousClientAccount` INTEGER NOT NULL, `FollowingClientAccount` INTEGER NOT NULL, `TransactionStatusMessage` TEXT, `ResponseTime` TEXT, `TheKazieID` INTEGER NOT NULL, PRIMARY KEY(`RemoteOrderID`))");
        // Backs the unique index declared on the entity, on the same column as the primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TheProcesses_RemoteOrderID` ON `TheProcesses` (`RemoteOrderID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row so later opens can tell whether the
        // schema changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12e92fafd1d253d42fbb6066c82ddb2e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: the table is dropped first, then each registered callback
        // is told, and the tables are created again afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `TheProcesses`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the database is usable before the tracker and the user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of TheProcesses, with 18 columns, no foreign keys and one
        // unique index, to compare with what SQLite reports for the file.
        final HashMap<String, TableInfo.Column> _columnsTheProcesses = new HashMap<String, TableInfo.Column>(18);
        // Arguments are name, declared type, not-null, primary key position (1 only for
        // RemoteOrderID, 0 otherwise) and default value, which is null here for every column.
        _columnsTheProcesses.put("RemoteOrderID", new TableInfo.Column("RemoteOrderID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("RemoteProcessID", new TableInfo.Column("RemoteProcessID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ClientFirstName", new TableInfo.Column("ClientFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ClientLastName", new TableInfo.Column("ClientLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PhoneNumber", new TableInfo.Column("PhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessValue", new TableInfo.Column("ProcessValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessPrice", new TableInfo.Column("ProcessPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessDate", new TableInfo.Column("ProcessDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PostPaid", new TableInfo.Column("PostPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("FastProcess", new TableInfo.Column("FastProcess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("Failed", new TableInfo.Column("Failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("Successful", new TableInfo.Column("Successful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("CreditedProcess", new TableInfo.Column("CreditedProcess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PreviousClientAccount", new TableInfo.Column("PreviousClientAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("FollowingClientAccount", new TableInfo.Column("FollowingClientAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("TransactionStatusMessage", new TableInfo.Column("TransactionStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ResponseTime", new TableInfo.Column("ResponseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("TheKazieID", new TableInfo.Column("TheKazieID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheProcesses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheProcesses = new HashSet<TableInfo.Index>(1);
        _indicesTheProcesses.add(new TableInfo.Index("index_TheProcesses_RemoteOrderID", true, Arrays.asList("RemoteOrderID")));
        final TableInfo _infoTheProcesses = new TableInfo("TheProcesses", _columnsTheProcesses, _foreignKeysTheProcesses, _indicesTheProcesses);
        final TableInfo _existingTheProcesses = TableInfo.read(_db, "TheProcesses");
        // Any difference in columns, types, nullability, keys or indices gives a failed result
        // carrying both descriptions, and Room then refuses to open the database.
        if (! _infoTheProcesses.equals(_existingTheProcesses)) {
          return new RoomOpenHelper.ValidationResult(false, "TheProcesses(com.caldatro.unitswebclient.Models.Entities.TheProcess).\n"
                  + " Expected:\n" + _infoTheProcesses + "\n"
                  + " Found:\n" + _existingTheProcesses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12e92fafd1d253d42fbb6066c82ddb2e", "d87b15450f7ec15268cf769782ccdbd5");
    // The two hash strings passed above are checked against the stored hash; the helper itself
    // comes from whatever factory the configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only TheProcesses is
    // watched for changes that refresh observing queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TheProcesses");
  }

  @Override
  public void clearAllTables() {
    // The builder shown does not allow main-thread queries, so this throws if called there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TheProcesses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure; the full checkpoint copies write-ahead
      // log pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is open;
      // otherwise it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TheProcessDao getTheProcessDao() {
    // The fast path reads the volatile field without locking; the second check inside the lock
    // stops two threads from each building a DAO.
    if (_theProcessDao != null) {
      return _theProcessDao;
    } else {
      synchronized(this) {
        if(_theProcessDao == null) {
          _theProcessDao = new TheProcessDao_Impl(this);
        }
        return _theProcessDao;
      }
    }
  }
}
