/*
 * Compose UI pieces for a prompt-and-style entry screen, plus three lookup helpers over a name
 * table and declaration containers. AiEntryScreen is the outer screen. It composes AiSectionTitle,
 * AiSuggestionList, AiOptionButton, a style row or grid, help text and a generate button, and
 * passes each child callbacks it has remembered. Every composable follows one pattern: open a
 * restart group, build a dirty bitmask from the caller's changed flags and from fresh comparisons,
 * then either emit nodes or skip, and finally register a restart lambda holding the same
 * arguments. The remember slots are read in a fixed order, so callers and bodies must keep call
 * order stable between compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import com.ralbenex.exporter.adapter.SizeAdapter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Only a holder for static functions; being abstract, it is never instantiated, and no state is
 * kept between calls.
 */
public abstract class AiScreensKt {
    /**
     * Shows a bottom sheet tied to rippleEffect; a remembered Boolean state drives a progress
     * overlay on the modifier. Sheet content is built from onAction, state, a remembered coroutine
     * scope and effectsState, and a launched coroutine is keyed on rippleEffect and state.
     */
    public static final void AiPromptSection(Modifier modifier, EffectController effectsState, EffectHolder state,
            ScreenState rippleEffect, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group key marks this call site in the slot table; it must differ from the
        // other keys here and stay the same between builds.
        composerImpl.startRestartGroup(-375733439);
        // Each parameter owns a 3-bit slot, starting at bit 1, in order modifier, effectsState,
        // state, rippleEffect, onAction; 2 << (3*i) means same and 4 << (3*i) means different. For
        // example, a changed rippleEffect adds 2048, bit 11.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(effectsState) ? 32 : 16)
                | (composerImpl.changedInstance(state) ? 256 : 128) | (composerImpl.changed(rippleEffect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onAction) ? 16384 : 8192);
        int unchanged = 0;
        // 0x2493 keeps bit 0 and the low bit of every slot; it equals 0x2492 only when all five
        // report same and nothing is forced, and only then may the composer skip the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Bits 10 to 12 hold rippleEffect's slot; exactly 2048 means the comparison on the
            // previous line found it different.
            int rippleBits = dirty & 0x1c00;
            int rippleChanged = rippleBits == 2048 ? 1 : 0;
            // rememberedValue reads the next slot in order, so these remember blocks must run in
            // the same sequence every time, or later reads get another block's value.
            Object callback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only when rippleEffect changed or the slot is still empty on
            // first composition; otherwise the stored instance is reused.
            if (rippleChanged != 0 || callback == empty) {
                callback = new ScreenCallback(rippleEffect);
                composerImpl.updateRememberedValue(callback);
            }
            ScreenCallback screenCallback = (ScreenCallback) callback;
            // Shifting by 9 moves rippleEffect's slot from bits 10 to 12 down to bits 1 to 3, the
            // first-parameter slot of the callee. For example, 2048 >> 9 gives 4, meaning
            // different.
            int rippleArg = dirty >> 9 & 0xe;
            FloatAnimationHolder animation = AnimationBuilder.rememberAnimation(rippleEffect, screenCallback, composerImpl,
                    rippleArg | 0x30000, 28);
            // The coroutine scope has no key, so it is created once on first composition and kept
            // for as long as this call site lives.
            Object scope = composerImpl.rememberedValue();
            if (scope == empty) {
                scope = ComposeRuntimeHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            int stateBits = dirty & 0x380;
            // The state must be refreshed when its slot already says different (256), or when a
            // new comparison reports a change; the comparison runs only if the slot is not already
            // 256.
            int stateChanged = stateBits != 256 && !composerImpl.changed(state) ? 0 : 1;
            Object visibility = composerImpl.rememberedValue();
            if (stateChanged != 0 || visibility == empty) {
                // Recreated whenever state changed, this holder wraps rippleEffect and state; its
                // value is read below as a Boolean.
                visibility = SnapshotStateFactory.createState(new LambdaDispatcher9(rippleEffect, state, (byte) 11));
                composerImpl.updateRememberedValue(visibility);
            }
            // The progress overlay uses the current Boolean from the visibility holder and a 16 sp
            // size; rippleArg forwards rippleEffect's change bits so the sheet can skip work
            // itself.
            SheetLayout.bottomSheet(rippleEffect,
                    ProgressModifiers.progress(modifier, (Boolean) ((StateHolder) visibility).getValue(), 0L,
                            TextUnitKt.getSp(16), null, 22),
                    null, null, 0.0F, null, animation, false, null, null, null,
                    ComposableLambda2.composableLambda(1315744864,
                            new SheetContentLambda((byte) 4, onAction, state, coroutineScope, effectsState), composerImpl),
                    composerImpl, rippleArg, 16252);
            // The non-short-circuit | makes changedInstance(state) run on every pass, so the slot
            // it uses is always read and later slots stay aligned.
            int effectChanged = (rippleBits == 2048 ? 1 : 0)
                    | (stateBits == 256 | composerImpl.changedInstance(state) ? 1 : unchanged);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new CoroutineTask3(rippleEffect, state, null, (byte) 22);
                composerImpl.updateRememberedValue(effect);
            }
            // Both keys and the remembered coroutine block go to launchEffect; the block is
            // rebuilt when either key reports a change.
            ComposeRuntimeHelper.launchEffect(rippleEffect, state, (Function2) effect, composerImpl);
        } else {
            // When skipping, the emitted nodes from the last composition stay in place untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a rerun;
        // otherwise the scope gets a lambda that calls this function again with the same arguments
        // and the original changed flags.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda3(modifier, effectsState, state, rippleEffect, onAction, changed, (byte) 7));
        }
    }

    /**
     * Draws one square, selectable tile for a step: a cropped image fills it, an optional icon
     * sits top-end when step.enabled, and a badge with step.value sits bottom-end unless hideBadge
     * is set. Clicking goes through a remembered callback wrapping onClick and step.
     */
    public static final void AiStepRow(boolean hideBadge, SuspendHandler interactionSource, CoroutineScope scope,
            AbstractCollectionState step, EffectController state, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-996836425);
        // Slots in order: hideBadge bits 1 to 3, interactionSource 4 to 6, scope 7 to 9, step 10
        // to 12, state 13 to 15, onClick 16 to 18.
        int dirty = changed | (composerImpl.changed(hideBadge) ? 4 : 2)
                | (composerImpl.changedInstance(interactionSource) ? 32 : 16) | (composerImpl.changed(scope) ? 256 : 128)
                | (composerImpl.changedInstance(step) ? 2048 : 1024) | (composerImpl.changed(state) ? 16384 : 8192)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // The mask covers the force bit plus the low bit of all six slots; 74898 is 0x12492,
        // meaning every parameter reported same.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // fillMaxWidth then aspectRatio 1 makes the tile's height equal to its width, so tile
            // size depends only on the width the parent gives it.
            Modifier squareModifier = LayoutModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
            StyleColors colors = state.colors;
            // The shadow uses the style's border color and a rounded 8 shape, so it follows the
            // tile's corners.
            Modifier shadowed = ShadowModifiers.shadow(squareModifier, 4.0F, 2.0F, colors.borderColor, PackedColor.White,
                    Shapes.roundedCorner(8.0F), 64);
            // The 2.5 accent border is added only for a selected step, and clipping then applies
            // the same 8 rounded corners to shadow and border.
            Modifier clipped = ClipModifiers.clip(step.isSelected()
                    ? BorderModifiers.border(shadowed, 2.5F, colors.accentColor, Shapes.roundedCorner(8.0F))
                    : shadowed, Shapes.roundedCorner(8.0F));
            // The click callback is rebuilt when onClick's slot says different (131072) or when
            // step changed, judged by its slot or by a new identity check.
            int clickChanged = ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((dirty & 0x1c00) != 2048 && !composerImpl.changedInstance(step) ? 0 : 1);
            Object clickCallback = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new StepCallback(onClick, step, (byte) 1);
                composerImpl.updateRememberedValue(clickCallback);
            }
            // selectable gets step, interactionSource and scope with the remembered click
            // callback, so identity of that callback decides whether the modifier changes.
            Modifier selectable = ClickModifiers.selectable(clipped, true, step, interactionSource, scope,
                    (Function1) clickCallback);
            // A top-start box policy lets children stack and be placed one by one with align.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = WindowHelper.createNodeModifier(composerImpl, selectable);
            // Node setup order: begin the node, create or reuse it, then set policy, locals, key
            // hash and modifier; the modifier is applied last, after reconcile.
            composerImpl.startNode();
            // On first insertion a new layout node is made; on recomposition the existing node at
            // this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            Modifier fullSize = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            // dirty >> 9 & 0xe moves step's slot into the callee's first slot, matching step as
            // the first image argument, so an unchanged step can let the image skip.
            RemoteImage.image(step, null, state.imageLoader(), fullSize, null, null, ContentScales.CROP, 0.0F, null, 0,
                    false, composerImpl, dirty >> 9 & 0xe | 0xc00e38, 0, 3952);
            // The top-end icon appears only for enabled steps; the empty replace group in the else
            // branch keeps the group layout the same, so slots after it line up.
            boolean completed = step.enabled;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (completed) {
                composerImpl.startReplaceGroup(-1414571789);
                Images.image(PainterResources.painterResource(2131231998, composerImpl, 0), null,
                        boxScope.align(SizeModifiers.size(
                                PaddingModifiers.padding(emptyModifier, 0.0F, 6.0F, 6.0F, 0.0F, 9), 18.0F),
                                Alignment.Companion.getTopEnd()),
                        null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1414235439);
                composerImpl.endReplaceGroup();
            }
            // The badge gets step.value at size 16 and is aligned bottom-end inside the box scope.
            if (!hideBadge) {
                composerImpl.startReplaceGroup(-1414197526);
                StepBadge.badge(boxScope.align(PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 6.0F, 6.0F, 3),
                        Alignment.Companion.getBottomEnd()), step.value, 16.0F, composerImpl, 448, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1413975535);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node opened above, after all of its children are emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object captures all six arguments and the original changed flags, not
            // the computed dirty mask.
            scopeUpdate.updateScope(new RecomposeAction(hideBadge, interactionSource, scope, step, state, onClick, changed));
        }
    }

    /**
     * Shows a horizontal lazy list whose items are built by a remembered lambda from text,
     * onLongClick, onHover, onDrag and compact. Spacing is 8 when compact, else 10, with 15
     * padding at each end. onSelect takes no part in the body or in the skip check.
     */
    public static final void AiOptionButton(Function1 onSelect, Function0 text, Function1 onLongClick, Function1 onDrag,
            Function1 onHover, boolean compact, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1273318333);
        // No slot is filled for onSelect; text starts at bits 4 to 6, then onLongClick, onDrag,
        // onHover and compact up to bits 16 to 18.
        int dirty = changed | (composerImpl.changedInstance(text) ? 32 : 16)
                | (composerImpl.changedInstance(onLongClick) ? 256 : 128)
                | (composerImpl.changedInstance(onDrag) ? 2048 : 1024)
                | (composerImpl.changedInstance(onHover) ? 16384 : 8192)
                | (composerImpl.changed(compact) ? 131072 : 65536);
        // 0x12491 leaves out bit 1, the onSelect slot, so skipping depends only on the force bit
        // and the other five parameters (74896 is 0x12490).
        if (composerImpl.shouldExecute((0x12491 & dirty) != 74896, dirty & 1)) {
            float spacing = compact ? 8.0F : 10.0F;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 12));
            PaddingValues contentPadding = PaddingModifiers.paddingValues(15.0F, 0.0F, 15.0F, 0.0F, 10);
            // The item lambda is rebuilt when any of its five inputs reports different; a changed
            // value for compact also counts, as the lambda captures it.
            int contentChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (contentChanged != 0 || content == Composer.Companion.getEmpty()) {
                DispatchLambda11 rowContent = new DispatchLambda11(text, onLongClick, onHover, onDrag, compact);
                composerImpl.updateRememberedValue(rowContent);
                content = rowContent;
            }
            // The remembered lambda is passed as the list content, so a reused instance lets the
            // lazy row keep its item state.
            LazyLists.lazyRow(null, null, contentPadding, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 384, 491);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeAction(onSelect, text, onLongClick, onDrag, onHover, compact, changed));
        }
    }

    /**
     * Shows or hides a block with enter and exit animations, driven by state.expanded; the block's
     * content is built from state and onChange.
     */
    public static final void AiToggleBlock(Modifier modifier, EffectController state, Function1 onChange,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1088446936);
        int dirty;
        // Each parameter is compared only when the caller left its slot at zero; otherwise the
        // caller's already-known result is trusted as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onChange) ? 256 : 128;
        }
        // 146 is 0x92: modifier, state and onChange all same with no force bit, which allows
        // skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Reading expanded here subscribes this group, so a change to it restarts this
            // function and updates visibility.
            boolean visible = (Boolean) state.expanded.getValue();
            Object enterFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The enter and exit factories have no key; each is created once on first composition
            // and then always reused.
            if (enterFactory == empty) {
                enterFactory = new ToggleAction3((byte) 18);
                composerImpl.updateRememberedValue(enterFactory);
            }
            EnterAnimation enter = Transitions.enter((Function1) enterFactory);
            Object exitFactory = composerImpl.rememberedValue();
            if (exitFactory == empty) {
                exitFactory = new ToggleAction3((byte) 20);
                composerImpl.updateRememberedValue(exitFactory);
            }
            // dirty << 3 & 0x70 moves modifier's slot from bits 1 to 3 into bits 4 to 6, the
            // second-argument slot, matching modifier's position after visible.
            VisibilityAnimator.animatedVisibility(visible, modifier, enter, Transitions.exit((Function1) exitFactory), null,
                    ComposableLambda2.composableLambda(523720880, new ToggleContentLambda(state, onChange, (byte) 16),
                            composerImpl),
                    composerImpl, dirty << 3 & 0x70 | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TypeCallback(modifier, state, onChange, changed, (byte) 23));
        }
    }

    /**
     * Shows a row with a short rounded gradient bar, 14 by 3 when compact or 18 by 4 otherwise,
     * then the text in bold 14 sp and a fixed color, centered vertically.
     */
    public static final void AiSectionTitle(String text, Modifier modifier, boolean compact, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1942868316);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128);
        // Skips only when text, modifier and compact are all same and no force bit is set.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row uses start arrangement and vertical centering, so the bar and the text share
            // one center line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = WindowHelper.createNodeModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            CornerShape corner = Shapes.roundedCorner(2.0F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Small gradient bar in front of the title
            Modifier barModifier = SizeModifiers.width(
                    SizeModifiers.height(ClipModifiers.clip(emptyModifier, corner), compact ? 14.0F : 18.0F),
                    compact ? 3.0F : 4.0F);
            // The two gradient stops are boxed into a ColorValue array because listOf takes
            // objects, not raw longs.
            Object[] gradientColors = new ColorValue[2];
            long startColor = ColorUtils2.fromLong(4282299135L);
            gradientColors[0] = PackedColor.box(startColor);
            long endColor = ColorUtils2.fromLong(4282658047L);
            gradientColors[1] = PackedColor.box(endColor);
            // The spacer has no content; its size and gradient background are the bar.
            Spacers.spacer(composerImpl, BackgroundModifier2.backgroundBrush(barModifier,
                    UiDefaults.gradient(14, 0.0F, CollectionUtils.listOf(gradientColors)), null, 6));
            long textColor = ColorUtils2.fromLong(3423541034L);
            TextWeight weight = TextWeight.BOLD;
            long fontSize = TextUnitKt.getSp(14);
            // dirty & 0xe passes text's slot through, as text is also the callee's first argument;
            // the 6 padding puts space between the bar and the label.
            TextComposables.text(text, PaddingModifiers.padding(emptyModifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), textColor,
                    null, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty & 0xe | 0x1861b0, 0, 262056);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StringLeaf(text, modifier, compact, changed, (byte) 19));
        }
    }

    /**
     * Shows one style choice as a column: a rounded tile above a title of up to 2 lines from
     * style.styleTitleResId. The ai_style_none resource gets a tinted box with a small centered
     * icon; any other resource fills the whole tile. A selected tile gets an accent border.
     */
    public static final void AiStyleIcon(StyleBean style, boolean selected, Modifier modifier, boolean compact,
            Composer composer, int changed) {
        // The resource id is read before the group opens; it decides the branch below and is not
        // part of the change mask.
        int iconRes = style.contentResource;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-161773440);
        int dirty = (composerImpl.changed(style) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // compact is compared only if the caller gave no slot value; the other three are always
        // compared.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(compact) ? 2048 : 1024;
        }
        // 0x493 covers force plus the four low slot bits; 1170 (0x492) means all four are same.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // All sizes depend on compact. Compact gives tile 77, corner 10, border 2, label top 4
            // and 12 sp; otherwise 85, 15, 2.5, 6 and 13 sp.
            float tileSize;
            if (compact) {
                tileSize = 77.0F;
            } else {
                tileSize = 85.0F;
            }
            float cornerRadius = compact ? 10.0F : 15.0F;
            float borderWidth;
            if (compact) {
                borderWidth = 2.0F;
            } else {
                borderWidth = 2.5F;
            }
            float labelTop = compact ? 4.0F : 6.0F;
            long fontSize = TextUnitKt.getSp(compact ? 12 : 13);
            // The column has a fixed height of 125 whatever the tile size, so the 40-high label
            // always fits below.
            Modifier columnModifier = SizeModifiers.height(modifier, 125.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = WindowHelper.createNodeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, localMap);
            Integer hash = hashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, hash);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, nodeModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Comparing with R.drawable.ai_style_none picks the boxed-icon layout; each branch has
            // its own replace group key, so switching between them swaps the content.
            if (iconRes == R.drawable.ai_style_none) {
                composerImpl.startReplaceGroup(1027156137);
                Modifier clipped = ClipModifiers.clip(SizeModifiers.size(emptyModifier, tileSize),
                        Shapes.roundedCorner(cornerRadius));
                // Unselected tiles get a zero-width white stroke, so the border takes no space and
                // shows nothing.
                float strokeWidth = !selected ? 0.0F : borderWidth;
                BorderStrokeSpec stroke = BorderStrokes.stroke(selected ? AppColors.ACCENT : PackedColor.White,
                        strokeWidth);
                CornerShape corner = Shapes.roundedCorner(cornerRadius);
                // The border is drawn before the background, both with the same corner radius, and
                // the background fills the clipped tile.
                Modifier boxModifier = BackgroundModifier2.background(
                        BorderModifiers.borderWithBrush(clipped, stroke.width, stroke.brush, corner),
                        ColorKt.Color(437196586), BasicShapes.RECTANGLE);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxNodeModifier = WindowHelper.createNodeModifier(composerImpl, boxModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, measurePolicyKey, boxPolicy);
                ComposeSlot.set(composerImpl, localMapKey, boxLocalMap);
                // The helper applies the box's key hash in place of the separate set and reconcile
                // steps used for the outer column.
                CompositeKeyHelper.setCompositeKeyHash(boxHash, composerImpl, hashKey, composerImpl);
                ComposeSlot.set(composerImpl, modifierKey, boxNodeModifier);
                // The icon is 24 when compact, else 32, centered in the tile.
                Modifier iconModifier = SizeModifiers.size(
                        BoxScopeInstance.INSTANCE.align(emptyModifier, Alignment.Companion.getCenter()),
                        compact ? 24.0F : 32.0F);
                Images.image(PainterResources.painterResource(iconRes, composerImpl, 0), null, iconModifier, null, null,
                        0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // The painter is loaded before the modifiers are built, and the image itself
                // carries the clip and border, so no extra box node is emitted.
                composerImpl.startReplaceGroup(1028025749);
                Painter painter = PainterResources.painterResource(iconRes, composerImpl, 0);
                Modifier clipped = ClipModifiers.clip(SizeModifiers.size(emptyModifier, tileSize),
                        Shapes.roundedCorner(cornerRadius));
                float strokeWidth = !selected ? 0.0F : borderWidth;
                BorderStrokeSpec stroke = BorderStrokes.stroke(selected ? AppColors.ACCENT : PackedColor.White,
                        strokeWidth);
                CornerShape corner = Shapes.roundedCorner(cornerRadius);
                Images.image(painter, null, BorderModifiers.borderWithBrush(clipped, stroke.width, stroke.brush, corner),
                        null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            }
            // The label width equals the tile size and its height is fixed at 40, keeping titles
            // under tiles of the same width aligned.
            StyledText.text(StringResources_androidKt.stringResource(style.styleTitleResId, composerImpl, 0),
                    SizeModifiers.width(SizeModifiers.height(
                            PaddingModifiers.padding(emptyModifier, 0.0F, labelTop, 0.0F, 0.0F, 13), 40.0F), tileSize),
                    0L, fontSize, null, 0L, 3, 0L, 0, false, 2, null, 0L, new TextConfig(), composerImpl, 0, 1575936,
                    56820);
            // Closes the column node opened for the tile and label.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContinuationLambda(style, selected, modifier, compact, changed));
        }
    }

    /**
     * Shows text in a rounded pill: the background and text color depend on what isLoading
     * returns, and size and padding depend on compact. Slot order is text, isLoading, modifier,
     * compact, not the parameter order.
     */
    public static final void AiStatusText(int changed, Composer composer, Function0 isLoading, Modifier modifier,
            String text, boolean compact) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-808273397);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(isLoading) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(compact) ? 2048 : 1024);
        // Skips when text, isLoading, modifier and compact all report same and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // isLoading is called twice, once for text color and once for background, so both come
            // from the provider's current result.
            long textColor = ((Boolean) isLoading.invoke()).booleanValue() ? PackedColor.White
                    : ColorUtils2.fromLong(2567903018L);
            long fontSize = TextUnitKt.getSp(12);
            // Modifier order: clip to corner 20 or 30, background, fixed height 24 or 30, then
            // inner padding. The padding therefore sits inside the colored pill, not around it.
            TextComposables.text(text, PaddingModifiers.padding(SizeModifiers.height(BackgroundModifier2.background(
                    ClipModifiers.clip(modifier, Shapes.roundedCorner(compact ? 20.0F : 30.0F)),
                    ((Boolean) isLoading.invoke()).booleanValue() ? ColorUtils2.fromLong(4282217471L)
                            : ColorKt.Color(168761130),
                    BasicShapes.RECTANGLE), compact ? 24.0F : 30.0F), compact ? 8.0F : 10.0F, compact ? 4.0F : 6.0F,
                    !compact ? 10.0F : 8.0F, compact ? 4.0F : 6.0F, 0), textColor, null, fontSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x6000, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToggleFilterAction(text, isLoading, modifier, compact, changed));
        }
    }

    /**
     * Builds the full entry screen inside a white full-size box: a scrollable column with title,
     * prompt field, suggestions, style picker, help text and a generate button. mode 1 turns on
     * compact layout. Width class 600 and up without compact gives the wide layout. Callbacks
     * bound to state, promptState and context are remembered and handed to the children.
     */
    public static final void AiEntryScreen(Modifier modifier, AiEntryState state, int mode, Function1 onBack,
            Function1 onNext, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-943442704);
        // The modifier slot is set to 6 outright rather than compared, and onBack's slot is left
        // empty; state, mode and onNext are compared.
        int dirty = changed | 6 | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changed(mode) ? 256 : 128) | (composerImpl.changedInstance(onNext) ? 16384 : 8192);
        Modifier actualModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // In the defaults block the passed modifier is kept only when bit 0 of changed is set
            // and defaults are still valid; otherwise Modifier.Companion is used and sent on to
            // the restart lambda.
            composerImpl.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = emptyModifier;
            }
            composerImpl.endDefaults();
            boolean compact;
            // Only mode 1 is compact; any other value, including 0 or a negative one, gives the
            // regular layout.
            if (mode == 1) {
                compact = true;
            } else {
                compact = false;
            }
            // A width class of 600 or more counts as wide. For example, a 700 class with mode 0
            // gives wide and wideLayout 1, while mode 1 forces wideLayout 0.
            boolean wide = SizeAdapter.current(composerImpl, 1).sizeClass.isAtLeast(600);
            int wideLayout;
            if (wide && !compact) {
                wideLayout = 1;
            } else {
                wideLayout = 0;
            }
            // The prompt state is remembered from state.promptSource and used below as the key for
            // text, length, drag, style and enabled callbacks.
            PromptState promptState = PromptStates.remember(state.promptSource, composerImpl, 0, 1);
            // The input controller from the composition local is written into state.controller on
            // each composition, so state always holds the current one before any callback runs.
            InputController controller = state.controller = (InputController) composerImpl.consume(InputConstants.LOCAL);
            Context context = (Context) composerImpl.consume(ViewCompatLocals.LOCAL);
            // The root box fills the available size with a white background, and everything below
            // is drawn inside it.
            Modifier rootModifier = BackgroundModifier2.background(SizeKt.fillMaxSize(actualModifier, 1.0F),
                    PackedColor.White, BasicShapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = WindowHelper.createNodeModifier(composerImpl, rootModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, boxPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, localMap);
            Integer hash = hashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, hash);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, nodeModifier);
            // Scrollable content column; fills the height in compact or wide layouts
            Modifier columnModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(
                    SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)
                            .then(!compact && !wide ? emptyModifier : SizeKt.fillMaxHeight(emptyModifier, 1.0F)),
                    ScrollModifiers.rememberScrollState(composerImpl), false, 14), 0.0F, compact ? 5.0F : 10.0F, 0.0F,
                    compact ? 5.0F : 10.0F, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = WindowHelper.createNodeModifier(composerImpl, columnModifier);
            // Column node for the scrolling content; fillMaxHeight is added only when compact or
            // wide, so the spacers that fill remaining space below have a bounded height.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            ComposeSlot.set(composerImpl, localMapKey, columnLocalMap);
            CompositeKeyHelper.setCompositeKeyHash(columnHash, composerImpl, hashKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, columnNodeModifier);
            // Passing changed 0 makes AiSectionTitle compare all of its arguments itself.
            AiSectionTitle(StringResources_androidKt.stringResource(R.string.ai_enter_description, composerImpl, 0),
                    PaddingModifiers.padding(emptyModifier, 15.0F, compact ? 10.0F : 20.0F, 0.0F, compact ? 8.0F : 12.0F,
                            4),
                    compact, composerImpl, 0);
            // stateBits is state's slot with 0x30 flipped. Same (16) gives 32 and different (32)
            // gives 16, so stateBits > 32 only for uncertain or caller-set slots. For example, 0
            // gives 48, and then changedInstance decides.
            int stateBits = dirty & 0x70 ^ 0x30;
            // A callback keyed on state is rebuilt when the slot is different, or uncertain and
            // the identity check finds a new state; this test repeats for every state-keyed
            // remember below.
            int stateChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1 : 0;
            Object positionCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || positionCallback == empty) {
                positionCallback = new StateCallback(state, (byte) 2);
                composerImpl.updateRememberedValue(positionCallback);
            }
            // The globally-positioned callback is bound to state and goes to AiSuggestionList as
            // its field modifier.
            Modifier fieldModifier = PositionModifiers.onGloballyPositioned(emptyModifier, (Function1) positionCallback);
            // The | operator always runs changedInstance(controller), so this slot check is read
            // on every pass whatever the state outcome.
            boolean doneChanged = composerImpl.changedInstance(controller)
                    | (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32);
            Object doneCallback = composerImpl.rememberedValue();
            if (doneChanged || doneCallback == empty) {
                doneCallback = new PairCallback(controller, state, (byte) 12);
                composerImpl.updateRememberedValue(doneCallback);
            }
            Function0 onDone = (Function0) doneCallback;
            // Callbacks keyed only on promptState use changed, an equality check, rather than
            // identity.
            boolean valueChanged = composerImpl.changed(promptState);
            Object valueCallback = composerImpl.rememberedValue();
            if (valueChanged || valueCallback == empty) {
                valueCallback = new TextStateCallback(promptState, (byte) 24);
                composerImpl.updateRememberedValue(valueCallback);
            }
            Function0 valueProvider = (Function0) valueCallback;
            int changeChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1 : 0;
            Object changeCallback = composerImpl.rememberedValue();
            if (changeChanged != 0 || changeCallback == empty) {
                changeCallback = new StateCallback(state, (byte) 0);
                composerImpl.updateRememberedValue(changeCallback);
            }
            Function1 onValueChange = (Function1) changeCallback;
            boolean lengthChanged = composerImpl.changed(promptState);
            Object lengthCallback = composerImpl.rememberedValue();
            if (lengthChanged || lengthCallback == empty) {
                lengthCallback = new TextStateCallback(promptState, (byte) 25);
                composerImpl.updateRememberedValue(lengthCallback);
            }
            Function0 lengthProvider = (Function0) lengthCallback;
            int highlightChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1 : 0;
            Object highlightCallback = composerImpl.rememberedValue();
            if (highlightChanged != 0 || highlightCallback == empty) {
                highlightCallback = new EntryStateCallback(state, (byte) 0);
                composerImpl.updateRememberedValue(highlightCallback);
            }
            Function0 highlightProvider = (Function0) highlightCallback;
            boolean trailingChanged = composerImpl.changed(promptState)
                    | (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32);
            Object trailingCallback = composerImpl.rememberedValue();
            if (trailingChanged || trailingCallback == empty) {
                trailingCallback = new PairCallback(state, promptState, (byte) 13);
                composerImpl.updateRememberedValue(trailingCallback);
            }
            Function0 trailingAction = (Function0) trailingCallback;
            int trailingStateChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1
                    : 0;
            Object trailingState = composerImpl.rememberedValue();
            if (trailingStateChanged != 0 || trailingState == empty) {
                trailingState = new EntryStateCallback(state, (byte) 1);
                composerImpl.updateRememberedValue(trailingState);
            }
            // The changed value carries state's slot, bits 4 to 6 shifted into bits 1 to 3, with
            // bit 8 set. For example, state same (16) gives 16 >> 3 = 2, so 8 | 2 = 10, and the
            // callee uses identity checks for textState.
            AiSuggestionList(state, fieldModifier, compact, onDone, valueProvider, onValueChange, lengthProvider,
                    highlightProvider, trailingAction, (Function0) trailingState, composerImpl, 8 | dirty >> 3 & 0xe);
            // The suggestions heading is bold 13 sp when compact, else 14 sp, in the same fixed
            // color as the section titles.
            String suggestionsTitle = StringResources_androidKt.stringResource(R.string.ai_suggestions, composerImpl, 0);
            long titleColor = ColorUtils2.fromLong(3423541034L);
            TextWeight weight = TextWeight.BOLD;
            long titleSize = compact ? TextUnitKt.getSp(13) : TextUnitKt.getSp(14);
            TextComposables.text(suggestionsTitle,
                    PaddingModifiers.padding(emptyModifier, 15.0F, 0.0F, 0.0F, compact ? 8.0F : 12.0F, 6), titleColor,
                    null, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573248, 0, 262056);
            // This callback has no key: it is built once with the onBack seen on first
            // composition, and later onBack values do not rebuild it.
            Object selectCallback = composerImpl.rememberedValue();
            if (selectCallback == empty) {
                selectCallback = new ForwardingCallback(onBack, (byte) 28);
                composerImpl.updateRememberedValue(selectCallback);
            }
            Function1 onSuggestionSelect = (Function1) selectCallback;
            int suggestionsChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1
                    : 0;
            Object suggestionsCallback = composerImpl.rememberedValue();
            if (suggestionsChanged != 0 || suggestionsCallback == empty) {
                suggestionsCallback = new EntryStateCallback(state, (byte) 2);
                composerImpl.updateRememberedValue(suggestionsCallback);
            }
            Function0 suggestionProvider = (Function0) suggestionsCallback;
            int longClickChanged = stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? 1 : 0;
            Object longClickCallback = composerImpl.rememberedValue();
            if (longClickChanged != 0 || longClickCallback == empty) {
                longClickCallback = new StateCallback(state, (byte) 3);
                composerImpl.updateRememberedValue(longClickCallback);
            }
            Function1 onSuggestionLongClick = (Function1) longClickCallback;
            boolean dragChanged = composerImpl.changed(promptState);
            Object dragCallback = composerImpl.rememberedValue();
            if (dragChanged || dragCallback == empty) {
                dragCallback = new TextValueCallback(promptState, (byte) 11);
                composerImpl.updateRememberedValue(dragCallback);
            }
            Function1 onSuggestionDrag = (Function1) dragCallback;
            boolean hoverChanged = (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32)
                    | composerImpl.changedInstance(context);
            Object hoverCallback = composerImpl.rememberedValue();
            if (hoverChanged || hoverCallback == empty) {
                hoverCallback = new ContextCallback(state, context, (byte) 0);
                composerImpl.updateRememberedValue(hoverCallback);
            }
            // AiOptionButton gets changed 0, so it compares its own inputs; the suggestion items
            // come from the state-bound provider.
            AiOptionButton(onSuggestionSelect, suggestionProvider, onSuggestionLongClick, onSuggestionDrag,
                    (Function1) hoverCallback, compact, composerImpl, 0);
            AiSectionTitle(StringResources_androidKt.stringResource(R.string.ai_choose_style, composerImpl, 0),
                    PaddingModifiers.padding(emptyModifier, 15.0F, compact ? 10.0F : 20.0F, 0.0F,
                            compact ? 10.0F : 20.0F, 4),
                    compact, composerImpl, 0);
            // Compact uses a single lazy row 130 high, spaced 15; the other branch uses a
            // two-column grid 230 high. Distinct replace group keys keep each branch's slots
            // separate.
            if (compact) {
                composerImpl.startReplaceGroup(919424424);
                SpacedArrangement arrangement = new SpacedArrangement(15.0F, true, new ArrangementAlignment((byte) 12));
                PaddingValues contentPadding = PaddingModifiers.paddingValues(15.0F, 0.0F, 15.0F, 0.0F, 10);
                Modifier rowModifier = SizeModifiers.height(emptyModifier, 130.0F);
                boolean styleChanged = (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32)
                        | composerImpl.changed(promptState);
                Object rowContent = composerImpl.rememberedValue();
                if (styleChanged || rowContent == empty) {
                    rowContent = new ContextCallback(state, promptState, (byte) 1);
                    composerImpl.updateRememberedValue(rowContent);
                }
                LazyLists.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null,
                        (Function1) rowContent, composerImpl, 24966, 490);
                composerImpl.endReplaceGroup();
            } else {
                // The grid lambda also captures compact, so it is keyed on compact as well as
                // state and promptState.
                composerImpl.startReplaceGroup(920261982);
                FixedGridCells cells = new FixedGridCells(2);
                SpacedArrangement horizontal = new SpacedArrangement(20.0F, true, new ArrangementAlignment((byte) 12));
                SpacedArrangement vertical = new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 12));
                PaddingValues contentPadding = PaddingModifiers.paddingValues(15.0F, 0.0F, 15.0F, 0.0F, 10);
                Modifier gridModifier = SizeModifiers.height(emptyModifier, 230.0F);
                boolean styleChanged = (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32)
                        | composerImpl.changed(promptState) | composerImpl.changed(compact);
                Object gridContent = composerImpl.rememberedValue();
                if (styleChanged || gridContent == empty) {
                    gridContent = new GridContentLambda(state, compact, promptState, (byte) 4);
                    composerImpl.updateRememberedValue(gridContent);
                }
                LazyGrids.lazyGrid(cells, gridModifier, null, contentPadding, horizontal, vertical, null, false, null,
                        (Function1) gridContent, composerImpl, 1772592);
                composerImpl.endReplaceGroup();
            }
            // Only the wide layout adds a spacer that fills the remaining column height, pushing
            // the help text and button toward the bottom.
            if (wideLayout != 0) {
                composerImpl.startReplaceGroup(921158440);
                Spacers.spacer(composerImpl, ColumnScopeModifiers.fillRemaining(emptyModifier));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(921225710);
                composerImpl.endReplaceGroup();
            }
            String helpText = StringResources_androidKt.stringResource(R.string.ai_text_help, composerImpl, 0);
            long helpSize = compact ? TextUnitKt.getSp(13) : TextUnitKt.getSp(14);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The help text is centered; its top padding is 63 when compact, else 45.
            Modifier helpModifier = PaddingModifiers.padding(new HorizontalAlignModifier(centerHorizontally), 0.0F,
                    compact ? 63.0F : 45.0F, 0.0F, 0.0F, 13);
            Modifier spacerBase = emptyModifier;
            boolean unchangedFlag = false;
            TextComposables.text(helpText, helpModifier, 0L, null, helpSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 262124);
            // Spacer before the button: it fills the remaining space when compact, is 12 to 20
            // high in the wide layout, and 20 to 35 high otherwise.
            Spacers.spacer(composerImpl, compact ? ColumnScopeModifiers.fillRemaining(spacerBase)
                    : wideLayout != 0 ? SizeModifiers.heightIn(spacerBase, 12.0F, 20.0F)
                            : SizeModifiers.heightIn(spacerBase, 20.0F, 35.0F));
            // The enabled state has no key, so it is created once from the first promptState; its
            // value is read each time to enable or disable the button.
            Object enabledState = composerImpl.rememberedValue();
            if (enabledState == empty) {
                enabledState = SnapshotStateFactory.createState(new TextStateCallback(promptState, (byte) 26));
                composerImpl.updateRememberedValue(enabledState);
            }
            StateHolder buttonState = (StateHolder) enabledState;
            boolean enabled = (Boolean) buttonState.getValue();
            // The button is centered, with 41 bottom padding when compact or wide and none
            // otherwise.
            Modifier buttonModifier = AlignModifiers.align(centerHorizontally,
                    compact || wide ? PaddingModifiers.padding(spacerBase, 0.0F, 0.0F, 0.0F, 41.0F, 7) : spacerBase);
            // Submit is rebuilt when onNext's slot says different (16384), when state changed, or
            // when the context instance changed; the holder buttonState is itself remembered, so
            // it is not compared.
            boolean submitChanged = (dirty & 0xe000) == 16384
                    | (stateBits > 32 && composerImpl.changedInstance(state) || (dirty & 0x30) == 32 ? true
                            : unchangedFlag)
                    | composerImpl.changedInstance(context);
            Object submit = composerImpl.rememberedValue();
            if (submitChanged || submit == empty) {
                SubmitCallback submitCallback = new SubmitCallback(onNext, state, context, buttonState, (byte) 25);
                composerImpl.updateRememberedValue(submitCallback);
                submit = submitCallback;
            }
            // The button gets the remembered submit callback and the enabled value read from
            // buttonState.
            GenerateButton.button(0.0F, 0, 4, composerImpl, (Function0) submit, buttonModifier, enabled);
            // The first endNode closes the scroll column and the second closes the root box; this
            // order must mirror the startNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipping, the passed modifier goes on to the restart lambda, as the defaults
            // block was not run.
            actualModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object receives actualModifier, so a later restart passes along
            // whichever modifier this pass resolved.
            scopeUpdate.updateScope(new EntryScreenRestart(actualModifier, state, mode, onBack, onNext, changed, (byte) 20));
        }
    }

    /**
     * Lays out a column with a bordered prompt text field inside a padded, inset box, and a
     * counter below it in the form length/200 that turns red at 200 or more. Value, length,
     * highlight and trailing content all come from the passed providers. Each is called while
     * composing, so this group rereads them on every restart.
     */
    public static final void AiSuggestionList(AiEntryState textState, Modifier modifier, boolean compact,
            Function0 onDone, Function0 value, Function1 onValueChange, Function0 promptLength, Function0 highlighted,
            Function0 onTrailingAction, Function0 trailingState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(118006853);
        int dirty;
        // Bit 8 in changed chooses identity (changedInstance) over equality (changed) for
        // textState; AiEntryScreen sets it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(textState) : composerImpl.changedInstance(textState)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(value) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(promptLength) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(highlighted) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingAction) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailingState) ? 536870912 : 268435456;
        }
        // The mask covers the force bit and the low bit of all ten slots; 306783378 is 0x12492492,
        // meaning all ten are same.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier nodeModifier = WindowHelper.createNodeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, localMap);
            Integer hash = hashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, hash);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, nodeModifier);
            // The outer box fills the width with 15 padding on both sides, and insetPadding then
            // adjusts it further.
            Modifier boxModifier = InsetModifiers.insetPadding(
                    PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 15.0F, 0.0F, 15.0F, 0.0F,
                            10));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = WindowHelper.createNodeModifier(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, boxPolicy);
            ComposeSlot.set(composerImpl, localMapKey, boxLocalMap);
            CompositeKeyHelper.setCompositeKeyHash(boxHash, composerImpl, hashKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, boxNodeModifier);
            // The field has a minimum height of 40 when compact, else 50, and a 2-wide accent
            // border whose corners match the field shape.
            Modifier sizedModifier = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    compact ? 40.0F : 50.0F, 0.0F, 0.0F, 13);
            long accent = AppColors.ACCENT;
            float cornerRadius = 10.0F;
            Modifier bordered = BorderModifiers.border(sizedModifier, 2.0F, accent,
                    Shapes.roundedCorner(compact ? 8.0F : 10.0F));
            // textState's slot here; 4 means different. If bit 8 is set, an identity check can
            // still report a change.
            int stateBits = dirty & 0xe;
            // Pointer and focus handlers are rebuilt only when textState changed; pointerInput
            // also takes textState as its key.
            int pointerChanged = stateBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(textState)) ? 0 : 1;
            Object pointerHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pointerChanged != 0 || pointerHandler == empty) {
                pointerHandler = new PointerHandler(textState, (byte) 22);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = PointerModifiers.pointerInput(bordered, textState,
                    (PointerInputEventHandler) pointerHandler);
            int focusChanged = stateBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(textState)) ? 0 : 1;
            Object focusCallback = composerImpl.rememberedValue();
            if (focusChanged != 0 || focusCallback == empty) {
                focusCallback = new StateCallback(textState, (byte) 1);
                composerImpl.updateRememberedValue(focusCallback);
            }
            // The focus callback is bound to textState, and it is added after the pointer input on
            // the same modifier chain.
            Modifier fieldModifier = FocusEventModifiers.onFocusChanged(pointerModifier, (Function1) focusCallback);
            KeyboardSettings defaultSettings = KeyboardSettings.DEFAULT;
            // The keyboard settings come from fixed arguments; the done action below is the one
            // action wired in.
            KeyboardSettings keyboard = KeyboardSettings.create(0, 7, 119);
            int doneChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object doneCallback = composerImpl.rememberedValue();
            if (doneChanged != 0 || doneCallback == empty) {
                doneCallback = new ValueChangeCallback(onDone, (byte) 27);
                composerImpl.updateRememberedValue(doneCallback);
            }
            Function1 onDoneAction = (Function1) doneCallback;
            // onDone is wrapped in a remembered callback that is rebuilt only when onDone's slot,
            // bits 10 to 12, says different.
            KeyboardActionSet actions = new KeyboardActionSet(62, onDoneAction, null);
            // The field value is pulled from the provider on every composition, so the field
            // always shows the provider's current value.
            TextFieldValue2 fieldValue = (TextFieldValue2) value.invoke();
            TextStyleConfig textStyle = new TextStyleConfig(0L, TextUnitKt.getSp(compact ? 11 : 13), null, 0L, 0, 0, 0L,
                    16777213);
            CornerShape shape = Shapes.roundedCorner(compact ? 8.0F : cornerRadius);
            // highlighted picks dark-gray or white text and one of two container colors. It is
            // called five times, so all values reflect its current result.
            long focusedText = ((Boolean) highlighted.invoke()).booleanValue() ? ColorValue.DARK_GRAY : PackedColor.White;
            long unfocusedText = ((Boolean) highlighted.invoke()).booleanValue() ? ColorValue.DARK_GRAY
                    : PackedColor.White;
            long disabledText = ColorValue.MAGENTA;
            long focusedContainer = ColorUtils2.fromLong(
                    ((Boolean) highlighted.invoke()).booleanValue() ? 4294309365L : 4282217471L);
            long unfocusedContainer = ColorUtils2.fromLong(
                    ((Boolean) highlighted.invoke()).booleanValue() ? 4294309365L : 4282217471L);
            long disabledContainer = ColorUtils2.fromLong(
                    ((Boolean) highlighted.invoke()).booleanValue() ? 4294309365L : 4282217471L);
            long transparent = PackedColor.Transparent;
            // Starts from the theme's defaults and overrides text, container and accent colors;
            // all the other slots are set transparent.
            TextFieldColorSet colors = UiDefaults
                    .textFieldColors((ColorSchemeHolder) composerImpl.consume(ColorSchemeLocals.LOCAL), composerImpl)
                    .copy(focusedText, unfocusedText, disabledText, transparent, focusedContainer, unfocusedContainer,
                            disabledContainer, transparent, accent, transparent, null, accent, accent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent);
            // dirty >> 12 & 0x70 moves onValueChange's slot (bits 16 to 18) into bits 4 to 6,
            // matching its position as the text field's second argument.
            PromptTextField.textField(fieldValue, onValueChange, fieldModifier, false, textStyle,
                    ComposableLambda2.composableLambda(-1910036678, new LabelLambda((byte) 3, compact), composerImpl),
                    ComposableLambda2.composableLambda(-1084224264,
                            new StringLeaf(onTrailingAction, trailingState, compact), composerImpl),
                    null, keyboard, actions, 0, 0, shape, colors, composerImpl, dirty >> 12 & 0x70 | 0x30c00000);
            // This endNode closes the bordered box only; the counter that follows belongs to the
            // outer column.
            composerImpl.endNode();
            // promptLength's result is turned into a string and joined with "/200". For example,
            // 37 gives "37/200", and any value of 200 or more gets red.
            String counter = promptLength.invoke() + "/200";
            long counterColor = ((Number) promptLength.invoke()).intValue() >= 200 ? PackedColor.Red
                    : ColorUtils2.fromLong(2148472618L);
            long counterSize = TextUnitKt.getSp(compact ? 9 : 10);
            Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
            TextComposables.text(counter, PaddingModifiers.padding(new HorizontalAlignModifier(endAlignment), 0.0F,
                    compact ? 3.0F : 5.0F, 15.0F, 0.0F, 9), counterColor, null, counterSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262120);
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ItemCallback7(textState, modifier, compact, onDone, value, onValueChange,
                    promptLength, highlighted, onTrailingAction, trailingState, changed, (byte) 2));
        }
    }

    /**
     * Builds a class reference from the table entry's qualified name, together with its
     * local-class flag, at the same index.
     */
    public static final ClassRef classRefOf(NameTable nameTable, int index) {
        return ClassRefs.fromString(nameTable.qualifiedClassName(index), nameTable.isLocalClassName(index));
    }

    /**
     * Reads the raw string at index and wraps it with IdentifierName.guess.
     */
    public static final IdentifierName nameOf(NameTable nameTable, int index) {
        return IdentifierName.guess(nameTable.getString(index));
    }

    /**
     * Finds the binary class that holds a member of the container, testing cases in a fixed order.
     * Properties use the DefaultImpls class for interfaces, or a facade lookup for const package
     * members. Next a companion object's outer class is tried, then the package part's known class
     * or a lookup by its class reference. null is returned when no case applies.
     */
    public static BinaryClass findContainerClass(DeclarationContainer container, boolean property,
            boolean checkCompanion, Boolean isConst, boolean includeInterfaces, ClassFinder classFinder,
            MetadataVersion metadataVersion) {
        // The source is cast once here and reused for both package-part checks.
        SourceInfo source = (SourceInfo) container.source;
        ClassKind interfaceKind = ClassKind.INTERFACE;
        BinaryClass none = null;
        if (property) {
            // A property needs a const flag: without one the error is reported and the lookup
            // stops with null instead of falling through.
            if (isConst == null) {
                ErrorReporter.report(41, container, "isConst should not be null for property (container=");
                return null;
            }
            if (container instanceof ClassContainer) {
                ClassContainer classContainer = (ClassContainer) container;
                // For a property in an interface, the result comes from the nested DefaultImpls
                // lookup, whatever isConst is.
                if (classContainer.kind == interfaceKind) {
                    // Interface members are looked up in the nested DefaultImpls class
                    return BinaryClassLookup.find(classFinder,
                            classContainer.classRef.nested(IdentifierName.identifier("DefaultImpls")), metadataVersion);
                }
            }
            // Const properties of a package use the facade class when the part source has a facade
            // name; without one, the later checks run instead.
            if (isConst && container instanceof PackageContainer) {
                PackagePartSource partSource;
                if (source instanceof PackagePartSource) {
                    partSource = (PackagePartSource) source;
                } else {
                    partSource = null;
                }
                JvmInternalName facadeName;
                if (partSource != null) {
                    facadeName = partSource.facadeName;
                } else {
                    facadeName = null;
                }
                if (facadeName != null) {
                    Object root = QualifiedName.ROOT;
                    String internalName = facadeName.internalName;
                    // The internal name's slashes become dots, and it is split into parent package
                    // and short name. For example, a/b/FileKt gives parent a.b and short name
                    // FileKt, and the finder gets "a.b.FileKt".
                    String dotted = internalName.replace('/', '.');
                    QualifiedName fqName = new QualifiedName(dotted);
                    QualifiedName parent = fqName.parent();
                    IdentifierName shortName = fqName.unsafeName.shortName();
                    QualifiedName rootName = QualifiedName.ROOT;
                    UnsafeQualifiedName topLevel = QualifiedNames.fromName(shortName).unsafeName;
                    topLevel.isRoot();
                    // Dots left in the short name become '$' to match binary nested-class naming
                    // before the lookup.
                    String simpleName = StringUtils.replace(topLevel.text, '.', '$');
                    // A root parent means the default package, so only the simple name is looked
                    // up, with no dot prefix.
                    LookupResult result = classFinder
                            .findByName(!parent.unsafeName.isRoot() ? parent + "." + simpleName : simpleName);
                    return result != null ? (BinaryClass) result.binaryClass : none;
                }
            }
        }
        // Companion-object members resolve to the outer class, and only when companion checking is
        // requested.
        if (checkCompanion && container instanceof ClassContainer) {
            ClassContainer classContainer = (ClassContainer) container;
            if (classContainer.kind == ClassKind.COMPANION_OBJECT) {
                ClassContainer outer = classContainer.outerClass;
                if (outer != null) {
                    ClassKind outerKind = outer.kind;
                    // Class and enum outers always qualify; interface and annotation outers
                    // qualify only when includeInterfaces is true.
                    if (outerKind == ClassKind.CLASS || outerKind == ClassKind.ENUM_CLASS
                            || includeInterfaces && (outerKind == interfaceKind || outerKind == ClassKind.ANNOTATION_CLASS)) {
                        SourceInfo outerSource = (SourceInfo) outer.source;
                        BinarySourceElement binarySource;
                        if (outerSource instanceof BinarySourceElement) {
                            binarySource = (BinarySourceElement) outerSource;
                        } else {
                            binarySource = null;
                        }
                        // Once the outer class qualifies, the result is final: its binary class,
                        // or null when its source is not binary, with no fallback to the package
                        // check.
                        if (binarySource != null) {
                            return binarySource.binaryClass;
                        }
                        return null;
                    }
                }
            }
        }
        // Package members with a part source use the known class if present, else a lookup by the
        // part's class reference under the given metadata version.
        if (container instanceof PackageContainer && source instanceof PackagePartSource) {
            PackagePartSource partSource = (PackagePartSource) source;
            BinaryClass known = partSource.knownClass;
            return known == null ? BinaryClassLookup.find(classFinder, partSource.classRef(), metadataVersion) : known;
        }
        // Any other container, or a package without a part source, yields null.
        return null;
    }
}
