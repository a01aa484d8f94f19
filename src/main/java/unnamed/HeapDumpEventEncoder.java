/*
 * Writes a HeapDumpTrigger as three named fields: the trigger int and two booleans, one saying
 * whether heap dump collection is enabled and one saying whether a dump was generated.
 */
package unnamed;

import java.io.IOException;

public final class HeapDumpEventEncoder implements PlaceholderMarker {
    public static final HeapDumpEventEncoder INSTANCE = new HeapDumpEventEncoder();
    /**
     * The keys are built once, and their strings are the field names in the encoded output.
     */
    public static final ir5 triggerKey = ir5.c("trigger");
    public static final ir5 heapDumpEnabledKey = ir5.c("isHeapDumpCollectionEnabled");
    public static final ir5 heapDumpGeneratedKey = ir5.c("wasHeapDumpGenerated");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int i;
        boolean z;
        // The value is cast to HeapDumpTriggerImpl, so any other implementation throws
        // ClassCastException.
        HeapDumpTrigger trigger = (HeapDumpTrigger) obj;
        ValueWriter2 objectEncoderContext = (ValueWriter2) obj2;
        i = ((HeapDumpTriggerImpl) trigger).trigger;
        objectEncoderContext.addInt(triggerKey, i);
        HeapDumpTriggerImpl triggerImpl = (HeapDumpTriggerImpl) trigger;
        z = triggerImpl.isHeapDumpCollectionEnabled;
        objectEncoderContext.addBoolean(heapDumpEnabledKey, z);
        objectEncoderContext.addBoolean(heapDumpGeneratedKey, triggerImpl.wasHeapDumpGenerated);
    }
}
