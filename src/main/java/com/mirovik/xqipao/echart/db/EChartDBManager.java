package com.mirovik.xqipao.echart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local chat database of the logged-in user. Logging in as someone else closes it
 * (closeDB), so the next use opens a fresh connection.
 */
public class EChartDBManager {

    private static final String DB_NAME = "echart.db";

    private static final int DB_VERSION = 1;

    private static EChartDBManager instance;

    private final DbOpenHelper helper;

    private EChartDBManager(Context context) {
        helper = new DbOpenHelper(context.getApplicationContext());
    }

    public static synchronized EChartDBManager getInstance(Context context) {
        if (instance == null) {
            instance = new EChartDBManager(context);
        }
        return instance;
    }

    /** Closes the connection and forgets this manager. */
    public synchronized void closeDB() {
        helper.close();
        synchronized (EChartDBManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private static final class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
