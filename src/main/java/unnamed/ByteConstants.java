/*
 * Holds one shared factory instance, built once with the byte argument 9 and reused by every
 * caller.
 */
package unnamed;

public final class ByteConstants {
    public static final RemoteConfigFactory NINE = new RemoteConfigFactory((byte) 9);
}
