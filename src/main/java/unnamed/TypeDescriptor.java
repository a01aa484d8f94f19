/*
 * Describes a serializable type by its kind, its serial name and its indexed elements (names,
 * annotations, optionality and nested descriptors). By default a type is non-nullable and
 * non-inline, and its annotations are EmptyList3.INSTANCE.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList3.INSTANCE;
    }

    default boolean isInline() {
        return false;
    }

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    TypeDescriptor getElementDescriptor(int index);

    DescriptorKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);
}
