/*
 * Implements a Kotlin Function2 over a Compose composer and a boxed Int of changed flags,
 * rendering one of ten content blocks picked by the kind byte, with state and argument feeding the
 * chosen block. Restartable cases call a composable again with adjusted flags. The other cases
 * first ask the composer whether to run, and otherwise call skipToGroupEnd. Inside those cases,
 * rememberedValue and updateRememberedValue are read in a fixed order, and the EMPTY sentinel
 * marks a first run, so steps must not be reordered or made conditional without breaking the
 * stored slots.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.content.Context;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda implements Function2 {
    /**
     * Values 0 to 8 select their own case; any other value runs the default case.
     */
    public final byte kind;
    /**
     * Receiver for the chosen block; its runtime type must match kind, for example
     * PhotoRectifyView for kind 0 or a ToneCurveIcon for kind 7.
     */
    public final Object state;
    /**
     * Int forwarded to the rendered block; kind 7 compares it with the icon's curveType, and kinds
     * 1 and 3 also OR it with 1 for restart flags.
     */
    public final int argument;

    /**
     * Fixes kind to 5, so the receiver is drawn through ScreenContents.ReceiverPanel.
     */
    public ComposableContentLambda(int argument, ReceiverFunction receiver, int changedFlags) {
        this.kind = (byte) 5;
        this.argument = argument;
        this.state = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        int i = this.argument;
        switch (kind) {
            case 0: {
                PhotoRectifyView self = (PhotoRectifyView) this.state;
                int intValue = (Integer) obj2;
                // The low two bits equal 2 only when nothing relevant changed: flags 6 give 6 & 3
                // = 2, so this is false and skipping is allowed, while flags 3 give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                // The low bit of the flags is passed along, so the composer can decide to run the
                // body even when changed is false.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    Context context = (Context) composer.consume(AndroidLocals.localContext);
                    Object M = composer.rememberedValue();
                    if (M == empty) {
                        // Created only when the slot is empty, so the same scope is kept across
                        // recompositions.
                        M = RuntimeUtils.rememberScope(composer);
                        composer.updateRememberedValue(M);
                    }
                    RememberedScope coroutineScope = (RememberedScope) M;
                    Object M2 = composer.rememberedValue();
                    if (M2 == empty) {
                        // The processor is built once with the current canvas state and view model
                        // and is not rebuilt if self later holds different ones.
                        M2 = new PhotoEraseProcessor(context, self.canvasState, ((FragmentPhotoEraserBinding) self.parentHolder).viewModel);
                        composer.updateRememberedValue(M2);
                    }
                    PhotoEraseProcessor controller = (PhotoEraseProcessor) M2;
                    // Uses | rather than ||, so both changedInstance calls always run and the
                    // composer's compared slots stay aligned from one pass to the next.
                    boolean h = composer.changedInstance(controller) | composer.changedInstance(coroutineScope);
                    Object M3 = composer.rememberedValue();
                    if (h || M3 == empty) {
                        M3 = new EffectSetupLambda(controller, coroutineScope, (byte) 16);
                        composer.updateRememberedValue(M3);
                    }
                    // Hands the setup lambda to RuntimeUtils.rememberSingle keyed on the
                    // controller, before the panel is laid out.
                    RuntimeUtils.rememberSingle(controller, (Function1) M3, composer);
                    com.ralbenex.photoeraser.controller.deleteobject.EffectListController effectListController = controller.getController();
                    boolean booleanValue = (Boolean) controller.isProcessing.getValue();
                    boolean h2 = composer.changedInstance(controller);
                    Object M4 = composer.rememberedValue();
                    if (h2 || M4 == empty) {
                        // The function references are rebuilt only when the controller instance
                        // changes, so the panel receives the same objects on each pass for the
                        // same controller.
                        M4 = new FunctionRefAdapter(2, controller, PhotoEraseProcessor.class, "clickEffectItem", "clickEffectItem(ILcom/ralbenex/photoeraser/controller/deleteobject/EffectItem;)Z", 0, (byte) 0);
                        composer.updateRememberedValue(M4);
                    }
                    Function2 binaryInvoker = (Function2) M4;
                    SnappingSlider snappingSlider = (SnappingSlider) controller.maskFlow.getValue();
                    int intValue2 = controller.pageIndex.getIntValue();
                    boolean h3 = composer.changedInstance(controller);
                    Object M5 = composer.rememberedValue();
                    if (h3 || M5 == empty) {
                        M5 = new NoArgFunctionRef(0, controller, PhotoEraseProcessor.class, "isShowGuide", "isShowGuide()Z", 0, (byte) 19);
                        composer.updateRememberedValue(M5);
                    }
                    Function0 function0 = (Function0) M5;
                    boolean h4 = composer.changedInstance(controller);
                    Object M6 = composer.rememberedValue();
                    if (h4 || M6 == empty) {
                        M6 = new NoArgFunctionRef(0, controller, PhotoEraseProcessor.class, "closeSwitchGuide", "closeSwitchGuide()V", 0, (byte) 20);
                        composer.updateRememberedValue(M6);
                    }
                    Function0 function02 = (Function0) M6;
                    // Unlike the references above, this property reference is not remembered and
                    // is created again on every pass.
                    PropertyRefLambda shakeSwitchButton = new PropertyRefLambda(controller, PhotoEraseProcessor.class, "shakeSwitchButton", "getShakeSwitchButton()Z", 0, (byte) 3);
                    Flow flow = controller.maskCoverage;
                    boolean h5 = composer.changedInstance(controller);
                    Object M7 = composer.rememberedValue();
                    if (h5 || M7 == empty) {
                        M7 = new EffectActions(controller, (byte) 0);
                        composer.updateRememberedValue(M7);
                    }
                    boolean h6 = composer.changedInstance(controller);
                    Object M8 = composer.rememberedValue();
                    if (h6 || M8 == empty) {
                        M8 = new EffectActions(controller, (byte) 1);
                        composer.updateRememberedValue(M8);
                    }
                    // The two EffectActions instances, tags 0 and 1, fill the two Function0 slots
                    // before the click handler, with fixed changed flags of 512.
                    GuideUiHelpers.DeleteObjectPanel(null, this.argument, effectListController, booleanValue, (Function0) M7, (Function0) M8, binaryInvoker, snappingSlider, intValue2, function0, function02, shakeSwitchButton, flow, composer, 512);
                    boolean h7 = composer.changedInstance(self) | composer.changedInstance(controller);
                    Object M9 = composer.rememberedValue();
                    if (h7 || M9 == empty) {
                        // A second remembered effect, keyed on both self and controller, is
                        // registered after the panel, so it follows the panel in slot order.
                        M9 = new EffectSetupLambda(self, controller, (byte) 17);
                        composer.updateRememberedValue(M9);
                    }
                    RuntimeUtils.rememberSingle(controller, (Function1) M9, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                QuickFeaturesTagFragment fragment = (QuickFeaturesTagFragment) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Restarts the fragment's Content with the argument's low bit set; an argument of
                // 4 gives updateChangedFlags(5).
                fragment.Content(composer, RecomposeFlags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PhotoEraserView self2 = (PhotoEraserView) this.state;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    Object M10 = composer.rememberedValue();
                    if (M10 == empty) {
                        // The panel state is also kept on self.sharedState, so a fresh slot reuses
                        // a state already held by the view and only builds one when that field is
                        // null.
                        EffectPanelState panelState = (EffectPanelState) self2.sharedState;
                        if (panelState == null) {
                            panelState = new EffectPanelState(self2);
                            self2.sharedState = panelState;
                        }
                        composer.updateRememberedValue(panelState);
                        M10 = panelState;
                    }
                    EffectPanelState state = (EffectPanelState) M10;
                    // Fills the available size and passes the argument with changed flags of 64.
                    PhotoEffectUi.ModeSection(ThemeWrapper.fillSize(companion), state, this.argument, composer, 64);
                    boolean h8 = composer.changedInstance(state);
                    Object M11 = composer.rememberedValue();
                    if (h8 || M11 == empty) {
                        // The dispose lambda is rebuilt only when a different state instance is
                        // composed.
                        M11 = new PanelDisposeLambda(state, (byte) 0);
                        composer.updateRememberedValue(M11);
                    }
                    RuntimeUtils.rememberSingle(state, (Function1) M11, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EffectPanelState state2 = (EffectPanelState) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Restarts SliderPanel for the same state, with the argument OR 1 as its flags.
                PhotoEffectUi.SliderPanel(state2, composer, RecomposeFlags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                BodyStateHolder holder = (BodyStateHolder) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kinds 1 and 3, the argument goes to StatePanel as a parameter and the
                // flags are fixed at 9.
                BodyStateUi.StatePanel(holder, i, composer, RecomposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 5: {
                ReceiverFunction receiver = (ReceiverFunction) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Receiver panel with the argument as its first parameter and fixed flags of 1.
                ScreenContents.ReceiverPanel(i, receiver, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                StrokeController controller2 = (StrokeController) this.state;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    List options = (List) controller2.options.getValue();
                    List strokeMaterialItems = (List) controller2.strokeOptions.getValue();
                    StrokeOption strokeOption = (StrokeOption) controller2.selectedOption.getValue();
                    boolean h9 = composer.changedInstance(controller2);
                    Object M12 = composer.rememberedValue();
                    if (h9 || M12 == empty) {
                        // Each of the four controller callbacks is remembered separately and
                        // rebuilt only when controller2 changes.
                        UnaryFunctionRef strokePathEffectItem = new UnaryFunctionRef(1, controller2, StrokeController.class, "onPathEffectSelected", "onPathEffectSelected(Lcom/telsatec/oneclickcutout/controller/stoke/StokePathEffectItem;)V", 0, (byte) 22);
                        composer.updateRememberedValue(strokePathEffectItem);
                        M12 = strokePathEffectItem;
                    }
                    FunctionBase selectMaterial = (FunctionBase) M12;
                    AlbumSelectionState albumSelectionState = (AlbumSelectionState) controller2.bitmapState.getValue();
                    SnappingSlider snappingSlider2 = controller2.strokeWidth;
                    SnappingSlider snappingSlider3 = controller2.alpha;
                    // Wraps the value of the controller's isFilled holder as a property reference,
                    // created again each pass.
                    PropertyRefLambda isFilled = new PropertyRefLambda(controller2.isFilled, ValueHolder.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
                    boolean h10 = composer.changedInstance(controller2);
                    Object M13 = composer.rememberedValue();
                    if (h10 || M13 == empty) {
                        ActionFunctionRef toggleFilledIcon = new ActionFunctionRef(0, controller2, StrokeController.class, "onToggleSoftEnable", "onToggleSoftEnable()V", 0, (byte) 16);
                        composer.updateRememberedValue(toggleFilledIcon);
                        M13 = toggleFilledIcon;
                    }
                    FunctionBase toggleFilled = (FunctionBase) M13;
                    boolean h11 = composer.changedInstance(controller2);
                    Object M14 = composer.rememberedValue();
                    if (h11 || M14 == empty) {
                        UnaryFunctionRef strokeMaterial = new UnaryFunctionRef(1, controller2, StrokeController.class, "isSelectMaterial", "isSelectMaterial(Lcom/telsatec/oneclickcutout/controller/background/MaterialContent;)Z", 0, (byte) 23);
                        composer.updateRememberedValue(strokeMaterial);
                        M14 = strokeMaterial;
                    }
                    FunctionBase functionBase = (FunctionBase) M14;
                    boolean h12 = composer.changedInstance(controller2);
                    Object M15 = composer.rememberedValue();
                    if (h12 || M15 == empty) {
                        UnaryFunctionRef onClickStrokeMaterial = new UnaryFunctionRef(1, controller2, StrokeController.class, "onClickMaterial", "onClickMaterial(Lcom/telsatec/oneclickcutout/controller/background/MaterialContent;)V", 0, (byte) 24);
                        composer.updateRememberedValue(onClickStrokeMaterial);
                        M15 = onClickStrokeMaterial;
                    }
                    FunctionBase onClickMaterial = (FunctionBase) M15;
                    // The argument is passed as the second parameter with changed flags of 0.
                    StrokeScreen.ScreenLayout(null, this.argument, strokeMaterialItems, strokeOption, (Function1) selectMaterial, albumSelectionState, options, snappingSlider2, snappingSlider3, isFilled, (Function0) toggleFilled, (Function1) functionBase, (Function1) onClickMaterial, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ToneCurveIcon icon = (ToneCurveIcon) this.state;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    // Draws the selected icon only when the argument equals curveType; with
                    // curveType 2, an argument of 2 selects selectedIconRes and 3 selects
                    // unselectedIconRes. The size is fixed at 24.
                    CacheStateIcons.drawTaggedBox(PaintFactory.loadPainter(i == icon.curveType ? icon.selectedIconRes : icon.unselectedIconRes, composer, 0), icon.contentDescription, SizeModifiers.size(companion, 24.0f), null, null, 0.0f, null, composer, Painter.$stable | 384, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                IndexedContentHost host = (IndexedContentHost) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same restart pattern as kind 8's receiver: the host's Content gets the argument
                // and fixed flags of 1.
                host.Content(argument, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Default case: any kind other than 0 to 8.
                FloatHost floatHost = (FloatHost) this.state;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    Context context2 = (Context) composer.consume(AndroidLocals.localContext);
                    Object M16 = composer.rememberedValue();
                    if (M16 == empty) {
                        // Built once from the local Context and kept while the slot lasts.
                        M16 = new WatermarkStyleController(context2);
                        composer.updateRememberedValue(M16);
                    }
                    WatermarkStyleController controller3 = (WatermarkStyleController) M16;
                    controller3.Content(composer, 8);
                    // Runs after the controller's own Content, with the argument and flags of 8.
                    PuzzleScreens.showSettingsPanel(i, 8, composer, controller3);
                    Object M17 = composer.rememberedValue();
                    if (M17 == empty) {
                        M17 = RuntimeUtils.rememberScope(composer);
                        composer.updateRememberedValue(M17);
                    }
                    RememberedScope coroutineScope2 = (RememberedScope) M17;
                    // All three instances are compared with |, so any of them changing rebuilds
                    // the effect lambda.
                    boolean h13 = composer.changedInstance(floatHost) | composer.changedInstance(controller3) | composer.changedInstance(coroutineScope2);
                    Object M18 = composer.rememberedValue();
                    if (h13 || M18 == empty) {
                        M18 = new ScopedEffectLambda(floatHost, controller3, coroutineScope2, (byte) 6);
                        composer.updateRememberedValue(M18);
                    }
                    RuntimeUtils.rememberSingle(controller3, (Function1) M18, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same three fields as the other constructors; only the parameter order differs.
     */
    public ComposableContentLambda(int argument, Object state, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Takes state before argument; otherwise the same as the constructor above.
     */
    public ComposableContentLambda(Object state, int argument, byte kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    /**
     * Stores kind, state and argument as the constructor above does.
     */
    public ComposableContentLambda(Object state, int argument, int changedFlags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }
}
