/*
 * Value key that pairs an int effect with a Stroke; two keys are equal when both parts match, and
 * hashCode agrees with equals, so the key can be used in hash maps.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final int effect;
    public final Stroke stroke;

    public CacheKey(int effect, Stroke stroke) {
        // getClass() throws NullPointerException on a null stroke, so stroke is never null and
        // hashCode can call it directly.
        stroke.getClass();
        this.effect = effect;
        this.stroke = stroke;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        if (this.effect != key.effect) {
            return false;
        }
        return Intrinsics.areEqual(this.stroke, key.stroke);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(effect) + stroke.hashCode(), built from the same two fields that
        // equals compares.
        int effect = Integer.hashCode(this.effect) * 31;
        return this.stroke.hashCode() + effect;
    }

    @Override
    public final String toString() {
        return "CacheKey(effect=" + this.effect + ", stroke=" + this.stroke + ")";
    }
}
