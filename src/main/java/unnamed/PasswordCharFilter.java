/*
 * Character filter for the album lock password field. Only digits, ASCII letters and six symbols
 * pass. With appendInvalid set to false, LoginFilter drops rejected characters. On the first
 * rejected character in a filter pass, the dialog shows either a lock or unlock error or reveals
 * its error text. LoginFilter calls onStart and onStop around each pass, and both reset the
 * once-per-pass flag.
 */
package unnamed;

import android.text.LoginFilter;
import android.widget.TextView;

import com.ralbenex.album.databinding.DialogLockAlbumsBinding;
import com.zalnero.removal.R;

import java.util.Arrays;

public final class PasswordCharFilter extends LoginFilter.PasswordFilterGMail {
    /**
     * Limits error handling to one report per filter pass, however many characters are rejected.
     */
    public boolean invalidReported;
    public final LockAlbumsDialog dialog;

    public PasswordCharFilter(LockAlbumsDialog dialog) {
        super(false);
        this.dialog = dialog;
    }

    // Digits, ASCII letters and the symbols ./!@#? are allowed.
    @Override
    public final boolean isAllowed(char c) {
        // Upper bounds are exclusive: ':' follows '9', '{' follows 'z' and '[' follows 'Z'. The
        // symbol search scans all six characters of "./!@#?".
        return '0' <= c && c < ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[' || StringUtils.indexOf("./!@#?", c, 0, 6) != -1;
    }

    @Override
    public final void onInvalidCharacter(char c) {
        if (!invalidReported) {
            invalidReported = true;
            LockAlbumsDialog dialog = this.dialog;
            TextView errorText = ((DialogLockAlbumsBinding) dialog.getBinding()).errorText;
            // When an error is pending, only the message text changes, with a "*" prefix. The
            // pending flag is then cleared and visibility is left as it is.
            if (dialog.errorPending) {
                if (dialog.isLocking) {
                    errorText.setText(String.format("*%s",
                            Arrays.copyOf(new Object[]{dialog.getContext().getText(R.string.album_lock_error)}, 1)));
                } else {
                    errorText.setText(String.format("*%s",
                            Arrays.copyOf(new Object[]{dialog.getContext().getText(R.string.album_unlock_error)}, 1)));
                }
                dialog.errorPending = false;
                return;
            }
            // 0 is View.VISIBLE, which reveals whatever text the error view already holds.
            errorText.setVisibility(0);
        }
    }

    @Override
    public final void onStart() {
        invalidReported = false;
    }

    @Override
    public final void onStop() {
        invalidReported = false;
    }
}
