/*
 * Builds ten shared template constants once, in the static initializer, from three sources.
 * KeyTemplateBuilder makes the first four, HpkeKeyTemplateBuilder the next two, and
 * HpkeTemplates.create the rest. Each builder is fresh, configured by setters and field
 * assignments, and then built. Any exception thrown while building goes to Assertions3.fail, and
 * the fields are assigned only after the try block.
 */
package unnamed;

public abstract class KeyTemplates2 {
    public static final AeadKeyTemplate AES128_GCM_TEMPLATE;
    public static final AeadKeyTemplate AES256_GCM_TEMPLATE;
    public static final StreamingKeyTemplate AES128_CTR_HMAC_TEMPLATE;
    public static final StreamingKeyTemplate AES256_CTR_HMAC_TEMPLATE;
    public static final HpkeKeyTemplate HPKE_AES128_TEMPLATE;
    public static final HpkeKeyTemplate HPKE_AES256_TEMPLATE;
    public static final HpkeTemplates ECIES_P256_TEMPLATE;
    public static final HpkeTemplates ECIES_P384_TEMPLATE;
    public static final HpkeTemplates ECDSA_P256_TEMPLATE;
    public static final HpkeTemplates ECDSA_P384_TEMPLATE;

    static {
        ColorSize colorSize = ColorSize.TINK;
        ColorChannel colorChannel = ColorChannel.NUMERIC;
        TemplateSpec templateSpec = TemplateSpec.STANDARD;
        OutputPrefixType outputPrefixType = OutputPrefixType.i;
        OutputPrefixType outputPrefixType2 = OutputPrefixType.e;
        // Locals start as null so that each one has a definitely assigned value after the try,
        // whichever step throws.
        AeadKeyTemplate aeadKeyTemplate = null;
        AeadKeyTemplate aeadKeyTemplate2 = null;
        StreamingKeyTemplate streamingKeyTemplate = null;
        StreamingKeyTemplate streamingKeyTemplate2 = null;
        HpkeKeyTemplate hpkeKeyTemplate = null;
        HpkeKeyTemplate hpkeKeyTemplate2 = null;
        HpkeTemplates eciesP256Template = null;
        HpkeTemplates eciesP384Template = null;
        HpkeTemplates ecdsaP256Template = null;
        try {
            // The two kind-12 templates share every step except the value given to setColumnName,
            // 16 for the first and 32 for the second; both set colorSize and finish with
            // templateBuilder.
            KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder((byte) 12);
            keyTemplateBuilder.prepare();
            keyTemplateBuilder.setColumnName(16);
            keyTemplateBuilder.builder();
            keyTemplateBuilder.build = colorSize;
            aeadKeyTemplate = keyTemplateBuilder.templateBuilder();
            KeyTemplateBuilder keyTemplateBuilder2 = new KeyTemplateBuilder((byte) 12);
            keyTemplateBuilder2.prepare();
            keyTemplateBuilder2.setColumnName(32);
            keyTemplateBuilder2.builder();
            keyTemplateBuilder2.build = colorSize;
            aeadKeyTemplate2 = keyTemplateBuilder2.templateBuilder();
            // Kind-11 builders set base size 16 before the column name, take colorChannel in place
            // of colorSize, and finish with streamingTemplate; again only the column name, 16 or
            // 32, differs.
            KeyTemplateBuilder keyTemplateBuilder3 = new KeyTemplateBuilder((byte) 11);
            keyTemplateBuilder3.setBaseSize(16);
            keyTemplateBuilder3.setColumnName(16);
            keyTemplateBuilder3.builder();
            keyTemplateBuilder3.build = colorChannel;
            streamingKeyTemplate = keyTemplateBuilder3.streamingTemplate();
            KeyTemplateBuilder keyTemplateBuilder4 = new KeyTemplateBuilder((byte) 11);
            keyTemplateBuilder4.setBaseSize(16);
            keyTemplateBuilder4.setColumnName(32);
            keyTemplateBuilder4.builder();
            keyTemplateBuilder4.build = colorChannel;
            streamingKeyTemplate2 = keyTemplateBuilder4.streamingTemplate();
            // The two kind-15 builders differ only in their seed and snapshot-state values, 16
            // versus 32; parameter 32, color size 16, the standard spec and prefix type e are
            // shared.
            HpkeKeyTemplateBuilder hpkeKeyTemplateBuilder = new HpkeKeyTemplateBuilder((byte) 15);
            hpkeKeyTemplateBuilder.setSeed(16);
            hpkeKeyTemplateBuilder.setParameter(32);
            hpkeKeyTemplateBuilder.setSnapshotState(16);
            hpkeKeyTemplateBuilder.setColorSize(16);
            hpkeKeyTemplateBuilder.spec = templateSpec;
            hpkeKeyTemplateBuilder.prefix = outputPrefixType2;
            hpkeKeyTemplate = hpkeKeyTemplateBuilder.build();
            HpkeKeyTemplateBuilder hpkeKeyTemplateBuilder2 = new HpkeKeyTemplateBuilder((byte) 15);
            hpkeKeyTemplateBuilder2.setSeed(32);
            hpkeKeyTemplateBuilder2.setParameter(32);
            hpkeKeyTemplateBuilder2.setSnapshotState(32);
            hpkeKeyTemplateBuilder2.setColorSize(16);
            hpkeKeyTemplateBuilder2.spec = templateSpec;
            hpkeKeyTemplateBuilder2.prefix = outputPrefixType2;
            hpkeKeyTemplate2 = hpkeKeyTemplateBuilder2.build();
            // These calls vary only by prefix type and integer: h with 12, then i with 12, then i
            // with 8.
            eciesP256Template = HpkeTemplates.create(OutputPrefixType.h, 12);
            eciesP384Template = HpkeTemplates.create(outputPrefixType, 12);
            ecdsaP256Template = HpkeTemplates.create(outputPrefixType, 8);
        } catch (Exception e) {
            Assertions3.fail(e);
        }
        AES128_GCM_TEMPLATE = aeadKeyTemplate;
        AES256_GCM_TEMPLATE = aeadKeyTemplate2;
        AES128_CTR_HMAC_TEMPLATE = streamingKeyTemplate;
        AES256_CTR_HMAC_TEMPLATE = streamingKeyTemplate2;
        HPKE_AES128_TEMPLATE = hpkeKeyTemplate;
        HPKE_AES256_TEMPLATE = hpkeKeyTemplate2;
        ECIES_P256_TEMPLATE = eciesP256Template;
        ECIES_P384_TEMPLATE = eciesP384Template;
        ECDSA_P256_TEMPLATE = ecdsaP256Template;
        ECDSA_P384_TEMPLATE = ecdsaP256Template;
    }
}
