/*
 * Hands out ConstraintId slots in call order and keeps them across passes, so a later pass gets
 * the same objects back after reset. It also caches one TaggedHolder, and chain attaches an anchor
 * block to a modifier.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

public final class SequenceBuilder extends LayoutScope {
    public TaggedHolder cachedAction;
    public int index = 0;
    public final ArrayList items = new ArrayList();

    public SequenceBuilder() {
        super(null);
    }

    public static Modifier chain(Modifier modifier, ConstraintId constraintLayoutScope$VerticalAnchor, AnchorBlock block) {
        return modifier.then(new InstanceFactory(constraintLayoutScope$VerticalAnchor, block));
    }

    // Reuses a slot from an earlier pass when one exists at this index.
    public final ConstraintId nextSlot() {
        ConstraintId constraintLayoutScope$ScopeVerticalAnchor1;
        int i = this.index;
        this.index = i + 1;
        ArrayList arrayList = this.items;
        ConstraintId constraintLayoutScope$ScopeVerticalAnchor = (ConstraintId) CollectionsKt.getOrNull(arrayList, i);
        if (constraintLayoutScope$ScopeVerticalAnchor != null) {
            constraintLayoutScope$ScopeVerticalAnchor1 = constraintLayoutScope$ScopeVerticalAnchor;
        } else {
            // index has already advanced, so ids start at 1: on an empty list the first call reads
            // slot 0 and creates ConstraintId(1).
            constraintLayoutScope$ScopeVerticalAnchor1 = new ConstraintId(this.index);
            arrayList.add(constraintLayoutScope$ScopeVerticalAnchor1);
        }
        return constraintLayoutScope$ScopeVerticalAnchor1;
    }

    public final TaggedHolder getCachedAction() {
        TaggedHolder action = this.cachedAction;
        if (action == null) {
            action = new TaggedHolder(this, (byte) 9);
            this.cachedAction = action;
        }
        return action;
    }

    public final void reset() {
        // items is left intact so nextSlot can reuse the earlier slots; the other counters return
        // to their starting values, with nextId going back to 1000.
        this.state.entries.clear();
        this.nextId = 1000;
        this.helperHash = 0;
        this.index = 0;
    }
}
