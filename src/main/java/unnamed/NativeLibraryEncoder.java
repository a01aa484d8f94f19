/*
 * Writes a build-id mapping as three named fields: arch, library name and build id, in that order.
 * The mapping must be a BuildIdMappingImpl, because its fields are read through that cast.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements PlaceholderMarker {

    public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();

    /**
     * The descriptors are created once, statically, and reused by every encode call.
     */
    public static final FieldDescriptor ARCH = FieldDescriptor.of("arch");

    public static final FieldDescriptor LIBRARY_NAME = FieldDescriptor.of("libraryName");

    public static final FieldDescriptor BUILD_ID = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BuildIdMapping mapping = (BuildIdMapping) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        valueWriter2.add(ARCH, ((BuildIdMappingImpl) mapping).arch);
        valueWriter2.add(LIBRARY_NAME, ((BuildIdMappingImpl) mapping).libraryName);
        valueWriter2.add(BUILD_ID, ((BuildIdMappingImpl) mapping).buildId);
    }
}
