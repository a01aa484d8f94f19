/*
 * Wraps a LinkedHashMap as a Mapper whose lookup is required to succeed; type, fixed at
 * construction, decides the key and result casts.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveTexture;

import java.util.LinkedHashMap;

public final class MapLookupFunction implements Mapper {

    public final byte type;

    /**
     * Held by reference, so later changes to the map are seen by invoke.
     */
    public final LinkedHashMap map;

    public MapLookupFunction(LinkedHashMap map, byte type) {
        this.type = type;
        this.map = map;
    }

    /**
     * Type 0 keys by EyeCurveTexture and returns a CropMatrixHolder. All other types key by String
     * and return a Value. A missing key calls LogUtils.fail, and if that returns, null is returned.
     */
    @Override
    public final Object invoke(Object anyParam) {
        byte type = this.type;
        LinkedHashMap map = this.map;
        switch (type) {
            case 0: {
                // A key of another class throws ClassCastException before the lookup, and a stored
                // value of the wrong class throws on the result cast.
                Object value = map.get((EyeCurveTexture) anyParam);
                if (value != null) {
                    return (CropMatrixHolder) value;
                } else {
                    LogUtils.fail("Required value was null.");
                }
                return null;
            }
            // Case 1 and the default branch run the same String lookup.
            case 1: {
                Object value = map.get((String) anyParam);
                if (value != null) {
                    return (Value) value;
                } else {
                    LogUtils.fail("Required value was null.");
                }
                return null;
            }
            default: {
                Object value = map.get((String) anyParam);
                if (value != null) {
                    return (Value) value;
                } else {
                    LogUtils.fail("Required value was null.");
                }
                return null;
            }

        }
    }
}
