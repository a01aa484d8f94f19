/*
 * Builds a beautify style picker with Jetpack Compose. OneKeyBeautifyPanel lays out a column whose
 * modifiers depend on whether popupMode is 1 (overlay) or not (inline), then stacks
 * RenderFilterPanel and FilterContent in it. RenderFilterPanel animates in the selected style's
 * level slider and group tabs, and FilterContent lists every style, as a grid in the overlay or as
 * a scrolling row otherwise. All of them share one BeautifyStyleViewModel (styleItems, the
 * selected item, group intensity updates) and each StyleParameterState's selectedGroupState. Each
 * composable opens a restart group, packs parameter changes into bit slots, skips when nothing
 * changed, and reads its remembered values in one fixed order on every pass.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds only static composables and the factories that build their content lambdas; being
 * abstract, it cannot be instantiated directly.
 */
public abstract class OneKeyBeautifyKt {

    /**
     * Shows the slider area for the view model's selected style and slides it in and out with
     * AnimatedVisibility; the area stays hidden while the selected style is the "none" entry or
     * has no parameter groups.
     */
    public static void RenderFilterPanel(Modifier modifier, BeautifyStyleViewModel viewModel, PanelLayout viewState, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through this method must reach the matching endRestartGroup below, or the
        // composer's group stack goes out of balance.
        composerImpl.startRestartGroup(1091019869);

        int i2;

        // For SearchColors, the panel's column scope (OneKeyBeautifyPanel's column calls it with
        // that slot static), so BoxFactory2.Box is the served ColumnScope.AnimatedVisibility.
        ColumnScopeInstance colors = ColumnScopeInstance.INSTANCE;
        // Each parameter owns a 3-bit slot in the changed mask: slot 0 uses 2 (same) and 4
        // (changed), slot 1 uses 16 and 32, slot 2 uses 128 and 256, slot 3 uses 1024 and 2048. A
        // slot is compared here only when the caller left it at 0.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(colors) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(viewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(viewState) ? 2048 : 1024;
        }

        // 1171 keeps bit 0 and the "same" bit of all four slots, and 1170 is 2+16+128+1024. The
        // body is skipped only when every slot reports same. If only the view model changed, the
        // masked value is 2+16+1024 = 1042, so the body runs.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            StyleParameterState styleState = viewModel.getSelectedItem();
            // A style value of -1 marks the "none" entry (StyleItem uses the same test to draw
            // NoneStyleItem), so no slider appears for it. A real style with an empty group list
            // is hidden as well.
            boolean visible = styleState.sourceStyleParameter.getStyle() != -1 && !styleState.groupedParameterStates.isEmpty();

