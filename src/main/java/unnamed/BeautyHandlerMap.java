/*
 * Builds a lookup from face-beauty attribute names to readers bound to one engine. Each of the 38
 * keys gets either a BeautyParamHandler with a byte index or a FaceShapeHandler with a face-shape
 * index, and calling getValue on the entry reads the engine's value for that key. The keys and
 * indices match BeautySetterMap entry for entry, so the reader and the writer for a key address
 * the same index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * The beauty config's values: each face-beauty key with the handler that reads its value from the
 * engine (BeautyConfigMap's engine table of the other types).
 */
public final class BeautyHandlerMap extends HashMap<String, ValueProvider11> {
    /**
     * BeautyParamHandler entries keep a reference to the engine and read its fields on each
     * getValue, so they report later engine changes rather than a snapshot taken here.
     */
    public BeautyHandlerMap(FaceBeautyEngine engine) {
        // Fails with NullPointerException at construction, before any entry is built, instead of
        // later when a handler is first read.
        Objects.requireNonNull(engine);
        put("color_level", new BeautyParamHandler(engine, (byte) 0));
        put("blur_level", new BeautyParamHandler(engine, (byte) 2));
        put("red_level", new BeautyParamHandler(engine, (byte) 14));
        put("sharpen", new BeautyParamHandler(engine, (byte) 24));
        put("eye_bright", new BeautyParamHandler(engine, (byte) 25));
        put("tooth_whiten", new BeautyParamHandler(engine, (byte) 26));
        put("remove_pouch_strength", new BeautyParamHandler(engine, (byte) 27));
        put("remove_nasolabial_folds_strength", new BeautyParamHandler(engine, (byte) 28));
        // Index 29 has no case of its own in BeautyParamHandler and reaches its default branch,
        // which reads clarityIntensity.
        put("clarity", new BeautyParamHandler(engine, (byte) 29));
        put("face_shape_level", new BeautyParamHandler(engine, (byte) 24));
        put("cheek_thinning", new BeautyParamHandler(engine, (byte) 11));
        put("cheek_v", new BeautyParamHandler(engine, (byte) 22));
        // cheek_long and cheek_circle, like face_shape_level, have no case in
        // BeautyParamCodes.getParamType, which returns -1 for them, so applyBeautyParam ignores
        // these names even though this map serves them.
        put("cheek_long", new FaceShapeHandler(engine, (byte) 0));
        put("cheek_circle", new FaceShapeHandler(engine, (byte) 1));
        put("cheek_narrow", new FaceShapeHandler(engine, (byte) 2));
        put("cheek_short", new FaceShapeHandler(engine, (byte) 3));
        put("cheek_small", new FaceShapeHandler(engine, (byte) 4));
        put("intensity_cheekbones", new FaceShapeHandler(engine, (byte) 5));
        put("intensity_lower_jaw", new FaceShapeHandler(engine, (byte) 6));
        put("eye_enlarging", new BeautyParamHandler(engine, (byte) 1));
        put("intensity_eye_circle", new BeautyParamHandler(engine, (byte) 3));
        put("intensity_chin", new BeautyParamHandler(engine, (byte) 4));
        put("intensity_forehead", new BeautyParamHandler(engine, (byte) 5));
        put("intensity_nose", new BeautyParamHandler(engine, (byte) 6));
        put("intensity_mouth", new BeautyParamHandler(engine, (byte) 7));
        put("intensity_canthus", new BeautyParamHandler(engine, (byte) 8));
        put("intensity_eye_space", new BeautyParamHandler(engine, (byte) 9));
        put("intensity_eye_rotate", new BeautyParamHandler(engine, (byte) 10));
        put("intensity_long_nose", new BeautyParamHandler(engine, (byte) 12));
        put("intensity_philtrum", new BeautyParamHandler(engine, (byte) 13));
        put("intensity_brow_height", new BeautyParamHandler(engine, (byte) 15));
        put("intensity_brow_space", new BeautyParamHandler(engine, (byte) 16));
        put("intensity_smile", new BeautyParamHandler(engine, (byte) 17));
        put("intensity_eye_lid", new BeautyParamHandler(engine, (byte) 18));
        put("intensity_eye_height", new BeautyParamHandler(engine, (byte) 19));
        put("intensity_brow_thick", new BeautyParamHandler(engine, (byte) 20));
        put("intensity_lip_thick", new BeautyParamHandler(engine, (byte) 21));
        put("face_threed", new BeautyParamHandler(engine, (byte) 23));
    }
}
