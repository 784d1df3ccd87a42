/*
 * Keeps the app's local SQLite store of readings, user logs, ad-view logs and app logs behind one
 * shared writable connection. getInstance builds the helper once, opens the database and makes
 * sure every table exists, and later calls reuse the same db handle. App logs move through a
 * status flag: getAppLogData marks every row 1 and returns them, updateNotSendedLogs puts rows
 * back to 0 or re-inserts unsaved entries, and deleteAllSendedLogs removes the rows still at 1. Ad
 * views are stored with a timestamp and counted against the current day's midnight.
 */
package com.melvolio.app.Utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.UserLog;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

public class DBConnection extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "faladdinDBV2";  // Database Name
    public static final String READINGS = "READINGS"; //read reading TABLENAME
    public static final String FALTYPING = "FALTYPING"; //fal type readings
    public static final String USERLOGS = "USERLOGS"; // User Logs
    public static final String SADLOGS = "SADLOGS"; // SAD Logs
    public static final String APPLOGS = "APPLOGS"; // App Logs

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, with the stored
     * version as oldVersion.
     */
    private static final int DATABASE_VERSION = 2;


    private static DBConnection sInstance;
    /**
     * Opened in the constructor and reopened by getInstance if it was cleared; every query and
     * write in this class goes through it.
     */
    public SQLiteDatabase db;


    private DBConnection() {
        super(FalApp.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the writable database runs onCreate or onUpgrade first when the file is new or
        // older than DATABASE_VERSION. createTables then runs anyway, and its IF NOT EXISTS
        // statements leave existing tables and rows untouched.
        this.db = getWritableDatabase();
        createTables(db);
    }

    /**
     * Synchronized so two threads cannot both see a null instance and build two helpers. If the
     * device is out of space, a toast is shown and the error is reported. When that happens on the
     * very first call, sInstance is never assigned and null is returned.
     */
    public static synchronized DBConnection getInstance() {
        try {
            if (sInstance == null) {
                sInstance = new DBConnection();
            }

            // Restores the handle if db was set to null after construction.
            if (sInstance.db == null) {
                sInstance.db = sInstance.getWritableDatabase();
            }

        } catch (SQLiteFullException sqlException) {
            Utils.makeToast(R.string.cihazda_yeterli_alan_yok, true);
            CrashlyticsReporter.logException(sqlException);
        }

        return sInstance;
    }


    private void createTables(SQLiteDatabase db) {
        // Sets the Turkish locale on the connection, which SQLite uses for LOCALIZED collation.
        db.setLocale(new Locale("tr"));
        // Create  Tables

        db.execSQL("CREATE TABLE IF NOT EXISTS READINGS(readingID TEXT, content TEXT," +
                "comment TEXT, point TEXT, fortune_date TEXT,canUpdateComment INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS FALTYPING(readingID TEXT, content TEXT, pKey TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS USERLOGS(lid INTEGER PRIMARY KEY AUTOINCREMENT, logType INTEGER, desc TEXT ,date TEXT,userID INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SADLOGS(lid INTEGER PRIMARY KEY AUTOINCREMENT, adId INTEGER, adType INTEGER, logType INTEGER, desc TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS APPLOGS(lid INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER, level INTEGER, data TEXT, tags TEXT, status INTEGER, message TEXT)");
    }

    /**
     * Drops every table except USERLOGS, so user logs survive a rebuild. onCreate then recreates
     * the dropped tables. Callers here also call createTables again, which has no effect because
     * of IF NOT EXISTS.
     */
    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS READINGS");
        db.execSQL("DROP TABLE IF EXISTS FALTYPING");
        db.execSQL("DROP TABLE IF EXISTS SADLOGS");
        db.execSQL("DROP TABLE IF EXISTS APPLOGS");
        onCreate(db);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == newVersion)
            return;

        try {
            // A version below 1 has no schema worth keeping, so everything is rebuilt from
            // scratch.
            if (oldVersion < 1) {
                dropTables(db);
                createTables(db);
            } else if (oldVersion == 1) {
                // From version 1 the two log tables are created if absent. APPLOGS is created
                // without message so the ALTER below adds it in both cases: to a newly created
                // table and to one left over from version 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS SADLOGS(lid INTEGER PRIMARY KEY AUTOINCREMENT, adId INTEGER, adType INTEGER, logType INTEGER, desc TEXT, date TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS APPLOGS(lid INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER, level INTEGER, data TEXT, tags TEXT, status INTEGER)");
                // Version 2 keeps each log's message as the last column.
                db.execSQL("ALTER TABLE APPLOGS ADD COLUMN message TEXT");
            }

        } catch (Exception e) {
            // Any failing statement, such as the ALTER finding the column already present, is
            // reported. The tables are then dropped and rebuilt, which discards readings and the
            // other logs but not USERLOGS.
            Crashlytics.logException(e);

            dropTables(db);
            createTables(db);
        }

    }

    /**
     * Reads the cursor's current row, so the caller must already have moved it onto a valid row.
     * An empty cursor gives null instead of a log.
     */
    public UserLog convertDBResultToUserLog(Cursor cursor) {

        if (cursor.getCount() == 0)
            return null;

        UserLog mUserLog = new UserLog();

        // column order: lid, logType, desc, date, userID
        mUserLog.id = cursor.getLong(0);
        mUserLog.type = cursor.getInt(1);
        mUserLog.date = cursor.getString(3);
        mUserLog.desc = cursor.getString(2);
        mUserLog.userId = cursor.getLong(4);

        return mUserLog;

    }

    /**
     * Removes the app log rows still at status 1, meaning those handed out by getAppLogData and
     * not put back by updateNotSendedLogs. The deleted row count is only logged.
     */
    public void deleteAllSendedLogs() {
        try {
            int value = db.delete(APPLOGS, "status = 1", null);
            Log.e("LOG", "VALUE" + value);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    public void deleteAllTables() {
        db.delete(READINGS, null, null);
        db.delete(FALTYPING, null, null);
    }

    public void deleteLogs() {
        db.delete(USERLOGS, null, null);
    }

    /**
     * Deletes ad-view rows (logType 1) dated before today's midnight string, leaving the current
     * day's rows for getAdViewCount. SQLite compares these dates as text, so the result depends on
     * the stored strings sorting the same way as the built one.
     */
    public void deletePreviousAdViews() {
        try {
            String searchDate = (Utils.getCurrentDate(Utils.serverDateFormatonlyDate)) + " 00:00:00";
            db.delete(SADLOGS, "logType = 1 and date < '" + searchDate + "'", null);
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }
    }

    public void deleteReadings() {
        db.delete(FALTYPING, null, null);
    }

    /**
     * Counts the current day's views of one ad: rows with logType 1, the given adId and adType,
     * and a date after D + " 00:00:00", where D is today's date string. On any error 0 is
     * returned, the same as no views.
     */
    public int getAdViewCount(int adId, int adType) {
        try {
            String searchDate = (Utils.getCurrentDate(Utils.serverDateFormatonlyDate)) + " 00:00:00";
            String sql = "SELECT * FROM " + SADLOGS + " WHERE logType = " + 1 + " and adId = " + adId + " and adType = " + adType + " and date > '" + searchDate + "'";
            Cursor cursor = db.rawQuery(sql, null);
            Log.e("ADVIEW", adId + "= " + cursor.getCount());

            int count = cursor.getCount();
            cursor.close();
            return count;
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }
        return 0;
    }

    /**
     * Claims every app log by setting status 1 on all rows. It then reads back the rows at status
     * 1 and wraps each as AppLogData. Returns null when there are no rows and also when anything
     * throws.
     */
    public ArrayList<AppLogData> getAppLogData() {
        try {

            ArrayList<AppLogData> list = new ArrayList<>();

            ContentValues contentValues = new ContentValues();
            contentValues.put("status", 1);

            // A null where clause updates every row, including rows already at 1.
            db.update(APPLOGS, contentValues, null, null);

            String sql = "SELECT * FROM " + APPLOGS + " WHERE status = 1";
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        list.add(new AppLogData(cursor));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

            if (list.size() == 0)
                return null;

            return list;
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return null;
    }

    /**
     * Collects every USERLOGS row, serializes the list to JSON with Gson and encodes it with
     * Utils.base64PasswordEncode. If encoding returns null, the plain JSON is returned instead.
     * Returns null when the table has no rows.
     */
    public String getLogs() {
        ArrayList<UserLog> logs = new ArrayList<>();
        String sql = "SELECT * FROM " + USERLOGS;
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor != null) {

            if (cursor.moveToFirst()) {

                do {

                    logs.add(convertDBResultToUserLog(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        if (logs.size() == 0) {
            return null;
        }

        Gson gson = Utils.getGson();
        String allLogs = gson.toJson(logs);
        String encodedLogs = Utils.base64PasswordEncode(allLogs);

        if (encodedLogs == null) {
            encodedLogs = allLogs;
        }
        return encodedLogs;
    }

    /**
     * Stores one ad view with logType 1 and the current time in the server date format;
     * getAdViewCount and deletePreviousAdViews read these rows.
     */
    public void insertAdViewLog(int adId, int adType) {
        try {
            ContentValues rowValues = new ContentValues();
            rowValues.put("adId", adId);
            rowValues.put("adType", adType);
            rowValues.put("logType", 1);
            rowValues.put("date", Utils.getCurrentDate(Utils.serverDateFormat));
            db.insert(SADLOGS, null, rowValues);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * db.insert returns the new lid, or -1 if the insert failed; the value is only logged.
     */
    public void insertAppLog(AppLogData data) {
        try {
            long value = db.insert(APPLOGS, null, data.getContentValues());
            Log.e("INSERT", "VALUE " + value);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Unlike most writers here, this one does not catch exceptions. userID is written only when
     * FalApp has an active user; otherwise the column stays null.
     */
    public void insertLog(int logType, String desc) {
        ContentValues rowValues = new ContentValues();
        rowValues.put("logType", logType);
        rowValues.put("desc", desc);
        rowValues.put("date", Utils.getCurrentDate());

        if(FalApp.getInstance().activeUser != null) {
            rowValues.put("userID", FalApp.getInstance().activeUser.id);
        }
        db.insert(USERLOGS, null, rowValues);
    }

    /**
     * whereClause is passed to the query unchanged. A null clause makes this return true whenever
     * the table has any row.
     */
    public boolean isThereItem(String table, String whereClause) {
        Cursor cursor = db.query(table, null, whereClause, null, null,
                null, null);

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }

            cursor.close();

        }
        return false;
    }

    /**
     * Puts logs back as unsent. Entries whose insertId is 0 are inserted as new rows. The others
     * get status 0 on the row whose lid equals insertId, so deleteAllSendedLogs skips them and the
     * next getAppLogData claims them again.
     */
    public void updateNotSendedLogs(ArrayList<AppLogData> dataList) {

        try {

            for (AppLogData data : dataList) {

                if (data.insertId == 0) {
                    insertAppLog(data);
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", 0);

                    db.update(APPLOGS, contentValues, " lid = " + data.insertId, null);

                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);

        }

    }

}
