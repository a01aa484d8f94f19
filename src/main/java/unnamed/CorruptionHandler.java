/*
 * Handles SQLite corruption reports by logging the database path and deleting the database files.
 * A closed database only has its main file deleted. An open one has its attached databases listed
 * and is closed, and then each listed file is deleted, or the main file if the list could not be
 * read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final TaggedPayload helper;
    public final TaggedHolder holder;

    public CorruptionHandler(TaggedPayload dbRef, TaggedHolder callback) {
        this.helper = dbRef;
        this.holder = callback;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        int i = DatabaseConstants.value;
        TaggedHolder taggedHolder = this.holder;
        DatabaseWrapper frameworkSQLiteDatabase = (DatabaseWrapper) taggedHolder.value;
        // The cached wrapper is replaced when it is missing or wraps a different connection, so
        // the holder always ends up pointing at a wrapper for the database being reported.
        if (frameworkSQLiteDatabase == null || !frameworkSQLiteDatabase.database.equals(sqLiteDatabase)) {
            frameworkSQLiteDatabase = new DatabaseWrapper(sqLiteDatabase);
            taggedHolder.value = frameworkSQLiteDatabase;
        }
        SQLiteDatabase sQLiteDatabase = frameworkSQLiteDatabase.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + sQLiteDatabase.getPath());
        if (!sQLiteDatabase.isOpen()) {
            String path = sQLiteDatabase.getPath();
            // With a null path there is no file to delete, and the method simply returns.
            if (path != null) {
                TaggedPayload.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        // list stays null if getAttachedDbs throws SQLiteException, which makes the finally block
        // fall back to deleting only the main path.
        List<Pair<String, String>> list = null;
        try {
            try {
                // The attached list is read before closing because it comes from the open
                // connection.
                list = sQLiteDatabase.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                // An IOException from close is ignored; deletion still runs in the finally block.
                frameworkSQLiteDatabase.close();
            } catch (IOException unused2) {
            }
        } finally {
            // Deletes every attached database file, or the main file if none could be listed.
            if (list != null) {
                Iterator<Pair<String, String>> it = list.iterator();
                while (it.hasNext()) {
                    // Each pair from getAttachedDbs is a name and a file path, and the list
                    // includes the main database, so the main file is removed in this loop too.
                    Object obj = it.next().second;
                    TaggedPayload.deleteDatabaseFile((String) obj);
                }
            } else {
                String path2 = sQLiteDatabase.getPath();
                if (path2 != null) {
                    TaggedPayload.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
