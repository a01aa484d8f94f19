/*
 * Provides a concrete ParameterizedType built from a raw class, an optional owner type and a list
 * of type arguments. Equality is structural and accepts any ParameterizedType implementation, not
 * just this class. hashCode XORs the argument-array hash, the raw class hash and the owner hash (0
 * when there is no owner). The type name and toString share one rendering.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Type ownerType;
    public final Class rawType;
    public final Type[] actualTypeArguments;

    public ParameterizedTypeImpl(Class cls, Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // The list is copied into a new array, so later changes to the list do not affect this
        // type.
        this.actualTypeArguments = (Type[]) arrayList.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) obj;
            Type type = parameterizedType.getRawType();
            // Argument arrays are compared element by element, and a null owner equals only a null
            // owner.
            return this.rawType.equals(type) && Intrinsics.areEqual(this.ownerType, parameterizedType.getOwnerType()) && Arrays.equals(this.actualTypeArguments, parameterizedType.getActualTypeArguments());
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns the stored array, not a copy.
        return this.actualTypeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class cls = this.rawType;
        Type type = this.ownerType;
        if (type != null) {
            // With an owner, the name is the owner's description, a dollar sign, then the raw
            // class's simple name, for example Outer$Inner.
            sb.append(TypeNames.describe(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(TypeNames.describe(cls));
        }
        Type[] typeArr = this.actualTypeArguments;
        if (typeArr.length != 0) {
            // When there are type arguments, they are appended inside angle brackets, separated by
            // comma-space and each rendered by TypeToStringFunction, for example Map<String,
            // Integer>.
            ArrayUtils.joinTo(typeArr, sb, ", ", "<", ">", "...", TypeToStringFunction.INSTANCE);
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        return Arrays.hashCode(this.actualTypeArguments) ^ (hashCode ^ (type != null ? type.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
