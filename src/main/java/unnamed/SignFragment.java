/*
 * Builds a TutorialComposeFragment whose argument bundle is derived from a bit mask. Bits 1 and 2
 * drop the sign strings, and bits 4 and 8, when clear, turn on needStartNow and ifBlackMode.
 */
package unnamed;

import android.os.Bundle;

/** The tutorial page's factory: the arguments TutorialComposeFragment reads, from the tools' flags. */
public final class SignFragment {
    private SignFragment() {
    }

    /**
     * For example, flags 0 keeps both strings and sets both booleans true, while flags 12 keeps
     * the strings but sets both booleans false.
     */
    public static TutorialComposeFragment createSignFragment(int flags, String sign, String baseSign) {
        boolean ifBlackMode = false;
        if ((flags & 1) != 0) {
            sign = null;
        }

        if ((flags & 2) != 0) {
            baseSign = null;
        }

        boolean needStartNow;
        if ((flags & 4) == 0) {
            needStartNow = true;
        } else {
            needStartNow = false;
        }

        if ((flags & 8) == 0) {
            ifBlackMode = true;
        }

        Bundle bundle = new Bundle();
        bundle.putString("sign", sign);
        bundle.putString("baseSign", baseSign);
        bundle.putBoolean("needStartNow", needStartNow);
        bundle.putBoolean("ifBlackMode", ifBlackMode);

        TutorialComposeFragment fragment = new TutorialComposeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
