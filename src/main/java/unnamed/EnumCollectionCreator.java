/*
 * Supplies empty enum-keyed collections for Gson to fill while reading JSON, taking the enum class
 * from the first type argument of the target type. A raw type, or a first argument that is a
 * wildcard or type variable rather than a Class, makes construction fail with a JsonIOException
 * naming the type.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionCreator implements ValueSupplier7 {
    public final byte kind;
    public final Type type;

    public EnumCollectionCreator(Type type, byte b) {
        this.kind = b;
        this.type = type;
    }

    // kind 0 creates an empty EnumMap, any other kind an empty EnumSet
    @Override
    public final Object get() {
        byte b = this.kind;
        Type type = this.type;
        switch (b) {
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                // For a type such as EnumMap<Color, String>, the first argument is Color, the key
                // class that EnumMap needs.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return new EnumMap((Class) type2);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type);
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                // Same check for sets: EnumSet<Day> yields Day as the element class.
                Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type3 instanceof Class) {
                    // noneOf gives an empty set that Gson then fills as it reads elements.
                    return EnumSet.noneOf((Class) type3);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type);
        }
    }
}
