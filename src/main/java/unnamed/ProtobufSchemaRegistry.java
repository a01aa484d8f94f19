/*
 * Keeps one shared cache from protobuf message class to schema, building each schema the first
 * time its class is requested. getSchema picks the lite or full runtime helpers by whether the
 * class is assignable to androidx.datastore.preferences.protobuf.e. Bit 2 of the message info's
 * flags chooses between two schema forms. Insertion uses putIfAbsent on a ConcurrentHashMap, so
 * when two threads build the same schema at once, both get the first one stored. Failures are
 * reported through LogUtils and return null without being cached.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtobufSchemaRegistry {
    public static final ProtobufSchemaRegistry INSTANCE = new ProtobufSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final ViewParams infoFactory = new ViewParams((byte) 1);

    public final ProtoSchema getSchema(Class<?> type) {
        ArgChecks.checkNotNull(type, "messageType");
        ConcurrentHashMap cache = this.schemaCache;

        ProtoSchema cached = (ProtoSchema) cache.get(type);
        if (cached == null) {
            boolean isLite = androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(type);
            ExtensionAccess noExtensions = null;
            // A class outside the lite base must extend the loaded generated-message class. If
            // that class is present and type does not extend it, the call reports the problem and
            // returns null.
            if (!isLite) {
                Class generatedMessage = androidx.datastore.preferences.protobuf.i.a;
                if (generatedMessage != null && !generatedMessage.isAssignableFrom(type)) {
                    LogUtils.reportInvalidArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo info = ((MessageInfoFactory) this.infoFactory.factory).messageInfoFor(type);
            ProtoSchema schema;
            // When bit 2 of flags is set, the schema is built from unknown fields, extension
            // access and the default instance only.
            if ((info.flags & 2) == 2) {
                if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(type)) {
                    androidx.datastore.preferences.protobuf.l unknownFields = androidx.datastore.preferences.protobuf.i.c;
                    ExtensionAccess extensions = ExtensionAccessors.lite;
                    androidx.datastore.preferences.protobuf.a_2 defaultInstance = info.defaultInstance;
                    schema = new androidx.datastore.preferences.protobuf.h(unknownFields, extensions, defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.j unknownFields = androidx.datastore.preferences.protobuf.i.b;
                    ExtensionAccess extensions = ExtensionAccessors.full;
                    // The full runtime's extension access can be null. The call then reports it
                    // and returns null, and since nothing is cached, the next call for this type
                    // tries again.
                    if (extensions == null) {
                        LogUtils.reportIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    androidx.datastore.preferences.protobuf.a_2 defaultInstance = info.defaultInstance;
                    schema = new androidx.datastore.preferences.protobuf.h(unknownFields, extensions, defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(type)) {
                // Extension access is passed only when the syntax's ordinal is not 1; otherwise
                // null is passed.
                schema = androidx.datastore.preferences.protobuf.g.w(info, NewInstanceSchemas.lite, ListFieldSchemas.lite,
                        androidx.datastore.preferences.protobuf.i.c,
                        Enums.ordinal(info.getSyntax()) != 1 ? ExtensionAccessors.lite : noExtensions, MapFieldSchemas.lite);
            } else {
                NewInstanceSchema newInstance = NewInstanceSchemas.full;
                ListFieldSchema listFields = ListFieldSchemas.full;
                androidx.datastore.preferences.protobuf.j unknownFields = androidx.datastore.preferences.protobuf.i.b;
                ExtensionAccess extensions;
                if (Enums.ordinal(info.getSyntax()) != 1) {
                    extensions = ExtensionAccessors.full;
                    if (extensions == null) {
                        LogUtils.reportIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                schema = androidx.datastore.preferences.protobuf.g.w(info, newInstance, listFields, unknownFields, extensions, MapFieldSchemas.full);
            }
            // If another thread stored a schema first, that one wins and the schema built here is
            // dropped.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(type, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return cached;
    }
}
