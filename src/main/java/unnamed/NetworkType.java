/*
 * Connection kinds, ranging from ethernet and Wi-Fi through the cellular generations to unknown
 * and none.
 */
package unnamed;

public enum NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO;

    private NetworkType() {
    }
}
