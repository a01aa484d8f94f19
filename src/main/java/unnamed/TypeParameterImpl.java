/*
 * Describes a type parameter: its name and variance come from a TypeVariableDescriptor, its
 * container is recorded, and each upper bound is wrapped in a ReflectType. Two instances are equal
 * when name and container declaration match, and toString puts the variance keyword before the
 * name, as in out T. Its type is computed on first use.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterImpl implements Source4, TypeParameterOwner, ReflectClassifier
{
    public final TypeVariableDescriptor descriptor;
    /**
     * Same object as container; equals and hashCode rely on it.
     */
    public final Object declaration;
    /**
     * Computed on first access by SwitchThunk; PUBLICATION lets racing threads each compute it,
     * with the first stored value kept.
     */
    public final Lazy lazyType;
    public final TypeParameterized container;
    public final String name;
    /**
     * Set only by the first constructor; volatile so a list set on one thread is seen by others.
     * Left null by the four-argument constructor, in which case getUpperBounds throws.
     */
    public volatile List upperBoundsList;
    public final TypeVariance variance;
    
    public TypeParameterImpl(final TypeParameterized typeParameterized, final TypeVariableDescriptor typeVariableDescriptor) {
        // Java allows no statements before this(...), so the null check, name and variance are
        // computed by static helpers inside the call.
        this(typeVariableDescriptor, requireContainer(typeParameterized), nameOf(typeVariableDescriptor), varianceOf(typeVariableDescriptor));
        final List upperBounds = typeVariableDescriptor.getUpperBounds();
        upperBounds.getClass();
        final Iterable<UpperBoundType> iterable = (Iterable<UpperBoundType>)upperBounds;
        final ArrayList upperBoundsList = new ArrayList<Object>(CollectionUtils.sizeOrDefault(iterable, 10));
        final Iterator<UpperBoundType> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each bound becomes a ReflectType with 0 as its second argument, keeping the
            // descriptor's order.
            upperBoundsList.add(new ReflectType(iterator.next(), 0));
        }
        this.upperBoundsList = upperBoundsList;
    }
    
    public TypeParameterImpl(final TypeVariableDescriptor descriptor, final TypeParameterized container, final String s, final TypeVariance variance) {
        // getClass() throws NullPointerException for a null container before any field is set.
        container.getClass();
        this.declaration = container;
        this.lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchThunk(this, (byte)0));
        this.container = container;
        this.name = s;
        this.variance = variance;
        this.descriptor = descriptor;
    }
    
    private static String nameOf(final TypeVariableDescriptor typeVariableDescriptor) {
        return typeVariableDescriptor.getName().asString();
    }
    
    private static TypeParameterized requireContainer(final TypeParameterized typeParameterized) {
        typeParameterized.getClass();
        return typeParameterized;
    }
    
    private static TypeVariance varianceOf(final TypeVariableDescriptor typeVariableDescriptor) {
        final TypeVariance variance;
        // Maps variance ordinals 0, 1 and 2 to INVARIANT, IN and OUT; any other ordinal throws.
        switch (typeVariableDescriptor.getVariance().ordinal()) {
            case 0: {
                variance = TypeVariance.INVARIANT;
                break;
            }
            case 1: {
                variance = TypeVariance.IN;
                break;
            }
            case 2: {
                variance = TypeVariance.OUT;
                break;
            }
            default: {
                WindowCallbacks.throwNoWhenBranchMatched();
                throw null;
            }
        }
        typeVariableDescriptor.isReified();
        return variance;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Descriptor and variance are left out, so two parameters with the same name in the same
        // declaration are equal.
        return o instanceof TypeParameterImpl && Intrinsics.areEqual(this.name, ((TypeParameterImpl)o).name) && this.declaration.equals(((TypeParameterImpl)o).declaration);
    }
    
    public final List getUpperBounds() {
        final List upperBoundsList = this.upperBoundsList;
        if (upperBoundsList == null) {
            // Reached only for instances from the four-argument constructor, which never set the
            // list.
            Intrinsics.throwUninitializedPropertyAccessException("upperBounds");
            throw null;
        }
        return upperBoundsList;
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return this.name.hashCode() + this.declaration.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Ordinal 0, INVARIANT, adds no prefix: an IN parameter T prints as in T, an invariant one
        // as just T.
        switch (this.variance.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                sb.append("in ");
                break;
            }
            case 2: {
                sb.append("out ");
                break;
            }
            default: {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
        }
        return sb.append(this.name).toString();
    }
}
