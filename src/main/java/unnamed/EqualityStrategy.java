/*
 * Compares and hashes objects in the way its variant byte selects. Variant 0 uses equals and
 * hashCode, and for any other variant hashOf uses System.identityHashCode. EQUALS and IDENTITY are
 * shared instances with variants 0 and 1, and both pass false to StrategyBase.
 */
package unnamed;

import java.io.Serializable;

public final class EqualityStrategy extends StrategyBase implements Serializable {
    public static final EqualityStrategy EQUALS = new EqualityStrategy((byte) 0, false);
    public static final EqualityStrategy IDENTITY = new EqualityStrategy((byte) 1, false);
    public final byte variant;

    public EqualityStrategy(byte variant, boolean baseFlag) {
        super(baseFlag);
        this.variant = variant;
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return obj.equals(obj2);
            default:
                return false;
        }
    }

    @Override
    public final int hashOf(Object obj) {
        switch (this.variant) {
            case 0:
                return obj.hashCode();
            default:
                return System.identityHashCode(obj);
        }
    }
}
