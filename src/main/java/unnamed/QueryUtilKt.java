/*
 * Both overloads pass their arguments unchanged to ContextRunner.query. The second also forwards a
 * CancellationSignal that the caller can use to cancel the query while it runs.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.IOException;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class QueryUtilKt {
    @Marker
    public static final Cursor query(RoomDatabase roomDatabase, SupportSQLiteQuery db, boolean cacheId) throws IOException {
        return ContextRunner.query(roomDatabase, db, cacheId);
    }

    public static final Cursor query(RoomDatabase roomDatabase, SupportSQLiteQuery db, boolean cacheId, CancellationSignal cancellationSignal) throws IOException {
        return ContextRunner.query(roomDatabase, db, cacheId, cancellationSignal);
    }
}
