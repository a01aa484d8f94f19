/*
 * Holds the arguments of one LineEraseUi.TutorialCard call so the Compose runtime can run it again
 * with a new Composer. The fields go back in the constructor's argument order, so the card
 * receives exactly what this object was built with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FreeTrialItemLambda implements Invokable2 {
    public final ThemeOverrides animationSpec;
    public final OverflowMode borderBrush;
    public final TrailingSpec trailingSpec;
    public final Modifier contentPadding;
    public final ValueSource2 decoration;
    public final boolean enabled;
    public final Invokable2 iconEnd;
    public final Invokable2 iconStart;
    public final PaddingSpec paddingSpec;
    public final InteractionState spacing;
    public final Invokable0 shapeStyle;
    public final Invokable1 textStyle;
    public final String title;

    public FreeTrialItemLambda(String str, Invokable1 function1, Invokable0 function0, Modifier modifier2, boolean z, OverflowMode overflowMode, Invokable2 function2, Invokable2 function22, TrailingSpec trailingSpec, PaddingSpec paddingSpec, ThemeOverrides themeOverrides, InteractionState interactionState, ValueSource2 valueSource2, int i) {
        this.title = str;
        this.textStyle = function1;
        this.shapeStyle = function0;
        this.contentPadding = modifier2;
        this.enabled = z;
        this.borderBrush = overflowMode;
        this.iconStart = function2;
        this.iconEnd = function22;
        this.trailingSpec = trailingSpec;
        this.paddingSpec = paddingSpec;
        this.animationSpec = themeOverrides;
        this.spacing = interactionState;
        this.decoration = valueSource2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is a fixed constant run through updateChangedFlags rather than a captured
        // value, so every re-run passes the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(113246209);
        LineEraseUi.TutorialCard(this.title, this.textStyle, this.shapeStyle, this.contentPadding, this.enabled, this.borderBrush, this.iconStart, this.iconEnd, this.trailingSpec, this.paddingSpec, this.animationSpec, this.spacing, this.decoration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
