/*
 * Exposes a source, a lookup and a parameter map as a TypedDescriptor, with its DescriptorType
 * built lazily by a DeferredInitializer of kind 5 that receives this entry.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import java.util.Map;

public final class LazyTypedEntry implements TypedDescriptor {
  public final DescriptorUtils source;
  public final ComposeRenderer target;
  public final Map params;
  // Type computed lazily on first access.
  public final LazyValue type;

  public LazyTypedEntry(DescriptorUtils source, ComposeRenderer target, Map initialState) {
    this.source = source;
    this.target = target;
    this.params = initialState;
    DeferredInitializer initializer = new DeferredInitializer(this, (byte) 5);
    // PUBLICATION mode may run the initializer on several threads at once, but every caller sees
    // the first value stored.
    type = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
  }

  @Override
  public final DefaultKeyHolder getDescriptor() {
    return DefaultKeyHolder.defaultKey;
  }

  @Override
  public final Map getValues() {
    return params;
  }

  @Override
  public final ComposeRenderer getLookup() {
    return target;
  }

  @Override
  public DescriptorType getType() {
    Object value = type.getValue();

    DescriptorType kt = (DescriptorType) value;
    return kt;
  }
}
