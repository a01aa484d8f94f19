/*
 * Modifier node whose float is read from a provider function on every call, paired with an
 * alignment; update swaps them and invalidates layout as little as possible.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DynamicFloatNode extends ModifierNode2 {
    public Function0 provider;

    @Override
    public final float getFloat() {
        // Invokes the provider on every read; its result must be a Number.
        return ((Number) this.provider.invoke()).floatValue();
    }

    public final void update(Function0 value, Alignment clone) {
        value.getClass();
        clone.getClass();
        // A new provider needs remeasurement and takes the new alignment too, while an unchanged
        // provider with a new alignment needs only placement; neither invalidation happens while
        // the node is detached.
        if (Intrinsics.areEqual(this.provider, value) != true) {
            this.provider = value;
            this.transform = clone;
            if (this.isAttached()) {
                LayoutModifierNodeKt.invalidateMeasurement(this);
            }
        } else if (Intrinsics.areEqual(this.transform, clone) != true) {
            this.transform = clone;
            if (this.isAttached()) {
                LayoutModifierNodeKt.invalidatePlacement(this);
            }
        }
    }
}
