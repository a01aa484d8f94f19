/*
 * An immutable value holding the items to insert, delete and update plus an order-change flag,
 * with equality, hashing and text built from all four fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ExpandDiffResult {
    public final LinkedHashSet insertList;
    public final LinkedHashSet deleteList;
    public final LinkedHashSet updateList;
    public final boolean orderChange;

    public ExpandDiffResult(LinkedHashSet insertList, LinkedHashSet deleteList, LinkedHashSet updateList, boolean orderChange) {
        this.insertList = insertList;
        this.deleteList = deleteList;
        this.updateList = updateList;
        this.orderChange = orderChange;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExpandDiffResult) {
                ExpandDiffResult expDiffResult = (ExpandDiffResult) obj;
                // Set equality ignores insertion order, so two results with the same items added
                // in a different order are equal.
                if (this.insertList.equals(expDiffResult.insertList) && this.deleteList.equals(expDiffResult.deleteList) && this.updateList.equals(expDiffResult.updateList) && this.orderChange == expDiffResult.orderChange) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as ((insert times 31 plus delete) times 31 plus update) times 31 plus the
        // flag's hash, over the same fields equals compares.
        return Boolean.hashCode(this.orderChange) + ((this.updateList.hashCode() + ((this.deleteList.hashCode() + (this.insertList.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DiffResultExpand(insertList=" + this.insertList + ", deleteList=" + this.deleteList + ", updateList=" + this.updateList + ", orderChange=" + this.orderChange + ")";
    }
}
