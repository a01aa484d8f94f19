/*
 * Holds the state of one running action: its current value and an active flag, both kept in
 * Compose snapshot state, plus a transform spec, key, owner, timing fields and a completion
 * callback. dismiss clears the active flag before invoking the callback, so code run by the
 * callback already reads isActive as false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ActionHandle {
  public final Object owner;
  public final Function0 onFinished;
  public FloatTransform spec;
  public final FactoryPair key;
  public final MutableState isActive;
  public long startTime;
  public final long duration;
  public final MutableState valueState;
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
    // The structural equality policy means setting a value equal to the current one does not
    // notify snapshot readers.
    this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    this.spec = TransformUtils.copy(spec);
    this.startTime = startTime;
    this.lastTime = Long.MIN_VALUE;
    // Every handle starts active; only dismiss sets the flag to false.
    this.isActive = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
  }

  public final void dismiss() {
    this.isActive.setValue(Boolean.FALSE);
    this.onFinished.invoke();
  }
}
