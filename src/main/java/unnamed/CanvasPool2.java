package unnamed;

import android.graphics.Canvas;

public final class CanvasPool2 extends ObjectPool {
  public final TaggedInvoker releaseCallback;

  public CanvasPool2(ProcessorFactory processorFactory, TaggedInvoker taggedInvoker) {
    super(5);
    this.releaseCallback = taggedInvoker;
  }

  @Override
  public final Object acquire() {
    Object pool = super.acquire();
    // An empty pool falls back to a new Canvas, so acquire never returns null.
    return pool == null ? new Canvas() : pool;
  }

  @Override
  public final boolean release(Object canvas) {
    // The callback runs before pooling, whatever the base release then returns.
    releaseCallback.invoke(canvas);
    return super.release(canvas);
  }
}
