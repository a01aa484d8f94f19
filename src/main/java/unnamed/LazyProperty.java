/*
 * Property reference whose getter object and delegate are each built by DeferredAction4 on first
 * use and then cached. get, invoke, getGetter and getGetterInstance all go through the same cached
 * getter. copy builds a fresh property for another container and descriptor, keeping name and
 * signature but dropping any bound receiver.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public class LazyProperty extends ScopeDescriptor implements ReadableProperty {
    public final LazyHolder getterLazy;
    public final LazyHolder delegateLazy;

    public LazyProperty(DeclarationContainer container, String name, Object receiver, ProtoRequestB48 signature, DescriptorHandle context) {
        super(container, name, receiver, signature, context);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but only the
        // first stored result is kept and returned to all callers.
        this.getterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredAction4(this, (byte) 0));
        this.delegateLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredAction4(this, (byte) 1));
    }

    @Override
    public final PropertyGetterBase getGetterInstance() {
        return (PropertyGetterImpl) this.getterLazy.getValue();
    }

    @Override
    public final Object get() {
        return ((PropertyGetterImpl) getterLazy.getValue()).call();
    }

    @Override
    public final Object getDelegate() {
        return delegateLazy.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public BoundProperty copy(DeclarationContainer container, DescriptorHandle descriptor) {
        Object noReceiver = ReceiverMarker.NO_RECEIVER;
        ProtoRequestB48 signature = this.signature;
        // The new instance has its own lazy slots, so nothing cached on this one carries over.
        return new LazyProperty(container, name, noReceiver, signature, descriptor);
    }

    @Override
    public final Getter getGetter() {
        return (PropertyGetterImpl) getterLazy.getValue();
    }
}
