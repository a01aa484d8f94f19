/*
 * Sends a debug message to a gii sink or, when there is no sink and settings.zza is on, to each
 * configured ping URL with the message inserted. shouldLog is true when forceEnabled is set, or
 * when neither the sink's g.zzf flag nor settings.zza is set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcbo;

import java.util.Collections;
import java.util.List;

public final class AdLogger {
    public final Context context;
    public boolean forceEnabled;
    public final gii logSink;
    public final zzcbo settings;

    public AdLogger(Context context, gii logSink) {
        this.context = context;
        this.logSink = logSink;
        this.settings = new zzcbo(false, Collections.EMPTY_LIST);
    }

    public final boolean shouldLog() {
        gii logSink = this.logSink;
        return (logSink == null || !logSink.g.zzf) && !this.settings.zza || this.forceEnabled;
    }

    public final void log(String str) {
        zzcbo settings = this.settings;
        gii logSink = this.logSink;
        // Without the sink flag or settings.zza nothing is sent, and a null message is sent as an
        // empty one.
        if (logSink != null && logSink.g.zzf || settings.zza) {
            if (str == null) {
                str = "";
            }
            // A sink takes precedence and the method returns at once, so ping URLs are used only
            // when logSink is null.
            if (logSink != null) {
                logSink.b(3, str, null);
                return;
            }
            if (settings.zza) {
                List urls = settings.zzb;
                if (urls != null) {
                    for (String url : (List<String>) urls) {
                        if (!TextUtils.isEmpty(url)) {
                            // Empty URLs are skipped; in the others every {NAVIGATION_URL} becomes
                            // the URI-encoded message, e.g. "a b" gives a%20b.
                            String pingUrl = url.replace("{NAVIGATION_URL}", Uri.encode(str));
                            utl util = kvl.B.c;
                            new edi(this.context, "", pingUrl, null).M0();
                        }
                    }
                }
            }
        }
    }
}
