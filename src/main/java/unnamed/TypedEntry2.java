/*
 * Holds a named entry with a priority, an empty child list and a type that must be assigned before
 * getType is used.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TypedEntry2 {

    public final ArrayList children;
    public ClassifierNode type;
    public final String name;
    public ClassifierNode defaultType;

    public int priority;

    public TypedEntry2(int withParameters, String name) {
        // Throws NullPointerException for a null name before any field is set.
        name.getClass();
        this.priority = withParameters;
        this.name = name;
        this.children = new ArrayList(0);
        TypeParam.Companion.getClass();
        Iterable iterable = (Iterable) TypeParamSc.all();
        new ArrayList<>();

        for (TypeParam typeParam : (Iterable<TypeParam>) iterable) {
            typeParam.getClass();
        }
    }

    public final ClassifierNode getType() {
        ClassifierNode type = this.type;
        if (type != null) {
            return type;
        }
        // Always throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }
}
