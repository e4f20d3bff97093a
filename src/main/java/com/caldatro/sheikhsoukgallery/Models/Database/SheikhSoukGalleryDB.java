/*
 * Defines the Room database that holds seven entity tables and hands out one shared instance of
 * it. Callers get the database through getDatabaseInstance, which builds it on first use and
 * returns the same object afterwards. They then reach each table through the matching abstract DAO
 * getter, which Room implements. The builder uses the application context and is told to drop and
 * recreate the tables when the schema version changes without a migration.
 */
package com.caldatro.sheikhsoukgallery.Models.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caldatro.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheAdvertisementsDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCategoriesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCitiesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheCompaniesDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheProductsDao;
import com.caldatro.sheikhsoukgallery.Models.Daos.TheStoresDao;
import com.caldatro.sheikhsoukgallery.Models.Entities.LocalImage;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheAdvertisements;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCategories;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCities;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheCompanies;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheProducts;
import com.caldatro.sheikhsoukgallery.Models.Entities.TheStores;

/**
 * Raising version without adding a migration makes Room wipe the stored rows, because create sets
 * the destructive fallback.
 */
@Database(entities = {TheAdvertisements.class, TheCategories.class, TheProducts.class, TheStores.class, TheCompanies.class, TheCities.class, LocalImage.class}, version = 1)
public abstract class SheikhSoukGalleryDB extends RoomDatabase {

    // File name of the database on the device; changing it makes Room open a new, empty database.
    private static final String DB_NAME = "SheikhSoukGalleryDB";
    // Cached singleton, read and assigned only inside the synchronized getDatabaseInstance.
    private static SheikhSoukGalleryDB dbInstance;


    public abstract TheAdvertisementsDao getTheAdvertisementsDao();

    public abstract TheCategoriesDao getTheCategoriesDao();

    public abstract TheProductsDao getTheProductsDao();

    public abstract TheStoresDao getTheStoresDao();

    public abstract TheCompaniesDao getTheCompaniesDao();

    public abstract TheCitiesDao getTheCitiesDao();

    public abstract LocalImageDao getLocalImageDao();


    // Synchronized on the class so that two threads calling at once cannot each build their own
    // database object.
    public static synchronized SheikhSoukGalleryDB getDatabaseInstance(Context context) {

        if (dbInstance == null) {

            dbInstance = create(context);

        }

        return dbInstance;

    }

    private static SheikhSoukGalleryDB create(Context context) {

        // The application context is taken so that the singleton never keeps a shorter-lived
        // context, such as an activity, alive.
        RoomDatabase.Builder<SheikhSoukGalleryDB> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                SheikhSoukGalleryDB.class,
                DB_NAME).fallbackToDestructiveMigration();

        return builder.build();


    }


}
