/*
 * Protobuf-style message for a session with a name, a label and start, end and duration times in
 * milliseconds. Setters record a presence bit per field, from 0x1 for name up to 0x10 for
 * duration. A default instance is built and registered with ProtoMessage when the class loads, and
 * parseFrom, newBuilder and dynamicMethod all start from it.
 */
package unnamed;

import java.util.Objects;

public final class SessionInfo extends ProtoMessage {
    private static final SessionInfo DEFAULT_INSTANCE;

    /**
     * Bits 0x1 name, 0x2 label, 0x4 start, 0x8 end, 0x10 duration; getters ignore them and return
     * the stored value.
     */
    private int presenceBits;
    
    private String name;
    
    private String label;
    
    private long startTimeMs;
    
    private long endTimeMs;
    
    private long durationMs;
    
    /**
     * Strings start empty rather than null, and the string setters reject null.
     */
    public SessionInfo() {
        String s1 = "";
        String s2 = "";
        this.name = s1;
        this.label = s2;
    }
    
    public static SessionInfo getDefaultInstance() {
        return SessionInfo.DEFAULT_INSTANCE;
    }
    
    /**
     * Parses with the EMPTY extension lookup, then fails if the result is not initialized.
     */
    public static SessionInfo parseFrom(CodedInput o) {
        SessionInfo defaultInstance = SessionInfo.DEFAULT_INSTANCE;
        ExtensionLookup defaultLookup = ExtensionLookup.DEFAULT;
        int runtimeFlags = ProtoRuntime.FLAGS;
        ProtoMessage message = SessionInfo.parsePartialFrom(defaultInstance, o, ExtensionLookup.EMPTY);
        ProtoMessage.checkMessageInitialized(message);
        return (SessionInfo) message;
    }

    /**
     * Unlike the one-argument form, this returns the parsed message without the initialization
     * check.
     */
    public static SessionInfo parseFrom(CodedInput o, ExtensionLookup lookup) {
        return (SessionInfo) SessionInfo.parsePartialFrom(SessionInfo.DEFAULT_INSTANCE, o, lookup);
    }
    
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }
    
    public final long getEndTimeMs() {
        return this.endTimeMs;
    }
    
    public final long getDurationMs() {
        return this.durationMs;
    }
    
    public final void setName(String s) {
        Objects.requireNonNull(s);
        this.presenceBits |= 0x1;
        this.name = s;
    }
    
    public final void setLabel(String s) {
        Objects.requireNonNull(s);
        this.presenceBits |= 0x2;
        this.label = s;
    }

    public final void setStartTimeMs(long j) {
        this.presenceBits |= 0x4;
        this.startTimeMs = j;
    }

    public final void setEndTimeMs(long j) {
        this.presenceBits |= 0x8;
        this.endTimeMs = j;
    }

    public final void setDurationMs(long j) {
        this.presenceBits |= 0x10;
        this.durationMs = j;
    }

    public static SessionInfoBuilder newBuilder() {
        return (SessionInfoBuilder) SessionInfo.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // Kind 2 gives a RawMessageInfo3 for the default instance, 3 a new empty message, 4 a
        // builder from the default instance, and any other kind null.
        switch(Enums.getMethodKind(i)) {
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo3(SessionInfo.DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            }
            case 3: {
                return new SessionInfo();
            }
            case 4: {
                return new SessionInfoBuilder(SessionInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        ProtoMessage.registerDefaultInstance(SessionInfo.class, sessionInfo);
    }
}
