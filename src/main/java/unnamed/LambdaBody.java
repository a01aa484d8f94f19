/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer and a changed-flags Integer. The kind byte, fixed by whichever constructor was used,
 * picks the target. Kind 1 calls ScreenComposer.composeScreen, kind 2 calls MaskPanel.OptionCard,
 * and the default branch, reached by kind 3, calls ScreenLayoutKt.renderScreenLayout. Each
 * constructor spreads its eight arguments over the untyped slots arg0 to arg7. invoke casts each
 * slot back to the type its branch expects, so a constructor and its branch must agree on the slot
 * layout.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LambdaBody implements Function2 {
    /**
     * Set only by the constructors, to 1, 2 or 3, and final, so one instance always replays the
     * same call.
     */
    public final byte kind;
    /**
     * For kind 1, this is passed as the first argument of composeScreen. For kinds 2 and 3, it is
     * the base of the changed flags and is sent as key | 1.
     */
    public final int key;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public final Object invoke(Object composerObject, Object changed) {
        byte kind = this.kind;
        int key = this.key;
        Unit unit = Unit.INSTANCE;
        Object arg7 = this.arg7;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            // Kind 0 (the adjust intensity card's content) stands in IntensityCardContent.
            case 1:
                NavigationState navigationState = (NavigationState) arg0;
                FeatureListController featureListController = (FeatureListController) arg1;
                QuickFeaturesTagFragment quickFeaturesTagFragment = (QuickFeaturesTagFragment) arg2;
                RequestSource requestSource = (RequestSource) arg3;
                MediaSelectionManager mediaSelectionManager = (MediaSelectionManager) arg4;
                StateHolder2 stateHolder2 = (StateHolder2) arg5;
                SelectionState selectionState = (SelectionState) arg6;
                ProviderHolder providerHolder = (ProviderHolder) arg7;
                ((Integer) changed).intValue();
                // Unlike the other branches, this one derives its changed flags from the fixed
                // value 153391681 rather than from key. In every branch the incoming changed
                // argument is only unboxed, which throws if it is not an Integer.
                ScreenComposer.composeScreen(this.key, navigationState, featureListController, quickFeaturesTagFragment, requestSource, mediaSelectionManager, stateHolder2, selectionState, providerHolder, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(153391681));
                return unit;
            case 2:
                Modifier modifier = (Modifier) arg1;
                MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel) arg2;
                MaskEditorView maskEditorView = (MaskEditorView) arg3;
                Function0 maskFactory = (Function0) arg0;
                Function1 maskCallback = (Function1) arg5;
                Function1 maskSecondCallback = (Function1) arg6;
                CoroutineScope coroutineScope = (CoroutineScope) arg4;
                MaskConfig maskConfig = (MaskConfig) arg7;
                ((Integer) changed).intValue();
                // key | 1 sets the lowest bit before updateChangedFlags converts the value for
                // this call.
                MaskPanel.OptionCard(modifier, maskSearchViewModel, maskEditorView, maskFactory, maskCallback, maskSecondCallback, coroutineScope, maskConfig, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(key | 1));
                return unit;
            default:
                Modifier screenModifier = (Modifier) arg0;
                ScreenStrings screenStrings = (ScreenStrings) arg1;
                ScreenController screenController = (ScreenController) arg2;
                ScreenNavigator screenNavigator = (ScreenNavigator) arg3;
                ComposableLambda3 screenContent = (ComposableLambda3) arg4;
                Function3 triFunction = (Function3) arg5;
                ScreenSlot screenSlot = (ScreenSlot) arg6;
                ComposableLambda3 screenOverlay = (ComposableLambda3) arg7;
                ((Integer) changed).intValue();
                ScreenLayoutKt.renderScreenLayout(screenModifier, screenStrings, screenController, screenNavigator, screenContent, triFunction, screenSlot, screenOverlay, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(key | 1));
                return unit;
        }
    }

    /**
     * Kind 1: the eight objects go into arg0 to arg7 in parameter order, matching the casts in
     * case 1 of invoke.
     */
    public LambdaBody(int key, NavigationState navigationState, FeatureListController featureListController, QuickFeaturesTagFragment quickFeaturesTagFragment, RequestSource requestSource, MediaSelectionManager mediaSelectionManager, StateHolder2 stateHolder2, SelectionState selectionState, ProviderHolder providerHolder, int flags) {
        this.kind = 1;
        this.key = key;
        this.arg0 = navigationState;
        this.arg1 = featureListController;
        this.arg2 = quickFeaturesTagFragment;
        this.arg3 = requestSource;
        this.arg4 = mediaSelectionManager;
        this.arg5 = stateHolder2;
        this.arg6 = selectionState;
        this.arg7 = providerHolder;
    }

    /**
     * Kind 2: the slots are not in parameter order. factory goes to arg0, modifier to arg1 and
     * coroutineScope to arg4, matching the casts in case 2. Reordering the slots here without
     * changing invoke breaks those casts.
     */
    public LambdaBody(Modifier modifier, MaskSearchViewModel maskSearchViewModel, MaskEditorView maskEditorView, Function0 factory, Function1 onChange, Function1 secondOnChange, CoroutineScope coroutineScope, MaskConfig maskConfig, int key) {
        this.kind = 2;
        this.arg1 = modifier;
        this.arg2 = maskSearchViewModel;
        this.arg3 = maskEditorView;
        this.arg0 = factory;
        this.arg5 = onChange;
        this.arg6 = secondOnChange;
        this.arg4 = coroutineScope;
        this.arg7 = maskConfig;
        this.key = key;
    }

    /**
     * Kind 3: the arguments fill arg0 to arg7 in parameter order and are read back by the default
     * branch of invoke.
     */
    public LambdaBody(Modifier modifier, ScreenStrings screenStrings, ScreenController screenController, ScreenNavigator screenNavigator, ComposableLambda3 content, Function3 triFunction, ScreenSlot screenSlot, ComposableLambda3 overlay, int key) {
        this.kind = 3;
        this.arg0 = modifier;
        this.arg1 = screenStrings;
        this.arg2 = screenController;
        this.arg3 = screenNavigator;
        this.arg4 = content;
        this.arg5 = triFunction;
        this.arg6 = screenSlot;
        this.arg7 = overlay;
        this.key = key;
    }
}
