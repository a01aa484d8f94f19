/*
 * Holds every argument of ComposeUiHelpers.TintedIconWithLabel so Compose can call it again with
 * the same values. Compose calls invoke with the Composer and an Integer. invoke rebuilds both
 * changed masks from the stored ones and forwards all stored values, in constructor order,
 * followed by the Composer and the two masks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CallbackInvoker implements Function2 {
    public final boolean enabled;

    public final Function1 shape;

    public final String label;

    public final Integer count;

    public final Modifier modifier;

    public final ComposeState style;

    public final int flags;

    public final long duration;

    public final LongBinaryOp colors;

    public final boolean checked;

    public final AlignmentSpec backgroundShape;

    public final Arrangement border;

    public final boolean selected;

    public final ToggleButtonColors textStyle;

    public final EventTarget onClick;

    public final Padding content;

    /**
     * First changed mask. The target composable takes two masks, so the second one is held in
     * changedBits2.
     */
    public final int changedBits;

    public final int changedBits2;

    /**
     * Parameters are stored in exactly the order TintedIconWithLabel receives them, so adding or
     * moving a parameter means changing the constructor, the fields and the call together.
     */
    public CallbackInvoker(boolean enabled, Function1 shape, String label, Integer count, Modifier modifier, ComposeState style, int flags, long duration, LongBinaryOp colors, boolean checked, AlignmentSpec backgroundShape, Arrangement border, boolean selected, ToggleButtonColors textStyle, EventTarget onClick, Padding content, int changedBits, int changedBits2) {
        this.enabled = enabled;
        this.shape = shape;
        this.label = label;
        this.count = count;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.duration = duration;
        this.colors = colors;
        this.checked = checked;
        this.backgroundShape = backgroundShape;
        this.border = border;
        this.selected = selected;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * obj must be the Composer. obj2 is only cast to Integer and null-checked, and its value is
     * ignored.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set before normalization. The second goes through
        // updateChangedFlags unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        ComposeUiHelpers.TintedIconWithLabel(this.enabled, this.shape, this.label, this.count, this.modifier, this.style, this.flags, this.duration, this.colors, this.checked, this.backgroundShape, this.border, this.selected, this.textStyle, this.onClick, this.content, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
