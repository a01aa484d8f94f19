package unnamed;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import com.ralbenex.database.bean.StickersBean;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class StickerDaoImpl implements StickersDao {
    public final RoomDatabase database;
    public final EntityUpdateAdapter keyAdapter;
    public final InsertAdapter rowAdapter;

    public StickerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.rowAdapter = new InsertAdapter((byte) 15);
        this.keyAdapter = new EntityUpdateAdapter((byte) 8);
    }

    @Override
    public Object delete(StickersBean model, Continuation<? super Integer> continuation) {
        // Delete and insert use the same flags on the database.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            connection.getClass();
            return this.keyAdapter.handle(connection, model);
        }, continuation);
    }

    @Override
    public Object insert(StickersBean model, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            connection.getClass();
            return this.rowAdapter.insertAndReturnId(connection, model);
        }, continuation);
    }

    @Override
    public Object loadPaths(Continuation<? super List<String>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `path` FROM `PhotoCollection`");
            try {
                List<String> paths = new ArrayList<>();
                while (statement.step()) {
                    paths.add(statement.getText(0));
                }
                return paths;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
