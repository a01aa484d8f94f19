/*
 * Encodes a CacheStats as two fields written through a ValueWriter2. Each field is named by a
 * FieldDescriptor whose properties map a ProtoFieldAnnotation to its field number: 1 for the
 * current size and 2 for the maximum size. The descriptors are built once in the static block and
 * shared through the singleton INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements PlaceholderMarker
{
    public static final CacheSizeEncoder INSTANCE;
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;
    
    static {
        INSTANCE = new CacheSizeEncoder();
        // Field number 1 belongs to currentCacheSizeBytes; field number 2 below belongs to
        // maxCacheSizeBytes.
        final ProtoFieldValue toIntEncoder = new ProtoFieldValue(1);
        final HashMap hashMap = new HashMap();
        hashMap.put(ProtoFieldAnnotation.class, toIntEncoder);
        currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", MiscUtils.unmodifiableCopy(hashMap));
        final ProtoFieldValue toIntEncoder2 = new ProtoFieldValue(2);
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtoFieldAnnotation.class, toIntEncoder2);
        maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", MiscUtils.unmodifiableCopy(hashMap2));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other types.
        final CacheStats cacheStats = (CacheStats)o;
        final ValueWriter2 valueWriter2 = (ValueWriter2)o2;
        // Writes the current size before the maximum, in field-number order 1 then 2.
        valueWriter2.writeField(CacheSizeEncoder.currentCacheSizeDescriptor, cacheStats.currentSize);
        valueWriter2.writeField(CacheSizeEncoder.maxCacheSizeDescriptor, cacheStats.maxSize);
    }
}
