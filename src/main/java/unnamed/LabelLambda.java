package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label under a reshape panel cell (LabelLambda, made by
 * renderToggleRow (kind 0, a body option's name) and renderTintedIcon (kind 1, the whole-photo cell's
 * name)): the text in the cell's tint, small. Both kinds draw the same; the kind only tells the two
 * callers apart.
 */
public final class LabelLambda implements Function2 {
    public final byte kind;
    public final long color;
    public final String text;

    public LabelLambda(byte kind, long color, String text) {
        this.kind = kind;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedBits = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
            // Text, colour and size given; the rest at the text's defaults (the mask the tree's header uses).
            TextComposables.text(this.text, null, this.color, null, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
