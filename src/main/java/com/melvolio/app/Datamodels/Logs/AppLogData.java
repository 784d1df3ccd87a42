/*
 * Builds log records stamped with the active user and a level, stores them in a local database
 * table and uploads them to the server's log endpoint as a JSON array of AppLogServerData.
 * insertLogData writes one record through DBConnection and, if that write throws, uploads that
 * record right away through sendInstantLogToServer. getLocalLogsAndSend loads the stored records
 * on a background thread and hands them to sendLogs. sendLogs uses the static logSendingStatus
 * flag to keep to one bulk upload at a time. A successful upload deletes sent rows, and a failed
 * one passes the batch to equlizeDb.
 */
package com.melvolio.app.Datamodels.Logs;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;

import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;

public class AppLogData {

    public long insertId;
    public long userId;
    /**
     * Level as stored in the database: the constructors map INFO, WARN and ERROR to 0, 1 and 2,
     * and AppLogServerData maps them back to text.
     */
    public long level;
    public LogData data;
    /**
     * Only the Cursor constructor fills this field; getContentValues writes 0 for status whatever
     * it holds.
     */
    public long status;
    public String tags;
    public String message;

    /**
     * Upload flag for sendLogs: set to 1 once a bulk request has been built and back to 0 when its
     * response arrives. While it is non-zero, later sendLogs calls return without sending.
     */
    public static int logSendingStatus =0;

    /**
     * userId stays 0 when no user is signed in, so anonymous records are stored with user 0.
     */
    public AppLogData(String tags,String message,LogData logData, AppLogLevel logLevel)
    {
        userId = 0;
        switch (logLevel)
        {
            case INFO:level = 0;break;
            case WARN:level = 1;break;
            case ERROR:level = 2;break;
        }

        this.message = message;
        this.tags = tags;
        this.data = logData;
        if (FalApp.getInstance().activeUser!=null)
        {
            userId = FalApp.getInstance().activeUser.id;
        }
    }

    /**
     * Same as the constructor above, but data is left null, so getContentValues stores Gson's JSON
     * for null.
     */
    public AppLogData(String tags,String message,AppLogLevel logLevel)
    {
        userId = 0;
        switch (logLevel)
        {
            case INFO:level = 0;break;
            case WARN:level = 1;break;
            case ERROR:level = 2;break;
        }

        this.tags = tags;
        this.message = message;
        if (FalApp.getInstance().activeUser!=null)
        {
            userId = FalApp.getInstance().activeUser.id;
        }
    }

    //// get from cursor
    public AppLogData(Cursor cursor)
    {

        // Reads columns by position: 0 id, 1 userId, 2 level, 3 data JSON, 4 tags, 5 status,
        // 6 message. The query must return them in that order.
        insertId = cursor.getLong(0);
        userId = cursor.getLong(1);
        level = cursor.getInt(2);

        // A data column that fails to parse is reported and leaves data null, so the rest of the
        // row still loads.
        try {
            data = Utils.getGson().fromJson(cursor.getString(3),LogData.class);
        }
        catch (Exception e)
        {
            CrashlyticsReporter.logException(e);
        }

        tags = cursor.getString(4);
        status = cursor.getInt(5);
        message = cursor.getString(6);
    }


    /**
     * Static synchronized: the whole class is locked, so concurrent callers insert one record at a
     * time.
     */
    public static synchronized void insertLogData(String tags,String message,LogData logData, AppLogLevel logLevel)
    {
        final AppLogData appLogData = new AppLogData(tags, message, logData, logLevel);

        // Any exception from the insert, such as an unavailable database, sends this one record to
        // the server at once instead of dropping it.
        try
        {
            DBConnection.getInstance().insertAppLog(appLogData);
        }
        catch (Exception e)
        {
            sendInstantLogToServer(appLogData);
        }
    }

    /**
     * Same as the method above, for records without a LogData payload.
     */
    public static synchronized void insertLogData(String tags,String message, AppLogLevel logLevel)
    {
        AppLogData appLogData = new AppLogData(tags, message, logLevel);

        try
        {
            DBConnection.getInstance().insertAppLog(appLogData);
        }
        catch (Exception e)
        {
            sendInstantLogToServer(appLogData);
        }
    }

    public static synchronized void saveLogsToDB()
    {
        new AsyncTask<Void,Void,Boolean>(){

            @Override
            protected Boolean doInBackground(Void... voids) {

                DBConnection.getInstance();

                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

            }

        }.execute();
    }

