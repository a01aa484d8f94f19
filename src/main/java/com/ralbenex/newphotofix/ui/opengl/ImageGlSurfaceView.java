/*
 * Hosts a lazily created OpenGL ES 2 GLSurfaceView inside a FrameLayout, draws a bitmap through an
 * ImageGlRenderer proxy, and places the surface on screen with view translation, scale and
 * rotation derived from a Matrix. setImage packs the bitmap size into imageSize, precomputes the
 * unmapped diagonal length and angle, installs or resizes the surface, then queues a RenderTask on
 * the renderer's pendingTasks and requests a frame. setImageMatrix maps the image's opposite
 * corners through the matrix and expresses the result relative to those precomputed values.
 * setRenderer swaps the renderer's pendingDelegate, and uninstallGlSurfaceView clears the renderer
 * and image before dropping the surface. Most methods wrap their LogUtils call in a block that
 * sets the shared log config's priority and channel, then puts the saved values back afterward.
 */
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
    /**
     * Null means no surface is installed; public methods test this field directly, because
     * getGlSurfaceView would otherwise create a surface that is never added to the layout.
     */
    public GLSurfaceView glSurfaceView;
    /**
     * Angle in radians of the unmapped image diagonal, atan2(height, width); applyImageMatrix
     * subtracts it so an unrotated matrix gives zero rotation.
     */
    public double imageAngle;
    /**
     * Length of the unmapped diagonal, hypot(width, height); 0 when there is no valid size, which
     * makes applyImageMatrix fall back to a scale of 1.
     */
    public float imageDiagonal;
    // Packed image size: width in the high 32 bits, height in the low 32 bits
    public long imageSize = 0;
    /**
     * Last matrix passed to applyImageMatrix; reset whenever a fresh surface is installed, since a
     * new view starts untransformed.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Scratch buffer for two corner points (x0, y0, x1, y1), reused on each call instead of
     * allocating.
     */
    public final float[] pointBuffer = new float[4];
    /**
     * Installed as the GLSurfaceView's renderer; carries the pendingDelegate set by setRenderer
     * and the pendingTasks queue fed by setImage.
     */
    public final ImageGlRenderer renderProxy = new ImageGlRenderer();

    public ImageGlSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGlSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Creates the surface on first use with a translucent holder, a preserved EGL context across
     * pause, GLES version 2 and on-demand rendering; the client version is set before setRenderer
     * because GLSurfaceView requires that order.
     */
    private final GLSurfaceView getGlSurfaceView() {
        GLSurfaceView view = this.glSurfaceView;
        if (view == null) {
            view = new GLSurfaceView(getContext());
            this.imageMatrix.reset();
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            view.setPreserveEGLContextOnPause(true);
            view.setEGLContextClientVersion(2);
            view.setRenderer(this.renderProxy);
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            this.glSurfaceView = view;
        }
        return view;
    }

    /**
     * Uses only the mapped top-left and bottom-right corners, so skew or a non-uniform scale is
     * reduced to one uniform scale plus a rotation. Example: image 400x300 (diagonal 500), matrix
     * scale 2 then translate (10,20) maps the corners to (10,20) and (810,620); center (410,320),
     * diagonal 1000, scale 2, rotation 0. The view's default pivot is its center (200,150), so
     * translation becomes (210,170).
     */
    public final void applyImageMatrix(Matrix matrix) {
        float scale;
        this.imageMatrix.set(matrix);
        long packedSize = this.imageSize;
        int width = (int) (packedSize >> 32);
        // A zero or negative width or height skips all transforms and only logs a warning.
        if (width > 0) {
            int height = (int) (packedSize & 4294967295L);
            if (height > 0) {
                float[] corners = this.pointBuffer;
                corners[0] = 0.0f;
                corners[1] = 0.0f;
                corners[2] = width;
                corners[3] = height;
                this.imageMatrix.mapPoints(corners);
                float[] mapped = this.pointBuffer;
                float x0 = mapped[0];
                float y0 = mapped[1];
                float x1 = mapped[2];
                float y1 = mapped[3];
                float centerX = (x0 + x1) * 0.5f;
                float centerY = (y0 + y1) * 0.5f;
                float dy = y1 - y0;
                float dx = x1 - x0;
                float diagonal = (float) Math.hypot(dx, dy);
                float baseDiagonal = this.imageDiagonal;
                // Guards division by zero when setImage recorded no valid size.
                if (baseDiagonal > 0.0f) {
                    scale = diagonal / baseDiagonal;
                } else {
                    scale = 1.0f;
                }
                // Difference between the mapped diagonal's angle and the unmapped one; an identity
                // matrix gives exactly 0.
                double rotation = Math.atan2(dy, dx) - this.imageAngle;
                long size = this.imageSize;
                // Translation moves the view's own center, at half the image size, onto the mapped
                // center; scale and rotation then act about that center.
                getGlSurfaceView().setTranslationX(centerX - (0.5f * ((int) (size >> 32))));
                getGlSurfaceView().setTranslationY(centerY - (0.5f * ((int) (size & 4294967295L))));
                getGlSurfaceView().setScaleX(scale);
                getGlSurfaceView().setScaleY(scale);
                getGlSurfaceView().setRotation((float) Math.toDegrees(rotation));
                return;
            }
        }
        // Logging block: captures priority and channel, records them again under the config lock,
        // applies the captured values for the call, and restores the saved ones only if no other
        // code changed them meanwhile, on both the normal and the throwing path.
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
            // Level 5 warning tagged with the class name; the copied array keeps both message
            // parts.
            LogUtils.log(Arrays.copyOf(new Object[]{"applyImageMatrix",
                    "Invalid image size: " + DelayState.formatSize(this.imageSize) + ", cannot apply matrix"}, 2), 5, "ImageGlSurfaceView");
        } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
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

    /**
     * Returns true only when it creates and adds a new surface; false means one was already
     * installed and nothing changed.
     */
    public final boolean installGlSurfaceView() {
        if (this.glSurfaceView != null) {
            return false;
        }
        long packedSize = this.imageSize;
        int width = (int) (packedSize >> 32);
        // A missing or non-positive dimension becomes -1, which is MATCH_PARENT, so a surface
        // installed without a valid image fills this layout.
        int height = -1;
        if (width <= 0) {
            width = -1;
        }
        int packedHeight = (int) (packedSize & 4294967295L);
        if (packedHeight > 0) {
            height = packedHeight;
        }
        // Clears any existing children so the surface is the only child.
        removeAllViews();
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
                LogUtils.debug("ImageGlSurfaceView", "installGlSurfaceView", "size=" + width + "x" + height);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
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
        // getGlSurfaceView creates the surface here, since the field was null on entry.
        addView(getGlSurfaceView(), new FrameLayout.LayoutParams(width, height));
        return true;
    }

    /**
     * Runs the task on the GL thread through GlEventRunnable; when no surface is installed the
     * task is dropped and only an error is logged.
     */
    public final void queueGlEvent(Function0 task) {
        GLSurfaceView gLSurfaceView = this.glSurfaceView;
        if (gLSurfaceView != null) {
            getGlSurfaceView().queueEvent(new GlEventRunnable(task));
        } else {
            LogUtils.error("GLSurfaceView is not installed");
        }
    }

    /**
     * Does nothing when not installed, which keeps getGlSurfaceView from creating an unattached
     * surface.
     */
    public final void requestGlRender() {
        if (this.glSurfaceView != null) {
            getGlSurfaceView().requestRender();
        }
    }

    /**
     * Replaces layout params only when the size differs, so repeated calls with the same size
     * trigger no relayout. A packed size of 0 yields a 0x0 surface, unlike installGlSurfaceView,
     * which uses MATCH_PARENT.
     */
    private final void setSurfaceSize(long size) {
        ViewGroup.LayoutParams layoutParams = getGlSurfaceView().getLayoutParams();
        if (layoutParams == null || layoutParams.width != ((int) (size >> 32)) || layoutParams.height != ((int) (4294967295L & size))) {
            getGlSurfaceView().setLayoutParams(new FrameLayout.LayoutParams((int) (size >> 32), (int) (size & 4294967295L)));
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
                    LogUtils.debug("ImageGlSurfaceView", "setSurfaceSize", "size=".concat(DelayState.formatSize(size)));
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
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
     * The renderer and image are cleared while the field is still set, so setImage(null) takes the
     * resize path (0x0) and queues a null RenderTask on the existing surface before it is removed.
     * Nulling the field afterward makes the next install build a fresh surface.
     */
    public final void uninstallGlSurfaceView() {
        if (this.glSurfaceView != null) {
            setRenderer(null);
            setImage(null);
            removeView(getGlSurfaceView());
            this.glSurfaceView = null;
        }
    }

    /**
     * Returns whatever setRenderer last stored in the proxy, possibly null.
     */
    public final CloseableRenderer getRenderer() {
        return this.renderProxy.pendingDelegate;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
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
            LogUtils.debug("ImageGlSurfaceView", "onSizeChanged", "size=" + w + "x" + h + ", oldSize=" + oldw + "x" + oldh);
        } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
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

    /**
     * Must run before setImageMatrix, because the matrix mapping depends on imageSize,
     * imageDiagonal and imageAngle set here.
     */
    public void setImage(Bitmap bitmap) {
        long packedSize;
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
        // Width goes in the high 32 bits; the mask keeps the height from sign-extending into them.
        // Example: 400x300 packs to (400 << 32) | 300. A null bitmap packs to 0.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            packedSize = (bitmap.getHeight() & 4294967295L) | ((long) width << 32);
        } else {
            packedSize = 0;
        }
        this.imageSize = packedSize;
        int width = (int) (packedSize >> 32);
        int height;
        if (width > 0 && (height = (int) (packedSize & 4294967295L)) > 0) {
            this.imageDiagonal = (float) Math.hypot((float) width, (float) height);
            long size = this.imageSize;
            // Same packed value read back: atan2(300, 400) ≈ 0.6435 rad for a 400x300 image.
            this.imageAngle = Math.atan2((int) (4294967295L & size), (int) (size >> 32));
        } else {
            this.imageDiagonal = 0.0f;
            this.imageAngle = 0.0;
        }
        // A newly installed surface starts with a reset matrix; an existing one is only resized to
        // the new image, keeping its current view transforms.
        if (installGlSurfaceView()) {
            this.imageMatrix.reset();
        } else {
            setSurfaceSize(this.imageSize);
        }
        ImageGlRenderer renderer = this.renderProxy;
        // The bitmap, including null, is handed to the renderer as a queued task rather than set
        // directly, because the renderer works on the GL thread.
        RenderTask task = new RenderTask(renderer, bitmap);
        // Locked on the queue itself, since the renderer side shares pendingTasks.
        synchronized (renderer.pendingTasks) {
            renderer.pendingTasks.addLast(task);
        }
        // Needed because the render mode is WHEN_DIRTY; without it the queued task would wait
        // until some other request.
        getGlSurfaceView().requestRender();
    }

    /**
     * Applies the matrix only when a surface is installed; otherwise it warns and does not store
     * the matrix, so callers must set it again after setImage installs the surface.
     */
    public final void setImageMatrix(Matrix matrix) {
        if (this.glSurfaceView != null) {
            applyImageMatrix(matrix);
            return;
        }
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

    /**
     * Stores the renderer in the proxy even when no surface is installed; requestGlRender then
     * does nothing until one exists.
     */
    public final void setRenderer(CloseableRenderer closeableRenderer) {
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
        this.renderProxy.pendingDelegate = closeableRenderer;
        requestGlRender();
    }
}
