package unnamed;

import java.util.function.IntConsumer;

/**
 * The parallel row loop's consumer (MeshCellCache.prepareCacheEntries hands
 * it to IntStream.forEach with kind 0): each row index goes to the channel row renderer.
 */
public final class RowConsumer implements IntConsumer {
    public final ChannelRowRenderer renderer;
    public final byte kind;

    public RowConsumer(ChannelRowRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void accept(int row) {
        this.renderer.invoke(row);
    }
}
