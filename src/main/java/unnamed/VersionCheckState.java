/*
 * Plain mutable holder of version info, a weakly held listener, a timestamp and a context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class VersionCheckState {
    public VersionInfoParcel versionInfo;
    public WeakReference listenerRef;
    public long timestamp;
    public Context context;
}
