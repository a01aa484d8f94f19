package unnamed;

import android.graphics.PaintFlagsDrawFilter;

import kotlin.jvm.functions.Function0;

/**
 * The draw filter a ProxyView sets on its canvas (moved out of ObjectFactory4, kind 22).
 */
public final class ProxyDrawFilterFactory implements Function0 {
    @Override
    public final Object invoke() {
                // Clears no flags and sets anti-aliasing and bitmap filtering (1 | 2) while
                // drawing.
                return new PaintFlagsDrawFilter(0, 3);
    }
}
