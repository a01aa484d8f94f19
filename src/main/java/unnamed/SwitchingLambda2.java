/*
 * Dispatches one stored composable call when invoked with a Composer and an Integer, choosing the
 * target by kind. Every case casts p1 to Composer, unboxes p2 and drops the value, and casts
 * payload to the type its target expects. It passes key together with flags that have bit 0 set
 * and then go through RecomposeScopeImplKt.updateChangedFlags, the form Compose uses when
 * re-invoking a composable from its recompose scope. An instance is built once with all four
 * values and never changes them, so one class serves the calls of many screens.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Runs the composable body selected by kind with the captured key, flags and payload.
public final class SwitchingLambda2 implements Function2 {
    /**
     * Read only by the switch in invoke; it is a byte, so values run from -128 to 127.
     */
    public final byte kind;
    /**
     * Passed unchanged to every target, at the position that target's signature requires.
     */
    public final int key;
    /**
     * Kept as given; invoke computes flags | 1 without storing it, so every invoke passes the same
     * value.
     */
    public final int flags;
    /**
     * Must have the runtime type that the chosen case casts to.
     */
    public final Object payload;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kinds with no case of their own, such as 16, any value above 28 or any negative value,
        // fall to default and are treated as a TextShape; a payload of the wrong type throws
        // ClassCastException in whichever case runs.
        switch (kind) {
            // Here the key comes first and the composer before the flags; argument order varies
            // between targets, so check each call before moving arguments.
            case 0: Composer composer = (Composer) p1; ((Integer) p2).intValue();
                ConfigurationUtils.itemContent(key, (Function3) payload, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1: Composer composer22 = (Composer) p1; ((Integer) p2).intValue();
                // This target takes the flags before the composer and the payload last.
                ConfigurationUtils.actionContent(key, RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer22, (ActionCallback) payload);
                return Unit.INSTANCE;
            // Cases 2, 5, 7, 10, 11, 13, 14, 22 and 25 call composeScreen on the payload itself; 7
            // and 13 both cast to ToolPanel and do the same work.
            case 2: Composer composer3 = (Composer) p1; ((Integer) p2).intValue();
                ((ScreenPanel) payload).composeScreen(key, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3: Composer composer4 = (Composer) p1; ((Integer) p2).intValue();
                // Payload first, then key, for cases 3, 4, 20, 23 and 26.
                ComposeUtf8Helpers.optionContent((OptionItem) payload, key, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4: Composer composer5 = (Composer) p1; ((Integer) p2).intValue();
                AiPanelComposables.panelContent((ListGroup) payload, key, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5: Composer composer6 = (Composer) p1; ((Integer) p2).intValue();
                ((WorkPanel) payload).composeScreen(key, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // case 6 (the warp mesh's cell check) is MeshLayoutSolver.solve's cellCheck lambda
            case 7: Composer composer7 = (Composer) p1; ((Integer) p2).intValue();
                ((ToolPanel) payload).composeScreen(key, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // case 8 (BodyBeautifyFragment3.ComposeDelegate's restart) is its restart lambda
            // case 9 (BeautySkinController.ComposeDelegate's restart) is its restart lambda
            case 10: Composer composer10 = (Composer) p1; ((Integer) p2).intValue();
                ((PhotoRectifyView) payload).composeScreen(key, composer10, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11: Composer composer11 = (Composer) p1; ((Integer) p2).intValue();
                ((CropFragment) payload).composeScreen(key, composer11, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // case 12 (ComposeBeautifyHost.ComposeDelegate's restart) is its restart lambda
            case 13: Composer composer13 = (Composer) p1; ((Integer) p2).intValue();
                ((ToolPanel) payload).composeScreen(key, composer13, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14: Composer composer14 = (Composer) p1; ((Integer) p2).intValue();
                ((TextEraserFragment) payload).composeScreen(key, composer14, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 15: Composer composer15 = (Composer) p1; ((Integer) p2).intValue();
                // Key before payload here, unlike the neighbouring static calls.
                RetouchComposablesKt.paddingContent(key, (Padding) payload, composer15, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Cases 17, 24 and 28 run the same ToolShape body; 21 makes the same call on an
            // EraserShape.
            case 17: Composer composer17 = (Composer) p1; ((Integer) p2).intValue();
                ((ToolShape) payload).composeContent(key, composer17, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // case 18 (BodyBeautifyFragment2.ComposeDelegate's restart) is its restart lambda
            // case 19 (BodyBeautifyFragment6.ComposeDelegate's restart) is its restart lambda
            case 20: Composer composer20 = (Composer) p1; ((Integer) p2).intValue();
                // The Function0 constructor always sets kind 20, so its instances always land
                // here.
                ImageFixSwitch.switchContent((Function0) payload, key, composer20, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21: Composer composer21 = (Composer) p1; ((Integer) p2).intValue();
                ((EraserShape) payload).composeContent(key, composer21, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22: Composer composer23 = (Composer) p1; ((Integer) p2).intValue();
                ((LineEraseFragment) payload).composeScreen(key, composer23, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 23: Composer composer24 = (Composer) p1; ((Integer) p2).intValue();
                ItemPredicate.predicateContent((Supplier) payload, key, composer24, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 24: Composer composer25 = (Composer) p1; ((Integer) p2).intValue();
                ((ToolShape) payload).composeContent(key, composer25, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 25: Composer composer26 = (Composer) p1; ((Integer) p2).intValue();
                ((PhotoEraserFragment) payload).composeScreen(key, composer26, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 26: Composer composer27 = (Composer) p1; ((Integer) p2).intValue();
                MosaicEditorUtils.mosaicContent((MosaicViewModel) payload, key, composer27, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // case 27 (MuscleBeautifyController.ComposeDelegate's restart) is its restart lambda
            case 28: Composer composer29 = (Composer) p1; ((Integer) p2).intValue();
                ((ToolShape) payload).composeContent(key, composer29, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Reached by every kind that has no case above.
            default: Composer composer30 = (Composer) p1; ((Integer) p2).intValue();
                ((TextShape) payload).composeContent(key, composer30, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes key first, then payload, flags and kind.
     */
    public SwitchingLambda2(int i, Object obj, int i2, byte b) {
        this.kind = b;
        this.key = i;
        this.payload = obj;
        this.flags = i2;
    }

    /**
     * Kind is fixed at 20, pairing this constructor with the case that casts payload to Function0.
     */
    public SwitchingLambda2(Function0 factory2, int i, int i2) {
        this.kind = 20;
        this.payload = factory2;
        this.key = i;
        this.flags = i2;
    }

    /**
     * Same four fields with payload and key swapped in the argument list; an int followed by an
     * Object selects the first constructor, and an Object followed by an int selects this one.
     */
    public SwitchingLambda2(Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.key = i;
        this.flags = i2;
    }
}
