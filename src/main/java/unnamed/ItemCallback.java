/*
 * Callback that receives one item entry together with its position.
 */
package unnamed;

public interface ItemCallback {
    void onItem(ItemEntry entry, int position);
}
