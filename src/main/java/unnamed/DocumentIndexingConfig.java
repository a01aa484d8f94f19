/*
 * Immutable value that pairs a flag for indexing nested properties with a list of indexable nested
 * properties. It offers value equality, hashing and a brace-delimited string form.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$DocumentIndexingConfigParcelCreator;

import java.util.ArrayList;
import java.util.Objects;

public final class DocumentIndexingConfig extends ParcelableBase {
    public final boolean indexNestedProperties;
    public final ArrayList indexableNestedPropertiesList;

    static {
        // The parcel creator is constructed only for its side effect when the class loads; the
        // instance is discarded.
        new StubCreators$DocumentIndexingConfigParcelCreator();
    }

    public DocumentIndexingConfig(ArrayList indexableNestedPropertiesList, boolean indexNestedProperties) {
        this.indexNestedProperties = indexNestedProperties;
        this.indexableNestedPropertiesList = indexableNestedPropertiesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DocumentIndexingConfig)) {
                return false;
            }
            DocumentIndexingConfig other = (DocumentIndexingConfig) obj;
            // Both the flag and the list must match. The list check calls equals on this object's
            // list, so a null list here throws.
            if (!Objects.equals(Boolean.valueOf(this.indexNestedProperties), other.indexNestedProperties)
                    || !this.indexableNestedPropertiesList.equals(other.indexableNestedPropertiesList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs hash equally;
        // Objects.hash accepts a null list.
        return Objects.hash(Boolean.valueOf(this.indexNestedProperties), this.indexableNestedPropertiesList);
    }

    @Override
    public final String toString() {
        // Example: true with a list of "a" and "b" gives {indexNestedProperties: true,
        // indexableNestedPropertiesList: [a, b]}.
        StringBuilder sb = new StringBuilder("{indexNestedProperties: ");
        sb.append(this.indexNestedProperties);
        sb.append(", indexableNestedPropertiesList: ");
        sb.append(this.indexableNestedPropertiesList);
        sb.append("}");
        return sb.toString();
    }
}
