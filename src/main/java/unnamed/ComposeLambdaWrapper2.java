/*
 * Keeps the arguments of a MuscleUiKt.MuscleListContent call in loosely typed fields and replays
 * that call when invoked as a Compose Function2 with a Composer and an Integer. The only
 * constructor sets kind to 2, and the switch in invoke has nothing but a default branch. Every
 * instance therefore takes that path and casts the fields back to the types the constructor
 * accepted.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final byte kind;
    public final Function1 content;
    public final LambdaFunction extra;
    public final boolean enabled;
    public final int flags;
    public final Object header;
    public final Object modifier;
    public final boolean reverse;
    public final LambdaFunction action;
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        LambdaFunction action = this.action;
        LambdaFunction extra = this.extra;
        Object header = this.header;
        Object modifier = this.modifier;
        switch (b) {
            default:
                Modifier modifier3 = (Modifier) modifier;
                AlbumSelectionState albumSelectionState = (AlbumSelectionState) header;
                Function0 factory3 = (Function0) extra;
                Function2 binaryInvoker2 = (Function2) action;
                PanelState panelState = (PanelState) state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags, with its lowest bit forced on through i | 1, goes through
                // updateChangedFlags and becomes the call's changed-flag argument. The Integer
                // argument is only null-checked.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                MuscleUiKt.MuscleListContent(modifier3, albumSelectionState, this.enabled, this.reverse, this.content, factory3, binaryInvoker2, panelState, composer3, changedFlags2);
                return unit;
        }
    }

    /**
     * Kind 2: header holds an AlbumSelectionState, extra holds a Function0, and state holds a
     * PanelState.
     */
    public ComposeLambdaWrapper2(Modifier modifier, AlbumSelectionState header, boolean enabled, boolean reverse, Function1 content, Function0 extra, Function2 action, PanelState state, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.header = header;
        this.enabled = enabled;
        this.reverse = reverse;
        this.content = content;
        // Both lambdas are cast to LambdaFunction here, so a lambda of another class fails at
        // construction rather than on invoke.
        this.extra = (LambdaFunction) extra;
        this.action = (LambdaFunction) action;
        this.state = state;
        this.flags = flags;
    }
}
