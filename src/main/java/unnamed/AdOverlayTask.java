/*
 * Runs one deferred action picked by the kind byte: kind 0 fires onEvent on the target listener,
 * and any other kind asks the target web view interface for its ad overlay and calls zza on it.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class AdOverlayTask implements Task {
    public final byte kind;
    public final Object target;

    public AdOverlayTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void execute() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((AdEventListener) obj).onEvent();
                return;
            default:
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface) obj;
                // Both the interface and its overlay may be null; in either case the task just
                // returns.
                if (adWebViewInterface != null) {
                    zzm overlay = adWebViewInterface.getAdOverlay();
                    if (overlay != null) {
                        overlay.zza();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
