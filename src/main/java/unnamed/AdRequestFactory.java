/*
 * Builds a single ConnectionSource at construction from the context, version info, string and
 * settings, and passes that same instance to every AdLoader it creates, so all loaders from one
 * factory share it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestFactory {
    public final ConnectionSource loader;

    public AdRequestFactory(Context context, VersionInfoParcel versionInfoParcel, String str, Settings6 settings) {
        this.loader = new ConnectionSource(context, versionInfoParcel, str, settings);
    }

    public final AdLoader createLoader(String str, JsonSerializable jsonSerializable, JsonParser jsonParser) {
        return new AdLoader(this.loader, str, jsonSerializable, jsonParser);
    }
}
