/*
 * Wraps a Kotlin no-argument function as a Runnable, so code that only takes Runnables can run it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;

/**
 * An ImageGlSurfaceView event run on its GL thread.
 */
public final class GlEventRunnable implements Runnable {
    public final Function0 action;

    public GlEventRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        int defaultValue = ImageGlSurfaceView.DEFAULT_VALUE;
        // The function's return value is dropped, and each call to run invokes the function again.
        this.action.invoke();
    }
}
