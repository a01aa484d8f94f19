package unnamed;

public final class InstanceFactory extends t1j implements Keyed2 {
  public final ConstraintId source;
  public final mf6 scope;

  public InstanceFactory(ConstraintId source, mf6 scope) {
    this.source = source;
    this.scope = scope;
  }

  @Override
  public final Object createInstance(DensityConverter appContext, Object args) {
    return new ValueKey(this.source, this.scope);
  }

  /**
   * Equality uses only scope, by identity. source is ignored, and hashCode follows scope.
   */
  @Override
  public final boolean equals(Object other) {
    mf6 otherScope = null;
    InstanceFactory otherFactory = other instanceof InstanceFactory ? (InstanceFactory) other : null;
    if (otherFactory != null) {
      otherScope = otherFactory.scope;
    }

    return this.scope == otherScope;
  }

  @Override
  public final int hashCode() {
    // A null scope makes this throw.
    return this.scope.hashCode();
  }
}
