/*
 * Immutable request holding an id and a snap flag; equality and hashing use both fields, and
 * isSnap reports the flag.
 */
package unnamed;

public final class CenterAnimationRequest extends AnimationRequest {
    public final long id;
    public final boolean snap;

    public CenterAnimationRequest(long id, boolean snap) {
        this.id = id;
        this.snap = snap;
    }

    @Override
    public final boolean isSnap() {
        return this.snap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterAnimationRequest)) {
            return false;
        }
        CenterAnimationRequest centerAnimationRequest = (CenterAnimationRequest) obj;
        return this.id == centerAnimationRequest.id && this.snap == centerAnimationRequest.snap;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the id hash plus the flag hash; for id 1 and snap true
        // that is 31 + 1231 = 1262.
        return Boolean.hashCode(this.snap) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "CenterAnimationRequest(id=" + this.id + ", snap=" + this.snap + ")";
    }
}
