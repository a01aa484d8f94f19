/*
 * Reads and writes TutorialAllBean rows through Room. update runs blocking in a write transaction.
 * loadTutorials reads every baseSign in a suspending read-only call without a transaction.
 * saveTutorials inserts a list in a suspending write transaction.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import com.ralbenex.database.bean.TutorialAllBean;

import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TutorialRepositoryImpl implements TutorialListener {
    public final RoomDatabase repository;
    public final InsertAdapter listWriter;
    public final EntityUpdateAdapter mapper;

    public TutorialRepositoryImpl(RoomDatabase roomDatabase) {
        this.repository = roomDatabase;
        this.listWriter = new InsertAdapter((byte) 18);
        this.mapper = new EntityUpdateAdapter((byte) 9);
    }

    @Override
    public void update(TutorialAllBean tutorialAllBean) {
        // The null check runs before any transaction opens, so a null bean fails without touching
        // the database.
        tutorialAllBean.getClass();
        RoomDatabase roomDatabase = this.repository;
        DBUtil.performBlocking(roomDatabase, false, true, conn -> {
            conn.getClass();
            this.mapper.handle(conn, tutorialAllBean);
            return Unit.INSTANCE;
        });
    }

    public final Object loadTutorials(Continuation continuation) {
        Function1<SQLiteConnection, ArrayList> multiFunction = sQLiteConnection2 -> {
            sQLiteConnection2.getClass();
            SQLiteStatement prepare2 = sQLiteConnection2.prepare("SELECT baseSign FROM TutorialAllBean");
            try {
                ArrayList arrayList = new ArrayList();
                // Collects column 0 of each row in the order returned, and an empty table yields
                // an empty list. The finally block closes the statement even if stepping or
                // reading throws.
                while (prepare2.step()) {
                    arrayList.add(prepare2.getText(0));
                }
                return arrayList;
            } finally {
                prepare2.close();
            }
        };
        // Returns the list when done, or the suspension marker.
        return DBUtil.performSuspending(this.repository, true, false, multiFunction, continuation);
    }

    public final Object saveTutorials(List list, ContinuationImpl continuation) {
        Object run = DBUtil.performSuspending(this.repository, false, true, conn -> {
            conn.getClass();
            this.listWriter.insert(conn, (Iterable) list);
            return Unit.INSTANCE;
        }, continuation);
        // Any completed result becomes Unit, and only the suspension marker passes through.
        return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
    }
}
