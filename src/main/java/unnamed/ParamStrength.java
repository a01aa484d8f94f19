/*
 * Immutable pairing of a name with a float strength; a null name throws at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParamStrength {
    public final String name;
    public final float strength;

    public ParamStrength(final String str, final float n) {
        str.getClass();
        this.name = str;
        this.strength = n;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParamStrength)) {
            return false;
        }
        final ParamStrength paramStrength = (ParamStrength)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return Intrinsics.areEqual(this.name, paramStrength.name) && Float.compare(this.strength, paramStrength.strength) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) gives 97 * 31 = 3007, plus the strength's float hash.
        return Float.hashCode(this.strength) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParamStrength(name=" + this.name + ", strength=" + this.strength + ")";
    }
}
