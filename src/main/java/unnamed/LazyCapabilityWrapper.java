/*
 * Wraps a FloatSource: perform, isInProgress and dispatch are forwarded unchanged to it, while
 * canIncrease and canDecrease come from two derived states that read an OrientedOffset through
 * OffsetFlagReader kinds 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class LazyCapabilityWrapper implements FloatSource {
  public final FloatSource delegate;
  public final DerivedBooleanState increaseState;
  public final DerivedBooleanState decreaseState;

  public LazyCapabilityWrapper(FloatSource floatSource, OrientedOffset orientedOffset) {
    this.delegate = floatSource;
    // Both derived states are created once here; kind 0 feeds canIncrease and kind 1 feeds
    // canDecrease, so swapping the bytes swaps the answers.
    this.increaseState =
        SnapshotStateFactory.derived(
            new OffsetFlagReader(orientedOffset, (byte) 0));
    this.decreaseState =
        SnapshotStateFactory.derived(
            new OffsetFlagReader(orientedOffset, (byte) 1));
  }

  @Override
  public final Object perform(ActionPriority priority, Function2 block, Continuation continuation) {
    return this.delegate.perform(priority, block, continuation);
  }

  @Override
  public final boolean isInProgress() {
    return this.delegate.isInProgress();
  }

  @Override
  public final boolean canDecrease() {
    // The stored value is cast and unboxed, so a null from the derived state would throw
    // NullPointerException.
    return (Boolean) this.decreaseState.getValue();
  }

  @Override
  public final boolean canIncrease() {
    return (Boolean) this.increaseState.getValue();
  }

  @Override
  public final float dispatch(float f) {
    return this.delegate.dispatch(f);
  }
}
