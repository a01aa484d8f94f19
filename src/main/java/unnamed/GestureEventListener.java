/*
 * Turns a result map into calls on the sink it was built with. The mode byte picks the key to
 * read: mode 0 reads "gesture", any other mode reads "test_mode_enabled". A missing or empty value
 * makes no call at all.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureEventListener implements ResultCallback8 {
    public final byte mode;
    public final com.google.android.gms.internal.ads.k adEventSink;

    public GestureEventListener(com.google.android.gms.internal.ads.k kVar, byte b) {
        mode = b;
        this.adEventSink = kVar;
    }

    @Override // unnamed.ResultCallback8
    public final void onResult(HashMap map) {
        byte b = mode;
        com.google.android.gms.internal.ads.k kVar = this.adEventSink;
        switch (b) {
            case 0:
                String str = (String) map.get("gesture");
                if (TextUtils.isEmpty(str)) {
                    return;
                } else {
                    // The switch goes by the string's hash and each case still checks equals, so
                    // any other non-empty text, including a hash match that is not the word, is
                    // reported as GestureType.NONE.
                    switch (str.hashCode()) {
                        case 97520651:
                            if (str.equals("flick")) {
                                kVar.h(GestureType.FLICK, true);
                                break;
                            }
                            kVar.h(GestureType.NONE, true);
                            break;
                        case 109399814:
                            if (str.equals("shake")) {
                                kVar.h(GestureType.SHAKE, true);
                                break;
                            }
                            kVar.h(GestureType.NONE, true);
                            break;
                        default:
                            kVar.h(GestureType.NONE, true);
                            break;
                    }
                }
                break;
            default:
                String str2 = (String) map.get("test_mode_enabled");
                if (TextUtils.isEmpty(str2)) {
                    return;
                } else {
                    // Only the exact, case-sensitive text "true" passes true; every other
                    // non-empty value passes false.
                    kVar.b(str2.equals("true"));
                }
                break;
        }
    }
}
