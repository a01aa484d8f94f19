/*
 * Animatable float property that reads and writes field k of a FocusRingDrawable and redraws it
 * after each write.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object object) {
        FocusRingDrawable drawable = (FocusRingDrawable) object;
        return drawable.k;
    }

    @Override
    public final void setValue(Object object, float value) {
        FocusRingDrawable drawable = (FocusRingDrawable) object;
        drawable.k = value;
        // Invalidating makes the drawable redraw with the new value.
        drawable.invalidateSelf();
    }
}
