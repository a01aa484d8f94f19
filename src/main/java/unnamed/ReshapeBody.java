/*
 * Pairs body data with its bounds for equality, hashing and debug printing; hashCode combines
 * pose*31 + rect.
 */
package unnamed;

/**
 * Immutable value holder associating a body pose with its bounding rect.
 */
public final class ReshapeBody {
    public final BodyData pose;
    public final BodyBounds rect;

    public ReshapeBody(BodyData pose, BodyBounds rect) {
        this.pose = pose;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReshapeBody)) {
            return false;
        }
        ReshapeBody that = (ReshapeBody) o;
        // The pose is compared by reference while the rect is compared with equals, so two holders
        // whose poses are equal but distinct objects are not equal.
        return pose == that.pose && rect.equals(that.rect);
    }

    @Override
    public final int hashCode() {
        return rect.hashCode() + pose.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ReshapeBody(pose=" + pose + ", rect=" + rect + ")";
    }
}
