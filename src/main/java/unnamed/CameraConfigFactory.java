/*
 * Static helpers that build camera2 session and output configurations directly from their
 * arguments, adding no checks or defaults, so callers must supply a valid session type, output
 * list, format and size.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigFactory {

    public static SessionConfiguration createSessionConfiguration(int sessionType, List<OutputConfiguration> outputs) {
        return new SessionConfiguration(sessionType, outputs);
    }

    public static OutputConfiguration createOutputConfiguration(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
