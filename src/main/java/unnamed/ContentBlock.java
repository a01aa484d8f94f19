/*
 * Composable three-argument body whose kind byte picks between an option icon and a step browser.
 * enabled dims the icon in kind 1 and chooses grid over list in the other kind. source, items and
 * action hold the values each branch casts, and the secondary constructor builds the step variant
 * with kind 2.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentBlock implements Function3 {
    public final byte kind;
    public final boolean enabled;
    public final Object source;
    public final Object items;
    public final Object action;

    public ContentBlock(Object arg1, boolean flag, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.source = arg1;
        this.enabled = flag;
        items = arg3;
        action = arg4;
    }
   /**
    * Nonzero arg1 becomes enabled, so 1 gives the grid and 0 the list; kind 2 has no case of its
    * own and runs the default branch.
    */
   public ContentBlock(int arg1, CaptureStep arg3, List arg4, Function1 arg5) {
      this(arg3, arg1 != 0, arg4, arg5, (byte)2);
   }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1: {
                ReshapeParamOption option = (ReshapeParamOption) this.source;
                String name = (String) this.items;
                TextStyleSpec spec = (TextStyleSpec) this.action;
                LayoutScope column = (LayoutScope) p1;
                Composer composer = (Composer) p2;
                int draggedItem = (int) p3;
                column.getClass();
                // The body runs unless the flags masked by 17 equal 16 (bit 16 set, bit 1 clear);
                // a skipped body jumps to the end of its group.
                if (((ComposerImpl) composer).shouldExecute((draggedItem & 17) != 16, draggedItem & 1)) {
                    int drawable = option.iconRes;
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, 24.0f);
                    // Alpha 1.0 when enabled and 0.4 when not; the icon size stays 24 either way.
                    float width = ContentBlock.this.enabled ? 1.0f : 0.4f;
                    ComposeViewUtils.asyncImage(drawable, name, TutorialScreenKt.alpha(modifier, width), null, null, 0.0f, spec, (ComposerImpl) composer, 0, 0, 0x6f8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CaptureStep step = (CaptureStep) this.source;
                List steps = (List) this.items;
                Function1 action = (Function1) this.action;
                DataSource4 source = (DataSource4) p1;
                Composer composer = (Composer) p2;
                int paramIndex = (int) p3;
                source.getClass();
                if (((ComposerImpl) composer).shouldExecute((paramIndex & 17) != 16, paramIndex & 1)) {
                    // A divider comes before both layouts.
                    SurfaceUtils.divider(null, 0.0f, ColorUtils2.fromArgb(436207616), (ComposerImpl) composer, 384, 3);
                    // Disabled shows the steps as a list driven by the step's list state, enabled
                    // as a grid driven by its grid state; distinct group keys keep the two
                    // layouts' slots apart.
                    if (!ContentBlock.this.enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1041417116);
                        PuzzleComposeKt.stepList(step.listState((ComposerImpl) composer), steps, action, (ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1041662264);
                        PuzzleComposeKt.stepGrid(step.gridState((ComposerImpl) composer), steps, action, (ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
