/*
 * A checked IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class ImageLoadException extends IOException {
    public ImageLoadException(String str) {
        super(str);
    }
}
