/*
 * Serial descriptor that puts off building its real descriptor. The supplied function is wrapped
 * in a LazyValue, and each TypeDescriptor method resolves that value and passes the call through
 * unchanged. The function therefore runs no earlier than the first call on this descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class LazySerialDescriptor implements TypeDescriptor {
    public final LazyValue lazyDelegate;

    public LazySerialDescriptor(Function0 function0) {
        this.lazyDelegate = new LazyValue(function0, null);
    }

    public final TypeDescriptor getDelegate() {
        // Every forwarded call goes through the LazyValue, and its result is cast to
        // TypeDescriptor; a value of another type fails with ClassCastException here, on first
        // use, not at construction.
        return (TypeDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }

    @Override
    public final TextDecoder getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }
}
