/*
 * Read-only property reference whose reflected form comes from
 * ReflectionBridge.factory.propertyOf(this); getDelegate and getGetter cast getReflected() to
 * ReadableProperty and forward to it, and invoke simply returns get().
 */
package unnamed;

abstract public class CallableReferenceBase extends CallableReferenceImpl implements ReadableProperty {
    public CallableReferenceBase() {

    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionBridge.factory.propertyOf(this);
    }

    @Override
    public final Object getDelegate() {
        return ((ReadableProperty) this.getReflected()).getDelegate();
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((ReadableProperty) this.getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return this.get();
    }
}
