package unnamed;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import com.ralbenex.database.bean.collection.CollectionBean;
import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectionRepository {
    public final RoomDatabase database;
    public final CollectionEntityAdapter dao;
    public final Card converter;
    public final JsonMapper cache = new JsonMapper();

    public CollectionRepository(RoomDatabase database) {
        this.database = database;
        dao = new CollectionEntityAdapter(this);
        converter = new Card((byte) 2);
    }

    public final Flow queryFlow(int type, boolean iconic) {
        // The returned flow reruns the query whenever the CollectionBean table changes.
        return FlowUtil.createFlow(database, false, new String[]{"CollectionBean"}, new CollectionQueryTask((byte) 0, type, this, iconic));
    }

    public final Object insert(CollectionBean data, ContinuationImpl continuation) {
        Object insert = DBUtil.performSuspending(database, false, true, new CollectionOperation(this, data, (byte) 0), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Otherwise the insert has
        // finished and its result is discarded in favour of Unit.
        if (insert == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return insert;
        }
        return Unit.INSTANCE;
    }
}