            // The caller's modifier is widened to full width before it reaches AnimatedVisibility.
            // The content lambda is keyed, so the slider area can recompose on its own while
            // visibility stays the same.
            AnimatedVisibilityKt.AnimatedVisibility(
                    colors, visible, SizeModifiers.fillMaxWidth(modifier, 1.0f), null, null, null,
                    (Function3) AppUtils.composableLambda(1576757557, sliderAreaContent(viewState, viewModel, styleState), composerImpl),
                    composerImpl, (i2 & 14) | 1572864, 28
            );

        } else {
            // Nothing changed, so the composer keeps the nodes emitted on the previous pass.
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means this group can be invalidated later. The lambda below reruns the
        // method with the same arguments, with bit 0 forced on through updateChangedFlags.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the runtime rerun this function alone with the same arguments.
            // The restart lambdas (CallbackInvoker3, SwitchLambda5, CollectAction, ...) are
            // written as the Compose compiler emits them (BackgroundPanel's form).
            scopeUpdate.updateScope((c, f) -> { RenderFilterPanel(modifier, viewModel, viewState, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the 44-high horizontal row of parameter-group tabs for one style. It first scrolls to
     * the selected group, and each tab both reports its group through onShowPopup and scrolls the
     * row to itself.
     */
    public static void FilterRow(Modifier modifier, StyleParameterState styleState, Function1 onShowPopup, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-1835210379);

        // Unlike the other panels, the three slots here are always compared, whatever the caller
        // put in i.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(styleState) ? 32 : 16)
                | (composerImpl.changedInstance(onShowPopup) ? 256 : 128);

        // 147 is bit 0 plus the "same" bits 2, 16 and 128; 146 means all three parameters reported
        // same.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {

            // The coroutine scope is remembered once per position and tied to the composition, so
            // the scroll jobs launched from tab taps run in it and stop when the row leaves.
            Object scopeValue = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();

            if (scopeValue == defaultConstant) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();

            // The first visible index is worked out only on the first pass at this position. Later
            // changes to the selected group do not move it, and rememberLazyListState reads it
            // only when it first creates the state.
            Object firstIndexValue = composerImpl.rememberedValue();
            if (firstIndexValue == defaultConstant) {
                GroupedParameterState selectedParam = (GroupedParameterState) styleState.selectedGroupState.getValue();
                // indexOf compares with equals. If the selected group is at position 3, the row
                // opens at item 3; a null selection or a group missing from the list gives -1.
                int rawIndex = styleState.groupedParameterStates.indexOf(selectedParam);

                Log.d("OneKeyBeautify", "initialFirstVisibleItemIndex: " + rawIndex);

                // -1 turns into null and then into 0, so a missing selection opens the row at its
                // first tab.
                Integer validIndex = rawIndex >= 0 ? Integer.valueOf(rawIndex) : null;
                firstIndexValue = validIndex != null ? validIndex.intValue() : 0;

                composerImpl.updateRememberedValue(firstIndexValue);
            }

            int firstVisibleItemIndex = ((Number) firstIndexValue).intValue();

            // The remembered list state starts at the computed index with a scroll offset of 0.
            LazyListState listState = LazyListStateKt.rememberLazyListState(
                    firstVisibleItemIndex, 0, composerImpl, 6, 2
            );

            // The row is 44 high and spans the full width, built on top of whatever the caller
            // passed in.
            Modifier sizedModifier = SizeModifiers.height(modifier, 44.0f);
            sizedModifier = SizeModifiers.fillMaxWidth(sizedModifier, 1.0f);

            // Insets2 is Compose's PaddingValues(start, top, end, bottom), as
            // PaddingModifiers makes it.
            PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0f, 10.0f, 16.0f, 10.0f, 0);

            // SpacedAlignedArrangement(space, true, WindowCallbacks 12) (the tree's WindowCallbacks
            // has no kind 12) -> the built ArrangementSpacing.spacedBy(space), as the other panels join it.
            Arrangement.HorizontalOrVertical gridCells = ArrangementSpacing.spacedBy(16.0f);

            // The item lambda is rebuilt when the styleState slot reads 32 (changed), when the
            // onShowPopup slot reads 256, or when the scope or list state is a new instance.
            // Otherwise the cached lambda is reused, and LazyRow sees the same content.
            boolean keysChanged = (i2 & 112) == 32 | (i2 & 896) == 256 | composerImpl.changedInstance(scope) | composerImpl.changed(listState);

            Object lambdaCached = composerImpl.rememberedValue();
            if (keysChanged || lambdaCached == defaultConstant) {
                Function1 lambda = groupRowContent(styleState, onShowPopup, scope, listState);
                composerImpl.updateRememberedValue(lambda);
                lambdaCached = lambda;
            }

            // For ClickableOptions.showLabeledRow, the served LazyRow (modifier, state, padding and
            // the arrangement given, the rest its defaults).
            LazyDslKt.LazyRow(
                    sizedModifier, listState, contentPadding, false, gridCells, null, null, false, (Function1) lambdaCached,
                    composerImpl, 0, 232
            );

        } else {
            // Skipped pass: the row keeps its previous content and scroll state.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { FilterRow(modifier, styleState, onShowPopup, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a 0 to 100 level slider for the style's selected group and wires its drag events to
     * the three callbacks. When no group is selected it emits nothing and leaves early.
     */
    public static void LevelSlider(Modifier modifier, StyleParameterState styleState, Function1 onValueChange, Function1 onReset, Function2 onDone, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-759271367);

        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(styleState) ? 32 : 16)
                | (composerImpl.changedInstance(onValueChange) ? 256 : 128)
                | (composerImpl.changedInstance(onReset) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDone) ? 16384 : 8192);

        // 9363 holds bit 0 and the "same" bit of five slots (2, 16, 128, 1024, 8192); 9362 is
        // their sum without bit 0.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {

            GroupedParameterState selectedParam = (GroupedParameterState) styleState.selectedGroupState.getValue();
            // The early return still closes the restart group and registers the rerun, so the
            // group stays balanced and a later pass can draw the slider once a group is selected.
            if (selectedParam == null) {
                ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope((c, f) -> { LevelSlider(modifier, styleState, onValueChange, onReset, onDone, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
                }
                return;
            }

            // The slider reads and follows this float state of the selected group.
            MutableFloatState intensityState = selectedParam.intensityState;

            Object sliderCached = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();

            // The slider object is made once: value range and step range both 0 to 100, starting
            // at the group's current intensity, with isAnimating set on creation only.
            if (sliderCached == defaultConstant) {
                SnappingSlider slider = SnappingSliderFactory.createSliderState(
                        new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f),
                        intensityState.getFloatValue(), 0.0f, 0.0f, false, 504
                );
                slider.isAnimating = true;

                sliderCached = slider;
                composerImpl.updateRememberedValue(sliderCached);
            }

            SnappingSlider snappingSlider = (SnappingSlider) sliderCached;
            // This runs on every pass, so the remembered slider takes the current intensity
            // whenever the selected group or its value changes from outside.
            snappingSlider.setValue3(intensityState.getFloatValue());

            String label = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);

            // The onDone slot reads 16384 when it changed. Together with a new selectedParam
            // instance, this rebuilds the value listener so it never calls a stale group.
            boolean doneChanged = (57344 & i2) == 16384 | composerImpl.changedInstance(selectedParam);
            Object doneCached = composerImpl.rememberedValue();
            if (doneChanged || doneCached == defaultConstant) {
                // For BeautifyComposeLambda 6, FunctionAdapter 0/1, the header row's value listener
                // (slider, value, by the user), drag start and drag end, each handing the parameter on.
                doneCached = (Function3) (slider, value, fromUser) -> { onDone.invoke(selectedParam, value); return Unit.INSTANCE; };
                // The header row calls this with the slider, the new value and a from-user flag.
                // Only the value is passed on, together with the group.
                composerImpl.updateRememberedValue(doneCached);
            }
            Function3 onDoneComposable = (Function3) doneCached;

            boolean resetChanged = (896 & i2) == 256 | composerImpl.changedInstance(selectedParam);
            Object resetCached = composerImpl.rememberedValue();
            if (resetChanged || resetCached == defaultConstant) {
                // This action calls the onValueChange argument with the group. In
                // sliderAreaContent that argument is the view model's startUpdateGroupIntensity.
                resetCached = (Function1) slider -> { onValueChange.invoke(selectedParam); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(resetCached);
            }
            Function1 onResetAction = (Function1) resetCached;

            // The onReset slot (mask 7168) reads 2048 when it changed. The wrapped call hands the
            // group to onReset, which sliderAreaContent fills with endUpdateGroupIntensity.
            boolean sliderChanged = composerImpl.changedInstance(selectedParam) | (i2 & 7168) == 2048;
            Object sliderFnCached = composerImpl.rememberedValue();
            if (sliderChanged || sliderFnCached == defaultConstant) {
                sliderFnCached = (Function1) slider -> { onReset.invoke(selectedParam); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(sliderFnCached);
            }
            Function1 onSliderChange = (Function1) sliderFnCached;

            // The header row gets the caller's modifier, the "level" label, the remembered slider
            // and the three wrapped callbacks, in the order value listener, then the onValueChange
            // wrapper, then the onReset wrapper.
            SliderHeaderRow.renderHeaderRow(
                    modifier, label, null, null, snappingSlider, 0L,
                    // For Alignment.rowSpec, the row's arrangement, label then slider (a reading).
                    Arrangement.INSTANCE.getStart(),
                    onDoneComposable, onResetAction, onSliderChange,
                    composerImpl, (i2 & 14) | 1597440, 44
            );

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { LevelSlider(modifier, styleState, onValueChange, onReset, onDone, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Picks how one style cell is drawn: NoneStyleItem for the -1 "none" style, FilterItem for any
     * other. The changed int comes first in this signature.
     */
    public static void StyleItem(int i, Composer composer, Function0 onClick, Modifier modifier, RoundedCornerShape shape, StyleParameterState styleState, boolean isSelected) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-1267243284);

        // Only isSelected, styleState and onClick are compared; the modifier and shape slots hold
        // whatever the caller put in i. With i = 0 from styleItemContent, bits 2 and 16 stay
        // clear, so the 9362 test never matches and the body runs on every call.
        int i2 = (composerImpl.changed(isSelected) ? 256 : 128) | i | (composerImpl.changed(styleState) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);

        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {

            if (styleState.sourceStyleParameter.getStyle() == -1) {
                // Each branch gets its own replace group, so switching between the none cell and a
                // filter cell replaces the slot content instead of mismatching it.
                composerImpl.startReplaceGroup(318080034);
                // i2 & 1022 keeps the low slots, and shifting right by 3 moves the onClick slot
                // into NoneStyleItem's fourth slot. For example, a changed onClick bit 16384
                // becomes 2048.
                NoneStyleItem(modifier, shape, isSelected, onClick, composerImpl, (i2 & 1022) | ((i2 >> 3) & 7168));
                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceGroup(318266127);
                // The flags are remapped to FilterItem's slots: styleState bits 2048/1024 move
                // down to 256/128, isSelected bits 256/128 move up to 2048/1024, and the onClick
                // bits (57344 mask) pass through unchanged.
                FilterItem((i2 >> 3) & 896 | 54 | (i2 << 3) & 7168 | (i2 & 57344), composerImpl, onClick, modifier, shape, styleState, isSelected);
                composerImpl.endReplaceGroup();
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { StyleItem(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) c, onClick, modifier, shape, styleState, isSelected); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the "none" cell as a shadowed box with a centered no-filter icon. It adds a 2-dp
     * border in the active color while selected and calls onClick when tapped.
     */
    public static void NoneStyleItem(Modifier modifier, RoundedCornerShape shape, boolean isSelected, Function0 onClick, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-381137160);

        // Only isSelected, and onClick when the caller left its slot empty, are compared; the
        // modifier and shape slots come from i unchanged.
        int i2 = (composerImpl.changed(isSelected) ? 256 : 128) | i;
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }

        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {

            Modifier progressModifier = Modifier.Companion;
            // The unselected case uses a bare Modifier.Companion, so the chain below keeps the
            // same shape whichever way the flag is set.
            Modifier selectionBorder = isSelected ? WhitenSwitchParts.border(progressModifier, 2.0f, ColorTokens2.active, shape) : progressModifier;

            // The shadow comes first, then the border, then clickable, so the border and the tap
            // area follow the shadowed shape.
            Modifier shadowed = ShadowModifiers.shadow(modifier, 4.0f, 1.0f, ColorKt.Color(251658240), PackedColor.White, shape, 66);
            Modifier compositeModifier = shadowed.then(selectionBorder);

            // The onClick slot reads 2048 when onClick changed; the cached tap lambda is rebuilt
            // then.
            boolean clickChanged = (i2 & 7168) == 2048;
            Object clickCached = composerImpl.rememberedValue();

            if (clickChanged || clickCached == Composer.Companion.getEmpty()) {
                // For DeferredListAction 23, the tap calls onClick.
                clickCached = (Function0) () -> { onClick.invoke(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(clickCached);
            }

            Modifier finalModifier = SwatchParts.clickable(compositeModifier, (Function0) clickCached);

            // A Box policy with top-start alignment that does not pass minimum constraints on to
            // children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int presentationHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier measuredModifier = ComposedModifierKt.materializeModifier(composerImpl, finalModifier);

            ComposeUiNode.Companion.getClass();
            // Starts the box's layout node: it is created on first insertion and reused on
            // recomposition. The endNode call below closes it.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // The measure policy, the composition locals and the key hash are set before
            // reconcile, and the modifier after it, in the same order every layout node in this
            // class uses.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(presentationHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), measuredModifier);

            Integer iconRes = R.drawable.ic_no_face_filter;
            Modifier iconModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            iconModifier = BoxScopeInstance.INSTANCE.align(iconModifier, Alignment.Companion.getCenter());

            // The icon fills the box's width, is centered, and uses "none style" as its content
            // description.
            AsyncImages.image(iconRes, "none style", iconModifier, null, null, 0.0f, null, composerImpl, 48, 0, 2040);

            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { NoneStyleItem(modifier, shape, isSelected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The entry composable. popupMode 1 chooses the overlay layout, and any other value, such as 0
     * or 2, chooses the inline one. The column holds the slider area above the style list.
     */
    public static void OneKeyBeautifyPanel(int popupMode, BeautifyStyleViewModel viewModel, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(889807868);

        int i2;
        // The root modifier is always Modifier.Companion, though its slot is still compared like a
        // parameter.
        Modifier modifier = Modifier.Companion;

        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(popupMode) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(viewModel) ? 256 : 128;
        }

        // 147 checks bit 0 and the "same" bits of the modifier, popupMode and viewModel slots.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {

            // No parameter here has a default value, so the defaults block only skips its own
            // group when the composer asks for that.
            composerImpl.startDefaults();

            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }

            composerImpl.endDefaults();

            boolean isOverlay = popupMode == 1;
            boolean changedMode = composerImpl.changed(isOverlay);
            Object panelCached = composerImpl.rememberedValue();

            // The PanelLayout is built only when the overlay flag flips or on the first pass;
            // otherwise the remembered one keeps every modifier in it stable.
            if (changedMode || panelCached == Composer.Companion.getEmpty()) {
                // HashUtils.defaultPair (ColorPair): background's default shape, RectangleShape.
                Shape colorPair = RectangleShapeKt.getRectangleShape();
                PanelLayout panelState;
                // Overlay: a full-height white start area and a 44-high row padded by 18. The
                // other two slots stay Modifier.Companion.
                if (isOverlay) {
                    // Overlay: the root fills the full height on a white rectangle, and the
                    // group-row modifier is 44 high and full width with 18 of horizontal padding.
                    Modifier startMod = BackgroundModifier.background(
                            SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), PackedColor.White, colorPair);
                    Modifier rowMod = PaddingModifiers.paddingSymmetric(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 44.0f), 18.0f, 0.0f, 2);
                    panelState = new PanelLayout(true, startMod, Modifier.Companion, rowMod, Modifier.Companion);

                } else {
                    // Inline: the root fills the width, one slot is a 100-high full-width tinted
                    // bar, the group row is a 44-high tinted strip padded by 18, and the content
                    // slot is only tinted.
                    Modifier mod = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier mod2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            BackgroundModifier.background(Modifier.Companion, ColorKt.Color(3875536895L), colorPair), 1.0f), 100.0f);

                    Modifier sizedRow = PaddingModifiers.paddingSymmetric(SizeModifiers.height(BackgroundModifier.background(
                            SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ColorKt.Color(2583691263L), colorPair), 44.0f), 18.0f, 0.0f, 2);
                    Modifier mod3 = BackgroundModifier.background(Modifier.Companion, ColorKt.Color(3875536895L), colorPair);

                    panelState = new PanelLayout(false, mod, mod2, sizedRow, mod3);
                }

                panelCached = panelState;
                composerImpl.updateRememberedValue(panelCached);
            }

            PanelLayout panelState = (PanelLayout) panelCached;

            // ThemeWrapper.wrap(modifier) (the built ThemeWrapper.wrap is another thing) is left
            // out: nothing tells what it adds. For ThemeDefaults2.remember, the root column's
            // measure policy (centerSpec, columnAlignment: the centre arrangement, Column's start).
            Modifier rootMod = panelState.rootModifier;
            // The root column centers its children vertically and aligns them to the start.
            MeasurePolicy rowMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 0);

            int presentationHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();

            Modifier measuredModifier2 = ComposedModifierKt.materializeModifier(composerImpl, rootMod);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(presentationHash2));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), measuredModifier2);

            // The XOR is above 256 only when the viewModel slot is 0 (unknown), so only then is
            // the composer asked. A slot value of 256 counts as changed outright, and 128 (same)
            // reuses the cached callback.
            boolean stateChanged = (((i2 & 896) ^ 384) > 256 && composerImpl.changed(viewModel)) || (i2 & 384) == 256;
            Object predicateCached = composerImpl.rememberedValue();

            if (stateChanged || predicateCached == Composer.Companion.getEmpty()) {
                // For Predicate 22, the slider area's measured height kept in the view model's one
                // int, which the editor adds below its target rect (onTargetRect; a reading).
                predicateCached = (Function1) height -> { viewModel.currentStyleIndex = ((Number) height).intValue(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(predicateCached);
            }

            // For WidgetHelpers.withModifier, Compose's onSizeChanged, by height (OneKeyPanelParts).
            Modifier filteredModifier = OneKeyPanelParts.onHeightChanged(Modifier.Companion, (Function1) predicateCached);

            // The viewModel slot is passed on as is, because both children keep the view model in
            // their third slot. Setting 6 fills slot 0, so neither child compares
            // ColumnScopeInstance; the other slots stay 0 and are compared by the children.
            int combinedFlags = i2 & 896 | 6;

            // The slider area is emitted before the style list, which puts it above the list in
            // the column.
            RenderFilterPanel(filteredModifier, viewModel, panelState, composerImpl, combinedFlags);
            FilterContent(null, viewModel, panelState, composerImpl, combinedFlags);

            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { OneKeyBeautifyPanel(popupMode, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lists every style from viewModel.styleItems: as a vertical grid under a column weight in the
     * overlay, or as a horizontal row that opens at the selected style inline. Both share one 8-dp
     * rounded shape.
     */
    public static void FilterContent(Modifier modifier, BeautifyStyleViewModel viewModel, PanelLayout panelState, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-309589413);

        int i2 = i;

        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2;
        }

        // The modifier slot is marked without comparing it, since the caller always passes null.
        i2 |= 48;

        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(viewModel) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(panelState) ? 2048 : 1024;
        }

        Modifier baseModifier;
        // 1171 checks bit 0 and the "same" bits of all four slots, as in RenderFilterPanel.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {

            Object cornerCached = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();

            // The rounded shape is made once and then reused by every item, so items never see a
            // new shape instance.
            if (cornerCached == defaultConstant) {
                // ShapeKt.cornerSize is the built ShapeKt.rounded (RoundedCornerShape in dp);
                // ShapeHolder and FixedCornerSize are Compose's RoundedCornerShape and
                // CornerSize.
                cornerCached = ShapeKt.rounded(8.0f);
                composerImpl.updateRememberedValue(cornerCached);
            }

            RoundedCornerShape shape = (RoundedCornerShape) cornerCached;

            boolean isOverlay = panelState.overlay;
            Modifier extra = panelState.contentModifier;
            baseModifier = Modifier.Companion;

            // panelState.overlay picks the branch, and each branch has its own replace group, so
            // switching layouts replaces the subtree.
            if (isOverlay) {
                composerImpl.startReplaceGroup(-1683148686);

                // For SearchColors.forModifier, the column scope's weight, the grid taking the
                // overlay's height under the slider area (a reading).
                Modifier baseMod = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0f, true);
                Modifier panelModifier = baseMod.then(extra);

                // The grid cells are built from 54, with 8-dp spacing in both directions and
                // padding of 16 horizontal and 12 vertical.
                GridBase gridCells = new GridBase(54.0f);
                PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0f, 12.0f, 16.0f, 12.0f, 0);
                Arrangement.HorizontalOrVertical horizontalArrangement = ArrangementSpacing.spacedBy(8.0f);
                Arrangement.HorizontalOrVertical verticalArrangement = ArrangementSpacing.spacedBy(8.0f);

                // Despite the name, this tests the viewModel slot: a value of 256 (changed)
                // rebuilds the grid content lambda.
                boolean shapeChanged = (i2 & 896) == 256;
                Object lambdaCached = composerImpl.rememberedValue();

                if (shapeChanged || lambdaCached == defaultConstant) {
                    Function1 lambda = styleGridContent(viewModel, shape);
                    composerImpl.updateRememberedValue(lambda);
                    lambdaCached = lambda;
                }

                // For AppAppBuilder.showGrid, the served LazyVerticalGrid (cells, modifier, padding and
                // both arrangements given, the rest its defaults).
                LazyGridDslKt.LazyVerticalGrid(
                        gridCells, panelModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                        null, false, (Function1) lambdaCached, composerImpl, 0, 404
                );

                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceGroup(-1681988790);

                // The row's first visible index is fixed on the first pass. If the selection is at
                // position 5 the row opens there; if it is missing, indexOf returns -1 and the row
                // opens at 0.
                Object indexCached = composerImpl.rememberedValue();
                if (indexCached == defaultConstant) {
                    List styleList = viewModel.styleItems;
                    MutableState selectedState = viewModel.selectedItemState;

                    // indexOf runs twice, once for the log line and once for the value.
                    // StringBuilderUtil.logDebug (tag, prefix and the int) is LogUtils.debugWithTag.
                    LogUtils.debugWithTag("OneKeyBeautify", "initialFirstVisibleItemIndex: " + styleList.indexOf(selectedState.getValue()));

                    int rawIndex = viewModel.styleItems.indexOf(selectedState.getValue());
                    Integer validIndex = rawIndex >= 0 ? rawIndex : null;
                    indexCached = validIndex != null ? validIndex.intValue() : 0;

                    composerImpl.updateRememberedValue(indexCached);
                }

                int firstVisibleItemIndex = ((Number) indexCached).intValue();

                // The list state is remembered here and starts at the computed index with no
                // scroll offset.
                LazyListState listState = LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composerImpl, 6, 2);

                Object scopeValue = composerImpl.rememberedValue();
                if (scopeValue == defaultConstant) {
                    scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                    composerImpl.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();

                // The row's list state and the remembered scope are handed to the view model's
                // styleState on every pass.
                viewModel.styleState.SyncScroll(listState, scope, composerImpl, 0);

                PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0f, 12.0f, 16.0f, 12.0f, 0);
                Arrangement.HorizontalOrVertical horizontalArrangement = ArrangementSpacing.spacedBy(8.0f);

                boolean shapeChanged = (i2 & 896) == 256;
                // The row's item lambda is rebuilt when the scope or list state is a new instance
                // or the viewModel slot reports changed, so the lambda always captures the live
                // state.
                boolean lambdaKeysChanged = composerImpl.changedInstance(scope) | shapeChanged | composerImpl.changed(listState);
                Object scrollCached = composerImpl.rememberedValue();

                if (lambdaKeysChanged || scrollCached == defaultConstant) {
                    Function1 scrollLambda = styleRowContent(viewModel, shape, scope, listState);
                    composerImpl.updateRememberedValue(scrollLambda);
                    scrollCached = scrollLambda;
                }

                // For ClickableOptions.showLabeledRow, the served LazyRow (modifier, state, padding and
                // the arrangement given, the rest its defaults).
                LazyDslKt.LazyRow(
                        extra, listState, contentPadding, false, horizontalArrangement, null, null, false, (Function1) scrollCached,
                        composerImpl, 0, 232
                );

                composerImpl.endReplaceGroup();
            }

        } else {
            composerImpl.skipToGroupEnd();
            // Only a skipped pass hands the caller's modifier to the restart callback; an executed
            // pass hands on Modifier.Companion.
            baseModifier = modifier;
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { FilterContent(baseModifier, viewModel, panelState, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one real style cell. It is a clipped, clickable box holding the cropped style image, a
     * tint and check mark while selected, then a VIP badge or a limited-offer banner, and the
     * style name at the bottom.
     */
    public static void FilterItem(int i, Composer composer, Function0 onClick, Modifier modifier, RoundedCornerShape shape, StyleParameterState styleState, boolean isSelected) {

        // For Alignment3, the banner's shape keeps the item's top-end corner, so badge and banner sit at the top end.
        Alignment bottomAlignment = Alignment.Companion.getTopEnd();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(899403469);

        // Slots 0 and 1 are never compared here and come only from the caller's i (StyleItem sets
        // them). styleState and isSelected are compared only when their slots arrive empty, and
        // onClick is always compared.
        int i2 = (i & 384) == 0 ? i | (composerImpl.changed(styleState) ? 256 : 128) : i;
        i2 |= (i & 3072) == 0 ? (composerImpl.changed(isSelected) ? 2048 : 1024) : 0;
        i2 |= composerImpl.changedInstance(onClick) ? 16384 : 8192;

        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {

            Modifier itemModifier = Modifier.Companion;

            Modifier selectionBorder = isSelected ? WhitenSwitchParts.border(itemModifier, 2.0f, ColorTokens2.active, shape) : itemModifier;

            // The border is added before the clip, so the clip shapes the tap area and the
            // children, and the border draws its own rounded outline.
            Modifier compositeModifier = modifier.then(selectionBorder);
            compositeModifier = ClipKt.clip(compositeModifier, shape);

            // The onClick slot reads 16384 when onClick changed, which rebuilds the cached tap
            // lambda.
            boolean clickChanged = (i2 & 57344) == 16384;
            Object clickCached = composerImpl.rememberedValue();

            if (clickChanged || clickCached == Composer.Companion.getEmpty()) {
                // For DeferredListAction 24, the tap calls onClick.
                clickCached = (Function0) () -> { onClick.invoke(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(clickCached);
            }

            Modifier finalModifier = SwatchParts.clickable(compositeModifier, (Function0) clickCached);

            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int presentationHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier measuredModifier = ComposedModifierKt.materializeModifier(composerImpl, finalModifier);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(presentationHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), measuredModifier);

            // The resolved name serves both as the image's content description and as the label at
            // the bottom of the cell.
            String styleName = StringResources_androidKt.stringResource(styleState.nameRes, composerImpl, 0);
            // The style image fills the box's height and is cropped to fill it.
            AsyncImages.image(
                    styleState.iconRes, styleName, SizeKt.fillMaxHeight(Modifier.Companion, 1.0f),
                    null, ContentScale.Companion.getCrop(), 0.0f, null, composerImpl, 1573248, 0, 1976
            );

            BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;

            // While selected, a tinted full-height box covers the image and a check icon 80% wide
            // sits centered on top. The empty replace group in the other branch keeps the group
            // layout matching.
            if (isSelected) {
                composerImpl.startReplaceGroup(1723851677);

                Modifier overlayModifier = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                long overlayColor = ColorKt.Color(2148472618L);
                overlayModifier = BackgroundModifier.background(overlayModifier, overlayColor, RectangleShapeKt.getRectangleShape());
                BoxKt.Box(overlayModifier, composerImpl, 0);

                Modifier checkModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 0.8f);
                checkModifier = alignScope.align(checkModifier, Alignment.Companion.getCenter());
                AsyncImages.image(
                        R.drawable.ic_filter_check, null, checkModifier, null, null, 0.0f, null, composerImpl, 48, 0, 2040
                );

                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceGroup(1724280283);
                composerImpl.endReplaceGroup();
            }

            // The VIP check comes first, so a style that is both VIP and a limited-time offer
            // shows only the VIP badge.
            if (styleState.sourceStyleParameter.getVip()) {
                composerImpl.startReplaceGroup(1724328674);

                // The badge sits at the top end with 4 of padding and 14 of width.
                Modifier vipModifier = alignScope.align(Modifier.Companion, bottomAlignment);
                vipModifier = PaddingModifiers.padding(vipModifier, 4.0f);
                vipModifier = SizeModifiers.width(vipModifier, 14.0f);

                AsyncImages.image(
                        2131231998, null, vipModifier, null, null, 0.0f, null, composerImpl, 48, 0, 2040
                );

                composerImpl.endReplaceGroup();

            } else if (styleState.limitedTimeOffer) {
                composerImpl.startReplaceGroup(1724726342);

                String bannerText = StringResources_androidKt.stringResource(R.string.one_key_beautify_limited, composerImpl, 0);

                // The arguments go in RoundedCornerShape's top-start, top-end, bottom-end,
                // bottom-start order. The banner copies the item's top-end and bottom-start
                // corners and keeps the other two square.
                RoundedCornerShape bannerShape = new RoundedCornerShape(
                        CornerSizeKt.CornerSize(0.0f), shape.getTopEnd(), CornerSizeKt.CornerSize(0.0f), shape.getBottomStart()
                );

                List gradient = CollectionsKt.listOf(
                        PackedColor.box(ColorKt.Color(4284136952L)),
                        PackedColor.box(ColorKt.Color(4284516607L)),
                        PackedColor.box(ColorKt.Color(4286607612L))
                );

                // Offsets packed as (x << 32 | y): start at (0, +inf), end at (+inf, 0).
                long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L);
                long end = ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);

                // BackgroundModifier.backgroundBrush (its mask 4 leaves alpha at its default): the
                // served background(brush, shape, alpha 1).
                Modifier bannerModifier = androidx.compose.foundation.BackgroundKt.background(
                        Modifier.Companion, OneKeyPanelParts.linearGradient(gradient, start, end), bannerShape, 1.0f);
                // The banner text gets 4 of horizontal and 2 of vertical padding inside the
                // gradient, and the block is then placed at the top end.
                bannerModifier = PaddingModifiers.paddingSymmetric(bannerModifier, 4.0f, 2.0f);
                bannerModifier = alignScope.align(bannerModifier, bottomAlignment);

                long textColor = PackedColor.White;
                // Banner text uses size 8 and the name below uses 10, both in sp.
                long textSize = TextUnitKt.getSp(8);

                TextComposables.text(
                        bannerText, bannerModifier, textColor, null, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 24960, 0, 262120
                );

                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceGroup(1725832763);
                composerImpl.endReplaceGroup();
            }

            long nameColor = PackedColor.White;
            long namePacked = TextUnitKt.getSp(10);

            // The name is centered at the bottom, padded 10 horizontally and 4 vertically, and
            // drawn over the image in white.
            Modifier nameModifier = alignScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter());
            nameModifier = PaddingModifiers.paddingSymmetric(nameModifier, 10.0f, 4.0f);

            TextComposables.text(
                    styleName, nameModifier, nameColor, null, namePacked, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 24960, 0, 262120
            );

            // Closes the box node opened above, after all the children have been emitted.
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> { FilterItem(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) c, onClick, modifier, shape, styleState, isSelected); return Unit.INSTANCE; });
        }
    }

    /**
     * ContentLambda23 kind 12 (the merged bag's case 12 is the other version's slider area, with its
     * own types): the slider area, a column of the level slider (intensityModifier) and the group row
     * (resetModifier), the slider's drag going to the view model's start/update/end (the names that
     * case refers to) and a group tab selecting its group.
     */
    static Function3 sliderAreaContent(PanelLayout viewState, BeautifyStyleViewModel viewModel, StyleParameterState styleState) {
        // 17 keeps bit 0 and a "same" bit of the lambda's changed value; the column is redrawn
        // unless that bit is set and skipping is allowed.
        return (scope, composerArg, changedArg) -> {
            ComposerImpl composerImpl = (ComposerImpl) composerArg;
            int flags = ((Number) changedArg).intValue();
            if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                Object callbacks = composerImpl.rememberedValue();
                // The four callbacks are rebuilt as one array when the view model instance or the
                // style state changes. Their positions 0 to 3 are what the two calls below index
                // into.
                if (composerImpl.changedInstance(viewModel) | composerImpl.changed(styleState) || callbacks == Composer.Companion.getEmpty()) {
                    callbacks = new Object[]{
                            (Function1) p -> { viewModel.startUpdateGroupIntensity((GroupedParameterState) p); return Unit.INSTANCE; },
                            (Function1) p -> { viewModel.endUpdateGroupIntensity((GroupedParameterState) p); return Unit.INSTANCE; },
                            (Function2) (p, v) -> { viewModel.updateGroupIntensity((GroupedParameterState) p, ((Number) v).floatValue()); return Unit.INSTANCE; },
                            (Function1) group -> { styleState.selectedGroupState.setValue((GroupedParameterState) group); return Unit.INSTANCE; }
                    };
                    composerImpl.updateRememberedValue(callbacks);
                }
                Object[] actions = (Object[]) callbacks;
                // The slider comes before the group row, so it sits above the tabs in the column.
                LevelSlider(viewState.intensityModifier, styleState, (Function1) actions[0], (Function1) actions[1], (Function2) actions[2], composerImpl, 0);
                FilterRow(viewState.resetModifier, styleState, (Function1) actions[3], composerImpl, 0);
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * DispatchLambda12 kind 2 (nowhere): the group row's items, one tab a group, its name in the app's
     * selected blue while selected; a tap selects the group and scrolls the row to it (RatioScroll, as
     * the body row scrolls).
     */
    static Function1 groupRowContent(StyleParameterState styleState, Function1 onShowPopup, CoroutineScope scope, LazyListState listState) {
        // Builds the group row's items: one text tab for each group in groupedParameterStates,
        // resolved by position when each item composes.
        return input -> {
            LazyListScope list = (LazyListScope) input;
            List groups = styleState.groupedParameterStates;
            Function4 item = (itemScope, indexArg, composerArg, changedArg) -> {
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                int index = ((Number) indexArg).intValue();
                int flags = ((Number) changedArg).intValue();
                // The index uses slot 1 of the item lambda; 32 marks a changed index, and only
                // then is the cached tap lambda rebuilt for a new position.
                if ((flags & 48) == 0) {
                    flags |= composerImpl.changed(index) ? 32 : 16;
                }
                if (composerImpl.shouldExecute((flags & 145) != 144, flags & 1)) {
                    GroupedParameterState group = (GroupedParameterState) groups.get(index);
                    // Selection is compared by identity with the group stored in
                    // selectedGroupState.
                    boolean selected = styleState.selectedGroupState.getValue() == group;
                    Object click = composerImpl.rememberedValue();
                    if (composerImpl.changedInstance(group) | composerImpl.changed(index) || click == Composer.Companion.getEmpty()) {
                        click = (Function0) () -> {
                            onShowPopup.invoke(group);
                            // The scroll to this tab's index runs as a coroutine in FilterRow's
                            // remembered scope, after the group has been reported.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatioScroll(listState, index));
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(click);
                    }
                    String name = StringResources_androidKt.stringResource(group.nameRes, composerImpl, 0);
                    // The selected tab is drawn in the active color, the others in a fixed gray,
                    // all at 13 sp.
                    long color = selected ? ColorTokens2.active : ColorKt.Color(4284900966L);
                    TextComposables.text(name, SwatchParts.clickable(Modifier.Companion, (Function0) click), color, null, TextUnitKt.getSp(13),
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // Items have no keys and no content type, so they are matched by position; reordering
            // the groups rebinds each tab to its new index.
            list.items(groups.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1835210380, true, item));
            return Unit.INSTANCE;
        };
    }

    /**
     * DispatchLambda12 kind 3 (nowhere): the inline style row's items, each a StyleItem 54 wide in the
     * 100-high row; a tap selects the style (selectItem) and scrolls the row to it.
     */
    static Function1 styleRowContent(BeautifyStyleViewModel viewModel, RoundedCornerShape shape, CoroutineScope scope, LazyListState listState) {
        return input -> {
            LazyListScope list = (LazyListScope) input;
            // Each row item is 54 wide and fills the height of the row it sits in.
            list.items(viewModel.styleItems.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-309589414, true,
                    styleItemContent(viewModel, shape, scope, listState, SizeModifiers.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 54.0f))));
            return Unit.INSTANCE;
        };
    }

    /**
     * The overlay's style grid items, each a StyleItem filling its
     * cell, 76 high (the inline row's item height); a tap selects the style.
     */
    static Function1 styleGridContent(BeautifyStyleViewModel viewModel, RoundedCornerShape shape) {
        return input -> {
            LazyGridScope grid = (LazyGridScope) input;
            // Grid items are 76 high and get a null scope and list state, so a tap in the grid
            // only selects the style and never scrolls.
            grid.items(viewModel.styleItems.size(), null, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-309589415, true,
                    styleItemContent(viewModel, shape, null, null, SizeModifiers.height(Modifier.Companion, 76.0f))));
            return Unit.INSTANCE;
        };
    }

    /** One style item of the row or grid, selected while it is the view model's selection. */
    static Function4 styleItemContent(BeautifyStyleViewModel viewModel, RoundedCornerShape shape, CoroutineScope scope, LazyListState listState, Modifier itemModifier) {
        // Shared item body for the row and the grid: it looks up the style at the index, marks it
        // selected by identity with getSelectedItem, and hands a cached tap action to StyleItem.
        return (itemScope, indexArg, composerArg, changedArg) -> {
            ComposerImpl composerImpl = (ComposerImpl) composerArg;
            int index = ((Number) indexArg).intValue();
            int flags = ((Number) changedArg).intValue();
            if ((flags & 48) == 0) {
                flags |= composerImpl.changed(index) ? 32 : 16;
            }
            if (composerImpl.shouldExecute((flags & 145) != 144, flags & 1)) {
                StyleParameterState item = (StyleParameterState) viewModel.styleItems.get(index);
                boolean selected = viewModel.getSelectedItem() == item;
                Object click = composerImpl.rememberedValue();
                if (composerImpl.changedInstance(item) | composerImpl.changed(index) || click == Composer.Companion.getEmpty()) {
                    click = (Function0) () -> {
                        // The selection is updated first, and the scroll is launched only when a
                        // scope was given.
                        viewModel.selectItem(item);
                        if (scope != null) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatioScroll(listState, index));
                        }
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(click);
                }
                // A changed value of 0 leaves StyleItem to compare its own inputs.
                StyleItem(0, composerImpl, (Function0) click, itemModifier, shape, item, selected);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // The squared x offset of points[index] plus y is compared against rx.
    public static boolean isWithinRadius(float x, float y, float rx, int index, float[] points) {
        // points is read as interleaved pairs, and index must be below half its length. For points
        // {3, 4}, index 0, x 1, y 2 and rx 10: dx is 2, dy is 4 + 2 = 6, and 6 <= 10 returns true.
        float dx = points[index * 2] - x;
        float dy = dx * dx + y;
        return dy <= rx;
    }

    // buildInpaintRequest (the AI inpaint request; no caller) is in InpaintRequests.java, and the
    // node walks visitAncestorsByKey, visitAncestorsMatching, visitSubtreeByKey, visitSubtreeMatching
    // (Compose's traversal) are in TraversableNodes.java.
}
