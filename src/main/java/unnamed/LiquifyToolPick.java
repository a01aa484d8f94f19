package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import com.ralbenex.codeutils.SleepUtils;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The liquify toolbar's tool pick, a tool item's click (from LiquifyAction, its type 2;
 * RowItemContent builds it): the revision check (LiquifyChangeLambda) may
 * refuse the tool, which spins the item's icon; otherwise the controller moves to the tool's
 * mode. The row then scrolls to the item.
 */
public final class LiquifyToolPick implements Function0 {
    public final LiquifyMeshController owner;
    public final LooksFunctionItem points;
    public final Function2 partner;
    public final CoroutineScope scope;
    public final MutableFloatState handle;
    public final LazyListState group;
    public final int index;

    public LiquifyToolPick(LiquifyMeshController controller, LooksFunctionItem target, Function2 revisionCheck, CoroutineScope scope, MutableFloatState rotation, LazyListState group, int index) {
        this.owner = controller;
        this.points = target;
        this.partner = revisionCheck;
        this.scope = scope;
        this.handle = rotation;
        this.group = group;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Nothing changes when the counter already equals the target revision.
        LiquifyMeshController controller = this.owner;
        int current = controller.revisionCounter.getIntValue();
        Object target = this.points.type;
        if (current != ((Number) target).intValue()) {
            boolean animate = (Boolean) this.partner.invoke(target, controller);
            // A true result keeps the old revision, so a later call sees the mismatch
            // again and retries.
            if (animate) {
                MutableFloatState rotation = this.handle;
                // Alternates between 0 and 360, so each retry writes a value different
                // from the last one.
                rotation.setFloatValue(rotation.getFloatValue() == 0.0f ? 360.0f : 0.0f);
                SleepUtils.sleep(100L);
            } else {
                // The flush runs before the counter moves, so the new revision is recorded
                // only after pending mesh work has been flushed.
                controller.flushPendingMesh();
                int revision = ((Number) target).intValue();
                controller.revisionCounter.setIntValue(revision);
            }
        }
        // Launched whether or not the revision changed.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexedContinuation(this.group, this.index, null, (byte) 11));
        return result;
    }
}
