/*
 * Builds the skin-tone editing screen as Jetpack Compose UI, written as direct calls on the
 * Composer. A bar lays out four editor sections and may open a palette sheet. A palette list shows
 * the tone options, as a grid in mode 1 or otherwise as a row behind a manual option and a
 * divider. The remaining pieces are an HSV picker, a compare badge and an animated slider bar.
 * Every composable follows the same steps: open a restart group, build a dirty mask from the
 * caller's changed bits, skip when nothing changed, remember callbacks in slots keyed on the
 * editor, and register a restart lambda. All of them share state through the SkinToneEditor: its
 * selected tone, preset tones, palette-open flag, colour holder and mask mode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members: composables that take an explicit Composer and changed mask, plus one
 * plain modifier helper.
 */
public abstract class SkinToneUiKt {

    /**
     * Emits a centred row, padded according to mode, holding one compare badge whose state follows
     * the editor's mask mode. A mask value of 0 dims the badge to alpha 0.4, forces its value to 1
     * and attaches no gestures. Any other value is passed through as the badge value, and the
     * badge gets pointer input keyed on the editor.
     */
    public static final void drawCompareIcon(final int mode, final SkinToneEditor skinToneEditor, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must be the same on every pass so the slot table lines up between
        // compositions, and every path must reach endRestartGroup below.
        composerImpl.startRestartGroup(-880571979);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Slot 0 (mode) uses bits 1 to 3. A comparison result of 4 means changed and 2 means same.
        // When the caller already filled these bits, they are trusted and no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For the editor slot, bit 64 from the caller asks for an identity comparison with
            // changedInstance instead of changed. A result of 32 marks a change and 16 marks no
            // change.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        // Mask 19 keeps the force bit plus the low bit pair of each argument slot, and 18 means
        // both arguments are the same. Example: mode same (2) plus editor same (16) with no force
        // bit gives 18, so the body is skipped. Any reported change, or bit 0 from a restart, runs
        // it.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // (dirty & 14) == 4 holds only when mode was reported changed, and that rebuilds the
            // remembered padding below.
            int modeChanged = (dirty & 14) == 4 ? 1 : 0;
            // rememberedValue reads the next slot in order, so the number and order of remember
            // reads in this body must stay the same on every pass. getEmpty marks a slot that has
            // never been written.
            Object paddingValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modeChanged != 0 || paddingValue == empty) {
                // Mode 1 gets 14, 14, 14, 60 with a much deeper fourth value. Every other mode
                // gets 12, 8, 12, 8. Both pass a trailing 0.
                paddingValue = mode == 1 ? PaddingModifiers.paddingValues(14.0f, 14.0f, 14.0f, 60.0f, 0) : PaddingModifiers.paddingValues(12.0f, 8.0f, 12.0f, 8.0f, 0);
                composerImpl.updateRememberedValue(paddingValue);
            }
            PaddingValues padding = (PaddingValues) paddingValue;
            Modifier emptyModifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, padding);
            Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
            // columnMeasurePolicy with a row's alignment (for centerSpec) -> rowMeasurePolicy, Arrangement.Center.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), bias, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a layout node. On the first insertion a new node is created; on later passes
            // the existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then set. This node must be closed by endNode after its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The mask mode's int value also serves as the badge's value argument.
            int compareValue = skinToneEditor.getMaskMode().getIntValue();
            int disabled;
            if (compareValue == 0) {
                disabled = 1;
            } else {
                disabled = 0;
            }
            // A disabled badge is still drawn, always with value 1.
            if (disabled != 0) {
                compareValue = 1;
            }
            Modifier gestureModifier;
            if (disabled != 0) {
                // The two branches open replace groups with different keys. The remembered pointer
                // handler therefore lives only in the enabled branch, and a switch between states
                // drops or rebuilds it instead of reading the other branch's slot.
                composerImpl.startReplaceGroup(995201897);
                composerImpl.endReplaceGroup();
                gestureModifier = emptyModifier;
            } else {
                composerImpl.startReplaceGroup(995249141);
                // True when the editor slot reported a change, or when that slot asked for
                // identity comparison and changedInstance finds a different object; 0 otherwise.
                int editorChanged = (dirty & 112) != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(skinToneEditor)) ? 0 : 1;
                Object handler = composerImpl.rememberedValue();
                if (editorChanged != 0 || handler == empty) {
                    // The handler is rebuilt only when the editor changes, so repeated passes
                    // reuse one instance.
                    handler = new EditorPointerHandler(skinToneEditor, (byte) 2);
                    composerImpl.updateRememberedValue(handler);
                }
                // pointerInput is keyed on the editor, so its gesture coroutine restarts when a
                // different editor is passed.
                gestureModifier = SuspendingPointerInputFilterKt.pointerInput(emptyModifier, skinToneEditor, (PointerInputEventHandler) handler);
                composerImpl.endReplaceGroup();
            }
            // SizeCardUi.drawIcon = IconBadge.SizeBadge; ColorTokens2.defaultColor: the
            // app's slate label colour (a reading).
            IconBadge.SizeBadge(ClipKt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape()).then(gestureModifier), compareValue, R.drawable.ic_photo_compared_selected, 24.0f, 0.0f, 0.0f, ColorTokens2.inactive,
                    disabled != 0 ? 0.4f : 1.0f, composerImpl, 3072, 48);
            // Closes the row node opened above, after its single badge child.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previous output and slots are left as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has no restart scope, so the restart lambda
        // is registered only when one exists.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition, scope re-invokes this function with the same arguments; byte 0
            // selects this function inside the shared restart lambda.
            // EditorRestartLambda 0 = SkinToneComposeInvoker 3, this function's restart.
            scope.updateScope(new SkinToneComposeInvoker(mode, skinToneEditor, changed, (byte) 3));
        }
    }

    /**
     * Shows an HSV colour picker that reads its colour from the editor's detectorHolder. Picking a
     * colour writes it back there and turns it into a custom SkinTone, which the editor then
     * selects. The saturation/value panel gets a height argument of 120 in mode 1 and 100
     * otherwise. Only mode 1 adds the drawn hint text.
     */
    public static final void renderSwatchPalette(final int mode, final SkinToneEditor skinToneEditor, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1724571458);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        // Serves as the false value for editorChanged further down.
        int unchanged = 0;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // When the mode slot is uncertain (bits 0, and 0 XOR 6 gives 6, which is more than 4),
            // the composer is asked directly. A reported change ((dirty & 6) == 4) counts without
            // asking. Example: a slot of 2 (same) XOR 6 gives 4, which is not more than 4, so only
            // the second test can set the flag.
            int modeChanged = ((dirty & 14) ^ 6) > 4 && composerImpl.changed(mode) || (dirty & 6) == 4 ? 1 : 0;
            Object styles = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Style and theme are built together and stored as one pair in a single slot, so a
            // change of mode refreshes both at once.
            if (modeChanged != 0 || styles == empty) {
                SwatchPanelStyle newStyle;
                SaturationValuePanelTheme newTheme;
                if (mode == 1) {
                    newStyle = new SwatchPanelStyle(PaddingModifiers.paddingValues(18.0f, 0.0f, 18.0f, 18.0f, 0), 62);
                    newTheme = new SaturationValuePanelTheme(PaddingModifiers.paddingValues(18.0f, 0.0f, 18.0f, 18.0f, 0), DpSizeUtil.dpSize(Float.NaN, 120.0f), ShapeKt.rounded(12.0f), 112);
                } else {
                    newStyle = new SwatchPanelStyle(PaddingModifiers.paddingValues(18.0f, 0.0f, 18.0f, 18.0f, 0), 62);
                    newTheme = new SaturationValuePanelTheme(PaddingModifiers.paddingValues(18.0f, 0.0f, 18.0f, 18.0f, 0), DpSizeUtil.dpSize(Float.NaN, 100.0f), ShapeKt.rounded(12.0f), 112);
                }
                styles = new ObjectPair2(newStyle, newTheme);
                composerImpl.updateRememberedValue(styles);
            }
            ObjectPair2 stylePair = (ObjectPair2) styles;
            SwatchPanelStyle panelStyle = (SwatchPanelStyle) stylePair.first;
            SaturationValuePanelTheme panelTheme = (SaturationValuePanelTheme) stylePair.second;
            // The outer replace group wraps the mode-dependent branch, so the measurer and
            // draw-block slots used in mode 1 never overlap the slots that follow in other modes.
            composerImpl.startReplaceGroup(1199480298);
            Modifier paletteModifier = Modifier.Companion;
            // Only mode 1 draws the hint string under the picker. The draw block is rebuilt when the
            // text measurer or the hint changes.
            if (mode == 1) {
                composerImpl.startReplaceGroup(-410187117);
                // TextLayouts.rememberFactory: the served rememberTextMeasurer (the app's
                // TextLayoutFactory is a copy of Compose's TextMeasurer).
                TextMeasurer textLayoutFactory = TextMeasurerHelperKt.rememberTextMeasurer(0, composerImpl, 0, 1);
                String hint = StringResources_androidKt.stringResource(R.string.skin_tone_color_palette_hint, composerImpl, 0);
                // The non-short-circuit | makes both changed calls run on every pass. Each call
                // reads its own slot, so skipping one would shift the slots after it.
                boolean hintChanged = composerImpl.changed(textLayoutFactory) | composerImpl.changed(hint);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (hintChanged || semanticsBlock == empty) {
                    // LambdaDispatch 9: PaletteHint.drawer (HsvColorPicker.kt).
                    semanticsBlock = PaletteHint.drawer(textLayoutFactory, hint);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                // NavUtils.withSemantics: the block is a CacheDrawScope's, so the served drawWithCache.
                paletteModifier = DrawModifierKt.drawWithCache(paletteModifier, (Function1) semanticsBlock);
            } else {
                composerImpl.startReplaceGroup(-409191459);
            }
            // Closes whichever inner group the mode branch opened; the next line closes the outer
            // group.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // hsvColorState (another version's name): this editor's palette colour, detectorHolder.
            HsvColor hsvColor = (HsvColor) skinToneEditor.detectorHolder.getValue();
            // The same editor test as in the other remember blocks: a reported change, or an
            // identity change when bit 64 is set.
            int editorChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor) ? 1 : unchanged;
            Object onColorChange = composerImpl.rememberedValue();
            if (editorChanged != 0 || onColorChange == empty) {
                // SwitchFunction4 case 26: the picked colour (the editor's HsvColor; the
                // case names it RgbColor and its packing ArrangementHelper.zeroValue:
                // Color.hsv, as the editor packs its custom tone) becomes a custom tone.
                onColorChange = (Function1) obj -> {
                    HsvColor rgbColor = (HsvColor) obj;
                    // The picked colour is stored back in the holder first, so the picker receives
                    // it on its next pass.
                    skinToneEditor.detectorHolder.setValue(rgbColor);
                    // Android's HSVToColor takes hue in degrees (0 to 360) and saturation and
                    // value in 0 to 1, and returns an ARGB int. With no alpha argument, the result
                    // is opaque.
                    int argbInt = android.graphics.Color.HSVToColor(new float[]{rgbColor.hue, rgbColor.saturation, rgbColor.value});
                    // Every picked colour becomes a new SkinTone with the custom-tone label,
                    // whatever preset it may match.
                    SkinTone skinTone2 = new SkinTone(R.string.skin_tone_custom, argbInt);
                    // The same SkinTone instance is set as pending and then selected.
                    skinToneEditor.setPendingTone(skinTone2);
                    skinToneEditor.selectTone(skinTone2);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onColorChange);
            }
            // The modifier carries the hint draw block only in mode 1. The two null arguments are
            // passed as they stand.
            HsvColorPicker.content(paletteModifier, hsvColor, panelStyle, panelTheme, null, null, (Function1) onColorChange, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // EditorRestartLambda 1 = SkinToneComposeInvoker 0, this function's restart.
            scope.updateScope(new SkinToneComposeInvoker(mode, skinToneEditor, changed, (byte) 0));
        }
    }

    /**
     * Shows the original-colour option through renderOptionItem. selected is passed through, and
     * enabled is left to its default of true through defaults bit 4.
     */
    public static final void renderOriginalOption(final int changed, Composer composer, final Function0 onClick, final Modifier modifier, final boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1801919833);
        // All three slots are compared here whatever the caller's bits say. Mask 147 checks the
        // force bit and the three slots, and 146 means all three are the same.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.skin_tone_color_original, composerImpl, 0);
            // Flag trace: modifier bits stay in slot 0 (mask 14), and selected stays in slot 1
            // (mask 112). onClick's 256/128 is shifted left by 6 to 16384/8192, renderOptionItem's
            // onClick slot. 196608 fills both bits of the content slot, so renderOptionItem does
            // not compare the content lambda.
            renderOptionItem(modifier, selected, false, label, onClick, AppUtils.composableLambda(-2081996037, new LabelContent(label, (byte) 3), composerImpl), composerImpl,
                    (dirty & 14) | 196608 | (dirty & 112) | ((dirty << 6) & 57344), 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DispatchAction5 2 (a merged bag): this call again.
            scope.updateScope((c, ignored) -> {
                renderOriginalOption(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c, onClick, modifier, selected);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the manual whiten option, never selected, with enabled supplied by the caller. The
     * caller's pre-filled slot bits are respected, as in the other composables.
     */
    public static final void renderWhitenManualOption(final int changed, Composer composer, final Function0 onClick, final Modifier modifier, final boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1928872594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.whiten_fix_manual, composerImpl, 0);
            // Flag trace: 196656 is 196608 for the content slot plus 48 for the selected slot,
            // which is a literal false here. Enabled's 32/16 shifts left by 3 into 256/128, the
            // enabled slot. onClick's 256/128 shifts left by 6 into 16384/8192. The defaults value
            // 0 keeps the passed enabled.
            renderOptionItem(modifier, false, enabled, label, onClick, AppUtils.composableLambda(-2071180276, new LabelContent(label, (byte) 1), composerImpl), composerImpl,
                    (dirty & 14) | 196656 | ((dirty << 3) & 896) | ((dirty << 6) & 57344), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // WhitenOptionDispatch 11: this call again.
            scope.updateScope((c, ignored) -> {
                renderWhitenManualOption(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c, onClick, modifier, enabled);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Collects the editor's selected tone, preset tones and processor factory, plus four editor
     * callbacks, and hands them to renderPaletteList. The background is drawn only when mode is
     * not 1.
     */
    public static final void renderPaletteSection(final int mode, final SkinToneEditor skinToneEditor, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1960485982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The colour constant is used only as the non-mode-1 background.
            long backgroundColor = ColorUtils2.color(3875536895L);
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier = mode != 1 ? BackgroundModifier.background(emptyModifier, backgroundColor, RectangleShapeKt.getRectangleShape()) : emptyModifier;
            SkinTone selectedTone = (SkinTone) skinToneEditor.selectedTone.getValue();
            List toneOptions = skinToneEditor.presetTones;
            ProcessorFactory2 processorFactory = skinToneEditor.processorFactory;
            // All four remember blocks below test the same editor bits, so a new editor rebuilds
            // every callback in one pass.
            int editorBits = dirty & 112;
            int selectChanged = editorBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(skinToneEditor)) ? 0 : 1;
            // Four consecutive remember slots hold the select, manual, palette and original
            // callbacks in that order. That order must not change.
            Object selectValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged != 0 || selectValue == empty) {
                // setSelectOption(SkinToneOption), a reference another version's editor gives
                // (DispatchLambda3 10): this editor's selectTone, its SkinTone the option.
                Function1 setSelectOption = tone -> {
                    skinToneEditor.selectTone((SkinTone) tone);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(setSelectOption);
                selectValue = setSelectOption;
            }
            Object selectFunction = selectValue;
            int manualChanged = editorBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(skinToneEditor)) ? 0 : 1;
            Object manualValue = composerImpl.rememberedValue();
            if (manualChanged != 0 || manualValue == empty) {
                // startManualMode (LambdaDispatcher6 8's reference; another version's name): painting
                // the mask by hand, this editor's startMaskComputation.
                Function0 startManualMode = () -> {
                    skinToneEditor.startMaskComputation();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(startManualMode);
                manualValue = startManualMode;
            }
            Object manualFunction = manualValue;
            int paletteChanged = editorBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(skinToneEditor)) ? 0 : 1;
            Object paletteValue = composerImpl.rememberedValue();
            if (paletteChanged != 0 || paletteValue == empty) {
                // LambdaDispatcher6 9 (there another class's case): the editor's openPalette.
                paletteValue = (Function0) () -> {
                    skinToneEditor.openPalette();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(paletteValue);
            }
            Object paletteFunction = paletteValue;
            // makeupCache (MakeupCache here is a merged adapter, another thing): the editor's event notifier, which
            // the row's effect binds (a reading).
            EventNotifier makeupCache = skinToneEditor.getNotifier();
            Function0 onManual = (Function0) manualFunction;
            Function1 onSelect = (Function1) selectFunction;
            Function0 onOpenPalette = (Function0) paletteFunction;
            int originalChanged = editorBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(skinToneEditor)) ? 0 : 1;
            Object originalValue = composerImpl.rememberedValue();
            if (originalChanged != 0 || originalValue == empty) {
                // The fourth callback, keyed on the editor like the others, is passed as
                // onOriginal.
                originalValue = new FunctionDispatcher(skinToneEditor, (byte) 11);
                composerImpl.updateRememberedValue(originalValue);
            }
            // Mode's bits 4/2 are shifted left by 3 to 32/16, renderPaletteList's mode slot. Every
            // other slot is left at 0, so renderPaletteList compares those arguments itself.
            renderPaletteList(modifier, mode, onManual, processorFactory, selectedTone, toneOptions, onSelect, onOpenPalette, (Function0) originalValue, makeupCache, composerImpl, (dirty << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // EditorRestartLambda 2 = SkinToneComposeInvoker 1, this function's restart.
            scope.updateScope(new SkinToneComposeInvoker(mode, skinToneEditor, changed, (byte) 1));
        }
    }

    /**
     * Shows the palette option: never selected, enabled by default, calling onClick.
     */
    public static final void renderPaletteOption(Modifier modifier, final Function0 onClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1666212381);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.skin_tone_palette, composerImpl, 0);
            // 196656 fixes the content slot and the false selected slot. onClick's 32/16 shifts
            // left by 9 into 16384/8192. defaults 4 leaves enabled at true.
            renderOptionItem(modifier, false, false, label, onClick, AppUtils.composableLambda(-1961024251, new LabelContent(label, (byte) 2), composerImpl), composerImpl,
                    (dirty & 14) | 196656 | ((dirty << 9) & 57344), 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PaletteOptionDispatch 5: this call again.
            scope.updateScope((c, ignored) -> {
                renderPaletteOption(modifier, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the four editor sections through SkinTonePanelLayout. In mode 1 the whole bar
     * becomes clickable. In other modes a palette sheet is shown while the editor's palette is
     * open.
     */
    public static final void renderPaletteBar(Modifier modifier, SkinToneEditor skinToneEditor, int mode, Composer composer, final int changed) {
        // getClass throws NullPointerException at once for a null editor, before any group is
        // opened.
        skinToneEditor.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-290588087);
        // OR-ing in 6 fills both bits of the modifier slot, so the modifier is never compared. The
        // editor and mode are always compared, and mask 147 covers the three slots plus the force
        // bit.
        int dirty = changed | 6 | (composerImpl.changedInstance(skinToneEditor) ? 32 : 16) | (composerImpl.changed(mode) ? 256 : 128);
        int changedFlag = 1;
        Modifier restartModifier;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Modifier barModifier = Modifier.Companion;
            // Only mode 1 wraps the bar in a click handler, remembered and keyed on the editor.
            if (mode == 1) {
                composerImpl.startReplaceGroup(1744579101);
                int editorChanged = (dirty & 112) != 32 && !composerImpl.changedInstance(skinToneEditor) ? 0 : 1;
                Object onBarClick = composerImpl.rememberedValue();
                if (editorChanged != 0 || onBarClick == empty) {
                    onBarClick = new FunctionDispatcher(skinToneEditor, (byte) 10);
                    composerImpl.updateRememberedValue(onBarClick);
                }
                // restartModifier holds the plain Modifier.Companion in both branches, and that is
                // the value the restart lambda passes back. barModifier alone gains the clickable
                // wrapper.
                Modifier clickableModifier = SwatchParts.clickable(barModifier, (Function0) onBarClick);
                restartModifier = barModifier;
                composerImpl.endReplaceGroup();
                barModifier = clickableModifier;
            } else {
                restartModifier = barModifier;
                composerImpl.startReplaceGroup(1744704961);
                composerImpl.endReplaceGroup();
            }
            // Mode's 256/128 is shifted right by 3 into 32/16, the layout's mode slot. 224640 is
            // 384 + 3072 + 24576 + 196608, filling both bits of the four lambda slots.
            SkinTonePanelLayout.layout(barModifier, mode,
                    AppUtils.composableLambda(-1992460018, new EditorSectionContent(skinToneEditor, (byte) 0), composerImpl),
                    AppUtils.composableLambda(645501037, new EditorSectionContent(skinToneEditor, (byte) 1), composerImpl),
                    AppUtils.composableLambda(-1011505204, new EditorSectionContent(skinToneEditor, (byte) 2), composerImpl),
                    AppUtils.composableLambda(1626455851, new EditorSectionContent(skinToneEditor, (byte) 3), composerImpl), composerImpl,
                    224640 | ((dirty >> 3) & 112));
            // The sheet needs the palette to be open and a mode other than 1, so mode 1 never
            // shows it even when the state is true.
            if ((Boolean) skinToneEditor.paletteOpenState.getValue() && mode != 1) {
                composerImpl.startReplaceGroup(1745350195);
                // changedFlag is 1. Here changedInstance is asked whenever the editor was not
                // reported changed, without checking bit 64.
                int editorChanged = (dirty & 112) != 32 && !composerImpl.changedInstance(skinToneEditor) ? 0 : changedFlag;
                Object closePalette = composerImpl.rememberedValue();
                if (editorChanged != 0 || closePalette == empty) {
                    // LambdaDispatcher6 10: the reference to the editor's closePalette.
                    closePalette = (Function0) () -> {
                        skinToneEditor.closePalette();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(closePalette);
                }
                // Only the dismiss callback and the content lambda carry values. The other
                // arguments are nulls, zeros and false, as written.
                PaletteSheet.sheet((Function0) closePalette, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                        AppUtils.composableLambda(2067062000, new PaletteSheetContent(mode, skinToneEditor, (byte) 12), composerImpl), composerImpl, 0, 3072, 8190);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps this position's group structure matching the branch that
                // shows the sheet.
                composerImpl.startReplaceGroup(1745540473);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On a skip, the restart keeps the modifier the caller passed.
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(restartModifier, skinToneEditor, mode, changed, (byte) 4));
        }
    }

    /**
     * Shows one preset tone as an option item. Its label comes from the tone's name resource, and
     * its content lambda uses the tone, the processor factory, the label and the selected flag.
     */
    public static final void renderSkinToneOption(final Modifier modifier, final ProcessorFactory2 processorFactory, final SkinTone skinTone, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(277427825);
        // Five slots are always compared. Mask 9363 is the force bit plus the low bit of each
        // slot, and 9362 means all five are the same.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(processorFactory) ? 32 : 16) | (composerImpl.changed(skinTone) ? 256 : 128)
                | (composerImpl.changed(selected) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(skinTone.getNameRes(), composerImpl, 0);
            // Selected's 2048/1024 is shifted right by 6 into 32/16. onClick's 16384/8192 already
            // sits in renderOptionItem's onClick slot, so it is kept by mask 57344. defaults 4
            // leaves enabled true.
            renderOptionItem(modifier, selected, false, label, onClick, AppUtils.composableLambda(-1050750957, new SkinToneLabelContent(skinTone, processorFactory, label, selected, (byte) 0), composerImpl), composerImpl,
                    (dirty & 14) | 196608 | ((dirty >> 6) & 112) | (57344 & dirty), 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MultiCaseLambda (a merged bag): this call again.
            scope.updateScope((c, ignored) -> {
                renderSkinToneOption(modifier, processorFactory, skinTone, selected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Checks six arguments for changes, applies the enabled default and delegates drawing to
     * OptionItems.item. The defaults bits travel unchanged through restarts.
     */
    public static final void renderOptionItem(Modifier modifier, boolean selected, boolean enabled, String label, Function0 onClick, ComposableLambda content, Composer composer, int changed, final int defaults) {
        // The argument as passed, for the restart (the default below is applied on every pass).
        final boolean enabledArg = enabled;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1646098283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        // Bit 4 of defaults means "enabled" was not passed and falls back to true.
        int enabledDefault = defaults & 4;
        // A defaulted enabled slot is marked with both bits, so no comparison is made and it
        // counts as unchanged.
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus bits 1, 4, 7, 10, 13 and 16, the low bit of each of the six slots.
        // The body is skipped only when every slot reads 2, which gives 74898, and no force bit is
        // set.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // The default applies only when the body runs; the restart still receives the value as
            // passed.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // 524286 clears bit 0 and keeps bits 1 to 18, so all six slot states reach
            // OptionItems.item in the same positions.
            OptionItems.item(modifier, selected, enabled, label, onClick, content, composerImpl, dirty & 524286);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // OptionItemDispatch: this call again.
            scope.updateScope((c, ignored) -> {
                renderOptionItem(modifier, selected, enabledArg, label, onClick, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists the tone options. Mode 1 uses a vertical grid whose item content is ContentRenderer4.
     * Every other mode uses a 100-tall row holding the manual option, a divider and a LazyRow of
     * PaletteRowItems. Only the row form scrolls in response to the event notifier.
     */
    public static final void renderPaletteList(Modifier modifier, int mode, Function0 onManual, ProcessorFactory2 processorFactory, SkinTone selectedTone, List toneOptions, Function1 onSelect, Function0 onOpenPalette, Function0 onOriginal, EventNotifier makeupCache,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(879582336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onManual) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 asks for identity comparison of the processor factory; the same scheme
            // applies to toneOptions with bit 262144.
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(processorFactory) : composerImpl.changedInstance(processorFactory)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(selectedTone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((changed & 262144) == 0 ? composerImpl.changed(toneOptions) : composerImpl.changedInstance(toneOptions)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onOpenPalette) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onOriginal) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(makeupCache) ? 536870912 : 268435456;
        }
        // 306783379 is bit 0 plus the low bit of all ten argument slots, and 306783378 means all
        // ten are the same.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // Each mode branch has its own replace group, so switching modes discards the other
            // branch's remembered values.
            if (mode == 1) {
                composerImpl.startReplaceGroup(42482860);
                GridBase grid = new GridBase(50.0f);
                PaddingValues contentPadding = PaddingModifiers.paddingValues(12.0f, 12.0f, 12.0f, 12.0f, 0);
                Arrangement.HorizontalOrVertical smallSpacing = ArrangementSpacing.spacedBy(14.0f);
                Arrangement.HorizontalOrVertical largeSpacing = ArrangementSpacing.spacedBy(24.0f);
                // The grid content is rebuilt when any of eight inputs changes: mode, selected
                // tone, onManual, onSelect, toneOptions, processor factory, onOriginal or
                // onOpenPalette. The modifier and the notifier do not affect it.
                int itemsChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0)
                        | ((dirty & 3670016) == 1048576 ? 1 : 0)
                        | ((dirty & 458752) != 131072 && ((dirty & 262144) == 0 || !composerImpl.changedInstance(toneOptions)) ? 0 : 1)
                        | ((dirty & 7168) != 2048 && ((dirty & 4096) == 0 || !composerImpl.changedInstance(processorFactory)) ? 0 : 1)
                        | ((dirty & 234881024) == 67108864 ? 1 : 0) | ((dirty & 29360128) == 8388608 ? 1 : 0);
                Object gridContent = composerImpl.rememberedValue();
                if (itemsChanged != 0 || gridContent == empty) {
                    // All items, including the original, manual and palette callbacks, go through
                    // this one renderer instance.
                    ContentRenderer4 renderer = new ContentRenderer4(toneOptions, onOriginal, mode, selectedTone, onManual, onSelect, processorFactory, onOpenPalette);
                    composerImpl.updateRememberedValue(renderer);
                    gridContent = renderer;
                }
                // ViewNameResolver.lazyGrid: foundation's LazyVerticalGrid, the arguments in its order
                // (rows 24 apart, columns 14: a reading).
                LazyGridDslKt.LazyVerticalGrid(grid, modifier, null, contentPadding, false, largeSpacing, smallSpacing, null, true, (Function1) gridContent, composerImpl, (dirty << 3) & 112, 132);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(44377332);
                Object initialIndex = composerImpl.rememberedValue();
                // This remember has no key, so the start index is worked out once, on first
                // composition, and later selection changes do not move it.
                if (initialIndex == empty) {
                    // indexOf returns -1 for an absent or null tone, which gives 0. A tone at
                    // index 2 gives 3.
                    initialIndex = CollectionsKt.indexOf(toneOptions, selectedTone) + 1;
                    composerImpl.updateRememberedValue(initialIndex);
                }
                int startIndex = ((Number) initialIndex).intValue();
                Object scopeValue = composerImpl.rememberedValue();
                if (scopeValue == empty) {
                    // RuntimeUtils.rememberCoroutineScope: rememberCoroutineScope's remembered form.
                    scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                    // The scope is remembered without a key. The canceller wrapper ends its
                    // coroutines when this slot leaves the composition.
                    composerImpl.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
                // The start index is clamped to the last index. With four options (last index 3),
                // a start of 3 stays 3. With three options (last index 2), it becomes 2.
                LazyListState listState = LazyListStateKt.rememberLazyListState(RangesKt.coerceAtMost(startIndex, CollectionsKt.getLastIndex(toneOptions)), 0, composerImpl, 0, 2);
                // Non-short-circuit | is used, so each changed call consumes its slot on every
                // pass.
                boolean effectChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState) | composerImpl.changedInstance(makeupCache);
                Object effect = composerImpl.rememberedValue();
                if (effectChanged || effect == empty) {
                    // A new effect lambda is stored when the scope, list state or notifier
                    // changes. LaunchedEffect still restarts only when its key, the notifier,
                    // changes.
                    effect = new MultiActionHandler(makeupCache, coroutineScope, listState, (byte) 15);
                    composerImpl.updateRememberedValue(effect);
                }
                // RuntimeUtils.launchedEffect: LaunchedEffect keyed on the notifier.
                EffectsKt.LaunchedEffect(makeupCache, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                // The row is fixed at a height of 100 on top of the passed modifier.
                Modifier rowModifier = SizeModifiers.height(modifier, 100.0f);
                Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
                // columnMeasurePolicy with a row's alignment (for centerSpec) -> rowMeasurePolicy, Arrangement.Center.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), bias, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer integer = hashCode;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier emptyModifier = Modifier.Companion;
                // The manual option is enabled only while a tone is selected. onManual's bits
                // (mask 896) already match its onClick slot, and 6 fills the modifier slot so it
                // is not compared.
                renderWhitenManualOption((dirty & 896) | 6, composerImpl, onManual, SizeKt.fillMaxHeight(PaddingModifiers.padding(emptyModifier, 16.0f, 12.0f, 0.0f, 12.0f, 4), 1.0f), selectedTone != null);
                long dividerColor = ColorUtils2.color(4293388263L);
                // A 32-tall divider with horizontal padding of 6 separates the manual option from
                // the scrolling list.
                Dividers.VerticalDivider(SizeModifiers.height(PaddingModifiers.paddingSymmetric(emptyModifier, 6.0f, 0.0f, 2), 32.0f), 0.0f, dividerColor, composerImpl, 390, 2);
                Modifier listModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                Arrangement.HorizontalOrVertical itemSpacing = ArrangementSpacing.spacedBy(6.0f);
                PaddingValues listPadding = PaddingModifiers.paddingValues(0.0f, 12.0f, 16.0f, 12.0f, 1);
                // Adds the coroutine scope and list state to the grid's inputs, since the row
                // items receive both to scroll the list.
                boolean rowChanged = (dirty & 112) == 32 | (dirty & 57344) == 16384 | (dirty & 3670016) == 1048576
                        | ((dirty & 458752) == 131072 || (dirty & 262144) != 0 && composerImpl.changedInstance(toneOptions))
                        | ((dirty & 7168) == 2048 || (dirty & 4096) != 0 && composerImpl.changedInstance(processorFactory)) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState)
                        | (dirty & 234881024) == 67108864 | (dirty & 29360128) == 8388608;
                Object rowContent = composerImpl.rememberedValue();
                LazyListState rowState;
                // rowState is listState on both paths; the else branch assigns it inside the
                // constructor call.
                if (!rowChanged && rowContent != empty) {
                    rowState = listState;
                } else {
                    PaletteRowItems rowItems = new PaletteRowItems(toneOptions, onOriginal, mode, selectedTone, onSelect, processorFactory, coroutineScope, rowState = listState, onOpenPalette);
                    composerImpl.updateRememberedValue(rowItems);
                    rowContent = rowItems;
                }
                // ComposeUtils4.lazyRow: foundation's LazyRow, the arguments in its order.
                LazyDslKt.LazyRow(listModifier, rowState, listPadding, false, itemSpacing, bias, null, true, (Function1) rowContent, composerImpl, 0, 64);
                // The row node closes before the mode group, matching the order they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PaletteListRestart: this call again.
            scope.updateScope((c, ignored) -> {
                renderPaletteList(modifier, mode, onManual, processorFactory, selectedTone, toneOptions, onSelect, onOpenPalette, onOriginal, makeupCache, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Animates the slider section in and out, showing it only while the editor has a selected
     * tone. It fades and expands in, and fades and shrinks out. The translucent background is
     * drawn only when mode is not 1.
     */
    public static final void renderSliderBar(int mode, SkinToneEditor skinToneEditor, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-937113263);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        boolean notSelected = false;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Selection state is read during composition, so the visibility follows the editor's
            // selected tone.
            boolean visible = (SkinTone) skinToneEditor.selectedTone.getValue() != null ? true : notSelected;
            EnterTransition enterTransition = Dimension.fadeIn(null, 3).plus(Dimension.expandVertically());
            ExitTransition exitTransition = Dimension.fadeOut(null, 3).plus(Dimension.shrinkVertically(null, 15));
            long backgroundColor = ColorUtils2.color(2583691263L);
            Modifier emptyModifier = Modifier.Companion;
            AnimatedVisibilityKt.AnimatedVisibility(visible, mode != 1 ? BackgroundModifier.background(emptyModifier, backgroundColor, RectangleShapeKt.getRectangleShape()) : emptyModifier, enterTransition, exitTransition, null,
                    (kotlin.jvm.functions.Function3) AppUtils.composableLambda(-561147015, new EditorSectionContent(skinToneEditor, (byte) 4), composerImpl), composerImpl,
                    200064, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // EditorRestartLambda 3 = SkinToneComposeInvoker 2, this function's restart.
            scope.updateScope(new SkinToneComposeInvoker(mode, skinToneEditor, changed, (byte) 2));
        }
    }

    /**
     * Mode 1 gives a modifier that fills the full height; every other mode gives one that fills
     * the full width.
     */
    public static final Modifier createIndicatorModifier(int mode) {
        Modifier emptyModifier = Modifier.Companion;
        if (mode == 1) {
            return SizeKt.fillMaxHeight(emptyModifier, 1.0f);
        }
        return SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
    }

    // appendCameraMetadata, awaitFuture, invokerModifier, toJsonElement, entityToJsonElement and
    // sneakyThrow (statics of other classes under this name; nothing calls them here) are in
    // SkinToneUiStrays.java.
}
