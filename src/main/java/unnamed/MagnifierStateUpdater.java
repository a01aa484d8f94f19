/*
 * Function1 whose behavior is picked by variant, reading from and writing to one shared
 * StateHolder. Variant 0 converts the low 32 bits of a DelayState from pixels to dp, takes an
 * eighth of it, and stores the result with a floor of 30. Variant 1 builds a magnifier element
 * from a source-center function and gives it a variant-2 updater as its size callback. Any other
 * variant rounds a dp size to pixels and stores it as a packed DelayState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import androidx.compose.foundation.MagnifierElement;

public final class MagnifierStateUpdater implements Function1 {
    public final DensityConverter density;
    public final StateHolder state;

    public final byte variant;

    public MagnifierStateUpdater(DensityConverter density, StateHolder stateHolder, byte variant) {
        super();
        this.variant = variant;
        this.density = density;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object o) {

        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StateHolder state = this.state;
        DensityConverter density = this.density;

        switch (variant) {
            case 0: {
                // Example: if pixelsToDp returns 200 for the low half, size is 25. That is below
                // the floor, so a DimensionValue of 30 is stored.
                float size = density.pixelsToDp((int) (0xffffffffL & ((DelayState) o).packed)) / 8.0F;

                DimensionValue value = new DimensionValue(size);
                DimensionValue minimum = new DimensionValue(30.0F);
                state.setValue(value.compareTo(minimum) < 0 ? minimum : value);
                return unit;
            }
            case 1: {
                Function0 source = (Function0) o;
                LambdaAdapter sourceCenter = new LambdaAdapter(source, (byte) 26);
                // The magnifier reports its size through this updater, which writes a packed pixel
                // size into the same state that variant 0 reads.
                MagnifierStateUpdater sizeUpdater = new MagnifierStateUpdater(density, state, (byte) 2);
                Object result;
                if (MagnifierSupport.isSupported()) {
                    // API 28 gets its own factory, and any other supported level gets the API 29
                    // one.
                    MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? Api28Magnifier.INSTANCE : Api29Magnifier.INSTANCE;
                    // If the repeated support check is false, a plain Modifier.Companion is
                    // returned instead of a magnifier.
                    result = MagnifierSupport.isSupported() ? new MagnifierElement(sourceCenter, sizeUpdater, factory) : Modifier.Companion;
                } else {
                    // Below API 28 an illegal state is reported and the result is null.
                    Assertions.illegalState("Magnifier is only supported on API level 28 and higher.");
                    result = null;
                }
                return result;
            }
            default: {
                SizeDp size = (SizeDp) o;
                int width = density.roundToPixels(SizeDp.width(size.packed));
                // Width goes into the upper 32 bits, and height is masked to the lower 32 so that
                // a negative height cannot spill into the width. Example: width 100 and height 50
                // pack as (100 << 32) | 50.
                long packed = density.roundToPixels(SizeDp.height(size.packed)) & 0xffffffffL | (long) width << 32;
                state.setValue(new DelayState(packed));
                return unit;
            }
        }
    }


}
