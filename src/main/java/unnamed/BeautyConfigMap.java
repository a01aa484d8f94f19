package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * Key-to-setter table whose lookup behaviour depends on type. Type 0 adds a lower-case fallback in
 * get. Type 4 accepts only Integer keys and String values. Every other type behaves as a plain
 * HashMap.
 */
public final class BeautyConfigMap extends HashMap {
    public final byte type;

    /**
     * Type 3 fills the map with Setter objects and any other type with Handler objects. Both
     * branches register the same keys with the same byte indices. A null engine throws
     * NullPointerException before anything is put.
     */
    public BeautyConfigMap(BeautyEngine engine, byte b) {
        this.type = b;
        switch (b) {
            case 3:
                Objects.requireNonNull(engine);
                // Each key pairs with a byte index. A key added to one branch needs the same entry
                // in the other branch, or the two tables drift apart.
                put("color_level", new BeautyParamSetter(engine, (byte) 0));
                put("blur_level", new BeautyParamSetter(engine, (byte) 2));
                put("red_level", new BeautyParamSetter(engine, (byte) 14));
                put("sharpen", new BeautyParamSetter(engine, (byte) 24));
                put("eye_bright", new BeautyParamSetter(engine, (byte) 25));
                put("tooth_whiten", new BeautyParamSetter(engine, (byte) 26));
                put("remove_pouch_strength", new BeautyParamSetter(engine, (byte) 27));
                put("remove_nasolabial_folds_strength", new BeautyParamSetter(engine, (byte) 28));
                put("clarity", new BeautyParamSetter(engine, (byte) 29));
                put("face_shape_level", new BeautyParamSetter(engine, (byte) 24));
                put("cheek_thinning", new BeautyParamSetter(engine, (byte) 11));
                put("cheek_v", new BeautyParamSetter(engine, (byte) 22));
                // Face shape keys use their own index range, 0 to 6, which is separate from the
                // indices above.
                put("cheek_long", new FaceShapeSetter(engine, (byte) 0));
                put("cheek_circle", new FaceShapeSetter(engine, (byte) 1));
                put("cheek_narrow", new FaceShapeSetter(engine, (byte) 2));
                put("cheek_short", new FaceShapeSetter(engine, (byte) 3));
                put("cheek_small", new FaceShapeSetter(engine, (byte) 4));
                put("intensity_cheekbones", new FaceShapeSetter(engine, (byte) 5));
                put("intensity_lower_jaw", new FaceShapeSetter(engine, (byte) 6));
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
                put("face_threed", new BeautyParamSetter(engine, (byte) 23));
                return;
            default:
                Objects.requireNonNull(engine);
                put("color_level", new BeautyParamHandler(engine, (byte) 0));
                put("blur_level", new BeautyParamHandler(engine, (byte) 2));
                put("red_level", new BeautyParamHandler(engine, (byte) 14));
                put("sharpen", new BeautyParamHandler(engine, (byte) 24));
                put("eye_bright", new BeautyParamHandler(engine, (byte) 25));
                put("tooth_whiten", new BeautyParamHandler(engine, (byte) 26));
                put("remove_pouch_strength", new BeautyParamHandler(engine, (byte) 27));
                put("remove_nasolabial_folds_strength", new BeautyParamHandler(engine, (byte) 28));
                put("clarity", new BeautyParamHandler(engine, (byte) 29));
                put("face_shape_level", new BeautyParamHandler(engine, (byte) 24));
                put("cheek_thinning", new BeautyParamHandler(engine, (byte) 11));
                put("cheek_v", new BeautyParamHandler(engine, (byte) 22));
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
                return;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.type) {
            case 0:
                return super.containsKey(obj);
            case 1:
                return super.containsKey(obj);
            case 2:
                return super.containsKey(obj);
            case 3:
                return super.containsKey(obj);
            case 4:
                // Type 4 reports false for any non-Integer key instead of passing it to HashMap.
                if (obj instanceof Integer) {
                    return super.containsKey((Integer) obj);
                }
                return false;
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.type) {
            case 0:
                return super.containsValue(obj);
            case 1:
                return super.containsValue(obj);
            case 2:
                return super.containsValue(obj);
            case 3:
                return super.containsValue(obj);
            case 4:
                // Type 4 holds only String values, so a value of any other type is reported
                // absent.
                if (obj instanceof String) {
                    return super.containsValue((String) obj);
                }
                return false;
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        Object obj2 = null;
        switch (this.type) {
            case 0:
                // Falls back to a lower-case lookup for string keys that are not present as given
                if (obj != null && !containsKey(obj) && (obj instanceof String)) {
                    // For example, "Blur_Level" is missing, so "blur_level" is tried next.
                    // Lower-casing uses the default locale. A null key or a non-String key skips
                    // this fallback.
                    String strLowerCase = ((String) obj).toLowerCase();
                    if (containsKey(strLowerCase)) {
                        // The re-entered get finds the lower-case key present and reads it
                        // directly, so the recursion stops after one step.
                        obj2 = get(strLowerCase);
                    }
                } else {
                    obj2 = super.get(obj);
                }
                // Returns null when neither the key nor its lower-case form is present.
                return obj2;
            case 1:
                return super.get(obj);
            case 2:
                return super.get(obj);
            case 3:
                return super.get(obj);
            case 4:
                if (obj instanceof Integer) {
                    return (String) super.get((Integer) obj);
                }
                return null;
            default:
                return super.get(obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return super.getOrDefault(obj, obj2);
            case 1:
                return super.getOrDefault(obj, obj2);
            case 2:
                return super.getOrDefault(obj, obj2);
            case 3:
                return super.getOrDefault(obj, obj2);
            case 4:
                if (obj instanceof Integer) {
                    // For an Integer key the default must be a String or null, or the cast throws
                    // ClassCastException. For any other key the default is returned unchanged.
                    return (String) super.getOrDefault((Integer) obj, (String) obj2);
                }
                return obj2;
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return super.remove(obj, obj2);
            case 1:
                return super.remove(obj, obj2);
            case 2:
                return super.remove(obj, obj2);
            case 3:
                return super.remove(obj, obj2);
            case 4:
                if (obj instanceof Integer) {
                    // Removes only when the key is an Integer and the value is a String. Otherwise
                    // it returns false and leaves the map untouched.
                    if (obj2 instanceof String) {
                        return super.remove((Integer) obj, (String) obj2);
                    }
                }
                return false;
            default:
                return super.remove(obj, obj2);
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.type) {
            case 0:
                return super.remove(obj);
            case 1:
                return super.remove(obj);
            case 2:
                return super.remove(obj);
            case 3:
                return super.remove(obj);
            case 4:
                if (obj instanceof Integer) {
                    // Non-Integer keys return null and leave the map unchanged.
                    return (String) super.remove((Integer) obj);
                }
                return null;
            default:
                return super.remove(obj);
        }
    }

    /**
     * Creates an empty map with nothing registered, so every lookup misses until entries are put.
     */
    public BeautyConfigMap(byte b) {
        this.type = b;
    }
}
