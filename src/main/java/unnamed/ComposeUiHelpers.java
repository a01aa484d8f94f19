/*
 * Builds Jetpack Compose UI pieces directly against the ComposerImpl API. Each composable opens a
 * restart group and folds per-argument change checks into a dirty bit mask. It runs its body only
 * when that mask shows a changed argument or a forced run, and otherwise skips to the group end.
 * SizeSoftOffsetSection emits a column layout node and fills it with three LabeledValueRow calls
 * that share one InteractionHandler, passing each child the change bits it already knows.
 * RotatedImage and TintedIconWithLabel keep callbacks, a Matrix and a color filter in remembered
 * slots. Each function registers a lambda that calls it again with its original changed flags.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ComposeUiHelpers {
    /**
     * Volatile, so a reference written by one thread is visible to readers on other threads
     * without holding a monitor.
     */
    public static volatile SharedHelper cachedTintHelper;
    public static volatile SharedHelper cachedIconHelper;
    /**
     * Plain monitor object, assigned exactly once in the static initializer at the end of the
     * class.
     */
    public static final Object lock;

    /**
     * Dirty flags use three bits per argument after bit 0: variant at bits 1-3 (2 means unchanged,
     * 4 changed), sizeVal at 4-6, softVal at 7-9, offsetVal at 10-12, engine at 13-15. The
     * caller's bits in changed are ORed in as given.
     */
    public static final void SizeSoftOffsetSection(int variant, ValueHolder sizeVal, ValueHolder softVal, ValueHolder offsetVal, InteractionHandler engine, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(779155196);
        int dirty = changed | (composerImpl.changed(variant) ? 4 : 2) | (composerImpl.changed(sizeVal) ? 32 : 16) | (composerImpl.changed(softVal) ? 256 : 128) | (composerImpl.changed(offsetVal) ? 2048 : 1024)
                | (composerImpl.changed(engine) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the low bit of each slot. It equals 9362 only when every
        // slot shows the unchanged marker and no forced run is requested, so a slot reporting only
        // 4 makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Variant 1 gets just an 8-unit padding in the second of its four values. Any other
            // variant gets a fixed background color instead. Both then receive the same outer
            // padding of 18, 5, 18, 15.
            Modifier padded = PaddingModifiers.padding(variant == 1 ? PaddingModifiers.paddingWithMask(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13) : BackgroundStyles.background(Modifier.Companion, ColorKt.Color(2583691263L), ColorPair.DEFAULT), 18.0F,
                    5.0F, 18.0F, 15.0F, 0);
            // The column measure policy spaces its children 8 units apart and uses the column
            // alignment.
            SearchResult measurePolicy = ColorSchemeProvider.remember(new SpacedAlignedArrangement(8.0F, true, new Errors((byte) 12)), AlignmentCompanion.columnAlignment, composerImpl, 6);
            // Key hash, composition locals and materialized modifier are read before
            // startReusableNode so they reflect the enclosing group; they are written into the
            // node below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            // Node emission order: create the node on first insertion, otherwise reuse the
            // existing one. Then set measure policy, locals and key hash, reconcile, and set the
            // modifier last. Anything emitted before endNode becomes the node's content.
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
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            // Child flags are re-slotted for LabeledValueRow, whose value slot is bits 7-9 and
            // engine slot bits 10-12. Shifting left 3 moves sizeVal from bits 4-6 to 7-9, and
            // shifting right 3 moves engine from 13-15 to 10-12.
            int shifted = dirty >> 3;
            int engineBits = shifted & 0x1c00;
            LabeledValueRow(null, R.string.one_size, sizeVal, engine, composerImpl, dirty << 3 & 0x380 | engineBits, 1);
            // softVal already sits at bits 7-9, so it passes unshifted.
            LabeledValueRow(null, R.string.one_soft, softVal, engine, composerImpl, dirty & 0x380 | engineBits, 1);
            // One right shift by 3 moves offsetVal from bits 10-12 to 7-9 and engine to 10-12, and
            // 0x1f80 keeps exactly those six bits. Passing defaults 1 lets the child fall back to
            // its default modifier.
            LabeledValueRow(null, R.string.one_offset, offsetVal, engine, composerImpl, shifted & 0x1f80, 1);
            composerImpl.endNode();
        } else {
            // No argument changed, so the existing node and its children are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when something read in this group can invalidate it.
        // The lambda then calls the function again with the same arguments and the original
        // changed value.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FilterItemRecomposer(variant, sizeVal, softVal, offsetVal, engine, changed));
        }
    }

    /**
     * Bit 0 of defaults means no modifier was supplied; its slot is then marked 6 and
     * Modifier.Companion is substituted inside the body. For the other arguments a non-zero caller
     * slot is trusted, and only a zero slot triggers a fresh comparison.
     */
    public static final void LabeledValueRow(Modifier modifier, int labelRes, ValueHolder value, InteractionHandler engine, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1922751023);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(engine) ? 2048 : 1024;
        }
        // Runs unless modifier, labelRes, value and engine all report unchanged (0x493 against
        // 1170), or when bit 0 forces a run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            String label = StringResources.loadString(composerImpl, labelRes);
            // Each remembered callback below is rebuilt when the engine slot reads 2048 or the
            // label slot reads 32, or when its slot is still empty. Otherwise the instance from
            // the previous composition is reused. The three rememberedValue calls read consecutive
            // slots, so their order must stay the same across compositions.
            int engineBits = dirty & 0x1c00;
            int labelBits = dirty & 0x70;
            Object emptyMarker = Composer.Companion.getEmpty();
            int clickInvalid = (engineBits == 2048 ? 1 : 0) | (labelBits == 32 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == emptyMarker) {
                rememberedClick = new EngineLabelAction(engine, labelRes, (byte) 1);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            NoArgCallback onClick = (NoArgCallback) rememberedClick;
            int firstInvalid = (engineBits == 2048 ? 1 : 0) | (labelBits == 32 ? 1 : 0);
            Object rememberedFirst = composerImpl.rememberedValue();
            if (firstInvalid != 0 || rememberedFirst == emptyMarker) {
                rememberedFirst = new EventEmitAction(engine, labelRes, (byte) 0);
                composerImpl.updateRememberedValue(rememberedFirst);
            }
            OneArgCallback firstAction = (OneArgCallback) rememberedFirst;
            int secondInvalid = (engineBits == 2048 ? 1 : 0) | (labelBits == 32 ? 1 : 0);
            Object rememberedSecond = composerImpl.rememberedValue();
            if (secondInvalid != 0 || rememberedSecond == emptyMarker) {
                rememberedSecond = new EventEmitAction(engine, labelRes, (byte) 1);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            // The flags keep the modifier slot at bits 1-3 and shift the value slot from bits 7-9
            // up to 13-15, where renderHeaderRow expects it.
            BackgroundModifier.renderHeaderRow(rowModifier, label, null, null, value, 0L, null, onClick, firstAction, (OneArgCallback) rememberedSecond, composerImpl, dirty & 0xe | dirty << 6 & 0xe000, 108);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // rowModifier is Modifier.Companion only when the body ran with the default applied;
            // on a skipped run it is the argument as passed.
            scopeUpdate.updateScope(new ValueRowRecomposer(rowModifier, labelRes, value, engine, changed, defaults));
        }
    }

    /**
     * Only the modifier is compared with changed(). baseLayer and rec go through changedInstance,
     * an identity check, so an equal but new object still counts as a change.
     */
    public static final void RotatedImage(Modifier mod, BaseLayer baseLayer, ShapeContents rec, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(843953870);
        int dirty = (composerImpl.changed(mod) ? 4 : 2) | changed | (composerImpl.changedInstance(baseLayer) ? 32 : 16) | (composerImpl.changedInstance(rec) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The Matrix is remembered without keys, so one instance stays for as long as this
            // call site is in the composition and is reused on every recomposition.
            Object rememberedMatrix = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedMatrix == emptyMarker) {
                rememberedMatrix = new Matrix();
                composerImpl.updateRememberedValue(rememberedMatrix);
            }
            Matrix matrix = (Matrix) rememberedMatrix;
            // The node callback is rebuilt when the caller marks rec as changed (256 in bits 7-9),
            // when rec or the matrix instance differs from last time, or on first use.
            boolean nodeInvalid = ((dirty & 0x380) == 256 | composerImpl.changedInstance(rec)) | composerImpl.changedInstance(matrix);
            Object rememberedNode = composerImpl.rememberedValue();
            if (nodeInvalid || rememberedNode == emptyMarker) {
                rememberedNode = new MultiplexFunction(rec, matrix, (byte) 10);
                composerImpl.updateRememberedValue(rememberedNode);
            }
            // Both callbacks receive the same Matrix object, so the node-side callback and the
            // draw callback share one mutable matrix.
            Modifier nodeModifier = DragGestures.withNodeModifier(mod, (OneArgCallback) rememberedNode);
            boolean drawInvalid = composerImpl.changedInstance(matrix) | ((dirty & 0x70) == 32 | composerImpl.changedInstance(baseLayer));
            Object rememberedDraw = composerImpl.rememberedValue();
            if (drawInvalid || rememberedDraw == emptyMarker) {
                rememberedDraw = new MultiplexFunction(matrix, baseLayer, (byte) 11);
                composerImpl.updateRememberedValue(rememberedDraw);
            }
            PanelDrawing.drawPanel(nodeModifier, (OneArgCallback) rememberedDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ImageRecomposer(mod, baseLayer, rec, changed, (byte) 7));
        }
    }

    /**
     * Change bits are split across changed and changed1. changed1 starts with tinted at bits 1-3,
     * arrangement at 7-9 and layerSnapshot at 16-18.
     */
    public static final void TintedIconWithLabel(boolean selected, OneArgCallback open, String sr, Integer iconRes, Modifier modifier, OverflowMode overflowMode, int maxLines, long iconSize, LongBinaryOp scale,
            boolean tinted, AlignmentSpec alignmentSpec, RowArrangement arrangement, boolean enabled, ToggleButtonColors toggleButtonColors, LayerSnapshot layerSnapshot, ClipShape clipShape, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(642188232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(open) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(sr) ? 256 : 128;
        }
        // Arguments not compared here get constant bits ORed in (0x6000, 0x36d80000, 0x30, 0x6c00
        // and the masks on dirty1). These set each such slot's low bit, so those slots count as
        // unchanged in the skip test.
        int dirtyWithIcon = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(iconRes) ? 2048 : 1024) : dirty) | 0x6000;
        int dirtyMain = ((changed & 0x30000) == 0 ? dirtyWithIcon | (composerImpl.changed(overflowMode) ? 131072 : 65536) : dirtyWithIcon) | 0x36d80000;
        int dirtyTinted = ((changed1 & 6) == 0 ? changed1 | (composerImpl.changed(tinted) ? 4 : 2) : changed1) | 0x30;
        int dirtyExtra = ((changed1 & 0x180) == 0 ? dirtyTinted | (composerImpl.changed(arrangement) ? 256 : 128) : dirtyTinted) | 0x6c00;
        if ((changed1 & 0x30000) == 0) {
            dirtyExtra |= composerImpl.changed(layerSnapshot) ? 131072 : 65536;
        }
        int dirty1 = 0x6000000 | ((0xc00000 & changed1) == 0 ? 0x580000 | dirtyExtra : 0x180000 | dirtyExtra);
        ClipShape clipShapeValue;
        LongBinaryOp scaleValue;
        ToggleButtonColors colors;
        Modifier modifierValue;
        AlignmentSpec alignmentValue;
        // The body runs if either int breaks its all-unchanged pattern: 306783378 tests the low
        // bit of every slot in dirtyMain, and 38347922 does the same for dirty1.
        if (composerImpl.shouldExecute((dirtyMain & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirtyMain & 1)) {
            composerImpl.startDefaults();
            Modifier empty = Modifier.Companion;
            int dirtyDefaults;
            // A forced run with still-valid defaults keeps the arguments as passed. On first
            // composition, or when defaults are invalid, the else branch puts fixed values in
            // place of iconSize, alignment, colors, shape, scale, maxLines, enabled and modifier.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                scaleValue = scale;
                alignmentValue = alignmentSpec;
                colors = toggleButtonColors;
                clipShapeValue = clipShape;
                dirtyDefaults = dirty1 & 0xfe3fffff;
                modifierValue = modifier;
            } else {
                iconSize = SizeUtils.packSize(24.0F, 24.0F);
                alignmentValue = AlignmentCompanion.rowAlignment;
                int styleId = ThemeColors.styleId;
                long contentColor = ThemeColors.contentColor;
                long accentColor = ThemeColors.accentColor;
                // The disabled color is derived from the theme content color, and the last three
                // color entries are all CLEAR.
                long disabledColor = ThemeColors.dimmed(contentColor);
                long clear = ColorValue.CLEAR;
                colors = new ToggleButtonColors(contentColor, accentColor, disabledColor, clear, clear, clear);
                ShapeDefault defaultShape = PaddingDefaults.smallPadding;
                scaleValue = ScaleModes.fit;
                maxLines = Integer.MAX_VALUE;
                clipShapeValue = defaultShape;
                enabled = true;
                dirtyDefaults = dirty1 & 0xfe3fffff;
                modifierValue = empty;
            }
            composerImpl.endDefaults();
            // The interaction source lives in its own replace group. MathUtils.rememberSource is
            // called only while the slot is still empty, and the result is handed to the gesture
            // modifier below.
            composerImpl.startReplaceGroup(1646204915);
            Object rememberedSource = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            InteractionSourceState interactionSource = (InteractionSourceState) (rememberedSource == emptyMarker ? MathUtils.rememberSource(composerImpl) : rememberedSource);
            composerImpl.endReplaceGroup();
            // The modifier is clipped to layerSnapshot, then given a background whose color is
            // checked disabled-first, so a disabled but selected item shows
            // disabledContainerColor.
            Modifier clipped = ClipModifiers.clipTo(modifierValue.then(empty), layerSnapshot);
            long backgroundColor;
            if (!enabled) {
                backgroundColor = colors.disabledContainerColor;
            } else {
                backgroundColor = selected ? colors.checkedContainerColor : colors.containerColor;
            }
            // rememberUpdatedState keeps one state object across recompositions and only updates
            // the boxed color inside it.
            Modifier withBackground = BackgroundStyles.background(clipped, PackedColor.unbox(SnapshotStateKt.rememberUpdatedState(PackedColor.box(backgroundColor), composerImpl, 0).getValue()), layerSnapshot);
            RippleStyle ripple = Ripples.create(0.0F, 7);
            ModifierShape role = new ModifierShape(1);
            // Gesture handling receives selected, enabled, the remembered interaction source, a
            // ripple and the open callback. The result is clipped to clipShapeValue last.
            Modifier clickable = PaddingModifiers.clipToShape(GestureModifiers.applyGestureModifier(withBackground, selected, interactionSource, ripple, enabled, role, open), clipShapeValue);
            // The inner expression swaps the arrangement slot (bits 7-9) and the alignment slot
            // (bits 4-6), and the final >> 3 & 0x7e puts arrangement at bits 1-3 and alignment
            // back at 4-6, as remember expects.
            SearchResult measurePolicy = ColorSchemeProvider.remember(arrangement, alignmentValue, composerImpl, (dirtyDefaults >> 3 & 0x70 | dirtyDefaults << 3 & 0x380) >> 3 & 0x7e);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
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
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            // Icon and text share this tint, picked by the same disabled-first rule as the
            // background.
            long iconColor = !enabled ? colors.disabledContentColor : selected ? colors.checkedContentColor : colors.contentColor;
            long tint = PackedColor.unbox(SnapshotStateKt.rememberUpdatedState(PackedColor.box(iconColor), composerImpl, 0).getValue());
            // The filter is rebuilt when the tint value changes or the caller marks tinted as
            // changed (4 in bits 1-3 of changed1). When tinted is false the remembered value is
            // null, so the icon is drawn without a filter.
            boolean filterInvalid = composerImpl.changedLong(tint) | ((dirtyDefaults & 0xe) == 4);
            Object rememberedFilter = composerImpl.rememberedValue();
            if (filterInvalid || rememberedFilter == emptyMarker) {
                if (tinted) {
                    ColorFilter filter;
                    // API 29 and newer build the filter through ColorFilterCompat from a blend
                    // mode; older releases build a PorterDuffColorFilter. Both use the same mode
                    // code and the tint converted to ARGB.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterCompat.prepare();
                        filter = ColorFilterCompat.createBlendFilter(ColorUtils2.toArgb(tint), BlendModes.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    rememberedFilter = new ColorFilterHolder(tint, 5, filter);
                } else {
                    rememberedFilter = null;
                }
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            TintFilter tintFilter = (TintFilter) rememberedFilter;
            Modifier iconModifier = SizeModifiers.size(empty, iconSize);
            // Shifting dirtyMain right by 9 moves iconRes from bits 10-12 to 1-3. sr, shifted
            // right by 3, moves from bits 7-9 to 4-6, matching the first two drawLabeledContent
            // parameters.
            int shiftedDirty = dirtyMain >> 9;
            ComposeViewUtils.drawLabeledContent(iconRes, sr, iconModifier, null, scaleValue, 0.0F, tintFilter, composerImpl, shiftedDirty & 0xe | dirtyMain >> 3 & 0x70 | 0x380000 & shiftedDirty, 0, 1720);
            // sr is the first text parameter, so its bits 7-9 are shifted right by 6 to land at
            // 1-3.
            TextComposables.text(sr, null, tint, null, 0L, null, 0L, null, 0L, 0, false, maxLines, 0, null, overflowMode, composerImpl, dirtyMain >> 6 & 0xe | shiftedDirty & 0x1c00, shiftedDirty & 0xe000 | 0x1c00000 & dirtyMain << 6, 114674);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the arguments are kept as passed, so the recompose lambda calls the
            // function again with the same values.
            modifierValue = modifier;
            scaleValue = scale;
            alignmentValue = alignmentSpec;
            colors = toggleButtonColors;
            clipShapeValue = clipShape;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CallbackInvoker(selected, open, sr, iconRes, modifierValue, overflowMode, maxLines, iconSize, scaleValue, tinted, alignmentValue, arrangement, enabled, colors, layerSnapshot, clipShapeValue, changed, changed1));
        }
    }

    static {
        Object object = new Object();
        lock = object;
    }
}
