/*
 * A measurement component that counts itself in its owner and allows a one-time initialize step.
 * After that step, checkInitialized no longer reports an error.
 */
package unnamed;

public abstract class InitializableNode extends MeasurementComponent {
  public boolean initialized;

  public InitializableNode(AppMeasurement measurementManager) {
    super(measurementManager);
    ((AppMeasurement)this.owner).componentCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      LogUtils.stateError("Not initialized");
    }

  }

  public boolean isDeferred() {
    return false;
  }

  /**
   * A deferred subclass is never marked initialized, so repeated calls keep skipping. A call after
   * a successful one reports a state error.
   */
  public final void initialize() {
    if (!this.initialized) {
      if (!this.isDeferred()) {
        ((AppMeasurement)this.owner).initializedCount.incrementAndGet();
        this.initialized = true;
      }

    } else {
      LogUtils.stateError("Can't initialize twice");
    }
  }

  /**
   * Unlike the other constructor, this one does not add to the owner's component count.
   */
  public InitializableNode(AppMeasurement measurementManager, int variant) {
    super(measurementManager);
  }
}
