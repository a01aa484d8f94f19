/*
 * Exposes a ReflectedMutableProperty as its reflected and mutable property, and as a
 * three-argument callable.
 */
package unnamed;

import kotlin.Unit;

public final class LazyFunction3Wrapper extends ReflectedSetter implements VarargCallable {

  public final ReflectedMutableProperty delegate;

  public LazyFunction3Wrapper(ReflectedMutableProperty delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ReflectedProperty getReflectedProperty() {
    return delegate;
  }

  @Override
  public final ImageLayer3 getMutableProperty() {
    return delegate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ((LazyFunction3Wrapper) delegate.setter.getValue()).call(obj, obj2, obj3);
    return Unit.INSTANCE;
  }
}
