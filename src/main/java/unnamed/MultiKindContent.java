/*
 * Restart lambda shared by three composables that each take a modifier, a color, some content and
 * a function reference. variant chooses which one invoke calls. Each call gets the stored values
 * cast to that target's parameter types, the Composer passed in, and the stored changed word with
 * bit 0 forced on and normalized.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class MultiKindContent implements Function2 {
    /**
     * 0 calls AdUrlHelper.StyledContainer, 1 calls ComposeWidgets.DrawGradientBar, and any other
     * value calls ComposeExtras.buildEntry; content and state must hold the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    public final byte variant;
    public final int changed;
    public final long color;
    public final Modifier modifier;
    public final Object content;
    public final FunctionReference state;

    public MultiKindContent(Modifier modifier, long j, Object obj, FunctionReference functionReference, int i, byte b) {
        this.variant = b;
        this.modifier = modifier;
        this.color = j;
        this.content = obj;
        this.state = functionReference;
        this.changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        int i2 = this.changed;
        FunctionReference stateRef = this.state;
        Object obj3 = this.content;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // Setting bit 0 marks this replay as forced before updateChangedFlags normalizes
                // the word.
                int iMarkChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Here content must be an AlbumSelectListener and the reference a Function1.
                AdUrlHelper.StyledContainer(this.modifier, this.color, (AlbumSelectListener) obj3, (Function1) stateRef, (Composer) obj, iMarkChanged);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                int iMarkChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Here content must be a PlaybackClock and the reference a Function1.
                ComposeWidgets.DrawGradientBar(this.modifier, this.color, (PlaybackClock) obj3, (Function1) stateRef, (Composer) obj, iMarkChanged2);
                return unit;
            default:
                ((Integer) obj2).getClass();
                int iMarkChanged3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The default branch treats content as a Function0 and the reference as a
                // ContentLambda.
                ComposeExtras.buildEntry(this.modifier, this.color, (Function0) obj3, (ContentLambda) stateRef, (Composer) obj, iMarkChanged3);
                return unit;
        }
    }
}
