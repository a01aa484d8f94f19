/*
 * Loads the show-password or hide-password drawable for a password field, applies its bounds
 * through setIconBounds and returns it. The result is null when the drawable cannot be loaded.
 * Kind 0 loads the show icon, and every other kind loads the hide icon.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralbenex.album.widget.PasswordEditText;
import com.zalnero.removal.R;

public final class PasswordIconUpdater implements Function0 {

    public final byte kind;
    public final Context context;
    public final PasswordEditText passwordField;

    public PasswordIconUpdater(Context context, PasswordEditText passwordField, byte kind) {
        this.kind = kind;
        this.context = context;
        this.passwordField = passwordField;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = null;
        PasswordEditText passwordField = this.passwordField;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                int defaultFlags = PasswordEditText.DEFAULT_FLAGS;
                Drawable drawable1 = context.getDrawable(R.drawable.icon_password_show);
                // A null drawable from getDrawable skips setIconBounds, so invoke returns null
                // instead of throwing.
                if (drawable1 != null) {
                    passwordField.setIconBounds(drawable1);
                    drawable = drawable1;
                }
                return drawable;
            }
            // Any kind other than 0, not just 1, selects the hide icon.
            default: {
                int defaultFlags = PasswordEditText.DEFAULT_FLAGS;
                Drawable drawable1 = context.getDrawable(R.drawable.icon_password_hide);
                if (drawable1 != null) {
                    passwordField.setIconBounds(drawable1);
                    drawable = drawable1;
                }
                return drawable;
            }
        }
    }
}
