/*
 * Reads the GL ES 2 texture size limit by building a throwaway EGL display, pbuffer surface and
 * context, making them current and querying the limit. The finally block then unbinds and tears
 * all of it down, and each setup failure returns null instead of throwing.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * The device's GL texture size limit, which the liquify panel sizes its mesh by
 * (LiquifyComposables: a null limit keeps the smallest mesh budget).
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {
    }

    /**
     * GL_MAX_TEXTURE_SIZE read in a 1x1 off-screen GL ES 2 context made for the query; null when no
     * such context can be made.
     */
    public static Long getMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null || display == EGL14.EGL_NO_DISPLAY) {
            return null;
        }
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into indexes 0 and 1 of one array. A
        // failure here returns before the try, so eglTerminate is not called for it.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return null;
        }
        EGLContext context = EGL14.EGL_NO_CONTEXT;
        EGLSurface surface = EGL14.EGL_NO_SURFACE;
        try {
            // Only one config is requested, and it must render GL ES 2 and support a pbuffer
            // surface.
            int[] configAttributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                return null;
            }
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            // The context and the surface can each fail on their own. The finally block destroys
            // whichever of them was made.
            if (context == EGL14.EGL_NO_CONTEXT || surface == EGL14.EGL_NO_SURFACE
                    || !EGL14.eglMakeCurrent(display, surface, surface, context)) {
                return null;
            }
            int[] size = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
            // A reading of zero or less is treated as no known limit.
            return size[0] > 0 ? Long.valueOf(size[0]) : null;
        } finally {
            // This runs on every return inside the try, including the early nulls, and unbinds the
            // context from this thread before it is destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
        }
    }
}
