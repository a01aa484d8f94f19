/*
 * Writes an intensity onto one of the engine's seven cheek and jaw fields, chosen by the index
 * fixed at construction. For five of the indices it also hands the value to updateAttributes under
 * the matching attribute name, and the field is written first.
 */
package unnamed;

/**
 * A face-shape value's setter (indices 0-6 of BeautySetterMap's face-shape keys): writes the
 * intensity onto the engine's member, as BeautyParamSetter does.
 */
public final class FaceShapeSetter implements IntensityListener {
    public final FaceBeautyEngine engine;
    public final byte index;

    public FaceShapeSetter(FaceBeautyEngine engine, byte index) {
        this.engine = engine;
        this.index = index;
    }

    @Override
    public void apply(double intensity) {
        switch (index) {
            case 0:
                engine.cheekLongIntensity = intensity;
                engine.updateAttributes("cheek_long", intensity);
                return;
            case 1:
                engine.cheekCircleIntensity = intensity;
                engine.updateAttributes("cheek_circle", intensity);
                return;
            case 2:
                // Indices 2 and 4 call the engine's setter instead of writing the field and
                // calling updateAttributes here.
                engine.setCheekNarrowIntensity(intensity);
                return;
            case 3:
                engine.cheekShortIntensity = intensity;
                engine.updateAttributes("cheek_short", intensity);
                return;
            case 4:
                engine.setCheekSmallIntensity(intensity);
                return;
            case 5:
                engine.cheekBonesIntensity = intensity;
                engine.updateAttributes("intensity_cheekbones", intensity);
                return;
            // Any index other than 0 to 5, negative ones included, writes the lower jaw field and
            // its attribute.
            default:
                engine.lowerJawIntensity = intensity;
                engine.updateAttributes("intensity_lower_jaw", intensity);
                return;
        }
    }
}
