/*
 * A single-method contract: write to a WriteTarget for an int code, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContentWriter {

    void write(WriteTarget target, int code) throws IOException;
}
