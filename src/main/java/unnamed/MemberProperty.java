/*
 * Reflective property that builds its getter and a delegate member lazily, through LazyFactory4
 * modes 0 and 1. get and invoke call the getter with the receiver as its only argument, and
 * getDelegate reads through the delegate member. bind creates a new instance for another owner and
 * descriptor that shares this one's chained property.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.Member;

public class MemberProperty extends PropertyImpl implements Invocable2 {
   public final LazyValue getterLazy;
   public final LazyValue delegateLazy;

   public MemberProperty(PropertyContainer owner, ChainedProperty parent, PropertyDescriptor descriptor) {
      super(owner, parent, descriptor);
      owner.getClass();
      descriptor.getClass();
      LazyFactory4 getterFactory = new LazyFactory4(this, (byte)0);
      // With PUBLICATION, racing threads may each run the factory, but all of them see the first
      // value stored, so the factories must tolerate running more than once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.getterLazy = LazyKt.lazy(mode, getterFactory);
      this.delegateLazy = LazyKt.lazy(mode, new LazyFactory4(this, (byte)1));
   }

   public MemberProperty(PropertyContainer owner, String name, String signature, Object boundReceiver) {
      super(owner, name, signature, boundReceiver);
      // getClass serves as a null check: a null name or signature throws NullPointerException
      // here.
      name.getClass();
      signature.getClass();
      LazyFactory4 getterFactory = new LazyFactory4(this, (byte)0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.getterLazy = LazyKt.lazy(mode, getterFactory);
      this.delegateLazy = LazyKt.lazy(mode, new LazyFactory4(this, (byte)1));
   }

   @Override
   public final CallableGetter getGetter2() {
      // Both getter accessors return the same lazily built MemberGetter.
      return (MemberGetter) this.getterLazy.getValue();
   }

   public MemberProperty createBound(PropertyContainer owner, PropertyDescriptor descriptor) {
      owner.getClass();
      descriptor.getClass();
      return new MemberProperty(owner, this.getChainedProperty(), descriptor);
   }

   @Override
   public final Object get(Object receiver) {
      return ((MemberGetter) this.getterLazy.getValue()).call(new Object[]{receiver});
   }

   @Override
   public final Object getDelegate(Object receiver) {
      return DelegateAccess.getDelegateValue(this, (Member) this.delegateLazy.getValue(), receiver);
   }

   @Override
   public final Object invoke(Object receiver) {
      return get(receiver);
   }

   @Override
   public ReflectCallable bind(PropertyContainer owner, PropertyDescriptor descriptor) {
      return createBound(owner, descriptor);
   }

   @Override
   public final Getter getGetter() {
      return (MemberGetter) this.getterLazy.getValue();
   }
}
