/*
 * Holds one stroke operation as an immutable value made of a render mode, strength, path, width
 * and restore flag. It is compared, hashed and printed field by field.
 */
package unnamed;

import android.graphics.Path;

public final class StrokeOperation {

    public final int renderMode;
    public final float strength;
    public final Path path;
    public final float strokeWidth;
    public final boolean isRestoreMode;

    public StrokeOperation(int renderMode, float strength, Path path, float strokeWidth, boolean isRestoreMode) {
        this.renderMode = renderMode;
        this.strength = strength;
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.isRestoreMode = isRestoreMode;
    }



    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof StrokeOperation))
            return false;

        StrokeOperation other = (StrokeOperation) o;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. A
        // null path makes equals and hashCode throw.
        return this.renderMode == other.renderMode
                && Float.compare(this.strength, other.strength) == 0
                && this.path.equals(other.path)
                && Float.compare(this.strokeWidth, other.strokeWidth) == 0
                && this.isRestoreMode == other.isRestoreMode;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with 31 as the multiplier
        // between steps.
        int h = Integer.hashCode(renderMode) * 31;
        h = FloatHashHelpers.hashFloat(strength, h, 31);
        h = (path.hashCode() + h) * 31;
        h = FloatHashHelpers.hashFloat(strokeWidth, h, 31);
        return Boolean.hashCode(isRestoreMode) + h;
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so anything parsing this text must expect
        // "GLPSCtOperationBean(".
        StringBuilder sb = new StringBuilder("GLPSCtOperationBean(");
        sb.append("renderMode=").append(renderMode).append(", ");
        sb.append("strength=").append(strength).append(", ");
        sb.append("path=").append(path).append(", ");
        sb.append("strokeWidth=").append(strokeWidth).append(", ");
        sb.append("isRestoreMode=");
        return sb.append(isRestoreMode).append(")").toString();
    }
}
