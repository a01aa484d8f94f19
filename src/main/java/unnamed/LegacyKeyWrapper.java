/*
 * AEAD key object that pairs parameters with an optional key id and the output prefix derived from
 * them; create checks that the id fits the variant before building the prefix.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class LegacyKeyWrapper extends AdResponseBase {
    public final AeadKeyParameters parameters;
    public final ByteData outputPrefix;
    public final Integer idRequirement;

    public LegacyKeyWrapper(AeadKeyParameters params, ByteData outputPrefix, Integer idRequirement) {
        this.parameters = params;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static LegacyKeyWrapper create(AeadKeyParameters params, Integer idRequirement) throws GeneralSecurityException {
        ByteData outputPrefix;
        AeadVariant variant = params.variant;
        // ByteBuffer writes big-endian by default, so id 0x01020304 gives the five bytes 01 01 02
        // 03 04.
        if (variant == AeadVariant.TINK) {
            if (idRequirement == null) {
                // The null return is reached only if Assertions3.fail returns rather than throws.
                Assertions3.fail("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            // TINK prefix: marker byte 1 followed by the key id
            outputPrefix = ByteData.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
        } else if (variant == AeadVariant.NO_PREFIX) {
            if (idRequirement != null) {
                Assertions3.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            // NO_PREFIX forbids an id and yields an output prefix of zero length.
            outputPrefix = ByteData.copyOf(new byte[0]);
        } else {
            // Any other variant is rejected with its display name in the message.
            throw new GeneralSecurityException("Unknown Variant: ".concat(variant.displayName));
        }
        return new LegacyKeyWrapper(params, outputPrefix, idRequirement);
    }

    @Override
    public final OptionalFeature getParameters() {
        return this.parameters;
    }

    @Override
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final ByteData getOutputPrefix() {
        return this.outputPrefix;
    }
}
