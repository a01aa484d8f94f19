package unnamed;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.StickersBean;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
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

    @Override
    public PagingSource<Integer, StickersBean> pagingSource(boolean isDomestic, String type) {
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM StickersBean WHERE isDomestic = ? AND type = ? ORDER BY `order` ASC", statement -> {
            statement.bindLong(1, isDomestic ? 1L : 0L);
            statement.bindText(2, type);
            return Unit.INSTANCE;
        });
        return new LimitOffsetPagingSource<StickersBean>(query, this.database, "StickersBean") {
            @Override
            protected List<StickersBean> convertRows(SQLiteStatement statement) {
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int small = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "small");
                int big = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "big");
                int viewNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewNum");
                int pay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pay");
                int style = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                int domestic = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int order = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                List<StickersBean> stickers = new ArrayList<>();
                while (statement.step()) {
                    stickers.add(new StickersBean((int) statement.getLong(id), statement.getText(small), statement.getText(big),
                            (int) statement.getLong(viewNum), (int) statement.getLong(pay), (int) statement.getLong(style),
                            statement.getLong(domestic) != 0L, statement.isNull(typeColumn) ? null : statement.getText(typeColumn),
                            (int) statement.getLong(order)));
                }
                return stickers;
            }
        };
    }

    @Override
    public PagingSource<Integer, GetStickersIdBean> classesPagingSource(boolean isDomestic) {
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM GetStickersIdBean WHERE isDomestic = ?", statement -> {
            statement.bindLong(1, isDomestic ? 1L : 0L);
            return Unit.INSTANCE;
        });
        return new LimitOffsetPagingSource<GetStickersIdBean>(query, this.database, "GetStickersIdBean") {
            @Override
            protected List<GetStickersIdBean> convertRows(SQLiteStatement statement) {
                int className = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
                int names = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "names");
                int classNameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "classNameUrl");
                int updateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                int domestic = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
                List<GetStickersIdBean> classes = new ArrayList<>();
                while (statement.step()) {
                    classes.add(new GetStickersIdBean(statement.getText(className), statement.getText(names),
                            statement.getText(classNameUrl), statement.getText(updateTime), statement.getLong(domestic) != 0L));
                }
                return classes;
            }
        };
    }
}
