package unnamed;

import kotlin.coroutines.Continuation;

import com.ralbenex.database.bean.StickersBean;
import androidx.room.RoomDatabase;

public final class StickerDaoImpl implements StickersDao {
    public final RoomDatabase database;
    public final MultiTableStatementAdapter keyAdapter;
    public final AdapterSwitch rowAdapter;

    public StickerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.rowAdapter = new AdapterSwitch((byte) 15);
        this.keyAdapter = new MultiTableStatementAdapter((byte) 8);
    }

    @Override
    public Object delete(StickersBean model, Continuation<? super Integer> continuation) {
        // Byte 0 selects the delete action and byte 1 selects insert. Both use the same flags on
        // the database.
        return ContextRunner.performSuspending(continuation, this.database, false, true, new StickerDaoAction(this, model, (byte) 0));
    }

    @Override
    public Object insert(StickersBean model, Continuation<? super Long> continuation) {
        return ContextRunner.performSuspending(continuation, this.database, false, true, new StickerDaoAction(this, model, (byte) 1));
    }
}
