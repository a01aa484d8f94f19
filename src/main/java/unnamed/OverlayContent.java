/*
 * Stores the thirteen arguments of a TopAppBar.TopAppBarWithTitle call and, when invoked as a
 * two-argument function, replays that call with the Composer it is given.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class OverlayContent implements Function2
{
    public final Modifier modifier;
    
    public final FloatSupplier shape;
    
    public final long primaryColor;
    
    public final long secondaryColor;
    
    public final long tertiaryColor;
    
    public final long disabledColor;
    
    public final ComposableLambda3 startPadding;
    
    public final ComposeState startIcon;
    
    public final ComposeState endIcon;
    
    public final Function0 onClick;
    
    public final ComposableLambda3 startSpacing;
    
    public final ComposableLambda3 endSpacing;
    
    public final float alpha;
    
    public OverlayContent(final Modifier modifier, final FloatSupplier shape, final long primaryColor, final long secondaryColor, final long tertiaryColor, final long disabledColor, final ComposableLambda3 startPadding, final ComposeState startIcon, final ComposeState endIcon, final Function0 onClick, final ComposableLambda3 startSpacing, final ComposableLambda3 endSpacing, final float alpha, final int n) {
        this.modifier = modifier;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.disabledColor = disabledColor;
        this.startPadding = startPadding;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.onClick = onClick;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.alpha = alpha;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer; anything else throws
        // ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Every stored field is passed through unchanged. The changed flags come from
        // updateChangedFlags(1) instead of from the incoming int.
        TopAppBar.TopAppBarWithTitle(this.modifier, this.shape, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.disabledColor, this.startPadding, this.startIcon, this.endIcon, this.onClick, this.startSpacing, this.endSpacing, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit, as the Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
