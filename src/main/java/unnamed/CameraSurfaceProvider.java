/*
 * A contract for the camera surface the beauty views render from: it reports size, rotation and
 * image format, takes image listeners on an executor, and exposes current and pending image
 * requests.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface CameraSurfaceProvider {

    int getHeight();

    Surface getSurface();

    int getWidth();

    void stopStreaming();

    int getRotation();

    void addListener(ImageListener listener, Executor executor);

    void close();

    ImageProxy getCurrentRequest();

    ImageProxy getPendingRequest();

    int getImageFormat();
}
