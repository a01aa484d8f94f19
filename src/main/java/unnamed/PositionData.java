/*
 * Immutable value holding an x/y offset and an optional oval key. Its equality, hash and string
 * form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PositionData {
    public final float offsetX, offsetY;
    @Nullable
    public final String ovalKey;

    public PositionData(@Nullable String ovalKey, float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.ovalKey = ovalKey;

    }

    @NonNull
    @Override
    public String toString() {
        return "PositionData(offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", ovalKey=" + this.ovalKey + ')';
    }

    /**
     * Combines as 31 * (31 * hash(offsetX) + hash(offsetY)) + hash(ovalKey), with a null key
     * counting as 0.
     */
    public int hashCode() {
        int code = Float.hashCode(this.offsetX);
        int result = 31 * code;
        code = Float.hashCode(this.offsetY);
        final int temp = 31 * (code + result);
        return temp + (this.ovalKey != null ? this.ovalKey.hashCode() : 0);
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof  PositionData)) {
            return false;
        }
        final PositionData that = (PositionData) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.offsetX, that.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, that.offsetY) != 0) {
            return false;
        }
        // Intrinsics.areEqual counts two null keys as equal.
        if (!Intrinsics.areEqual(this.ovalKey, that.ovalKey)) {
            return false;
        }

        return true;
    }
}
