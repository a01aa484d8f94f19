/*
 * Callable that queries a measurement database for one appId, origin and name. call first invokes
 * T() on the service's zzN() object, then reads that object's field c, passes it to
 * ConnectionConfig.S, and only then returns l2's result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjj;

import java.util.concurrent.Callable;

public final class AppMeasurementTask implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final zzjj service;

    @Override
    public final Object call() throws Exception {
        zzjj service = this.service;
        service.zzN().T();
        MeasurementDatabase database = service.zzN().c;
        ConnectionConfig.S(database);
        return database.l2(this.appId, this.origin, this.name);
    }

    public AppMeasurementTask(zzjj service, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.service = service;
    }
}
