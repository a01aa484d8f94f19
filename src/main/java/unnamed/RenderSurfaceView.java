/*
 * OpenGL ES 2 surface view that renders only when asked and runs work on its GL thread. As an
 * Executor it hands each command to queueEvent, and a dispatcher created lazily from this view
 * lets coroutine code run on the GL thread through withGlContext. Render callbacks are not set
 * directly; they are enqueued on the shared renderer as tasks.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RenderSurfaceView extends GLSurfaceView implements Executor {

    public final MatrixRenderer renderer;
    public final LazyValue glDispatcherLazy;

    public RenderSurfaceView(Context context) {
        super(context, null);
        Matrix matrix = new Matrix();
        renderer = new MatrixRenderer(matrix);

        DispatchTask3 dispatchTask3 = new DispatchTask3(this, (byte)10);
        LazyValue value = new LazyValue(dispatchTask3, null);
        glDispatcherLazy = value;

        setEGLContextClientVersion(2);
        // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil. GLSurfaceView needs these settings before setRenderer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        setRenderer(renderer);
        // Frames are drawn only on explicit render requests, not continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Runs the given continuation with the GL dispatcher as its coroutine context, so the work
     * executes on the GL thread.
     */
    public static Object withGlContext(RenderSurfaceView renderSurfaceView, ApplyEffectContinuation applyEffectContinuation) {
        BackgroundTaskContinuation continuation = new BackgroundTaskContinuation(renderSurfaceView, null, (byte)28);
        TaskDispatcher context = renderSurfaceView.getGlDispatcher();
        return BuildersKt.withContext(context, continuation, applyEffectContinuation);
    }

    public void setDisposableRenderCallback(Consumer2 glCallback) {
        glCallback.getClass();

        MatrixRenderer renderer = this.renderer;
        renderer.getClass();

        SwitchRunnable switchRunnable = new SwitchRunnable(renderer, glCallback, (byte)7);
        renderer.enqueue(switchRunnable);
    }

    public void setRendererCallback(TouchListener glCallback) {
        MatrixRenderer glCallbackRenderer = this.renderer;
        SwitchRunnable task = new SwitchRunnable(glCallbackRenderer, glCallback, (byte)4);
        glCallbackRenderer.enqueue(task);
    }

    private TaskDispatcher getGlDispatcher() { return (TaskDispatcher)glDispatcherLazy.getValue(); }

    public void surfaceDestroyed(SurfaceHolder holder) {
        holder.getClass();

        MatrixRenderer renderer = this.renderer;
        AsyncTask3 asyncTask = new AsyncTask3(renderer, (byte)13);

        // The renderer task is queued before the base class tears down the surface.
        queueEvent(asyncTask);
        super.surfaceDestroyed(holder);
    }

    public void execute(Runnable command) {
        // A null command is reported through ErrorUtils and never queued.
        if (command == null) {
            ErrorUtils.fail("Command cannot be null");
            return;
        }
        try {
            queueEvent(command);
            return;
        } catch (Exception ex) {
            throw new RejectedExecutionException(ex);
        }
    }

}
