/*
 * Property binding whose getter and delegate are each computed on first use through two lazy
 * values in publication mode, where concurrent first reads may run the producer more than once but
 * all see the first stored result. get, invoke, getCallable and getGetter all go through the same
 * cached getter. copyWithScope and withCallScope build a new binding from the current chain with a
 * new receiver and source.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public class LazyCallableBinding
        extends PropertyBinding
        implements ReadableProperty {
    public final LazyValue lazyValue;
    public final LazyValue lazyDelegate;


    public LazyCallableBinding(DeclarationContainer receiver, String name, String signature, Object owner) {
        super(receiver, name, signature, owner);
        name.getClass();
        signature.getClass();
        // The kind 0 producer fills lazyValue, which is read back as the getter, and kind 1 fills
        // lazyDelegate; both constructors set up this same pair.
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredProducer(this, (byte) 0));
        lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredProducer(this, (byte) 1));
    }


    public LazyCallableBinding(DeclarationContainer receiver, ChainedProperty chain, PropertySource source) {
        super(receiver, chain, source);
        receiver.getClass();
        source.getClass();
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredProducer(this, (byte) 0));
        lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredProducer(this, (byte) 1));
    }

    @Override
    public final GetterBase getCallable() {
        return (PropertyGetter) lazyValue.getValue();
    }

    public LazyCallableBinding copyWithScope(DeclarationContainer receiver, PropertySource source) {
        receiver.getClass();
        source.getClass();
        // The copy gets its own lazy values, so nothing computed on this binding carries over to
        // it.
        return new LazyCallableBinding(receiver, getChain(), source);
    }

    @Override
    public final Object get() {
        // Only the getter object is cached; each get calls it again, so the property value itself
        // is not cached.
        return ((PropertyGetter) lazyValue.getValue()).call();
    }

    @Override
    public final Object getDelegate() {
        return lazyDelegate.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public ReboundProperty withCallScope(DeclarationContainer receiver, PropertySource source) {
        return copyWithScope(receiver, source);
    }

    @Override
    public final ReadableGetter getGetter() {
        return (PropertyGetter) lazyValue.getValue();
    }
}
