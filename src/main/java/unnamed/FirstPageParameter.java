/*
 * A value type pairing a first parameter with a lazy fallback, with equality and hashing defined
 * over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPageParameter extends PageParameter {
    public final Object param1;
    public final LazyValue2 lazyFallbackParameter;

    public FirstPageParameter(Object param1, LazyValue2 lazyFallbackParameter) {
        this.param1 = param1;
        this.lazyFallbackParameter = lazyFallbackParameter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FirstPageParameter) {
            FirstPageParameter other = (FirstPageParameter) o;
            if (Intrinsics.areEqual(this.param1, other.param1)) {
                // param1 is compared by value, with two nulls counting as equal, but the fallback
                // is compared by reference, so equal-looking fallbacks in separate instances make
                // the objects unequal.
                return this.lazyFallbackParameter == other.lazyFallbackParameter;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object param1 = this.param1;
        // A null param1 hashes as 0; for example, param1 hash 2 and fallback hash 5 give 2*31+5 =
        // 67. The fallback must be non-null or this throws.
        int result = (param1 == null ? 0 : param1.hashCode()) * 31;
        return this.lazyFallbackParameter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FirstPageParameter(param1=" + this.param1 + ", lazyFallbackParameter=" + this.lazyFallbackParameter + ")";
    }
}
