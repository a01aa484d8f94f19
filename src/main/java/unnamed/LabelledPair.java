/*
 * Pairs two labelled nodes and reports the first node's label as its own; the second node's label
 * is never read.
 */
package unnamed;

public final class LabelledPair extends AdSignalUtils {
    public final LabelledNode first;
    public final LabelledNode second;

    public LabelledPair(LabelledNode first, LabelledNode second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.AdSignalUtils
    public final String getLabel() {
        return this.first.label;
    }
}
