/*
 * Serial descriptor for a class-like value, built by copying a builder's per-element lists into
 * parallel arrays indexed by element position. Names, descriptors, annotations and optionality
 * share one index, and a name-to-index map serves lookups by name. Equality compares the serial
 * name, the type parameters, the element count, and each element descriptor's serial name and
 * kind. The hash code is read from a LazyValue built around a hash computer for this descriptor.
 */
package unnamed;

import kotlin.collections.IndexingIterator;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueDescriptor implements TypeDescriptor, ElementNamesHolder {
    public final String serialName;
    public final TextDecoder kind;
    public final int elementsCount;
    public final List annotations;
    public final HashSet serialNames;
    public final String[] elementNames;
    public final TypeDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    public final Map indexByName;
    public final TypeDescriptor[] typeParameters;
    public final LazyValue hashCodeValue;

    /**
     * The builder's lists must be parallel, one entry per element, or the per-index getters will
     * disagree.
     */
    public ValueDescriptor(String serialName, TextDecoder kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        // The set is sized from the name count; names is an ArrayList, so its real size is used
        // rather than the default of 12.
        HashSet nameSet = new HashSet(Assets.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionUtils.toCollection(names, nameSet);
        this.serialNames = nameSet;
        // The arrays keep builder order, so index i in each array describes the same element.
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = DescriptorUtils.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptionality = CollectionUtils.toBooleanArray(builder.elementOptionality);
        String[] nameArray = this.elementNames;
        MultiSourceIterable indexed = new MultiSourceIterable(new ArrayElementIterator(nameArray, (byte) 0), (byte) 2);
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        // pairs each element name with its position
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.iterator.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexingIterator.next();
            Object value = entry.value;
            Integer index = entry.index;
            pairs.add(new ObjectPair2(value, index));
        }
        // For the names [id, name], the map sends id to 0 and name to 1.
        this.indexByName = Assets.toMap(pairs);
        // Type parameters are kept in their own array and take part in equality.
        this.typeParameters = DescriptorUtils.toDescriptorArray(typeParameters);
        SwitchCallable2 hashCodeComputer = new SwitchCallable2(this, (byte) 10);
        this.hashCodeValue = new LazyValue(hashCodeComputer, null);
    }

    @Override
    public final Set getElementNames() {
        return this.serialNames;
    }

    @Override
    public final int getElementIndex(String name) {
        Integer integer0 = (Integer) this.indexByName.get(name);
        if (integer0 != null) {
            return integer0;
        }
        // An unknown name yields -3 instead of throwing.
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // Indexes the array directly, so an index outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException; the sibling getters behave the same way.
        return this.elementNames[index];
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ValueDescriptor can be equal, even when a different descriptor type has the
        // same serial name.
        if (this != o) {
            if (o instanceof ValueDescriptor) {
                TypeDescriptor other = (TypeDescriptor) o;
                String otherName = other.getSerialName();
                if (this.serialName.equals(otherName)) {
                    ValueDescriptor otherDescriptor = (ValueDescriptor) o;
                    if (Arrays.equals(this.typeParameters, otherDescriptor.typeParameters)) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementsCount;
                        // A differing element count fails at once, before any element is compared.
                        if (count == otherCount) {
                            for (int i = 0; i < count; i++) {
                                TypeDescriptor[] descriptors = this.elementDescriptors;
                                // Elements are compared only by their descriptors' serial names
                                // and kinds, not by their names, annotations or optionality.
                                if (!EqualityUtils.areEqual(descriptors[i].getSerialName(), other.getElementDescriptor(i).getSerialName()) || !EqualityUtils.areEqual(descriptors[i].getKind(), other.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final TextDecoder getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // The value comes from the LazyValue set up in the constructor, so callers get the
        // computer's result as an int.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptionality[index];
    }

    @Override
    public final String toString() {
        // Formatting is delegated to a shared helper that is given the whole descriptor.
        return LayoutHelpers.describeDescriptor(this);
    }
}
