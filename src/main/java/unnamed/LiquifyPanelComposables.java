/*
 * Composables for the liquify panel. LiquifyPanel hands its arguments to LiquifyContentLambda
 * inside ThemeWrapper.wrap; that lambda stacks NormalSizeToggle over LiquifyToolbar, with both
 * taking the same controller. NormalSizeToggle reads controller.revisionCounter on each pass and,
 * while composing, swaps the controller's mesh source to match it. LiquifyToolbar remembers the
 * seven tool items, a composition coroutine scope, a saveable LazyListState and a nullable size
 * state, and shares them between the lazy row's item builder and the freeze guide. Each function
 * opens a restart group, builds change flags from its inputs, skips when nothing changed, and
 * re-registers itself for recomposition.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Dp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The photo-fix liquify tool's bottom panel: its tool row and its size row with the grid toggle. */
public final class LiquifyPanelComposables {
    /**
     * Private so the class is never instantiated; every member is a static composable.
     */
    private LiquifyPanelComposables() {
    }

    /**
     * Group 0 is compared against the constant Modifier.Companion, not a parameter. The restart
     * callback re-runs with the original i.
     */
    public static final void LiquifyPanel(com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController controller, int selectedTool, Function2 onToolSelected, Composer composer, int i) {
        // The calls below use ComposerImpl-only methods, so the composer passed in must be that
        // implementation.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-636428968);
        // Each parameter takes a 3-bit group: 2, 16, 128 or 1024 when unchanged, and double that
        // when changed. The caller's i is ORed in. When nothing changed, i2 & 1171 is
        // 2+16+128+1024 = 1170; a changed controller gives 32 in place of 16, so the masked value
        // is 1154.
        int i2 = (composerImpl.changed(Modifier.Companion) ? 4 : 2) | i | (composerImpl.changedInstance(controller) ? 32 : 16) | (composerImpl.changed(selectedTool) ? 256 : 128)
                | (composerImpl.changedInstance(onToolSelected) ? 2048 : 1024);
        // The body runs when any group differs from its unchanged pattern, or when bit 0 of i2
        // forces it. Otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // selectedTool goes in as LiquifyContentLambda's first argument, which that class
            // compares against 1 to choose the toolbar's guideHidden flag.
            ThemeWrapper.wrap(AppUtils.composableLambda(239269848, new LiquifyContentLambda(selectedTool, controller, onToolSelected), composerImpl), composerImpl, 6);
        } else {
            // Skipping reuses the slots recorded on the last pass, so nothing below is rebuilt.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup is null when no restart scope was recorded; then there is nothing to
        // re-run, and no callback is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // i | 1 sets bit 0, which reaches shouldExecute's second argument on the re-run.
                LiquifyPanel(controller, selectedTool, onToolSelected, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the tool row as a LazyRow whose spacing follows an animated offset taken from the
     * list state. When the controller's showGuide is true, it adds the freeze guide sheet, sharing
     * the same list state, tools and size state. guideHidden only sets the guide's visibility
     * flag; it is never compared here.
     */
    public static final void LiquifyToolbar(Modifier modifier, com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController liquifyState, boolean guideHidden, Function2 onToolSelected, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(676097935);
        // Only liquifyState (group 1) and onToolSelected (group 3) are compared. modifier (group
        // 0) and guideHidden (group 2) take their bits from i alone, and the 1171 test needs their
        // "unchanged" bits set before the body can be skipped.
        int i2 = i | (composerImpl.changedInstance(liquifyState) ? 32 : 16) | (composerImpl.changedInstance(onToolSelected) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // Composer.Companion.getEmpty() is the sentinel for a slot that has never been
            // written. Each "== empty" test below therefore means first composition of that slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Remembered once with no key, so the list stays fixed for the life of this slot.
                // The third argument runs 0 to 6 in array order.
                rememberedValue = new LooksFunctionItem[]{new LooksFunctionItem(R.drawable.icon_curved, R.string.imagefix_liquify_curved, 0),
                        new LooksFunctionItem(R.drawable.icon_twist, R.string.imagefix_liquify_twist, 1),
                        new LooksFunctionItem(R.drawable.icon_swell, R.string.imagefix_liquify_swell, 2),
                        new LooksFunctionItem(R.drawable.icon_turn, R.string.imagefix_liquify_turn, 3),
                        new LooksFunctionItem(R.drawable.icon_restore, R.string.imagefix_liquify_restore, 4),
                        new LooksFunctionItem(R.drawable.ic_freeze, R.string.label_freeze, 5),
                        new LooksFunctionItem(R.drawable.ic_freeze_restore, R.string.label_freeze_restore, 6)};
                // Storing the array makes later passes read back the same instance from this slot.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LooksFunctionItem[] tools = (LooksFunctionItem[]) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The scope is tied to this composition and is cancelled when the slot leaves it.
                // The item and guide lambdas receive this scope to launch work.
                rememberedValue2 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue2).getCoroutineScope();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // A 500 ms linear tween with no delay, remembered once and passed only to the item
                // lambda.
                rememberedValue3 = new TweenSpec(500, 0, EasingKt.getLinearEasing());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            TweenSpec timing = (TweenSpec) rememberedValue3;
            // tools is the remembered array, so changedInstance(tools) sees the same instance on
            // later passes, and the title lambda then follows liquifyState.
            boolean toolsChanged = composerImpl.changedInstance(tools);
            // Mask 112 isolates liquifyState's group. The value 32 means the caller reported it
            // changed, so the controller counts as changed even before changedInstance is checked.
            int controllerBits = i2 & 112;
            boolean changedInstance = toolsChanged | (controllerBits == 32 | composerImpl.changedInstance(liquifyState));
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The title lambda is rebuilt when tools or the controller change, and otherwise kept.
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new ToolTitleLambda(tools, liquifyState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // rememberSaveable has no keys, and the title lambda serves only as its initializer.
            // Saved state from the saver is restored in preference, so a rebuilt lambda does not
            // reset the scroll position.
            LazyListState listState = RememberSaveableKt.<LazyListState>rememberSaveable(new Object[0], LazyListState.Companion.getSaver(), (Function0<LazyListState>) rememberedValue4, composerImpl, 0);
            // The offset state is derived from listState by a helper and is read further down to
            // build the row spacing.
            State offsetState = LiquifyToolbarParts.animateOffset(listState, composerImpl, 0);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                // The structural equality policy means writing a value equal to the current one
                // does not trigger recomposition.
                rememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // Starts as null. The same state goes to the onPositioned callback, which is
            // remembered once with no key, and to GuideSheets.show.
            MutableState sizeState = (MutableState) rememberedValue5;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                // The positioning callback captures sizeState. Remembering it once keeps the same
                // function instance, so the modifier chain stays stable across passes.
                rememberedValue6 = new PositionLambda(sizeState, (byte) 27);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // Attached after fillMaxWidth, the callback sees the coordinates of the full-width
            // row.
            Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(fillWidth, (Function1) rememberedValue6);
            // Reading the animated offset here makes the arrangement's spacing follow it on every
            // pass.
            float offset = ((Dp) offsetState.getValue()).getValue();
            // A new arrangement is built each pass from the current offset in dp.
            Arrangement.HorizontalOrVertical arrangement = ArrangementSpacing.spacedBy(offset);
            // Fixed content padding of 8 and 4 dp passed to the LazyRow.
            PaddingValues contentPadding = PaddingModifiers.paddingValues(8.0F, 4.0F, 8.0F, 4.0F, 0);
            // Mask 7168 isolates onToolSelected's group (1024+2048+4096), so 2048 means the caller
            // reported it changed. The item lambda is also rebuilt on a new tools array,
            // controller, coroutine scope or a listState that is not equal.
            boolean itemChanged = (i2 & 7168) == 2048 | (composerImpl.changedInstance(tools) | (controllerBits == 32 | composerImpl.changedInstance(liquifyState))) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (itemChanged || rememberedValue7 == empty) {
                // The lambda captures the timing spec, the scope and listState, so it can act on
                // the same list the row displays.
                rememberedValue7 = new ToolbarItemLambda(tools, timing, liquifyState, onToolSelected, coroutineScope, listState, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // The remembered item lambda is passed as the LazyRow's content builder, and listState
            // as its state.
            LazyDslKt.LazyRow(positioned, listState, contentPadding, false, arrangement, null, null, false, (Function1) rememberedValue7, composerImpl, 384, 232);
            // The guide's remembered callback lives inside this replace group. Its slot therefore
            // exists only while showGuide is true and does not shift the remembered slots above
            // it.
            if ((Boolean) liquifyState.showGuide.getValue()) {
                // The two branches use different replace-group keys, so flipping showGuide
                // discards one group and starts the other instead of reusing its slots.
                composerImpl.startReplaceGroup(-1760020291);
                // LiquifyContentLambda passes orientation == 1 as guideHidden, so the guide is
                // visible only when that comparison is false.
                boolean visible = !guideHidden;
                // The guide callback follows the same inputs as the item lambda except
                // onToolSelected, which it does not capture.
                boolean guideChanged = (controllerBits == 32 | composerImpl.changedInstance(liquifyState)) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(tools) | composerImpl.changed(listState);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (guideChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new GuideLambda(liquifyState, coroutineScope, tools, listState, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                // The guide gets the row's listState and the sizeState that the positioning
                // callback writes to. The flags value 3072 belongs to GuideSheets' own parameter
                // groups.
                GuideSheets.show(visible, listState, tools, sizeState, (Function0) rememberedValue8, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1759476365);
                // The empty group keeps the slot layout after the if/else the same whichever
                // branch ran.
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped passes keep the LazyRow and guide slots from the previous pass.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // The captured modifier and guideHidden are re-sent unchanged, since neither is
                // compared on entry.
                LiquifyToolbar(modifier, liquifyState, guideHidden, onToolSelected, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A row holding a weighted column, a 1-by-20 divider and a grid toggle icon. The column
     * contains the expanding secondary controls and the normal-size header. modifier is compared
     * only when its group in i is zero; controller is always compared by instance.
     */
    public static final void NormalSizeToggle(Modifier modifier, com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController controller, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-480637188);
        // Mask 6 tests group 0 of i. If the caller already set it, that value is trusted; only
        // when it is zero is modifier compared. The controller's bit (32 or 16) is always ORed in.
        int i2 = ((i & 6) == 0 ? i | (composerImpl.changed(modifier) ? 4 : 2) : i) | (composerImpl.changedInstance(controller) ? 32 : 16);
        // 19 is bit 0 plus the unchanged bits of both groups. Unchanged inputs give 2|16 = 18,
        // which skips. A changed controller gives 2|32, which masks to 2 and runs the body.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The outer row places its children from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, then written into it below.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion; on later passes the existing node
            // at this position is reused.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals and key hash are set on the node through the
            // ComposeUiNode setters; the modifier is set after the reconcile step.
            ComposeSlot.set(composerImpl, measurePolicyKey, rowPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, currentLocalMap);
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, materializedModifier);
            // Weight 1 with fill true makes this box take all the row width left after the divider
            // and the grid icon.
            Modifier weighted = PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), 18.0F, 10.0F, 18.0F, 0.0F, 8);
            // The box stacks its single child column at top start with no minimum-size
            // propagation.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            // This is the nested box node; it is closed by the second endNode after the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, boxPolicy);
            ComposeSlot.set(composerImpl, localMapKey, boxLocalMap);
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(boxHash));
            ComposeSlot.set(composerImpl, modifierKey, boxMaterialized);
            // Reading LocalContext subscribes this scope to context changes, and the factory below
            // is built from this value.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int controllerBits = i2 & 112;
            // The mode factory is keyed on controller by equality and built from the current
            // Context.
            boolean factoryChanged = controllerBits == 32 | composerImpl.changed(controller);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factoryChanged || rememberedValue == empty) {
                // A new factory is built when the controller changes. A context change alone does
                // not rebuild it, because only the controller is keyed.
                rememberedValue = new LiquifyMeshFactory(context, controller);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LiquifyMeshFactory modeFactory = (LiquifyMeshFactory) rememberedValue;
            // The primary spec, the secondary spec and the mesh mode are all looked up from the
            // same toolIndex value on each pass.
            MutableIntState toolIndex = controller.revisionCounter;
            Vec2i primarySpec = modeFactory.getPrimarySpec(toolIndex.getIntValue());
            Vec2i secondarySpec = modeFactory.getSecondarySpec(toolIndex.getIntValue());
            MeshProxy meshMode = modeFactory.getMeshProxy(toolIndex.getIntValue());
            // The controller's current source is compared with the factory's result for the
            // present index.
            MeshProxy currentMode = controller.getMeshSource();
            // Keeps the controller's mesh source in step with the tool index during composition. The
            // comparison is by reference. The old mode is detached before the new one is attached,
            // and the mesh source is written just before the redraw callback. Either side may be null; a null
            // meshMode only detaches the old mode.
            if (currentMode != meshMode) {
                if (currentMode != null) {
                    currentMode.release();
                }
                if (meshMode != null) {
                    meshMode.attach(controller);
                }
                controller.setMeshSource(meshMode);
                controller.invokeCallback();
            }
            boolean expandChanged = controllerBits == 32 | composerImpl.changed(controller);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (expandChanged || rememberedValue1 == empty) {
                // derivedStateOf recomputes only when the state read inside the lambda changes,
                // and notifies readers only when its Boolean result differs.
                rememberedValue1 = SnapshotStateKt.derivedStateOf(new GridToggleLambda(controller, (byte) 0));
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            State expandedState = (State) rememberedValue1;
            // The inner column stacks the animated secondary controls above the header.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            // Third nested node: the column, closed by the first endNode after the header.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            ComposeSlot.set(composerImpl, localMapKey, columnLocalMap);
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(columnHash));
            ComposeSlot.set(composerImpl, modifierKey, columnMaterialized);
            // Reading the derived value here makes this scope recompose when it changes; the value
            // drives AnimatedVisibility.
            boolean booleanValue = (Boolean) expandedState.getValue();
            // rememberComposableLambda keeps one lambda instance under this key and updates its
            // captured block. As a result, a new secondarySpec recomposes only the animated
            // content.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(177369028, true, new SizeContentLambda(secondarySpec, controller, (byte) 0), composerImpl, 54);
            // With null transitions, AnimatedVisibility uses its default enter and exit animations
            // inside the column scope.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, booleanValue, (Modifier) null, (EnterTransition) null, (ExitTransition) null, (String) null, (Function3) content, composerImpl, 1572870, 30);
            // The header gets 15 dp of padding on one side only, from the helper's defaults mask
            // 7.
            Modifier headerModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 15.0F, 7);
            String string = StringResources_androidKt.stringResource(R.string.imagefix_normal_size, composerImpl, 0);
            boolean labelChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (labelChanged || rememberedValue2 == empty) {
                // The label composable is rebuilt only when the controller changes.
                rememberedValue2 = new NormalSizeLambda(controller, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function3 sizeLabel = (Function3) rememberedValue2;
            boolean controllerChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
            // The select handler is also rebuilt when meshMode is a different instance. This keeps
            // its captured mode the same one just attached to the controller.
            boolean selectChanged = composerImpl.changedInstance(meshMode) | controllerChanged;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (selectChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SizeSelectLambda(controller, meshMode, (byte) 28);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 onSelect = (Function1) rememberedValue3;
            boolean actionChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (actionChanged || rememberedValue4 == empty) {
                // The action handler captures only the controller.
                rememberedValue4 = new ControllerActionLambda(controller, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The header row receives primarySpec from the factory together with the label, select
            // and action handlers. The nulls and 0L leave those parameters at their defaults, as
            // the mask 108 marks.
            SliderHeaderRow.renderHeaderRow(headerModifier, string, null, null, primarySpec, 0L, null, sizeLabel, onSelect, (Function1) rememberedValue4, composerImpl, 6, 108);
            // These close the column and then the weighted box, the reverse order of their
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
            // The divider is a 1-wide, 20-high spacer with a rectangle background, sitting between
            // the weighted box and the grid icon.
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.width(emptyModifier, 1.0F), 20.0F), ColorKt.Color(437196586), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            Painter gridPainter = PainterResources_androidKt.painterResource(R.drawable.icon_hide_grid, composerImpl, 0);
            Modifier gridPadding = PaddingModifiers.paddingSymmetric(emptyModifier, 10.0F, 0.0F, 2);
            boolean toggleChanged = controllerBits == 32 | composerImpl.changedInstance(controller);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (toggleChanged || rememberedValue5 == empty) {
                rememberedValue5 = new GridToggleLambda(controller, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // clickable is applied before the 8 dp padding and 24 dp size, so the touch area
            // covers the padding around the icon and the outer symmetric padding stays outside it.
            Modifier gridModifier = SizeModifiers.size(PaddingModifiers.padding(SwatchParts.clickable(gridPadding, (Function0) rememberedValue5), 8.0F), 24.0F);
            androidx.compose.ui.graphics.ColorFilter colorFilterHolder;
            // The tint (source-in) is applied only while the grid is hidden. A null filter draws
            // the icon untinted.
            if (!controller.getPathValid()) {
                colorFilterHolder = ColorFilters.tintSrcIn(ColorUtils2.fromLong(4282217471L));
            } else {
                colorFilterHolder = null;
            }
            // The icon has no content description and is drawn with the filter chosen just above.
            ImageKt.Image(gridPainter, null, gridModifier, null, null, 0.0F, colorFilterHolder, composerImpl, 48, 56);
            // This closes the outer row, the first node opened in this function.
            composerImpl.endNode();
        } else {
            // On a skipped pass the mesh-source check does not run, so the swap only happens on
            // passes that execute the body.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // Bit 0 set via i | 1 forces the re-run through shouldExecute, which repeats the
                // revisionCounter read and the mesh-source sync.
                NormalSizeToggle(modifier, controller, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
