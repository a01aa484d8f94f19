/*
 * Compose callback that positions a text drawable. It centers the drawable horizontally at half
 * the given width and vertically at 8 dp plus half its intrinsic height. Both variant branches do
 * the same work.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class DrawablePositioner implements ComposableLambda {
    public final byte variant;
    public final PhotoEraseModeFragment host;

    public DrawablePositioner(PhotoEraseModeFragment host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BaseComposeEditor editor = this.host;
        TextDrawable drawable = (TextDrawable) o1;
        int width = (Integer) o2;
        switch (variant) {
            case 0:
                // Worked case: with a width of 1080, an 8 dp offset of 16 px and an intrinsic
                // height of 40, the center lands at (540, 36). Integer division drops odd halves,
                // so a width of 1081 also gives 540.
                int offset = DisplayUnits.dpToPx(editor.getContext(), 8.0F);
                drawable.centerAt(width / 2, offset + drawable.getIntrinsicHeight() / 2);
                break;
            default:
                offset = DisplayUnits.dpToPx(editor.getContext(), 8.0F);
                drawable.centerAt(width / 2, offset + drawable.getIntrinsicHeight() / 2);
                break;
        }

        return unit;
    }
}
