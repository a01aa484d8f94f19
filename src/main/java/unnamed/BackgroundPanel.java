/*
 * Composes the background tool's bottom panel. BackgroundEditor builds the editor state once,
 * links it to the controller through a disposable setup effect, derives the bottom padding and
 * page percent, and shows the pane in a fading AnimatedVisibility. BackgroundPane lays out the
 * page: BackgroundPage in landscape or BackgroundLayout otherwise. Both combine BackgroundItems,
 * the row of option buttons drawn by BackgroundOption, with BackgroundScaffold, whose animated
 * content is keyed on the state's selectedTab. That selectedTab is the shared value: options read
 * it to show selection and the scaffold reads it to switch content. Each composable packs
 * per-parameter change info into three-bit slots of changed and dirty, and skips its body when
 * every slot reads unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.app.Activity;
import androidx.compose.foundation.layout.PaddingValues;
import android.content.Context;
import android.graphics.Bitmap;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The background tool's bottom panel (BackgroundController): the editor with its pages, scaffold,
 * options and items (were in GalleryComposeUtils).
 */
public abstract class BackgroundPanel {
    /**
     * Slot layout: bits 1-3 hold pageState, 4-6 the modifier, 7-9 editController; 4, 32 or 256 in
     * a slot means changed, and 2, 16 or 128 means unchanged.
     */
    public static final void BackgroundEditor(State pageState,
            BackgroundController editController,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup below, and the scope returned there
        // re-runs the whole function on recomposition.
        composerImpl.startRestartGroup(-519563134);
        int dirty;
        if ((changed & 6) == 0) {
            // An empty slot means the caller did not say, so pageState is compared by equality
            // here.
            dirty = (composerImpl.changed(pageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is always the empty one, but its slot is still filled so the dirty layout
        // matches the other parameters.
        int modifierBits = changed & 0x30;
        Modifier.Companion modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The controller is compared by instance, not equality, so an equal but different
        // controller still counts as changed.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(editController) ? 256 : 128) : dirty;
        // Example: a changed pageState gives 4 in its slot, so bit 1 is clear, dirty2 & 0x93 is
        // 144 rather than 146, and the body runs.
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // The bitmap is read on every executed pass, so its orientation follows the
            // controller's current manipulated content.
            Bitmap bitmap = editController.getImageFixContent().getManipulatedContent();
            // A square bitmap counts as landscape, because equal sides pass the >= test.
            boolean landscape = bitmap.getWidth() >= bitmap.getHeight();
            int controllerBits = dirty2 & 0x380;
            // A caller flag of 256 forces a rebuild; otherwise the controller is compared by
            // instance.
            int controllerChanged = controllerBits != 256 && !composerImpl.changedInstance(editController) ? 0 : 1;
            // Each rememberedValue call takes the next remembered slot in order, so the remember
            // blocks below must keep the same order on every pass.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged != 0 || remembered == empty) {
                // Kind 1 of DispatchAction4 serves as the loader factory: invoked with a context,
                // it yields an AuxController or null.
                remembered = new DispatchAction4(editController, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 loaderFactory = (Function1) remembered;
            if ((2 & 1) != 0) {
                landscape = true;
            }
            if ((1 & 4) != 0) {
                Object rememberedFactory = composerImpl.rememberedValue();
                if (rememberedFactory == empty) {
                    rememberedFactory = new NoBackgroundLoader();
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                loaderFactory = (Function1) rememberedFactory;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // This scope lives as long as this call stays in the composition and is cancelled
                // when the call leaves it.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope rememberCoroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            // Inspection mode is true in tooling previews, where the controller-backed factory is
            // bypassed.
            boolean inspectionMode = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
            Object rememberedState = composerImpl.rememberedValue();
            // The editor state is built only on the first composition. Later changes to landscape,
            // context or the loader factory do not rebuild it, since this key has no change check.
            if (rememberedState == empty) {
                AuxController loader;
                // In inspection mode a loader on the remembered scope is used. Otherwise the
                // factory result is used, and a null result falls back to a loader on the
                // remembered scope.
                if (inspectionMode) {
                    loader = new AuxController(context, rememberCoroutineScope);
                } else {
                    loader = (AuxController) loaderFactory.invoke(context);
                    if (loader == null) {
                        loader = new AuxController(context, rememberCoroutineScope);
                    }
                }
                // The state keeps the landscape flag and the loader it was built with.
                rememberedState = new BackgroundEditorState(context, landscape, loader);
                composerImpl.updateRememberedValue(rememberedState);
            }
            BackgroundEditorState backgroundEditorState = (BackgroundEditorState) rememberedState;
            // A second composition scope, separate from the loader's, is handed to the setup
            // effect, which stores it as the state's scope.
            Object rememberedScope2 = composerImpl.rememberedValue();
            if (rememberedScope2 == empty) {
                rememberedScope2 = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedScope2);
            }
            CoroutineScope scope2 = ((CompositionScopedCoroutineScopeCanceller) rememberedScope2).getCoroutineScope();
            // The effect is rebuilt when the editor state, the second scope or the controller
            // changes; 256 in the controller slot means the caller already reported it changed.
            boolean effectChanged = composerImpl.changedInstance(backgroundEditorState) | composerImpl.changedInstance(scope2)
                    | (controllerBits == 256 | composerImpl.changedInstance(editController));
            Object projectState = composerImpl.rememberedValue();
            if (effectChanged || projectState == empty) {
                // A new setup instance is remembered whenever its inputs change, but it only runs
                // when the effect below restarts.
                projectState = new BackgroundEditorSetup(backgroundEditorState, scope2, editController);
                composerImpl.updateRememberedValue(projectState);
            }
            Function1 effect = (Function1) projectState;
            // DisposableEffect is keyed on editController alone: it runs the setup on entry and,
            // when the controller changes, disposes the previous result before running again. A
            // new setup lambda with the same controller does not re-run it.
            EffectsKt.DisposableEffect(editController, effect, composerImpl, 0);
            // The loader's search state keys the stored-backgrounds check, so a different loader
            // gets a new producer.
            SearchScaffoldState loaderState = backgroundEditorState.loader;
            // The produced flag starts false: no list of stored backgrounds is held in memory, and the
            // check below sends the stored state as soon as it runs.
            Boolean hasItems = Boolean.FALSE;
            boolean loaderChanged = composerImpl.changed(loaderState);
            Object loadedKey = composerImpl.rememberedValue();
            if (loaderChanged || loadedKey == empty) {
                loadedKey = new StoredBackgroundsCheck();
                composerImpl.updateRememberedValue(loadedKey);
            }
            // The bottom padding is 200 while the produced flag is true and 340 otherwise;
            // hasItems is passed as the value it starts from.
            PaddingValues keyboardPadding = ((Boolean) SnapshotStateKt.produceState(hasItems, (Function2) loadedKey, composerImpl, 0).getValue()).booleanValue()
                    ? PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 200.0F, 7)
                    : PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 340.0F, 7);
            // (dirty2 & 0xe) == 4 means the caller reported pageState as changed, which rebuilds
            // the derived percent state.
            int pageChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object pager = composerImpl.rememberedValue();
            if (pageChanged != 0 || pager == empty) {
                // derivedStateOf recomputes only when the states read inside it change, not on
                // every recomposition.
                pager = SnapshotStateKt.derivedStateOf(new BackgroundSheetProgress(pageState, backgroundEditorState));
                composerImpl.updateRememberedValue(pager);
            }
            // The percent is read inside the pane's content, so only that content recomposes when
            // it changes.
            State percentState = (State) pager;
            // The holder keeps saved state per key for the content it is handed, across its
            // leaving and re-entering the composition.
            SaveableStateHolder stableHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
            boolean visible;
            // The container is hidden only when the loader's search is focused, the panel is shown and the
            // page is not 1. For example, page 0 hides it and page 1 shows it; if either flag is
            // false it always shows.
            if (backgroundEditorState.loader.isSearchFocused() && (Boolean) backgroundEditorState.isEnabled.getValue()) {
                int page = ((Number) pageState.getValue()).intValue();
                visible = true;
                if (page != 1) {
                    visible = false;
                }
            } else {
                visible = true;
            }
            // The content lambda is remembered under a fixed key and updated with the new captures
            // on each pass. dirty2 & 0x70 forwards the modifier slot, which is
            // AnimatedVisibility's second parameter too.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, Dimension.fadeIn(null, 3), Dimension.fadeOut(null, 3), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1540387158, true, new BackgroundContentLambda(stableHolder, percentState, backgroundEditorState, pageState, keyboardPadding),
                            composerImpl, 54),
                    composerImpl, dirty2 & 0x70 | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Bit 0 set in changed forces the restarted call to run its body rather than skip.
            endRestartGroup.updateScope((c, f) -> { BackgroundEditor(pageState, editController, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Slot layout: bits 4-6 hold state, compared by instance, and bits 7-9 hold orientation.
     */
    public static final void BackgroundPane(BackgroundEditorState state, int orientation, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1788940614);
        int dirty = (composerImpl.changedInstance(state) ? 32 : 16) | changed | (composerImpl.changed(orientation) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Only orientation 1 counts as landscape; any other value uses the stacked layout.
            boolean landscape = orientation == 1;
            // One saveable holder is shared by both layouts, so the scaffold's saved list state is
            // kept per key.
            SaveableStateHolder listState = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
            // Landscape puts the items row above a full-height scaffold; otherwise
            // BackgroundLayout puts the scaffold first and the items row at the bottom.
            if (landscape) {
                composerImpl.startReplaceGroup(-1919024654);
                // 0x40 tells BackgroundPage that state is stable, and the modifier slot is left
                // empty so it is checked there.
                BackgroundPage(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), state, listState, composerImpl, dirty & 0x70 | 0x40);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1918850527);
                // 0x46 marks BackgroundLayout's first slot as static and state as stable, leaving
                // listState to be compared.
                BackgroundLayout(state, listState, composerImpl, dirty & 0x70 | 0x46);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { BackgroundPane(state, orientation, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Slot layout: modifier, state, listState, landscape, primaryModifier and secondaryModifier
     * occupy bits 1-3, 4-6, 7-9, 10-12, 13-15 and 16-18.
     */
    public static final void BackgroundScaffold(Modifier modifier,
            BackgroundEditorState state,
            SaveableStateHolder listState,
            boolean landscape,
            Modifier primaryModifier,
            Modifier secondaryModifier,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(183246787);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 tells that the caller treats state as stable, so it is compared by
            // instance; otherwise equality is used.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks listState as stable, so it is compared by instance; otherwise
            // equality is used.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(landscape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(primaryModifier) ? 16384 : 8192;
        }
        // Example: a changed secondaryModifier adds 131072, so its unchanged bit 65536 is missing
        // and the body runs.
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composerImpl.changed(secondaryModifier) ? 131072 : 65536) : dirty;
        // 74898 (0x12492) is the pattern where all six parameter slots read unchanged and bit 0 is
        // clear; only then is the body skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            // The selected tab is the animation's target, so a tab change animates between
            // content. dirty2 << 3 & 0x70 moves the modifier slot from bits 1-3 to bits 4-6, since
            // modifier is AnimatedContent's second parameter. Mask 60 sets bits 2-5, so
            // transitionSpec, contentAlignment, label and contentKey take their defaults.
            AnimatedContentKt.AnimatedContent(Integer.valueOf(state.selectedTab.getIntValue()), modifier, (Function1) null, (Alignment) null, (String) null, (Function1) null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-1403531719, true, new ScaffoldContentLambda(listState, landscape, state, primaryModifier, secondaryModifier), composerImpl, 54),
                    composerImpl, dirty2 << 3 & 0x70 | 0x180000, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { BackgroundScaffold(modifier, state, listState, landscape, primaryModifier, secondaryModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one option as a Material Button whose label shows icon or selectedIcon and the text.
     * In defaults, bit 0x20 means selectedIcon is defaulted, and the branch below sets colors,
     * padding and enabled.
     */
    public static final void BackgroundOption(Modifier modifier,
            boolean enabled,
            boolean selected,
            ButtonColors colors,
            int icon,
            int selectedIcon,
            PaddingValues contentPadding,
            String text,
            Function0 onClick,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(88869353);
        // The modifier slot comes from the caller; the enabled slot gets fixed static bits and
        // colors fixed unchanged bits, so neither can trigger a run. selected and icon are
        // compared by equality.
        int dirty = changed | 0x30 | (composerImpl.changed(selected) ? 256 : 128) | 0x400 | (composerImpl.changed(icon) ? 16384 : 8192);
        int selectedIconBits;
        // Bit 0x20 of defaults means selectedIcon was not supplied; its slot is then treated as
        // unchanged, because the value is replaced by icon further down.
        if ((defaults & 0x20) == 0 && composerImpl.changed(selectedIcon)) {
            selectedIconBits = 131072;
        } else {
            selectedIconBits = 65536;
        }
        // text is compared by equality, onClick by instance, and contentPadding's slot gets fixed
        // static bits.
        int dirty2 = dirty | selectedIconBits | 0x180000 | (composerImpl.changed(text) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        ButtonColors usedColors;
        PaddingValues usedPadding;
        // This skips only when all nine slots read unchanged and bit 0 is clear; a new text, for
        // example, clears its unchanged bit and the body runs.
        if (composerImpl.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // Bit 0 of changed set with valid defaults means the caller already resolved the
            // defaults, so the values passed in are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The colors slot (0x1c00) is cleared because colors may now hold a computed
                // value; 0x71c00 also clears the selectedIcon slot when that was defaulted.
                dirty3 = dirty2 & ~0x1c00;
                if ((defaults & 0x20) != 0) {
                    dirty3 = dirty2 & ~0x71c00;
                }
                usedColors = colors;
                usedPadding = contentPadding;
            } else {
                // On this path colors always come from the selected flag, and the colors and
                // padding passed in are ignored.
                usedColors = BackgroundPanelParts.optionColors(selected);
                dirty3 = dirty2 & ~0x1c00;
                if ((defaults & 0x20) != 0) {
                    dirty3 = dirty2 & ~0x71c00;
                    // Without an explicit selected icon the regular icon is used
                    selectedIcon = icon;
                }
                usedPadding = PaddingModifiers.paddingValues(3, 0.0F, 0.0F);
                enabled = true;
            }
            composerImpl.endDefaults();
            // optionLabel's lambda is a composable lambda already; wrapped again, its call as a
            // three-argument function fails Kotlin's arity check (a ComposableLambda counts as arity 2).
            Function3 label = BackgroundPanelParts.optionLabel(icon, selectedIcon, text, selected);
            // dirty3 >> 24 & 0xe moves onClick's slot (bits 25-27) into Button's first slot. Mask
            // 352 sets bits 5, 6 and 8, so elevation, border and interactionSource take their
            // defaults.
            ButtonKt.Button(onClick, modifier, enabled, ButtonDefaults.INSTANCE.getShape(composerImpl, 6), usedColors, null, null, usedPadding, null, (Function3) label, composerImpl,
                    dirty3 >> 24 & 0xe | 0x30c00db0, 352);
        } else {
            composerImpl.skipToGroupEnd();
            // The skip path keeps the values passed in, so the restart lambda hands back the same
            // arguments.
            usedColors = colors;
            usedPadding = contentPadding;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved values. Because it passes changed | 1, the next
            // run takes the already-resolved branch and keeps them instead of recomputing.
            final ButtonColors restartColors = usedColors;
            final PaddingValues restartPadding = usedPadding;
            final boolean restartEnabled = enabled;
            final int restartSelectedIcon = selectedIcon;
            endRestartGroup.updateScope((c, f) -> { BackgroundOption(modifier, restartEnabled, selected, restartColors, icon, restartSelectedIcon, restartPadding, text,
                    onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * A column for landscape: the items row on top, a divider, then the scaffold weighted to take
     * the remaining height.
     */
    public static final void BackgroundPage(Modifier modifier,
            BackgroundEditorState state,
            SaveableStateHolder listState,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339895933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 256 : 128)
                : dirty;
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The modifier is materialized against the current composition so that composed
            // modifiers resolve their locals here.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            // The node is created on first insertion and reused afterwards; the setters that
            // follow must run after createNode or useNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            int stateBits = dirty2 & 0x70;
            // 0x40 marks state as stable, so BackgroundItems compares it by instance.
            BackgroundItems(null, state, composerImpl, 0x40 | stateBits);
            Dividers.HorizontalDivider(null, 0.0F, ColorKt.Color(436207616), composerImpl, 384, 3);
            // A weight of 1 with fill true gives the scaffold all height left after the items row
            // and the divider.
            Modifier scaffoldModifier = SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            Modifier.Companion base = Modifier.Companion;
            // state and listState keep the same slot positions in BackgroundScaffold, so their
            // bits pass straight through; landscape is fixed true here.
            BackgroundScaffold(scaffoldModifier, state, listState, true, SizeKt.fillMaxHeight(base, 1.0F),
                    SizeKt.fillMaxHeight(base, 1.0F), composerImpl, dirty2 & 0x380 | (0x36c40 | stateBits));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { BackgroundPage(modifier, state, listState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A row with the icon button, a short vertical divider, then an inner weighted row that
     * spreads the option buttons evenly across the remaining width.
     */
    public static final void BackgroundItems(Modifier modifier, BackgroundEditorState editorState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1965357111);
        // changed | 6 marks the modifier slot as static, so only editorState can make this run.
        int dirty = changed | 6;
        int dirty2 = (changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(editorState) : composerImpl.changedInstance(editorState)) ? 32 : 16)
                : dirty;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            // The local context is cast to Activity, so the panel must be hosted in an Activity
            // context or this cast throws.
            Activity activity = (Activity) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion base = Modifier.Companion;
            // The background is applied before the 22 bottom padding and the 68 height, so the
            // colour fills the whole 68-high row including that padding.
            Modifier rowModifier = SizeModifiers.height(PaddingModifiers.padding(
                    BackgroundModifier.background(SizeModifiers.fillMaxWidth(base, 1.0F), ColorKt.Color(3875536895L), RectangleShapeKt.getRectangleShape()),
                    0.0F, 0.0F, 0.0F, 22.0F, 7), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            int stateBits = dirty2 & 0x70;
            // The click action is rebuilt when the caller reported editorState changed, or when it
            // is marked stable and a different instance arrives.
            int stateChanged = stateBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(editorState)) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || remembered == empty) {
                // This remembered action is the icon button's click.
                remembered = new BackgroundItemsAction(editorState);
                composerImpl.updateRememberedValue(remembered);
            }
            // material3 1.3's six-parameter IconButton: enabled and the interaction source take
            // their defaults (mask 20), the content is static (slot 5).
            IconButtonKt.IconButton((Function0) remembered, RowScopeInstance.INSTANCE.align(PaddingModifiers.paddingSymmetric(base, 12.0F, 0.0F, 2), centerVertically),
                    false, BackgroundPanelParts.iconButtonColors(ColorKt.Color(4282336597L), composerImpl, 0),
                    null, IconContents.DEFAULT, composerImpl, 196608, 20);
            long dividerColor = ColorKt.Color(437196586);
            // The divider is 34 high and centred vertically in the 68-high row.
            Dividers.VerticalDivider(RowScopeInstance.INSTANCE.align(SizeModifiers.height(base, 34.0F), centerVertically), 0.0F, dividerColor, composerImpl, 384, 2);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE.
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // SpaceEvenly leaves equal gaps before, between and after the option buttons.
            MeasurePolicy itemsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composerImpl, 6);
            int itemsKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap itemsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The inner row takes whatever width is left after the icon button and the divider.
            Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, itemsPolicy);
            ComposeSlot.set(composerImpl, setLocals, itemsLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, itemsKeyHash);
            ComposeSlot.set(composerImpl, setModifier, itemsMaterialized);
            // The loop's groups sit in one replace group, so a changed item count replaces only
            // this part.
            composerImpl.startReplaceGroup(-335769163);
            // Every option gets its own remembered click action, rebuilt when the state, the
            // activity or that item changes.
            for (BgFuncItem item : (List<BgFuncItem>) editorState.backgroundItems) {
                Modifier itemModifier = PaddingModifiers.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                // An option is shown selected when its id equals the state's selected option
                // value.
                boolean selected = editorState.selectedTab.getIntValue() == item.function;
                int icon = item.icon;
                int selectedIcon = item.selectedIcon;
                // Each item's title is resolved from its string resource id on every pass.
                String label = StringResources_androidKt.stringResource(item.title, composerImpl, 0);
                boolean clickChanged = (stateBits == 32 || (dirty2 & 0x40) != 0 && composerImpl.changedInstance(editorState))
                        | composerImpl.changedInstance(activity) | composerImpl.changedInstance(item);
                // Remembered slots are taken by position, so each item keeps its click action
                // while the list order stays the same.
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new OptionClickAction(editorState, activity, item);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // Defaults mask 74 sets bits 1, 3 and 6, so enabled, colors and contentPadding
                // take their defaults; the false passed for enabled is replaced by true. Bit 5
                // (0x20) is clear, so each item's own selectedIcon is kept.
                BackgroundOption(itemModifier, false, selected, null, icon, selectedIcon, null, label, (Function0) rememberedClick, composerImpl, 6, 74);
            }
            // Closes the option replace group and both row nodes opened above.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            // After a full run the restart passes the base modifier; a skipped run passes back the
            // one it was given.
            usedModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = usedModifier;
            endRestartGroup.updateScope((c, f) -> { BackgroundItems(restartModifier, editorState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A column for portrait: the scaffold first at full width, with its second modifier 200 high,
     * then a divider, then the items row.
     */
    public static final void BackgroundLayout(BackgroundEditorState state, SaveableStateHolder selectable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(684479367);
        Modifier.Companion base = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            // The modifier is always the base one, but its slot is still checked so the dirty
            // layout matches.
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(selectable) : composerImpl.changedInstance(selectable)) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier scaffoldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Modifier primaryModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Modifier secondaryModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 200.0F);
            int stateBits = dirty & 0x70;
            // landscape is false here, and 0x36c46 marks the modifier slots static and state
            // stable, leaving listState's bits to pass through.
            BackgroundScaffold(scaffoldModifier, state, selectable, false, primaryModifier, secondaryModifier, composerImpl,
                    0x36c46 | stateBits | dirty & 0x380);
            Dividers.HorizontalDivider(null, 0.0F, ColorKt.Color(436207616), composerImpl, 384, 3);
            // The items row comes last in portrait, so it sits at the bottom of the panel.
            BackgroundItems(null, state, composerImpl, 0x40 | stateBits);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reuses the same state and holder with bit 0 forced, so the body runs
            // again.
            endRestartGroup.updateScope((c, f) -> { BackgroundLayout(state, selectable, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
