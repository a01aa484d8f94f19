/*
 * Immutable value holding six optional Function1 slots, any of which may be null, with equality
 * and hashing over all six. Only start and center can be filled through the bit-mask constructor,
 * and DEFAULT leaves every slot empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeOverrides {
    public static final ThemeOverrides DEFAULT = new ThemeOverrides(63, null, null);
    public final Function1 start;
    public final Function1 end;
    public final Function1 top;
    public final Function1 bottom;
    public final Function1 center;
    public final Function1 extra;

    /**
     * A set mask bit means the slot stays null: bit value 1 governs start, bit value 16 governs
     * center, and the other four slots are always null. For example, mask 0 with f and g gives
     * start f and center g, and mask 17 gives all nulls. DEFAULT's 63 sets bits 0 to 5.
     */
    public ThemeOverrides(int i, Function1 function1, Function1 function12) {
        this((i & 1) != 0 ? null : function1, (Function1) null, (Function1) null, (Function1) null, (i & 16) == 0 ? function12 : null, (Function1) null);
    }

    public ThemeOverrides(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16) {
        this.start = function1;
        this.end = function12;
        this.top = function13;
        this.bottom = function14;
        this.center = function15;
        this.extra = function16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeOverrides)) {
            return false;
        }
        ThemeOverrides themeOverrides = (ThemeOverrides) obj;
        // Functions are compared by reference, so two separate lambdas with the same behaviour
        // make the overrides unequal.
        return this.start == themeOverrides.start && this.end == themeOverrides.end && this.top == themeOverrides.top && this.bottom == themeOverrides.bottom && this.center == themeOverrides.center && this.extra == themeOverrides.extra;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.start;
        // Null slots count as 0, and the running total is multiplied by 31 before each following
        // slot is added.
        int iHashCode = (function1 == null ? 0 : function1.hashCode()) * 31;
        Function1 function12 = this.end;
        int iHashCode2 = (iHashCode + (function12 == null ? 0 : function12.hashCode())) * 31;
        Function1 function13 = this.top;
        int iHashCode3 = (iHashCode2 + (function13 == null ? 0 : function13.hashCode())) * 31;
        Function1 function14 = this.bottom;
        int iHashCode4 = (iHashCode3 + (function14 == null ? 0 : function14.hashCode())) * 31;
        Function1 function15 = this.center;
        int iHashCode5 = (iHashCode4 + (function15 == null ? 0 : function15.hashCode())) * 31;
        Function1 function16 = this.extra;
        return iHashCode5 + (function16 != null ? function16.hashCode() : 0);
    }
}
