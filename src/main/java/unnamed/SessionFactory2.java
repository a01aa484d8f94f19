/*
 * Opens a constrained high-speed capture session on the device from the map's surfaces. On failure
 * it logs, tells the callback and returns ImageMetadataWriter.TAG_2; on success it returns a
 * CaptureSuccess with an output map built from the same map and the stored config.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SessionFactory2 implements CaptureSessionFactory {
    public final ConfigSource config;

    public SessionFactory2(ConfigSource camera, SessionThreads threads) {

        this.config = camera;
    }

    @Override
    public final OutputResult createSession(CameraDeviceWrapper device, Map map, SessionStateCallback callback) {
        // Only the surfaces are passed to the device, in the map's iteration order; the keys are
        // used later when building the output map.
        ArrayList arr = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Surface sface = (Surface)entry.getValue();
            arr.add(sface);
        }

        boolean success = device.createHighSpeedSession(arr, callback);


        if (!success) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + callback + "!");
            callback.onFailure();
            return ImageMetadataWriter.TAG_2;
        }

        final SearchRequest request = SurfaceMaps.toOutputMap(map, this.config);
        return new CaptureSuccess(EmptyConfig.INSTANCE, request);
    }
}
