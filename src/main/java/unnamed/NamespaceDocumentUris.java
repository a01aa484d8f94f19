/*
 * Protobuf-lite message that holds a namespace string (field 1) and a repeated list of document
 * URIs (field 2). The static block builds the default instance and registers it with the base
 * class. Method j answers the base class's numbered requests: initialization state, message info,
 * new instances, builders, the default instance and the parser. bitField0_ records whether the
 * namespace has been set.
 */
package unnamed;

public final class NamespaceDocumentUris extends com.google.android.icing.protobuf.c {
    public static final int DOCUMENT_URIS_FIELD_NUMBER = 2;
    public static final int NAMESPACE__FIELD_NUMBER = 1;
    private static final NamespaceDocumentUris DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private MutableCopyableList documentUris_;
    private String namespace_;

    static {
        NamespaceDocumentUris namespaceDocumentUris = new NamespaceDocumentUris();
        DEFAULT_INSTANCE = namespaceDocumentUris;
        com.google.android.icing.protobuf.c.u(NamespaceDocumentUris.class, namespaceDocumentUris);
    }

    public NamespaceDocumentUris() {
        this.namespace_ = "";
        this.documentUris_ = EmptyProtoList.EMPTY;
    }

    public static ProtoSchemaWrapper newBuilder() {
        return (ProtoSchemaWrapper) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object j(int methodInt) {
        switch (ProtoMethods.getMethodKind(methodInt)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These strings must name this class's fields exactly; renaming a field without
                // updating them breaks the message info.
                Object[] objArr = {"bitField0_", "namespace_", "documentUris_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NamespaceDocumentUris();
            case 4:
                return new ProtoSchemaWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile PARSER is re-read under the class lock,
                    // so only one parser is created even when threads race.
                    synchronized (NamespaceDocumentUris.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtoInitializer protoInitializer = new ProtoInitializer();
                            PARSER = protoInitializer;
                            parser = protoInitializer;
                        }
                    }
                }
                return parser;
            default:
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }

    public final void addAllDocumentUris(Iterable iterable) {
        MutableCopyableList list = this.documentUris_;
        // The starting list is the shared empty constant, so a list not flagged mutable is first
        // copied and the copy kept. This stops adds from changing the shared list.
        if (!((MutableFlag) list).mutable) {
            list = com.google.android.icing.protobuf.c.q(list);
            this.documentUris_ = list;
        }
        Codec.addAll(iterable, list);
    }

    public final void setNamespace(String str) {
        // Rejects null with a NullPointerException before any state changes.
        str.getClass();
        // Bit 0 marks the namespace as explicitly set.
        this.bitField0_ |= 1;
        this.namespace_ = str;
    }
}
