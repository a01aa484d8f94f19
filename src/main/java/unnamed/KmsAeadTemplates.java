/*
 * Builds three constants once, in the static initializer: a KeyManagerRegistration that pairs
 * LegacyKeyWrapper with BytesProcessor under the default PrivateKeyParser, a KeyTemplateEntry for
 * the Tink KmsAeadKey type URL, and the default KeyFormatHolder.
 */
package unnamed;

public abstract class KmsAeadTemplates {
    public static final KeyManagerRegistration keyTypeConverter;
    public static final KeyTemplateEntry kmsAeadKeyTemplate;
    public static final KeyFormatHolder kmsAeadKeyFormat;

    static {
        Class<LegacyKeyWrapper> cls = LegacyKeyWrapper.class;
        Class<BytesProcessor> cls2 = BytesProcessor.class;
        PrivateKeyParser privateKeyParser = PrivateKeyParser.DEFAULT;
        keyTypeConverter = new KeyManagerRegistration(cls, cls2, privateKeyParser);
        int fieldNumber = ListResponseProto.DEFAULT_FIELD_NUMBER;
        // ListResponseProto is loaded before the template entry is created.
        ProtoMessage.ensureLoaded(ListResponseProto.class);
        kmsAeadKeyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", 6, BytesProcessor.class);
        kmsAeadKeyFormat = KeyFormatHolder.DEFAULT;
    }

}
