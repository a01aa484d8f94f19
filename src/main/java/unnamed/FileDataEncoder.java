/*
 * Encodes a FileData object into a value writer as two fields: the filename first, then the raw
 * contents bytes, each under its own field key.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.datasource.FileDataSource;

public final class FileDataEncoder implements PlaceholderMarker {
    /**
     * A single shared encoder; it holds no per-call state.
     */
    public static final FileDataEncoder INSTANCE = new FileDataEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object source, Object target) throws IOException {
        FileData fileDataSource = (FileData) source;
        ValueWriter2 valueWriter = (ValueWriter2) target;
        String filename = ((FileData) fileDataSource).filename;
        valueWriter.write(FileDataEncoder.FILENAME_KEY, filename);
        byte[] contents = ((FileData) fileDataSource).contents;
        valueWriter.write(CONTENTS_KEY, contents);
    }
}
