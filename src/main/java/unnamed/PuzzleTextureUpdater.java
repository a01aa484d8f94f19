package unnamed;

import androidx.room.util.DBUtil;
import com.ralbenex.database.bean.PuzzleTextureBean;
import androidx.room.RoomDatabase;

public final class PuzzleTextureUpdater implements PuzzleTextureListener {
    public final RoomDatabase source;
    public final BitmapCache bitmapCache;
    public final Card textureCache;

    public PuzzleTextureUpdater(RoomDatabase roomDatabase) {
        this.source = roomDatabase;
        this.bitmapCache = new BitmapCache((byte) 13);
        this.textureCache = new Card((byte) 7);
    }

    @Override // unnamed.PuzzleTextureListener
    public void update(final PuzzleTextureBean data) {
        data.getClass();
        ActionDispatcher3 autoTransaction = new ActionDispatcher3(this, data, (byte) 12);
        DBUtil.performBlocking(this.source, false, true, autoTransaction);
    }
}
