/*
 * Holds a dimension as either a fixed value or a symbol and turns it into a spec. When both are
 * null, it logs an error and falls back to the symbol "wrap".
 */
package unnamed;

import android.util.Log;

public final class DimensionDescriptor {
    public final String name;
    public DimensionValue value;
    public String symbol;

    public DimensionDescriptor(DimensionValue dimensionValue, String str, String str2) {
        this.value = dimensionValue;
        this.symbol = str;
        this.name = str2;
    }

    public final DimensionSpec toSpec() {
        DimensionValue dimensionValue = this.value;
        if (dimensionValue != null) {
            float f = dimensionValue.a;
            return new FixedDimensionSpec(f);
        }
        String str = this.symbol;
        if (str != null) {
            return DimensionFactory.l(str);
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + this.name + ". Using WrapContent.");
        return DimensionFactory.l("wrap");
    }

    /**
     * Clearing value makes toSpec use the new symbol, because value takes precedence over symbol.
     */
    public final void update(String str) {
        this.value = null;
        this.symbol = str;
    }
}
