/*
 * Turns telephony display-info changes into a network code of 5 or 10 and hands it to the target.
 * The target's type depends on mode.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final byte mode;
    public final Object target;

    /**
     * The target must be a NetworkTypeSink when mode is 0 and a NetworkTypeMonitor otherwise, or
     * the cast in onDisplayInfoChanged throws.
     */
    public NetworkTypeCallback(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        byte mode = this.mode;
        int ten = 10;
        Object target = this.target;
        int zero = 0;
        switch (mode) {
            case 0:
                {
                    int overrideNetworkType = info.getOverrideNetworkType();
                    // Override types 3, 4 and 5 are the NR (5G) display types.
                    int flag = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5 ? 1 : zero;
                    ((NetworkTypeSink) target).update(flag == 0 ? 5 : ten);
                    return;
                }
            default:
                {
                    // The same mapping as mode 0. For example, override type 4 gives flag 1 and
                    // code 10, while any type other than 3, 4 or 5 gives 5.
                    int overrideNetworkType = info.getOverrideNetworkType();
                    int flag = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5 ? 1 : zero;
                    ((NetworkTypeMonitor) target).notifyListeners(1 != flag ? 5 : ten);
                    return;
                }
        }
    }
}
