/*
 * Holds the map entry schema for string keys and message values, built once during class
 * initialization, with DefaultMessage's default instance as the default value.
 */
package unnamed;

public abstract class ProtoSchemas2 {
    public static final MapEntrySchema stringMessageSchema;

    static {
        WireFieldType fieldType = WireFieldType.STRING;
        WireFieldType fieldType2 = WireFieldType.MESSAGE;
        DefaultMessage defaultMessage = DefaultMessage.getDefaultInstance();
        stringMessageSchema = new MapEntrySchema(fieldType, fieldType2, defaultMessage);
    }
}
