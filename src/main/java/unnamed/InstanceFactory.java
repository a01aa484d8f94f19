/*
 * Produces a new ValueKey from its source and scope on every createInstance call, ignoring both
 * arguments. Equality compares only the scope function, by identity, and hashing uses only the
 * scope, so factories with different sources but the same scope are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InstanceFactory extends t1j implements Keyed2 {
  public final ConstraintId source;
  public final Function1 scope;

  public InstanceFactory(ConstraintId source, Function1 scope) {
    this.source = source;
    this.scope = scope;
  }

  @Override
  public final Object createInstance(DensityConverter appContext, Object args) {
    return new ValueKey(this.source, this.scope);
  }

  @Override
  public final boolean equals(Object other) {
    Function1 otherScope = null;
    InstanceFactory otherFactory = other instanceof InstanceFactory ? (InstanceFactory) other : null;
    if (otherFactory != null) {
      otherScope = otherFactory.scope;
    }

    return this.scope == otherScope;
  }

  @Override
  public final int hashCode() {
    return this.scope.hashCode();
  }
}
