/*
 * Static factories that wrap two Android constructors. One builds a camera2 session configuration
 * and the other a default parameter set for bitmap extraction during media metadata retrieval.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class CameraSessionFactory {

    /**
     * Arguments pass through unchanged, so the list must hold output configurations and the
     * executor runs the callback.
     */
    public static SessionConfiguration createSessionConfiguration(int sessionType, ArrayList outputConfigurations, Executor executor, ou callback) {
        return new SessionConfiguration(sessionType, outputConfigurations, executor, callback);
    }

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }
}
