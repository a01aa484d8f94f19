/*
 * Factory whose byte kind, fixed at construction, selects what get returns from a shared
 * VersionCheckState. The options are the context, the listener reference, objects built from the
 * context and version info, a formatted version string, or, for any other kind, the stored
 * timestamp. get recomputes on every call, so kinds 0, 3 and 4 build a new object each time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class LazyValueSupplier implements Factory
{
    public final byte kind;
    public final VersionCheckState source;
    
    public LazyValueSupplier(final VersionCheckState source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            // Any kind outside 0 to 5 falls here and returns the timestamp unchanged.
            default: {
                return this.source.timestamp;
            }
            case 5: {
                final UiHandlerHolder c = ServiceContainer.INSTANCE.uiHandler;
                final VersionCheckState source = this.source;
                final VersionInfoParcel versionInfo = source.versionInfo;
                // Formats the afmaVersion field with the context; a null result fails the notNull
                // check instead of being returned.
                final String e = c.formatVersion(source.context, versionInfo.afmaVersion);
                Require.notNull(e);
                return e;
            }
            case 4: {
                final VersionCheckState source2 = this.source;
                return new AdVersionContext(source2.context, source2.versionInfo);
            }
            case 3: {
                return new ContextHolder3(this.source.context);
            }
            case 2: {
                final WeakReference listenerRef = this.source.listenerRef;
                // Kinds 2 and 1 require the stored reference or context to be non-null, so get
                // fails instead of returning null.
                Require.notNull(listenerRef);
                return listenerRef;
            }
            case 1: {
                final Context context = this.source.context;
                Require.notNull(context);
                return context;
            }
            case 0: {
                final VersionCheckState source3 = this.source;
                return new AdRequestContext(source3.context, source3.versionInfo);
            }
        }
    }
}
