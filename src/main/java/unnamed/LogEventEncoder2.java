/*
 * Encoder that writes a LogEventRecord's source and dropped fields through a ValueWriter2, using
 * two field descriptors built once in the static block. Each descriptor holds a field name and an
 * unmodifiable copy of a map from LogEvent.class to an annotation numbered 1 or 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder2 implements PlaceholderMarker {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        // logSource gets number 1 and logEventDropped number 2, so each field has its own number.
        EventAnnotation sourceTag = new EventAnnotation(1);
        HashMap hashMap = new HashMap();
        hashMap.put(LogEvent.class, sourceTag);
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", MiscUtils.unmodifiableCopy(hashMap));
        EventAnnotation droppedTag = new EventAnnotation(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(LogEvent.class, droppedTag);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", MiscUtils.unmodifiableCopy(hashMap2));
    }

    @Override // unnamed.PlaceholderMarker
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventRecord record = (LogEventRecord) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        // Fields are written in number order, source before dropped.
        writer.add(LOG_SOURCE_DESCRIPTOR, record.source);
        writer.add(LOG_EVENT_DROPPED_DESCRIPTOR, record.dropped);
    }
}
