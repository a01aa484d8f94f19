/*
 * Applies GetBackgroundIdBean changes to a Room database. Each call to update hands the bean to
 * the update adapter on a blocking database connection.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import com.ralbenex.database.bean.GetBackgroundIdBean;

public final class BackgroundIdUpdater2 implements BackgroundIdUpdater {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public BackgroundIdUpdater2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter((byte) 1);
        this.updateAdapter = new EntityUpdateAdapter((byte) 1);
    }

    @Override
    public void update(GetBackgroundIdBean getBackgroundIdBean) {
        // The false and true arguments ask for a writable connection inside a transaction, so the
        // update is committed as one unit or not at all.
        DBUtil.performBlocking(this.database, false, true, connection2 -> {
            // Calling getClass() makes a null connection fail at once, before the adapter gets it.
            connection2.getClass();
            this.updateAdapter.handle(connection2, getBackgroundIdBean);
            return Unit.INSTANCE;
        });
    }
}
