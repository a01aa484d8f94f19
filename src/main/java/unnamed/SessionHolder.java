package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.ralbenex.database.bean.MaterialTypeBean;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Each holder gets its own cache alongside the database.
 * The material types' DAO (its insert adapter is kind 8, MaterialTypeBean; the database's accessor
 * that builds it is named puzzleTextureDao). Written: the members the muscle defaults' loader calls.
 */
public final class SessionHolder {

    public final InsertAdapter cache = new InsertAdapter((byte) 8);
    public final RoomDatabase source;

    public SessionHolder(RoomDatabase database) {
        this.source = database;
    }

    /** Every stored material type, of both regions. */
    public List<MaterialTypeBean> getAll() {
        return (List<MaterialTypeBean>) DBUtil.performBlocking(this.source, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM MaterialTypeBean");
            try {
                int className = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
                int names = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "names");
                int classNameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "classNameUrl");
                int updateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                int isDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
                List<MaterialTypeBean> types = new ArrayList<>();
                while (statement.step()) {
                    types.add(new MaterialTypeBean(statement.getText(className), statement.getText(names),
                            statement.getText(classNameUrl), statement.getText(updateTime), statement.getLong(isDomestic) != 0L));
                }
                return types;
            } finally {
                statement.close();
            }
        });
    }

    public void insert(List<MaterialTypeBean> types) {
        DBUtil.performBlocking(this.source, false, true, connection -> {
            this.cache.insert(connection, types);
            return Unit.INSTANCE;
        });
    }
}
