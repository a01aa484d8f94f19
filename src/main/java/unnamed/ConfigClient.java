/*
 * Client built on ServiceApi: fetchConfig wraps the key in a task call built by TaskBuilder and
 * submits it through execute with 0, returning the FlowChannel it yields. The constructor passes
 * all four arguments straight to ServiceApi.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ConfigClient extends ServiceApi {

    public static final int DEFAULT_MODE = 0;
    public FlowChannel fetchConfig(String key) {
        TaskBuilder builder = TaskBuilder.builder();
        builder.call = new com.google.android.gms.internal.measurement.d(key, (byte) 1);
        return execute(0, builder.build());
    }
    static {
        Pair.create(
                new ClientFactoryFunction((byte) 20),
                ApiKey.of(null)
        );

    }

    public ConfigClient(Context context, CloudPhotoRepository api, Keyed keyed, ApiOptions options) {
        super(context, api, keyed, options);
    }
}
