/*
 * Holds one shared CoroutineErrorHandler, built from ErrorMode.INSTANCE and a zero byte.
 */
package unnamed;

public final class DefaultConfigHolder2 {
    public DefaultConfigHolder2() {
    }

    public static final CoroutineErrorHandler DEFAULT_CONFIG = new CoroutineErrorHandler(ErrorMode.INSTANCE, (byte) 0);
}
