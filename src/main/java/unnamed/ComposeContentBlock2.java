/*
 * Composable content lambda that renders SizeCardUi.content from the captured values. When the
 * change flags allow execution, it remembers two adapters bound to scope: an ActionRunner around
 * onPrimary used as the touch-start callback, and a ConditionalSetter around onSecondary used as
 * the select callback. Each adapter is rebuilt only when its wrapped function changes or its slot
 * is empty. When execution is not required, the composer skips to the end of the group and nothing
 * is recreated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentBlock2 implements Function2 {
    public final long callback;
    public final RequestGate state;
    public final BitmapListHolder on;
    public final Function0 onPrimary;
    public final Function1 onSecondary;
    public final StateHolder onTertiary;
    public final StateHolder extraState;
    public final StateHolder scope;

    public ComposeContentBlock2(long callback, RequestGate state, BitmapListHolder on, Function0 onPrimary,
                               Function1 onSecondary, StateHolder onTertiary, StateHolder extraState, StateHolder scope) {
        this.callback = callback;
        this.state = state;
        this.on = on;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.extraState = extraState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer) var1;
        int flags = (Integer) var2;
        // When the low two bits equal 2 the arguments are treated as unchanged, and bit 0 is
        // passed on as the force flag.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl it = (ComposerImpl) composer;
        if (it.shouldExecute(changed, force)) {
            Function0 primary = this.onPrimary;
            boolean invalid = it.changed(primary);
            // Remembered slots are read positionally, so the touch-start adapter must be read
            // before the select adapter on every composition; swapping the order would hand each
            // call the other's cached object.
            Object remembered = it.rememberedValue();
            StateHolder scope = this.scope;
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds on a changed onPrimary or an empty slot, so the adapter never keeps calling
            // a stale lambda.
            if (invalid || remembered == empty) {
                remembered = new ActionRunner(primary, scope, (byte) 1);
                it.updateRememberedValue(remembered);
            }
            Function0 onTouchStart = (Function0) remembered;

            Function1 secondary = this.onSecondary;
            boolean invalidSelect = it.changed(secondary);
            Object rememberedSelect = it.rememberedValue();
            if (invalidSelect || rememberedSelect == empty) {
                rememberedSelect = new ConditionalSetter(secondary, scope, (byte) 2);
                it.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;

            SizeCardUi.content(this.callback, state, on, onTouchStart, onSelect, this.onTertiary, extraState, it, 1769472);
        } else {
            // Skipping leaves the previously emitted content and remembered adapters in place.
            it.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
