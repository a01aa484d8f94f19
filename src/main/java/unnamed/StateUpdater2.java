/*
 * Writes its argument into the holder's value field and returns Unit, with the byte from
 * construction choosing how. Kinds 0 and 1 store the argument as a String. Other kinds store a
 * DimensionValue only when its value is a number below 30.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater2 implements Mapper {

    public final byte havedonestuff;

    public final BitmapListHolder holder;


    public StateUpdater2(BitmapListHolder holderr, byte havedonesomestuff) {
        this.havedonestuff = havedonesomestuff;

        this.holder = holderr;
    }

    @Override
    public final Object invoke(Object arg) {

        byte kind = this.havedonestuff;
        Unit unit = Unit.INSTANCE;
        BitmapListHolder holder = this.holder;
        switch (kind) {
            case 0: {
                String text = (String) arg;
                holder.value = text;
                return unit;
            }
            case 1: {
                String text = (String) arg;
                holder.value = text;
                return unit;
            }
            default: {
                // Kind 2 (kind 3, the photo fix panel's transition, is PhotoFixPanelTransition).
                DimensionValue d = (DimensionValue) arg;
                // For example, 12.5 is stored, while 30, 45 or NaN leave the previous value in
                // place.
                if (!Float.isNaN(d.value) && d.value < 30.0F) {
                    holder.value = d;
                }

                return unit;
            }
        }
    }
}
