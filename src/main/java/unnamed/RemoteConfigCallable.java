/*
 * Each call builds a new script object named "internal.remoteConfig". Its only property,
 * "getValue", is a ValueGetter backed by a TimingReport over the held source and name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ModelHolder source;
    public final String name;

    public RemoteConfigCallable(ModelHolder source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object call() {
        ModelHolder source = this.source;
        String name = this.name;
        TimingReport report = new TimingReport(source, name, false, (byte) 21);
        ScriptObject diag = new ScriptObject("internal.remoteConfig", (byte) 0);
        ValueGetter getter = new ValueGetter(diag, report);
        diag.properties.put("getValue", getter);
        return diag;
    }
}
