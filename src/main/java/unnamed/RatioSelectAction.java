package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A tap on one of the background tool's ratio cells (from FlowActionLambda case 12): the ratio
 * becomes the state's current one and, in the row, the row scrolls to the
 * cell. The grid passes no scope and no list state, so there it only selects.
 */
public final class RatioSelectAction implements Function0 {
    public final BackgroundEditorState target;
    public final BaseSource2 data;
    public final CoroutineScope scope;
    public final LazyListState extra;
    public final int index;

    public RatioSelectAction(BackgroundEditorState target, BaseSource2 data, CoroutineScope scope, LazyListState extra, int index) {
        this.target = target;
        this.data = data;
        this.scope = scope;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke() {
                this.target.setCurrentState(this.data);
                if (this.scope != null && this.extra != null) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatioScroll(this.extra, this.index));
                }
                return Unit.INSTANCE;
    }
}
