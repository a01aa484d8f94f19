/*
 * Wraps an InputConnection and forwards calls to it, except that private commands are reported as
 * accepted without being forwarded and rich content commits are refused.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class PrivateCommandInputConnection extends InputConnectionWrapper {
    public PrivateCommandInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Returning false tells the input method that the content was not committed.
        return false;
    }
}
