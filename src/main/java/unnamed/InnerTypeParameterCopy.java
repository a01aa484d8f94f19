/*
 * Type-parameter descriptor that is placed under another declaration. getIndex adds indexOffset to
 * the wrapped index, so delegate index 1 with offset 2 reports 3. getOriginal returns the wrapped
 * descriptor's original rather than this copy. equals and hashCode are not overridden, so two
 * copies of the same parameter stay distinct objects. Each getter that returns an object checks it
 * for null before returning.
 */
package unnamed;

import java.util.List;

/**
 * Forwards everything to the delegate except the containing declaration, the shifted index and
 * the toString suffix.
 */
public final class InnerTypeParameterCopy implements TypeVariableDescriptor {
    /**
     * Source of every answer except the container and the index.
     */
    public final TypeVariableDescriptor delegate;
    public final Declaration containingDeclaration;
    /**
     * Added to the wrapped index. Zero makes the copy report the same index as the wrapped
     * descriptor.
     */
    public final int indexOffset;

    public InnerTypeParameterCopy(TypeVariableDescriptor delegate, Declaration declaration, int indexOffset) {
        this.delegate = delegate;
        this.containingDeclaration = declaration;
        this.indexOffset = indexOffset;
    }

    @Override
    public final Object substitute(TypeSubstitutor typeSubstitutor, Object obj) {
        return this.delegate.substitute(typeSubstitutor, obj);
    }

    @Override
    public final ClassTypeRef getRawType() {
        // The getClass call throws a NullPointerException if the wrapped descriptor returns null.
        // The same check appears in the other object-returning getters below.
        ClassTypeRef a = this.delegate.getRawType();
        a.getClass();
        return a;
    }

    @Override
    public final DefaultKeyHolder getDefaultKey() {
        DefaultKeyHolder a = this.delegate.getDefaultKey();
        a.getClass();
        return a;
    }

    @Override
    public final ClassifierType getBoundValue() {
        ClassifierType a = this.delegate.getBoundValue();
        a.getClass();
        return a;
    }

    @Override
    public final Declaration getContainingDeclaration() {
        // The only answer that ignores the wrapped descriptor entirely.
        return this.containingDeclaration;
    }

    @Override
    public final ItemCollection getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public final JavaName getName() {
        JavaName a = this.delegate.getName();
        a.getClass();
        return a;
    }

    @Override
    public final List getUpperBounds() {
        List a = this.delegate.getUpperBounds();
        a.getClass();
        return a;
    }

    @Override
    public final Variance getVariance() {
        Variance d = this.delegate.getVariance();
        d.getClass();
        return d;
    }

    @Override
    public final boolean isReified() {
        // Same as the delegate.
        return this.delegate.isReified();
    }

    @Override
    public final String toString() {
        // The suffix tells a copy apart from its source in printed output.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public final TypeVariableDescriptor getOriginal() {
        // Returns the wrapped descriptor's original, so every copy of one parameter leads back to
        // the same original.
        return this.delegate.getOriginal();
    }

    @Override
    public final TypeBound getBound() {
        TypeBound b = this.delegate.getBound();
        b.getClass();
        return b;
    }
}
