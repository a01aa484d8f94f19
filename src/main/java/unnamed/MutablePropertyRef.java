/*
 * Base for references to mutable properties whose reflection object is built by
 * ReflectionSupport.FACTORY in computeReflected. The delegate, getter and setter are each read
 * from that reflected object rather than kept here, and invoke simply returns get().
 */
package unnamed;

public abstract class MutablePropertyRef extends AbstractReference implements MutableProperty {
    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionSupport.FACTORY.mutableProperty(this);
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty)this.getReflected()).getDelegate();
    }

    @Override
    public Getter getGetter() {
        return ((MutableProperty)this.getReflected()).getGetter();
    }

    @Override
    public ValueSetter getSetter() {
        return ((MutableProperty)this.getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
