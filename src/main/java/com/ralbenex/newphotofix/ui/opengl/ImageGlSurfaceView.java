package com.ralbenex.newphotofix.ui.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;

import unnamed.CloseableRenderer;
import unnamed.DelayState;
import kotlin.jvm.functions.Function0;
import unnamed.ImageGlRenderer;
import unnamed.GlEventRunnable;
import unnamed.LogUtils;
import unnamed.RenderTask;

public class ImageGlSurfaceView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public GLSurfaceView glSurfaceView;
    public double imageAngle;
    public float imageDiagonal;
    // Packed image size: width in the high 32 bits, height in the low 32 bits
    public long imageSize = 0;
    public final Matrix imageMatrix = new Matrix();
    /**
     * Reused on each applyImageMatrix call to hold the two mapped corners (x0, y0, x1, y1).
     */
    public final float[] pointBuffer = new float[4];
    public final ImageGlRenderer renderProxy = new ImageGlRenderer();

    public ImageGlSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGlSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Creates the view lazily on first use, so any caller reaching this creates one. Callers that
     * must not create it check glSurfaceView directly.
     */
    private final GLSurfaceView getGlSurfaceView() {
        GLSurfaceView view = this.glSurfaceView;
        if (view == null) {
            view = new GLSurfaceView(getContext());
            this.imageMatrix.reset();
            // A translucent surface lets transparent pixels show the views behind.
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            view.setPreserveEGLContextOnPause(true);
            // GLSurfaceView requires the context version to be set before setRenderer.
            // setRenderMode is only allowed after it.
            view.setEGLContextClientVersion(2);
            // setRenderer may be called only once per GLSurfaceView. renderProxy is installed
            // permanently, and the actual renderer is swapped inside it.
            view.setRenderer(this.renderProxy);
            // Frames are drawn only on requestRender, so every state change must request one.
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            this.glSurfaceView = view;
        }
        return view;
    }

    /**
     * Mirrors the image matrix onto the GLSurfaceView's view transform (translation, uniform
     * scale, rotation) instead of re-rendering. Only the image's top-left and bottom-right corners
     * are mapped, so only scale, rotate and translate matrices are reproduced exactly; skew or
     * non-uniform scale comes out as an approximation. Example: a 200x100 image with scale 2 and
     * translate (10,20) maps to (10,20) and (410,220). That gives center (210,120), scale
     * 447.2/223.6 = 2, rotation 0, and translation (110,70).
     */
    public final void applyImageMatrix(Matrix matrix) {
        float f;
        this.imageMatrix.set(matrix);
        long j = this.imageSize;
        int i = (int) (j >> 32);
        if (i > 0) {
            int i2 = (int) (j & 4294967295L);
            if (i2 > 0) {
                float[] fArr = this.pointBuffer;
                fArr[0] = 0.0f;
                fArr[1] = 0.0f;
                fArr[2] = i;
                fArr[3] = i2;
                this.imageMatrix.mapPoints(fArr);
                float[] fArr2 = this.pointBuffer;
                float f2 = fArr2[0];
                float f3 = fArr2[1];
                float f4 = fArr2[2];
                float f5 = fArr2[3];
                float f6 = (f2 + f4) * 0.5f;
                float f7 = (f3 + f5) * 0.5f;
                float f8 = f5 - f3;
                float f9 = f4 - f2;
                float hypot = (float) Math.hypot(f9, f8);
                float f10 = this.imageDiagonal;
                // Guards division by zero when imageDiagonal was never set. Scale then stays at 1.
                if (f10 > 0.0f) {
                    f = hypot / f10;
                } else {
                    f = 1.0f;
                }
                // Rotation is the mapped diagonal's angle minus the unrotated diagonal's angle
                // atan2(h, w), which setImage stores in imageAngle.
                double atan2 = Math.atan2(f8, f9) - this.imageAngle;
                long j2 = this.imageSize;
                // The view is laid out at w x h from the top-left, and its scale and rotation
                // pivot at its own center. So translation is the mapped center minus half the
                // image size.
                getGlSurfaceView().setTranslationX(f6 - (0.5f * ((int) (j2 >> 32))));
                getGlSurfaceView().setTranslationY(f7 - (0.5f * ((int) (j2 & 4294967295L))));
                getGlSurfaceView().setScaleX(f);
                getGlSurfaceView().setScaleY(f);
                getGlSurfaceView().setRotation((float) Math.toDegrees(atan2));
                return;
            }
        }
        // With a non-positive packed width or height, the view transform is left untouched.
        // imageMatrix still holds the new matrix, and a warning is logged.
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte savedPriority;
        byte savedChannel;
        synchronized (LogUtils.getConfig()) {
            savedPriority = LogUtils.getConfig().priority;
            savedChannel = LogUtils.getConfig().channel;
        }
        LogUtils.getConfig().priority = priority;
        LogUtils.getConfig().channel = channel;
        try {
            LogUtils.log(Arrays.copyOf(new Object[]{"applyImageMatrix",
                    "Invalid image size: " + DelayState.formatSize(this.imageSize) + ", cannot apply matrix"}, 2), 5, "ImageGlSurfaceView");
        } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
                LogUtils innerLogger = LogUtils.INSTANCE;
                // Restores the saved priority and channel only if the config still holds the
                // values this call set. A change made meanwhile is not overwritten. The same
                // restore runs after a normal return and before rethrowing.
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
            throw e;
        }
        synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                LogUtils.getConfig().priority = savedPriority;
                LogUtils.getConfig().channel = savedChannel;
            }
        }
    }

    public final boolean installGlSurfaceView() {
        if (this.glSurfaceView != null) {
            // Returns false when already installed. setImage relies on this to choose between
            // resetting the matrix and resizing.
            return false;
        }
        long j = this.imageSize;
        int i = (int) (j >> 32);
        // A missing or non-positive dimension becomes -1, which is MATCH_PARENT. With no image the
        // view fills this layout.
        int i2 = -1;
        if (i <= 0) {
            i = -1;
        }
        int i3 = (int) (j & 4294967295L);
        if (i3 > 0) {
            i2 = i3;
        }
        // Any other children are removed, so the GLSurfaceView is the only child.
        removeAllViews();
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (LogUtils.getConfig().enabled) {
            byte savedPriority;
            byte savedChannel;
            synchronized (LogUtils.getConfig()) {
                savedPriority = LogUtils.getConfig().priority;
                savedChannel = LogUtils.getConfig().channel;
            }
            LogUtils.getConfig().priority = priority;
            LogUtils.getConfig().channel = channel;
            try {
                LogUtils.debug("ImageGlSurfaceView", "installGlSurfaceView", "size=" + i + "x" + i2);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils innerLogger = LogUtils.INSTANCE;
                    if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                        LogUtils.getConfig().priority = savedPriority;
                        LogUtils.getConfig().channel = savedChannel;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
        }
        addView(getGlSurfaceView(), new FrameLayout.LayoutParams(i, i2));
        return true;
    }

    public final void queueGlEvent(Function0 factory2) {
        GLSurfaceView gLSurfaceView = this.glSurfaceView;
        // Without an installed view the event is dropped and only an error is logged.
        if (gLSurfaceView != null) {
            // GLSurfaceView.queueEvent runs the task on the GL thread.
            getGlSurfaceView().queueEvent(new GlEventRunnable(factory2));
        } else {
            LogUtils.error("GLSurfaceView is not installed");
        }
    }

    public final void requestGlRender() {
        // No-op when not installed. The view is not created just to render.
        if (this.glSurfaceView != null) {
            getGlSurfaceView().requestRender();
        }
    }

    private final void setSurfaceSize(long j) {
        ViewGroup.LayoutParams layoutParams = getGlSurfaceView().getLayoutParams();
        // New layout params are set only when the size differs, which avoids a relayout per call.
        // Unlike installGlSurfaceView, a zero size stays 0 rather than MATCH_PARENT.
        if (layoutParams == null || layoutParams.width != ((int) (j >> 32)) || layoutParams.height != ((int) (4294967295L & j))) {
            getGlSurfaceView().setLayoutParams(new FrameLayout.LayoutParams((int) (j >> 32), (int) (j & 4294967295L)));
            LogUtils logger = LogUtils.INSTANCE;
            byte priority = LogUtils.getConfig().priority;
            byte channel = LogUtils.getConfig().channel;
            if (LogUtils.getConfig().enabled) {
                // Apply the captured log priority/channel for this call, then restore the previous values
                byte savedPriority;
                byte savedChannel;
                synchronized (LogUtils.getConfig()) {
                    savedPriority = LogUtils.getConfig().priority;
                    savedChannel = LogUtils.getConfig().channel;
                }
                LogUtils.getConfig().priority = priority;
                LogUtils.getConfig().channel = channel;
                try {
                    LogUtils.debug("ImageGlSurfaceView", "setSurfaceSize", "size=".concat(DelayState.formatSize(j)));
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils innerLogger = LogUtils.INSTANCE;
                        if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                            LogUtils.getConfig().priority = savedPriority;
                            LogUtils.getConfig().channel = savedChannel;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                        LogUtils.getConfig().priority = savedPriority;
                        LogUtils.getConfig().channel = savedChannel;
                    }
                }
            }
        }
    }

    /**
     * Order matters. setImage(null) runs while glSurfaceView is still set. Otherwise
     * installGlSurfaceView inside it would create and add a fresh view.
     */
    public final void uninstallGlSurfaceView() {
        if (this.glSurfaceView != null) {
            setRenderer(null);
            setImage(null);
            removeView(getGlSurfaceView());
            this.glSurfaceView = null;
        }
    }

    public final CloseableRenderer getRenderer() {
        return this.renderProxy.pendingDelegate;
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte savedPriority;
        byte savedChannel;
        synchronized (LogUtils.getConfig()) {
            savedPriority = LogUtils.getConfig().priority;
            savedChannel = LogUtils.getConfig().channel;
        }
        LogUtils.getConfig().priority = priority;
        LogUtils.getConfig().channel = channel;
        try {
            LogUtils.debug("ImageGlSurfaceView", "onSizeChanged", "size=" + i + "x" + i2 + ", oldSize=" + i3 + "x" + i4);
        } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
                LogUtils innerLogger = LogUtils.INSTANCE;
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
            throw e;
        }
        synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                LogUtils.getConfig().priority = savedPriority;
                LogUtils.getConfig().channel = savedChannel;
            }
        }
    }

    public void setImage(Bitmap bitmap) {
        long j;
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (LogUtils.getConfig().enabled) {
            byte savedPriority;
            byte savedChannel;
            synchronized (LogUtils.getConfig()) {
                savedPriority = LogUtils.getConfig().priority;
                savedChannel = LogUtils.getConfig().channel;
            }
            LogUtils.getConfig().priority = priority;
            LogUtils.getConfig().channel = channel;
            try {
                Integer width = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
                Integer height = bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null;
                LogUtils.debug("ImageGlSurfaceView", "setImage", "image=" + width + "x" + height, bitmap);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils innerLogger = LogUtils.INSTANCE;
                    if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                        LogUtils.getConfig().priority = savedPriority;
                        LogUtils.getConfig().channel = savedChannel;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
        }
        if (bitmap != null) {
            int width = bitmap.getWidth();
            // Height is masked so a negative int cannot sign-extend into the width bits. A null
            // bitmap packs to 0.
            j = (bitmap.getHeight() & 4294967295L) | ((long) width << 32);
        } else {
            j = 0;
        }
        this.imageSize = j;
        int i = (int) (j >> 32);
        int i2;
        if (i > 0 && (i2 = (int) (j & 4294967295L)) > 0) {
            this.imageDiagonal = (float) Math.hypot((float) i, (float) i2);
            long j2 = this.imageSize;
            // Angle of the unrotated diagonal, subtracted in applyImageMatrix to get the matrix
            // rotation.
            this.imageAngle = Math.atan2((int) (4294967295L & j2), (int) (j2 >> 32));
        } else {
            this.imageDiagonal = 0.0f;
            this.imageAngle = 0.0;
        }
        // A newly installed view starts from an identity matrix. An existing one is only resized
        // to the new image.
        if (installGlSurfaceView()) {
            this.imageMatrix.reset();
        } else {
            setSurfaceSize(this.imageSize);
        }
        ImageGlRenderer renderer = this.renderProxy;
        // The bitmap, possibly null, is queued for the renderer under the queue's own lock and
        // drawn on the next requested frame.
        RenderTask task = new RenderTask(renderer, bitmap);
        synchronized (renderer.pendingTasks) {
            renderer.pendingTasks.addLast(task);
        }
        getGlSurfaceView().requestRender();
    }

    public final void setImageMatrix(Matrix matrix) {
        // Without an installed view the matrix is discarded entirely, not stored in imageMatrix,
        // and a warning is logged.
        if (this.glSurfaceView != null) {
            applyImageMatrix(matrix);
            return;
        }
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte savedPriority;
        byte savedChannel;
        synchronized (LogUtils.getConfig()) {
            savedPriority = LogUtils.getConfig().priority;
            savedChannel = LogUtils.getConfig().channel;
        }
        LogUtils.getConfig().priority = priority;
        LogUtils.getConfig().channel = channel;
        try {
            LogUtils.log(Arrays.copyOf(new Object[]{"setImageMatrix", "GLSurfaceView is not installed, cannot apply matrix"},
                    2), 5, "ImageGlSurfaceView");
        } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
                LogUtils innerLogger = LogUtils.INSTANCE;
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
            throw e;
        }
        synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                LogUtils.getConfig().priority = savedPriority;
                LogUtils.getConfig().channel = savedChannel;
            }
        }
    }

    public final void setRenderer(CloseableRenderer closeableRenderer) {
        LogUtils logger = LogUtils.INSTANCE;
        byte priority = LogUtils.getConfig().priority;
        byte channel = LogUtils.getConfig().channel;
        if (LogUtils.getConfig().enabled) {
            byte savedPriority;
            byte savedChannel;
            synchronized (LogUtils.getConfig()) {
                savedPriority = LogUtils.getConfig().priority;
                savedChannel = LogUtils.getConfig().channel;
            }
            LogUtils.getConfig().priority = priority;
            LogUtils.getConfig().channel = channel;
            try {
                LogUtils.debug("ImageGlSurfaceView", "setRenderer", "renderer=" + closeableRenderer);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils innerLogger = LogUtils.INSTANCE;
                    if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                        LogUtils.getConfig().priority = savedPriority;
                        LogUtils.getConfig().channel = savedChannel;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().priority == priority && LogUtils.getConfig().channel == channel) {
                    LogUtils.getConfig().priority = savedPriority;
                    LogUtils.getConfig().channel = savedChannel;
                }
            }
        }
        // The swap takes effect on the next frame. Without an installed view nothing is drawn
        // until one is added.
        this.renderProxy.pendingDelegate = closeableRenderer;
        requestGlRender();
    }
}
