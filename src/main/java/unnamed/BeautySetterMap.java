/*
 * Builds a lookup from face-beauty attribute names to writers bound to one engine, the write-side
 * counterpart of BeautyHandlerMap with the same keys and indices. Each entry is a
 * BeautyParamSetter or a FaceShapeSetter. Calling apply on a BeautyParamSetter entry writes that
 * value to the engine with no scaling or change check.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * The beauty config's listeners: each face-beauty key with the setter that writes its value onto
 * the engine (BeautyConfigMap's engine table of type 3).
 */
public final class BeautySetterMap extends HashMap<String, IntensityListener> {
    /**
     * Entries keep the engine reference, so every setter built here writes into the engine passed
     * in, for the map's whole life.
     */
    public BeautySetterMap(FaceBeautyEngine engine) {
        // Throws NullPointerException before any put, so no entry built here holds a null engine.
        Objects.requireNonNull(engine);
        // Each key pairs with a byte index. A key added here needs the same entry in
        // BeautyHandlerMap, or the two tables drift apart.
        put("color_level", new BeautyParamSetter(engine, (byte) 0));
        // Blur goes in unscaled: 0.5 is written as 0.5, not as the 3.0 that applyBeautyParam
        // produces.
        put("blur_level", new BeautyParamSetter(engine, (byte) 2));
        put("red_level", new BeautyParamSetter(engine, (byte) 14));
        put("sharpen", new BeautyParamSetter(engine, (byte) 24));
        put("eye_bright", new BeautyParamSetter(engine, (byte) 25));
        put("tooth_whiten", new BeautyParamSetter(engine, (byte) 26));
        put("remove_pouch_strength", new BeautyParamSetter(engine, (byte) 27));
        put("remove_nasolabial_folds_strength", new BeautyParamSetter(engine, (byte) 28));
        // Index 29 has no case in BeautyParamSetter and falls to its default branch, which writes
        // clarity.
        put("clarity", new BeautyParamSetter(engine, (byte) 29));
        put("face_shape_level", new BeautyParamSetter(engine, (byte) 24));
        put("cheek_thinning", new BeautyParamSetter(engine, (byte) 11));
        put("cheek_v", new BeautyParamSetter(engine, (byte) 22));
        // Face shape keys use their own index range, 0 to 6, which is separate from the
        // indices above.
        put("cheek_long", new FaceShapeSetter(engine, (byte) 0));
        put("cheek_circle", new FaceShapeSetter(engine, (byte) 1));
        // This key is handled by FaceShapeSetter, not by the BeautyParamSetter branches.
        put("cheek_narrow", new FaceShapeSetter(engine, (byte) 2));
        put("cheek_short", new FaceShapeSetter(engine, (byte) 3));
        put("cheek_small", new FaceShapeSetter(engine, (byte) 4));
        put("intensity_cheekbones", new FaceShapeSetter(engine, (byte) 5));
        put("intensity_lower_jaw", new FaceShapeSetter(engine, (byte) 6));
        // The remaining keys use the other BeautyParamSetter indices between 1 and 23, each once.
        put("eye_enlarging", new BeautyParamSetter(engine, (byte) 1));
        put("intensity_eye_circle", new BeautyParamSetter(engine, (byte) 3));
        put("intensity_chin", new BeautyParamSetter(engine, (byte) 4));
        put("intensity_forehead", new BeautyParamSetter(engine, (byte) 5));
        put("intensity_nose", new BeautyParamSetter(engine, (byte) 6));
        put("intensity_mouth", new BeautyParamSetter(engine, (byte) 7));
        put("intensity_canthus", new BeautyParamSetter(engine, (byte) 8));
        put("intensity_eye_space", new BeautyParamSetter(engine, (byte) 9));
        put("intensity_eye_rotate", new BeautyParamSetter(engine, (byte) 10));
        put("intensity_long_nose", new BeautyParamSetter(engine, (byte) 12));
        put("intensity_philtrum", new BeautyParamSetter(engine, (byte) 13));
        put("intensity_brow_height", new BeautyParamSetter(engine, (byte) 15));
        put("intensity_brow_space", new BeautyParamSetter(engine, (byte) 16));
        put("intensity_smile", new BeautyParamSetter(engine, (byte) 17));
        put("intensity_eye_lid", new BeautyParamSetter(engine, (byte) 18));
        put("intensity_eye_height", new BeautyParamSetter(engine, (byte) 19));
        put("intensity_brow_thick", new BeautyParamSetter(engine, (byte) 20));
        put("intensity_lip_thick", new BeautyParamSetter(engine, (byte) 21));
        // HashMap keeps no insertion order, so iterating the entries does not follow this listing.
        put("face_threed", new BeautyParamSetter(engine, (byte) 23));
    }
}
