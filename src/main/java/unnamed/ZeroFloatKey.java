/*
 * All instances are equal to each other and share one constant hash, because both methods use only
 * the constant 0.0f.
 */
package unnamed;

/**
 * 浮点0的重写
 */
public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ZeroFloatKey.class == obj.getClass()) {
                return Float.compare(0.0f, 0.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
