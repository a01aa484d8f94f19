package unnamed;

import java.util.List;

/**
 * Renders one grid row of every requested channel's patch
 * (MeshCellCache.prepareCacheEntries runs it row by row, in parallel for large grids): the row is
 * sampled for each request into the buffer at the same index, as renderPatch samples one channel.
 */
public final class ChannelRowRenderer {
    public final int rows;
    public final int columns;
    public final ShapeParams2 shape;
    public final List requests;
    public final float[][] buffers;

    public ChannelRowRenderer(int rows, int columns, ShapeParams2 shape, List requests, float[][] buffers) {
        this.rows = rows;
        this.columns = columns;
        this.shape = shape;
        this.requests = requests;
        this.buffers = buffers;
    }

    public final void invoke(int row) {
        for (int index = 0; index < this.requests.size(); index++) {
            ChannelRequest request = (ChannelRequest) this.requests.get(index);
            MeshSampler.fillSamples(row, this.columns, this.rows, this.shape, request.config, request.channel, this.buffers[index]);
        }
    }
}
