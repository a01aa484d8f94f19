/*
 * Combines Jetpack Compose rendering for an item list and its panel with a touch listener that
 * forwards move and pinch gestures to a target picked by a kind byte. Each static composable
 * follows the same restart-group pattern: it folds the caller's changed flags and fresh
 * comparisons into a dirty bitmask, skips to the group end when nothing relevant changed, and
 * registers a restart lambda that calls it again with its original arguments. The larger ones keep
 * lambdas and derived states in remembered slots that must be read in a fixed order. RenderItem
 * draws its single-box image through RenderSelectionState, which passes through to
 * RenderCountIndicator, while its paired layout calls RenderCountIndicator directly.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Routes move, pinch and rotate gestures to one target chosen by kind: 2 is a TouchHandleOverlay and 4 a
 * WatermarkEditor (the sticker editor's kind 3 is StickerGestureListener; kinds 0 and 1 stand in BodyBeautifyFragment3.SelectionTransformListener,
 * MuscleBeautifyController.LayerTransformListener). The target must have the type its kind expects,
 * or the cast in the handler throws ClassCastException.
 */
public final class GestureHandler implements TouchGestureListener {

    /**
     * Fifteen long names paired by position with reservedParamNames, so index 4, "user_id",
     * corresponds to "_id". The last two long names map to "_sno" and "_sid", the same short names
     * already used at indexes 10 and 11, so each of those two short names stands for two long
     * names.
     */
    public static final String[] reservedUserPropertyNames = {
        "firebase_last_notification",
        "first_open_time",
        "first_visit_time",
        "last_deep_link_referrer",
        "user_id",
        "last_advertising_id_reset",
        "first_open_after_install",
        "lifetime_user_engagement",
        "session_user_engagement",
        "non_personalized_ads",
        "ga_session_number",
        "ga_session_id",
        "last_gclid",
        "session_number",
        "session_id"
    };

    /**
     * Receives every gesture. onMove casts it only for kind 4, onPinch casts it for every kind (to
     * TouchHandleOverlay for kind 2 and to WatermarkEditor for all others), and onRotate never
     * reads it.
     */
    public final FloatPairSink target;

    // Short parameter names, index-aligned with reservedUserPropertyNames.
    public static final String[] reservedParamNames = {
        "_ln",
        "_fot",
        "_fvt",
        "_ldl",
        "_id",
        "_lair",
        "_fi",
        "_lte",
        "_se",
        "_npa",
        "_sno",
        "_sid",
        "_lgclid",
        "_sno",
        "_sid"
    };

    // Selects which kind of target the gestures are applied to.
    public final byte kind;

