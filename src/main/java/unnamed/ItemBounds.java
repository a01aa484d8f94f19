/*
 * Holds a position and a length for a list item, filled from a view holder, with a kind byte that
 * picks the text form used by toString.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemBounds {

    /**
     * Shared instance with position 0, length 0 and kind 0.
     */
    public static final ItemBounds DEFAULT = new ItemBounds(0, 0, (byte) 0);
    /**
     * Kind 0 and kind 4 have their own text forms in toString; any other kind, such as the 10 set
     * by the BoundsSource constructor, uses Object.toString.
     */
    public final byte kind;
    public int position;
    public int length;

    public final void updateBounds(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // Position takes the view's left edge and length takes its top edge, both in the parent's
        // pixels.
        this.position = itemView.getLeft();
        this.length = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Kind 0 yields the class's simple name followed by the bracketed position and
                // length.
                return StringBuilders.appendAndFinish(new StringBuilder(ItemBounds.class.getSimpleName())
                        .append("[position = ").append(position)
                        .append(", length = "), "]", length);
            case 4:
                return StringFormats.joinPair(position, "Point(", length, ":", ")");
            default: return super.toString();
        }
    }

    public ItemBounds(BoundsSource source, int position, int length) {
        this.kind = 10;
        this.position = position;
        this.length = length;
    }

    public ItemBounds(int position, int length, byte kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    /**
     * Position and length keep their default of 0 until updateBounds or a direct write sets them.
     */
    public ItemBounds(byte kind) {
        this.kind = kind;
    }
}
