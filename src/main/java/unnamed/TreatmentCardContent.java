/*
 * Provides four composable bodies that all read one DefinitionViewModel; the byte given at
 * construction picks which one invoke runs. Type 0 shows a before/after card with labels that can
 * include image sizes. Type 1 shows a header row labelled with the level string. Type 2 shows a
 * treatment button unless isVip is true. Any other type shows the image resolution options. Each
 * body inspects the change flags, skips to the group end when allowed, and caches derived objects
 * and callbacks in remembered slots so they are rebuilt only when their keys change.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zalnero.removal.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class TreatmentCardContent implements ComposableLambda {
    public final byte type;
    public final DefinitionViewModel viewModel;

    public TreatmentCardContent(DefinitionViewModel viewModelArg, byte typeArg) {
        this.type = typeArg;
        this.viewModel = viewModelArg;
    }

    /**
     * input1 is the layout mode Integer (type 1 does not read it), input2 is the Composer and
     * input3 is the change-flag Integer. The empty sentinel marks a remembered slot that has never
     * been filled.
     */
    @Override
    public final Object invoke(Object input1, Object input2, Object input3) {
        DefinitionViewModel vm = this.viewModel;
        Object empty = Composer.Companion.getEmpty();
        Unit unitInstance = Unit.INSTANCE;
        Modifier.Companion baseModifier = Modifier.Companion;
        switch (this.type) {
            case 0:
                {
                    int layoutMode = (Integer) input1;
                    Composer composer = (Composer) input2;
                    int changedFlag = (Integer) input3;
                    // If the caller left the parameter's two state bits clear, the composer is
                    // asked whether layoutMode changed: 4 records a change and 2 records no
                    // change.
                    if ((changedFlag & 6) == 0) {
                        changedFlag |= ((ComposerImpl) composer).changed(layoutMode) ? 4 : 2;
                    }
                    // Skipping is allowed only when the bits report the parameter unchanged and
                    // the force bit 1 is clear; shouldExecute receives both results.
                    boolean paramsChanged = (changedFlag & 0x13) != 18;
                    int forceFlag = changedFlag & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        StateFlow2 originalFlow = vm.sizeLimitHolder;
                        IntState2 sizeIndex = vm.sizeIndex;
                        // Both flows are collected as Compose state, so new images trigger
                        // recomposition; the second flow is itself read from a state and may be
                        // swapped.
                        State originalState = CoroutineFlowsKt.collectAsState(originalFlow, null, null, composerImpl, 48, 2);
                        State processedState = CoroutineFlowsKt.collectAsState((Flow) vm.thresholdState.getValue(), null, null, composerImpl, 48, 2);
                        int titleIndex = sizeIndex.getIntValue();
                        ImageBitmap originalImage = (ImageBitmap) originalState.getValue();
                        CacheImageBitmap processedImage = (CacheImageBitmap) processedState.getValue();
                        String originalLabel = StringResources_androidKt.stringResource(R.string.label_before_treatment, composerImpl, 0);
                        String processedLabel = StringResources_androidKt.stringResource(R.string.label_after_treatment, composerImpl, 0);
                        SizeValue originalSize;
                        if (originalImage != null) {
                            Bitmap bitmap = ((ImageBitmapWrapper) originalImage).bitmap;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // width in the high 32 bits, height in the low 32 bits
                            originalSize = new SizeValue(height & 0xffffffffL | (long) width << 32);
                        } else {
                            originalSize = null;
                        }
                        SizeValue processedSize;
                        if (processedImage != null) {
                            // The cached image already carries a packed size, which is used as it
                            // is.
                            long sizePacked = processedImage.sizePacked;
                            processedSize = new SizeValue(sizePacked);
                        } else {
                            processedSize = null;
                        }
                        // The labels are rebuilt only when a base string, the size index or either
                        // size changes, or on first composition. Using | instead of || runs every
                        // changed call, so each one consumes its slot in order.
                        boolean sizeChanged = composerImpl.changed(originalLabel) | composerImpl.changed(processedLabel) | composerImpl.changed(titleIndex) | composerImpl.changed(originalSize) | composerImpl.changed(processedSize);
                        Object previousLabels = composerImpl.rememberedValue();
                        if (sizeChanged || previousLabels == empty) {
                            // The size is appended only when sizeIndex is 0 and that image is
                            // present, giving the label, ": " and the formatted pixel size;
                            // otherwise the bare label is kept.
                            String finalOriginalLabel = titleIndex == 0 && originalSize != null ? StringUtil.concat3(originalLabel, ": ", ViewModelContentTable.formatPixelSize(originalSize.packed)) : originalLabel;
                            String finalProcessedLabel = titleIndex == 0 && processedSize != null ? StringUtil.concat3(processedLabel, ": ", ViewModelContentTable.formatPixelSize(processedSize.packed)) : processedLabel;
                            previousLabels = new LabelPair(finalOriginalLabel, finalProcessedLabel);
                            composerImpl.updateRememberedValue(previousLabels);
                        }
                        LabelPair labelPair = (LabelPair) previousLabels;
                        // Layout mode 1 adds a tinted background with ColorPair.shape plus padding
                        // of 20 and 10; other modes use full width only.
                        Modifier wrappedModifier = layoutMode == 1 ? PaddingModifiers.paddingSymmetric(BackgroundModifier2.background(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), ColorUtils2.fromLong(4294309365L), ColorPair.shape), 20.0f, 10.0f)
                                : SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        boolean indexChanged = composerImpl.changed(sizeIndex.getIntValue());
                        Object animatedState = composerImpl.rememberedValue();
                        // The scale spec is fetched again only when the size index changes, and
                        // its state value is then passed to rememberDerived.
                        if (indexChanged || animatedState == empty) {
                            animatedState = vm.getScaleSpec(sizeIndex.getIntValue());
                            composerImpl.updateRememberedValue(animatedState);
                        }
                        MutableState scaleState = CoroutineFlowsKt.rememberDerived(((Action2) animatedState).getStateValue(), composerImpl, 0, 1);
                        TextDensityState textDensity = (TextDensityState) vm.loadingState.getValue();
                        ImageBitmap originalImage2 = (ImageBitmap) originalState.getValue();
                        CacheImageBitmap processedImage2 = (CacheImageBitmap) processedState.getValue();
                        // A null processed value gives the card a null image.
                        ImageBitmapWrapper imageWrapper = processedImage2 != null ? processedImage2.image : null;
                        String originalLabel2 = labelPair.first;
                        String processedLabel2 = labelPair.second;
                        boolean stateChanged = composerImpl.changed(scaleState);
                        Object clickCallback = composerImpl.rememberedValue();
                        // The click callback wraps the derived scale state and is rebuilt only
                        // when that state object changes.
                        if (stateChanged || clickCallback == empty) {
                            clickCallback = new ClickCallback(scaleState, (byte) 4);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        // The labels come from the remembered pair, and the images from the state
                        // values read again here.
                        BeforeAfterCard.render(wrappedModifier, textDensity, originalImage2, imageWrapper, originalLabel2, processedLabel2, (Function0) clickCallback, composerImpl, 0);
                    } else {
                        // Skipping keeps the card emitted by the previous composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unitInstance;
                }
            case 1:
                {
                    Composer composer = (Composer) input2;
                    int changedFlag = (Integer) input3;
                    // Type 1 does not read input1, so only the force bit and bit 4 are tested to
                    // decide whether it may skip.
                    boolean paramsChanged = (changedFlag & 0x11) != 16;
                    int forceFlag = changedFlag & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        // Unlike type 0, the scale spec is fetched on every run without being
                        // remembered.
                        Action2 scaleSpec = vm.getScaleSpec(vm.sizeIndex.getIntValue());
                        String levelLabel = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
                        // Only the modifier, the label and the scale spec are supplied; the other
                        // slots get null or 0.
                        BackgroundModifier.renderHeaderRow(PaddingModifiers.paddingSymmetric(SizeModifiers.size(baseModifier, 44.0f), 18.0f, 0.0f, 2), levelLabel, null, null, scaleSpec, 0L, null, null, null, null,
                                composerImpl, 6, 1004);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitInstance;
                }
            case 2:
                {
                    int layoutMode = (Integer) input1;
                    Composer composer = (Composer) input2;
                    int changedFlag = (Integer) input3;
                    if ((changedFlag & 6) == 0) {
                        changedFlag |= ((ComposerImpl) composer).changed(layoutMode) ? 4 : 2;
                    }
                    boolean paramsChanged = (changedFlag & 0x13) != 18;
                    int forceFlag = changedFlag & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        // The two branches use different group keys so the composer can tell which
                        // one was emitted last time; when isVip is true the group stays empty.
                        if (!(Boolean) vm.isVip.getValue()) {
                            composerImpl.startReplaceableGroup(782073748);
                            // The coroutine scope is remembered without keys, so it is created
                            // once and kept across recompositions of this group.
                            Object rememberedScope = composerImpl.rememberedValue();
                            if (rememberedScope == empty) {
                                rememberedScope = ComposeRuntimeHelper.rememberScope(composerImpl);
                                composerImpl.updateRememberedValue(rememberedScope);
                            }
                            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                            // The host activity is found by resolving and unwrapping the current
                            // View's context through the remembered provider; if it is not a
                            // ComponentActivity, the button gets null.
                            Context context = ((View) composerImpl.consume(CompositionLocals2.LocalView)).getContext();
                            Object activityProvider = composerImpl.rememberedValue();
                            if (activityProvider == empty) {
                                activityProvider = DefaultActivityProvider.instance;
                                composerImpl.updateRememberedValue(activityProvider);
                            }
                            Object activity = ContextUtils.unwrap(ContextUtils.resolveValue((Function1) activityProvider, context));
                            ComponentActivity componentActivity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
                            // Both branches build the same modifier: full height with a minimum
                            // height of 56.
                            Modifier modifier = layoutMode == 1 ? SizeModifiers.heightIn(SizeKt.fillMaxHeight(baseModifier, 1.0f), 56.0f, 0.0f, 2)
                                    : SizeModifiers.heightIn(SizeKt.fillMaxHeight(baseModifier, 1.0f), 56.0f, 0.0f, 2);
                            boolean viewModelChanged = composerImpl.changedInstance(vm);
                            Object dismissCallback = composerImpl.rememberedValue();
                            // The dismiss callback is keyed only on the view model instance.
                            if (viewModelChanged || dismissCallback == empty) {
                                dismissCallback = new DismissCallback(vm, (byte) 0);
                                composerImpl.updateRememberedValue(dismissCallback);
                            }
                            Function0 dismissLambda = (Function0) dismissCallback;
                            // The switch callback depends on the scope, the view model and the
                            // activity; | makes all three changedInstance checks run.
                            boolean contextChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(vm) | composerImpl.changedInstance(componentActivity);
                            Object switchCallback = composerImpl.rememberedValue();
                            if (contextChanged || switchCallback == empty) {
                                switchCallback = new SwitchRunnable3(coroutineScope, vm, componentActivity, (byte) 17);
                                composerImpl.updateRememberedValue(switchCallback);
                            }
                            // Shifting the flags left by 3 and masking with 0x70 moves
                            // layoutMode's change bits into the slot of the button's second
                            // parameter.
                            TreatmentButton.render(modifier, layoutMode, dismissLambda, (Function0) switchCallback, composerImpl, changedFlag << 3 & 0x70);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(783077032);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitInstance;
                }
            default:
                {
                    int layoutMode = (Integer) input1;
                    Composer composer = (Composer) input2;
                    int changedFlag = (Integer) input3;
                    if ((changedFlag & 6) == 0) {
                        changedFlag |= ((ComposerImpl) composer).changed(layoutMode) ? 4 : 2;
                    }
                    boolean paramsChanged = (changedFlag & 0x13) != 18;
                    int forceFlag = changedFlag & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        // Mode 1 passes 0 as the first two values to the background builder and
                        // uses padding of 2 and 20; other modes pass 10 and use vertical padding
                        // only.
                        float topInset = layoutMode == 1 ? 0.0f : 10.0f;
                        Modifier paddedModifier = layoutMode == 1 ? PaddingModifiers.paddingSymmetric(baseModifier, 2.0f, 20.0f) : PaddingModifiers.paddingSymmetric(baseModifier, 0.0f, 28.0f, 1);
                        // The white background is applied before fillMaxHeight, and the
                        // mode-specific padding is chained afterwards with then.
                        Modifier chainedModifier = SizeKt.fillMaxHeight(BackgroundModifier2.background(baseModifier, PackedColor.White, DpValue.paddingValues(topInset, topInset, 0.0f, 0.0f, 12)), 1.0f).then(paddedModifier);
                        // pendingCount is read as int state, so changes to it recompose this body.
                        int currentRes = vm.pendingCount.getIntValue();
                        boolean changed1 = composerImpl.changedInstance(vm);
                        Object onSelectLambda = composerImpl.rememberedValue();
                        if (changed1 || onSelectLambda == empty) {
                            // Each function reference is a DispatchFunction3 bound to vm and told
                            // apart by its byte code; this one has empty names, and the next names
                            // requestDismissTip, which takes an int.
                            onSelectLambda = new DispatchFunction3(1, vm, DefinitionViewModel.class, "", "", 0, (byte) 8);
                            composerImpl.updateRememberedValue(onSelectLambda);
                        }
                        Function1 convertLambda = (Function1) (KFunction) onSelectLambda;
                        boolean changed2 = composerImpl.changedInstance(vm);
                        Object onDismissLambda = composerImpl.rememberedValue();
                        if (changed2 || onDismissLambda == empty) {
                            onDismissLambda = new DispatchFunction3(1, vm, DefinitionViewModel.class, "requestDismissTip", "requestDismissTip(I)V", 0, (byte) 9);
                            composerImpl.updateRememberedValue(onDismissLambda);
                        }
                        Function1 dismissLambda = (Function1) (KFunction) onDismissLambda;
                        // All three callbacks are keyed only on the view model instance, so they
                        // persist across recompositions while vm stays the same.
                        boolean frequencyChanged = composerImpl.changedInstance(vm);
                        Object frequencyChangeCallback = composerImpl.rememberedValue();
                        if (frequencyChanged || frequencyChangeCallback == empty) {
                            frequencyChangeCallback = new FrequencyChangeHandler(vm, (byte) 0);
                            composerImpl.updateRememberedValue(frequencyChangeCallback);
                        }
                        // Shifting the flags left by 6 and masking with 0x380 places layoutMode's
                        // change bits in the slot of the callee's third parameter.
                        ImageSettingsSection.ImageResolutionOptions(chainedModifier, currentRes, layoutMode, convertLambda, dismissLambda, (Function1) frequencyChangeCallback, composerImpl, changedFlag << 6 & 0x380);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitInstance;
                }
        }
    }
}
