/*
 * Wraps a class delegate with a class identifier: constructors, members, annotations, modifier
 * checks and isInstance are forwarded to the delegate, while the qualified and simple names come
 * from the identifier. Supertypes and type parameters come from lazy values set up in the
 * constructor, each with a KClassLazyInit tagged by its own byte. Equality and hash code depend
 * only on the delegate.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements ClickHandler, DelegatingSource2 {
    public final KClassDelegate delegate;

    public final ClassIdentifier classId;

    public final LazyValue kotlinClass$delegate;

    public final LazyValue typeParameters$delegate;

    public final LazyValue supertypes$delegate;

    public MutableCollectionKClass(KClassDelegate delegate, ClassIdentifier classId) {
        this.classId = classId;

        // PUBLICATION mode lets concurrent first reads run an initializer more than once but
        // publishes a single result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        this.delegate = delegate;
        kotlinClass$delegate = DefaultRegistry.lazy(mode,
                new KClassLazyInit(this, (byte) 0));
        typeParameters$delegate = DefaultRegistry.lazy(
                mode, new KClassLazyInit(this, (byte) 1));
        supertypes$delegate = DefaultRegistry.lazy(mode,
                new KClassLazyInit(this, (byte) 2));
    }

    @Override
    public final List getSupertypes() {
        return (List) supertypes$delegate.getValue();
    }

    @Override
    public final Collection getConstructors() {
        return delegate.getConstructors();
    }

    @Override
    public final boolean equals(Object other) {
        // Any DelegatingSource2 with an equal delegate counts as equal, whatever its class;
        // hashCode agrees by hashing the same delegate.
        return (other instanceof DelegatingSource2)
                && delegate.equals(((DelegatingSource2) other).getDelegate());
    }

    @Override
    public final boolean isAbstract() {
        return delegate.isAbstract();
    }

    @Override
    public final boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final List getTypeParameters() {
        // Only the availableParameters list of the lazily built holder is exposed.
        return ((TypeParameterHolder) typeParameters$delegate.getValue()).availableParameters;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final boolean isInstance(Object value) {
        return delegate.isInstance(value);
    }

    @Override
    public final Collection getMembers() {
        return delegate.getMembers();
    }

    @Override
    public final String getQualifiedName() {
        // Returns the full path string of the identifier's qualified name.
        return classId.getFqName().path.value;
    }

    @Override
    public final ClickHandler getDelegate() {
        return delegate;
    }

    @Override
    public final String toString() {
        return "MutableCollectionKClass(" + delegate + ')';
    }

    @Override
    public final boolean isSealed() {
        return delegate.isSealed();
    }

    @Override
    public final String getSimpleName() {
        String name = classId.getShortClassName().asString();
        return name;
    }
}
