/*
 * Stores and reads rows of the TheProducts table through Room, implementing the TheProductsDao
 * operations on one RoomDatabase. Writes use three adapters and one shared statement built in the
 * constructor, and each runs inside a begin/mark-successful/end transaction, so a failure rolls
 * back. Reads bind arguments to a pooled RoomSQLiteQuery, look up the thirteen column indices by
 * name and rebuild TheProducts objects, turning stored 0/1 integers back into booleans. The two
 * blocking reads release their statement before returning. The LiveData reads give a Callable to
 * the invalidation tracker, which re-runs it after each change to TheProducts.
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

import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so each adapter and its compiled SQL is
 * reused by every later call on this instance instead of being rebuilt per operation.
 */
@SuppressWarnings("unchecked")
public final class TheProductsDao_Impl implements TheProductsDao {
  /**
   * The database that all adapters, transactions, cursors and invalidation tracking run against;
   * every method depends on it and nothing here ever replaces it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR IGNORE, so a product whose product_id already exists is skipped without
   * error and the stored row keeps its old values; changing an existing product has to go through
   * the update adapter instead.
   */
  private final EntityInsertionAdapter<TheProducts> __insertionAdapterOfTheProducts;

  /**
   * Deletes by primary key only: of the object handed in, just product_id is read, so its other
   * fields do not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<TheProducts> __deletionAdapterOfTheProducts;

  /**
   * Rewrites every column of the row whose product_id matches; OR ABORT makes a constraint failure
   * raise an error, which then rolls back the surrounding transaction in update.
   */
  private final EntityDeletionOrUpdateAdapter<TheProducts> __updateAdapterOfTheProducts;

