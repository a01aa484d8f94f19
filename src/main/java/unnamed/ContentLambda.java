/*
 * A composable callback with two behaviours, fixed by which constructor is used. Kind 0 follows
 * the composer's skip protocol: it runs ImeConstants.a inside a replace group only when the
 * changed flags or the composer require it, and otherwise skips the group. Kind 1 always calls
 * state.a with fixed changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
	
    public final byte kind;
    public final ComposableHost state;
    public final ComposeView2 colors;
    public final ComposableLambda shape;
	
    /**
     * This constructor always yields kind 0.
     */
    public ContentLambda(ComposeView2 colors, ComposableHost state, ComposableLambda shape) {
        kind=0;
		
        this.colors = colors;
        this.state = state;
        this.shape = shape;
    }
	
    
    /**
     * This constructor always yields kind 1. Argument i is not stored.
     */
    public ContentLambda(ComposableHost state, ComposeView2 colors, ComposableLambda shape, int i) {
        kind=1;
		
        this.state = state;
        this.colors = colors;
        this.shape = shape;
    }
	
    @Override
    public final Object invoke(Object p0, Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda shape = this.shape;
        ComposeView2 colors = this.colors;
        ComposableHost state = this.state;
        Composer composer = (Composer) p0;
        Integer num = (Integer) obj;
        switch (kind) {
            case 0:
                int changed = num;
                // The low two bits equal to 2 mean no parameter changed. For example, changed = 2
                // gives paramsChanged false and forceRecompose 0, which lets the composer skip,
                // while changed = 1 gives true and 1.
                boolean paramsChanged = (changed & 3) != 2;
                int forceRecompose = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceRecompose)) {
                    // The group key must stay the same on every composition so the composer can
                    // match this group with its previous contents.
                    composerImpl.startReplaceGroup(866651995);
                    // Passes state.l along with the colours and shape, with changed flags 0.
                    ImeConstants.a(colors, state.l, shape, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping keeps what this group composed before, without running the body.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
        // The changed flags are only null-checked, and RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
        num.getClass();
        state.a(colors, shape, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
    
    
}
