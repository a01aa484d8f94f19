package unnamed;

public abstract class ProtoSchemas {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        SchemaCache schemaCache = SchemaCache.INSTANCE;
        InstanceSchema schema = null;
        try {
            // Loaded reflectively, so the full schema is used only when that class can be found
            // and built.
            schema = (InstanceSchema)Class.forName("com.google.android.icing.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception exception) {
            // the full schema is optional and stays null when it cannot be loaded
        }
        fullSchema = schema;
        // liteSchema is always set, giving a fallback when fullSchema is null.
        liteSchema = new InstanceSchema();
    }
}
