/*
 * Static holder that, on class load, registers two constructors for CMAC keys (a chunked one and a
 * MAC one). It also creates a key-type entry pairing the AES-CMAC type URL with the MAC primitive.
 */
package unnamed;

public abstract class CryptoKeyTemplates {
    public static final KeyManagerRegistration aesKeyTemplate;
    public static final KeyManagerRegistration aesCmacKeyTemplate;
    public static final KeyTemplateEntry aesCmacKeyType;

    static {
        Class<CmacKey> cls = CmacKey.class;
        aesKeyTemplate = new KeyManagerRegistration(cls, AesCmacFactory.class, CmacChunkedConstructor.INSTANCE);
        aesCmacKeyTemplate = new KeyManagerRegistration(cls, MacPrimitive.class, CmacMacConstructor.INSTANCE);
        int version = CmacKeyProto.protoVersion;
        ProtoMessage.parserFor(CmacKeyProto.class);
        aesCmacKeyType = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", 3, MacPrimitive.class);
    }
}
