/*
 * Holds a nullable timestamp, a label and the caller's tag set, keeping the set by reference.
 */
package unnamed;

import java.util.HashSet;

public final class ItemRecord2 {
    public final Long updatedAt;
    public final String label;
    public final HashSet tags;

    public ItemRecord2(Long updatedAt, String label, HashSet tags) {
        this.updatedAt = updatedAt;
        this.label = label;
        this.tags = tags;
    }
}
