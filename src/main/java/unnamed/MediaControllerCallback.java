/*
 * Abstract base for media controller callbacks. Only onMediaCommand must be implemented. Every
 * other hook does nothing, and onCustomAction returns null, so subclasses override only what they
 * need.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class MediaControllerCallback {
    public abstract void onMediaCommand(int status, Bundle params);

    public void onCommand(String command, Bundle extras) {
    }

    public Bundle onCustomAction(String action, Bundle extras) {
        return null;
    }

    public void onVolumeChanged(int streamId, int volume, Bundle flags) {
    }

    public void onExtrasChanged(Bundle extras) {
    }

    public void onPrepare(String key, Bundle params) {
    }

    public void onPrepareFromUri(int streamType, Uri uri, boolean performInstall, Bundle params) {
    }
}
