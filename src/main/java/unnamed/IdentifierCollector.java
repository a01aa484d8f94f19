/*
 * A visitor whose static helper flattens a type tree into the identifiers of the enum types it
 * contains.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class IdentifierCollector extends BaseVisitor {
    /**
     * Flattens nested lists and collects the identifier of each enum type node.
     */
    public static List collectIdentifiers(TypeNode type) {
        if (type instanceof TypeCheckedList) {
            Iterable items = (Iterable) ((TypeCheckedList) type).items;
            ArrayList identifiers = new ArrayList<>();
            for (TypeNode item : (Iterable<TypeNode>) items) {
                // Recurses depth first, so identifiers from nested lists keep their left-to-right
                // order. Types that are neither lists nor enum types add nothing, and an empty
                // list yields an empty result.
                MutableCollections.addAll((Iterable) collectIdentifiers(item), identifiers);
            }
            return identifiers;
        }
        if (type instanceof EnumTypeResolver) {
            return CollectionsKt.listOf(((EnumTypeResolver) type).enumName.getIdentifier());
        }
        return EmptyList.INSTANCE;
    }

    public IdentifierCollector(VisitorContext context) {
        super(context);
    }
}
