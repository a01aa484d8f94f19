/*
 * Immutable holder tying a SourceAnchor to a start and end position; nothing here checks that
 * start precedes end.
 */
package unnamed;

public final class SourceRange {
    public final SourceAnchor anchor;
    public final long startPosition;
    public final long endPosition;

    public SourceRange(SourceAnchor anchor, long startPosition, long endPosition) {
        this.anchor = anchor;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
