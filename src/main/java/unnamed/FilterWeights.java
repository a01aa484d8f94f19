/*
 * Holds two constant five-element lists of Double weights, built once when the class loads and
 * shared by every caller.
 */
package unnamed;

import java.util.List;

public abstract class FilterWeights {
    public static final List lowWeights;
    public static final List BLUR_KERNEL;

    static {
        Double[] doubleArr = {Double.valueOf(0.06345953d), Double.valueOf(-0.06751268d), Double.valueOf(0.8311927d), Double.valueOf(-0.2160749d), Double.valueOf(-0.01690543d)};
        // Arrays.asList gives a fixed-size list: set replaces elements, add and remove throw
        // UnsupportedOperationException.
        lowWeights = java.util.Arrays.asList(doubleArr);
        BLUR_KERNEL = java.util.Arrays.asList(new Double[]{Double.valueOf(0.09166376d), Double.valueOf(-0.09751831d), Double.valueOf(1.2006116d), Double.valueOf(-0.3121082d), Double.valueOf(-0.02441896d)});
    }
}
