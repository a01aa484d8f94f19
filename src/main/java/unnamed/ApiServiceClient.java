/*
 * Contract for a client of a remote service: binding, connecting and disconnecting, reporting
 * connection state, and exposing available features, minimum version, endpoint package, scopes and
 * whether an account is required.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ApiServiceClient {
    void bind(g7c binding);

    void connect();

    void disconnect();

    Feature[] getAvailableFeatures();

    int getMinApkVersion();

    String getEndpointPackageName();

    Set getScopes();

    boolean isConnected();

    boolean isConnecting();

    /**
     * Connects using the given account accessor and scope set, unlike the no-argument connect().
     */
    void connectWithAccessor(IAccountAccessor accessor, Set scopes);

    void setConnectionListener(f61 connectionListenerFactory);

    void setPackageName(String name);

    boolean requiresAccount();
}
