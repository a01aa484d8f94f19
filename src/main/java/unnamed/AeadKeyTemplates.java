/*
 * Builds two static entries when the class loads: a constructor entry that ties the SIV key class
 * to its primitive through the shared converter, and a template entry for the AES-GCM-SIV key type
 * URL. The key format type is registered between the two.
 */
package unnamed;

public abstract class AeadKeyTemplates {
    public static final KeyConstructorEntry aesGcmSivKeyFormat;
    public static final KeyTemplateEntry aesGcmSivKeyTemplate;

    static {
        Class<SivKey> cls = SivKey.class;
        aesGcmSivKeyFormat = new KeyConstructorEntry(cls, SivPrimitive.class, KeyConverter.INSTANCE);
        // reading the field makes sure the format class is loaded
        int initValue = SivKeyFormat.initValue;
        GeneratedMessage4.registerType(SivKeyFormat.class);
        aesGcmSivKeyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", 3, SivPrimitive.class);
    }
}
