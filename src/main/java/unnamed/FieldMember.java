/*
 * Adapts a reflected Field to a typed member by turning its generic type into one of four adapter
 * kinds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class FieldMember extends MemberBase implements TypedMember {
    public final Field field;

    public FieldMember(Field field2) {
        this.field = field2;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }

    /**
     * The checks run in order. Primitives come first, since a primitive Class would otherwise
     * reach the fallback. Then come arrays, whether generic or a Class that is an array, then
     * wildcards. Anything else, such as a plain class or a parameterized type, becomes KTypeImpl.
     * For example, int gives PrimitiveArrayAdapter and String[] gives GenericArrayAdapter.
     */
    @Override
    public TypeKeyedAnnotated getType() {
        TypeKeyedAnnotated reflectType;
        Type genericType = this.field.getGenericType();
        genericType.getClass();
        boolean isClass = genericType instanceof Class;
        if (isClass) {
            Class cls = (Class) genericType;
            if (cls.isPrimitive()) {
                return new PrimitiveArrayAdapter(cls);
            }
        }
        if ((genericType instanceof GenericArrayType) || (isClass && ((Class) genericType).isArray())) {
            reflectType = new GenericArrayAdapter(genericType);
        } else if (genericType instanceof WildcardType) {
            reflectType = new WildcardAdapter((WildcardType) genericType);
        } else {
            reflectType = new KTypeImpl(genericType);
        }
        return reflectType;
    }
}
