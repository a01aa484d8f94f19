/*
 * Holds one shared default CodecOptions instance built from fixed constructor codes.
 */
package unnamed;

public abstract class RetryConfig {
    public static final CodecOptions DEFAULT_POLICY = new CodecOptions(new Configuration2((byte) 13), (byte) 1);
}
