package unnamed;

import android.graphics.Paint;

public final class BorderModifier implements TriFunction {
    public final long startColor;
    public final long endColor;

    public BorderModifier(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object key) {
        Modifier2 this_composed = (Modifier2) modifier;
        f03 composer2 = (f03) composer;
        ((Integer) key).getClass();
        this_composed.getClass();
        al6 composerImpl = (al6) composer2;
        composerImpl.a0(-684585122);
        Density2 density = (Density2) composerImpl.j(ImeConstants.h);
        // The paint is rebuilt only when the density or either color changed, or when nothing is
        // stored yet (EmptyMarker).
        boolean changed = composerImpl.f(density) | composerImpl.c(7.0f);
        long colorStart = this.startColor;
        boolean changed1 = changed | composerImpl.e(colorStart);
        long colorEnd = this.endColor;
        boolean changed2 = composerImpl.e(colorEnd) | changed1;
        Object defaultValue = composerImpl.M();
        EmptyMarker empty = DefaultSpanPainter2.a;
        if (changed2 || defaultValue == empty) {
            // The 7f width passes through density before the paint is built, so it follows screen
            // density.
            defaultValue = PaintFactory.createPaint(density.m0(7.0f), ColorUtils2.n(colorStart), ColorUtils2.n(colorEnd));
            composerImpl.k0(defaultValue);
        }
        Paint container = (Paint) defaultValue;
        boolean paintChanged = composerImpl.h(container);
        Object defaultValue2 = composerImpl.M();
        // The draw callback is rebuilt only when the paint instance changes, so a reused paint
        // keeps its existing callback.
        if (paintChanged || defaultValue2 == empty) {
            defaultValue2 = new PaintDrawCallback(container, (byte) 0);
            composerImpl.k0(defaultValue2);
        }
        Modifier2 composed = r1k.e(this_composed, (mf6) defaultValue2);
        composerImpl.q(false);
        return composed;
    }
}
