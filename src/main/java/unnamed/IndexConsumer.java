/*
 * Adapts MeshSampler.fillSamples to IntConsumer. The range bounds, shape inputs, count and output
 * array are bound at construction, so only the index varies between calls.
 */
package unnamed;

import java.util.function.IntConsumer;

/**
 * Calls MeshSampler.fillSamples for each index with the same fixed parameters. Every call writes
 * into the same values array.
 */
public final class IndexConsumer implements IntConsumer {
    public final int startIndex;
    public final int endIndex;
    public final ShapeParams2 range;
    public final BodyShapingConfig transform;
    public final Integer count;
    public final float[] values;

    public IndexConsumer(int startIndex, int endIndex, ShapeParams2 range, BodyShapingConfig transform,
            Integer count, float[] values) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.range = range;
        this.transform = transform;
        this.count = count;
        this.values = values;
    }

    @Override
    public final void accept(int index) {
        // The index goes first, and each other argument is a stored field in constructor order.
        Integer count = this.count;
        float[] values = this.values;
        MeshSampler.fillSamples(index, startIndex, endIndex, range, transform, count, values);
    }
}
