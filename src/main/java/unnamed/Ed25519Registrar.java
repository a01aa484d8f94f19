/*
 * Builds the Ed25519 key manager registrations, key templates and key formats once, as static
 * constants, when the class loads. Each registration pairs the private or public key proto class
 * with its public-facing key class and a parser singleton. Each template names its key type URL
 * and its public key class. Each marker message class is initialized before its template is built.
 */
package unnamed;

public abstract class Ed25519Registrar
{
    public static final KeyManagerRegistration privateKeyManagerRegistration;
    public static final KeyManagerRegistration publicKeyManagerRegistration;
    public static final TypedKey privateKeyTemplate;
    public static final KeyTemplateEntry publicKeyTemplate;
    public static final GreekMarker privateKeyFormat;
    public static final KeyFormatHolder publicKeyFormat;
    
    static {
        privateKeyManagerRegistration = new KeyManagerRegistration(Ed25519PrivateKeyProto.class, Ed25519PrivateKeyPublic.class, PrivateKeyParser.INSTANCE);
        publicKeyManagerRegistration = new KeyManagerRegistration(Ed25519PublicKeyProto.class, Ed25519PublicKeyPublic.class, PublicKeyParser.INSTANCE);
        final int privateMarker = ConfigMessage9.marker;
        ProtoMessage.initialize(ConfigMessage9.class);
        privateKeyTemplate = new TypedKey("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", 4, Ed25519PrivateKeyPublic.class);
        final int publicMarker = PublicKeyMarker.marker;
        ProtoMessage.initialize(PublicKeyMarker.class);
        publicKeyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", 5, Ed25519PublicKeyPublic.class);
        // Both formats are existing singletons, so every user shares the same instances.
        privateKeyFormat = GreekMarker.ZETA;
        publicKeyFormat = KeyFormatHolder.INSTANCE;
    }
}
