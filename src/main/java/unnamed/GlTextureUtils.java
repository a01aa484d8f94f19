/*
 * Thin wrappers over GLES20 and EGL14 calls that act on the GL context current on the calling
 * thread, so those methods must run on a thread that has one. getGlInteger reads into an int array
 * taken from INT_BUFFER_POOL rather than allocating one per call.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * OpenGL helpers: integer state queries, RGBA texture upload, and the current EGL context and
 * thread.
 */
public abstract class GlTextureUtils {

    public static final unnamed.Context2 INT_BUFFER_POOL = new unnamed.Context2((byte) 6);

    public static int getGlInteger(int pname) {
        unnamed.Context2 pool = INT_BUFFER_POOL;
        Object buffer = pool.get();
        // Calling getClass on a null reference throws a NullPointerException, so a null pool
        // result fails here rather than inside the GL call.
        buffer.getClass();
        int[] tmp = (int[]) buffer;
        // Only the first element is read back, so a query that returns several values yields just
        // the first.
        GLES20.glGetIntegerv(pname, tmp, 0);
        return tmp[0];
    }

    public static void uploadRgbaTexture2D(int width, int height, byte[] jpegData) {
        ByteBuffer buffer;
        ByteBuffer pixels = null;
        if (jpegData != null) {
            // The bytes are copied as they are, not decoded, so they must already be raw pixel
            // data; the position is reset because put leaves it at the end.
            buffer = ByteBuffer.allocateDirect(jpegData.length).put(jpegData);
            ((Buffer) buffer).position(0);
            pixels = buffer;
        }
        // With null pixels the texture storage is allocated without initial contents.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, pixels);
    }

    public static final long getThreadId() {
        return Thread.currentThread().getId();
    }

    public static final long getEglContextHandle() {
        return EGL14.eglGetCurrentContext().getNativeHandle();
    }

    public static final int getEglClientVersion() {
        int[] version = new int[1];

        boolean success = EGL14.eglQueryContext(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentContext(), EGL14.EGL_CONTEXT_CLIENT_VERSION, version, 0);
        if (success) {
            return version[0];
        } else {
            LogUtils.reportError("Cannot query EGL client version");
            // Zero signals a failed query, after the error report.
            return 0;
        }
    }
}
