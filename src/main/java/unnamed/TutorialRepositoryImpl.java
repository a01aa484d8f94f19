package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import com.ralbenex.database.bean.TutorialAllBean;

import java.util.List;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TutorialRepositoryImpl implements TutorialListener {
    public final RoomDatabase repository;
    public final ListWriter listWriter;
    public final Card mapper;

    public TutorialRepositoryImpl(RoomDatabase roomDatabase) {
        this.repository = roomDatabase;
        this.listWriter = new ListWriter((byte) 18);
        this.mapper = new Card((byte) 9);
    }

    @Override
    public void update(TutorialAllBean tutorialAllBean) {
        // A null bean throws before any database work is launched.
        tutorialAllBean.getClass();
        RoomDatabase roomDatabase = this.repository;
        // Same flag pair as saveTutorials, the reverse of loadTutorials.
        DBUtil.performBlocking(roomDatabase, false, true, new MultiLambda(this, tutorialAllBean, (byte) 9));
    }

    public final Object loadTutorials(Continuation continuation) {
        MultiFunction multiFunction = new MultiFunction((byte) 6);
        return DBUtil.performSuspending(this.repository, true, false, multiFunction, continuation);
    }

    public final Object saveTutorials(List list, ContinuationImpl continuation) {
        Object run = DBUtil.performSuspending(this.repository, false, true, new MultiLambda(this, list, (byte) 10), continuation);
        // COROUTINE_SUSPENDED is returned as is; any other result is discarded and Unit returned.
        return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
    }
}
