/*
 * A RequestDialogs case carrying a label string and an integer count, both fixed at construction.
 */
package unnamed;

public final class LabeledCount extends RequestDialogs {
    public final String label;
    public final int count;

    public LabeledCount(String str, int i) {
        this.label = str;
        this.count = i;
    }
}
