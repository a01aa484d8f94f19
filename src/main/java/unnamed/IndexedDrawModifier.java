/*
 * Applies progress to a VariantHolder at the stored index, after converting progress with
 * toOffset.
 */
package unnamed;

public final class IndexedDrawModifier extends DrawModifierBase {
    public int index;

    @Override
    public final void applyTo(VariantHolder stream, float progress) {
        int i = this.index;
        stream.applyIndex(this.toOffset(progress), i);
    }
}
