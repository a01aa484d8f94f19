/*
 * Wraps a concrete type together with a KotlinType of enhancement annotations. Each transformation
 * is applied to the wrapped delegate, and the same annotations are then reattached through
 * RowLayout.withEnhancement. Nullability changes also mark the stored annotations nullable to
 * match. Attribute changes build a new wrapper around a delegate carrying the new attributes, so
 * an instance is never mutated. The delegate also serves as the origin reported to OriginProvider
 * callers.
 */
package unnamed;

import java.util.Objects;

public final class AnnotatedSimpleType extends DelegatingType implements OriginProvider {
    public final KotlinType annotations;
    public final ConcreteType delegate;

    public AnnotatedSimpleType(final ConcreteType delegate, final KotlinType kotlinType) {
        super();
        // Only the annotations are null-checked; the delegate is stored as given.
        Objects.requireNonNull(kotlinType);
        this.delegate = delegate;
        this.annotations = kotlinType;
    }

    @Override
    public ClassifiedTypeImpl replaceAnnotations(final TypeAttributeSet attributes) {
        return copyWithAnnotations(attributes);
    }

    @Override
    public ClassifiedTypeImpl refineBaseType(final TypeRefiner refiner) {
        return this.refineType(refiner);
    }

    @Override
    public ConcreteType withNullability(final boolean b) {
        // Both sides receive the same flag so the delegate and its annotation stay in step. For
        // example, withNullability(true) yields a nullable delegate enhanced by a nullable
        // annotation type.
        return (ConcreteType) RowLayout.withEnhancement(this.delegate.withNullability(b), this.annotations.unwrap().markNullable(b));
    }

    @Override
    public ConcreteType refineType(final TypeRefiner refiner) {
        Objects.requireNonNull(refiner);
        // Refinement reaches only the delegate; the annotation type is reattached unchanged.
        return (ConcreteType) RowLayout.withEnhancement(this.delegate.refineType(refiner), this.annotations);
    }

    @Override
    public ConcreteType getDelegate() {
        return this.delegate;
    }

    @Override
    public ConcreteType refineAnnotationsBase(final TypeAttributeSet attributes) {
        return copyWithAnnotations(attributes);
    }

    @Override
    public ClassifiedTypeImpl getOrigin() {
        return this.delegate;
    }

    @Override
    public DelegatingType replaceDelegate(final ConcreteType delegate) {
        return new AnnotatedSimpleType(delegate, this.annotations);
    }

    @Override
    public AnnotatedSimpleType copyWithAnnotations(final TypeAttributeSet attributes) {
        // The new attributes go to the delegate, while the existing annotation type carries over
        // to the new wrapper.
        return new AnnotatedSimpleType(this.delegate.refineAnnotationsBase(attributes), (KotlinType) Objects.requireNonNull(this.annotations));
    }

    @Override
    public KotlinType getContent() {
        return this.annotations;
    }

    @Override
    public String toString() {
        // Rendered as the annotation prefix followed by the delegate's own text.
        return "[@EnhancedForWarnings(" + this.annotations + ")] " + this.delegate;
    }
}
