package unnamed;

import com.zalnero.removal.R;

/**
 * Attribute tables the widgets read by index.
 */
public final class Styleables {
    public static final int[] verticalSeekBarAttrs = R.styleable.VerticalSeekBar;

    private Styleables() {
    }
}
