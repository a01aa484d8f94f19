/*
 * Room-backed access to CollectionBean rows: a Flow of the rows for one collection type and
 * domestic flag, plus suspending insert and delete. queryFlow builds a lambda that FlowUtil runs
 * against the CollectionBean table and runs again when that table changes. Each row's
 * collectionParameter text is turned into a Map through the shared JsonMapper. insert and delete
 * pass a CollectionOperation in mode 0 or 1 to DBUtil.performSuspending as a writable transaction.
 */
package unnamed;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import com.ralbenex.database.bean.collection.CollectionBean;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectionRepository {
    public final RoomDatabase database;
    public final CollectionEntityAdapter dao;
    public final EntityUpdateAdapter converter;
    /**
     * Shared by every run of the query to parse the collectionParameter column into a Map.
     */
    public final JsonMapper cache = new JsonMapper();

    public CollectionRepository(RoomDatabase database) {
        this.database = database;
        dao = new CollectionEntityAdapter(this);
        converter = new EntityUpdateAdapter((byte) 2);
    }

    public final Flow queryFlow(int type, boolean iconic) {
        int domesticFlag = iconic ? 1 : 0;
        Function1<SQLiteConnection, ArrayList> query = obj1 -> {
            SQLiteConnection connection = (SQLiteConnection) obj1;
            connection.getClass();
            SQLiteStatement prepared = connection.prepare("SELECT * FROM CollectionBean WHERE collectionType = ?  AND isDomestic = ? ORDER BY collectionTime DESC");
            ArrayList list;
            try {
                // Placeholders are 1-based: type binds collectionType, and
                // domesticFlag binds isDomestic as 1 or 0.
                prepared.bindLong(1, type);
                prepared.bindLong(2, domesticFlag);
                // Column indexes are looked up by name once per run, before stepping;
                // getColumnIndexOrThrow throws if the result has no column with that name.
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepared, "collectionType");
                int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepared, "collectionKey");
                int domesticIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepared, "isDomestic");
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepared, "collectionTime");
                int parameterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepared, "collectionParameter");
                list = new ArrayList<>();
                // Rows come newest first because of ORDER BY collectionTime DESC. When no row
                // matches, the result is an empty list, not null.
                while (prepared.step()) {
                    // Type and key are read as longs and narrowed to int; any nonzero isDomestic
                    // counts as true.
                    int collectionType = (int) prepared.getLong(typeIndex);
                    int collectionKey = (int) prepared.getLong(keyIndex);
                    boolean isDomestic = (int) prepared.getLong(domesticIndex) != 0;
                    long collectionTime = prepared.getLong(timeIndex);
                    String collectionParameter = prepared.getText(parameterIndex);
                    // The parameter text is parsed again for every row on every emission, and a
                    // null column value is passed to fromJson as it is.
                    Map parameters = this.cache.fromJson(collectionParameter);
                    list.add(new CollectionBean(collectionType, collectionKey, isDomestic, collectionTime, parameters));
                }
            } finally {
                // Closing in finally releases the statement even when a bind, a column lookup or a
                // parse throws.
                prepared.close();
            }
            return list;
        };
        // false runs the query outside a transaction; the table list tells Room which table's
        // changes should run the query again.
        return FlowUtil.createFlow(database, false, new String[]{"CollectionBean"}, query);
    }

    public final Object insert(CollectionBean data, Continuation continuation) {
        Object insert = DBUtil.performSuspending(database, false, true, new CollectionOperation(this, data, (byte) 0), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller's continuation is
        // resumed later; any other value means the work has finished, and Unit is the result.
        if (insert == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return insert;
        }
        return Unit.INSTANCE;
    }

    /** Deletes the bean's row (CollectionOperation's other mode: the converter's DELETE by type, key and isDomestic). */
    public final Object delete(CollectionBean data, Continuation continuation) {
        // Suspension is handled the same way as in insert.
        Object delete = DBUtil.performSuspending(database, false, true, new CollectionOperation(this, data, (byte) 1), continuation);
        if (delete == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return delete;
        }
        return Unit.INSTANCE;
    }
}
