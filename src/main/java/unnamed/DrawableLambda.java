/*
 * A Compose content lambda that renders one row through SliderRow.render, using values fixed at
 * construction. On each call it checks the changed flags and builds a padding modifier from
 * height. It then remembers a StrokeSliderListenerFactory keyed on iconRes, colorFilter and
 * shapeState, and remembers the ScrollStateListener that factory produces. That listener goes to
 * SliderRow.render together with tint, startX, endX, endY, flipped and drawable. When the composer
 * allows skipping, it jumps to the group end instead.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableLambda implements Function3 {
    public final int tint;
    public final float startX;
    public final float endX;
    public final float endY;
    public final int height;
    public final int flags;
    public final boolean flipped;
    public final Drawable drawable;
    public final StrokeMaskView colorFilter;
    public final TabRowState shapeState;
    public final int iconRes;

    public DrawableLambda(final int tint, final float startX, final float endX, final float endY,
                          final int height, final int flags, final boolean flipped, final Drawable drawable,
                          final StrokeMaskView colorFilter, final TabRowState shapeState, final int iconRes) {
        this.tint = tint;
        this.startX = startX;
        this.endX = endX;
        this.endY = endY;
        this.height = height;
        this.flags = flags;
        this.flipped = flipped;
        this.drawable = drawable;
        this.colorFilter = colorFilter;
        this.shapeState = shapeState;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object sourceArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope source = (AnimatedVisibilityScope) sourceArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass only forces a NullPointerException when the scope is null; the scope is not
        // used anywhere else.
        source.getClass();
        // Only bits 0 and 4 of changed matter here. changed 0x10 masks to 16 and lets the composer
        // skip. 0x11 or 0 mask to other values and force the body to run.
        boolean shouldRender = (changed & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            // height is widened to float and passed as the fourth padding value, after 0, 5 and 0;
            // for example, height 12 becomes 12.0F there.
            float bottom = height;
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0F, 5.0F, 0.0F, bottom, 5);
            final int iconRes = this.iconRes;
            final Integer iconKey = iconRes;
            boolean stateChanged = composerImpl.changed(iconRes);
            final StrokeMaskView colorFilter = this.colorFilter;
            stateChanged = stateChanged | composerImpl.changedInstance(colorFilter);
            final TabRowState shapeState = this.shapeState;
            stateChanged = stateChanged | composerImpl.changedInstance(shapeState);
            // The two rememberedValue reads use consecutive slots, so their order and count must
            // stay the same every time this branch runs.
            Object remembered = composerImpl.rememberedValue();
            // A new listener factory is built only when iconRes, colorFilter or shapeState changed,
            // or nothing is stored yet. Otherwise the stored instance is reused, so onChange keeps
            // its identity across recompositions.
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StrokeSliderListenerFactory(iconRes, colorFilter, shapeState);
                composerImpl.updateRememberedValue(remembered);
            }
            final Function0 onChange = (Function0) remembered;

            // The row's listener, made by onChange and remembered with the same keys (the boxed
            // iconRes, colorFilter, shapeState): RowLayout.rememberRangeState.
            Object rememberedListener = composerImpl.rememberedValue();
            // Reuses stateChanged, so the listener is rebuilt whenever the key values changed, or
            // when its own slot is still empty.
            if (stateChanged || rememberedListener == Composer.Companion.getEmpty()) {
                rememberedListener = onChange.invoke();
                composerImpl.updateRememberedValue(rememberedListener);
            }
            final ScrollStateListener rangeState = (ScrollStateListener) rememberedListener;
            // The value shows no decimals: flags holds the row's VIP badge drawable, which the row does not draw.
            SliderRow.render(tint, startX, this.endX, this.endY, modifier, 0, flipped, null, null, null, drawable, drawable, rangeState, null, composerImpl, 0, 0, 9088);
        } else {
            // Skipping leaves both remembered slots and the rendered row as they were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
