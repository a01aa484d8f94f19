/*
 * Exposes one shared CodecOptions default, built once at class initialization from a
 * PixabayConfig.
 */
package unnamed;

public abstract class ReactiveConfig
{
    public static final CodecOptions DEFAULT_CONFIG;

    static {
        PixabayConfig pixabayConfig = new PixabayConfig((byte) 20);
        DEFAULT_CONFIG = new CodecOptions(pixabayConfig, (byte) 0);
    }
}
