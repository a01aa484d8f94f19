/*
 * Holds a type byte and a boolean flag. Each type serves a separate role chosen by its
 * constructor. Types 16 and 4 set the flag by walking the first header bits of a type 6 or 3
 * chunk. Type 7 records a device quirk, and type 9 only builds helpers. The interface methods then
 * read or change the same flag: listener dispatch, matches, isFlagged, a one-time release, and a
 * toString for types 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class IncorrectFragmentation implements SniffResult, FlagSource, ListenerEvent, AsyncOperation, NodeReleaseHook {
    /**
     * These shared instances can still be changed through setFlag and release.
     */
    public static final IncorrectFragmentation TYPE0_TRUE = new IncorrectFragmentation((byte) 0, true);
    public static final IncorrectFragmentation TYPE0_FALSE = new IncorrectFragmentation((byte) 0, false);
    public static final IncorrectFragmentation TYPE1_TRUE = new IncorrectFragmentation((byte) 1, true);
    public static final IncorrectFragmentation TYPE1_FALSE = new IncorrectFragmentation((byte) 1, false);
    public final byte type;
    public boolean flag;

    public IncorrectFragmentation(byte b, boolean z) {
        this.type = b;
        this.flag = z;
    }

    /**
     * HeaderConfig switches make parsing throw ChunkParseException at fixed points. Otherwise flag
     * ends true or false from the bits read.
     */
    public IncorrectFragmentation(HeaderConfig config, PayloadChunk chunk) throws ChunkParseException {
        this.type = (byte) 16;
        int chunkType = chunk.type;
        ByteBuffer byteBuffer = chunk.data;
        boolean result = false;
        Preconditions4.checkState(chunkType == 6 || chunkType == 3);
        // At most four bytes are copied, and they are read through a read-only view, so the chunk
        // buffer's own position is left unchanged.
        int min = Math.min(4, byteBuffer.remaining());
        byte[] header = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(header);
        BitCursor cursor = new BitCursor(header, min);
        if (config.rejectImmediately) {
            throw new ChunkParseException();
        }
        // A set leading bit skips all further parsing and leaves flag false.
        if (!cursor.readFlag()) {
            int frameKind = cursor.readBits(2);
            boolean hasBody = cursor.readFlag();
            if (config.rejectAfterType) {
                throw new ChunkParseException();
            }
            // When the body bit is clear, parsing stops and flag is true.
            if (hasBody) {
                // Kinds 0 and 3 read no bit here and count as having the extra flag.
                boolean hasExtraFlag = frameKind != 3 && frameKind != 0 ? cursor.readFlag() : true;
                cursor.advanceBit();
                if (!config.allowsFollowingBit) {
                    throw new ChunkParseException();
                }
                if (cursor.readFlag()) {
                    if (!config.allowsOptionalField) {
                        throw new ChunkParseException();
                    }
                    cursor.advanceBit();
                }
                if (config.rejectBeforeSkip) {
                    throw new ChunkParseException();
                }
                // Kind 3 reads one bit fewer at this point.
                if (frameKind != 3) {
                    cursor.advanceBit();
                }
                cursor.advanceBits(config.skipBitCount);
                // Since kinds 0 and 3 always have the extra flag, these three bits are skipped
                // only for kind 1 without it.
                if (frameKind != 2 && frameKind != 0 && !hasExtraFlag) {
                    cursor.advanceBits(3);
                }
                // Short-circuit means kinds 3 and 0 give true without reading. Kinds 1 and 2 need
                // a nonzero next byte; for example, kind 2 reading 0x00 gives false.
                if (frameKind == 3 || frameKind == 0 || cursor.readBits(8) != 0) {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        this.flag = result;
    }

    /**
     * Wraps the application context and handlers on the given and main loopers, keeping no
     * reference to any of them.
     */
    public IncorrectFragmentation(Context context, Looper looper) {
        this.type = (byte) 9;
        new ViewBindingDelegate(context.getApplicationContext());
        new HandlerWrapper(new Handler(looper, null));
        Looper mainLooper = Looper.getMainLooper();
        new HandlerWrapper(new Handler(mainLooper, null));
    }

    public IncorrectFragmentation() {
        this.type = (byte) 7;
        // flag tells whether the device quirk list holds SurfaceOrderQuirk.
        if (DeviceQuirksHolder.quirks.get(SurfaceOrderQuirk.class) != null) {
            this.flag = true;
        } else {
            this.flag = false;
        }
    }

    /**
     * Walks the same header bits as the type 16 constructor, but uses BitScanner and throws
     * HeaderParseException.
     */
    public IncorrectFragmentation(HeaderConfig config, TypedChunk chunk) throws HeaderParseException {
        this.type = (byte) 4;
        int chunkType = chunk.type;
        ByteBuffer byteBuffer = chunk.data;
        Preconditions2.checkStateTrue(chunkType == 6 || chunkType == 3);
        int min = Math.min(4, byteBuffer.remaining());
        byte[] header = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(header);
        BitScanner scanner = new BitScanner(header, min);
        if (config.rejectImmediately) {
            throw new HeaderParseException();
        }
        if (!scanner.readFlag()) {
            int frameKind = scanner.readBits(2);
            boolean hasBody = scanner.readFlag();
            if (config.rejectAfterType) {
                throw new HeaderParseException();
            }
            if (hasBody) {
                boolean hasExtraFlag = frameKind == 3 || frameKind == 0 ? true : scanner.readFlag();
                scanner.advanceBit();
                // If following bits are not allowed, control falls through to the throw after this
                // block.
                if (config.allowsFollowingBit) {
                    if (scanner.readFlag()) {
                        if (config.allowsOptionalField) {
                            scanner.advanceBit();
                        } else {
                            throw new HeaderParseException();
                        }
                    }
                    if (config.rejectBeforeSkip) {
                        throw new HeaderParseException();
                    }
                    if (frameKind != 3) {
                        scanner.advanceBit();
                    }
                    scanner.advanceBits(config.skipBitCount);
                    if (frameKind != 2 && frameKind != 0 && !hasExtraFlag) {
                        scanner.advanceBits(3);
                    }
                    this.flag = (frameKind == 3 || frameKind == 0) ? true : scanner.readBits(8) != 0 ? true : false;
                    return;
                }
                throw new HeaderParseException();
            }
            this.flag = true;
            return;
        }
        this.flag = false;
    }

    /**
     * Leaves flag false.
     */
    public IncorrectFragmentation(byte b) {
        this.type = b;
    }

    @Override
    public void accept(Object listener) {
        // Type 12 reports a loading change; every other type reports play-when-ready with the same
        // flag.
        switch (this.type) {
            case 12:
                ((PlaybackListener2) listener).onLoadingChanged(this.flag);
                return;
            default:
                ((PlaybackListener2) listener).onPlayWhenReadyChanged(this.flag);
                return;
        }
    }

    @Override
    public Object execute(ImageLayer2 node, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean matches(KeysetPair keyset) {
        return this.flag;
    }

    @Override
    public boolean isFlagged() {
        return this.flag;
    }

    @Override
    public void release(ImageLayer2 node) {
        // The guard means renderClippedBitmap runs at most once per instance until setFlag clears
        // the flag.
        if (!this.flag) {
            this.flag = true;
            TrialExpiresNoticeManager.renderClippedBitmap(node);
        }
    }

    public void setFlag(boolean newFlag) {
        if (this.flag != newFlag) {
            this.flag = newFlag;
        }
    }

    @Override
    public String toString() {
        // Types 0 and 1 print the negated flag as expected; other types use Object's form.
        switch (this.type) {
            case 0:
                return ProtoMethods.appendValue(new StringBuilder("IncorrectFragmentation{expected="), !this.flag, "}");
            case 1:
                // Capacity is the 32-character prefix plus one for the closing brace, added to the
                // value's length.
                StringBuilder sb = new StringBuilder(String.valueOf(!this.flag).length() + 33);
                sb.append("IncorrectFragmentation{expected=");
                sb.append(!this.flag);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
