/*
 * Immutable pair of an indexing type and a byte-sized tokenizer type, compared, hashed and printed
 * by those two numbers.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$StringIndexingConfigParcelCreator;

import java.util.Objects;

public final class StringIndexingConfig extends ParcelableBase {
    public final int indexingType;
    public final byte tokenizerType;

    static {
        new StubCreators$StringIndexingConfigParcelCreator();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringIndexingConfig)) {
            return false;
        }
        StringIndexingConfig stringIndexingConfig = (StringIndexingConfig) obj;
        if (this.indexingType != stringIndexingConfig.indexingType || this.tokenizerType != stringIndexingConfig.tokenizerType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.indexingType;
        // Both fields feed the hash, matching equals, so equal configs always produce equal
        // hashes.
        return Objects.hash(Integer.valueOf(i), Integer.valueOf(this.tokenizerType));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For indexing type 1 and tokenizer 2, the output is {indexingType: 1, tokenizerType: 2}.
        sb.append("{indexingType: ");
        sb.append(this.indexingType);
        sb.append(", ");
        sb.append("tokenizerType: ");
        sb.append((int) this.tokenizerType);
        sb.append("}");
        return sb.toString();
    }

    public StringIndexingConfig(int i, int b) {
        this.indexingType = i;
        // The narrowing cast keeps only the low eight bits, so a tokenizer of 256 is stored as 0
        // and equals a config built with 0.
        this.tokenizerType = (byte) b;
    }
}
