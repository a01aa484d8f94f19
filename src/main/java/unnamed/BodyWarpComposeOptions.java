/*
 * Immutable options value that pairs a caller-supplied BodyWarpMeshSpec with fixed settings: a
 * displacement fraction of 0.18, a minimum triangle-area ratio of 0.1, 18 topology backoff
 * iterations and 48 cached fields. Only meshSpec differs between instances, so equals and hashCode
 * follow it, and toString prints the fixed values as literals.
 */
package unnamed;

public final class BodyWarpComposeOptions {
    public final BodyWarpMeshSpec meshSpec;

    public BodyWarpComposeOptions(BodyWarpMeshSpec meshSpec) {
        this.meshSpec = meshSpec;
        if (!(Math.abs(0.18f) <= Float.MAX_VALUE)) {
            LogUtils.fail("maxTotalDisplacementFractionOfLongSide must be finite and within [0, 1]");
            throw null;
        }
        if (!(Math.abs(0.1f) <= Float.MAX_VALUE)) {
            LogUtils.fail("minTriangleAreaRatio must be finite and within [0, 1]");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BodyWarpComposeOptions) {
            BodyWarpComposeOptions bodyWarpComposeOptions = (BodyWarpComposeOptions) other;
            // The float terms compare the same literals, so two instances are equal exactly when
            // their mesh specs are equal.
            return this.meshSpec.equals(bodyWarpComposeOptions.meshSpec) && Float.compare(0.18f, 0.18f) == 0 && Float.compare(0.1f, 0.1f) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines meshSpec's hash times 31 with 0.18f, 0.1f and 18 through the helpers, then adds
        // Integer.hashCode(48), which is 48.
        int hash = CircleSolver.hashInt(18, FloatHashHelpers.hashFloat(0.1f, FloatHashHelpers.hashFloat(0.18f, this.meshSpec.hashCode() * 31, 31), 31), 31);
        return Integer.hashCode(48) + hash;
    }

    @Override
    public final String toString() {
        return "BodyWarpComposeOptions(meshSpec=" + this.meshSpec + ", maxTotalDisplacementFractionOfLongSide=0.18, minTriangleAreaRatio=0.1, maxTopologyBackoffIterations=18, maxCachedFields=48)";
    }
}
