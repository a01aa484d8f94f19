/*
 * Holds a clear byte blob and an encrypted list. Equality compares the blob by contents and the
 * list by equals, hashCode matches that equality, and toString lists both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExperimentIds extends ExperimentBase {

    public final byte[] clearBlob;
    public final List encryptedBlob;

    public ExperimentIds(byte[] clearBlob, ArrayList encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExperimentBase) {
            ExperimentBase other = (ExperimentBase) o;
            byte[] otherBlob = other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob
                    : ((ExperimentIds) other).clearBlob;
            // Arrays.equals compares the blobs element by element, and it also treats two null
            // arrays as equal.
            if (Arrays.equals(clearBlob, otherBlob)) {
                List encryptedBlob = this.encryptedBlob;
                if (encryptedBlob == null ? ((ExperimentIds) other).encryptedBlob == null
                        : encryptedBlob.equals(((ExperimentIds) other).encryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array hash is xored with 0xf4243 and multiplied by 1000003, then xored with the list
        // hash. A null list adds 0, which matches equals, where two null lists are equal.
        int hash = (Arrays.hashCode(clearBlob) ^ 0xf4243) * 1000003;
        List encryptedBlob = this.encryptedBlob;
        return (encryptedBlob == null ? 0 : encryptedBlob.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendTail(new StringBuilder("ExperimentIds{clearBlob=").append(Arrays.toString(clearBlob))
                .append(", encryptedBlob="), encryptedBlob, "}");
    }
}
