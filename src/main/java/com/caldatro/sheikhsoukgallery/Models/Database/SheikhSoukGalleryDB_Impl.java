/*
 * Supplies the concrete Room database for the app: it creates seven tables on first open, checks
 * on each open or migration that their on-disk shape matches what the entities expect, and hands
 * out one lazily built DAO per table. createOpenHelper wires a RoomOpenHelper delegate into the
 * SQLite open helper. Its create, drop, open and validate hooks run in that library's order and
 * share mCallbacks and mDatabase from the RoomDatabase base. createInvalidationTracker registers
 * the same seven table names so observers hear about writes, and clearAllTables empties them in
 * one transaction.
 */
package com.caldatro.sheikhsoukgallery.Models.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldatro.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.LocalImageDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheAdvertisementsDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheAdvertisementsDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCategoriesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCategoriesDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCitiesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCitiesDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCompaniesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCompaniesDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheProductsDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheProductsDao_Impl;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheStoresDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheStoresDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The seven table names appear consistently in createAllTables, dropAllTables, onValidateSchema,
 * the invalidation tracker and clearAllTables, so adding or renaming an entity means changing all
 * five places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SheikhSoukGalleryDB_Impl extends SheikhSoukGalleryDB {
  // Cached DAO instances stay null until first requested. They are volatile so that a thread
  // reading a non-null value outside the lock sees a fully constructed object, which the
  // double-checked getters below rely on.
  private volatile LocalImageDao _localImageDao;

  private volatile TheAdvertisementsDao _theAdvertisementsDao;

  private volatile TheCategoriesDao _theCategoriesDao;

  private volatile TheCitiesDao _theCitiesDao;

  private volatile TheCompaniesDao _theCompaniesDao;

  private volatile TheProductsDao _theProductsDao;

  private volatile TheStoresDao _theStoresDao;

  // Builds the SQLite open helper whose callback drives table creation, migration checks and
  // opening for this database, using the configuration handed in by the RoomDatabase base during
  // initialisation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. When the on-disk version differs,
    // RoomOpenHelper looks for migrations in the configuration and, failing that, may drop and
    // recreate through the hooks below, depending on the builder's destructive-migration setting.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds some tables without
        // failing. Each table keys on a single INTEGER NOT NULL id, and the timestamp columns are
        // plain nullable TEXT, so their format is whatever the entities write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheAdvertisements` (`advertisement_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `advertisement_title` TEXT, `advertisement_content` TEXT, `advertisement_link` TEXT, PRIMARY KEY(`advertisement_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheCategories` (`category_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `category_title` TEXT, `image_link` TEXT, PRIMARY KEY(`category_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheCities` (`city_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `city_title` TEXT, PRIMARY KEY(`city_id`))");
        // The two id columns and the two is_ columns are NOT NULL integers. No FOREIGN KEY clause
        // is declared, so SQLite does not check that a referenced category or company row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheProducts` (`product_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `product_title` TEXT, `product_description` TEXT, `the_product_category_id` INTEGER NOT NULL, `the_product_company_id` INTEGER NOT NULL, `images_links_array` TEXT, `images_thumbnails_links_array` TEXT, `product_price` TEXT, `is_featured` INTEGER NOT NULL, `is_available` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheCompanies` (`company_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `subscribed_at` TEXT, `company_title` TEXT, `city_id` TEXT, `company_address` TEXT, `phone_number` TEXT, `image_link` TEXT, `is_valid` TEXT, PRIMARY KEY(`company_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheStores` (`store_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `subscribed_at` TEXT, `store_title` TEXT, `store_address` TEXT, `phone_number` TEXT, `is_valid` TEXT, PRIMARY KEY(`store_id`))");
        // LocalImage is keyed by the TEXT link itself, so inserting the same link twice collides
        // on the primary key, and the outcome depends on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalImage` (`link` TEXT NOT NULL, `local_storage_file_path` TEXT, PRIMARY KEY(`link`))");
        // room_master_table holds the schema identity string. RoomOpenHelper reads it on later
        // opens and compares it with the first string passed to its constructor below, so the two
        // literals must stay identical or opening fails the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, overwriting any earlier
        // identity value instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3aa63c2bad93ed553edaca7113d045c1')");
      }

      // Runs when the open helper falls back to destructive migration. Each entity table is
      // dropped and registered callbacks are told through onDestructiveMigration, after which
      // RoomOpenHelper calls createAllTables to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TheAdvertisements`");
        _db.execSQL("DROP TABLE IF EXISTS `TheCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `TheCities`");
        _db.execSQL("DROP TABLE IF EXISTS `TheProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `TheCompanies`");
        _db.execSQL("DROP TABLE IF EXISTS `TheStores`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalImage`");
        // mCallbacks holds the builder's added callbacks and may be null, hence the guard before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database file, letting app callbacks seed data.
      // It is not run for a database file that already existed.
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
        // Stores the live connection in the base class first, so that DAOs and the invalidation
        // tracker used from the callbacks below already have a database to work on.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before user onOpen callbacks run,
        // so that changes made inside those callbacks can already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and clears FTS synchronisation triggers so migrations can
      // alter tables. No FTS tables are declared here (the shadow-table map below is empty), so
      // the call finds nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration because no FTS triggers exist in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table against the shape the entities expect and stops at the first mismatch.
      // RoomOpenHelper calls this after creating or migrating, and a false result makes it throw
      // with the message built here, so a migration that forgets a column fails on open rather
      // than at the first query.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 7 equals the column count. Each Column is given as name, SQLite
        // type, NOT NULL flag, position in the primary key (0 meaning not part of it), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsTheAdvertisements = new HashMap<String, TableInfo.Column>(7);
        // The values INTEGER, true and 1 make advertisement_id the first and only key column,
        // matching PRIMARY KEY(advertisement_id) in createAllTables.
        _columnsTheAdvertisements.put("advertisement_id", new TableInfo.Column("advertisement_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("advertisement_title", new TableInfo.Column("advertisement_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("advertisement_content", new TableInfo.Column("advertisement_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheAdvertisements.put("advertisement_link", new TableInfo.Column("advertisement_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
        // either to the CREATE statement without adding it here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheAdvertisements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheAdvertisements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheAdvertisements = new TableInfo("TheAdvertisements", _columnsTheAdvertisements, _foreignKeysTheAdvertisements, _indicesTheAdvertisements);
        final TableInfo _existingTheAdvertisements = TableInfo.read(_db, "TheAdvertisements");
        if (! _infoTheAdvertisements.equals(_existingTheAdvertisements)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "TheAdvertisements(com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements).\n"
                  + " Expected:\n" + _infoTheAdvertisements + "\n"
                  + " Found:\n" + _existingTheAdvertisements);
        }
        // This follows the same pattern as above with six columns, where category_id is the sole
        // key column.
        final HashMap<String, TableInfo.Column> _columnsTheCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsTheCategories.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategories.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategories.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategories.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategories.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategories.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheCategories = new TableInfo("TheCategories", _columnsTheCategories, _foreignKeysTheCategories, _indicesTheCategories);
        final TableInfo _existingTheCategories = TableInfo.read(_db, "TheCategories");
        if (! _infoTheCategories.equals(_existingTheCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "TheCategories(com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories).\n"
                  + " Expected:\n" + _infoTheCategories + "\n"
                  + " Found:\n" + _existingTheCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsTheCities = new HashMap<String, TableInfo.Column>(5);
        _columnsTheCities.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCities.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCities.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCities.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCities.put("city_title", new TableInfo.Column("city_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheCities = new TableInfo("TheCities", _columnsTheCities, _foreignKeysTheCities, _indicesTheCities);
        final TableInfo _existingTheCities = TableInfo.read(_db, "TheCities");
        if (! _infoTheCities.equals(_existingTheCities)) {
          return new RoomOpenHelper.ValidationResult(false, "TheCities(com.caldatro.sheikhsoukgallery.Models.Entities.TheCities).\n"
                  + " Expected:\n" + _infoTheCities + "\n"
                  + " Found:\n" + _existingTheCities);
        }
        // TheProducts has thirteen columns, so the map capacity is 13.
        final HashMap<String, TableInfo.Column> _columnsTheProducts = new HashMap<String, TableInfo.Column>(13);
        _columnsTheProducts.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column is notNull true but has key position 0, so it is required but not part of
        // the key. The same holds for the other three NOT NULL non-key columns here, matching the
        // clauses in createAllTables.
        _columnsTheProducts.put("the_product_category_id", new TableInfo.Column("the_product_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("the_product_company_id", new TableInfo.Column("the_product_company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("images_links_array", new TableInfo.Column("images_links_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("images_thumbnails_links_array", new TableInfo.Column("images_thumbnails_links_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("product_price", new TableInfo.Column("product_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProducts.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheProducts = new TableInfo("TheProducts", _columnsTheProducts, _foreignKeysTheProducts, _indicesTheProducts);
        final TableInfo _existingTheProducts = TableInfo.read(_db, "TheProducts");
        if (! _infoTheProducts.equals(_existingTheProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "TheProducts(com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts).\n"
                  + " Expected:\n" + _infoTheProducts + "\n"
                  + " Found:\n" + _existingTheProducts);
        }
        // TheCompanies has eleven columns with company_id as the only key column. Every other
        // column is nullable TEXT, exactly as declared in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTheCompanies = new HashMap<String, TableInfo.Column>(11);
        _columnsTheCompanies.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("subscribed_at", new TableInfo.Column("subscribed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("company_title", new TableInfo.Column("company_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("company_address", new TableInfo.Column("company_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCompanies.put("is_valid", new TableInfo.Column("is_valid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheCompanies = new TableInfo("TheCompanies", _columnsTheCompanies, _foreignKeysTheCompanies, _indicesTheCompanies);
        final TableInfo _existingTheCompanies = TableInfo.read(_db, "TheCompanies");
        if (! _infoTheCompanies.equals(_existingTheCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "TheCompanies(com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies).\n"
                  + " Expected:\n" + _infoTheCompanies + "\n"
                  + " Found:\n" + _existingTheCompanies);
        }
        // TheStores has nine columns, and the nullable TEXT types must match the CREATE statement
        // character for character to pass.
        final HashMap<String, TableInfo.Column> _columnsTheStores = new HashMap<String, TableInfo.Column>(9);
        _columnsTheStores.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("subscribed_at", new TableInfo.Column("subscribed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("store_title", new TableInfo.Column("store_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("store_address", new TableInfo.Column("store_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStores.put("is_valid", new TableInfo.Column("is_valid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheStores = new TableInfo("TheStores", _columnsTheStores, _foreignKeysTheStores, _indicesTheStores);
        final TableInfo _existingTheStores = TableInfo.read(_db, "TheStores");
        if (! _infoTheStores.equals(_existingTheStores)) {
          return new RoomOpenHelper.ValidationResult(false, "TheStores(com.caldatro.sheikhsoukgallery.Models.Entities.TheStores).\n"
                  + " Expected:\n" + _infoTheStores + "\n"
                  + " Found:\n" + _existingTheStores);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalImage = new HashMap<String, TableInfo.Column>(2);
        // A TEXT column can also be the key: position 1 marks link as the primary key whatever its
        // type, and notNull true means a row with a null link is rejected.
        _columnsLocalImage.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("local_storage_file_path", new TableInfo.Column("local_storage_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalImage = new TableInfo("LocalImage", _columnsLocalImage, _foreignKeysLocalImage, _indicesLocalImage);
        final TableInfo _existingLocalImage = TableInfo.read(_db, "LocalImage");
        if (! _infoLocalImage.equals(_existingLocalImage)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalImage(com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage).\n"
                  + " Expected:\n" + _infoLocalImage + "\n"
                  + " Found:\n" + _existingLocalImage);
        }
        // This is reached only when all seven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3aa63c2bad93ed553edaca7113d045c1", "21606e2138f9fd88153075cb867e70e2");
    // The helper is built with the caller's context and name and with the callback above attached.
    // In the SupportSQLite API, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete SQLite implementation. The file is
    // opened when a readable or writable database is first requested, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch, so queries observed through it are refreshed after
  // writes to any of these names.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names, because a table left out here would not trigger
    // refreshes for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TheAdvertisements","TheCategories","TheCities","TheProducts","TheCompanies","TheStores","LocalImage");
  }

  // Deletes every row from all seven tables in one transaction, then checkpoints and compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if needed, which runs the create or validate
    // hooks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's beginTransaction is used rather than _db's so that the invalidation
      // tracker syncs first and learns about the deletes when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TheAdvertisements`");
      _db.execSQL("DELETE FROM `TheCategories`");
      _db.execSQL("DELETE FROM `TheCities`");
      _db.execSQL("DELETE FROM `TheProducts`");
      _db.execSQL("DELETE FROM `TheCompanies`");
      _db.execSQL("DELETE FROM `TheStores`");
      _db.execSQL("DELETE FROM `LocalImage`");
      // Without this mark, endTransaction rolls back, so a failure in any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // This is inside the finally block so the transaction is closed whether or not the deletes
      // succeeded. The checkpoint and VACUUM also run after a rollback.
      super.endTransaction();
      // A FULL checkpoint moves pending write-ahead-log pages into the main file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own outer transaction open,
      // inTransaction is still true after endTransaction and the file is not compacted this time.
      if (!_db.inTransaction()) {
        // Rebuilds the file so space freed by the deletes is released instead of kept as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked lazy construction: the unlocked read returns a cached DAO quickly, and the
  // second check inside the lock stops two threads that both saw null from building two instances.
  // Each DAO receives this database object, so all of them share its connection and tracker.
  @Override
  public LocalImageDao getLocalImageDao() {
    if (_localImageDao != null) {
      return _localImageDao;
    } else {
      // Locks on the database object itself, the same monitor that all seven getters use, so
      // building one DAO briefly blocks first-time callers of any other getter.
      synchronized(this) {
        if(_localImageDao == null) {
          _localImageDao = new LocalImageDao_Impl(this);
        }
        return _localImageDao;
      }
    }
  }

  // This uses the same lazy, lock-guarded construction as getLocalImageDao. The single instance
  // lives as long as this database object.
  @Override
  public TheAdvertisementsDao getTheAdvertisementsDao() {
    if (_theAdvertisementsDao != null) {
      return _theAdvertisementsDao;
    } else {
      synchronized(this) {
        if(_theAdvertisementsDao == null) {
          _theAdvertisementsDao = new TheAdvertisementsDao_Impl(this);
        }
        return _theAdvertisementsDao;
      }
    }
  }

  // The first caller on any thread builds the categories DAO, and later callers get that same
  // instance without locking.
  @Override
  public TheCategoriesDao getTheCategoriesDao() {
    if (_theCategoriesDao != null) {
      return _theCategoriesDao;
    } else {
      synchronized(this) {
        if(_theCategoriesDao == null) {
          _theCategoriesDao = new TheCategoriesDao_Impl(this);
        }
        return _theCategoriesDao;
      }
    }
  }

  // This is the same pattern again: the null check inside the lock is what keeps the cities DAO to
  // a single instance when threads race.
  @Override
  public TheCitiesDao getTheCitiesDao() {
    if (_theCitiesDao != null) {
      return _theCitiesDao;
    } else {
      synchronized(this) {
        if(_theCitiesDao == null) {
          _theCitiesDao = new TheCitiesDao_Impl(this);
        }
        return _theCitiesDao;
      }
    }
  }

  // The products DAO is built once per database object. The fast path reads the volatile field
  // without taking the lock.
  @Override
  public TheProductsDao getTheProductsDao() {
    if (_theProductsDao != null) {
      return _theProductsDao;
    } else {
      synchronized(this) {
        if(_theProductsDao == null) {
          _theProductsDao = new TheProductsDao_Impl(this);
        }
        return _theProductsDao;
      }
    }
  }

  // The companies DAO follows the same double-checked construction, sharing this object's monitor
  // with the other getters.
  @Override
  public TheCompaniesDao getTheCompaniesDao() {
    if (_theCompaniesDao != null) {
      return _theCompaniesDao;
    } else {
      synchronized(this) {
        if(_theCompaniesDao == null) {
          _theCompaniesDao = new TheCompaniesDao_Impl(this);
        }
        return _theCompaniesDao;
      }
    }
  }

  // The stores DAO is created lazily on first request and reused afterwards, like the other six.
  @Override
  public TheStoresDao getTheStoresDao() {
    if (_theStoresDao != null) {
      return _theStoresDao;
    } else {
      synchronized(this) {
        if(_theStoresDao == null) {
          _theStoresDao = new TheStoresDao_Impl(this);
        }
        return _theStoresDao;
      }
    }
  }
}
