/*
 * Describes a selection handle: which handle it is, its packed position, its anchor and whether it
 * is visible. Equality, hashing and toString use all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionAnchor anchor;
    public final SelectionHandle handle;
    /**
     * A packed value that is compared through DistanceUtil.isSamePosition and printed through
     * formatPosition, not as a raw long.
     */
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle2, long position2, SelectionAnchor anchor2, boolean visible2) {
        this.handle = handle2;
        this.position = position2;
        this.anchor = anchor2;
        this.visible = visible2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // Handle and anchor are compared by reference. Position uses isSamePosition.
        return this.handle == selectionHandleInfo.handle && DistanceUtil.isSamePosition(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Combines handle, position, anchor and visible, in that order, with a factor of 31.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ProtoMethods.combineHash(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + DistanceUtil.formatPosition(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
