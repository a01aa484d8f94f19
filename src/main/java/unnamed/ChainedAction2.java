package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.fu.widget.FaceFilterView;

import java.util.Collection;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Function0 serves three actions. kind, set by the constructor used, picks the branch in
 * invoke and decides how receiver, first and second are cast.
 */
public final class ChainedAction2 implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final int position;
    public final Object first;
    public final Object second;

    public ChainedAction2(CoroutineScope coroutineScope4, int position, AlbumList2 item, PagerTarget target) {
        kind = 0;
        this.receiver = coroutineScope4;
        this.position = position;
        this.first = item;
        this.second = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int position = this.position;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope4 = (CoroutineScope) receiver;
                    AlbumList2 item = (AlbumList2) first;
                    PagerTarget target = (PagerTarget) second;
                    // Stores position + 1 in the scope before launching the album coroutine for
                    // position.
                    coroutineScope4.setIntValue(position + 1);
                    BuildersKt.launch(item, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumCoroutine(target, position, null, (byte) 3));
                    return unit;
                }
            case 1:
                {
                    // start and end are shared holders, so ranges continue from the incoming value
                    // of end. Empty groups are skipped but still count toward index. For example,
                    // end 0 and sizes 3, 0, 2 give [0,3) and [3,5), so position 4 selects group 2.
                    // Both holders keep the last range checked.
                    FaceFilterView view = (FaceFilterView) receiver;
                    IntHolder start = (IntHolder) first;
                    IntHolder end = (IntHolder) second;
                    Iterable groups = view.filterGroups;
                    int index = 0;
                    for (Object o : groups) {
                        int next = index + 1;
                        // index goes negative only after the int counter overflows.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        FilterGroup group = (FilterGroup) o;
                        if (!((Collection) group.items).isEmpty()) {
                            // Each non-empty group covers the range [start, end) of item positions
                            int groupStart = start.value = end.value;
                            int groupEnd = end.value = group.items.size() + groupStart;
                            if (start.value <= position && position < groupEnd) {
                                view.selectGroup(index);
                                return unit;
                            }
                        }
                        index = next;
                    }
                    return unit;
                }
            // Covers kind 2 and any other kind, launching ActivityRequestTask in the activity's
            // lifecycle scope.
            default:
                {
                    AppCompatActivity activity = (AppCompatActivity) receiver;
                    RequestHandler handler = (RequestHandler) first;
                    ResultHandler resultHandler = (ResultHandler) second;
                    BuildersKt.launch(LifecycleUtils.scopeOf(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityRequestTask(handler, activity, this.position, resultHandler, null));
                    return unit;
                }
        }
    }

    public ChainedAction2(AppCompatActivity activity, RequestHandler handler, int position, ResultHandler resultHandler) {
        kind = 2;
        this.receiver = activity;
        this.first = handler;
        this.position = position;
        this.second = resultHandler;
    }

    public ChainedAction2(FaceFilterView view, IntHolder start, IntHolder end, int position) {
        kind = 1;
        this.receiver = view;
        this.first = start;
        this.second = end;
        this.position = position;
    }
}
