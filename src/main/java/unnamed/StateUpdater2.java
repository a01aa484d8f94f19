package unnamed;

import kotlin.Unit;

/**
 * The byte given at construction selects the behaviour of invoke.
 */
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
                // Kinds 0 and 1 both store the string in the holder.
                String text = (String) arg;
                holder.value = text;
                return unit;
            }
            case 1: {
                String text = (String) arg;
                holder.value = text;
                return unit;
            }
            case 2: {
                DimensionValue d = (DimensionValue) arg;
                // NaN or values of 30 and above are ignored, and the holder keeps its previous
                // value.
                if (!Float.isNaN(d.value) && d.value < 30.0F) {
                    holder.value = d;
                }

                return unit;
            }
            default: {
                // Any kind other than 0 to 2 expects a Curve3. Any other type throws
                // ClassCastException.
                Curve3 curve = (Curve3) arg;

                ImageSlot slot = Combiner.combine(
                        Dimension.horizontal(1, new LambdaDispatcher((byte) 26)),
                        Dimension.vertical(1, new LambdaDispatcher((byte) 26)));

                ComposeLambda5 lambda = new ComposeLambda5(holder, (byte) 19);

                return curve.apply(slot, new ActionWrapper(lambda));
            }
        }
    }
}
