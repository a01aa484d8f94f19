/*
 * A three-argument composable body whose caseId picks one of two layouts. Both draw the same items
 * and click handler through ComposeRenderers.render over a background modifier. The first argument
 * is only null-checked, the second is the Composer and the third holds the change flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LayoutRenderer implements Function3 {
    public final List items;
    public final ItemClickHandler style;
    public final byte caseId;

    public LayoutRenderer(List list, ItemClickHandler itemClickHandler, byte b) {
        this.caseId = b;
        this.items = list;
        this.style = itemClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                DataSource4 dataSource = (DataSource4) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                dataSource.getClass();
                // changed is false only when bit 16 is set and bit 1 is clear: for i = 16, 16 & 17
                // = 16 gives false, while i = 17 gives 17 and so true.
                boolean changed = (i & 17) != 16;
                int flag = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldRender declines, skipToGroupEnd lets the composer keep the group's
                // earlier output instead of drawing it again.
                if (composerImpl.shouldRender(flag, changed)) {
                    long color = ColorUtils2.toColor(3875536895L);
                    ComposeRenderers.render(BackgroundModifier.background(Modifier.Companion, color, HashUtils.DEFAULT), this.items, this.style, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DataSource4 dataSource = (DataSource4) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                dataSource.getClass();
                boolean changed = (i & 17) != 16;
                int flag = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRender(flag, changed)) {
                    // Same as case 0, except that the modifier first gets padding with 20.0f as
                    // its second value before the background is applied, and the background colour
                    // value differs.
                    ComposeRenderers.render(BackgroundModifier.background(PaddingModifiers.padding(Modifier.Companion, 0.0f, 20.0f, 0.0f, 0.0f, 13), ColorUtils2.toColor(4294704123L), HashUtils.DEFAULT), this.items, this.style, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
