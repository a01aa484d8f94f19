/*
 * decodeImage feeds the bytes through decode into an ljc-wrapped builder and returns the built
 * result inside xj3; reset does nothing unless overridden.
 */
package unnamed;

public interface BytesDecoder {
    default yze decodeImage(int start1, int end, byte[] bytes) {
        gi7 builder = li7.m();
        ljc delegate = new ljc(builder, (byte) 17);
        this.decode(bytes, 0, end, d0f.c, delegate);
        return new xj3(builder.g());
    }

    default void reset() {
    }

    void decode(byte[] input, int offset, int length, d0f option, m73 frameEmitter);
}
