/*
 * Room data-access code for sticker rows, sticker class rows and a path column; each method is
 * either a suspending call or a paging source. Every suspending method hands a lambda to
 * DBUtil.performSuspending. Reads run read-only without a transaction, and writes run writable
 * inside a transaction. Each prepared statement is closed in a finally block, so it is released
 * even when stepping throws. Sticker inserts share rowAdapter, class inserts use classAdapter and
 * single-sticker deletes use keyAdapter; the other methods run hand-written SQL. Both paging
 * sources watch their own table, so writes through the other methods invalidate them.
 */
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
    public final InsertAdapter classAdapter;

    public StickerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapters are built once and reused by every call; the byte passed to each selects
        // its behaviour within that adapter class.
        this.rowAdapter = new InsertAdapter((byte) 15);
        this.keyAdapter = new EntityUpdateAdapter((byte) 8);
        this.classAdapter = new InsertAdapter((byte) 16);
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
            // Reads every path from PhotoCollection in whatever order SQLite returns them; an
            // empty table gives an empty list.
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
        // Booleans are stored as 0 or 1, so the flag is bound as a long; rows come back sorted by
        // their order column.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM StickersBean WHERE isDomestic = ? AND type = ? ORDER BY `order` ASC", statement -> {
            statement.bindLong(1, isDomestic ? 1L : 0L);
            statement.bindText(2, type);
            return Unit.INSTANCE;
        });
        // Room watches the table named here, so any write to StickersBean invalidates this source
        // and paging reloads.
        return new LimitOffsetPagingSource<StickersBean>(query, this.database, "StickersBean") {
            @Override
            protected List<StickersBean> convertRows(SQLiteStatement statement) {
                // Column indices are resolved by name once per page. getColumnIndexOrThrow fails
                // if a column is missing, so the entity and this query must keep the same column
                // names.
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
                    // Integer columns are read as long and narrowed with a cast, so out-of-range
                    // values wrap; type is the only column checked for NULL before it is read.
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
        // There is no ORDER BY, so class rows page in whatever order SQLite yields them.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM GetStickersIdBean WHERE isDomestic = ?", statement -> {
            statement.bindLong(1, isDomestic ? 1L : 0L);
            return Unit.INSTANCE;
        });
        // Watches GetStickersIdBean, so the class deletes and inserts below invalidate this
        // source.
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

    // The class list's mediator's members. getKeys and updateKeys are ActionDispatcher5 cases 27 and
    // 28, deleteStickers DatabaseOperation case 8.

    @Override
    public Object getKeys(boolean isDomestic, Continuation<? super List<GetStickersIdBean>> continuation) {
        // Same query as classesPagingSource, read in one pass into a list; the list is returned
        // after the statement is closed.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM GetStickersIdBean WHERE isDomestic = ?");
            ArrayList<GetStickersIdBean> list;
            try {
                statement.bindLong(1, isDomestic ? 1 : 0);
                int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
                int namesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "names");
                int classNameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "classNameUrl");
                int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                int isDomesticIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
                list = new ArrayList<>();
                while (statement.step()) {
                    String className = statement.getText(classNameIndex);
                    String names = statement.getText(namesIndex);
                    String classNameUrl = statement.getText(classNameUrlIndex);
                    String updateTime = statement.getText(updateTimeIndex);
                    // The flag is narrowed to int before the nonzero test, while the paging source
                    // compares the long directly; for stored 0 or 1 values both give the same
                    // result.
                    boolean domestic = (int) statement.getLong(isDomesticIndex) != 0;
                    list.add(new GetStickersIdBean(className, names, classNameUrl, updateTime, domestic));
                }
            } finally {
                statement.close();
            }
            return list;
        }, continuation);
    }

    @Override
    public Object insertKeys(List<GetStickersIdBean> keys, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The whole list is inserted through classAdapter inside one transaction, so a failure
            // part way through keeps none of the rows.
            this.classAdapter.insert(connection, keys);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertKey(boolean isDomestic, String className, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Deletes the class row that matches both the flag and the class name; nothing is
            // inserted, and when no row matches the table stays unchanged.
            SQLiteStatement statement = connection.prepare("DELETE FROM GetStickersIdBean WHERE isDomestic = ? AND className = ?");
            try {
                statement.bindLong(1, isDomestic ? 1 : 0);
                statement.bindText(2, className);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteKeys(List<GetStickersIdBean> keys, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // One prepared statement serves every key: each pass binds, steps and then resets, so
            // the next key can be bound. An empty list only prepares and closes the statement.
            // Here the name is bound first and the flag second.
            SQLiteStatement statement = connection.prepare("DELETE FROM GetStickersIdBean WHERE className = ? AND isDomestic = ?");
            try {
                for (GetStickersIdBean key : keys) {
                    statement.bindText(1, key.getClassName());
                    statement.bindLong(2, key.isDomestic() ? 1 : 0);
                    statement.step();
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateKeys(boolean isDomestic, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Clears every class row for this flag; rows with the other flag stay.
            SQLiteStatement statement = connection.prepare("DELETE FROM GetStickersIdBean WHERE isDomestic = ?");
            long value = isDomestic ? 1 : 0;
            try {
                statement.bindLong(1, value);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertStickers(List<StickersBean> stickers, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // All the stickers are written in one transaction through the same adapter as insert.
            this.rowAdapter.insert(connection, stickers);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object isOutdated(boolean isDomestic, Continuation<? super Boolean> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // EXISTS yields a single row holding 0 or 1, so the result is true exactly when at
            // least one sticker row has this flag; an empty table gives false.
            SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM StickersBean WHERE isDomestic = ? LIMIT 1)");
            try {
                statement.bindLong(1, isDomestic ? 1 : 0);
                return statement.step() && statement.getLong(0) != 0L;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteStickers(boolean isDomestic, String type, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Removes every sticker row with this flag and type. Nothing is read back.
            SQLiteStatement cursor = connection.prepare("DELETE FROM StickersBean WHERE isDomestic= ? AND type = ?");
            try {
                // The flag is bound as 0 or 1 to match how isDomestic is stored.
                cursor.bindLong(1, isDomestic ? 1 : 0);
                cursor.bindText(2, type);
                cursor.step();
            } finally {
                cursor.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
