/*
 * Static helpers that build Android platform objects, so callers reach the NotificationChannel,
 * OutputConfiguration and MediaMuxer constructors through one place; the two noOp methods have
 * empty bodies.
 */
package unnamed;

import android.app.NotificationChannel;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaMuxer;
import android.util.Size;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ApiFactory {

    public static NotificationChannel createNotificationChannel(int notificationRes,
                                                                String processText,
                                                                String text) {
        // The arguments are reordered for the platform constructor: processText becomes the
        // channel id, text its name and notificationRes its importance.
        return new NotificationChannel(processText, text, notificationRes);
    }

    public static OutputConfiguration createOutputConfiguration(Size callback, Class filter) {
        return new OutputConfiguration(callback, filter);
    }


    public static MediaMuxer createMediaMuxer() throws IOException {
        return new MediaMuxer((FileDescriptor) null, 3);
    }

    public static void noOpA() {
    }

    public static void noOpB() {
    }
}
