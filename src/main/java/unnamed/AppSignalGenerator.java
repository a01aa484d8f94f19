/*
 * Collects app signals once per instance: version code and name, package name, the event ids that
 * are also listed in a config flag, and a version string from VersionInfoParcel. Each value is
 * stored Base64-encoded in one shared JSONObject. When a flag and WebView feature support allow
 * it, initialize also registers a script built from those signals on the given WebView. getSignals
 * triggers initialization without a WebView if it has not run yet, so the order of the first calls
 * decides whether any script is injected.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignalGenerator {
    public final ApplicationInfo appInfo;
    public final ArrayList eventIds;
    /**
     * Set by the first initialize call, whichever entry point made it; once it is true, initialize
     * returns at once.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final VersionInfoParcel versionInfo;

    public final JSONObject signals = new JSONObject();

    public final Context context;

    public AppSignalGenerator(Context context, ArrayList eventIds, VersionInfoParcel versionInfo) {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        this.eventIds = eventIds;
        this.versionInfo = versionInfo;
    }

    public final synchronized void initialize(WebView webView) {
        // getAndSet makes the body run once per instance, even if that first run had no WebView.
        if (this.initialized.getAndSet(true)) {
            return;
        }
        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo = this.appInfo;
        if (applicationInfo != null) {
            try {
                // A missing package only leaves vc and vnm out; the other signals are still
                // collected.
                packageInfo = ContextHolder.a(this.context).b(0, applicationInfo.packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        try {
            if (packageInfo != null) {
                this.signals.put("vc", packageInfo.versionCode);
                this.signals.put("vnm", packageInfo.versionName);
            }
            if (applicationInfo != null) {
                this.signals.put("pn", applicationInfo.packageName);
            }
            ArrayList arrayList = this.eventIds;
            ArrayList matchedIds = new ArrayList<>();
            ConfigFlag configFlag = ConfigKeys.Bb;
            // Keeps only ids that appear both in the comma-separated list from flag Bb and in
            // eventIds, in the flag's order; split with limit -1 also keeps trailing empty
            // entries.
            for (String str : ((String) FlagRegistry.e.c.a(configFlag)).split(",", -1)) {
                if (arrayList.contains(str)) {
                    matchedIds.add(str);
                }
            }
            this.signals.put("eid", matchedIds);
            this.signals.put("js", this.versionInfo.afmaVersion);
            // every signal value is stored Base64-encoded
            Iterator<String> itKeys = this.signals.keys();
            while (itKeys.hasNext()) {
                String key = itKeys.next();
                Object value = this.signals.get(key);
                if (value != null) {
                    // Flag 2 is Base64.NO_WRAP, so each value becomes a single line with no
                    // newline; the bytes come from the value's toString form in the platform
                    // default charset.
                    this.signals.put(key, Base64.encodeToString(value.toString().getBytes(), 2));
                }
            }
        } catch (JSONException e) {
            // A JSON failure is only logged and execution goes on, so signals may hold just the
            // entries put before the error, some of them not yet encoded.
            ServiceContainer.INSTANCE.h.d("PawAppSignalGenerator.initialize", e);
        }
        // Script injection needs the sai.b flag on, DOCUMENT_START_SCRIPT support and a non-null
        // WebView; a call from getSignals passes null and so always stops here.
        if (!((Boolean) sai.b.d()) || !ywg.b("DOCUMENT_START_SCRIPT") || webView == null) {
            return;
        }
        Locale locale = Locale.getDefault();
        ConfigFlag configFlag2 = ConfigKeys.Ab;
        // The template from flag Ab is filled with the signals object, which String.format renders
        // through its toString.
        String script = String.format(locale, (String) FlagRegistry.e.c.a(configFlag2), getSignals());
        int setState = b9k.c;
        // The origin rule "*" lets the script run on pages of every origin.
        l8k allowedOrigins = new c9k("*");
        int compatState = vwg.a;
        if (!ywg.h.b()) {
            throw ywg.a();
        }
        g7c providerAdapter = vwg.c(webView);
        String[] origins = (String[]) allowedOrigins.toArray(new String[0]);
        // Registers the script through the WebView support library boundary so it runs at the
        // start of each document load.
        ScriptHandlerBoundaryInterface scriptHandler = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                ScriptHandlerBoundaryInterface.class,
                ((WebViewProviderBoundaryInterface) providerAdapter.b).addDocumentStartJavaScript(script, origins));
    }

    /**
     * Calling this before initialize(webView) marks the generator as initialized without a
     * WebView, so a later initialize(webView) returns at once and injects no script.
     */
    public final synchronized JSONObject getSignals() {
        if (!this.initialized.get()) {
            initialize(null);
        }
        return this.signals;
    }
}
