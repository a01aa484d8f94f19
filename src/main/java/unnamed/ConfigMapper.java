/*
 * Transformer whose apply body is picked by the kind byte fixed at construction, with four shared
 * instances for kinds 0 to 3. Kind 0 resolves and caches a package value for the measurement
 * package, and kind 1 returns an empty string. Kind 2 copies a flag snapshot into a new FlagConfig
 * message, one FlagProto per flag. Every other kind, including 3, turns a matching exception into
 * a ResultRecord stamped with the current time. Callers must pass the input type their kind casts
 * to, or apply fails on the cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzom;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/* Mapping functions selected by kind. */
public final class ConfigMapper implements Transformer {
    public static final ConfigMapper MEASUREMENT_VERSION = new ConfigMapper((byte)0); public static final ConfigMapper EMPTY = new ConfigMapper((byte)1);
    public static final ConfigMapper FLAGS_TO_PROTO = new ConfigMapper((byte)2); public static final ConfigMapper FALLBACK_RECORD = new ConfigMapper((byte)3);
    /**
     * Chosen once per instance; every value other than 0, 1 and 2 reaches the default branch.
     */
    public final byte kind;
    public ConfigMapper(byte kind) { this.kind=kind; }

    @Override public final Object apply(Object in) { switch (kind) {
        case 0: {
            final Context context = (Context) in;
            // The shared cache is first read without locking; only when it is still null does the
            // code lock and check again, so callers racing on the first call wait and reuse the
            // value one of them resolved. A null result leaves the cache empty, so the next call
            // resolves again.
            String value = MeasurementCache.cachedValue;
            if (value == null) {
                synchronized (MeasurementCache.class) {
                    value = MeasurementCache.cachedValue;
                    if (value == null) {
                        value = PackageInfoUtils.resolve(context, "com.google.android.gms.measurement");
                        MeasurementCache.cachedValue = value;
                    }
                }
            }
            return value;
        }
        // Always returns the empty string; the input is not read.
        case 1: { final FlagValue defaults = FlagDefaults.DEFAULT; return ""; }
        case 2: {
            final FlagSnapshot bundle = (FlagSnapshot) in;
            final ForwardingStub builder = FlagConfig.newBuilder();
            final FlagConfig config;
            // A null snapshot yields an empty built config rather than an error.
            if (bundle == null) {
                config = (FlagConfig) builder.build();
            } else {
                // Each flag becomes its own FlagProto, added to the config in iteration order.
                for (FlagEntry flag : (Iterable<FlagEntry>) bundle.flags()) {
                    final ForwardingStub flagBuilder = FlagProto.newBuilder();
                    final String name = flag.getName();
                    // ensureMutable precedes every write to a builder's message, here and below,
                    // so each setter acts on a mutable message.
                    flagBuilder.ensureMutable();
                    ((FlagProto) flagBuilder.message).setName(name);
                    // The type case is 1-based: 1 to 5 map to long, bool, double, string and
                    // bytes. For example, type 3 gives typeIndex 2 and takes the double branch; a
                    // value above 5 reports an illegal argument and returns null.
                    final int type = flag.getTypeCase();
                    final int typeIndex = type - 1;
                    if (type == 0) {
                        throw null;
                    }
                    if (typeIndex != 0) {
                        if (typeIndex != 1) {
                            if (typeIndex != 2) {
                                if (typeIndex != 3) {
                                    if (typeIndex != 4) {
                                        Exceptions.illegalArgument("No known flag type");
                                        return null;
                                    }
                                    final ByteChunk bytes = flag.getBytesValue();
                                    flagBuilder.ensureMutable();
                                    ((FlagProto) flagBuilder.message).setBytesValue(bytes);
                                } else {
                                    final String text = flag.getStringValue();
                                    flagBuilder.ensureMutable();
                                    ((FlagProto) flagBuilder.message).setStringValue(text);
                                }
                            } else {
                                final double number = flag.getDoubleValue();
                                flagBuilder.ensureMutable();
                                ((FlagProto) flagBuilder.message).setDoubleValue(number);
                            }
                        } else {
                            final boolean enabled = flag.getBoolValue();
                            flagBuilder.ensureMutable();
                            ((FlagProto) flagBuilder.message).setBoolValue(enabled);
                        }
                    } else {
                        final long count = flag.getLongValue();
                        flagBuilder.ensureMutable();
                        ((FlagProto) flagBuilder.message).setLongValue(count);
                    }
                    // The flag is built and appended only after its name and value are set.
                    final FlagProto built = (FlagProto) flagBuilder.build();
                    builder.ensureMutable();
                    ((FlagConfig) builder.message).addFlag(built);
                }
                // Name, source and version are always copied, but the token only when the snapshot
                // reports one, so an absent token stays unset on the config.
                final String configName = bundle.getConfigName();
                builder.ensureMutable();
                ((FlagConfig) builder.message).setConfigName(configName);
                final String source = bundle.getSource();
                builder.ensureMutable();
                ((FlagConfig) builder.message).setSource(source);
                final long version = bundle.getVersion();
                builder.ensureMutable();
                ((FlagConfig) builder.message).setVersion(version);
                if (bundle.hasToken()) {
                    final ByteChunk token = bundle.getToken();
                    builder.ensureMutable();
                    ((FlagConfig) builder.message).setToken(token);
                }
                config = (FlagConfig) builder.build();
            }
            return config;
        }
        // Any exception whose a field differs from 29514 is rethrown unchanged; otherwise a
        // ResultRecord is built whose nested TimestampRecord holds System.currentTimeMillis() at
        // the moment of mapping.
        default: { final zzom e = (zzom) in; if (e.a != 29514) { throw e; } final ForwardingStub a = ResultRecord.newBuilder(); final ForwardingStub a2 = TimestampRecord.newBuilder(); final long crashTimeMillis = System.currentTimeMillis(); a2.ensureMutable(); ((TimestampRecord) a2.message).setTimeMillis(crashTimeMillis); a.ensureMutable(); ((ResultRecord) a.message).setTimestamp((TimestampRecord) a2.build()); return (ResultRecord) a.build(); }
    } }
}
