/*
 * Defines the Room database over the TheProcesses table at schema version 6 and keeps one lazily
 * built instance per process; callers go through getDatabaseInstance and then the DAO getter.
 */
package com.caldatro.unitswebclient.Models.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caldatro.unitswebclient.Models.Dao.TheProcessDao;
import com.caldatro.unitswebclient.Models.Entities.TheProcess;

@Database(entities = {TheProcess.class},version = 6,exportSchema = false)
public abstract class UnitsWebClientDB extends RoomDatabase {

    private static final String DB_NAME = "UnitsWebClientDB";
    private static UnitsWebClientDB dbInstance;
    public abstract TheProcessDao getTheProcessDao();

    // Synchronized so two threads arriving before the first build cannot each create an instance.
    public static synchronized UnitsWebClientDB getDatabaseInstance(Context context){
        if (dbInstance == null){
            dbInstance = create(context);
        }
        return dbInstance;

    }

    // Uses the application context so the shared instance holds no Activity.
    private static UnitsWebClientDB create(final Context context){
        RoomDatabase.Builder<UnitsWebClientDB> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                UnitsWebClientDB.class,
                DB_NAME
        );

        // A version change with no migration drops and recreates the tables, losing stored rows.
        builder = builder.fallbackToDestructiveMigration();

        return builder.build();
    }



}
