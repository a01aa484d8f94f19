/*
 * A HashMap whose lookup, containment and removal behaviour depends on a kind byte fixed at
 * construction. Kinds 0 to 3 and any unlisted value pass these calls straight to HashMap. Kind 4
 * treats the map as Integer keys to String values and answers any other key or value type as
 * absent instead of passing it on. Kind 0 also lets get fall back to a lower-case key for String
 * lookups. put and the other methods not overridden act as plain HashMap for every kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class BeautyConfigMap extends HashMap {
    /**
     * Read by every override to pick its branch; final, so a map keeps one behaviour for its whole
     * life.
     */
    public final byte type;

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
                // put is not restricted, so a non-Integer key stored through it is still reported
                // as absent here for kind 4.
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
                // Kind 4 only searches for String values; containsValue(7) returns false without
                // scanning.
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
                    String strLowerCase = ((String) obj).toLowerCase();
                    if (containsKey(strLowerCase)) {
                        // The recursive call cannot loop, because the lower-case key is present
                        // and so takes the direct HashMap.get branch.
                        obj2 = get(strLowerCase);
                    }
                } else {
                    obj2 = super.get(obj);
                }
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
                // A non-Integer key returns the default unchanged; an Integer key casts the
                // default to String, so a default of another type throws ClassCastException.
                if (obj instanceof Integer) {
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
                // Both the Integer key and the String value must match their types, otherwise
                // nothing is removed and the result is false.
                if (obj instanceof Integer) {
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
                // A non-Integer key returns null and leaves the map untouched, even if such a key
                // was stored.
                if (obj instanceof Integer) {
                    return (String) super.remove((Integer) obj);
                }
                return null;
            default:
                return super.remove(obj);
        }
    }

    public BeautyConfigMap(byte b) {
        this.type = b;
    }
}
