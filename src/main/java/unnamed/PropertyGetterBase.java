/*
 * Exposes the getter of a property obtained from getProperty, forwarding elements, parameters,
 * return type and container to it. The name wraps the property's name, so "x" becomes "<get-x>".
 * Equality and hashing follow the property, so getters of equal properties compare equal.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

public abstract class PropertyGetterBase extends ReflectPropertyImpl implements PropertyAccessor {
   public final LazyValue lazyDelegate;

   public PropertyGetterBase() {
      ReflectionLazyInit initializer = new ReflectionLazyInit(this, (byte)14);
      // PUBLICATION mode lets concurrent first calls each run the initializer, while every caller
      // gets the one value published first.
      this.lazyDelegate = DefaultRegistry.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final List getElements() {
      return this.getProperty().getElements();
   }

   @Override
   public final BufferHolder getContainer() {
      return this.getProperty().info.container;
   }

   @Override
   public final List getParameters() {
      return this.getProperty().getParameters();
   }

   @Override
   public final ListStateSource getReturnType() {
      return this.getProperty().getReturnType();
   }

   @Override
   public final String getName() {
      return StringUtil.appendChar(new StringBuilder("<get-"), this.getProperty().info.name, '>');
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PropertyGetterBase && ObjectUtils.areEqual(this.getProperty(), ((PropertyGetterBase)other).getProperty());
   }

   @Override
   public final int hashCode() {
      return this.getProperty().hashCode();
   }

   @Override
   public final String toString() {
      return "getter of " + this.getProperty();
   }

   @Override
   public final CallableRef getCallable() {
      return (CallableRef)this.lazyDelegate.getValue();
   }
}
