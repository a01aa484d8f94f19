/*
 * Two-argument callback that restarts one of two composable functions with its stored arguments,
 * chosen by a mode byte. Mode 0 draws the liquify size toggle from a modifier and a mesh
 * controller. Any other mode draws the watermark style controls from a style controller and a
 * coroutine scope. The composer comes from the first call argument, and the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModeInvoker implements Callback2 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final byte changed;

    public ModeInvoker(Object first, Object second, int changed, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        // Narrowed to a byte, so only the low 8 bits of the changed flags are kept.
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        byte b = this.changed;
        Object obj = this.second;
        Object obj1 = this.first;
        Unit unit0 = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // ORing with 1 sets the lowest changed bit, which Compose treats as forcing the
                // restarted call to recompose.
                LiquifyPanelComposables.NormalSizeToggle(((Modifier) obj1), ((LiquifyMeshController) obj), ((Composer) arg1), RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return unit0;
            }
            default: {
                StyleControlsKt.drawStyleControls(((WatermarkStyleController) obj1), ((CoroutineScope) obj), ((Composer) arg1), RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return unit0;
            }
        }
    }
}
