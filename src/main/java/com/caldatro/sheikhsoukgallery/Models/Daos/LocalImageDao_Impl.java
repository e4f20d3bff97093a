/*
 * Implements LocalImageDao on a RoomDatabase. Each write uses a statement adapter built once in
 * the constructor and runs inside its own transaction, so a failure rolls it back. Each LiveData
 * read binds its arguments once into a pooled query and reruns it whenever the invalidation
 * tracker reports a change to the LocalImage table. The count query runs once on the caller's
 * thread. Every statement binds columns in the order link, then local_storage_file_path, and every
 * cursor mapping reads them by those names.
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

import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocalImageDao_Impl implements LocalImageDao {
  /**
   * One database shared by all adapters and queries; transactions and invalidation tracking both
   * go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalImage> __insertionAdapterOfLocalImage;

  private final EntityDeletionOrUpdateAdapter<LocalImage> __deletionAdapterOfLocalImage;

  private final EntityDeletionOrUpdateAdapter<LocalImage> __updateAdapterOfLocalImage;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public LocalImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement mirrors the interface's IGNORE strategy. bind must fill placeholder 1
    // with link and 2 with the path, matching the column list.
    this.__insertionAdapterOfLocalImage = new EntityInsertionAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LocalImage` (`link`,`local_storage_file_path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        // A null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
        if (value.getLocal_storage_file_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_storage_file_path());
        }
      }
    };
    // Deletion matches on link alone, so the path held by the passed object has no effect on which
    // row is removed.
    this.__deletionAdapterOfLocalImage = new EntityDeletionOrUpdateAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalImage` WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
      }
    };
    // Link is bound twice: as the new value (1) and as the WHERE key (3). An update can therefore
    // only rewrite the path of the row whose link matches. For example, {link "a", path "p2"}
    // becomes SET link='a', path='p2' WHERE link='a'.
    this.__updateAdapterOfLocalImage = new EntityDeletionOrUpdateAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LocalImage` SET `link` = ?,`local_storage_file_path` = ? WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
        if (value.getLocal_storage_file_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_storage_file_path());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
      }
    };
    // The truncate statement is compiled once. acquire hands it out and release returns it for
    // reuse.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From LocalImage";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocalImage localImage) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalImage.insert(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocalImage localImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the link matches no row, the delete changes nothing and does not throw.
      __deletionAdapterOfLocalImage.handle(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocalImage localImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalImage.handle(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back to reuse even when the delete fails.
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
  public LiveData<List<LocalImage>> getLocalImages() {
    final String _sql = "Select * From LocalImage";
    // Pooled query with zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers of this LiveData get a fresh list each time the LocalImage table changes. The
    // callable below is rerun to build it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<List<LocalImage>>() {
      @Override
      public List<LocalImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run and throw if a column is missing.
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            final LocalImage _item;
            _item = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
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
  public LiveData<LocalImage> getLocalImageByLink(String localImageLink) {
    final String _sql = "Select * From LocalImage Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, link = NULL never matches, so passing null yields a null LocalImage.
    if (localImageLink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localImageLink);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<LocalImage>() {
      @Override
      public LocalImage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final LocalImage _result;
          // Only the first row is read. With no match, observers receive null.
          if(_cursor.moveToFirst()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _result = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] localImagesLinks) {
    // The SQL is built per call because the IN list needs one placeholder per link. For three
    // links it becomes "Select * From LocalImage Where link IN (?,?,?)". A null array throws at
    // .length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From LocalImage Where link IN (");
    final int _inputSize = localImagesLinks.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Element i is bound to placeholder i+1, because SQLite argument indexes start at 1.
    for (String _item : localImagesLinks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<List<LocalImage>>() {
      @Override
      public List<LocalImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            final LocalImage _item_1;
            _item_1 = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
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

  @Override
  public int getLocalImageCountByLink(String link) {
    final String _sql = "Select Count(*) From LocalImage Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Count(*) returns one row. The 0 fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
