/*
 * Composable content lambda with two modes chosen by kind. Kind 0 renders the icon for a position
 * through the default config, and any other kind draws a gallery styled for the large case (index
 * 1) or the compact case. Both branches run only when shouldExecute allows it and otherwise skip
 * to the group end.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class ToolbarIconContent implements Callback2 {
    public final byte kind;
    public final int index;
    public final Alignment2 content;

    public ToolbarIconContent(int index, Alignment2 content, byte kind) {
        this.kind = kind;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed mask feed shouldExecute; when it declines,
                // skipToGroupEnd keeps what was emitted before.
                boolean dirty = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags)) {
                    CustomConfig customConfig = ViewHelpers.DEFAULT_CONFIG;
                    Integer valueOf = Integer.valueOf(this.index);
                    // The same index is passed to the renderer and used to look up the layout for
                    // that position in the stored content.
                    Alignment2 layoutForPosition = ComposableHelpersKt.getLayoutForPosition(this.content, this.index, 0);
                    customConfig.renderIcon(valueOf, layoutForPosition, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean dirty2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(dirty2, flags2)) {
                    // Index 1 selects the large style: padding from Offsets.create(content, 2),
                    // fillFraction 1.0, and a content factory of 28 on all four values. Any other
                    // index uses no padding, size 100 and factory values 16, 20, 16, 20.
                    boolean isLarge = this.index == 1;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Preconditions4.VipGallery(BackgroundModifier2.background(isLarge ? PaddingModifiers.padding(modifierCompanion, Offsets.create(this.content, 2)) : modifierCompanion, ColorKt.Color(4294769916L), ColorPair.DEFAULT), isLarge, isLarge ? UiUtils.scale(SizeModifiers.fillFraction(modifierCompanion, 1.0f), 1.0f) : SizeModifiers.size(modifierCompanion, 100.0f), isLarge ? new ComposeContentFactory(28.0f, 28.0f, 28.0f, 28.0f) : new ComposeContentFactory(16.0f, 20.0f, 16.0f, 20.0f), 16.0f, composerImpl2, 24576, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
