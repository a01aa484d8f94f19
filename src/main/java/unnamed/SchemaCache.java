/*
 * Builds and caches one message schema per protobuf message class and shares it through the
 * INSTANCE singleton. getSchema checks the class against the supported base types, gets its
 * RawMessageInfo from the lookup cache's CompositeMessageFactory, and then makes two choices:
 * whether flag bit 2 is set, and whether the class is a protobuf.c, which selects the .lite
 * helpers, or not, which selects the .full ones. The result is published with putIfAbsent so that
 * concurrent callers agree on one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final LookupCache schemaFactory = new LookupCache((byte) 1);

    public final MessageSchema2 getSchema(Class messageType) {
        NullChecks.checkNotNull(messageType, "messageType");

        ConcurrentHashMap schema = this.schemaCache;
        // A cached schema is returned at once, with no message info lookup or building.
        MessageSchema2 messageSchema = (MessageSchema2) schema.get(messageType);

        if (messageSchema == null) {
            // A class passes if it is a protobuf.c, if g.a is null, or if it is assignable to g.a,
            // so a null g.a lets every class through.
            if (!com.google.android.icing.protobuf.c.class.isAssignableFrom(messageType)
                    && com.google.android.icing.protobuf.g.a != null
                    && !com.google.android.icing.protobuf.g.a.isAssignableFrom(messageType)) {
                LogUtils.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }

            RawMessageInfo messageInfo = ((CompositeMessageFactory) schemaFactory.delegate).messageInfoFor(messageType);
            // When bit 2 is set, the schema is built directly from the default instance plus an
            // extension set; otherwise e.v builds it from the full message info.
            boolean proto3 = (messageInfo.flags & 2) == 2;
            if (proto3) {

                if (com.google.android.icing.protobuf.c.class.isAssignableFrom(messageType)) {
                    messageSchema = new com.google.android.icing.protobuf.f(
                            com.google.android.icing.protobuf.g.c,
                            ExtensionSchemaSet.lite,
                            messageInfo.defaultInstance);

                } else {

                    // The full extension set can be null, in which case this throws a
                    // runtime-not-loaded error instead of building a schema with null.
                    ExtensionSupport fullExtensions = ExtensionSchemaSet.full;
                    if (fullExtensions == null) {
                        LogUtils.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    messageSchema = new com.google.android.icing.protobuf.f(
                            com.google.android.icing.protobuf.g.b,
                            fullExtensions,
                            messageInfo.defaultInstance);
                }

            } else {

                if (com.google.android.icing.protobuf.c.class.isAssignableFrom(messageType)) {
                    // Extensions are passed only when EnumIndex.of(syntax) is not 1; for 1, null
                    // is passed.
                    messageSchema = com.google.android.icing.protobuf.e.v(
                            messageInfo,
                            InstanceFactories.lite,
                            ListSchemas.lite,
                            com.google.android.icing.protobuf.g.c,
                            EnumIndex.of(messageInfo.getSyntax()) != 1 ? ExtensionSchemaSet.lite : null,
                            MapSchemas.lite);

                } else {

                    ExtensionSupport fullExtensions;
                    // This follows the lite rule, but a missing full extension set is an error
                    // only when extensions are needed.
                    if (EnumIndex.of(messageInfo.getSyntax()) != 1) {
                        fullExtensions = ExtensionSchemaSet.full;
                        if (fullExtensions == null) {
                            LogUtils.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    } else {
                        fullExtensions = null;
                    }
                    messageSchema = com.google.android.icing.protobuf.e.v(
                            messageInfo,
                            InstanceFactories.full,
                            ListSchemas.full,
                            com.google.android.icing.protobuf.g.b,
                            fullExtensions,
                            MapSchemas.full);
                }
            }

            // Two threads can build a schema for the same class at the same time; putIfAbsent
            // keeps the first stored one, and the other thread drops its own, so every caller gets
            // the same instance.
            MessageSchema2 last = (MessageSchema2) schema.putIfAbsent(messageType, messageSchema);

            if (last != null) {
                messageSchema = last;
            }
        }

        return messageSchema;
    }
}
