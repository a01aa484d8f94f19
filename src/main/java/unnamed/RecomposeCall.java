/*
 * Two-argument Compose restart callback that reruns one of two composables with the captured
 * owner, key and content. Kind 0 reruns GuideHighlightLayouts.guideHighlight and any other kind
 * GuidePointerHandlers.bindPointerHandler; the first argument is the Composer, and the second, an
 * Integer, is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeCall implements Function2
{
    public final Function1 content;
    public final GuideHighlightState owner;
    public final int changed;
    public final int key;
    public final byte kind;
    
    public RecomposeCall(final GuideHighlightState owner, final int key, final Function1 content, final int changed, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                ((Integer)o2).intValue();
                // ORs 1 into the captured changed flags, as Compose restart lambdas do, before
                // updateChangedFlags derives the flags for the rerun.
                GuideHighlightLayouts.guideHighlight(this.owner, this.key, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)o2).intValue();
                GuidePointerHandlers.bindPointerHandler(this.owner, this.key, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
