/*
 * Holds one shared network-change receiver created when the class loads.
 */
package unnamed;

import com.ralbenex.codeutils.NetworkUtils$NetworkChangedReceiver;

public abstract class NetworkMonitor {

    public static final NetworkUtils$NetworkChangedReceiver networkChangedReceiver = new NetworkUtils$NetworkChangedReceiver();

}