  /**
   * A single compiled DELETE with no WHERE clause, shared across calls to truncate and handed out
   * through acquire/release.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Only builds the adapters; no SQL runs here. Each adapter supplies its SQL through createQuery,
   * and Room compiles that text when the statement is first needed.
   */
  public TheProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheProducts = new EntityInsertionAdapter<TheProducts>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind positions used below: product_id is 1,
        // created_at 2, and so on up to is_available at 13. Adding or reordering a column means
        // changing both this text and every index in bind.
        return "INSERT OR IGNORE INTO `TheProducts` (`product_id`,`created_at`,`updated_at`,`deleted_at`,`product_title`,`product_description`,`the_product_category_id`,`the_product_company_id`,`images_links_array`,`images_thumbnails_links_array`,`product_price`,`is_featured`,`is_available`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProducts value) {
        // product_id comes from a primitive int, so it never needs a null branch and is widened to
        // long for binding.
        stmt.bindLong(1, value.getProduct_id());
        // Each nullable String field is checked first and written as SQL NULL when absent, so null
        // values are stored as NULL and never passed to bindString.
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
        if (value.getProduct_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_title());
        }
        if (value.getProduct_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduct_description());
        }
        // Category and company ids are primitive ints, so these two columns always receive a
        // number; an unset id is stored as 0, not NULL.
        stmt.bindLong(7, value.getThe_product_category_id());
        stmt.bindLong(8, value.getThe_product_company_id());
        if (value.getImages_links_array() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImages_links_array());
        }
        if (value.getImages_thumbnails_links_array() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImages_thumbnails_links_array());
        }
        // The price travels as text exactly as the getter returns it; no numeric conversion
        // happens on the way in or out.
        if (value.getProduct_price() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduct_price());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false 0. The readers below undo this
        // with != 0, and getFeaturedTheProductsList relies on true being stored as exactly 1.
        _tmp = value.getIs_featured() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_available() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };
    this.__deletionAdapterOfTheProducts = new EntityDeletionOrUpdateAdapter<TheProducts>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone, so deleting an object whose id is not in the table changes
        // zero rows and raises no error.
        return "DELETE FROM `TheProducts` WHERE `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProducts value) {
        // The only parameter is the key, taken from the object passed to delete.
        stmt.bindLong(1, value.getProduct_id());
      }
    };
    this.__updateAdapterOfTheProducts = new EntityDeletionOrUpdateAdapter<TheProducts>(__db) {
      @Override
      public String createQuery() {
        // product_id appears twice: once in SET at position 1 and once in WHERE at position 14.
        // The SET list has the same order as the insert column list, so positions 1 to 13 line up
        // with the insert adapter's binds.
        return "UPDATE OR ABORT `TheProducts` SET `product_id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`product_title` = ?,`product_description` = ?,`the_product_category_id` = ?,`the_product_company_id` = ?,`images_links_array` = ?,`images_thumbnails_links_array` = ?,`product_price` = ?,`is_featured` = ?,`is_available` = ? WHERE `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProducts value) {
        // Positions 1 to 13 repeat the insert binding one for one; any change to one bind method
        // has to be mirrored in the other.
        stmt.bindLong(1, value.getProduct_id());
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
        if (value.getProduct_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_title());
        }
        if (value.getProduct_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduct_description());
        }
        stmt.bindLong(7, value.getThe_product_category_id());
        stmt.bindLong(8, value.getThe_product_company_id());
        if (value.getImages_links_array() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImages_links_array());
        }
        if (value.getImages_thumbnails_links_array() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImages_thumbnails_links_array());
        }
        if (value.getProduct_price() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduct_price());
        }
        // Same 1/0 encoding as on insert, so an updated row reads back the same way as an inserted
        // one.
        final int _tmp;
        _tmp = value.getIs_featured() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_available() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // The WHERE key is bound from the same getter as position 1, so the row is found by its
        // own id and keeps it. With no matching id, zero rows change and no error is raised.
        stmt.bindLong(14, value.getProduct_id());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of the table, and the invalidation tracker
        // then refreshes every LiveData query below.
        return "Delete From TheProducts";
      }
    };
  }

  @Override
  public void insert(TheProducts theProducts) {
    // Refuses this blocking path while a coroutine-based suspending transaction is running,
    // because this method opens its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also refuses the main thread unless main-thread queries were allowed
    // when the database was built.
    __db.beginTransaction();
    try {
      // Returns nothing, so a row skipped by OR IGNORE looks the same to the caller as one that
      // was inserted.
      __insertionAdapterOfTheProducts.insert(theProducts);
      // Marked successful only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both the success and the exception path;
      // leaving it open would block later writers.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TheProducts theProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here, so the caller
      // cannot tell whether the product existed.
      __deletionAdapterOfTheProducts.handle(theProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TheProducts theProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, the affected-row count is dropped; updating a product that is not stored
      // changes nothing and reports nothing.
      __updateAdapterOfTheProducts.handle(theProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    // Same guard as the other writes; it runs before the shared statement is taken so that a
    // rejected call does not leave it acquired.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; every acquire needs the matching release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // Runs the delete. The returned row count is discarded, so an already empty table gives the
      // same result as a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays held until its transaction is
      // fully closed; after release it may be handed to the next truncate call.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public TheProducts getTheProductsById(int theProductsId) {
    final String _sql = "Select * From TheProducts Where product_id = ? Limit 1";
    // Takes a query object from Room's pool with room for one argument; it must be released once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theProductsId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread. The false argument asks for no copy of the
    // cursor, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails fast if the result lacks a column, for example when the table schema and this
      // mapping drift apart.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
      final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
      final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
      final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
      final TheProducts _result;
      // moveToFirst is false on an empty result; that is the only way this method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpProduct_id;
        _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpCreated_at;
        // getString gives null for a NULL column, so nullable text fields come back as they were
        // stored.
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpProduct_title;
        _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
        final String _tmpProduct_description;
        _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        final int _tmpThe_product_category_id;
        _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
        final int _tmpThe_product_company_id;
        _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
        final String _tmpImages_links_array;
        _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
        final String _tmpImages_thumbnails_links_array;
        _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
        final String _tmpProduct_price;
        _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
        final boolean _tmpIs_featured;
        final int _tmp;
        // The integer is turned back into a boolean by != 0: a stored 1 gives true, a stored 0
        // gives false, and any other non-zero value would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIs_featured = _tmp != 0;
        final boolean _tmpIs_available;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIs_available = _tmp_1 != 0;
        // The arguments must keep the order of the thirteen-argument TheProducts constructor; two
        // swapped String columns would still compile but would fill the wrong fields.
        _result = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TheProducts> getTheProductsListWithoutLiveData() {
    final String _sql = "Select * From TheProducts Order By product_id Desc";
    // Zero argument slots, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
      final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
      final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
      final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
      // The list is pre-sized from the cursor's row count, so adding rows does not grow it again.
      final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final TheProducts _item;
        final int _tmpProduct_id;
        _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeleted_at;
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpProduct_title;
        _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
        final String _tmpProduct_description;
        _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        final int _tmpThe_product_category_id;
        _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
        final int _tmpThe_product_company_id;
        _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
        final String _tmpImages_links_array;
        _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
        final String _tmpImages_thumbnails_links_array;
        _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
        final String _tmpProduct_price;
        _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
        final boolean _tmpIs_featured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIs_featured = _tmp != 0;
        final boolean _tmpIs_available;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIs_available = _tmp_1 != 0;
        _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed once the list is built, so this method keeps nothing alive after
      // returning.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheProducts>> getTheProductsList() {
    final String _sql = "Select * From TheProducts Order By product_id Desc";
    // Acquired once per call and shared by every re-run of the Callable below, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the TheProducts table; any insert, update, delete or truncate through
    // this class marks it changed and causes call() to run again. The false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        // Runs on Room's query executor each time the data is refreshed; each run opens its own
        // cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to outlive this run because the next
          // invalidation re-runs it.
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
  public LiveData<List<TheProducts>> getTheProductsList(int theCompaniesId, int dressCategoryId) {
    final String _sql = "Select * From TheProducts Where the_product_company_id = ? AND the_product_category_id = ? Order By product_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once, here, so a LiveData returned for company 5 and category 2 keeps
    // filtering on 5 and 2 on every refresh.
    _statement.bindLong(_argIndex, theCompaniesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dressCategoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          // An empty list, not null, is delivered when no product matches both ids.
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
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
  public LiveData<List<TheProducts>> getTheProductsList(Integer[] citiesIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From TheProducts Where the_product_company_id IN (");
    // The array is read directly, so it must not be null; its length decides how many placeholders
    // are written.
    final int _inputSize = citiesIds.length;
    // Writes one comma-separated placeholder per element: an array of length 3 gives "(?,?,?)",
    // and zero elements give an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By product_id Desc");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so the pooled query is sized to fit
    // exactly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in array order starting at position 1: for {4, 9}, 4 goes to slot 1 and 9
    // to slot 2.
    for (Integer _item : citiesIds) {
      // A null element is bound as SQL NULL; since a comparison with NULL is never true in SQL, it
      // matches no product.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Moves to the next placeholder after each element, so positions stay one-based and
      // contiguous.
      _argIndex ++;
    }
    // All values were bound above, so later changes to the array do not alter what this LiveData
    // queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          // Sized from the result count, like the other list readers.
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item_1;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item_1 = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement stays bound for further refreshes; only this run's cursor is closed.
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
  public LiveData<List<TheProducts>> getTheProductsListByCategory(int categoryId) {
    final String _sql = "Select * From TheProducts Where the_product_category_id = ? Order By product_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is filled once with the category id, and that binding is reused on
    // every refresh.
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          // No matching category gives an empty list rather than null.
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor after each run keeps refreshes from holding database resources
          // between changes.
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
  public LiveData<List<TheProducts>> getFeaturedTheProductsList() {
    final String _sql = "Select * From TheProducts Where is_featured = 1 Order By product_id Desc";
    // No arguments: the filter value is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          // Any row whose is_featured is 0 is skipped by the WHERE clause, so every product in
          // this list reads back with its featured flag true.
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws, so a failed refresh does not leave
          // it open.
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
  public LiveData<List<TheProducts>> getTheProductsListByTheCompaniesId(int theCompaniesId) {
    final String _sql = "Select * From TheProducts Where the_product_company_id = ? Order By product_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company id is bound once and kept for the life of the returned LiveData.
    _statement.bindLong(_argIndex, theCompaniesId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<TheProducts>>() {
      @Override
      public List<TheProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfTheProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_category_id");
          final int _cursorIndexOfTheProductCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_product_company_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          // An unknown company id yields an empty list, not null.
          final List<TheProducts> _result = new ArrayList<TheProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProducts _item;
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeleted_at;
            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpProduct_title;
            _tmpProduct_title = _cursor.getString(_cursorIndexOfProductTitle);
            final String _tmpProduct_description;
            _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
            final int _tmpThe_product_category_id;
            _tmpThe_product_category_id = _cursor.getInt(_cursorIndexOfTheProductCategoryId);
            final int _tmpThe_product_company_id;
            _tmpThe_product_company_id = _cursor.getInt(_cursorIndexOfTheProductCompanyId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpProduct_price;
            _tmpProduct_price = _cursor.getString(_cursorIndexOfProductPrice);
            final boolean _tmpIs_featured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIs_featured = _tmp != 0;
            final boolean _tmpIs_available;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIs_available = _tmp_1 != 0;
            _item = new TheProducts(_tmpProduct_id,_tmpCreated_at,_tmpUpdated_at,_tmpDeleted_at,_tmpProduct_title,_tmpProduct_description,_tmpThe_product_category_id,_tmpThe_product_company_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpProduct_price,_tmpIs_featured,_tmpIs_available);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only this run's cursor is closed; the statement is released later by finalize.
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
  public LiveData<List<Integer>> getUniqueCategoryIdsByTheCompaniesId(int theCompaniesId) {
    final String _sql = "Select Distinct(the_product_category_id) From TheProducts Where the_product_company_id = ? Order By product_id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company id fills the only placeholder.
    _statement.bindLong(_argIndex, theCompaniesId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only one column is selected, so no name lookup is done and the value is read by
          // position 0.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL value becomes a null entry rather than 0, which is why the list holds Integer
            // objects, not ints.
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
  public LiveData<Integer> getTheProductsCount(int dressCategoryId, int dressStoreId) {
    final String _sql = "Select COUNT(*) From TheProducts Where the_product_category_id = ? AND the_product_company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is the category placeholder in this SQL, so dressCategoryId goes first.
    _statement.bindLong(_argIndex, dressCategoryId);
    _argIndex = 2;
    // Position 2 is the company placeholder, filled from dressStoreId.
    _statement.bindLong(_argIndex, dressStoreId);
    // The LiveData holds a single Integer rather than a list, and it is recomputed whenever
    // TheProducts changes, so counts follow inserts and deletes without extra calls.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProducts"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row even when nothing matches, so this branch is taken
          // and zero matches give 0; the null fallbacks only guard an empty cursor or a NULL
          // value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is kept so that each refresh can count again with the same two ids.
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
