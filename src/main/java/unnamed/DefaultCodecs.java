/*
 * Builds one shared CodecOptions instance when the class is first initialized.
 */
package unnamed;

public abstract class DefaultCodecs {
    public static final CodecOptions defaultOptions;

    static {
        Configuration2 config = new Configuration2((byte) 8);
        defaultOptions = new CodecOptions(config, (byte) 1);
    }
}
