/*
 * Exposes one LazySetterProperty as a SetterDescriptor: getDescriptor and getSpec both return that
 * same object, so it must serve as both a ScopeDescriptor and a PrefKey.
 */
package unnamed;

public final class DescriptorWrapper extends SetterDescriptor {
  public final LazySetterProperty property;

  public DescriptorWrapper(LazySetterProperty lazySetterProperty) {
    this.property = lazySetterProperty;
  }

  @Override
  public final ScopeDescriptor getDescriptor() {
    return this.property;
  }

  @Override
  public final PrefKey getSpec() {
    return this.property;
  }
}
