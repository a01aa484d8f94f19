/*
 * Immutable pair of ints for a joinable value type and a delete-propagation type, with field-wise
 * equality, a matching hash and a brace-style string. The static block creates one parcel creator
 * when the class loads and discards it.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$JoinableConfigParcelCreator;

import java.util.Objects;

public final class JoinableConfig extends ParcelableBase {
    public final int deletePropagationType;
    public final int joinableValueType;

    static {
        new StubCreators$JoinableConfigParcelCreator();
    }

    public JoinableConfig(int joinableValueType, int deletePropagationType) {
        this.joinableValueType = joinableValueType;
        this.deletePropagationType = deletePropagationType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JoinableConfig)) {
                return false;
            }
            JoinableConfig joinableConfig = (JoinableConfig) obj;
            // Boxing and Integer.equals give the same result as == on the two ints.
            if (Integer.valueOf(this.joinableValueType).equals(Integer.valueOf(joinableConfig.joinableValueType)) && this.deletePropagationType == joinableConfig.deletePropagationType) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal configs hash equally.
        return Objects.hash(Integer.valueOf(this.joinableValueType), Integer.valueOf(this.deletePropagationType));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Values 1 and 2 give "{joinableValueType: 1, deletePropagationType: 2}".
        StringBuilder sb = new StringBuilder("{joinableValueType: ");
        sb.append(this.joinableValueType);
        sb.append(", deletePropagationType: ");
        sb.append(this.deletePropagationType);
        sb.append("}");
        return sb.toString();
    }
}
