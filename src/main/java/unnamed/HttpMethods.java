/*
 * Shared ConfigKey constants for GET, for POST, and for a null method.
 */
package unnamed;

public abstract class HttpMethods {
    public static final ConfigKey getMethod = new ConfigKey("GET");
    public static final ConfigKey postMethod = new ConfigKey(HttpConstants.POST);
    public static final ConfigKey nullMethod = new ConfigKey(null);
}
