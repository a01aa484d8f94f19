/*
 * Same pattern as ComposeDrawLambda, for MapTileUtils.renderWithContent: it keeps the state,
 * modifier, scrollbar settings and content and replays them into that call with the composer it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeDrawLambdaAlt extends LambdaBase implements Function2 {
    public final MapTileState state;
    public final Modifier modifier;
    public final ScrollbarSettings settings;
    public final ComposableLambda3 content;

    public ComposeDrawLambdaAlt(MapTileState state, Modifier modifier, ScrollbarSettings settings, ComposableLambda3 content, int arity) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.settings = settings;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        ((Number)second).intValue();
        // Change flags come from updateChangedFlags(24577); the int argument does not affect them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        MapTileUtils.renderWithContent(this.state, this.modifier, this.settings, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
