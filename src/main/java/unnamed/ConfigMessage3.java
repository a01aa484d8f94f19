/*
 * Protocol buffer message with a presence bitmask and scalar, string, list, map and nested-message
 * fields, plus static helpers that parse it from a file stream and create builders. A single
 * default instance is created and registered when the class loads. The dynamicMethod switch
 * supplies the schema, new instances, builders and that default to the shared runtime.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.FileInputStream;
import java.util.List;

public final class ConfigMessage3 extends ProtoBuilderParent {
    private static final FieldInfoFactory zzk;
    private static final ConfigMessage3 zzq;
    /**
     * Presence bits: 1 backs hasId, 8 is set by setTimestamp and 16 backs hasExtras; no other bits
     * are read here.
     */
    private int zzb;
    private boolean zze;
    private long zzg;
    private MediaItemProto zzl;
    private boolean zzm;
    private boolean zzn;
    private ExtrasProto zzo;
    private boolean zzp;
    private Message3 zzd = Message3.EMPTY;
    private String zzf = "";
    private LazyList zzh;
    private LazyList zzi;
    private MapFieldHolder zzj;

    static {
        zzk = new FieldInfoBuilder((byte) 22);
        zzq = new ConfigMessage3();

        // Registration happens once at class load, and case 6 of dynamicMethod looks the instance
        // up again by class.
        ProtoBuilderParent.registerDefault(ConfigMessage3.class, zzq);
    }
    /**
     * Fresh instances share the EMPTY list and map constants rather than allocating their own.
     */
    public ConfigMessage3() {
        LazyList emptyList = ListFactory.EMPTY;
        zzh = emptyList;
        zzi = emptyList;
        zzj = MapFactory.EMPTY;
    }

    /**
     * Parses a possibly partial message, then runs checkInitialized on it before the cast, so
     * callers only get a message that passed that check; parse failures surface as zzagl.
     */
    public static ConfigMessage3 parseFrom(FileInputStream stream, ExtensionRegistryLite registry) throws zzagl {
        ProtoBuilderParent message = ProtoBuilderParent.parsePartialFrom(
                zzq, 
                CodedInputStreamHolder.newInstance(stream), 
                registry);
        ProtoBuilderParent.checkInitialized(message);
        return (ConfigMessage3) message;
    }

    public static ConfigBuilder newBuilder() {
        return ((ConfigBuilder) zzq.toBuilder());
    }

    public static ConfigMessage3 getDefaultInstance() {
        return zzq;
    }

    public final MappedEnumList getFieldIterator() {
        return new MappedEnumList(zzj, zzk);
    }

    public final boolean hasExtras() {
        if ((zzb & 16) != 0) {
            return true;
        }
        return false;
    }

    public final MediaItemProto getLimits() {
        // Never returns null: an unset nested field falls back to MediaItemProto's default
        // instance, and getExtras does the same with ExtrasProto.
        return zzl == null ? MediaItemProto.getDefaultInstance() : zzl;
    }

    public final boolean isActive() {
        return zzm;
    }

    public final boolean isVerified() {
        return zzn;
    }

    public final ExtrasProto getExtras() {
        return zzo == null ? ExtrasProto.getDefaultInstance() : zzo;
    }

    public final boolean isFlagged() {
        return zzp;
    }

    /**
     * Sets the presence bit in zzb alongside the value, so hasTimestamp-style checks on bit 8 see
     * it.
     */
    public final void setTimestamp(long timestamp) {
        zzb = zzb | 8;
        zzg = timestamp;
    }

    @Override
    public final Object dynamicMethod(int type) {
        String buildInfo = "";

        // The runtime's code is shifted down by one, so type 3 reaches case 2 and returns the
        // message info; codes outside 3 to 7 return null.
        switch (type - 1) {
        default: return null;

        case 2: 
            Object[] versions = {buildInfo, buildInfo, buildInfo, buildInfo, buildInfo, buildInfo, buildInfo, buildInfo, FixEnumType.DEFAULT, buildInfo, buildInfo, buildInfo, buildInfo, buildInfo};

            final ConfigMessage3 localObject = zzq;
            return new RawMessageInfo(localObject, buildInfo, versions);
        
        case 3: 
            return new ConfigMessage3();
        
        case 4: 
            return new ConfigBuilder(zzq);
        
        case 5: 
            return zzq;

        case 6: 
            return ProtoBuilderParent.getDefault(ConfigMessage3.class);
        }
    }

    public final boolean hasId() {
        if ((zzb & 1) != 0) {
            return true;
        }
        return false;
    }

    public final Message3 getPayload() {
        return zzd;
    }

    public final boolean isEnabled() {
        return zze;
    }

    public final String getName() {
        return zzf;
    }

    public final long getTimestamp() {
        return zzg;
    }

    public final LazyList getFieldA() {
        return zzh;
    }

    public final List getItems() {
        return zzi;
    }
}
