/*
 * Compose restart block that calls OneKeyBeautifyKt.LevelSlider again with the modifier,
 * StyleParameterState, two Function1 callbacks and child composable it captured. The composer
 * arrives as the first argument. The second argument must be an Integer, which the cast enforces,
 * but its value is not used. The changed flags passed on are always computed from 1 through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CollectAction implements Function2 {
    /**
     * Chooses the switch branch in invoke. Both branches make the same call.
     */
    public final byte mode;

    public final Modifier scope;

    public final StyleParameterState source;

    public final Function1 first;

    public final Function1 second;

    public final Function2 next;

    /**
     * The captured references are stored as given and read on every invoke.
     */
    public CollectAction(Modifier scope, StyleParameterState state, Function1 first, Function1 second,
                         Function2 composable, int i, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.source = state;
        this.first = first;
        this.second = second;
        this.next = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Case 0 and the default branch are identical, so any mode byte gives the same LevelSlider
        // call.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the low bit is passed in, so no flags from the original call carry over to
                // the restarted one.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier scopeInstance = this.scope;
                StyleParameterState state = this.source;

                Function1 function1 = this.first;
                Function1 function12 = this.second;

                Function2 composable = this.next;

                OneKeyBeautifyKt.LevelSlider(scopeInstance, state, function1, function12,
                        composable, composer, i);
                // Unit is the Function2 result that the restart mechanism receives.
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier scopeInstance = this.scope;
                StyleParameterState state = this.source;

                Function1 function1 = this.first;
                Function1 function12 = this.second;

                Function2 composable = this.next;

                OneKeyBeautifyKt.LevelSlider(scopeInstance, state, function1, function12,
                        composable, composer, i);
                return unit;
            }
        }
    }
}
