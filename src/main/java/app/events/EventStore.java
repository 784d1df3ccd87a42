/*
 * Stores string payloads in a SQLite-backed event table. add inserts one payload and treats a
 * failed insert as an IOException. close opens the helper's writable database, runs the
 * table-creation step on it and closes it. Both methods synchronize on the store, so they never
 * overlap.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

import storage.EventTable;

public final class EventStore implements EventQueue {

    public static final com.google.gson.internal.g_2 LOG = new com.google.gson.internal.g_2(EventStore.class.getSimpleName(), 1);

    public EventTable table;

    public final synchronized void add(String payload) throws IOException {
        // An insert result of -1 is the failure signal, and the payload is included in the
        // exception message.
        if (this.table.insert(payload) == -1L) {
            throw new IOException("Failed to add element = " + payload);
        }
    }

    public final synchronized void close() throws IOException {
        EventTable eventTable = this.table;
        // Starts as null so the finally block closes the database only if getWritableDatabase
        // returned one.
        SQLiteDatabase database = null;
        try {
            database = ((EventsDbHelper) eventTable.helper).getWritableDatabase();
            EventTable.createTable(database);
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }
}
