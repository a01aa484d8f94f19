/*
 * Mutable bag of per-pass layout values (position, item and layout direction, available space,
 * start and end lines, and infinite, pre-layout and recycle flags) with a readable dump for
 * debugging.
 */
package unnamed;

public final class LayoutState3 {
    public boolean infinite;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int available;
    public boolean preLayout;
    public boolean recycle;
    public int startLine;
    public int endLine;

    @Override
    public final String toString() {
        // The dump leaves out the infinite, preLayout and recycle flags.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return sb.append(this.endLine).append('}').toString();
    }
}
