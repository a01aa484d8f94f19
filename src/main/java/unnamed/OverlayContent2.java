/*
 * Provides the body of an animated-content slot for a CloneState. Kind 0 draws the size sliders
 * and any other kind draws the mirror options, both through EditPanels. Each branch first
 * null-checks the scope argument and then asks the composer whether it may skip. A skipped call
 * jumps to the end of its group, so the two panels are drawn only when their inputs have changed
 * or a redraw is forced.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class OverlayContent2 implements Function3 {
    public final byte kind;
    public final CloneState state;

    public OverlayContent2(CloneState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                DataSource4 this_AnimatedContent = (DataSource4) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // getClass() makes a null scope throw NullPointerException before anything is
                // drawn.
                this_AnimatedContent.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The mask 17 keeps bits 0 and 4. Skipping is possible only when the result is
                // exactly 16, so flags of 16 may skip while 0 or 17 always execute.
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The constant 8 is passed as the callee's changed flags.
                    EditPanels.drawSizeSliders(this.state, composerImpl2, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                DataSource4 this_AnimatedContent2 = (DataSource4) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                this_AnimatedContent2.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    EditPanels.drawMirrorOptions(this.state, composerImpl3, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
