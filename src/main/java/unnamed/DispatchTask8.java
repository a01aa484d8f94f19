/*
 * Implements a one-argument function whose behaviour is fixed at construction by kind and mode.
 * Kinds 0, 1, 9 and 10 call Z0 with mode on an r66 argument, and the default calls M0. Kind 2
 * loads one of two pages into a WebView, and kinds 3 to 5 write a click entry into a Bundle. Kind
 * 6 always throws, and kinds 7 and 8 build a value through pf3 and qz4. The argument must have the
 * type the chosen kind casts to, or invoke fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One function object for several call sites: kind picks the body, mode is the captured argument.
public final class DispatchTask8 implements Function1 {
    public final byte kind;
    public final int mode;

    /**
     * Always selects kind 2, the WebView page loader, with mode choosing the page.
     */
    public DispatchTask8(WebPageScreen screen, int mode) {
        this.kind = 2;
        this.mode = mode;
    }

    /**
     * Any kind without its own case, including negative bytes, falls through to the default,
     * kind 11's M0 call.
     */
    public DispatchTask8(int mode, byte kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((r66) obj).Z0(this.mode);
            case 1:
                return ((r66) obj).Z0(this.mode);
            case 2: {
                WebView webView = (WebView) obj;
                // The flag picks the language variant of each page: the zh query when set, en
                // otherwise.
                boolean isFlagE = FeatureFlags2.isFlagE();
                webView.getSettings();
                String str;
                int i = this.mode;
                // Mode 0 loads the user agreement page and mode 1 the privacy page; any other mode
                // passes an empty string to loadUrl.
                if (i != 0) {
                    if (i != 1) {
                        str = "";
                    } else if (isFlagE) {
                        str = "https://privacy.vendor.example/app/privacy?name=telsatec-google&os=android&language=zh";
                    } else {
                        str = "https://privacy.vendor.example/app/privacy?name=telsatec-google&os=android&language=en";
                    }
                } else if (isFlagE) {
                    str = "https://privacy.vendor.example/app/userAgreement?name=telsatec-google&os=android&language=zh";
                } else {
                    str = "https://privacy.vendor.example/app/userAgreement?name=telsatec-google&os=android&language=en";
                }
                LogUtils.debug("test_", "load url:" + str);
                webView.loadUrl(str);
                return Unit.INSTANCE;
            }
            case 3: {
                Bundle bundle = (Bundle) obj;
                // A non-negative mode is stored under the first key; a negative mode instead
                // stores 0 under the other key.
                if (this.mode >= 0) {
                    bundle.putInt("子选项的点击", this.mode);
                } else {
                    bundle.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Bundle bundle2 = (Bundle) obj;
                if (this.mode >= 0) {
                    // Modes 0, 1 and 2 map to three fixed labels, and any larger mode stores
                    // UNKNOWN.
                    bundle2.putString("子选项的点击",
                            this.mode != 0 ? this.mode != 1 ? this.mode != 2 ? "UNKNOWN" : "关" : "开" : "自动");
                } else {
                    bundle2.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle3 = (Bundle) obj;
                if (this.mode >= 0) {
                    // Mode 0 stores a fixed label; any other mode is stored as text with an s
                    // suffix, so 5 becomes 5s.
                    bundle3.putString("子选项的点击", this.mode == 0 ? "关闭" : this.mode + "s");
                } else {
                    bundle3.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.mode + '.');
            case 7:
                // In kinds 7 and 8, mode 1 builds the same value; other modes here use 220 and 90
                // with LambdaDispatcher3 kinds 5 and 7.
                return this.mode == 1 ? pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.h(usl.l(220, 90, null, 4))), qz4.g(usl.l(90, 0, null, 6), 2)) : pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.n(usl.l(220, 90, null, 4), new LambdaDispatcher3((byte) 5))), qz4.t(usl.l(90, 0, null, 6), new LambdaDispatcher3((byte) 7)));
            case 8:
                // Other modes here use 400 and 0 in place of 220 and 90, and LambdaDispatcher3
                // kinds 6 and 8.
                return this.mode == 1 ? pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.h(usl.l(220, 90, null, 4))), qz4.g(usl.l(90, 0, null, 6), 2)) : pf3.p(qz4.f(usl.l(400, 0, null, 4), 2).a(qz4.n(usl.l(400, 0, null, 6), new LambdaDispatcher3((byte) 6))), qz4.t(usl.l(400, 0, null, 6), new LambdaDispatcher3((byte) 8)));
            case 9:
                return ((r66) obj).Z0(this.mode);
            case 10:
                return ((r66) obj).Z0(this.mode);
            default:
                return ((r66) obj).M0(this.mode);
        }
    }
}
