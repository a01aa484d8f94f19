/*
 * Holds the tool's color values and maps clone tool mode numbers to icon and label resources. Both
 * maps agree: 0 is the source position, 1 pen, 2 erase, 4 lasso, and any other value, 3 included,
 * is mirror.
 */
package unnamed;

import com.zalnero.removal.R;
import androidx.compose.ui.graphics.ColorKt;

public final class CloneModeResources {
    public final long colorIdle = ColorUtils2.fromLong(3423541034L);
    public final long colorActive = ColorUtils2.fromLong(4282217471L);
    public final long colorHover = ColorUtils2.fromLong(4211081215L);
    public final long colorDisabled = ColorUtils2.fromLong(2583691263L);
    /**
     * shadowColor is built from components in the constructor, while the other colors come from
     * packed longs.
     */
    public final long shadowColor;

    public CloneModeResources() {
        ColorKt.Color(1442840575);
        this.shadowColor = ColorUtils2.fromComponents(0, 0, 0, 56);
    }

    public static int getDrawableRes(int mode, boolean selected) {
        if (mode == 0) {
            // selected picks the triangle-marked icon and false the unselected one; for example,
            // mode 4 with selected true gives the lasso selected triangle.
            return selected ? R.drawable.ic_pe_clone_position_selected_triangle : R.drawable.ic_pe_clone_position_unselected;
        }
        if (mode != 1) {
            return mode != 2 ? mode != 4 ? selected ? R.drawable.ic_pe_clone_mirror_selected_triangle : R.drawable.ic_pe_clone_mirror_unselected : selected ? R.drawable.ic_pe_lasso_selected_triangle : R.drawable.ic_pe_lasso_unselected : selected ? R.drawable.ic_pe_erase_selected_triangle : R.drawable.ic_pe_erase_unselected;
        }
        return selected ? R.drawable.ic_pe_pen_selected_triangle : R.drawable.ic_pe_pen_unselected;
    }

    public static int getLabelRes(int mode) {
        if (mode == 0) {
            return R.string.clone_source;
        }
        if (mode != 1) {
            return mode != 2 ? mode != 4 ? R.string.clone_mirror : R.string.label_pe_lasso : R.string.clone_erase;
        }
        return R.string.clone_pen;
    }

    public final long getColor(boolean active) {
        // true picks colorActive, false colorIdle.
        return active ? this.colorActive : this.colorIdle;
    }
}
