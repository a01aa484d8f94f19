/*
 * A composable modifier factory that attaches a key event handler built from the captured text
 * input, focus and scope objects. Inside a replace group, it remembers a FloatHolder2 and a
 * DeadKeyComposer across recompositions. It then builds a KeyEventProcessor from these and the
 * captured fields, and reuses the stored handler lambda unless the processor differs from the last
 * one. The result is Modifier.Companion with onKeyEvent wired to the processor's process method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class KeyEventHandlerFactory implements Function3 {

    public final TextInputState dataSource;

    public final ShapeRenderer viewModel;

    public final UnusedEvent repository;

    public final boolean enabled;

    public final boolean active;

    public final InputConfig config;

    public final TaskScope scope;

    public final Function1 handler;

    public final int mode;

    public KeyEventHandlerFactory(TextInputState stringSearchHelper, ShapeRenderer focusEditTextViewModel, UnusedEvent focusManagerHelper, boolean enabled, boolean active, InputConfig config, TaskScope coroutineScope, Function1 function1, int mode) {
        this.dataSource = stringSearchHelper;
        this.viewModel = focusEditTextViewModel;
        this.repository = focusManagerHelper;
        this.enabled = enabled;
        this.active = active;
        this.config = config;
        this.scope = coroutineScope;
        this.handler = function1;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        ((Integer) obj3).intValue();
        ComposerImpl composer = (ComposerImpl) obj2;
        composer.startReplaceGroup(851809892);
        // Slots are read in a fixed order: float holder, dead-key composer, then handler. Changing
        // that order would hand each read the wrong stored object.
        Object floatSlot = composer.nextSlot();
        Object empty = Composer.Companion.getEmpty();
        if (floatSlot == empty) {
            floatSlot = new FloatHolder2();
            composer.updateSlot(floatSlot);
        }
        FloatHolder2 floatHolder = (FloatHolder2) floatSlot;
        Object composerSlot = composer.nextSlot();
        if (composerSlot == empty) {
            composerSlot = new DeadKeyComposer();
            composer.updateSlot(composerSlot);
        }
        DeadKeyComposer deadKeyCombiner = (DeadKeyComposer) composerSlot;
        // A new processor is built on every composition; only the lambda wrapping it is cached,
        // and it is replaced when changed reports the processor as different.
        KeyEventProcessor onKeyUnmappedFallback = new KeyEventProcessor(this.dataSource, viewModel, this.repository, enabled, active, floatHolder, this.config, scope, deadKeyCombiner, this.handler, mode);
        boolean changed = composer.changed(onKeyUnmappedFallback);
        Object handlerSlot = composer.nextSlot();
        if (changed || handlerSlot == empty) {
            DispatchLambda3 keyHandler = new DispatchLambda3(1, onKeyUnmappedFallback, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 28);
            composer.updateSlot(keyHandler);
            handlerSlot = keyHandler;
        }
        Function1 function1 = (Function1) ((FunctionBase) handlerSlot);
        Modifier onKeyEvent = AdUrlHelper.onKeyEvent(Modifier.Companion, function1);
        // endReplaceGroup must pair with the startReplaceGroup above before the method returns.
        composer.endReplaceGroup();
        return onKeyEvent;
    }
}
