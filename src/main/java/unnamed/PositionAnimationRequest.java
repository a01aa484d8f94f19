/*
 * Request to animate from currentPosition to targetPosition, identified by id, with an optional
 * snap. Equality, hashing and text use all four fields, so requests with equal fields are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PositionAnimationRequest extends AnimationRequest {
    public final long id;
    public final ViewTransform currentPosition;
    public final ViewTransform targetPosition;
    public final boolean snap;

    public PositionAnimationRequest(long id, ViewTransform currentPosition,
                                    ViewTransform targetPosition, boolean isSnap)
    {
        this.id = id;
        this.currentPosition = currentPosition;
        this.targetPosition = targetPosition;
        this.snap = isSnap;
    }

    @Override
    public final boolean isSnap() {
        return this.snap;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if(!(o instanceof PositionAnimationRequest))
            return false;

        PositionAnimationRequest request = (PositionAnimationRequest) o;

        if (this.id != request.id) {
            return false;
        }
        // Intrinsics.areEqual tolerates nulls, but hashCode calls hashCode on both positions
        // directly, so they must be non-null when hashed.
        if (!Intrinsics.areEqual(this.currentPosition, request.currentPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPosition, request.targetPosition)) {
            return false;
        }
        return this.snap == request.snap;
    }

    public int hashCode() {
        // For example, id 0 and both positions hashing to 0 give 31*0=0, then 31*(0+0)=0 twice.
        // Adding Boolean.hashCode(false), which is 1237, gives 1237.
        int hashCodeA = 31 * Long.hashCode(this.id);
        int hashCodeB = 31 * (hashCodeA + this.currentPosition.hashCode());
        int hashCodeC = 31 * (hashCodeB + this.targetPosition.hashCode());
        return Boolean.hashCode(this.snap) + hashCodeC;
    }

    public String toString() {
        return "PositionAnimationRequest(id=" + this.id + ", " +
          "currentPosition=" + this.currentPosition + ", targetPosition=" + this.targetPosition + ", " +
          "snap=" + this.snap + ")";
    }
}
