/*
 * Chainable JSON writer: each write returns an emitter for the next call and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonEmitter {
    JsonEmitter writeName(String name) throws IOException;
    JsonEmitter writeValue(boolean value) throws IOException;
}
