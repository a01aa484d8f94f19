/*
 * Mirrors drag progress from each DragEvent2 into three snapshot states (isActive, offset,
 * stepCount) and, on update, pops the host's back stack to the entry that snapToNearestPair
 * recorded. The constructor passes the base class the current last back-stack entry. onAttach and
 * the end of update both reset the states to false, 0 and 2 and clear activePair, so each gesture
 * starts fresh.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SelectionController extends ActiveChangeTracker {
    public final ComposeNavigator host2;
    public final MutableState isActive;
    public final FloatProperty2 offset;
    public final MutableIntState stepCount;
    /**
     * Set only by snapToNearestPair to the top back-stack entry; null means update pops nothing.
     */
    public ItemPair activePair;

    public SelectionController(ComposeNavigator host2) {
        super(new ItemPairInfo((ItemPair)CollectionsKt.lastOrNull((List)host2.getState().backStack.source.getValue())), true);
        this.host2 = host2;
        this.isActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.stepCount = SnapshotIntStateKt.mutableIntStateOf(2);
    }

    @Override
    public final void onAttach() {
        this.isActive.setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.stepCount.setIntValue(2);
        this.activePair = null;
    }

    @Override
    public final void update() {
        MutableState isActive = this.isActive;
        // If no event arrived, the states are still inactive, so the pair is chosen now, before
        // popping.
        if (!((Boolean)isActive.getValue()).booleanValue()) {
            this.snapToNearestPair();
        }
        ItemPair activePair = this.activePair;
        if (activePair != null) {
            // Passes the recorded top entry and false to popBackStack.
            this.host2.popBackStack(activePair, false);
        }
        isActive.setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.stepCount.setIntValue(2);
        this.activePair = null;
    }

    @Override
    public final void onChange(DragEvent2 event) {
        this.isActive.setValue(Boolean.TRUE);
        this.offset.setFloatValue(event.progress);
        this.stepCount.setIntValue(event.edge);
    }

    @Override
    public final void onEvent(DragEvent2 event) {
        // Unlike onChange, this also resumes the top two entries before updating the states.
        this.snapToNearestPair();
        this.isActive.setValue(Boolean.TRUE);
        this.offset.setFloatValue(event.progress);
        this.stepCount.setIntValue(event.edge);
    }

    public final void snapToNearestPair() {
        List entries = (List)this.host2.getState().backStack.source.getValue();
        // With fewer than two entries there is no pair, and activePair keeps its previous value.
        if (entries.size() < 2) {
            return;
        }
        ItemPair source = (ItemPair)CollectionsKt.last(entries);
        // Both the last entry and the one fromEnd(2) returns are resumed, but only the last is
        // kept as activePair.
        ItemPair destination = (ItemPair)MathUtils2.fromEnd(2, entries);
        this.host2.resumeEntry(source);
        this.host2.resumeEntry(destination);
        this.activePair = source;
    }
}
