/*
 * On call, builds a ConfigResult tagged with kind 2 from the ad client in the task holder's client
 * holder and the enabled flag of its settings.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzx;

import java.util.concurrent.Callable;
import com.ralbenex.commont.config.ConfigResult;

public final class ConfigCallable2 implements Callable {
    public final TaskHolder taskHolder;

    public ConfigCallable2(TaskHolder taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public final Object call() {
        TaskHolder taskHolder = this.taskHolder;
        // Both casts throw ClassCastException if the holder carries other types.
        ConfigSettings settings = (ConfigSettings) taskHolder.settings;
        zzx client = ((AdClientHolder) taskHolder.clientHolder).client;
        boolean enabled = settings.enabled;
        return new ConfigResult(client, enabled, (byte) 2);
    }
}
