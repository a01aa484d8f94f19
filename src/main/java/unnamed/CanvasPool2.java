/*
 * Keeps up to five Canvas objects for reuse; acquire makes a new Canvas when the pool is empty,
 * and release hands each canvas to the stored callback before pooling it.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.core.util.Pools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CanvasPool2 extends Pools.SimplePool {
  public final Function1 releaseCallback;

  public CanvasPool2(Function0 processorFactory, Function1 taggedInvoker) {
    super(5);
    this.releaseCallback = taggedInvoker;
  }

  @Override
  public final Object acquire() {
    Object pool = super.acquire();
    return pool == null ? new Canvas() : pool;
  }

  @Override
  public final boolean release(Object canvas) {
    releaseCallback.invoke(canvas);
    return super.release(canvas);
  }
}
