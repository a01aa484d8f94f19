/*
 * Holds one int and three untyped slots whose meaning is fixed by the constructor used, so each
 * instance serves a single role. Each method casts the slots to its own role's types and must be
 * called only on an instance built for that role. In the HMAC role the int is the tag length and
 * the first slot a per-thread Mac. In the reader role a ByteAccessor pulls bytes from a ByteBlock
 * at a cursor kept in the int. In the edit role the int counts open batches and queued callbacks
 * run when it reaches zero; other roles resolve floats per child with defaults, share one looper
 * thread under a use count, or forward a value to a Receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzawq;
import com.google.android.gms.internal.ads.zzawr;
import com.zalnero.removal.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BodyBeautifyHelper implements SizedList, CipherTransform, ValueCallback {
    public int number;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Case 9 sets up the looper role: no thread yet, zero users, and a fresh object in the third
     * slot that serves as its lock. Any other value sets up the float lookup role with no child
     * selected (-1), defaults in the first slot and per-child maps in the second.
     */
    public BodyBeautifyHelper(byte b) {
        switch (b) {
            case 9:
                this.first = null;
                this.second = null;
                this.number = 0;
                this.third = new Object();
                return;
            default:
                this.number = -1;
                this.first = new FloatMap();
                this.second = new ChildViewMap();
                return;
        }
    }

    /**
     * The caller decides what each slot holds; onValue, for example, expects a ListenerDispatcher,
     * a FrameState and a MetaState here.
     */
    public BodyBeautifyHelper(int dataType, Object bitDepth, Object resources, Object analytics) {
        this.first = bitDepth;
        this.second = resources;
        this.third = analytics;
        this.number = dataType;
    }

    public BodyBeautifyHelper(int position, OverflowStrategy strategy, Callback2 callback, ValueFlow flow) {
        this.first = flow;
        this.number = position;
        this.second = strategy;
        this.third = callback;
    }

    /**
     * Reader role: the int is the read cursor into the block, starting at position, and each read
     * moves it past the bytes it consumes.
     */
    public BodyBeautifyHelper(ByteBlock block, int position, ByteAccessor accessor) {
        this.first = block;
        this.number = position;
        this.second = accessor;
    }

    /**
     * HMAC role: keys shorter than 16 bytes are rejected, and the algorithm name, matched
     * case-sensitively, fixes the largest tag that transform may return.
     */
    public BodyBeautifyHelper(String algorithm, SecretKeySpec key) {
        try {
            ThreadLocal macs = new MacThreadLocal(this);
            this.first = macs;
            if (!CryptoSupport.isCompatible(2)) {
                Errors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }
            this.second = algorithm;
            this.third = key;
            if (key.getEncoded().length < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }
            int tagSize;
            switch (algorithm) {
                case "HMACSHA1":
                    // Each tag size is the hash's digest length in bytes, e.g. SHA-256 gives 32.
                    tagSize = 20;
                    break;
                case "HMACSHA224":
                    tagSize = 28;
                    break;
                case "HMACSHA256":
                    tagSize = 32;
                    break;
                case "HMACSHA384":
                    tagSize = 48;
                    break;
                case "HMACSHA512":
                    tagSize = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
            }
            this.number = tagSize;
            // Fetching once here creates this thread's value right away, so any exception from
            // creating it is thrown by the constructor.
            macs.get();
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException pass through unchanged even
            // though the constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    public BodyBeautifyHelper() {
    }

    public static final void checkDivisible(long value) throws zzawq {
        long[] terms = {};
        long base = terms[0];
        if (value % ((~base & terms[1] | terms[2]) + (base & terms[3] | terms[4]) - terms[5] + terms[6] ^ terms[7] % 477127367L) != 0L) {
            throw new zzawq();
        }
    }

    @Override
    public void onValue(Object obj) {
        // Hands kind 0, the dispatcher's handler sink, the second and third slots and the int to
        // the receiver; obj must be a Receiver.
        Handler2 screen = ((ListenerDispatcher) this.first).handlerSink;
        ((Receiver) obj).dispatch(0, screen, (FrameState) this.second, (MetaState) this.third, this.number);
    }

    @Override
    public byte[] transform(int size, byte[] input) throws InvalidAlgorithmParameterException {
        // HMACSHA1 allows up to 20 bytes, so a size of 21 is rejected; smaller sizes keep the
        // leading bytes, e.g. 16 of the 32 for HMACSHA256.
        if (size > this.number) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        ThreadLocal macs = (MacThreadLocal) this.first;
        ((Mac) macs.get()).update(input);
        return Arrays.copyOf(((Mac) macs.get()).doFinal(), size);
    }

    @Override
    public long remapLong(long in) {
        // Without a mapping, offsets pass through unchanged; with one, they are mapped backward,
        // the opposite direction to encodeOffset.
        TextEditState state = (TextEditState) this.first;
        if (state.mapping != null) {
            return state.mapBackward(in);
        }
        return in;
    }

    @Override
    public int size() {
        // A BeautyState cached by release, which happens only when there is no mapping, gives the
        // length; otherwise a fresh snapshot's content is measured.
        BeautyState beautyState = (BeautyState) this.second;
        if (beautyState != null) {
            return beautyState.chars.length();
        }
        return ((TextEditState) this.first).snapshot().content.length();
    }

    @Override
    public long encodeOffset(long in) {
        TextEditState state = (TextEditState) this.first;
        if (state.mapping != null) {
            return state.mapForward(in);
        }
        return in;
    }

    /**
     * Ends one nested batch. The int counts open batches and the third slot queues callbacks, and
     * only the call that brings the count to zero with callbacks queued flushes them. It returns
     * true while batches stay open, e.g. a count of 2 gives true, then false.
     */
    public boolean release() {
        TextEditState state = (TextEditState) this.first;
        CallbackVector callbacks = (CallbackVector) this.third;
        if (--this.number == 0 && callbacks.size != 0) {
            EditBuffer buffer = state.buffer;
            ((BeautyState) buffer.current).changes().reset();
            BeautyState current = (BeautyState) buffer.current;
            // The state is cached for size only when offsets are not remapped.
            if (state.mapping == null) {
                this.second = current;
            }
            Object[] elements = callbacks.elements;
            int size = callbacks.size;
            for (int i = 0; i < size; i++) {
                ((EditCallback) elements[i]).invoke(current);
            }
            state.update(current);
            // After every callback has edited the state, it is pushed back, committed under
            // MergeIfPossible, marked dirty and applied, and the queue is then emptied so no
            // callback runs twice.
            buffer.commit(false, UndoMergePolicy.MergeIfPossible);
            buffer.setDirty(true);
            buffer.applyContent(((BeautyState) buffer.current).content);
            callbacks.clear();
        }
        return this.number > 0;
    }

    public float getFloat(String name) {
        // A selected child (any key but -1) whose map has the name wins; otherwise the defaults
        // are used, and a name found in neither gives 0.0. E.g. child 3 without "smooth" falls
        // back to the default for "smooth".
        int key = this.number;
        if (key != -1) {
            FloatMap childValues = (FloatMap) ((ChildViewMap) this.second).get(key);
            if (childValues != null && childValues.indexOf(name) >= 0) {
                int index = childValues.indexOf(name);
                if (index >= 0) {
                    return childValues.values[index];
                }
                return 0.0F;
            }
        }
        FloatMap defaults = (FloatMap) this.first;
        int index = defaults.indexOf(name);
        if (index >= 0) {
            return defaults.values[index];
        }
        return 0.0F;
    }

    public BeautifyResult takePending(String selectedBeautyName) {
        // The pending result in the third slot is dropped on the first call that finds it, even
        // when it is not returned. It is returned only for the same name and only when it differs
        // from what collect builds from the current values.
        BeautifyResult beautifyResult = (BeautifyResult) this.third;
        if (beautifyResult != null) {
            this.third = null;
            if (beautifyResult.name.equals(selectedBeautyName) && !beautifyResult.equals(collect(selectedBeautyName))) {
                return beautifyResult;
            }
        }
        return null;
    }

    public BeautifyResult collect(String key) {
        // Gathers the value for key from the defaults under child key -1, and from every child map
        // that has it under that child's key.
        ConfigHolder9 configHolder9 = new ConfigHolder9();
        FloatMap defaults = (FloatMap) this.first;
        if (defaults.indexOf(key) >= 0) {
            int index = defaults.indexOf(key);
            configHolder9.put(index >= 0 ? defaults.values[index] : 0.0F, -1);
        }
        IntObjectMapBuckets intObjectMapBuckets = (ChildViewMap) this.second;
        int[] keys = intObjectMapBuckets.keys;
        Object[] values = intObjectMapBuckets.values;
        long[] metadata = intObjectMapBuckets.metadata;
        int lastGroup = metadata.length - 2;
        // walk the occupied slots of the open-addressing table, eight per metadata word
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The constant is 0x8080808080808080: the test holds when every control byte has
                // its top bit set and lowest bit clear, and then no slot in that word is read.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan all 8 slots; for the last, group - lastGroup is
                    // 0 and ~0 >>> 31 is 1, so 7 slots are scanned and the loop then stops.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // Only a control byte below 128 has its key and value read.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int childKey = keys[index];
                            FloatMap floatMap = (FloatMap) values[index];
                            if (floatMap.indexOf(key) >= 0) {
                                int valueIndex = floatMap.indexOf(key);
                                configHolder9.put(valueIndex >= 0 ? floatMap.values[valueIndex] : 0.0F, childKey);
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return new BeautifyResult(key, configHolder9);
    }

    public Looper acquireLooper() {
        // The third slot is the lock and the int the number of users. The first caller starts the
        // thread and builds a handler on its looper; a caller arriving at zero users while the
        // thread exists wakes the threads waiting on the lock; any other caller requires the
        // thread to exist.
        Object lock = this.third;
        Looper looper;
        synchronized (lock) {
            int users = this.number;
            HandlerThread handlerThread = (HandlerThread) this.first;
            if (users == 0) {
                if (handlerThread == null) {
                    LogUtils.log("Starting the looper thread.");
                    HandlerThread thread = new HandlerThread("LooperProvider");
                    this.first = thread;
                    thread.start();
                    this.second = new LooperHandler(((HandlerThread) this.first).getLooper(), (byte) 8);
                    LogUtils.log("Looper thread started.");
                } else {
                    LogUtils.log("Resuming the looper thread");
                    lock.notifyAll();
                }
            } else {
                Intrinsics.checkNotNull(handlerThread, "Invalid state: handlerThread should already been initialized.");
            }
            this.number++;
            // HandlerThread.getLooper blocks until the thread has prepared its looper.
            looper = ((HandlerThread) this.first).getLooper();
        }
        return looper;
    }

    public void setPosition(long offset) {
        try {
            long[] terms = {};
            long base = terms[0];
            long divisor = (~base & terms[1] | terms[2]) + (base & terms[3] | terms[4]) - terms[5] + terms[6] ^ terms[7] % 899334107L;
            checkDivisible(offset);
            long index = offset / divisor;
            // A position equal to the block length is accepted, leaving the cursor just past the
            // last byte.
            if (index < 0L || index > ((ByteBlock) this.first).bytes.length) {
                throw new zzawr();
            }
            this.number = (int) index;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long getPosition() {
        long[] terms = {};
        long base = terms[0];
        return this.number * ((~base & terms[1] | terms[2]) + (base & terms[3] | terms[4]) - terms[5] + terms[6] ^ terms[7] % 1780695788L);
    }

    public long readByte() throws zzawr {
        byte value;
        try {
            // The cursor is incremented before byteAt runs, so it advances even when the read
            // fails; the byte widens with its sign, so 0xFF reads as -1.
            value = ((ByteAccessor) this.second).byteAt((ByteBlock) this.first, this.number++);
        } catch (IndexOutOfBoundsException e) {
            throw new zzawr(e);
        }
        return value;
    }

    public int readFixed32() throws zzawr {
        int low;
        byte high;
        try {
            ByteAccessor accessor = (ByteAccessor) this.second;
            ByteBlock block = (ByteBlock) this.first;
            // Little-endian: bytes 01 02 03 04 give 0x04030201. The low three are masked to
            // unsigned, while the top byte's sign bits fall off in the 24-bit shift; the cursor
            // advances for each byte attempted.
            low = accessor.byteAt(block, this.number++) & 0xff | (accessor.byteAt(block, this.number++) & 0xff) << 8
                    | (accessor.byteAt(block, this.number++) & 0xff) << 16;
            high = accessor.byteAt(block, this.number++);
        } catch (IndexOutOfBoundsException e) {
            throw new zzawr(e);
        }
        return high << 24 | low;
    }

    public ByteBlock readBytes(long length) throws zzawq, zzawr {
        int[] terms = {};
        int base = terms[0];
        int shift = BitMath.combine(~base & terms[1] | terms[2], base & terms[3] | terms[4], terms[5], terms[6]);
        int mask = terms[7] % 774318984;
        checkDivisible(getPosition() + length);
        int start = this.number;
        long begin = start;
        ByteBlock block = (ByteBlock) this.first;
        int total = block.bytes.length;
        long end = (length >> (mask ^ shift)) + begin;
        // Rejects a slice that ends past the block or before its start.
        if (end > total || end < begin) {
            throw new zzawr();
        }
        int endIndex;
        ByteBlock slice;
        try {
            ByteAccessor accessor = (ByteAccessor) this.second;
            endIndex = (int) end;
            slice = accessor.slice(block, start, endIndex);
        } catch (IndexOutOfBoundsException e) {
            // The bounds were already checked, so an index error from slice is treated as a broken
            // invariant, not short input.
            throw new AssertionError(TextUtil.format(""), e);
        }
        // The cursor moves to the slice end only after slicing succeeds.
        this.number = endIndex;
        return slice;
    }

    public long readSignedVarint() {
        try {
            long result = 0L;
            try {
                // At most ten bytes, seven payload bits each, lowest group first.
                for (int shift = 0; shift < 64; shift += 7) {
                    byte value = ((ByteAccessor) this.second).byteAt((ByteBlock) this.first, this.number++);
                    result |= (long) (value & 0x7f) << shift;
                    // At shift 63 only one bit still fits in a long, so a final byte above 1 is
                    // rejected.
                    if (shift == 63 && value > 1) {
                        throw new zzawp();
                    }
                    // E.g. the single byte 0x05 gives raw 5, which decodes to -3; raw 4 decodes to
                    // 2.
                    if ((value & 0x80) == 0) {
                        // zigzag decoding
                        return -(result & 1L) ^ result >>> 1;
                    }
                }
                // Reached when the tenth byte still has its continuation bit set.
                throw new zzawp();
            } catch (IndexOutOfBoundsException e) {
                throw new zzawr(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, is thrown as is; the
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
