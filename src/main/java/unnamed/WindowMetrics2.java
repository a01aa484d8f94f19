/*
 * Value object pairing window bounds with a screen density. One constructor wraps a Rect in a
 * RectBounds, and the other takes a RectBounds directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

/**
 * 窗口度量:窗口边界与屏幕密度
 */
public final class WindowMetrics2 {

    public final RectBounds bounds_;

    public final float density;

    public WindowMetrics2(Rect bounds, float density) {
        this.bounds_ = new RectBounds(bounds);
        this.density = density;
    }

    public final boolean equals(Object other) {

        if (this == other) return true;
        // Requires the exact same class, not a subclass, before comparing fields. Bounds are
        // compared with the null-safe Intrinsics.areEqual and density with ==.
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!WindowMetrics2.class.equals(otherClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bounds_, ((WindowMetrics2) other).bounds_)) {
            return false;
        }
        return this.density == ((WindowMetrics2) other).density;
    }

    public final int hashCode() {
        // For example, density 1.0f has Float.hashCode 1065353216, and the bounds hash times 31 is
        // added to it.
        return Float.hashCode(this.density) + this.bounds_.hashCode() * 31;
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds_ + ", density=" + this.density + ')';
    }

    public WindowMetrics2(RectBounds bounds, float density) {
        this.bounds_ = bounds;
        this.density = density;
    }
}
