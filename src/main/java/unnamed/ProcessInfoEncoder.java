/*
 * Encodes a ProcessInfo as four named fields (process name, pid, importance and default-process
 * flag) through a ValueWriter2, using one shared instance and descriptors built once.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements PlaceholderMarker {

    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey;
    public static final FieldDescriptor pidKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor defaultProcessKey;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessInfo item = (ProcessInfo) obj;
        ValueWriter2 other = (ValueWriter2) obj2;
        other.add(processNameKey, item.processName);
        other.addInt(pidKey, item.pid);
        other.addInt(importanceKey, item.importance);
        other.addBoolean(defaultProcessKey, item.defaultProcess);
    }

    static {
        // The strings given here are the field names that encode writes, so changing them changes
        // the encoded form.
        processNameKey = FieldDescriptor.of("processName");
        pidKey = FieldDescriptor.of("pid");
        importanceKey = FieldDescriptor.of("importance");
        defaultProcessKey = FieldDescriptor.of("defaultProcess");
    }
}
