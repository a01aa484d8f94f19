/*
 * Immutable pair of a packed long offset and a float scale with value equality; the offset is
 * compared and printed through DistanceUtil.
 */
package unnamed;

public final class PositionState {
    public final long offset;
    public final float scale;

    public PositionState(long offset, float scale) {
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public final String toString() {
        return "PositionState(offset=" + DistanceUtil.toDisplayString(this.offset) + ", scale=" + this.scale + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PositionState)) {
                return false;
            }
            PositionState positionState = (PositionState) obj;
            // Float.compare makes a NaN scale equal to NaN and keeps 0.0f distinct from -0.0f.
            return DistanceUtil.isEqual(this.offset, positionState.offset) && Float.compare(this.scale, positionState.scale) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.offset) * 31) + Float.hashCode(this.scale);
    }
}
