/*
 * Stores every argument of MultiTableStatementAdapter.QuickActionItem so that call can be repeated
 * as a two-argument function that receives a Composer. The stored fields are passed through
 * unchanged and in constructor order, and the second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCardLambda extends LambdaImpl implements Function2 {
    public final Anchor $firstAnchor;
    public final Anchor $secondAnchor;
    public final float $fraction;
    public final boolean $isVisible;
    public final boolean $isBusy;
    public final boolean $loading;
    public final Modifier $widthModifier;
    public final MutableState imageState;
    public final BitmapListHolder $mapping;
    public final AdHelper $typography;
    public final ComposableLambda content;

    /**
     * The trailing int parameter is not stored; invoke works out its own change flags instead.
     */
    public ComposeCardLambda(Anchor anchor, Anchor anchor2, float f, boolean z, boolean z2, boolean z3, Modifier modifier2, MutableState mutableState, BitmapListHolder bitmapListHolder, AdHelper adHelper, ComposableLambda composableLambda, int i) {
        super(2);
        this.$firstAnchor = anchor;
        this.$secondAnchor = anchor2;
        this.$fraction = f;
        this.$isVisible = z;
        this.$isBusy = z2;
        this.$loading = z3;
        this.$widthModifier = modifier2;
        this.imageState = mutableState;
        this.$mapping = bitmapListHolder;
        this.$typography = adHelper;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from a fixed constant through updateChangedFlags, not from the
        // caller, so each repeated call passes the same flags to QuickActionItem.
        int changed = RecomposeScopeImplKt.updateChangedFlags(805330945);
        MultiTableStatementAdapter.QuickActionItem(this.$firstAnchor, this.$secondAnchor, this.$fraction, this.$isVisible, this.$isBusy, this.$loading, this.$widthModifier, this.imageState, this.$mapping, this.$typography, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
