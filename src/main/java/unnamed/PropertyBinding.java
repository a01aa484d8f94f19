/*
 * Binds one property of BeautyParams through read and write functions that subclasses supply,
 * writing only when the new value differs from the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class PropertyBinding {
    public abstract Function1 getFallbackReader();

    public abstract Function2 getFallbackWriter();

    public abstract Function1 getReadFunction();

    public abstract int getType();

    public abstract Function2 getWriteFunction();

    public Object getDefaultValue() {
        return Boolean.FALSE;
    }

    public boolean applyFraction(BeautyParams params, float fraction) {
        params.getClass();
        // The fraction becomes a boolean at 0.5: 0.5 gives true, and 0.49 gives false.
        return applyIfChanged(params, fraction >= 0.5f);
    }

    public final boolean applyIfChanged(BeautyParams params, Object value) {
        params.getClass();
        // The comparison uses Intrinsics.areEqual, so null values compare safely; true means a
        // write happened.
        if (!Intrinsics.areEqual(getReadFunction().invoke(params), value)) {
            getWriteFunction().invoke(params, value);
            return true;
        }
        return false;
    }
}
