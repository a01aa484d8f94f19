/*
 * Encodes a SourceHolder2 by writing its source object as one field named "storageMetrics". The
 * shared descriptor tags that field with the integer 1, which the encoder context receives along
 * with the value.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Accessor {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        // The descriptor's properties map FieldTag to an IntTag of 1 and are wrapped read-only
        // before the descriptor stores them.
        IntTag tag = new IntTag(1);
        HashMap map = new HashMap<>();
        map.put(FieldTag.class, tag);
        STORAGE_METRICS_DESCRIPTOR = new FieldDescriptor("storageMetrics", CollectionHelper.readOnlyMap(map));
    }

    @Override
    public final void encode(Object source_holder2, Object enc_ctx) throws IOException {
        // The first argument must be a SourceHolder2 and the second an EncoderContext, or the
        // casts fail.
        SourceHolder2 holder = (SourceHolder2) source_holder2;
        ((EncoderContext) enc_ctx).add(STORAGE_METRICS_DESCRIPTOR, holder.source);
    }
}
