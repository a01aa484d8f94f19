/*
 * Compose content lambda that receives padding, a composer and a change bitmask, then renders
 * ContentLayout. It passes the captured int, the shape and six content slots. It follows the
 * Compose skipping pattern: if the caller gave no change state for padding, the composer is asked.
 * When padding is unchanged and nothing forces execution, the composer may skip the group instead
 * of rendering.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.tutorial.ui.ContentLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda implements ComposableInvoker {
    public final int $changed;
    public final ShapeSpec shape;
    public final ComposableContent iconSlot;
    public final ComposableContent titleSlot;
    public final ComposableContent subtitleSlot;
    public final ComposableContent actionSlot;
    public final ComposableContent trailingSlot;
    public final ComposableContent bodySlot;

    public ComposeContentLambda(int i11, ShapeSpec shape2, ComposableContent factory2, ComposableContent function2, ComposableContent factory22, ComposableContent factory23, ComposableContent factory24, ComposableContent function22) {
        this.$changed = i11;
        this.shape = shape2;
        this.iconSlot = factory2;
        this.titleSlot = function2;
        this.subtitleSlot = factory22;
        this.actionSlot = factory23;
        this.trailingSlot = factory24;
        this.bodySlot = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Padding padding = (Padding) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 2 and 4 (mask 6) hold padding's change state. Zero means unknown, so
        // changed(padding) decides whether 4 (changed) or 2 (unchanged) is ORed in.
        if ((intValue & 6) == 0) {
            int i11;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.changed(padding)) {
                i11 = 4;
            } else {
                i11 = 2;
            }
            intValue |= i11;
        }
        // Mask 19 takes bit 1, padding's bits 2 and 4, and bit 16. Only the value 18 (16 + 2,
        // padding unchanged, bit 1 clear) yields false here. Example: intValue 18 gives
        // changedBits false and forceFlag 0.
        boolean changedBits = (intValue & 19) != 18;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.shouldExecute(changedBits, forceFlag)) {
            // Shifting left by 3 and masking with 112 moves padding's change bits into bits 16–64
            // of render's mask. The constant 512 is ORed in as a fixed flag.
            ContentLayout.render(this.$changed, padding, this.shape, this.iconSlot, this.titleSlot, this.subtitleSlot, this.actionSlot, this.trailingSlot, this.bodySlot, composerImpl2, ((intValue << 3) & 112) | 512);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
