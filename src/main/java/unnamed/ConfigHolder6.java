/*
 * Provides database access for hair entries through two operations: a suspending bulk insert that
 * runs the kind-5 insert adapter on a writable connection inside a transaction, and a paging
 * source that turns the rows of a given query into hair objects. Columns are found by name, so the
 * mapping does not depend on column order in the query.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import androidx.room.util.DBUtil;
import com.ralbenex.database.bean.HairBean;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigHolder6 {
    public final RoomDatabase settings;
    public final InsertAdapter buffer;

    public ConfigHolder6(RoomDatabase config) {
        settings = config;
        buffer = new InsertAdapter((byte) 5);
    }

    /** The hair styles list's write (HairRemoteMediator): each hair into its table through the kind-5 adapter. */
    public Object insertAll(List<HairBean> hairs, Continuation<? super Unit> continuation) {
        // Runs as a write, not read-only, inside a transaction, so an insert that fails partway is
        // rolled back as a whole.
        return DBUtil.performSuspending(this.settings, false, true, connection -> {
            this.buffer.insert(connection, hairs);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The hair styles list as pages of the given query's rows (HairstyleState's list, ViewModelAction). */
    public PagingSource<Integer, HairBean> pagingSource(RoomRawQuery query) {
        // Passing the HairBean table name ties the source's invalidation to changes in that table.
        return new LimitOffsetPagingSource<HairBean>(query, this.settings, "HairBean") {
            @Override
            protected List<HairBean> convertRows(SQLiteStatement statement) {
                // Column indexes are resolved by name once per page, and a missing column throws
                // instead of reading the wrong one.
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int small = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "small");
                int big = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "big");
                int viewNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewNum");
                int pay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pay");
                int style = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                int man = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isMan");
                int domestic = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
                List<HairBean> hairs = new ArrayList<>();
                while (statement.step()) {
                    // Numeric columns are narrowed from long to int, and isMan and isDomestic
                    // become true for any non-zero value.
                    hairs.add(new HairBean((int) statement.getLong(id), statement.getText(small), statement.getText(big),
                            (int) statement.getLong(viewNum), (int) statement.getLong(pay), (int) statement.getLong(style),
                            statement.getLong(man) != 0L, statement.getLong(domestic) != 0L));
                }
                return hairs;
            }
        };
    }
}
