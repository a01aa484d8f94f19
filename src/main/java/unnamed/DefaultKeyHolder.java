/*
 * Exposes one shared ConfigTypeHandler, built from the byte 8, as a constant.
 */
package unnamed;

public interface DefaultKeyHolder {
    public static final ConfigTypeHandler defaultKey = new ConfigTypeHandler((byte) 8);
}
