/*
 * Protocol-buffer-style message holding timing values, a string label and three repeated long
 * lists. Most scalar setters also set a presence bit in bitFields. The lists start as a shared
 * immutable empty list and are replaced by a mutable copy on the first add. dispatchMethod
 * supplies the runtime with schema info, new instances and builders, all based on the shared
 * default instance registered in the static block.
 */
package unnamed;

import java.util.Objects;

public final class TimingRecord
        extends GeneratedMessage4 {
    /**
     * Shared default returned by getDefaultInstance and used as the base for dispatchMethod's
     * schema info and builder.
     */
    private static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    /**
     * Presence bits: startTime 1, count 2, enabled 4, complete 8, latency 0x10, window 0x20, extra
     * 0x40. For example, setStartTime followed by setWindow leaves 0x21.
     */
    private int bitFields;
    private boolean enabled;
    private boolean complete;
    private long startTime;
    private int count;
    private long latency;
    private long lastSeen;
    private long window;
    private long extra;
    /**
     * Defaults to an empty string rather than null, and setLabel rejects null, so getLabel never
     * returns null.
     */
    private String label = "";
    private ProtoList samples;
    private ProtoList frames;
    private ProtoList pending;

    public TimingRecord() {
        // All three lists share one immutable empty list. Each add method copies the list before
        // writing, so they never alias once modified.
        ProtoLongList protoLongList = ProtoLongList.EMPTY;
        this.samples = protoLongList;
        this.frames = protoLongList;
        this.pending = protoLongList;
    }

    public static TimingRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getComplete() {
        return this.complete;
    }

    public final long getLatency() {
        return this.latency;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final long getWindow() {
        return this.window;
    }

    /**
     * The only presence query here. It is true after any setExtra call, even with 0.
     */
    public final boolean getHasExtra() {
        return (this.bitFields & 0x40) != 0;
    }

    public final ProtoList getSamples() {
        return this.samples;
    }

    public final int getSamplesCount() {
        return this.samples.size();
    }

    public final int getFramesCount() {
        return this.frames.size();
    }

    public final ProtoList getPending() {
        return this.pending;
    }

    public final int getPendingCount() {
        return this.pending.size();
    }

    public final void setLabel(String value) {
        // Throws NullPointerException for a null label.
        Objects.requireNonNull(value);
        this.label = value;
    }

    public final void setStartTime(long value) {
        this.bitFields |= 1;
        this.startTime = value;
    }

    public final void setCount(int value) {
        this.bitFields |= 2;
        this.count = value;
    }

    /**
     * Takes no argument and always stores true; nothing in this class sets it back to false.
     */
    public final void setEnabled() {
        this.bitFields |= 4;
        this.enabled = true;
    }

    public final void setComplete() {
        this.bitFields |= 8;
        this.complete = true;
    }

    public final void setLatency(long value) {
        this.bitFields |= 0x10;
        this.latency = value;
    }

    public final void setLastSeen(long value) {
        // Unlike the other scalar setters, this one records no presence bit.
        this.lastSeen = value;
    }

    public final void setWindow(long value) {
        this.bitFields |= 0x20;
        this.window = value;
    }

    public final void setExtra(long value) {
        this.bitFields |= 0x40;
        this.extra = value;
    }

    public final void addSample(long value) {
        ProtoList protoList = this.samples;
        // Copy-on-write: an immutable list is swapped for a mutable copy before appending.
        if (!((ListChecker) protoList).isMutable) {
            protoList = GeneratedMessage4.mutableCopy(protoList);
            this.samples = protoList;
        }
        ((ProtoLongList) protoList).addLong(value);
    }

    // 2: message info, 3: new instance, 4: builder
    @Override
    public final Object dispatchMethod(int method, GeneratedMessage4 arg) {
        // The method code is mapped to an index first; any index other than 2, 3 or 4 returns
        // null.
        switch (ProtoMethods.toIndex(method)) {
            case 2:
                Object[] srcObjects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
                TimingRecord instance = DEFAULT_INSTANCE;
                return new MessageInfo2(
                        instance, "", srcObjects);
            case 3:
                return new TimingRecord();
            case 4:
                return new TimingRecordBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void clearPending() {
        // Returns pending to the shared empty list; the next addPending makes a fresh mutable
        // copy.
        this.pending = ProtoLongList.EMPTY;
    }

    public final void addFrame(long value) {
        ProtoList protoList = this.frames;
        if (!((ListChecker) protoList).isMutable) {
            protoList = GeneratedMessage4.mutableCopy(protoList);
            this.frames = protoList;
        }
        ((ProtoLongList) protoList).addLong(value);
    }

    public final void addPending(long value) {
        ProtoList protoList = this.pending;
        if (!((ListChecker) protoList).isMutable) {
            protoList = GeneratedMessage4.mutableCopy(protoList);
            this.pending = protoList;
        }
        ((ProtoLongList) protoList).addLong(value);
    }

    static {
        // Registers the default instance with the runtime so it can be looked up by class.
        GeneratedMessage4.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
    }
}
