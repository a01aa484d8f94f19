package unnamed;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import com.ralbenex.database.bean.StickersBean;
import androidx.room.RoomDatabase;

public final class StickerDaoImpl implements StickersDao {
    public final RoomDatabase database;
    public final Card keyAdapter;
    public final AdapterSwitch rowAdapter;

    public StickerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.rowAdapter = new AdapterSwitch((byte) 15);
        this.keyAdapter = new Card((byte) 8);
    }

    @Override
    public Object delete(StickersBean model, Continuation<? super Integer> continuation) {
        // Byte 0 selects the delete action and byte 1 selects insert. Both use the same flags on
        // the database.
        return DBUtil.performSuspending(this.database, false, true, new StickerDaoAction(this, model, (byte) 0), continuation);
    }

    @Override
    public Object insert(StickersBean model, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, false, true, new StickerDaoAction(this, model, (byte) 1), continuation);
    }
}
