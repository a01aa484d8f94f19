/*
 * Compose lambda of two arguments that captures every parameter of ArcContent.render except the
 * composer and change flags, and on invoke calls render with those captured values and the
 * composer it is handed. LambdaBase receives 2, matching the two parameters of invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeDrawLambda extends LambdaBase implements Function2 {
    public final float firstFloat;
    public final float secondFloat;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Shape2 shape;
    public final Modifier modifier;
    public final Function2 invoker;
    public final Modifier secondModifier;

    public ComposeDrawLambda(float firstFloat, float secondFloat, boolean firstFlag, boolean secondFlag, Shape2 shape, Modifier modifier, Function2 invoker, Modifier secondModifier, int arity) {
        super(2);
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shape = shape;
        this.modifier = modifier;
        this.invoker = invoker;
        this.secondModifier = secondModifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer)first;
        ((Number)second).intValue();
        // The change flags passed to render come from updateChangedFlags(1), not from the int
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ArcContent.render(firstFloat, this.secondFloat, this.firstFlag, this.secondFlag, this.shape, this.modifier, this.invoker, this.secondModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
