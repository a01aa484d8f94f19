/*
 * Value key combining a PoseKey with a width and height; equality and hashing cover all three.
 */
package unnamed;

public final class RuntimeKey {
    public final PoseKey poseKey;
    public final int width;
    public final int height;

    public RuntimeKey(PoseKey poseKey, int width, int height) {
        this.poseKey = poseKey;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RuntimeKey)) return false;
        RuntimeKey other = (RuntimeKey) o;
        // poseKey must be non-null, since equals and hashCode call methods on it.
        return poseKey.equals(other.poseKey)
                && width == other.width
                && height == other.height;
    }

    @Override
    public final int hashCode() {
        int hash = poseKey.hashCode() * 31;
        // hashInt folds width into the running hash; height's hash, which is its own value, is
        // added last with no further multiply.
        hash = CircleSolver.hashInt(width, hash, 31);
        return Integer.hashCode(height) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RuntimeKey(poseKey=").append(poseKey).append(", width=").append(width).append(", height=").append(height).append(")").toString();
    }
}
