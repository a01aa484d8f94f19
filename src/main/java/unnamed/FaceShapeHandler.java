/*
 * Reads one of the engine's seven cheek and jaw intensity fields, chosen by the index fixed at
 * construction. Each call reads the field afresh, so the result follows any later write to the
 * engine, such as one made through FaceShapeSetter with the same index.
 */
package unnamed;

/**
 * A face-shape value's reader (indices 0-6 of BeautyHandlerMap's face-shape keys): the engine's
 * current value.
 */
public final class FaceShapeHandler implements ValueProvider11 {
    public final FaceBeautyEngine engine;
    public final byte index;

    public FaceShapeHandler(FaceBeautyEngine engine, byte index) {
        this.engine = engine;
        this.index = index;
    }

    @Override
    public double getValue() {
        switch (index) {
            case 0:
                return engine.cheekLongIntensity;
            case 1:
                return engine.cheekCircleIntensity;
            case 2:
                return engine.cheekNarrowIntensity;
            case 3:
                return engine.cheekShortIntensity;
            case 4:
                return engine.cheekSmallIntensity;
            case 5:
                return engine.cheekBonesIntensity;
            // Any index other than 0 to 5, negative ones included, reads lowerJawIntensity.
            default:
                return engine.lowerJawIntensity;
        }
    }
}
