/*
 * Runs one of two deferred actions, chosen by the kind byte, on five stored arguments whose types
 * depend on that kind. Kind 0 styles an activity window's system bars. Every other kind hands the
 * five arguments, in the same order, to a static helper on another class.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

public final class DispatchRunnable5 implements Runnable {

    public final byte kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final KeyEvent.Callback target;
    public final Object extra;

    public DispatchRunnable5(Object owner, Object first, Object second, KeyEvent.Callback target, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WindowStyler2 styler = (WindowStyler2) this.owner;
                SystemBarScrim statusScrim = (SystemBarScrim) this.first;
                SystemBarScrim navScrim = (SystemBarScrim) this.second;
                ComponentActivity activity = (ComponentActivity) this.target;
                View view = (View) this.extra;
                Window window = activity.getWindow();
                Resources res = view.getResources();
                // Each scrim's colorSupplier is called with the view's resources to produce its
                // dark flag. The status scrim is evaluated first, then the navigation scrim, and
                // applyStyle receives both.
                boolean statusDark = (Boolean) statusScrim.colorSupplier.invoke(res);
                Resources res2 = view.getResources();
                styler.applyStyle(statusScrim, navScrim, window, view, statusDark, (Boolean) navScrim.colorSupplier.invoke(res2));
                return;
            default:
                // Every non-zero kind lands here, and arguments of the wrong type fail with
                // ClassCastException.
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) this.owner, (String) this.first,
                        (com.vungle.ads.internal.ui.x) this.second, (WebView) this.target, (Uri) this.extra);
                return;
        }
    }
}
