/*
 * Graphics-layer block that scales a layer by how far a panel's anchored offset lies below its
 * largest anchor, with the pivot at the top center. Mode 0 applies the inverse of the scale that
 * every other mode uses.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressScaleFunction implements Function1 {
    public final byte mode;
    public final PanelState source;

    public ProgressScaleFunction(final PanelState source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final PanelState source = this.source;
        final LayerScope graphicsLayerScope = (LayerScope)o;
        switch (mode) {
            default: {
                final Arrangement2 anchorState = source.anchorState;
                final float floatValue = anchorState.offset.getFloatValue();
                final float limit = anchorState.anchors().maxValue();
                // The shortfall is clamped at zero, so an offset at or past the largest anchor
                // leaves the scale at 1.
                final float overflow = limit - floatValue;
                float extra;
                if (floatValue < limit) {
                    extra = overflow;
                }
                else {
                    extra = 0.0f;
                }
                if (extra > 0.0f) {
                    // The low 32 bits of the packed size are read as a float extent h, giving
                    // scale (extra + h) / h; for h = 200 and extra = 50 the scale is 1.25.
                    graphicsLayerScope.setScale((extra + Float.intBitsToFloat((int)(graphicsLayerScope.size & 0xFFFFFFFFL))) / Float.intBitsToFloat((int)(0xFFFFFFFFL & graphicsLayerScope.size)));
                }
                else {
                    graphicsLayerScope.setScale(1.0f);
                }
                // The pivot is the horizontal center of the top edge, so scaling grows or shrinks
                // downward from the top.
                graphicsLayerScope.setTransformOrigin(TransformOriginUtil.pack(0.5f, 0.0f));
                return instance;
            }
            case 0: {
                final Arrangement2 anchorState = source.anchorState;
                final float floatValue = anchorState.offset.getFloatValue();
                final float limit = anchorState.anchors().maxValue();
                final float overflow = limit - floatValue;
                float extra;
                if (floatValue < limit) {
                    extra = overflow;
                }
                else {
                    extra = 0.0f;
                }
                if (extra > 0.0f) {
                    // This is the reciprocal of the other branch: h = 200 and extra = 50 give 200
                    // / 250 = 0.8.
                    graphicsLayerScope.setScale(1.0f / ((extra + Float.intBitsToFloat((int)(graphicsLayerScope.size & 0xFFFFFFFFL))) / Float.intBitsToFloat((int)(0xFFFFFFFFL & graphicsLayerScope.size))));
                }
                else {
                    graphicsLayerScope.setScale(1.0f);
                }
                graphicsLayerScope.setTransformOrigin(TransformOriginUtil.pack(0.5f, 0.0f));
                return instance;
            }
        }
    }
}
