/*
 * Builds the fixed AES-EAX key objects once, when the class loads. It registers AesEaxKey with
 * BytesProcessor and the default parser, and registers ProtoConfig2 with GeneratedMessage4. It
 * also creates a key template entry for the Tink AesEaxKey type URL and exposes the default key
 * format.
 */
package unnamed;

import androidx.constraintlayout.core.motion.parse.KeyParser;

public abstract class AesEaxKeyHolder
{
    public static final KeyManagerRegistration keyTypeEntry;
    public static final KeyTemplateEntry aesEaxKeyTemplate;
    public static final KeyFormatHolder outputPrefix;

    static {
        Class<AesEaxKey> aesEaxKeyClass = AesEaxKey.class;
        Class<BytesProcessor> bytesProcessorClass = BytesProcessor.class;
        KeyParser parser = KeyParser.DEFAULT;
        // Each public field is final and assigned only in this static block, so callers always see
        // the fully built values.
        keyTypeEntry = new KeyManagerRegistration(aesEaxKeyClass, bytesProcessorClass, parser);
        // Reading the field makes sure ProtoConfig2 is initialized before registration.
        int numberField = ProtoConfig2.NUMBER_FIELD;
        GeneratedMessage4.register((Class<?>)ProtoConfig2.class);
        aesEaxKeyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesEaxKey", 3, BytesProcessor.class);
        outputPrefix = KeyFormatHolder.DEFAULT_FORMAT;
    }
}
