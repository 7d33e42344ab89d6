package com.lannetro.tools.helpers.databases;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class SqlDatabaseManager {

    private final DatabaseHelper mDatabaseHelper;

    // ================================================================================
    // PUBLIC SECTION
    // ================================================================================
    public SqlDatabaseManager(final String databaseName, final int version) {
        mDatabaseHelper = new DatabaseHelper(databaseName, version);
    }

    /**
     * @param sqlDatabase открытая база данных
     * @param tableName имя таблицы
     * @param columnName имя колонки, индекс которой ищется
     *
     * @return индекс колонки или -1
     */
    public final int getColumnIndex(final SQLiteDatabase sqlDatabase, final String tableName, final String columnName) {
        // -1 is returned both when the query fails, for example for a missing table, and when the
        // table has no column with this name.
        int columnIndex = -1;

        // Получаем список колонок:
        Cursor tableCursor;
        try {
            // The table name goes into the query text unchanged. Only the column names of the
            // result are used, and no rows are read.
            tableCursor = sqlDatabase.rawQuery(MessageFormat.format("SELECT * FROM {0}", tableName), null);
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
            tableCursor = null;
        }

        if (tableCursor != null) {
            // получаем индекс в возвращенном курсоре по имени искомой колонки
            columnIndex = tableCursor.getColumnIndex(columnName);
            // закрываем курсор
            tableCursor.close();
        }

        return columnIndex;
    }

    public final SQLiteDatabase createDatabase(final String databaseCreateCommand, final boolean forWrite) {
        final ArrayList<String> commandList = new ArrayList<>();
        commandList.add(databaseCreateCommand);
        return createDatabase(commandList, forWrite);
    }

    public final SQLiteDatabase createDatabase(final ArrayList<String> databaseCreateCommands, final boolean forWrite) {
        // The commands must be stored before the database is opened, because onCreate runs inside
        // the open call. They run only when the database file does not exist yet, and are ignored
        // for an existing file.
        mDatabaseHelper.setCreateCommand(databaseCreateCommands);

        final SQLiteDatabase sqlDatabase;
        if (forWrite) {
            // открываем базу данных на запись
            sqlDatabase = mDatabaseHelper.getWritableDatabase();
        } else {
            // открываем базу данных только на чтение
            sqlDatabase = mDatabaseHelper.getReadableDatabase();
        }

        return sqlDatabase;
    }

    public final void release() {
        mDatabaseHelper.close();
    }

    // ================================================================================
    // OVERRIDE SECTION
    // ================================================================================
    /**
     * При явном удалении этого класа базу нужно закрыть.
     * @throws Throwable как указано в родительском методе
     */
    @SuppressWarnings("FinalizeCalledExplicitly")
    @Override
    protected final void finalize() throws Throwable {
        // Closes the helper if release was not called before the object is collected.
        release();
        super.finalize();
    }

    // ================================================================================
    // SUPPORT SECTION
    // ================================================================================
    static final class DatabaseHelper extends SQLiteOpenHelper {

        private ArrayList<String> mCreateCommands = new ArrayList<>();

        public DatabaseHelper(final String databaseName, final int version) {
            // вызываем конструктор родительского класа
            super(SystemObjects.getContext(), databaseName, null, version);
        }

        /**
         * Commands run in list order, so a table must be created before anything that refers to
         * it. An empty list gives an empty database.
         */
        @Override
        public final void onCreate(final SQLiteDatabase sqlDatabase) {
            // выполняем запрос на создание таблицы
            for (final String command : mCreateCommands) {
                sqlDatabase.execSQL(command);
            }
        }

        /**
         * Raising the version leaves the schema of an existing database as it is.
         */
        @Override
        public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
            // Обновление версии базы ничего не делает
        }

        public final void setCreateCommand(final ArrayList<String> createCommands) {
            mCreateCommands = createCommands;
        }

    }

}
