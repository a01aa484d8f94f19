/*
 * A GL surface renderer that is also Closeable, with a no-op default frame draw.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import java.io.Closeable;

import javax.microedition.khronos.opengles.GL10;

public interface CloseableRenderer extends GLSurfaceView.Renderer, Closeable {
    @Override
    default void onDrawFrame(GL10 gl10) {}
}
