/*
 * call always ends by throwing IllegalStateException and never returns a value. Before that, it
 * readies the service's zzN part, null-checks its client and calls verify, and a failure in any of
 * those steps surfaces first.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzjj;

import java.util.concurrent.Callable;

public final class UnexpectedClientCall implements Callable {

    public final zzjj service;

    public UnexpectedClientCall(zzjj service, zzba dm, String userPackage) {
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        zzjj service = this.service;
        service.zzN().ensureReady();
        ServiceClient client = service.zzN().client;
        ConnectionConfig.checkNotNull(client);
        client.verify();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
