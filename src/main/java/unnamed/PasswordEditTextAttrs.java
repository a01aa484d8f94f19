package unnamed;

import com.zalnero.removal.R;

/** PasswordEditText's layout attributes: index 0 the icon's height, 1 its width. */
public final class PasswordEditTextAttrs {
    private PasswordEditTextAttrs() {
    }

    public static final int[] ATTRS = R.styleable.PasswordEditText;
}
