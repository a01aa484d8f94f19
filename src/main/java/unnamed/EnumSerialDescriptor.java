/*
 * A serialization descriptor whose kind is always EmptyHolder.INSTANCE. Its element descriptors
 * are built lazily by a TaskRunnable7 on first access. Equality and hashing both depend on the
 * serial name plus element data, so two descriptors with the same name and elements are
 * interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumSerialDescriptor extends SerialClassDescriptor {
	
    public final EmptyHolder kind = EmptyHolder.INSTANCE;
	
    public final LazyValue elements;
	
    public EnumSerialDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        TaskRunnable7 taskRunnable7 = new TaskRunnable7(elementsCount, serialName, this, (byte) 4);
        // The element array is computed on the first elements.getValue(), not at construction.
        this.elements = new LazyValue(taskRunnable7, null);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            TypeDescriptor typeDescriptor;
            // Any TypeDescriptor can be equal to this one, not only an EnumSerialDescriptor, if
            // kind, serial name and the DescriptorUtils.b results all match.
            return (obj instanceof TypeDescriptor)
                    && (typeDescriptor = (TypeDescriptor) obj)
                            .getKind() == EmptyHolder.INSTANCE
                    && serialName.equals(typeDescriptor.getSerialName())
                    && Intrinsics.areEqual(DescriptorUtils.b(this), DescriptorUtils.b(typeDescriptor));
        }
        return true;
    }
    
    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        // An index outside the lazily built array throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.elements.getValue())[i];
    }
    
	@Override
    public final TextDecoder getKind() {
        return this.kind;
    }
    
    @Override
    public final int hashCode() {
        // The element names are folded with base 31, and a null name counts as 0. For names "A"
        // and "B": i = (1*31+65)*31+66 = 3042, and the result is nameHash*31 + 3042.
        int hashCode = serialName.hashCode();
        ElementNamesIterator iterator = new ElementNamesIterator(this);
        int i = 1;
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            i = (i * 31) + ((next != null) ? next.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }
    
	/**
	 * Returns a string representation of this object.
	 */
    @Override
    public final String toString() {
        MultiSourceIterable multiSourceIterable = new MultiSourceIterable(this, (byte) 4);
        // Joins the items of a MultiSourceIterable with ", " between a serialName + "(" prefix and
        // a ")" suffix.
        return ListUtils.f0(multiSourceIterable, ", ", serialName.concat("("), ")", 0, null, 56);
    }
	
}
