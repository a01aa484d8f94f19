/*
 * Represents a property that can be set, building its setter accessor on first use and reusing it
 * afterwards.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class LazySetterProperty extends BasePropertyImpl implements Settable {
    public final Lazy setterLazy;

    /**
     * Container, name, signature and descriptor must be non-null, since each getClass call throws
     * right away on null. The receiver is not checked.
     */
    public LazySetterProperty(DeclarationContainer container, String name, Object receiver, SignatureInfo signature, PropertyDescriptorSource descriptor) {
        super(container, name, receiver, signature, descriptor);
        container.getClass();
        name.getClass();
        signature.getClass();
        descriptor.getClass();
        // PUBLICATION lets concurrent first calls each compute the setter, but only one result is
        // kept and returned to all callers.
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchInvoker3(this, (byte) 12));
    }

    @Override // unnamed.Settable
    public final SetterAccessor getSetter() {
        return (DescriptorWrapper) this.setterLazy.getValue();
    }

    @Override // unnamed.BasePropertyImpl
    public final ReflectProperty withContainer(DeclarationContainer container, PropertyDescriptorSource descriptor) {
        container.getClass();
        descriptor.getClass();
        Object receiver = ReceiverMarker.NO_RECEIVER;
        SignatureInfo signature = this.signature;
        return new LazySetterProperty(container, name, receiver, signature, descriptor);
    }
}
