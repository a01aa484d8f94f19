package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The segmentation model's location as SkinColorSegmenter reads it: a path and how to read it.
 */
public final class ModelSource {
    public final String path;
    public final ModelPathType kind;

    public ModelSource(String path, ModelPathType kind) {
        this.path = path;
        this.kind = kind;
    }

    /** The whole file in a direct buffer in native order, as the segmenter's options take a model buffer. */
    public static ByteBuffer loadBuffer(File file) {
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            byte[] bytes = new byte[(int) input.length()];
            input.readFully(bytes);
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
            buffer.put(bytes);
            buffer.rewind();
            return buffer;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read model file " + file, e);
        }
    }
}
