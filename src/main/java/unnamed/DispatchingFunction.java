/*
 * A two-argument function object that renders one of two Compose composables, chosen by the kind
 * byte its constructor sets. The Modifier constructor sets kind 1 and stores five Function0
 * callbacks. The view-model constructor sets kind 0 and stores the analysis-panel state, three
 * Function1 callbacks and a Function2 content lambda. invoke takes the Composer as its first
 * argument, casts the shared generic fields back to the types that constructor stored, and calls
 * ShowAnalysisPanel or ChipGroup with freshly derived changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchingFunction implements Function2 {
    /**
     * 0 selects the analysis panel and any other value the chip group. The same fields hold values
     * of different types depending on this byte.
     */
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final Object state;
    public final FunctionBase firstAction;
    public final FunctionBase secondAction;
    public final FunctionBase thirdAction;
    public final FunctionBase content;

    /**
     * For kind 1, target holds the Modifier, and state plus the four action fields hold the five
     * Function0 callbacks in argument order. The trailing int is not stored.
     */
    public DispatchingFunction(Modifier modifier, boolean z, Function0 factory2, Function0 factory22, Function0 factory23, Function0 factory24, Function0 factory25, int i) {
        this.kind = 1;
        this.target = modifier;
        this.enabled = z;
        this.state = factory2;
        this.firstAction = factory22;
        this.secondAction = factory23;
        this.thirdAction = factory24;
        this.content = factory25;
    }

    /**
     * For kind 0, target holds the view model, state holds the generation state, and content holds
     * the Function2. The trailing int is not stored here either.
     */
    public DispatchingFunction(boolean z, ImageGeneratorViewModel imageGeneratorViewModel, GenerationState generationState, Function1 function1, Function1 function12, Function1 function13, Function2 content, int i) {
        this.kind = 0;
        this.enabled = z;
        this.target = imageGeneratorViewModel;
        this.state = generationState;
        this.firstAction = function1;
        this.secondAction = function12;
        this.thirdAction = function13;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FunctionBase content = this.content;
        FunctionBase thirdAction = this.thirdAction;
        FunctionBase secondAction = this.secondAction;
        FunctionBase firstAction = this.firstAction;
        Object state = this.state;
        Object target = this.target;
        // The casts below depend on the field types that each constructor paired with its kind. A
        // mismatched pairing would throw ClassCastException.
        switch (kind) {
            case 0: {
                ImageGeneratorViewModel viewModel = (ImageGeneratorViewModel) target;
                GenerationState generationState = (GenerationState) state;
                Function1 function1 = (Function1) firstAction;
                Function1 function12 = (Function1) secondAction;
                Function1 function13 = (Function1) thirdAction;
                Function2 binaryInvoker = (Function2) content;
                Composer composer = (Composer) obj;
                // The constant goes through updateChangedFlags, and the result is passed to the
                // composable as its final changed-flags argument.
                int iH = RecomposeScopeImplKt.updateChangedFlags(577);
                AiStatusKt.ShowAnalysisPanel(this.enabled, viewModel, generationState, function1, function12, function13, binaryInvoker, composer, iH);
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) target;
                Function0 factory2 = (Function0) state;
                Function0 factory22 = (Function0) firstAction;
                Function0 factory23 = (Function0) secondAction;
                Function0 factory24 = (Function0) thirdAction;
                Function0 factory25 = (Function0) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChipGroupKt.ChipGroup(modifier, this.enabled, factory2, factory22, factory23, factory24, factory25, composer, iH2);
                return unit;
            }
        }
    }
}