    /**
     * Passes a failed batch to connection.updateNotSendedLogs on a background thread, and does
     * nothing when getInstance returns null.
     */
    public static synchronized void equlizeDb(final ArrayList<AppLogData> logs)
    {
        new AsyncTask<Void,Void, Boolean>(){

            @Override
            protected Boolean doInBackground(Void... voids) {

                DBConnection connection = DBConnection.getInstance();
                if (connection != null)
                    connection.updateNotSendedLogs(logs);

                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

            }

        }.execute();
    }

    /**
     * Sends one record in the same bulk request shape as sendLogs, but it does not read or set
     * logSendingStatus, so it can run while a bulk upload is pending. A successful response does
     * nothing more; a failed one passes the single-item list to equlizeDb.
     */
    public static void sendInstantLogToServer(final AppLogData log)
    {
        final ArrayList<AppLogData> logs = new ArrayList<>();
        logs.add(log);

        // getAppLogsJson returns null on any conversion error, and then no request is sent.
        String logJson = getAppLogsJson(logs);
        if (logJson != null)
        {
            RequestParams params = new RequestParams();
            params.addParam("logs",logJson);
            params.addParam("isBulk",1);

            ApiConnection.ApiCall(ApiName.APISaveLogs, params, "APISaveLogs", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {

                    try
                    {
                        // An exception in the handler, for example from a null response, is
                        // printed and not passed on.
                        if (!response.isSuccess)
                        {
                            equlizeDb(logs);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public static void sendLogs(final ArrayList<AppLogData> logs)
    {
        // Returns early on an empty list or while another bulk upload is pending; a null list goes
        // on to getAppLogsJson, which returns null for it.
        if (logs != null && (logs.size() == 0 || logSendingStatus!=0))
            return;

        String logJson = getAppLogsJson(logs);
        if (logJson != null)
        {
            // Set only after the JSON is built, so a failed conversion never leaves the flag at 1.
            logSendingStatus = 1;
            RequestParams params = new RequestParams();
            params.addParam("logs",logJson);
            params.addParam("isBulk",1);

            ApiConnection.ApiCall(ApiName.APISaveLogs, params, "APISaveLogs", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {

                    try
                    {
                        // Cleared before anything else so later uploads are unblocked even if the
                        // code below throws.
                        logSendingStatus = 0;
                        if (response.isSuccess)
                        {
                            // After a successful response deleteAllSendedLogs runs; after a failed
                            // one the same batch goes to equlizeDb.
                            DBConnection.getInstance().deleteAllSendedLogs();
                        }else
                        {
                            equlizeDb(logs);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Turns each record into an AppLogServerData and serialises the list with Gson. Any exception,
     * such as a record whose tags are null, is reported and gives null. An empty list gives the
     * text "[]".
     */
    public static String getAppLogsJson(ArrayList<AppLogData> appLogDatas)
    {
        String logJson = null;
        try
        {
            ArrayList<AppLogServerData> appLogServerDatas = new ArrayList<>();
            for (AppLogData data: appLogDatas)
            {
                appLogServerDatas.add(new AppLogServerData(data));
            }

            logJson = Utils.getGson().toJson(appLogServerDatas);
        }
        catch (Exception e)
        {
            CrashlyticsReporter.logException(e);
        }

        return logJson;
    }

    /**
     * Reads the stored records off the main thread; onPostExecute runs on the main thread, so
     * sendLogs, and its check of logSendingStatus, run there.
     */
    public static synchronized void getLocalLogsAndSend()
    {
        new AsyncTask<Void,Void,ArrayList<AppLogData>>(){

            @Override
            protected ArrayList<AppLogData> doInBackground(Void... voids) {

                DBConnection connection = DBConnection.getInstance();
                if (connection != null)
                {
                    return connection.getAppLogData();
                }
                else
                {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ArrayList<AppLogData> appLogDatas) {
                if (appLogDatas != null)
                    sendLogs(appLogDatas);
            }

        }.execute();
    }

    /**
     * Row for DBConnection.insertAppLog: insertId is not written, status is always 0, and data is
     * stored as Gson JSON.
     */
    public ContentValues getContentValues()
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId",userId);
        contentValues.put("level",level);
        contentValues.put("data",Utils.getGson().toJson(data));
        contentValues.put("tags",tags);
        contentValues.put("status",0);
        contentValues.put("message",message);
        return contentValues;
    }

}
