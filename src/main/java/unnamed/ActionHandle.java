package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionHandle {
  public final Object owner;
  public final Function0 onFinished;
  public FloatTransform spec;
  public final FactoryPair key;
  public final z6a isActive;
  public long startTime;
  public final long duration;
  public final z6a valueState;
  public long lastTime;

  public ActionHandle(Object initialValue,
                      FactoryPair key,
                      FloatTransform spec,
                      long startTime,
                      Object owner,
                      long duration,
                      Function0 onFinished) {

    this.key = key;
    this.owner = owner;
    this.duration = duration;
    this.onFinished = onFinished;
    this.valueState = androidx.compose.runtime.c.f(initialValue);
    this.spec = TransformUtils.copy(spec);
    this.startTime = startTime;
    // Long.MIN_VALUE sits below any real time value.
    this.lastTime = Long.MIN_VALUE;
    this.isActive = androidx.compose.runtime.c.f(Boolean.TRUE);
  }

  /**
   * isActive becomes false before onFinished runs, so the callback sees the handle inactive.
   */
  public final void dismiss() {
    this.isActive.setValue(Boolean.FALSE);
    this.onFinished.invoke();
  }
}