    public GestureHandler(FloatPairSink target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Composes one list entry: a column holding the content lambda, a clickable row of one or two
     * boxes, and a text label. When pairedState is null the view model supplies the shown data and
     * the paired values fall back to -1 and 0, so the two-box layout cannot appear.
     */
    public static final void RenderItem(DelegatingParserState pairedState, int index, DeleteObjectViewModel viewModel,
            Callback0 action, Function1 onItemClick, Composer composer, int changed) {
        ParserState current = pairedState;
        ParserState fallback = viewModel;
        AlignmentBias boxAlign = Alignment3.boxAlignment;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginRestartGroup(-1687914582);
        Integer boxScopeChanged = 6;
        // Three bits per parameter from bit 1 upward: 4, 32, 256, 2048 and 16384 mark pairedState,
        // index, viewModel, action and onItemClick as changed, and 2, 16, 128, 1024 and 8192 as
        // unchanged. pairedState is compared only when the caller left its bits 2 and 4 clear, by
        // equality, or by instance when bit 8 is set; the other four are always compared afresh.
        int dirty = ((changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composerImpl.changed(pairedState) : composerImpl.changedInstance(pairedState)) ? 4 : 2)
                : changed)
                | (composerImpl.changed(index) ? 32 : 16)
                | (composerImpl.changedInstance(viewModel) ? 256 : 128)
                | (composerImpl.changedInstance(action) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192);
        // 0x2493 keeps each parameter's unchanged bit plus bit 0, so the comparison with 9362 is
        // false only when all five parameters are unchanged and bit 0 is clear; only then may
        // shouldExecute let the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            View view = (View) composerImpl.readLocal(CompositionLocals2.localView);
            int viewModelBits = dirty & 0x380;
            // viewModel counts as changed when its dirty bits hold 256 or, failing that, when
            // composerImpl.changed reports a new value. A change or an empty slot rebuilds the
            // visibility state, so a new view model starts visible again.
            int visibleChanged = viewModelBits != 256 && !composerImpl.changed(viewModel) ? 0 : 1;
            Object visibleSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleChanged != 0 || visibleSlot == empty) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.storeRemembered(visibleSlot);
            }
            MutableValue visible = (MutableValue) visibleSlot;
            // The effect keyed on the view model and its getVipState value is registered only
            // while getVipState is true. The empty replace group in the else branch gives each
            // outcome a group of its own in the slot table, so switching between them does not
            // misalign the slots that follow.
            if (viewModel.getVipState()) {
                composerImpl.beginReplaceGroup(814161580);
                Boolean vipState = viewModel.getVipState();
                boolean effectChanged = composerImpl.changedInstance(view) | composerImpl.changed(visible);
                Object effect = composerImpl.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new LambdaHandler(view, visible, (byte) 21);
                    composerImpl.storeRemembered(effect);
                }
                RuntimeUtils.rememberPair(viewModel, vipState, (Function1) effect, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.beginReplaceGroup(814726648);
                composerImpl.endReplaceGroup();
            }
            // This repeats the viewModel test made for the visibility slot, because each changed
            // call consumes its own slot. The remembered values must be read in this same order on
            // every composition.
            int derivedChanged = viewModelBits != 256 && !composerImpl.changed(viewModel) ? 0 : 1;
            Object derivedSlot = composerImpl.rememberedValue();
            if (derivedChanged != 0 || derivedSlot == empty) {
                ImageUtil policy = ImageUtil.TAG_13;
                SwitchRunnable3 calculation = new SwitchRunnable3(viewModel, visible, action, (byte) 21);
                StatePolicy statePolicy = SnapshotStateFactory.defaultPolicy;
                // enabledState derives its value from the calculation over the view model, the
                // visibility flag and action under policy ImageUtil.TAG_13. It is handed to the
                // content lambda.
                DerivedBooleanState derived = new DerivedBooleanState(calculation, policy);
                composerImpl.storeRemembered(derived);
                derivedSlot = derived;
            }
            AnimatedValue2 enabledState = (AnimatedValue2) derivedSlot;
            // From here on, current is the only source for the icon, id, badge size, image, tint
            // and label, so both cases share every later read.
            if (pairedState == null) {
                current = fallback;
            }
            int iconRes = current.iconRes;
            int currentId = current.id;
            long badgeSize = current.badgeSize;
            byte pairedIndex = pairedState != null ? pairedState.pairedIndex : (byte) -1;
            int pairedValue = pairedState != null ? pairedState.pairedValue : 0;
            CaseDispatchLambda content = new CaseDispatchLambda(dirty, composerImpl, viewModel, enabledState, (byte) 21);
            SwitchLambda4 overlay = new SwitchLambda4(viewModel, (byte) 18);
            // This is true only when a paired index and a non-zero paired value exist and current
            // reports this index as selected; pairedIndex 2, pairedValue 3 and isSelected(index)
            // true give true. rememberUpdatedState lets the row's click lambda read the latest
            // value rather than the value at creation.
            State pairedSelected = SnapshotStateKt.rememberUpdatedState(pairedIndex != -1 && pairedValue != 0 && current.isSelected(index), composerImpl, 0);
            Modifier emptyModifier = Modifier.Companion;
            // Column chain: height 60, minimum width 65, intrinsic Min sizing, then padding 8, 5,
            // 8 and 3.
            Modifier columnModifier = PaddingModifiers.padding(IntrinsicModifiers.intrinsicSize(
                            SizeModifiers.widthIn(SizeModifiers.height(emptyModifier, 60.0F), 65.0F, 0.0F, 2),
                            IntrinsicMode.Min), 8.0F, 5.0F, 8.0F, 3.0F, 0);
            ColumnAlignment columnAlign = Alignment3.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, columnAlign, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            UiNode.Companion.getClass();
            // Every layout node here follows the same sequence: beginNode, createNode while
            // inserting or reuseNode otherwise, then set the measure policy, composition locals,
            // compound key hash and modifier, emit the children, and endNode. Skipping or
            // reordering these calls puts the node tree out of step with the slot table.
            composerImpl.beginNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor nodeConstructor = NodeConstructors.defaultNode;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.reuseNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, columnLocals);
            Integer columnKeyBoxed = columnKey;
            NodeSetter setKey = NodeSetters.setCompoundKey;
            ComposeSlot.set(composerImpl, setKey, columnKeyBoxed);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, columnMaterialized);
            // The content lambda is the column's first child, placed above the row.
            content.invoke(composerImpl, 0);
            // Only the row carries the click handler. Its lambda captures onItemClick, current,
            // this index, pairedIndex and the pairedSelected State.
            Modifier rowModifier = PurchaseComponentsKt.applySemanticsModifier(emptyModifier, false, null, null, null,
                    new ControllerLambda3(onItemClick, current, index, pairedIndex, pairedSelected), 15);
            State pairedSelectedState = pairedSelected;
            RowAlignment rowAlign = Alignment3.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.rowArrangement, rowAlign, composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.beginNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.reuseNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, rowPolicy);
            ComposeSlot.set(composerImpl, setLocals, rowLocals);
            CompoundKeyHelper.setKey(rowKey, composerImpl, setKey, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, rowMaterialized);
            boolean showPaired = (Boolean) pairedSelectedState.getValue();
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            if (!showPaired) {
                composerImpl.beginReplaceGroup(-1474858220);
                // Single-box layout: a 30-size box showing the selection state, an optional badge,
                // and the overlay lambda last.
                Modifier boxModifier = SizeModifiers.size(emptyModifier, 30.0F);
                BoxPolicy boxPolicy = BoxPolicies.create(boxAlign, false);
                int boxKey = Long.hashCode(composerImpl.compoundKey);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.beginNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.reuseNode();
                }
                ComposeSlot.set(composerImpl, setPolicy, boxPolicy);
                ComposeSlot.set(composerImpl, setLocals, boxLocals);
                CompoundKeyHelper.setKey(boxKey, composerImpl, setKey, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, boxMaterialized);
                // The item counts as selected when its id equals this entry's index, for example
                // id 3 at index 3.
                RenderSelectionState(current, currentId == index, composerImpl, 8);
                if (current.hasBadge()) {
                    composerImpl.beginReplaceGroup(1474919983);
                    // The badge is sized by badgeSize, aligned by badgeAlignment, and shifted
                    // right by half its width and up by half its height; a 12 by 12 badge moves by
                    // (6, -6).
                    ImageComposables.image(PainterResources.load(iconRes, composerImpl, 0), null,
                            OffsetModifiers.offset(
                                    SizeModifiers.size(boxScope.align(emptyModifier, Alignment3.badgeAlignment), badgeSize),
                                    SizeUnpacker.width(badgeSize) / 2.0F, -SizeUnpacker.height(badgeSize) / 2.0F),
                            null, null, 0.0F, null, composerImpl, ResourcePainter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.beginReplaceGroup(1475489856);
                    composerImpl.endReplaceGroup();
                }
                overlay.invoke(boxScope, composerImpl, boxScopeChanged);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Paired layout: a box with the item image tinted by selection and an optional
                // badge, then a divider, then a second box with the count indicator for
                // pairedValue.
                composerImpl.beginReplaceGroup(-1473924624);
                Modifier boxModifier = SizeModifiers.size(emptyModifier, 30.0F);
                BoxPolicy boxPolicy = BoxPolicies.create(boxAlign, false);
                int boxKey = Long.hashCode(composerImpl.compoundKey);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.beginNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.reuseNode();
                }
                ComposeSlot.set(composerImpl, setPolicy, boxPolicy);
                ComposeSlot.set(composerImpl, setLocals, boxLocals);
                CompoundKeyHelper.setKey(boxKey, composerImpl, setKey, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, boxMaterialized);
                ComposeViewUtils.drawLabeledContent(current.imageRes, null, SizeKt.fillMaxSize(emptyModifier, 1.0F), null, null,
                        0.0F, current.tintFor(currentId == index), composerImpl, 432, 0, 1784);
                if (current.hasBadge()) {
                    composerImpl.beginReplaceGroup(-827081513);
                    // Here the badge aligns with boxAlign and shifts left and up by half its size,
                    // for example (-6, -6) for a 12 by 12 badge.
                    ImageComposables.image(PainterResources.load(iconRes, composerImpl, 0), null,
                            OffsetModifiers.offset(
                                    SizeModifiers.size(boxScope.align(emptyModifier, boxAlign), badgeSize),
                                    -SizeUnpacker.width(badgeSize) / 2.0F, -SizeUnpacker.height(badgeSize) / 2.0F),
                            null, null, 0.0F, null, composerImpl, ResourcePainter.$stable | 0x30, 120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.beginReplaceGroup(-826510679);
                    composerImpl.endReplaceGroup();
                }
                overlay.invoke(boxScope, composerImpl, boxScopeChanged);
                composerImpl.endNode();
                // Divider between the two paired boxes.
                Spacers.spacer(composerImpl,
                        BackgroundModifier.background(
                                SizeModifiers.height(LayerModifiers.layerOffset(
                                                SizeModifiers.fillHeight(PaddingModifiers.paddingSymmetric(emptyModifier, 5.0F, 0.0F, 2), 1.0F),
                                                -1.0F), 30.0F),
                                ColorUtils2.color(4282217471L), HashUtils.rectShape));
                Modifier pairedBoxModifier = SizeModifiers.size(emptyModifier, 30.0F);
                BoxPolicy pairedBoxPolicy = BoxPolicies.create(boxAlign, false);
                int pairedBoxKey = Long.hashCode(composerImpl.compoundKey);
                CompositionLocalMap pairedBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier pairedBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, pairedBoxModifier);
                composerImpl.beginNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.reuseNode();
                }
                ComposeSlot.set(composerImpl, setPolicy, pairedBoxPolicy);
                ComposeSlot.set(composerImpl, setLocals, pairedBoxLocals);
                CompoundKeyHelper.setKey(pairedBoxKey, composerImpl, setKey, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, pairedBoxMaterialized);
                // This box counts with pairedValue and is selected only when this entry's index is
                // the paired index, for example pairedIndex 2 at index 2.
                RenderCountIndicator(current, pairedValue, pairedIndex == index, composerImpl, 8);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            String label = current.label;
            // The label color uses isSelected(index), not the id test that decides the image tint.
            long labelColor = current.labelColor(current.isSelected(index));
            long fontSize = ComposeUtils8.packInt(10);
            StyledTextRenderer.SearchSuggestionRowText(label,
                    SizeModifiers.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
                    labelColor, fontSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, ParagraphStyleHolder.defaultStyle,
                    composerImpl, 3120, 3072, 56816);
            // This closes the column. Begin and end calls must balance on every path, which is why
            // each branch above closes its own nodes and groups.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restart lambda reruns this function with the
        // original arguments and the caller's changed flags, not the computed dirty mask, so the
        // comparisons are made again.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemRestart(pairedState, index, viewModel, action, onItemClick, changed));
        }
    }

    /**
     * Composes a full-width panel 72 high that shows the controller's lazily built PanelModel,
     * preceded by a guide while controller.guideVisible is true outside preview mode. Clicks go to
     * a lambda that captures controller, the current Context and onItemClick.
     */
    public static final void RenderDeleteButton(final EffectListController controller, Modifier modifier, final Callback2 onItemClick, Composer composer, int changed, int defaults) {
        // getClass makes a null controller or onItemClick throw NullPointerException before any
        // composer work.
        controller.getClass();
        onItemClick.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.beginRestartGroup(-1654150897);
        // controller is always compared by instance: 4 for a new instance and 2 otherwise.
        // onItemClick gets 256 or 128 the same way below.
        int dirty = changed | (composerImpl.changedInstance(controller) ? 4 : 2);
        // Bit 2 of defaults means the caller omitted modifier. The modifier then counts as
        // unchanged for skipping and is replaced by Modifier.Companion once the body runs.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        }
        else {
            actualModifier = modifier;
            if (composerImpl.changed(modifier)) {
                dirty |= 32;
            }
            else {
                dirty |= 16;
            }
        }
        if (composerImpl.changedInstance(onItemClick)) {
            dirty |= 256;
        }
        else {
            dirty |= 128;
        }
        // 0x93 keeps the unchanged bits of controller, modifier and onItemClick plus bit 0. A
        // defaulted modifier counts as unchanged because 0x30 includes 16.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // The coroutine scope is created only when the slot is empty and is kept afterwards,
            // whatever the arguments do.
            Object scopeSlot = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.storeRemembered(scopeSlot);
            }
            final CoroutineScope scope = (CoroutineScope)scopeSlot;
            int controllerBits = dirty & 0xe;
            // The non-short-circuit | runs both changedInstance calls every time, which keeps the
            // number of slots read constant. The effect is rebuilt when controller or scope
            // changes.
            boolean effectChanged = (controllerBits == 4 | composerImpl.changedInstance(controller)) | composerImpl.changedInstance(scope);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new LambdaHandler(controller, scope, (byte)20);
                composerImpl.storeRemembered(effect);
            }
            RuntimeUtils.rememberSingle(controller, (Function1)effect, composerImpl);
            if (!(Boolean)composerImpl.readLocal(InspectionLocals.previewMode) && (Boolean)controller.guideVisible.getValue()) {
                composerImpl.beginReplaceGroup(1645845570);
                // The dismiss task is rebuilt only for a new controller, so it always targets the
                // controller currently shown.
                int controllerChanged = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
                Object dismiss = composerImpl.rememberedValue();
                if (controllerChanged != 0 || dismiss == empty) {
                    dismiss = new DispatchTask(controller, (byte)0);
                    composerImpl.storeRemembered(dismiss);
                }
                ColorAlphaHelper.render(null, (Callback0)dismiss, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.beginReplaceGroup(1645923411);
                composerImpl.endReplaceGroup();
            }
            final Context context = (Context)composerImpl.readLocal(CompositionLocals2.localContext);
            // The caller's modifier starts the chain, followed by full width, height 72, a solid
            // background color and rectShape.
            final Modifier panelModifier = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillWidth(actualModifier, 1.0f), 72.0f), ColorUtils2.color(2583691263L), HashUtils.rectShape);
            final PanelModel value = (PanelModel)controller.lazyDelegate.getValue();
            final RowAlignment panelAlign = Alignment3.panelAlignment;
            // The click lambda is rebuilt when controller, context or onItemClick changes; (dirty
            // & 0x380) == 256 is onItemClick's changed verdict.
            final boolean clickChanged = (controllerBits == 4 | composerImpl.changedInstance(controller)) | composerImpl.changedInstance(context) | (dirty & 0x380) == 256;
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new SwitchLambda2(controller, context, onItemClick, (byte)5);
                composerImpl.storeRemembered(onClick);
            }
            ComposeUtils4.renderPanelOutlined(panelModifier, value, null, null, panelAlign, null, false, null, (Function1)onClick, composerImpl, 196608, 476);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart receives actualModifier and the original defaults. With bit 2 still set,
            // the rerun replaces the modifier with Modifier.Companion again.
            restartScope.updateScope(new MultiCaseLambda2(controller, actualModifier, onItemClick, changed, defaults));
        }
    }

    /**
     * Draws a progress indicator while state.loadState is 2, and otherwise an image whose resource
     * and tint come from derived states; count feeds the resource and selected feeds the tint.
     */
    public static final void RenderCountIndicator(final ParserState state, final int count, final boolean selected, Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.beginRestartGroup(1731889299);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changed(count) ? 32 : 16);
        // selected is compared only when the caller left bits 0x180 clear. RenderSelectionState
        // passes its own verdict in those bits, so no changedBool call is made for it.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBool(selected) ? 256 : 128;
        }
        // Only state, count and selected all unchanged, with bit 0 clear, allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int loadState = state.loadState.getIntValue();
            Modifier emptyModifier = Modifier.Companion;
            if (loadState == 2) {
                composerImpl.beginReplaceGroup(-727875939);
                ProgressIndicators.indicator(PaddingModifiers.padding(BackgroundModifier.background(SizeKt.fillMaxSize(emptyModifier, 1.0f), ColorUtils2.color(4282073425L), ShapeKt.roundedPercent(30)), 5.0f), 0L, 1.5f, 0.0f, 0, 0, composerImpl, 384, 58);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.beginReplaceGroup(-727610827);
                // The image slot is rebuilt when state changes or when count's bits read 32. count
                // is taken from the dirty mask alone, with no second comparison.
                int imageChanged = ((dirty & 0xe) != 4 && !composerImpl.changed(state) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object imageSlot = composerImpl.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (imageChanged != 0 || imageSlot == empty) {
                    // imageState's Int value is the drawable resource passed to drawLabeledContent
                    // below.
                    imageSlot = SnapshotStateFactory.derivedOf(new ProgressCallback2(state, count, (byte)1));
                    composerImpl.storeRemembered(imageSlot);
                }
                final AnimatedValue2 imageState = (AnimatedValue2)imageSlot;
                // The tint state is rebuilt when state changes, when selected is reported changed
                // (slot value 256) or on first use.
                int tintChanged = ((dirty & 0xe) != 4 && !composerImpl.changed(state) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object tintSlot = composerImpl.rememberedValue();
                if (tintChanged != 0 || tintSlot == empty) {
                    tintSlot = SnapshotStateFactory.derivedOf(new DeferredAction(state, selected, (byte)3));
                    composerImpl.storeRemembered(tintSlot);
                }
                final AnimatedValue2 tintState = (AnimatedValue2)tintSlot;
                ComposeViewUtils.drawLabeledContent(((Number)imageState.getValue()).intValue(), null, SizeKt.fillMaxSize(emptyModifier, 1.0f), null, null, 0.0f, (TintFilter)tintState.getValue(), composerImpl, 432, 0, 1784);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CountIndicatorRestart(state, count, selected, changed));
        }
    }

    public static final void RenderSelectionState(final ParserState state, final boolean selected, Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.beginRestartGroup(1270893270);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedBool(selected) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // This maps this function's dirty bits onto the callee's slots. Shifting left by 3 and
            // masking with 0x380 moves selected's bits from the second slot to the third (32
            // becomes 256), and dirty & 0xe keeps state's bits with 8 added. The count slot stays
            // 0, so RenderCountIndicator compares imageRes itself.
            RenderCountIndicator(state, state.imageRes, selected, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 8));
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectionRestart((byte)2, changed, state, selected));
        }
    }

    /**
     * Stores slot on state, calls controller.dismissSixthItem, asks onItemClick with position and
     * state, and selects state.effect() only when the callback returns true. Items with id 8 or 6
     * first need a ComponentActivity and record an action before the same steps.
     */
    public static final void handleItemClick(final EffectListController controller, final ParserState state, final Context context, final int slot, final int position, final Callback2 onItemClick) {
        final int id = state.id;
        if (id != 8 && id != 6) {
            state.setSlot(slot);
            controller.dismissSixthItem();
            // A false answer ends the click with the slot already set and the item dismissed, but
            // nothing selected.
            if (!((Boolean)onItemClick.invoke(position, state))) {
                return;
            }
        }
        else {
            // The host reached from the wrapped context counts only when it is a
            // ComponentActivity.
            final Object host = ContextUtils.findHost(ContextUtils.wrap(DefaultActivityProvider.DEFAULT, context));
            final boolean isComponentActivity = host instanceof ComponentActivity;
            ComponentActivity activity = null;
            final ComponentActivity hostActivity = (ComponentActivity)(!isComponentActivity ? null : host);
            if (hostActivity == null) {
                // Without such a host, the activity from ActivityTracker2.currentActivity is used
                // if it is a ComponentActivity.
                final Activity currentActivity = ActivityTracker2.currentActivity();
                if (currentActivity instanceof ComponentActivity) {
                    activity = (ComponentActivity)currentActivity;
                }
            }
            else {
                activity = hostActivity;
            }
            // With no ComponentActivity the click is dropped: no record, no slot change, no
            // dismissal and no callback.
            if (activity == null) {
                return;
            }
            ActionRecorder.defaultValue.record();
            state.setSlot(slot);
            controller.dismissSixthItem();
            if (!((Boolean)onItemClick.invoke(position, state))) {
                return;
            }
        }
        // Reached only when onItemClick returned true, on either path.
        controller.select(state.effect());
    }

    // Escapes the bytes for a quoted string; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(final ByteString3 bytes) {
        // The capacity is the byte count, the shortest possible output.
        final StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            final byte b = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII codes of the double quote, single quote and backslash.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        // Bytes 7 to 13 get the letter escapes a, b, t, n, v, f and r.
                        switch (b) {
                            default: {
                                // Java bytes are signed, so 0x80 to 0xFF arrive negative and take
                                // the octal path, as do control bytes and 127.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // The three octal digits come from bits 7-6, 5-3 and 2-0 of
                                    // the byte. 27 gives "\033", and byte 0xFF (-1) gives "\377"
                                    // because the sign-extended bits above bit 7 are masked off.
                                    sb.append((char)((b >>> 6 & 0x3) + 48));
                                    sb.append((char)((b >>> 3 & 0x7) + 48));
                                    sb.append((char)((b & 0x7) + 48));
                                    continue;
                                }
                                sb.append((char)b);
                                continue;
                            }
                            case 7: {
                                sb.append("\\a");
                                continue;
                            }
                            case 8: {
                                sb.append("\\b");
                                continue;
                            }
                            case 9: {
                                sb.append("\\t");
                                continue;
                            }
                            case 10: {
                                sb.append("\\n");
                                continue;
                            }
                            case 11: {
                                sb.append("\\v");
                                continue;
                            }
                            case 12: {
                                sb.append("\\f");
                                continue;
                            }
                            case 13: {
                                sb.append("\\r");
                                continue;
                            }
                        }
                    }
                    else {
                        sb.append("\\\\");
                    }
                }
                else {
                    sb.append("\\'");
                }
            }
            else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Only kind 4 responds, by dragging the WatermarkEditor's selected transform; every other kind
     * returns.
     */
    @Override
    public void onMove(final MotionEvent motionEvent, final float dx, final float dy) {
        final byte kind = this.kind;
        final FloatPairSink targetObject = this.target;
        // Throws NullPointerException for a null event before any kind is examined.
        motionEvent.getClass();
        switch (kind) {
            // case 0 (BodyBeautifyFragment3's circle) stands in BodyBeautifyFragment3.SelectionTransformListener.
            // case 1 (MuscleBeautifyController's layer) stands in MuscleBeautifyController.LayerTransformListener.
            case 4: {
                final WatermarkEditor editor = (WatermarkEditor)targetObject;
                final TransformMatrix selected = editor.selectedTransform();
                if (selected != null) {
                    final TouchGestureHandler2 gestures = editor.gestureHandler();
                    final ZoomableImageView host = editor.host;
                    // Dragging applies only while fewer than two pointers are tracked, so a
                    // two-finger pinch does not also move the item.
                    if (gestures.primaryPointer == null || gestures.secondaryPointer == null) {
                        final float x = selected.center().x;
                        final float y = selected.center().y;
                        // Each axis passes the new center through coerceInFloat with the host
                        // bounds (left and right, or top and bottom) and translates by the result
                        // minus the old center, so the center lands exactly on the returned
                        // position.
                        selected.translate(EditorUtils.coerceInFloat(dx + x, host.state().bounds().left, host.state().bounds().right) - x, EditorUtils.coerceInFloat(dy + y, host.state().bounds().top, host.state().bounds().bottom) - y);
                        host.redraw();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 2 rescales the overlay's slider; every kind except 2 scales the WatermarkEditor's
     * selected transform within zoom-relative limits.
     */
    @Override
    public final void onPinch(final MotionEvent motionEvent, float factor, final float focusX, final float focusY) {
        final byte kind = this.kind;
        final FloatPairSink targetObject = this.target;
        motionEvent.getClass();
        switch (kind) {
            // case 0 (BodyBeautifyFragment3's circle) stands in BodyBeautifyFragment3.SelectionTransformListener.
            // case 1 (MuscleBeautifyController's layer) stands in MuscleBeautifyController.LayerTransformListener.
            case 2: {
                final TouchHandleOverlay overlay = (TouchHandleOverlay)targetObject;
                // needsRedraw is set before the handle check, so it becomes true even without an
                // overlayState.
                overlay.needsRedraw = true;
                final SliderHandle handle = overlay.overlayState;
                if (handle != null) {
                    final SliderState4 slider = handle.slider;
                    final float before = slider.getAnimatedValue();
                    // The value comes from overlay.ratio, not from the slider's current value.
                    // Ratio 1.5 with factor 1.2 gives 1.8, and repeated events with the same
                    // factor give the same value.
                    final float scaled = overlay.ratio * factor;
                    slider.updating = true;
                    slider.setValue3(scaled);
                    slider.updating = false;
                    // The host view refreshes only if setValue3 changed the animated value.
                    if (before != slider.getAnimatedValue()) {
                        overlay.hostView.refresh();
                    }
                }
                return;
            }
            // Every kind other than 0-2 lands here, so its target must be a WatermarkEditor.
            default: {
                final WatermarkEditor editor = (WatermarkEditor)targetObject;
                final TransformMatrix selected = editor.selectedTransform();
                if (selected != null) {
                    final TouchGestureHandler2 gestures = editor.gestureHandler();
                    final ZoomableImageView host = editor.host;
                    if (gestures.primaryPointer != null && gestures.secondaryPointer != null) {
                        final float imageScale = host.state().imageTransform.currentScale();
                        final float minScale = editor.minScale;
                        // Limits are relative to the image's current zoom.
                        final float ratio = imageScale / editor.scale;
                        // With imageScale 2, editor.scale 1, minScale 0.5 and maxScale 4, the
                        // limits are 1 and 8. A transform at scale 6 pinched by 1.5 would reach 9,
                        // so factor becomes 8 / 6 and the product stops at 8.
                        final float lower = minScale * ratio;
                        final float upper = ratio * editor.maxScale;
                        final float currentScale = selected.currentScale();
                        final float nextScale = currentScale * factor;
                        if (nextScale < lower) {
                            factor = lower / currentScale;
                        }
                        else if (nextScale > upper) {
                            factor = upper / currentScale;
                        }
                        selected.scale(factor, factor);
                        host.redraw();
                    }
                }
                return;
            }
        }
    }

    /**
     * Ignores rotation for every kind; only the null check on event has an effect.
     */
    @Override
    public void onRotate(MotionEvent event, float degrees, final float focusX, final float focusY) {
        byte kind = this.kind;
        FloatPairSink target = this.target;
        event.getClass();
        switch (kind) {
            // case 0 (BodyBeautifyFragment3's circle) stands in BodyBeautifyFragment3.SelectionTransformListener.
            // case 1 (MuscleBeautifyController's layer) stands in MuscleBeautifyController.LayerTransformListener.
            default:
                return;
        }
    }
}
