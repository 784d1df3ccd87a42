/*
 * Creates, through Android's SQLiteOpenHelper, a database holding an events table with an
 * autoincrementing integer _id key and a TEXT value column. SQLiteOpenHelper runs onCreate the
 * first time it opens the database.
 */
package app.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class EventsDbHelper extends SQLiteOpenHelper implements BaseColumns {

    public EventsDbHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,value TEXT )");
    }

    /**
     * Upgrades do nothing, so a version increase leaves the existing events table as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int currentDBVersion, int newDBVersion) {}
}
