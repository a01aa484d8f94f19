/*
 * Holds three width breakpoints, 0, 480 and 900, as dimension values.
 */
package unnamed;

import java.util.Set;

public abstract class ScreenBreakpoints {
    public static final Set breakpoints = ArrayFills.toSet(new DimensionValue[]{new DimensionValue(0.0f), new DimensionValue(480.0f), new DimensionValue(900.0f)});
}
