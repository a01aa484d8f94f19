/*
 * Plain mutable record of one layout item's range, size, orientation, flags, anchor and offset,
 * with no logic.
 */
package unnamed;

public final class LayoutEntry {
    public int start;
    public int end;
    public int size;
    public boolean isHorizontal;
    public boolean isVisible;
    public int flags;
    public Anchor anchor;
    public int offset;
    public int span;
    public boolean isPinned;
    public boolean isDirty;
}
