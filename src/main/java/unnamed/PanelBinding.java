/*
 * Recomposes the image-fix toolbar by calling ImageFixToolbar with every value captured at
 * construction. The changed value that Compose passes in is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelBinding implements Function2 {
    public final BaseSource source;
    public final boolean enabled;
    public final boolean visible;
    public final boolean focused;
    public final boolean pressed;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final int width;
    public final int height;
    public final int padding;
    /**
     * Narrowed from int to short in the constructor, then passed as the toolbar's last argument.
     */
    public final short flags;

    public PanelBinding(BaseSource source, boolean enabled, boolean visible, boolean focused, boolean pressed, Function0 leadingIcon, Function0 trailingIcon, int width, int height, int padding, int flags) {
        this.source = source;
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
        this.pressed = pressed;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The mask comes from the stored padding value with its lowest bit set, run through
        // updateChangedFlags. For example, 6 becomes 7 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(padding | 1);
        // padding is used only through that mask and is not passed as a separate argument.
        ImageFixToolbarKt.ImageFixToolbar(source, enabled, visible, focused, pressed, leadingIcon, trailingIcon, width, height, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
