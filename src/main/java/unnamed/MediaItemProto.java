/*
 * Lite-style protobuf message with count, timestamp and title fields. Its single default instance
 * is created and registered with ProtoBuilderParent when the class is initialized. dynamicMethod
 * answers the parent's numbered requests, and the two getters read the stored fields.
 */
package unnamed;

public final class MediaItemProto extends ProtoBuilderParent {
    private static final MediaItemProto DEFAULT_INSTANCE;
    private int count_;
    private long timestamp_;
    private String title_ = "";

    static {
        MediaItemProto fileItemProto = new MediaItemProto();
        DEFAULT_INSTANCE = fileItemProto;
        ProtoBuilderParent.registerDefaultInstance(MediaItemProto.class, fileItemProto);
    }

    public static MediaItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        // The request number is shifted down by one. 3 yields the message info, 4 a new empty
        // message, 5 a builder over the default instance, 6 the default instance itself and 7 a
        // parser; any other number yields null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return i2 != 6 ? null : ProtoBuilderParent.parserFor(MediaItemProto.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new MediaItemProto();
        }
        objArr = new Object[]{"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final String getTitle() {
        return this.title_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
