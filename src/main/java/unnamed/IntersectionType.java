/*
 * Models an intersection of Kotlin types as a type constructor. The member types sit in an
 * insertion-ordered set, and that set alone drives equality, the hash cached at construction, the
 * supertypes and the text form. toString sorts the members and joins them with " & " inside
 * braces. createMemberScope builds a simple type with no type arguments whose member scope is made
 * from all the members.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements TypeAliasSource, Source4 {
    public KotlinType expandedType;
    public final LinkedHashSet types;
    public final int hash;

    public IntersectionType(AbstractCollection collection) {
        collection.isEmpty();
        // Copying into a LinkedHashSet drops duplicate types and keeps first-seen order.
        types = new LinkedHashSet<>(collection);
        hash = types.hashCode();
    }

    @Override
    public final Collection getSupertypes() {
        return types;
    }

    @Override
    public final DescriptorUtils getBuiltIns() {
        // Built-ins come from the first member's constructor; with an empty set, next() would
        // throw NoSuchElementException.
        DescriptorUtils builtIns = ((KotlinType) types.iterator().next()).getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    public final String formatTypes(Function1 formatter) {
        formatter.getClass();
        FunctionComparator comparator = new FunctionComparator(formatter, (byte) 15);
        // Members are sorted with a comparator built from the formatter, then joined as {a & b},
        // each one formatted by a FormatTransform over the same formatter.
        return ListUtils.joinToString((Iterable) CollectionsKt.sortedWith(types, comparator), " & ", "{", "}", 0, new FormatTransform(formatter, (byte) 2), 24);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntersectionType)) {
            return false;
        }
        LinkedHashSet types = ((IntersectionType) o).types;
        // Set equality ignores order, so the same members given in a different order compare
        // equal.
        return this.types.equals(types);
    }

    @Override
    public final List getParameters() {
        return EmptyList2.EMPTY;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final ClassId getClassId() {
        return null;
    }

    public final SimpleTypeImpl createMemberScope() {
        TypeAttributes.EMPTY.getClass();
        TypeAttributes attributes = TypeAttributes.DEFAULT;
        Scope scope = DensityFactory.create("member scope for intersection type", types);
        LambdaDispatcher5 dispatcher = new LambdaDispatcher5(this, (byte) 25);
        return TypeFactory.scopeOf(attributes, this, EmptyList2.EMPTY, false, scope, dispatcher);
    }

    @Override
    public final String toString() {
        return formatTypes(ReflectionMapper.kdToString);
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }
}
