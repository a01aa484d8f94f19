/*
 * Zero-argument callback that returns a result chosen by a variant byte set at construction.
 * Variant 0 answers directly from the stored flag, and every other variant forwards the flag to a
 * WebViewAdPlayer helper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

public final class BooleanSwitchAction implements Function0 {
    public final byte classId;
    public final boolean flag;

    public BooleanSwitchAction(byte classId, boolean flag) {
        this.classId = classId;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        boolean flag = this.flag;
        switch (classId) {
            case 0:
                // The result is a boxed Integer: a true flag gives 2 and a false flag gives 1.
                return flag ? 2 : 1;
            case 2:
                return WebViewAdPlayer.a(flag);
            case 3:
                return WebViewAdPlayer.k(flag);
            default:
                return WebViewAdPlayer.d(flag);
        }
    }
}
