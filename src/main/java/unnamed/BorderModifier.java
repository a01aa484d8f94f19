/*
 * Builds a modifier during composition. Inside a replace group it reads a Density2 from the
 * composer and remembers a Paint built from the two stored colors and a 7.0f size passed through
 * density.m0. It then remembers a PaintDrawCallback wrapping that Paint and returns the result of
 * r1k.e applied to the incoming modifier and that callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.graphics.Paint;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class BorderModifier implements Function3 {
    public final long startColor;
    public final long endColor;

    public BorderModifier(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object key) {
        Modifier this_composed = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        ((Integer) key).getClass();
        this_composed.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startReplaceGroup(-684585122);
        Density2 density = (Density2) composerImpl.consume(ImeConstants.h);
        // Bitwise | rather than || runs every changed() call on each composition, so the composer
        // reads its slots in the same order every time. A change in any key (density, the 7.0f
        // size or either color) rebuilds the Paint.
        boolean changed = composerImpl.changed(density) | composerImpl.changed(7.0f);
        long colorStart = this.startColor;
        boolean changed1 = changed | composerImpl.changed(colorStart);
        long colorEnd = this.endColor;
        boolean changed2 = composerImpl.changed(colorEnd) | changed1;
        Object defaultValue = composerImpl.rememberedValue();
        EmptyMarker empty = DefaultSpanPainter2.a;
        if (changed2 || defaultValue == empty) {
            defaultValue = PaintFactory.createPaint(density.m0(7.0f), ColorUtils2.n(colorStart), ColorUtils2.n(colorEnd));
            composerImpl.updateRememberedValue(defaultValue);
        }
        Paint container = (Paint) defaultValue;
        // The callback is keyed only on the Paint instance, so it is recreated whenever a new
        // Paint was remembered above or nothing was stored yet.
        boolean paintChanged = composerImpl.changedInstance(container);
        Object defaultValue2 = composerImpl.rememberedValue();
        if (paintChanged || defaultValue2 == empty) {
            defaultValue2 = new PaintDrawCallback(container, (byte) 0);
            composerImpl.updateRememberedValue(defaultValue2);
        }
        Modifier composed = r1k.e(this_composed, (Function1) defaultValue2);
        composerImpl.endReplaceGroup();
        return composed;
    }
}
