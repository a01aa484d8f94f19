/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ViewBindingException extends AndroidRuntimeException {
    public ViewBindingException(String message) {
        super(message);
    }
}
