/*
 * Builds one Room AppDatabase stored in the file "monyx_db", registers the schema migration from
 * version 4 to 5, and exposes that database to the graph as a singleton. Every DAO provider takes
 * that same AppDatabase, so all DAOs share one database object. Each DAO is itself scoped as a
 * singleton.
 */
package com.weldaZa.dagger.modules;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;

import com.weldaZa.app.AppController;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.ActivityLogDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.GoodiesDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.SkinDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    private static final String TAG = "RoomModule";


    /**
     * Adds decimalPlace to machine_model. NOT NULL needs the DEFAULT 0 so that rows already in the
     * table receive a value; SQLite rejects adding a NOT NULL column without a default. A database
     * at a version with no registered path to the schema version makes Room fail on open, since no
     * fallback is set.
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE machine_model ADD COLUMN decimalPlace INTEGER NOT NULL DEFAULT 0");
        }
    };


    @Provides
    @Singleton
    final AppDatabase provideAppDatabase(AppController context) {
        // Uses the application context so the singleton database keeps no reference to a
        // shorter-lived context. build() does not open the file; the migration and callbacks run
        // when the database is first accessed.
        AppDatabase appDatabase = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "monyx_db").addMigrations(MIGRATION_4_5).addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                super.onCreate(db);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                super.onOpen(db);
            }
        }).build();
        return appDatabase;
    }

    /**
     * Like the other DAO providers below, this one delegates to the shared AppDatabase. It is
     * static, so no RoomModule instance is needed to call it.
     */
    @Provides
    @Singleton
    static AccountDao provideAccountDao(AppDatabase appDatabase) {
        return appDatabase.accountDao();
    }

    @Provides
    @Singleton
    static GoodiesDao provideGoodiesDao(AppDatabase appDatabase) {
        return appDatabase.goodiesDao();
    }


    @Provides
    @Singleton
    static ConfigurationDao provideConfigurationDao(AppDatabase appDatabase) {
        return appDatabase.configurationDao();
    }


    @Provides
    @Singleton
    static PrepaidCardDao providePrepaidCardDao(AppDatabase appDatabase) {
        return appDatabase.prepaidCardDao();
    }


    @Provides
    @Singleton
    static MachineDao provideMachineDao(AppDatabase appDatabase) {
        return appDatabase.machineDao();
    }


    @Provides
    @Singleton
    static SkinDao provideSkinDao(AppDatabase appDatabase) {
        return appDatabase.skinDao();
    }


    @Provides
    @Singleton
    static ActivityLogDao provideActivityLogDao(AppDatabase appDatabase) {
        return appDatabase.activityLogDao();
    }

}
