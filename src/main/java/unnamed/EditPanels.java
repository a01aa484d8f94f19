/*
 * Builds an editing panel with Jetpack Compose for a clone tool, a membership purchase banner, and
 * a few helpers for kotlinx.serialization JSON polymorphism plus one event-timing helper.
 * drawModeContent picks either the function panel or the stamp panel from its mode argument. The
 * stamp panel calls drawTogglePanel, then lays out a tool row and a row of two clickable mode
 * labels. drawSizeSliders feeds three drawSliderRow calls, and drawMembershipBanner loads purchase
 * data into produced state, which drives drawCommodityList and, through it, drawCommodityItem. All
 * composables share one pattern: compute dirty flags, run or skip the body, then register a
 * restart lambda; every node is opened with startNode and must be closed by a matching
 * endGroup(true).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.ReflectionFactory;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.ralbenex.commont.unlockVip.Commodity;
import com.zalnero.removal.R;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.json.JsonEncodingException;
import androidx.compose.runtime.IntState;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Static holder of composables and helpers; nothing here keeps per-instance state, so every method
 * is called through the class.
 */
abstract public class EditPanels {
    /**
     * Fills the width with a top-start box that holds two animated sections, one for brush
     * settings and one for mirror settings. Both read CloneState through its snapshot holders, so
     * changing showBrushSettings or the mirror flag recomposes this group.
     */
    public static final void drawTogglePanel(CloneState state, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-308724402);
        int dirty;
        // When the caller's bits 1-2 are zero, the caller did not report whether state changed, so
        // the composer compares it. Bit 3 (value 8) chooses comparison by instance instead of by
        // equals. The result puts 4 ("changed") or 2 ("same") in the slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when bit 0 is clear and the state slot reads 2. Example: dirty
        // = 2 gives (2 & 3) == 2, so skipToGroupEnd reuses the last output; dirty = 4 or 12 gives
        // a value other than 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier boxModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and current locals are read before startNode so they describe this
            // position in the composition and not the new node's contents.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, boxModifier);
            // When inserting, a new layout node is created from the constructor; otherwise the
            // existing node at this slot is reused. The setters that follow update only the
            // properties whose values differ, and the same order (policy, locals, key hash,
            // reconcile, modifier) is kept for every node in this file.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Example: with showBrushSettings true and mirror inactive the first section is
            // visible; once mirror turns active, this is false and the second section's condition
            // is true, so the two conditions never hold at once.
            boolean showSliders = (Boolean) state.showBrushSettings.getValue() && !state.isMirrorActive();
            EnterAnimation enter = EnterAnimation.DEFAULT;
            ExitAnimation exit = ExitAnimation.DEFAULT;
            // The content lambda is remembered under a fixed key, so the same lambda object
            // survives recompositions instead of being recreated and forcing the animated section
            // to recompose.
            Visibility.animated(showSliders, null, enter, exit, null,
                    ComposableLambdas.remember(1528403760, new CloneStateContent(state, (byte) 0), composer), composer,
                    196608, 18);
            Visibility.animated(state.isMirrorActive(), null, enter, exit, null,
                    ComposableLambdas.remember(1155848857, new CloneStateContent(state, (byte) 1), composer), composer,
                    196608, 18);
            // Closes the box node opened by startNode above; dropping it would leave the group
            // stack unbalanced for everything composed after this call.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside read observable state. Otherwise the
        // lambda lets the runtime re-invoke this function alone with the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(state, changed, (byte) 6));
        }
    }

    /**
     * Lays out a single node with a custom ContainerPolicy and composes the given content inside
     * it. Only the modifier is compared here, so the content slot's flags come entirely from what
     * the caller passes in changed.
     */
    public static final void drawContainer(Modifier modifier, ComposableBlock content, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-1590846860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x493 checks bit 0 and the low bit of each slot; 1170 is that mask with bit 0
        // clear. The body is skipped only when bit 0 is clear and each of those slot bits is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The policy is created only when the slot is empty and is read back on later passes.
            // Keeping the same policy object means the node does not see a new measure policy on
            // every recomposition.
            Object cachedPolicy = composer.rememberedValue();
            if (cachedPolicy == ComposerSlots.EMPTY) {
                cachedPolicy = new ContainerPolicy();
                composer.updateRememberedValue(cachedPolicy);
            }
            ContainerPolicy policy = (ContainerPolicy) cachedPolicy;
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Content is invoked only after the node's modifier is set, so it composes as children
            // of this node.
            ComposeSupport.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerRestartLambda(modifier, content, changed));
        }
    }

    /**
     * Draws a column with a divider, a section title, and a full-width container whose content
     * comes from a lambda bound to the clone state. Unlike the other composables, the state
     * comparison here always runs and is ORed into changed without first checking the caller's
     * bits.
     */
    public static final void drawMirrorSection(CloneState state, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(1048395815);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier.Companion empty = Modifier.Companion;
            Modifier materialized = ComposedModifiers.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            long dividerColor = ColorKt.Color(603979776);
            // The divider gets 8 of top padding; the trailing 13 is the default mask passed along
            // with padding, telling it which of the four sides were left at their defaults.
            Dividers.divider(PaddingModifiers.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 390, 2);
            String title = Strings.stringResource(composer, R.string.clone_mirror_settings);
            long fontSize = TextUnitKt.getSp(13);
            long textColor = Palette.PRIMARY_TEXT;
            FontWeights weight = FontWeights.MEDIUM;
            // The title has 20 start padding and 12 above and below, so it lines up with the
            // 18-padded container that follows only approximately; both values are fixed here.
            TextComposables.text(title, PaddingModifiers.padding(empty, 20.0F, 12.0F, 0.0F, 12.0F, 4), textColor, null, fontSize,
                    weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262056);
            // The container fills the width with 18 of horizontal padding, and its content lambda
            // is remembered under a fixed key so it is the same object across passes.
            drawContainer(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 18.0F, 0.0F, 2),
                    ComposableLambdas.remember(-1663237137, new CloneStateLambda(state, (byte) 3), composer), composer, 3510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloneStateLambda(state, changed, (byte) 4));
        }
    }

    /**
     * Chooses one of two panels from an int mode: 1 selects the function panel, and any other
     * value, including 0 and out-of-range numbers, selects the stamp panel. All three parameters
     * are compared on every call.
     */
    public static final void drawModeContent(Modifier modifier, CloneState state, int mode, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-173353496);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInt(mode) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the low bit of the three slots; 146 is the same bits without
        // bit 0. The body is skipped only when all three arguments read "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (mode == 1) {
                // Each branch sits in its own replace group with its own key, so switching mode
                // discards the old panel's slots instead of trying to reuse them for the other
                // panel.
                composer.startReplaceGroup(-1823133834);
                // The flags pass the modifier bits (0xe) and the state bits (0x70) through
                // unchanged and add 0x40. Because 0x40 is set, the child compares state with
                // changedInstance whenever it has to compare at all.
                drawCloneFunctionPanel(modifier, state, composer, dirty & 0x70 | (dirty & 0xe | 0x40));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1823060457);
                drawCloneStampPanel(modifier, state, composer, dirty & 0x70 | (dirty & 0xe | 0x40));
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierStateLambda(modifier, state, mode, changed));
        }
    }

    /**
     * Fills the available space with a background column centered horizontally. It holds a tab row
     * that switches clone mode, a padded container, a spacer, and an animated section shown while
     * mirror is active.
     */
    public static final void drawCloneFunctionPanel(Modifier modifier, CloneState state, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(784142934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // State is compared only if the caller left bits 4-5 at zero. Bit 6 (0x40) selects
        // instance comparison, and the result is 32 ("changed") or 16 ("same").
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier panelModifier = BackgroundModifier.background(SizeKt.fillMaxSize(modifier, 1.0F),
                    state.colors.panelBackground, Shapes.RECTANGLE);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, panelModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion empty = Modifier.Companion;
            // The tab row is capped at 300 wide and then takes 0.8 of that cap or of the parent.
            // Example: a 400-wide parent gives a cap of 300 and a tab width of 240; a 200-wide
            // parent gives 160. It also gets 20 of vertical padding and a height of 32.
            Modifier tabModifier = SizeModifiers.height(PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(empty, 0.0F, 300.0F, 1), 0.8F), 0.0F, 20.0F, 1), 32.0F);
            Resources resources = (Resources) composer.consume(Locals.RESOURCES);
            // The two titles are read from Resources only when the slot is empty, so later
            // recompositions of this group reuse the first list rather than reading the strings
            // again.
            Object cachedTitles = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            if (cachedTitles == emptySlot) {
                cachedTitles = Lists.listOf(new String[]{resources.getString(R.string.label_function_clone),
                        resources.getString(R.string.label_clone_Stamp)});
                composer.updateRememberedValue(cachedTitles);
            }
            List titles = (List) cachedTitles;
            // Any cloneMode other than 0 maps to the second tab, so the tab row only ever receives
            // index 0 or 1.
            int selectedTab = state.cloneMode.getIntValue() == 0 ? 0 : 1;
            // The select lambda is rebuilt when the state slot reads exactly 32 or, with instance
            // comparison flagged by 0x40, when changedInstance reports a new object. Otherwise the
            // remembered lambda is reused.
            int stateChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state) ? 1 : 0;
            Object onSelect = composer.rememberedValue();
            if (stateChanged != 0 || onSelect == emptySlot) {
                onSelect = new CloneStateLambda(state, (byte) 1);
                composer.updateRememberedValue(onSelect);
            }
            // The remembered select callback is passed to the tab row; rebuilding it only when
            // state changes keeps the tab row from seeing a new callback on every pass.
            TabSwitchers.tabRow(tabModifier, titles, null, selectedTab, (Action2) onSelect, composer, 6, 4);
            drawContainer(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 18.0F, 8.0F),
                    ComposableLambdas.remember(168323982, new CloneStateLambda(state, (byte) 2), composer), composer, 3510);
            Spacers.spacer(composer, PaddingModifiers.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            // The mirror section's content is a remembered lambda bound to the same state. It
            // animates in and out as isMirrorActive flips, and its position after the spacer fixes
            // where it appears.
            ColumnVisibility.animated(state.isMirrorActive(), null, null, null, null, null,
                    ComposableLambdas.remember(-552674545, new StateContentLambda(state, (byte) 2), composer), composer,
                    1572864, 62);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierStateLambda(modifier, state, changed, (byte) 1));
        }
    }

    /**
     * Builds the stamp panel as a column: the toggle panel, a row of tool items, a divider, and a
     * 56-high row with two clickable mode labels. The node setters and constructor are fetched
     * once at the top and reused for all three nodes.
     */
    public static final void drawCloneStampPanel(Modifier modifier, CloneState state, Composer handle, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical top = Alignment.Companion.getTop();
        Integer two = 2;
        Integer three = 3;
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(1576296912);
        Integer one = 1;
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifierDirty = changed;
        }
        // The state comparison is skipped when the caller already set bits 4-5, exactly as in the
        // function panel. With 0x40 set it compares by instance.
        int dirty = (changed & 0x30) == 0
                ? modifierDirty | (((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16)
                : modifierDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, columnPolicy);
            ComposeSlot.set(composer, setLocals, locals);
            // setKeyHash replaces the separate key-hash set and reconcile steps used in the other
            // functions; it receives the composer twice and the same setter.
            ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, materialized);
            // Moves the state slot (bits 4-6) down to the toggle panel's first slot and adds 8 so
            // the toggle panel compares by instance. Example: state bits 32 gives 32 >> 3 = 4,
            // masked to 4, ORed with 8 = 12; the toggle panel sees nonzero bits 1-2, uses 12 as
            // is, and runs its body because 12 & 3 is not 2.
            drawTogglePanel(state, composer, dirty >> 3 & 0xe | 8);
            Modifier.Companion empty = Modifier.Companion;
            Modifier toolRowBase = SizeModifiers.fillMaxWidth(empty, 1.0F);
            ToggleRowState colors = state.colors;
            IntState selectedTool = state.selectedTool;
            IntState cloneMode = state.cloneMode;
            long panelBackground = colors.panelBackground;
            ShapeRect rectangle = Shapes.RECTANGLE;
            Modifier toolRowModifier = PaddingModifiers.paddingSymmetric(
                    BackgroundModifier.background(toolRowBase, panelBackground, rectangle), 0.0F, 4.0F, 1);
            // Tool items are spaced evenly across the full-width row, which has the panel
            // background and 4 of vertical padding.
            MeasurePolicy toolRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), top, composer, 6);
            int toolRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap toolRowLocals = composer.currentLocals();
            Modifier toolRowMaterialized = ComposedModifiers.materialize(composer, toolRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, toolRowPolicy);
            ComposeSlot.set(composer, setLocals, toolRowLocals);
            ComposeSupport.setKeyHash(toolRowKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, toolRowMaterialized);
            boolean stampMode;
            if (cloneMode.getIntValue() == 1) {
                stampMode = true;
            } else {
                stampMode = false;
            }
            // changedBoolean stores the current stampMode in a slot, so the remembered modes array
            // is rebuilt whenever the mode flips, and otherwise on first composition only.
            boolean modeChanged = composer.changedBoolean(stampMode);
            Object cachedModes = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            if (modeChanged || cachedModes == emptySlot) {
                // the stamp mode has no entry for tool 0
                if (stampMode) {
                    cachedModes = new Integer[]{one, two, three};
                } else {
                    cachedModes = new Integer[]{0, one, two, three};
                }
                composer.updateRememberedValue(cachedModes);
            }
            Integer[] modes = (Integer[]) cachedModes;
            // The loop runs inside one replace group; the number of items (three or four) can
            // differ between passes, and each item's remembered slots stay grouped under this key.
            composer.startReplaceGroup(1318634107);
            for (Integer boxedMode : modes) {
                int mode = boxedMode;
                boolean selected;
                // Item 3 reflects the mirror flag rather than the selected tool. For the other
                // items, when the selected tool is 3 the previous tool decides. Example:
                // selectedTool 3 and previousTool 1 mark item 1 selected, and item 3 too if mirror
                // is active.
                if (mode == 3) {
                    selected = state.isMirrorActive();
                } else if (selectedTool.getIntValue() == 3 ? state.previousTool.getIntValue() == mode
                        : selectedTool.getIntValue() == mode) {
                    selected = true;
                } else {
                    selected = false;
                }
                boolean enabled;
                // Items 1 and 2 are enabled by their own snapshot flags. Item 3 is disabled only
                // while tool 2 is selected, and item 0 is always enabled.
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode == 3 && selectedTool.getIntValue() == 2) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = (Boolean) state.toolTwoEnabled.getValue();
                    }
                } else {
                    enabled = (Boolean) state.toolOneEnabled.getValue();
                }
                long disabledColor = colors.disabledColor;
                int icon = ToggleRowState.iconFor(mode, selected);
                int label = ToggleRowState.labelFor(mode);
                // A disabled item uses the disabled color for both its tint and its label color.
                // An enabled item passes a null label color and takes its tint from the selection.
                long tint = enabled ? colors.contentColor(selected) : disabledColor;
                Object labelColor = !enabled ? PackedColor.box(disabledColor) : null;
                // The non-short-circuit | makes changedInt(mode) run on every iteration. Each call
                // uses a slot, so skipping it when the state check is already true would shift the
                // slot sequence between passes.
                boolean clickChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state))
                        | composer.changedInt(mode);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == emptySlot) {
                    // The click lambda captures both state and this mode, so it is rebuilt when
                    // either changes; with an unchanged state and mode the remembered instance is
                    // reused.
                    onClick = new CloneModeLambda(state, mode, (byte) 5);
                    composer.updateRememberedValue(onClick);
                }
                ToolItems.item(empty, icon, label, tint, labelColor, enabled, (Action0) onClick, composer, 6, 0);
            }
            // Closes the loop's replace group and then the tool row node, in that order, to match
            // the order in which they were opened.
            composer.endGroup(false);
            composer.endGroup(true);
            // The divider is drawn with its default modifier, which the default mask 3 requests,
            // and only the color is given.
            Dividers.divider(null, 0.0F, ColorKt.Color(252647210), composer, 384, 3);
            Modifier switchRowModifier = BackgroundModifier.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 56.0F), colors.panelBackground, rectangle);
            MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), top, composer, 6);
            int switchRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap switchRowLocals = composer.currentLocals();
            Modifier switchRowMaterialized = ComposedModifiers.materialize(composer, switchRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, switchRowPolicy);
            ComposeSlot.set(composer, setLocals, switchRowLocals);
            ComposeSupport.setKeyHash(switchRowKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, switchRowMaterialized);
            String cloneLabel = Strings.stringResource(composer, R.string.label_function_clone);
            FontWeights weight = FontWeights.SEMI_BOLD;
            // The first label takes the selected color when cloneMode is 0 and the second when
            // cloneMode is 1; any other cloneMode leaves both unselected.
            long cloneColor = colors.contentColor(cloneMode.getIntValue() == 0);
            long cloneFontSize = TextUnitKt.getSp(12);
            int stateBits = dirty & 0x70;
            // Both click lambdas depend only on state, so each is rebuilt when the state slot
            // reads 32 or, with 0x40 set, when changedInstance reports a new object.
            int cloneClickChanged = stateBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object onCloneClick = composer.rememberedValue();
            if (cloneClickChanged != 0 || onCloneClick == emptySlot) {
                onCloneClick = new CloneStateClick(state, (byte) 4);
                composer.updateRememberedValue(onCloneClick);
            }
            TextComposables.text(cloneLabel,
                    PaddingModifiers.paddingSymmetric(Clickables.clickable(empty, false, null, null, null, (Action0) onCloneClick, 15), 20.0F, 12.0F),
                    cloneColor, null, cloneFontSize, weight, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            String stampLabel = Strings.stringResource(composer, R.string.label_clone_Stamp);
            long stampColor = colors.contentColor(cloneMode.getIntValue() == 1);
            long stampFontSize = TextUnitKt.getSp(12);
            int stampClickChanged = stateBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object onStampClick = composer.rememberedValue();
            if (stampClickChanged != 0 || onStampClick == emptySlot) {
                onStampClick = new CloneStateClick(state, (byte) 5);
                composer.updateRememberedValue(onStampClick);
            }
            TextComposables.text(stampLabel,
                    PaddingModifiers.paddingSymmetric(Clickables.clickable(empty, false, null, null, null, (Action0) onStampClick, 15), 20.0F, 12.0F),
                    stampColor, null, stampFontSize, weight, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            // The first call closes the label row and the second closes the outer column opened at
            // the top of the body.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierStateLambda(modifier, state, changed, (byte) 2));
        }
    }

    /**
     * Draws one clickable card for a commodity. Its accent color and a 2-wide border depend on
     * selected, and its content is a remembered lambda bound to the commodity and accent. Each of
     * the four parameters is compared unless the caller's flags already say whether it changed.
     */
    public static final void drawCommodityItem(Modifier modifier, Commodity commodity, boolean selected, CommodityItem layout,
            Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(1355931929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(commodity) : composer.changedInstance(commodity)) ? 32 : 16;
        }
        // Booleans are compared by value in slot 3, giving 256 for "changed" and 128 for "same".
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(layout) : composer.changedInstance(layout)) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long accent;
            // The selected flag alone picks between the two accent colors; both are fixed values.
            if (selected) {
                accent = ColorKt.Color(4282217471L);
            } else {
                accent = ColorKt.Color(3423541034L);
            }
            // The click lambda is rebuilt when either layout or commodity changed. Example: the
            // layout slot reading 2048 makes the first term 1, so a new CommodityClickLambda is
            // stored even if the commodity is the same.
            int clickChanged = ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(layout)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(commodity) ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == ComposerSlots.EMPTY) {
                onClick = new CommodityClickLambda(layout, commodity, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            Modifier cardModifier = Clickables.clickable(modifier, false, null, null, null, (Action0) onClick, 15);
            long cardBackground = ColorKt.Color(4294310655L);
            // A border is built only for a selected card; unselected cards get null and so draw no
            // border.
            Cards.card(cardModifier, RoundedShapes.rounded(8.0F), cardBackground, accent, 0.0F, 0.0F,
                    selected ? Borders.border(accent, 2.0F) : null,
                    ComposableLambdas.remember(1735114462, new CommodityContent(commodity, accent), composer), composer, 12583296, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommodityItemRestart(modifier, commodity, selected, layout, changed, (byte) 8));
        }
    }

    /**
     * Lays out a 74-high row of equally weighted cards spaced 14 apart and centered vertically.
     * When the layout is null or has no commodities, it shows three shimmering placeholders in
     * their place. Only the layout parameter is compared here.
     */
    public static final void drawCommodityList(Modifier modifier, CommodityItem layout, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-1310019215);
        int dirty = changed | (composer.changedInstance(layout) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A null layout yields a null list, which leads to the placeholder branch below.
            List commodities = layout != null ? layout.commodities : null;
            Modifier rowModifier = SizeModifiers.height(modifier, 74.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacingLambda((byte) 12)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Collection items = (Collection) commodities;
            // The non-empty branch is reached only when layout is non-null, because items is
            // non-null only then; that is why layout.selected() can be called without a null
            // check.
            if (items != null && !items.isEmpty()) {
                composer.startReplaceGroup(-1123100389);
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    Commodity commodity = (Commodity) commodities.get(index);
                    // areEqual compares the two ids with null tolerance, so a card counts as
                    // selected when its id equals the id of the layout's selected commodity.
                    boolean isSelected = Intrinsics.areEqual(layout.selected().getId(), commodity.getId());
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Each card gets weight 1 and full height, so N cards split the row width
                    // evenly after the 14 gaps. The flags move this function's layout bits (4-6)
                    // up to the item's layout slot (10-12) and add 0x1000 for instance comparison.
                    // Example: layout bits 32 shifted by 6 gives 2048, which the item reads as
                    // "changed".
                    drawCommodityItem(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                            commodity, isSelected, layout,
                            composer, Commodity.$stable << 3 | 0x1000 | dirty << 6 & 0x1c00);
                }
                composer.endGroup(false);
            } else {
                // shimmering placeholders while the commodities are not loaded
                composer.startReplaceGroup(-1123685111);
                // Exactly three placeholders are drawn, each weighted 1 like a real card, so the
                // row keeps the same layout while loading.
                for (int index = 0; index < 3; index++) {
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    Modifier placeholderModifier = SizeKt.fillMaxHeight(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                    long baseColor = PackedColor.LIGHT_GRAY;
                    RoundedShape shape = RoundedShapes.rounded(8.0F);
                    long highlightColor = PackedColor.White;
                    ShimmerSpec spec = (ShimmerSpec) ShimmerDefaults.SPEC.getValue();
                    // Each placeholder is a spacer with an 8-rounded gray placeholder and a white
                    // shimmer highlight. The 0.6 value is passed to ShimmerHighlight as is.
                    Spacers.spacer(composer, Placeholders.placeholder(placeholderModifier, true, baseColor, shape,
                            new ShimmerHighlight(highlightColor, spec, 0.6F)));
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierItemRestart(modifier, layout, changed, (byte) 22));
        }
    }

    /**
     * Shows a membership purchase banner. It produces purchase data from the repository into a
     * state, derives the commodity layout and selection from it, and renders text, an image, the
     * commodity list, a purchase button and a close icon. A remembered loading flag, which starts
     * true, is shared by the load task, the purchase click and the close click.
     */
    public static final void drawMembershipBanner(CommodityRepository repository, Action1 onStateChanged, Action1 onError,
            Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-678128945);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onStateChanged) ? 32 : 16)
                | (composer.changedInstance(onError) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The loading state is created once per slot, starting at TRUE with structural
            // equality, so writing the same value again does not trigger recomposition.
            Object cachedLoading = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            if (cachedLoading == emptySlot) {
                cachedLoading = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedLoading);
            }
            MutableValue loading = (MutableValue) cachedLoading;
            // The request carries 1 only when neither the repository flag nor the current user's
            // flag is set, and 0 otherwise. The produced state is keyed by this request, so a
            // change in either flag starts a new production.
            LoadRequest request = !repository.vipUnlocked && !UserSession.INSTANCE.currentUser().isVip()
                    ? new LoadRequest((byte) 1) : new LoadRequest((byte) 0);
            // The load task is rebuilt when the repository or onStateChanged changes. onError is
            // not part of this key because the task does not capture it.
            int repositoryChanged = (dirty & 0xe) != 4 && !composer.changedInstance(repository) ? 0 : 1;
            int stateCallbackBits = dirty & 0x70;
            int loadChanged = repositoryChanged | (stateCallbackBits == 32 ? 1 : 0);
            Object loadTask = composer.rememberedValue();
            if (loadChanged != 0 || loadTask == emptySlot) {
                loadTask = new CommodityLoadTask(repository, onStateChanged, loading, null);
                composer.updateRememberedValue(loadTask);
            }
            // labelState is the produced state; the purchase button's title and subtitle read it,
            // and the commodity layout is derived from it.
            MutableValue labelState = StateProducers.produce(composer, (Action2) loadTask, request);
            Object cachedItem = composer.rememberedValue();
            // The derived commodity layout is created once per slot; after that it updates through
            // the snapshot reads of labelState rather than by being recreated.
            if (cachedItem == emptySlot) {
                cachedItem = DerivedStates.derive(new StateDerivation(labelState, (byte) 12));
                composer.updateRememberedValue(cachedItem);
            }
            DerivedValue itemState = (DerivedValue) cachedItem;
            Modifier.Companion empty = Modifier.Companion;
            Modifier outerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, outerModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer, setPolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer, setKeyHash, boxedKeyHash);
            ComposeSlot.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer, setModifier, materialized);
            Modifier cardBase = SizeModifiers.fillMaxWidth(empty, 1.0F);
            long white = PackedColor.White;
            // The card is white with 12 rounded corners and 12 inner padding, and it takes weight
            // 1 in the outer column so it fills the space left above the close icon.
            Modifier cardModifier = ComposeSupport.weight(1.0F, false,
                    PaddingModifiers.padding(BackgroundModifier.background(cardBase, white, RoundedShapes.rounded(12.0F)), 12.0F));
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap cardLocals = composer.currentLocals();
            Modifier cardMaterialized = ComposedModifiers.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, cardPolicy);
            ComposeSlot.set(composer, setLocals, cardLocals);
            ComposeSupport.setKeyHash(cardKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, cardMaterialized);
            Modifier headerModifier = AlignModifiers.align(centerHorizontally, PaddingModifiers.padding(empty, 15.0F, 4.0F, 15.0F, 0.0F, 8));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, headerPolicy);
            ComposeSlot.set(composer, setLocals, headerLocals);
            ComposeSupport.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, headerMaterialized);
            String headline = Strings.stringResource(composer, R.string.pe_effect_super_resolution_content1);
            long headlineSize = TextUnitKt.getSp(14);
            FontWeights medium = FontWeights.MEDIUM;
            StyledText.text(headline, null, ColorKt.Color(3423541034L), headlineSize, medium, 0L, 0, 0L, 0, false, 1, null, 0L,
                    new TextOptions(), composer, 200064, 1575936,
                    57298);
            int painterStable;
            // painterStable is assigned inside this argument list and read again for the close
            // icon further down, so this call must stay before that one for the variable to be
            // definitely assigned.
            Images.image(Painters.painterResource(R.drawable.icon_start_tip, composer, 0), null, SizeModifiers.size(empty, 20.0F), null,
                    null, 0.0F, null, composer,
                    (painterStable = ImagePainter.$stable) | 0x1b0, 120);
            // Closes the header row, so the description that follows belongs to the card column
            // and not the row.
            composer.endGroup(true);
            String description = Strings.stringResource(composer, R.string.pe_effect_super_resolution_content2);
            Modifier descriptionModifier = AlignModifiers.align(centerHorizontally, PaddingModifiers.padding(empty, 15.0F, 0.0F, 15.0F, 0.0F, 10));
            long descriptionSize = TextUnitKt.getSp(14);
            TextOptions descriptionOptions = new TextOptions();
            StyledText.text(description, descriptionModifier, ColorKt.Color(3423541034L), descriptionSize, medium, 0L, 3, 0L, 0,
                    false, 2, null, 0L, descriptionOptions, composer, 200064, 1575936, 56784);
            Integer previewImage = R.drawable.ic_super_resolution;
            Modifier previewModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(new LayoutWeightElement(1.0F, false), 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            Alignment center = Alignment.Companion.getCenter();
            // The preview image is weighted 1 inside the card, takes the full width, and is scaled
            // to fit the width under 16 of top padding.
            AsyncImages.image(previewImage, null, previewModifier.then(new ImageClip()), null, ContentScales.FIT_WIDTH, 0.0F, null,
                    composer, 1572912, 0, 1976);
            String membershipTitle = Strings.stringResource(composer, R.string.join_membership);
            Modifier membershipModifier = AlignModifiers.align(centerHorizontally, PaddingModifiers.padding(empty, 40.0F, 16.0F, 40.0F, 0.0F, 8));
            long membershipSize = TextUnitKt.getSp(15);
            TextComposables.text(membershipTitle, membershipModifier, ColorKt.Color(3423541034L), null, membershipSize, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 261096);
            String benefits = Strings.stringResource(composer, R.string.pe_effect_super_resolution_content3);
            Modifier benefitsModifier = AlignModifiers.align(centerHorizontally, PaddingModifiers.padding(empty, 15.0F, 8.0F, 15.0F, 0.0F, 8));
            long benefitsSize = TextUnitKt.getSp(13);
            TextOptions benefitsOptions = new TextOptions();
            StyledText.text(benefits, benefitsModifier, ColorKt.Color(3423541034L), benefitsSize, null, 0L, 3, 0L, 0, false, 2,
                    null, 0L, benefitsOptions, composer, 3456, 1575936,
                    56816);
            // The list receives the derived layout's current value, which may be null before
            // loading finishes; in that case the list shows its placeholders.
            drawCommodityList(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13),
                    (CommodityItem) itemState.getValue(), composer, 70);
            // The selection is derived from the layout state once per slot. The renewal tip is
            // composed only when it yields a non-null commodity.
            Object cachedSelection = composer.rememberedValue();
            if (cachedSelection == emptySlot) {
                cachedSelection = DerivedStates.derive(new StateDerivation(itemState, (byte) 13));
                composer.updateRememberedValue(cachedSelection);
            }
            String renewalTip;
            if ((Commodity) ((DerivedValue) cachedSelection).getValue() != null) {
                renewalTip = TextHelpers.groupedString(composer, 1977469856, R.string.pe_effect_auto_renewal_subscription_tip,
                        composer, false);
            } else {
                // The empty replace group keeps the else branch occupying a group, like the branch
                // above, and the tip text becomes empty while no commodity is selected.
                composer.startReplaceGroup(1172095715);
                composer.endGroup(false);
                renewalTip = "";
            }
            long tipColor = ColorKt.Color(2148472618L);
            long tipSize = TextUnitKt.getSp(11);
            TextComposables.text(renewalTip, SizeModifiers.wrapContent(SizeModifiers.heightIn(
                    PaddingModifiers.padding(new HorizontalAlignModifier(centerHorizontally), 0.0F, 10.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 3),
                    tipColor, null, tipSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            // The button is 50 high with 50-percent rounding, so each corner radius is 25 and the
            // ends are fully round.
            Modifier buttonBase = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(empty, 2.0F, 10.0F, 2.0F, 0.0F, 8), 1.0F), 50.0F), ColorKt.Color(4281817848L),
                    RoundedShapes.roundedPercent(50));
            // The purchase lambda is rebuilt when labelState changes or the onError slot reads
            // 256. Both branches leave loadingState pointing at the same remembered loading state.
            boolean errorCallbackChanged = (dirty & 0x380) == 256;
            boolean purchaseChanged = composer.changed(labelState) | errorCallbackChanged;
            Object onPurchase = composer.rememberedValue();
            MutableValue loadingState;
            if (!purchaseChanged && onPurchase != emptySlot) {
                loadingState = loading;
            } else {
                onPurchase = new PurchaseClickLambda(onError, loadingState = loading, labelState, (byte) 0);
                composer.updateRememberedValue(onPurchase);
            }
            Modifier buttonModifier = Clickables.clickable(buttonBase, false, null, null, null, (Action0) onPurchase, 15);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap buttonLocals = composer.currentLocals();
            Modifier buttonMaterialized = ComposedModifiers.materialize(composer, buttonModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setPolicy, buttonPolicy);
            ComposeSlot.set(composer, setLocals, buttonLocals);
            ComposeSupport.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, buttonMaterialized);
            // While loading is true the button shows a circular progress indicator; otherwise it
            // shows a column with the title and an optional subtitle. Each case sits in its own
            // replace group.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-649074279);
                Modifier progressModifier = SizeModifiers.size(PaddingModifiers.padding(empty, 0.0F, 48.0F, 0.0F, 0.0F, 13), 84.0F);
                ProgressIndicators.circular(BoxScopeInstance.INSTANCE.align(progressModifier, center), ColorKt.Color(4282217471L),
                        8.0F, 0L, 1, 0.0F, composer, 432, 40);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-648627259);
                MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                int labelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalsMap labelLocals = composer.currentLocals();
                Modifier labelMaterialized = ComposedModifiers.materialize(composer, empty);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setPolicy, labelPolicy);
                ComposeSlot.set(composer, setLocals, labelLocals);
                ComposeSupport.setKeyHash(labelKeyHash, composer, setKeyHash, composer);
                ComposeSlot.set(composer, setModifier, labelMaterialized);
                TextComposables.text(((PurchaseLabel) labelState.getValue()).title(composer), empty, white, null, TextUnitKt.getSp(14), medium,
                        0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1597872, 0, 261032);
                Context context = (Context) composer.consume(Locals.CONTEXT);
                // The subtitle is computed from the current Context, and it is drawn only when it
                // is non-empty and not blank.
                String subtitle = ((PurchaseLabel) labelState.getValue()).subtitle(context);
                if (subtitle.length() > 0 && !StringChecks.isBlank(subtitle)) {
                    composer.startReplaceGroup(1610542951);
                    TextComposables.text(subtitle, PaddingModifiers.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), white, null,
                            TextUnitKt.getSp(11), null, 0L, new TextAlignment(3), 0L, 0,
                            false, 0, 0, null, null, composer, 25008, 0, 261096);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1610876263);
                    composer.endGroup(false);
                }
                // These four calls close, in order, the label column, the replace group, the
                // button box and the card column, matching the order in which they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
            ImagePainter closeIcon = Painters.painterResource(R.drawable.icon_sign_in_close, composer, 0);
            Modifier closeModifier = SizeModifiers.size(PaddingModifiers.padding(empty, 0.0F, 46.0F, 0.0F, 0.0F, 13), 32.0F);
            // The close lambda is rebuilt only when the onStateChanged slot reads 32; it also
            // captures the shared loading state.
            int closeChanged = stateCallbackBits == 32 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            if (closeChanged != 0 || onClose == emptySlot) {
                onClose = new CloseClickLambda(onStateChanged, loadingState, (byte) 3);
                composer.updateRememberedValue(onClose);
            }
            Images.image(closeIcon, null, Clickables.clickable(closeModifier, false, null, null, null, (Action0) onClose, 15), null,
                    null, 0.0F, null, composer, painterStable | 0x30,
                    120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerRestartLambda(repository, onStateChanged, onError, changed, (byte) 0));
        }
    }

    /**
     * Draws a row of four mirror options, numbered 0 to 3. Each has a fixed icon and label, and
     * its tint comes from a derived selection state. Clicking an option runs a lambda bound to the
     * state and that option's number.
     */
    public static final void drawMirrorOptions(CloneState state, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-377979733);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier rowBase = SizeModifiers.fillMaxWidth(empty, 1.0F);
            ToggleRowState colors = state.colors;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    BackgroundModifier.background(rowBase, colors.sectionBackground, Shapes.RECTANGLE), 0.0F, 6.0F, 1);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Object cachedModes = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            // The modes array is fixed and created once, so loop position i always holds mode i;
            // this is what lets the per-position derived state below stay valid.
            if (cachedModes == emptySlot) {
                cachedModes = new Integer[]{0, 1, 2, 3};
                composer.updateRememberedValue(cachedModes);
            }
            Integer[] modes = (Integer[]) cachedModes;
            composer.startReplaceGroup(-64118519);
            for (Integer boxedMode : modes) {
                int mode = boxedMode.intValue();
                Object cachedSelected = composer.rememberedValue();
                // The selection state for each position is derived only when its slot is empty. It
                // is not rebuilt when state changes, and it tracks selection through the snapshot
                // reads inside the derivation.
                if (cachedSelected == emptySlot) {
                    cachedSelected = DerivedStates.derive(new CloneModeLambda(mode, state, (byte) 3));
                    composer.updateRememberedValue(cachedSelected);
                }
                DerivedValue selectedState = (DerivedValue) cachedSelected;
                // Mode 1 maps to the horizontal icon and label, 2 to vertical, 3 to diagonal, and
                // any other value to the none icon and filter_none label.
                int icon = mode != 1
                        ? mode != 2 ? mode != 3 ? R.drawable.ic_mirror_none : R.drawable.ic_mirror_diagonal
                        : R.drawable.ic_mirror_vertical : R.drawable.ic_mirror_horizontal;
                int label = mode != 1
                        ? mode != 2 ? mode != 3 ? R.string.filter_none : R.string.clone_mirror_diagonal
                        : R.string.clone_mirror_vertical : R.string.clone_mirror_horizontal;
                long tint = colors.contentColor((Boolean) selectedState.getValue());
                long labelTint = colors.contentColor((Boolean) selectedState.getValue());
                Object labelColor = PackedColor.box(labelTint);
                // The | operators make changedInt(mode) run on every iteration so each pass uses
                // the same number of slots. The lambda is rebuilt when state or mode changes.
                boolean clickChanged = ((dirty & 0xe) == 4 | composer.changedInstance(state)) | composer.changedInt(mode);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == emptySlot) {
                    onClick = new CloneModeLambda(state, mode, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                ToolItems.item(empty, icon, label, tint, labelColor, false, (Action0) onClick, composer, 6, 32);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloneStateLambda(state, changed, (byte) 0));
        }
    }

    /**
     * Draws a padded column of three slider rows: size, hardness, and opacity. The first two pass
     * defaults 24 so their icons fall back to null; the opacity row supplies two icons and passes
     * defaults 0.
     */
    public static final void drawSizeSliders(CloneState state, Composer handle, int changed) {
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-856478324);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(
                    SizeModifiers.fillMaxWidth(empty, 1.0F), state.colors.sectionBackground, Shapes.RECTANGLE), 18.0F, 0.0F, 2);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier sizeModifier = PaddingModifiers.padding(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            String sizeLabel = Strings.stringResource(composer, R.string.label_photo_size);
            SnappingSlider sizeSlider = state.sizeSlider();
            // Moves this function's state bits (1-3) to bits 19-21, which is drawSliderRow's state
            // slot. 0x200000 makes it compare by instance, and 0x36 sets nonzero bits in the index
            // and modifier slots so it uses them as given instead of comparing.
            int stateBits = dirty << 18 & 0x380000;
            int rowFlags = 0x200036 | stateBits;
            drawSliderRow(0, sizeModifier, sizeLabel, null, null, sizeSlider, state, composer, rowFlags, 24);
            // The hardness slider is read from a snapshot holder, so this call recomposes when
            // that holder changes, whereas the size slider is obtained from a method call on
            // state.
            drawSliderRow(1, PaddingModifiers.padding(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), Strings.stringResource(composer, R.string.label_photo_hardness), null, null,
                    (SnappingSlider) state.hardnessSlider.getValue(), state, composer, rowFlags, 24);
            Modifier opacityModifier = PaddingModifiers.padding(empty, 0.0F, 6.0F, 0.0F, 14.0F, 5);
            String opacityLabel = Strings.stringResource(composer, R.string.filter_opacity);
            ImagePainter crownIcon = Painters.painterResource(R.drawable.icon_vip_crown_tag, composer, 0);
            ImagePainter thumbIcon = Painters.painterResource(R.drawable.icon_vip_thumb, composer, 0);
            SnappingSlider opacitySlider = (SnappingSlider) state.opacitySlider.getValue();
            int painterStable = ImagePainter.$stable;
            // For the opacity row the ImagePainter stability bits are shifted into the icon slots,
            // so the slider row reads both painters through the caller's flags.
            drawSliderRow(2, opacityModifier, opacityLabel, crownIcon, thumbIcon, opacitySlider, state, composer,
                    painterStable << 12 | (painterStable << 9 | 0x36) | 0x200000 | stateBits, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloneStateLambda(state, changed, (byte) 5));
        }
    }

    /**
     * Composes one slider row. Bits 8 and 16 of defaults let the caller omit either icon, and
     * three remembered lambdas (a value formatter, a change callback and a finish callback) are
     * bound to state, slider and index. Each parameter occupies its own three-bit slot in changed
     * and dirty.
     */
    public static final void drawSliderRow(int index, Modifier modifier, String label, ImagePainter leadingIcon, ImagePainter trailingIcon,
            SnappingSlider slider, CloneState state, Composer handle, int changed, int defaults) {
        ImagePainter leading = leadingIcon;
        ImagePainter trailing = trailingIcon;
        ActiveComposer composer = (ActiveComposer) handle;
        composer.startRestartGroup(-703503107);
        // bit flags recording which arguments changed since the last composition
        int dirty;
        // Every slot follows the same rule: when the caller's bits are zero the argument is
        // compared here, and the low bit set means "same" while the next bit set means "changed".
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int leadingDefault = defaults & 8;
        // A defaulted icon gets both bits of its slot set without any comparison, and the body
        // then replaces the passed value with null.
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(leadingIcon) : composer.changedInstance(leadingIcon)) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(trailingIcon) : composer.changedInstance(trailingIcon)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(slider) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 1048576 : 524288;
        }
        // Mask 0x92493 holds bit 0 plus the low bit of each of the seven slots, and 599186 is the
        // same without bit 0. The row is skipped only when all seven arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (leadingDefault != 0) {
                leading = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            int stateBits = 0x380000 & dirty;
            // State counts as changed when its slot reads exactly 1048576, or when instance
            // comparison is flagged by 0x200000 and changedInstance reports a new object.
            int stateChanged = stateBits != 1048576 && ((dirty & 0x200000) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            int sliderBits = 0x70000 & dirty;
            int indexBits = dirty & 0xe;
            // The formatter is rebuilt when state, slider or index changed. Example: only the
            // slider slot reading 131072 is enough to store a new SliderFormatLambda.
            int formatterChanged = stateChanged | (sliderBits == 131072 ? 1 : 0) | (indexBits == 4 ? 1 : 0);
            Object cachedFormatter = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            if (formatterChanged != 0 || cachedFormatter == emptySlot) {
                cachedFormatter = new SliderFormatLambda(state, slider, index, (byte) 0);
                composer.updateRememberedValue(cachedFormatter);
            }
            Action3 valueFormatter = (Action3) cachedFormatter;
            // The change callback uses the same three conditions as the formatter and is stored in
            // the next slot.
            int changeChanged = (stateBits != 1048576 && ((dirty & 0x200000) == 0 || !composer.changedInstance(state)) ? 0 : 1) | (sliderBits == 131072 ? 1 : 0)
                    | (indexBits == 4 ? 1 : 0);
            Object cachedChange = composer.rememberedValue();
            if (changeChanged != 0 || cachedChange == emptySlot) {
                cachedChange = new SliderChangeLambda(state, slider, index, (byte) 1);
                composer.updateRememberedValue(cachedChange);
            }
            Action1 onValueChange = (Action1) cachedChange;
            // The finish callback differs from the change callback only in its tag byte and has
            // the same three rebuild conditions.
            int finishChanged = (sliderBits == 131072 ? 1 : 0) | (stateBits != 1048576 && ((dirty & 0x200000) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | (indexBits == 4 ? 1 : 0);
            Object cachedFinish = composer.rememberedValue();
            if (finishChanged != 0 || cachedFinish == emptySlot) {
                cachedFinish = new SliderChangeLambda(state, slider, index, (byte) 0);
                composer.updateRememberedValue(cachedFinish);
            }
            Action1 onValueFinished = (Action1) cachedFinish;
            // Shifting by 3 drops the index slot, so the modifier, label, slider and icon bits
            // line up with the child's parameter slots; the painter stability bits are added for
            // the two icon slots.
            int shifted = dirty >> 3;
            int painterStable = ImagePainter.$stable;
            SliderRows.sliderRow(modifier, label, leading, trailing, slider, 0L, null, valueFormatter, onValueChange, onValueFinished, composer,
                    shifted & 0x7e | painterStable << 6 | shifted & 0x380 | painterStable << 9 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the icons after the defaults have been applied, together
            // with the original defaults mask, so a re-run nulls them the same way.
            scope.updateScope(new SliderRowRestart(index, modifier, label, leading, trailing, slider, state, changed, defaults));
        }
    }

    /**
     * Rejects an actual serializer whose descriptor has an element named like the class
     * discriminator. Such an element would collide with the discriminator key when a polymorphic
     * value is written as a JSON object.
     */
    public static final void checkDiscriminatorConflict(JsonFormat json, Serializer baseSerializer, Serializer actualSerializer,
            String discriminator) {
        Descriptor descriptor = actualSerializer.getDescriptor();
        // JSON name checks run first, before the discriminator check, on the actual class's
        // descriptor.
        JsonNamesChecks.check(json, descriptor);
        if (Descriptors.elementNames(descriptor).contains(discriminator)) {
            String baseName = baseSerializer.getDescriptor().serialName();
            String actualName = actualSerializer.getDescriptor().serialName();
            // The middle clause depends on the mode. With ALL_JSON_OBJECTS and equal base and
            // actual names, the text says it cannot be serialized in that mode; otherwise it names
            // the base class. Example: actual 'Cat', a property named 'type' and discriminator
            // 'type' produce a message ending "conflicts with JSON class discriminator 'type'."
            String message = TextHelpers.appendAndBuild(Builders.builderOf("Class '", actualName, "' cannot be serialized ",
                    json.configuration.classDiscriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && Intrinsics.areEqual(baseName, actualName)
                    ? "in ALL_JSON_OBJECTS class discriminator mode"
                    : Concat.wrap('\'', "as base class '", baseName),
                    " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            throw new JsonEncodingException(message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.",
                    null, 8);
        }
    }

    /**
     * Checks the kind of an actual serializer used for a polymorphic value. Enum, primitive and
     * polymorphic kinds are each reported through Errors.illegalArgument with their own message,
     * and any other kind returns without a report.
     */
    public static final void checkPolymorphicKind(SerialKind kind) {
        if (!(kind instanceof EnumKind)) {
            if (!(kind instanceof PrimitiveKind)) {
                if (!(kind instanceof PolymorphicKind)) {
                    return;
                }
                Errors.illegalArgument("Actual serializer for polymorphic cannot be polymorphic itself");
                return;
            }
            Errors.illegalArgument("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        Errors.illegalArgument("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
    }

    /**
     * The first ClassDiscriminatorAnnotation on the descriptor wins, and its value overrides the
     * configured default. When no such annotation is present, the discriminator from the JSON
     * configuration is returned.
     */
    public static final String classDiscriminator(JsonFormat json, Descriptor descriptor) {
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminatorAnnotation) {
                return ((ClassDiscriminatorAnnotation) annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    /**
     * Returns a remembered pair of a factory and a composable content block, both bound to a
     * remembered saveable holder. The pair is rebuilt only when the holder object changes, so
     * callers get the same pair across recompositions otherwise.
     */
    public static final HolderPair rememberHolderPair(Composer handle) {
        SaveableHolder holder = SaveableHolders.remember(handle);
        ActiveComposer composer = (ActiveComposer) handle;
        boolean holderChanged = composer.changed(holder);
        Object cached = composer.rememberedValue();
        if (holderChanged || cached == ComposerSlots.EMPTY) {
            HolderFactoryLambda factory = new HolderFactoryLambda(holder, (byte) 8);
            HolderContentLambda contentLambda = new HolderContentLambda(holder, (byte) 20);
            ComposableBlock content = new ComposableBlock(-1320822745, contentLambda, true);
            cached = new HolderPair(factory, content);
            composer.updateRememberedValue(cached);
        }
        return (HolderPair) cached;
    }

    /**
     * Builds the message for a subclass that could not be resolved within a base class's
     * polymorphic scope. A null serial name means the discriminator was absent, and that case
     * returns a message with a null hint.
     */
    public static final ErrorMessage subclassNotFound(String serialName, KClassRef baseClass) {
        String scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'";
        if (serialName == null) {
            String message = "Class discriminator was missing and no default serializers were registered ".concat(scope);
            return new ErrorMessage(message, null);
        }
        String message = ComposeSupport.concat("Serializer for subclass '", serialName, "' is not found ", scope);
        // The hint repeats the serial name and the base class's simple name so both can be looked
        // up in the SerializersModule.
        String hint = Builders.builderOf("Check if class with serial name '", serialName,
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                serialName, "' has to be '@Serializable', and the base class '").append(baseClass.simpleName())
                .append("' has to be sealed and '@Serializable'.").toString();
        return new ErrorMessage(message, hint);
    }

    /**
     * Always throws; the message names the runtime JSON element type via its Kotlin simple name.
     * Example: a JsonArray element with serial name "Box" gives "... because it is represented as
     * JsonArray."
     */
    public static final void throwNonObjectError(JsonElementValue element, String serialName) {
        Class elementClass = element.getClass();
        String message = "Class with serial name " + serialName
                + " cannot be serialized polymorphically because it is represented as "
                + ReflectionFactory.INSTANCE.kotlinClass(elementClass).simpleName() + ".";
        throw new JsonEncodingException(message,
                "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.",
                null, 8);
    }

    /**
     * A null event is ignored. Otherwise the event is recorded with SystemClock.elapsedRealtime,
     * which counts from boot including deep sleep, and the ids are passed through unchanged.
     */
    public static void recordEvent(AdTimingRecorder adTimingRecorder, TimingEvent timingEvent, String... ids) {
        if (timingEvent == null) {
            return;
        }
        adTimingRecorder.addEvent(timingEvent, SystemClock.elapsedRealtime(), ids);
    }
}
