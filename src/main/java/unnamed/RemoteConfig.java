/*
 * A protobuf-lite message with one registered default instance. parseFrom parses a stream against
 * that default and checks initialisation before casting. dynamicMethod answers the runtime's
 * numbered requests for schema, instances, builder, default and parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.InputStream;

public final class RemoteConfig extends ProtoBuilderParent {
    /**
     * Registered in the static block, so it exists before parseFrom or dynamicMethod can use it.
     */
    private static final RemoteConfig DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private ProtoList items = ProtoArrayList.EMPTY;
    private boolean active;
    private int version;
    private boolean locked;
    private boolean verified;
    private boolean enabled;

    public final String getName() { return this.name; }

    /**
     * Reports the active field.
     */
    public final boolean isEnabled() { return this.active; }

    static {
        RemoteConfig defaultInstance = new RemoteConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(RemoteConfig.class, defaultInstance);
    }

    public static RemoteConfig parseFrom(InputStream stream, ProtoExtensionRegistry registry) throws zzagl {
        ProtoBuilderParent message = ProtoBuilderParent.parsePartial(DEFAULT_INSTANCE, ProtoInput.fromStream(stream), registry);
        // Checks that the parsed message is fully initialised before it is cast and returned.
        verifyInitialized(message);
        return (RemoteConfig) message;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one. So 3 returns the field table, 4 a new
        // instance, 5 a builder around the default, 6 the default itself, 7 the parser, and
        // anything else null.
        int index = method - 1;
        switch (index) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", FixEnumType.INSTANCE, "", "", ""};
                RemoteConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoTable(defaultInstance, "", objects);
            case 3:
                return new RemoteConfig();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(RemoteConfig.class);
            default:
                return null;
        }
    }
}
