/*
 * AEAD parameter value identified by a key URI and a KmsVariant; equality, hashing and the text
 * form all derive from just those two fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParameters {
    public final String keyUri;
    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasKeyVariant() {
        // Every variant except NO_PREFIX counts as having a key variant.
        return this.variant != KmsVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object o) {
        // The URI is compared by content, the variant by identity.
        return o instanceof LegacyKmsAeadParameters
                && ((LegacyKmsAeadParameters) o).keyUri.equals(this.keyUri)
                && ((LegacyKmsAeadParameters) o).variant == this.variant;
    }
    @Override
    public final int hashCode() {
        // Including the class object makes this hash differ from a hash of the two fields alone.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String varName = this.variant.label;
        String keyUri = this.keyUri;
        // Only a capacity hint: 45 is the length of the two literal fragments, plus 1 for the
        // closing parenthesis; a null URI counts as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(keyUri).length() + 45 + varName.length() + 1);
        StringUtil.appendFourTo(sb, "LegacyKmsAead Parameters (keyUri: ", keyUri, ", variant: ", varName);
        sb.append(")");

        return sb.toString();
    }
}
