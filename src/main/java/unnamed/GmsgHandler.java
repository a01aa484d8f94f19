/*
 * Reacts to a result map in one of three ways chosen by kind, and casts target to the type that
 * branch needs. Kind 0 runs target.b(true) through z8l.j when flag gc is on. Kind 1 applies a
 * render_in_browser string to an MbsStateMachine. Any other kind treats target as a CookieManager
 * and either rewrites or sets the cookies for the URL held in flag H1.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class GmsgHandler implements ResultCallback8 {
    public final byte kind;
    public final Object target;

    public GmsgHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The Context form always uses kind 2, and takes target from ServiceContainer.INSTANCE.f.d(),
     * which the default branch casts to CookieManager.
     */
    public GmsgHandler(Context context) {
        this.kind = 2;
        this.target = ServiceContainer.INSTANCE.f.d();
    }

    @Override
    public final void onResult(HashMap result) {
        Object target = this.target;
        switch(kind) {
            case 0: {
                ConfigFlag flag = ConfigKeys.gc;
                if((Boolean) FlagRegistry.e.c.a(flag)) {
                    z8l.j(BaseAbstractSource.s(((nvi) target).b(true)), Throwable.class, ufh.c, MainExecutor.a);
                }
            }
            break;
            case 1: {
                String renderInBrowser = (String) result.get("render_in_browser");
                // A missing or empty value leaves the state unchanged; Boolean.parseBoolean gives
                // true only for "true" ignoring case, so e.g. "yes" disables.
                if(!TextUtils.isEmpty(renderInBrowser)) {
                    try {
                        ((MbsStateMachine) target).setMbsEnabled(Boolean.parseBoolean(renderInBrowser));
                    } catch(Exception e) { mwd.p("Invalid render_in_browser state", e); }
                }
            }
            break;
            default: {  // refresh cookie
                CookieManager cookieManager = (CookieManager) target;
                // A null manager makes this whole branch do nothing.
                if(cookieManager != null) {
                    // Any non-null "clear" value, even an empty one, takes this path and returns
                    // without reading the "cookie" key.
                    if(((String) result.get("clear")) != null) {
                        ConfigFlag fH1 = ConfigKeys.H1;
                        String cookie = (String) FlagRegistry.e.c.a(fH1);
                        String cookieString = cookieManager.getCookie(cookie);
                        if(cookieString != null) {
                            // Each entry of the ';'-based list is divided again with an '='-based
                            // a1m, and only its first part is kept; the cookie is then set to that
                            // part followed by the r1 flag value, e.g. "sid=abc" becomes "sid"
                            // plus r1.
                            List<String> cookies = a1m.B(new k6k(';')).R(cookieString);
                            for(int i = 0; i < cookies.size(); i++) {
                                String cookieValue = (String) cookies.get(i);
                                a1m splitter = a1m.B(new k6k('='));
                                cookieValue.getClass();
                                c7k parts = (c7k) ((d7k) splitter.d).i(splitter, cookieValue);
                                // An entry that yields no parts raises IndexOutOfBoundsException,
                                // which ends the loop.
                                if(!parts.hasNext()) {
                                    int capacity = String.valueOf(0).length() + 70;
                                    String message = new StringBuilder(capacity)
                                            .append("position (0) must be less than the number of elements that remained (0)")
                                            .toString();
                                    throw new IndexOutOfBoundsException(message);
                                }
                                String cookieName = (String) parts.next();
                                ConfigFlag fR1 = ConfigKeys.r1;
                                String replacement = (String) FlagRegistry.e.c.a(fR1);
                                cookieManager.setCookie(cookie, String.valueOf(cookieName).concat(String.valueOf(replacement)));
                            }
                        }
                        return;
                    }
                    String cookieValue = (String) result.get("cookie");
                    if(!TextUtils.isEmpty(cookieValue)) {
                        ConfigFlag fH1 = ConfigKeys.H1;
                        cookieManager.setCookie((String) FlagRegistry.e.c.a(fH1), cookieValue);
                    }
                }
            }
            break;
        }
    }
}
