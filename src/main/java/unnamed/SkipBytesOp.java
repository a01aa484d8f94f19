package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipBytesOp extends BoxBase {
    public final byte kind;

    public SkipBytesOp(String path, byte kind) {
        super(path);
        this.kind = kind;
    }

    private final void discard(ByteBuffer byteBuffer) {
    }

    // Kind 0 skips over the remaining content of the buffer.
    @Override
    public final void parseContent(ByteBuffer buffer) {
        // Kind 0 sets position to position + remaining, which is the limit, so the rest is
        // consumed without reading. Every other kind leaves the buffer untouched.
        switch (kind) {
            case 0:
                {
                    int position = buffer.position();
                    ((Buffer) buffer).position(buffer.remaining() + position);
                    return;
                }
            default:
                return;
        }
    }
}
