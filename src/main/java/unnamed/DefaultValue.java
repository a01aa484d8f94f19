/*
 * Multi-purpose implementation whose behaviour is chosen by the kind byte fixed at construction,
 * so one class serves as event dispatcher, clock, subtitle parser factory, flag supplier,
 * byte-string helper and dex installer. dispatch, getValue and toString switch on kind, while
 * every other instance method ignores it and behaves the same for all instances. The static KIND_
 * constants are shared instances for kinds 16 and 19 to 29, and createAlternate makes a fresh
 * kind-17 instance. toProtocolNames and encodeProtocols are static and form a pipeline from
 * endpoint values to a length-prefixed byte array.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Format;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DefaultValue implements EventConsumer, MicrosClock, ParserFactory, RecordCallback,
        ValueSupplier6, StringResolver, AlternateProvider, DexInstaller, ValueSupplier2, ByteStringOps {
    public final byte kind;
    public DefaultValue(byte kind) {
        this.kind = kind;
    }

    /**
     * Maps each endpoint except HTTP_1_0 to its protocol field and keeps input order, so
     * [HTTP_1_0, A, B] becomes [A.protocol, B.protocol] and an empty list gives an empty list.
     * Every element must be an OkhttpEndpoint11 or the cast throws.
     */
    public static ArrayList toProtocolNames(List list) {
        OkhttpEndpoint11 selectedProtocol = OkhttpEndpoint11.HTTP_1_0;
        Iterable iterable = (Iterable) list;
        ArrayList linkedHashList = new ArrayList();
        Iterator iterator = iterable.iterator();
        // HTTP/1.0 is left out of the list
        while(iterator.hasNext()) {
            Object e = iterator.next();
            OkhttpEndpoint11 protocol = (OkhttpEndpoint11) e;
            if (protocol != selectedProtocol) {
                linkedHashList.add(e);
            }
        }
        iterable = (Iterable)linkedHashList;
        // The second pass reuses linkedHashList for the mapped names, presized through
        // CollectionUtils.sizeOrDefault of the filtered list.
        linkedHashList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        iterator = iterable.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            OkhttpEndpoint11 entry = (OkhttpEndpoint11) item;
            linkedHashList.add(entry.protocol);
        }
        return (ArrayList)linkedHashList;
    }


    /**
     * Builds the wire form from toProtocolNames: one length byte, then the UTF-8 bytes of each
     * name, so a name "ab" becomes 0x02 'a' 'b'. The length is the char count, which equals the
     * UTF-8 byte count only for ASCII names.
     */
    public static byte[] encodeProtocols(List list) {
        Buffer2 buffer = new Buffer2();

        Iterator iterator = toProtocolNames(list).iterator();

        // Each name is written with its length in front
        while(iterator.hasNext()) {
            Object item = iterator.next();
            String protocolNow = (String)item;
            buffer.writeByte(protocolNow.length());
            buffer.writeUtf8(protocolNow);
        }
        // Reading buffer.size bytes drains everything written above into one array.
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public void dispatch(Object listener) {
        // Kind picks the listener type: 26 calls onTrigger, 27 onEventX2, 28 onChanged, and every
        // other kind, 16 included, onComplete. The listener must be of the matching type or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 26:
                ((TriggerCallback)listener).onTrigger();
                break;
            case 27:
                ((PlaybackEventListener)listener).onEventX2();
                break;
            case 28:
                ((ChangeListener)listener).onChanged();
                break;
            default:
                ((CompletionCallback)listener).onComplete();
        }

    }

    @Override
    public int getPriority(Format format) {
        // Every format gets the same priority.
        return 1;
    }

    @Override
    public void onEvent(EventRecord eventLog) {
    }

    // create() (the one-key renderer's group-1 parameters) is in ParamTables.smoothing.

    @Override
    public long nowMicros() {
        // Nanoseconds since boot, deep sleep included, divided down to microseconds: 2,500,000 ns
        // gives 2500.
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public byte readByte(ByteString5 string5, int index) {
        return string5.byteAt(index);
    }

    @Override
    public BytesDecoder createParser(Format format) {
        // supportsFormat returns false for every format, so a caller that checks support first
        // never reaches this throw.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public boolean installApk(ClassLoader classLoader, File optimizedDirectory, File sourceApk, boolean useThread) {
        // Delegates to RuntimeUtils.installSplitDex with the string "path" and new function
        // objects of kinds 17 and 18; its boolean result is returned unchanged.
        return RuntimeUtils.installSplitDex(classLoader, optimizedDirectory, sourceApk, useThread, new DexPathFunction((byte) 17), "path", new DexElementFunction((byte) 18));
    }

    @Override
    public void injectElements(ClassLoader classLoader, HashSet elements) {
        // Hands the elements to SqlUtil.injectDexElements along with a new kind-18
        // ElementInjectFunction.
        SqlUtil.injectDexElements(classLoader, elements, new ElementInjectFunction((byte) 18));
    }

    @Override
    public long nowNanos() {
        // System.nanoTime has an arbitrary origin, so this value, in microseconds after the
        // division, only means something as the difference between two calls.
        return System.nanoTime() / 1000L;
    }

    @Override
    public ByteString5 copyRange(ByteString5 string5, int startIndex, int endIndex) {
        // Accepts only 0 <= startIndex <= endIndex <= data.length; any other pair falls through to
        // throwIndexOutOfBounds. With 5 bytes, (1, 4) copies data[1..3] into a new 3-byte string,
        // and (2, 2) returns an empty one.
        if (startIndex >= 0 && startIndex <= endIndex) {
            byte[] value = string5.data;
            int len = value.length;
            if (endIndex <= len) {
                int ex = endIndex - startIndex;
                if (startIndex <= endIndex && endIndex <= len) {
                    if (ex == 0) {
                        byte[] dst = new byte[0];
                    return new ByteString5(dst);
                    } else {
                        byte[] dstx = new byte[ex];
                        System.arraycopy(value, startIndex, dstx, 0, ex);
                        return new ByteString5(dstx);
                    }
                }
            }
        }

        WindowHelper.throwIndexOutOfBounds();
        // Reached only if throwIndexOutOfBounds returns without throwing.
        return null;
    }

    /**
     * Lazily creates the shared SharedState with double-checked locking: once an instance exists
     * the first read skips the lock, and the second read inside the SharedState.class lock stops
     * two threads that both saw null from each creating one.
     */
    public SharedState getInstance() {
        SharedState instance = SharedState.instance;
        if (instance == null) {
            SharedState created;
            synchronized (SharedState.class) {
                created = SharedState.instance;
                if (created == null) {
                    created = new SharedState();
                    SharedState.instance = created;
                }
            }
            return created;
        }

        return instance;
    }

    /**
     * Both ends must be positive. Zero or negative input goes to LogUtils.fail and null is
     * returned.
     */
    public ObjectPair2 createRange(int start, int end) {
        boolean valid = false;
        if (start > 0 && end > 0) {
            valid = true;
        }

        if (!valid) {
            LogUtils.fail("Failed requirement.");
            return null;
        }

        // For example createRange(2, 5) gives the pair (2, 5) with start first.
        Integer startValue = start;
        Integer endValue = end;
        ObjectPair2 pair = new ObjectPair2(startValue, endValue);
        return pair;
    }

    @Override
    public Object getValue() {
        boolean flagValue;
        String stringValue;
        // Kind picks the flag: 19 to 21 read boolean experiment flags, 22 the attribution service
        // switch, 23 and 24 string settings, and every other kind the sgtm batch retry limit. Each
        // case calls its supplier's get before it reads the matching store.
        switch (kind) {
            case 19:
                ExperimentFlagsSupplier.supplier.get();
                flagValue = ((Boolean) ExperimentFlags.store.booleanFlag(
                        "45816274",
                        4,
                        false).get()).booleanValue();
                return new Boolean(flagValue);
            case 20:
                ExperimentFlagsSupplier.supplier.get();
                flagValue = ((Boolean) ExperimentFlags.store.booleanFlag(
                        "45770413",
                        16,
                        true).get()).booleanValue();
                return new Boolean(flagValue);
            case 21:
                ExperimentFlagsSupplier.supplier.get();
                flagValue = ((Boolean) ExperimentFlags.store.booleanFlag(
                        "45770443",
                        12,
                        true).get()).booleanValue();
                return new Boolean(flagValue);
            case 22:
                List entries = ConfigKeys2.entries;
                AttributionFlagsSupplier.supplier.get();
                return (Boolean) CqlDefaults.instance.booleanFlag(
                        "measurement.rb.attribution.service",
                        4,
                        true).get();
            case 23:
                entries = ConfigKeys2.entries;
                SgtmFlagsSupplier.supplier.get();
                // A comma-separated list of campaign parameter names; the default in the code
                // lists three.
                stringValue = (String) ConfigHolder10.config.stringFlag(
                        4,
                "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        "gclid,gbraid,gad_campaignid").get();
                return stringValue;
        case 24:
            entries = ConfigKeys2.entries;
            SgtmFlagsSupplier.supplier.get();
            // Endpoint string for the sgtm signal, with a default address written in the code.
            stringValue = (String)ConfigHolder10.config.stringFlag(
                        16,
                        "measurement.sgtm.google_signal.url",
                        "https://app-measurement.com/s/d"
                ).get();
                return stringValue;
            default:
                entries = ConfigKeys2.entries;
                SgtmFlagsSupplier.supplier.get();
                // The long flag is narrowed with intValue, so a value outside int range keeps only
                // its low 32 bits; the code default of -1 stays -1.
                long ex = (Long)ConfigHolder10.config.longFlag(
                        41,
                        -1L,
                        "measurement.sgtm.batch.retry_max_count"
                ).get();
                return Long.valueOf(ex).intValue();
        }
    }

    @Override
    public AlternateProvider createAlternate() {
        // Each call returns a new kind-17 instance, which takes the default branches of dispatch
        // and getValue.
        return new DefaultValue((byte) 17);
    }

    @Override
    public String resolve(String name, String defaultValue) {
        // Returns null for every name and ignores defaultValue.
        return null;
    }

    @Override
    public Object getValue2() {
        // Each call builds a new DoubleStore; nothing is cached.
        return new DoubleStore();
    }

    @Override
    public String toString() {
        // Kind 7 builds a key label from hashCode in hex, placed after "CreationExtras.Key@" and
        // followed by the ExtrasKeyType class name in angle brackets, so hash 255 gives
        // "CreationExtras.Key@ff<" + name + ">". Other kinds use Object.toString.
        switch(this.kind) {
            case 7:
                int hashCode = this.hashCode();
                RadixUtils.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                return TextJoiner.join("CreationExtras.Key@", hexString, "<", ClassReflection.factory.classOf(ExtrasKeyType.class).getName(), ">");
            default:
                return super.toString();
        }
    }

    /**
     * Shared instances for kinds 16 and 19 to 29, so callers need not allocate one per use.
     */
    public static final  DefaultValue KIND_16 = new DefaultValue((byte)16);
    public static final  DefaultValue KIND_19 = new DefaultValue((byte)19);
    public static final  DefaultValue KIND_20 = new DefaultValue((byte)20);
    public static final  DefaultValue KIND_21 = new DefaultValue((byte)21);


    public static final DefaultValue KIND_22 = new DefaultValue((byte)22);
    public static final DefaultValue KIND_23 = new DefaultValue((byte)23);
    public static final DefaultValue KIND_24 = new DefaultValue((byte)24);
    public static final DefaultValue KIND_25 = new DefaultValue((byte)25);
    public static final DefaultValue KIND_26 = new DefaultValue((byte)26);
    public static final DefaultValue KIND_27 = new DefaultValue((byte)27);
    public static final DefaultValue KIND_28 = new DefaultValue((byte)28);
    public static final DefaultValue KIND_29 = new DefaultValue((byte)29);


}
