/*
 * Returns the finish-skew icon, looked up in the touch state's cache under the handle's
 * finishSkewKey and loaded from resources through the marker list's context on a miss.
 */
package unnamed;

import java.util.HashMap;

import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;

import kotlin.jvm.functions.Function0;

/**
 * The skew handle's icon, kept in the touch state's cache (case 24 of StyleProvider2).
 */
public final class SkewIconLazy implements Function0 {
    public final Object arg1;
    public final Object arg2;

    public SkewIconLazy(TouchMatrixState arg1, SkewLineHandle arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        final TouchMatrixState touchMatrixState = (TouchMatrixState) this.arg1;
        final SkewLineHandle skewLineHandle = (SkewLineHandle) this.arg2;
        final HashMap cache = touchMatrixState.cache;
        final String finishSkewKey = skewLineHandle.finishSkewKey;
        Object skewIcon;
        // The cache map also holds the skew trackers, so each key must map to its own type; this
        // key's value is cast to Drawable.
        if (cache.containsKey(finishSkewKey)) {
            final Object value2 = cache.get(finishSkewKey);
            value2.getClass();
            skewIcon = (Drawable) value2;
        } else {
            final Drawable drawable2 = touchMatrixState.markerList.context.getDrawable(R.drawable.ic_finish_skew);
            skewIcon = drawable2;
            // A null drawable is returned uncached, so the next call tries loading again.
            if (drawable2 != null) {
                cache.put(finishSkewKey, drawable2);
                skewIcon = drawable2;
            }
        }
        return skewIcon;
    }
}
