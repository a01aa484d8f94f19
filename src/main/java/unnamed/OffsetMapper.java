/*
 * Applies a reorder offset to a graphics layer along the main axis only and zeroes the other axis.
 * Kind 0 takes the offsets from the state's offsetX and offsetY; any other kind reads them from
 * the current value of an animated packed offset.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class OffsetMapper implements Function1 {
    public final byte kind;
    public final LazyReorderState source;

    public OffsetMapper(LazyReorderState lazyReorderState, byte kind) {
        this.kind = kind;
        this.source = lazyReorderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LayerScope layerScope = (LayerScope) obj;
                layerScope.getClass();
                // A vertical list moves only in y, and a horizontal one only in x.
                layerScope.setOffsetX(!source.isVertical() ? source.offsetX() : 0.0f);
                layerScope.setOffsetY(source.isVertical() ? source.offsetY() : 0.0f);
                return Unit.INSTANCE;
            default:
                TaggedHolder3 taggedHolder3 = source.config;
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.getClass();
                // The packed value holds x in the high 32 bits and y in the low 32 bits.
                layerScope2.setOffsetX(!source.isVertical() ? Float.intBitsToFloat((int) (((PackedOffset) ((AnimatedValueState2) taggedHolder3.value).currentValue()).packed >> 32)) : 0.0f);
                // The low 32 bits hold the raw float bits of y, read through a second currentValue
                // call.
                layerScope2.setOffsetY(source.isVertical() ? Float.intBitsToFloat((int) (((PackedOffset) ((AnimatedValueState2) taggedHolder3.value).currentValue()).packed & 0xffffffffL)) : 0.0f);
                return Unit.INSTANCE;
        }
    }
}
