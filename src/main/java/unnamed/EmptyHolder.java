/*
 * Shared single instance of a TextDecoder subclass adding no members.
 */
package unnamed;

public final class EmptyHolder extends TextDecoder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

}
