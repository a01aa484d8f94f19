/*
 * Holds a strength and two float arrays, with a lazily cached string key. Equality treats every
 * zero-strength instance as the same value.
 */
package unnamed;

import java.util.Arrays;

public final class SlimExecuteParameter {
    /**
     * Filled by key on its first call when strength is non-zero; it plays no part in equals or
     * hashCode.
     */
    public String cachedKey;
    public final float strength;
    public final float[] border;
    public final float[] anchor;

    public SlimExecuteParameter(float strength, float[] border, float[] anchor) {
        this.strength = strength;
        this.border = border;
        this.anchor = anchor;
    }

    public final boolean isValid() {
        // Valid only with non-zero strength, 8 border values and 12 anchor values.
        return this.strength != 0.0f && this.border.length == 8 && this.anchor.length == 12;
    }

    public final String key() {
        String cached = this.cachedKey;
        if (cached != null) {
            return cached;
        }
        float f = this.strength;
        if (f == 0.0f) {
            return "s0";
        }
        // Strength is scaled by 100 and truncated, e.g. 0.456 gives "s45".
        String appendInt = "s" + (int) (f * 100.0f);
        int i = (527 + Arrays.hashCode(border)) * 31;
        float[] anchor = this.anchor;
        kotlin.text.CharsKt.checkRadix(16);
        // The suffix is the combined array hash in base 16, and a negative hash gives a leading
        // minus sign. The arrays are hashed now, so changing them later does not change the cached
        // key.
        return this.cachedKey = StringBuilderUtil.concat(appendInt, "-", Integer.toString(Arrays.hashCode(anchor) + i, 16));
    }

    @Override
    public final boolean equals(Object _this_) {
        if (this == _this_) {
            return true;
        }
        Class otherClass = _this_ != null ? _this_.getClass() : null;
        if (!SlimExecuteParameter.class.equals(otherClass)) {
            return false;
        }
        SlimExecuteParameter other = (SlimExecuteParameter) _this_;
        if (this.strength != other.strength) {
            return false;
        }
        // all parameters with zero strength are equal
        if (this.strength == 0.0f) {
            return true;
        }
        return this.border.length == other.border.length && this.anchor.length == other.anchor.length
                && Arrays.equals(this.border, other.border) && Arrays.equals(this.anchor, other.anchor);
    }

    @Override
    public final int hashCode() {
        float f = this.strength;
        if (f == 0.0f) {
            // Zero strength hashes to 0 to agree with equals, which ignores the arrays in that
            // case.
            return 0;
        }
        int i = (Float.hashCode(f) * 31 + Arrays.hashCode(border)) * 31;
        float[] anchor = this.anchor;
        return i + Arrays.hashCode(anchor);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.border);
        String arrays2 = Arrays.toString(this.anchor);
        StringBuilder sb = new StringBuilder("SlimExecuteParameter(strength=");
        sb.append(this.strength);
        sb.append(", border=");
        sb.append(arrays);
        sb.append(", anchor=");
        return sb.append(arrays2).append(")").toString();
    }
}
