package unnamed;

import androidx.room.RoomDatabase;

import com.ralbenex.database.bean.GetBackgroundIdBean;

public final class BackgroundIdUpdater2 implements BackgroundIdUpdater {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public BackgroundIdUpdater2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter((byte) 1);
        this.updateAdapter = new UpdateAdapter((byte) 1);
    }

    @Override
    public void update(GetBackgroundIdBean getBackgroundIdBean) {
        ContextRunner.perform(this.database, false, true, new DispatchLambda6(this, getBackgroundIdBean, (byte) 2));
    }
}
