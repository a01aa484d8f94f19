/*
 * A reflection WildcardType with at most one upper and one lower bound, where a null upper bound
 * stands for Object and a null lower bound means none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class SimpleWildcardType implements WildcardType, Type {
    /**
     * With both bounds null, this instance prints ?, reports [Object] as its upper bounds, and has
     * no lower bounds.
     */
    public static final SimpleWildcardType unbounded = new SimpleWildcardType(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public SimpleWildcardType(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    /**
     * Compares bound arrays against any WildcardType implementation, not only this class; hashCode
     * XORs the hashes of those same arrays.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        // A fresh array is returned on each call, so callers cannot change the stored bounds
        // through it.
        Type type = this.lowerBound;
        if (type == null) {
            return new Type[0];
        }
        return new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        // A lower bound takes precedence. A null or Object upper bound prints ?, and any other
        // upper bound, such as String, prints ? extends followed by TypeNames' name for it.
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeNames.typeName(type);
        }
        Type type2 = this.upperBound;
        if (type2 == null || Intrinsics.areEqual(type2, Object.class)) {
            return "?";
        }
        return "? extends " + TypeNames.typeName(this.upperBound);
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            return new Type[]{Object.class};
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
