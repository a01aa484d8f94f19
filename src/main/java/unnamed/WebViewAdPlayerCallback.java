/*
 * Adapts two ad-player callbacks to a single Function1. Type 0 passes its argument as a Throwable
 * to the player's static b, and any other type passes a StorageEventInfo to its static h.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.core.device.StorageEventInfo;

public final class WebViewAdPlayerCallback implements Function1 {
    public final WebViewAdPlayer player;
    public final byte type;

    public WebViewAdPlayerCallback(WebViewAdPlayer webViewAdPlayer, byte b) {
        this.type = b;
        this.player = webViewAdPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a Throwable for type 0, or the cast throws
                // ClassCastException.
                return WebViewAdPlayer.b(this.player, (Throwable) obj);
            default:
                return WebViewAdPlayer.h(this.player, (StorageEventInfo) obj);
        }
    }
}
