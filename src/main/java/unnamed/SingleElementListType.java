/*
 * Describes a list-kind type with one element descriptor shared by every position. Element names
 * are decimal index strings, and name lookups parse them back. Each per-index query first checks
 * the index with requireNonNegativeIndex and then returns the same answer for every position.
 * Subclasses supply only getSerialName, which equals, hashCode and toString combine with the
 * element descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SingleElementListType implements TypeDescriptor {
    public final TypeDescriptor elementType;

    public SingleElementListType(TypeDescriptor elementType) {
        this.elementType = elementType;
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = ShaderStrings.toIntOrNull(name);
        if (index != null) {
            if (index.intValue() < 0) {
                index = null;
            }
            if (index != null) {
                return index.intValue();
            }
        }
        return -3;
    }

    @Override
    public final int getElementsCount() {
        // Reports one element even though any non-negative index is accepted, since every index
        // maps to the same descriptor.
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        IndexChecks.requireNonNegativeIndex(i, getSerialName());
        // Index 3 gives the name "3", the inverse of getElementIndex.
        return String.valueOf(i);
    }

    @Override
    public final boolean equals(Object obj) {
        TypeDescriptor serialDescriptor;
        if (this != obj) {
            if (obj instanceof SingleElementListType) {
                SingleElementListType singleElementListType = (SingleElementListType) obj;
                serialDescriptor = singleElementListType.elementType;
                // Equal only when both the element descriptor and the serial name match; the
                // concrete subclass is not compared.
                return Intrinsics.areEqual(this.elementType, serialDescriptor) && Intrinsics.areEqual(getSerialName(), singleElementListType.getSerialName());
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getElementAnnotations(int i) {
        IndexChecks.requireNonNegativeIndex(i, getSerialName());
        // Every element has an empty annotation list.
        return EmptyList2.INSTANCE;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        IndexChecks.requireNonNegativeIndex(i, getSerialName());
        return this.elementType;
    }

    @Override
    public final TextDecoder getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × element hash + name hash, consistent with equals.
        return getSerialName().hashCode() + (this.elementType.hashCode() * 31);
    }

    @Override
    public final boolean isElementOptional(int i) {
        IndexChecks.requireNonNegativeIndex(i, getSerialName());
        // No element is ever optional.
        return false;
    }

    @Override
    public final String toString() {
        // For serial name "List" and an element that prints as "Int", this gives "List(Int)".
        return getSerialName() + '(' + this.elementType + ')';
    }
}
