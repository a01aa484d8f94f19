/*
 * Exposes a getter function as a named Kotlin mutable property: the name is held here, while
 * delegate, getter and invoke go to the base class's callable.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;

public class DelegatingNamedProperty extends DelegatingPropertyBase implements KMutableProperty {
   public final String name;

   public DelegatingNamedProperty(String name, unnamed.Function0 getter) {
      super(getter);
      this.name = name;
   }

   @Override
   public final Object getDelegate() {
      // The cast throws ClassCastException if that callable isn't a KMutableProperty.
      return ((KMutableProperty) getCallable()).getDelegate();
   }

   @Override
   public final Getter getGetter() {
      return ((KMutableProperty) getCallable()).getGetter();
   }

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final Object invoke() {
      return ((KMutableProperty) getCallable()).invoke();
   }
}
