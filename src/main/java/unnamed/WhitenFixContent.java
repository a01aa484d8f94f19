/*
 * Three-argument body whose tag 0 branch returns a Modifier with pointer-input handling backed by
 * a GestureState. It remembers one GestureState, refreshes it each composition with the current
 * dark-theme flag, collection, handler, coroutine scope and callback, and registers an effect tied
 * to it. It then attaches a pointer-input handler built around that same state. Other tags return
 * Unit without touching the composer.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Three-argument composable content; {@code tag} selects which body runs.
 */
public final class WhitenFixContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body in invoke: 0 builds the gesture modifier; the two-option switch row, any
     * other value, is CompositeLambdaBox.
     */
    public final byte tag;
    /**
     * Passed first to GestureState, both when it is created and on each update call.
     */
    public final boolean isDarkTheme;
    /**
     * In tag 0 the four state fields are cast, in order, to CollectionSource, SuspendHandler,
     * CoroutineScope and Function1.
     */
    public final Object settingsState;
    public final Object goState;
    public final Object navState;
    public final Object modifierState;

    public WhitenFixContent(byte tag, Object settingsState, Object goState, Object navState, Object modifierState, boolean isDarkTheme) {
        this.tag = tag;
        this.isDarkTheme = isDarkTheme;
        this.settingsState = settingsState;
        this.goState = goState;
        this.navState = navState;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object SLOT_CHANGED = Composer.Companion.getEmpty();
        Object modifierState = this.modifierState;
        Object navState = this.navState;
        Object goState = this.goState;
        Object settingsState = this.settingsState;
        switch (tag) {
            case 0:
                CollectionSource collection = (CollectionSource) settingsState;
                SuspendHandler handler = (SuspendHandler) goState;
                CoroutineScope scope = (CoroutineScope) navState;
                Function1 callback = (Function1) modifierState;
                Modifier modifier = (Modifier) arg0;
                Composer rawComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                modifier.getClass();
                ComposerImpl composer = (ComposerImpl) rawComposer;
                // Opens a replace group that must be closed by endReplaceGroup before this branch
                // returns.
                composer.startReplaceGroup(299808699);
                Object SLOT_EVENT_ACTION = composer.rememberedValue();
                boolean isDarkTheme = this.isDarkTheme;
                // The GestureState has no change key, so it is created only when the slot is empty
                // and then kept for as long as the composition holds this group.
                if (SLOT_EVENT_ACTION == SLOT_CHANGED) {
                    GestureState gestureState = new GestureState(isDarkTheme, collection, handler, scope, callback);
                    composer.updateRememberedValue(gestureState);
                    SLOT_EVENT_ACTION = gestureState;
                }
                GestureState gestureState = (GestureState) SLOT_EVENT_ACTION;
                // The remembered instance is reused, so update feeds it the arguments of the
                // current composition.
                gestureState.update(isDarkTheme, collection, handler, scope, callback);
                boolean changedState = composer.changedInstance(gestureState);
                Object SLOT_EVENT_ACTION1 = composer.rememberedValue();
                // gestureState is the same remembered instance each time, so after first
                // composition this callback is normally reused rather than rebuilt.
                if (changedState || SLOT_EVENT_ACTION1 == SLOT_CHANGED) {
                    SLOT_EVENT_ACTION1 = new AnimationCallback(gestureState, (byte) 1);
                    composer.updateRememberedValue(SLOT_EVENT_ACTION1);
                }
                // Registers AnimationCallback (tag 1) as an effect keyed on the gesture state.
                ComposeRuntimeHelper.effect(gestureState, (Function1) SLOT_EVENT_ACTION1, composer);
                boolean changedState1 = composer.changedInstance(gestureState);
                Object SLOT_EVENT_ACTION2 = composer.rememberedValue();
                if (changedState1 || SLOT_EVENT_ACTION2 == SLOT_CHANGED) {
                    SLOT_EVENT_ACTION2 = new ToggleCallback(gestureState, (byte) 2);
                    composer.updateRememberedValue(SLOT_EVENT_ACTION2);
                }
                // Unit is passed as the key argument. The handler (ToggleCallback tag 2) reaches
                // the latest values through the remembered gestureState.
                Modifier result = PointerInputModifiers.pointerInput(modifier, unit, (PointerInputEventHandler) SLOT_EVENT_ACTION2);
                composer.endReplaceGroup();
                return result;
            default:
                // The default kind (the whiten colour panel's mode switch) is CompositeLambdaBox, the name its one
                // caller, WhitenColorPanel.colorPreviewBox, gives it.
                return unit;
        }
    }

}
