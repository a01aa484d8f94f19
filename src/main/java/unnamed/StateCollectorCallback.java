/*
 * Reacts to a focus change on a text input. When the new focus differs from the state's, it stores
 * it. It then starts an input session if the input is focused and enabled, or stops the session
 * otherwise. On gaining focus it launches a task with the current layout, and on losing focus it
 * calls renderer.d(null).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCollectorCallback implements Function1 {
    public final TextInputState state;
    public final boolean enabled;
    public final InputSessionOwner sessionOwner;
    public final UnusedEvent event;
    public final th7 imeOptions;
    public final TextInputSessionCache sessionCache;
    public final vcf renderer;
    public final CoroutineScope scope;
    public final ActionDispatcher dispatcher;

    public StateCollectorCallback(TextInputState state, boolean enabled, InputSessionOwner sessionOwner, UnusedEvent event, th7 imeOptions, TextInputSessionCache sessionCache, vcf renderer, CoroutineScope scope, ActionDispatcher dispatcher) {
        this.state = state;
        this.enabled = enabled;
        this.sessionOwner = sessionOwner;
        this.event = event;
        this.imeOptions = imeOptions;
        this.sessionCache = sessionCache;
        this.renderer = renderer;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override // unnamed.mf6
    public final Object invoke(Object obj) {
        m66 focus = (m66) obj;
        TextInputState textInputState = this.state;
        // Nothing happens when the focus is unchanged, so repeated identical events do not restart
        // the session.
        if (textInputState.hasFocus() != focus.b()) {
            boolean b2 = focus.b();
            textInputState.focused.setValue(b2);
            // hasFocus is read after the update, so it reflects the new value; a disabled field
            // that gains focus still has its session stopped.
            if (textInputState.hasFocus() && this.enabled) {
                HashUtils.startSession(this.sessionOwner, textInputState, this.event, this.imeOptions, this.sessionCache);
            } else {
                HashUtils.stopSession(textInputState);
            }
            if (focus.b()) {
                TextLayoutSnapshot layout = textInputState.getLayout();
                // No task is launched while there is no layout yet.
                if (layout != null) {
                    CoroutineUtilsKt.launchTask(this.scope, null, null, new CoroutineTask7(this.dispatcher, this.event, textInputState, layout, this.sessionCache, null, (byte) 2), 3);
                }
            }
            if (!focus.b()) {
                this.renderer.d(null);
            }
        }
        return Unit.INSTANCE;
    }
}
