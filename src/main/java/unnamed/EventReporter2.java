/*
 * Keeps event parameters copied from an EventConfig and reports them only when the
 * reportingEnabled flag in the FlagRegistry instance is true; each report builds a new
 * ExecutorHolder2, copies every parameter into its map, adds the action parameter and sends it.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventReporter2 {
    public final EventConfig config;
    public final HashMap params;
    public final ExecutorHandle clock;

    public EventReporter2(EventConfig config, ExecutorHandle clock) {
        this.config = config;
        // A copy, so changes to params leave the config's values alone.
        this.params = new HashMap(config.values);
        this.clock = clock;
    }

    public final ExecutorHolder2 build() {
        ExecutorHolder2 rw = new ExecutorHolder2(this);
        ((ConcurrentHashMap) rw.map).putAll(params);
        return rw;
    }

    public final void reportIfEnabled() {
        ConfigFlag flag = ConfigKeys.reportingEnabled;
        FlagRegistry manager = FlagRegistry.instance;
        if (!(Boolean) manager.registry.get(flag)) {
            return;
        }
        ExecutorHolder2 rw = build();
        rw.putParam("action", "pecr");
        rw.send();
    }
}
