package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import com.ralbenex.database.bean.MuscleBean;
import java.util.List;
import kotlin.Unit;

/**
 * The muscles' DAO (its insert adapter is kind 9, MuscleBean; the database's accessor that builds it
 * is named materialTypeDao). Written: the member the muscle defaults' loader calls.
 */
public final class ServiceHolder2 {
    public final RoomDatabase service;
    public final InsertAdapter cache;

    public ServiceHolder2(RoomDatabase database) {
        this.service = database;
        // Each holder gets its own cache next to the database handle.
        this.cache = new InsertAdapter((byte) 9);
    }

    public void insert(List<MuscleBean> muscles) {
        DBUtil.performBlocking(this.service, false, true, connection -> {
            this.cache.insert(connection, muscles);
            return Unit.INSTANCE;
        });
    }
}
