/*
 * Composable lambda that forwards its stored contents, layout owner, position and flags to
 * GuardedLayouts.layout, or skips the whole group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class GuardedComposable implements Function2 {
    public final byte flags;
    public final Function2 headerContent;
    public final ComposableLambda3 layoutOwner;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final DelegatingIntrinsicMeasurable position;
    public final Function2 fallbackContent;

    public GuardedComposable(int i, Function2 binaryInvoker, ComposableLambda3 composableLambda3, Function2 binaryInvoker2, Function2 binaryInvoker3, DelegatingIntrinsicMeasurable delegatingIntrinsicMeasurable, Function2 binaryInvoker4) {
        // The int is truncated to a byte, so 300 is stored as 44.
        this.flags = (byte) i;
        this.headerContent = binaryInvoker;
        this.layoutOwner = composableLambda3;
        this.bodyContent = binaryInvoker2;
        this.footerContent = binaryInvoker3;
        this.position = delegatingIntrinsicMeasurable;
        this.fallbackContent = binaryInvoker4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes whether the low two bits differ from 2, along with the lowest bit, to
        // shouldExecute; when it returns false the group is skipped to its end instead of laid
        // out.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            Function2 binaryInvoker = this.fallbackContent;
            byte b = this.flags;
            GuardedLayouts.layout(b, this.headerContent, this.layoutOwner, this.bodyContent, this.footerContent, this.position, binaryInvoker, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
