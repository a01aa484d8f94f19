/*
 * Maps map contents with two Source3 mappers, one for keys and one for values. In mode 0 it turns
 * a whole Map into a list by running each entry through a flow built from a mode-1 copy of itself
 * and a KeyValueMapper. In any other mode it turns one entry into a two-element list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

public final class ByteKeyedMapper implements Function2 {
    public final byte mode;
    public final Source3 keyMapper;
    public final Source3 valueMapper;

    public ByteKeyedMapper(Source3 keyMapper, Source3 valueMapper, byte mode) {
        this.mode = mode;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    @Override
    public final Object invoke(Object $this$filterValues, Object filtered) {
        byte mode = this.mode;
        Source3 valueMapper = this.valueMapper;
        Source3 keyMapper = this.keyMapper;
        MappingContext it = (MappingContext) $this$filterValues;
        // mode 0 maps a whole map entry by entry; any other mode maps a single entry
        switch (mode) {
            case 0:
                Map filtered2 = (Map) filtered;
                Source3 flow = DateRangeUtils.createFlow(
                        new ByteKeyedMapper(keyMapper, valueMapper, (byte) 1),
                        new KeyValueMapper(keyMapper, valueMapper, (byte) 1)
                );
                ResultList results = CollectionUtils.newBuffer();
                for (Map.Entry entry : (Set<Map.Entry>) filtered2.entrySet()) {
                    // The second member of the flow maps one entry; the getClass call throws
                    // NullPointerException if that mapping returns null, so nulls never reach the
                    // result list.
                    Object mapped = ((Function2) flow.second).invoke(it, entry);
                    mapped.getClass();
                    results.add(mapped);
                }
                // Results follow the map's own entry order, so a map with no ordering gives a list
                // with no set order.
                return CollectionUtils.finalizeList(results);
            default:
                Map.Entry entry = (Map.Entry) filtered;
                // Example: the entry a→1 becomes [keyMapper(a), valueMapper(1)], each mapped with
                // the same context.
                return CollectionUtils.listOfArray(new Object[]{((Function2) keyMapper.second).invoke(it, entry.getKey()), ((Function2) valueMapper.second).invoke(it, entry.getValue())});
        }
    }
}
