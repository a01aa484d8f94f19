/*
 * Writes a PuzzleTextureBean to the Room database by passing it to textureCache's handle on a
 * connection obtained through DBUtil.performBlocking.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import com.ralbenex.database.bean.PuzzleTextureBean;
import androidx.room.RoomDatabase;

public final class PuzzleTextureUpdater implements PuzzleTextureListener {
    public final RoomDatabase source;
    public final InsertAdapter bitmapCache;
    public final EntityUpdateAdapter textureCache;

    public PuzzleTextureUpdater(RoomDatabase roomDatabase) {
        this.source = roomDatabase;
        this.bitmapCache = new InsertAdapter((byte) 13);
        this.textureCache = new EntityUpdateAdapter((byte) 7);
    }

    @Override // unnamed.PuzzleTextureListener
    public void update(final PuzzleTextureBean data) {
        // A null bean fails here, before the database is touched.
        data.getClass();
        // Blocks the calling thread; the false and true arguments request a writable connection
        // inside a transaction.
        DBUtil.performBlocking(this.source, false, true, connection -> {
            connection.getClass();
            this.textureCache.handle(connection, data);
            return Unit.INSTANCE;
        });
    }
}
