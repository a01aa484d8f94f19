/*
 * Callbacks for connectivity: onConnected gets the network type, onDisconnected gets nothing.
 */
package unnamed;

public interface ConnectionListener {

    void onConnected(NetworkType type);

    void onDisconnected();

}
