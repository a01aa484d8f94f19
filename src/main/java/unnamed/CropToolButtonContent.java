package unnamed;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The crop tool button's content (ListItemContent kind 0: the
 * name is the hair list's item content there; CropScreens.ListItem makes it): the tool's icon over its
 * title (CropTool.Label), coloured by the button, whose colours follow selected.
 */
public final class CropToolButtonContent implements Function3 {
    public final byte kind;
    public final int icon;
    public final String title;
    public final boolean selected;

    public CropToolButtonContent(byte kind, int icon, String title, boolean selected) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            CropTool.Label(this.icon, this.title, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
