package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.zalnero.removal.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Static composables for the processing overlay and the mode-selection panels, plus helpers for a
 * device check and for mapping serial type names.
 */
abstract public class ProcessingPanels {

    /**
     * Draws a fixed-size button whose content is tinted only while it is both selected and
     * enabled. Bits 0x20 and 0x40 of defaults mean width and height were omitted, so they fall
     * back to 65 and 60.
     */
    public static final void ProcessingOverlay(Modifier modifier, Modifier contentModifier, ThinModeBean thinModeBean, boolean selected, boolean enabled, float width, float height, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1997973639);
        // Each parameter has a three-bit slot in dirty: the lower value means unchanged, the
        // higher means changed. For example, contentModifier adds 16 if it equals the last value
        // and 32 if not. The modifier slot always has bits 1 and 2 set.
        int dirty = changed | 6 | (composerImpl.changed(contentModifier) ? 32 : 16) | (composerImpl.changed(thinModeBean) ? 256 : 128)
                | (composerImpl.changed(selected) ? 2048 : 1024) | (composerImpl.changed(enabled) ? 16384 : 8192);
        // A defaulted width gets 0x30000, so it is never compared. Otherwise it is compared only
        // when the caller left that slot empty.
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedFloat(width) ? 131072 : 65536;
        }
        // Height follows the same rule, using the slot at 0x180000 and defaults bit 0x40.
        int heightDefault = defaults & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedFloat(height) ? 1048576 : 524288;
        }
        int dirtyAll = (composerImpl.changedInstance(onClick) ? 8388608 : 4194304) | dirty;
        boolean noTint = false;
        Modifier usedModifier;
        // 0x492492 holds the unchanged bit of all eight slots (bits 1, 4, … 22). The body runs
        // unless every slot reports unchanged and force bit 0 is clear.
        if (composerImpl.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            // Defaults are applied only when the body runs. On a skip, the values as passed go to
            // the restart scope.
            if (widthDefault != 0) {
                width = 65.0f;
            }
            if (heightDefault != 0) {
                height = 60.0f;
            }
            // The key is selected && enabled, so the filter is rebuilt only when that combination
            // flips or nothing has been remembered yet.
            boolean tintChanged = composerImpl.changed(selected && enabled ? true : noTint);
            Object filter = composerImpl.rememberedValue();
            if (tintChanged || filter == Composer.Companion.getEmpty()) {
                if (selected && enabled) {
                    long color = ColorTokens.ACTIVE;
                    ColorFilter nativeFilter;
                    // API 29 and up builds the filter from a BlendMode, and older releases use a
                    // PorterDuff mode. Both get blend mode index 5 and the same ARGB color.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.prepare();
                        nativeFilter = ColorFilterFactory.create(ColorUtils2.toArgb(color), BlendModeHelper.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(color);
                        PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                        nativeFilter = new PorterDuffColorFilter(argb, mode);
                    }
                    filter = new ActionHandler(color, 5, nativeFilter);
                } else {
                    // Null means no tint. It is remembered like a real filter.
                    filter = null;
                }
                composerImpl.updateRememberedValue(filter);
            }
            TintFilter tintFilter = (TintFilter) filter;
            int marker = ColorTokens.MARKER;
            long transparent = PackedColor.Transparent;
            // Text color depends on selected alone, while the tint also needs enabled. A selected
            // but disabled overlay gets ACTIVE text and no tint.
            long contentColor = selected ? ColorTokens.ACTIVE : ColorTokens.INACTIVE;
            ColorPair colors = new ColorPair(transparent, contentColor, transparent, contentColor);
            Modifier empty = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.height(SizeModifiers.width(empty, width), height);
            Insets2 insets2 = new Insets2(0.0f, 0.0f, 0.0f, 0.0f);
            ComposableBlock content = AppUtils.composableLambda(-1398860951, new OverlayContent(contentModifier, thinModeBean, enabled, selected, tintFilter), composerImpl);
            // Flags are remapped into the button's slots. dirtyAll >> 21 & 0xe moves onClick (bits
            // 22–24) into slot one, and dirtyAll >> 6 & 0x380 moves enabled (bits 13–15) into slot
            // three.
            ButtonComposables.button(onClick, sizeModifier, enabled, HashUtils.DEFAULT_SHAPE, colors, null, null, insets2, content, composerImpl, dirtyAll >> 21 & 0xe | 0x30c00c00 | dirtyAll >> 6 & 0x380, 352);
            usedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope exists, recomposition replays this call with the original changed and
        // defaults bits.
        if (scope != null) {
            scope.updateScope(new ComposableInvoker6(usedModifier, contentModifier, thinModeBean, selected, enabled, width, height, onClick, changed, defaults));
        }
    }

    /**
     * Shows either the detailed or the compact panel. Each branch has its own replace group key,
     * so toggling detailed discards the other branch's slots instead of reusing them.
     */
    public static final void SelectablePanel(final Modifier modifier, final ModeSelectViewModel modeSelectViewModel, final boolean detailed, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2122426858);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(modeSelectViewModel) ? 32 : 16) | (composerImpl.changed(detailed) ? 256 : 128);
        // 147 covers bit 0 plus the unchanged bits of three slots. The body is skipped only when
        // dirty & 147 equals 146.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (detailed) {
                composerImpl.startReplaceGroup(-1289901771);
                // dirty & 14 passes the modifier slot, dirty & 112 passes the view model slot, and
                // 64 makes the callee compare the view model by instance.
                ItemDetailPanel(modifier, modeSelectViewModel, composerImpl, dirty & 112 | (dirty & 14 | 64));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1289829386);
                ItemCompactPanel(modifier, modeSelectViewModel, composerImpl, dirty & 112 | (dirty & 14 | 64));
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda6(modifier, modeSelectViewModel, detailed, i, (byte) 20));
        }
    }

    /**
     * Detailed layout in one column: the option list while freezeGuideShown is true, then the
     * outlined list, then a 44-high row with the size label and the selection control.
     */
    public static final void ItemDetailPanel(Modifier modifier, ModeSelectViewModel modeSelectViewModel, Composer composer, int i) {
        int r0;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(-2028442327);
        // A nonzero modifier slot in i is trusted as given. Only an empty slot triggers a
        // comparison.
        if ((i & 6) == 0) {
            r0 = i | (s.changed(modifier) ? 4 : 2);
        } else {
            r0 = i;
        }
        // With bit 64 set, the view model is compared by instance; otherwise it is compared with
        // changed.
        int dirty = (i & 48) == 0 ? r0 | (((i & 64) == 0 ? s.changed(modeSelectViewModel) : s.changedInstance(modeSelectViewModel)) ? 32 : 16) : r0;
        // 19 is bit 0 plus the unchanged bits of both slots. If dirty & 19 equals 18, nothing
        // changed and the body is skipped.
        if (s.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), s, 0);
            int hashCode = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap = s.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifier);
            // The node is created on first insertion and reused afterwards. Its measure policy,
            // locals, key hash and modifier are set before any child is emitted.
            s.startNode();
            boolean inserting = s.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(s, setMeasurePolicy, remember);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(s, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(s);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(s, setModifier, columnModifier);
            AlbumSelectionState listState = DefaultAlignment.rememberListState(0, 0, s, 0, 3);
            ScrollAnimations.animateSpacing(listState, 0.0f, null, null, s, 1572912, 30);
            Object M = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // EMPTY marks the first composition, so the coroutine scope and the position state
            // below are created once and then reused.
            if (M == empty) {
                M = RuntimeUtils.rememberScope(s);
                s.updateRememberedValue(M);
            }
            CoroutineScope coroutineScope4 = (CoroutineScope) M;
            Object M2 = s.rememberedValue();
            if (M2 == empty) {
                M2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                s.updateRememberedValue(M2);
            }
            StateHolder positionState = (StateHolder) M2;
            // The empty replace group in the else branch keeps the group structure consistent when
            // freezeGuideShown changes.
            if ((Boolean) modeSelectViewModel.freezeGuideShown.getValue()) {
                s.startReplaceGroup(1809571349);
                List options = modeSelectViewModel.options;
                Object M3 = s.rememberedValue();
                if (M3 == empty) {
                    M3 = new ComposeStateFactory(positionState, (byte) 20);
                    s.updateRememberedValue(M3);
                }
                Function0 factory2 = (Function0) M3;
                // The callback is rebuilt when the view model slot reports changed (32), or, with
                // bit 64 set, when the instance differs.
                int invalid = (dirty & 112) != 32 && ((dirty & 64) == 0 || !s.changedInstance(modeSelectViewModel)) ? 0 : 1;
                Object M4 = s.rememberedValue();
                if (invalid != 0 || M4 == empty) {
                    M4 = new ModeOptionCallback(modeSelectViewModel, (byte) 0);
                    s.updateRememberedValue(M4);
                }
                VipPagerSection.showOptions(listState, options, factory2, true, (Function0) M4, s, 3456);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(1809873103);
                s.endReplaceGroup();
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier e = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            long d3 = ColorUtils2.color(4294704123L);
            ShapeSpec shape = HashUtils.DEFAULT_SHAPE;
            Modifier c = BackgroundModifier.background(e, d3, shape);
            Object M5 = s.rememberedValue();
            if (M5 == empty) {
                M5 = new StateSetter(positionState, (byte) 15);
                s.updateRememberedValue(M5);
            }
            Modifier listModifier = DragGestures.onPositioned(c, (Function1) M5);
            Insets2 insets2 = new Insets2(4.0f, 4.0f, 4.0f, 4.0f);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(4.0f, true, new WindowCallbacks((byte) 12));
            // The scroll action captures the view model, the coroutine scope and the list state,
            // so a change to any of them replaces it.
            boolean scrollInvalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && s.changedInstance(modeSelectViewModel)) | s.changedInstance(coroutineScope4) | s.changed(listState);
            Object M6 = s.rememberedValue();
            if (scrollInvalid || M6 == empty) {
                M6 = new SelectionScrollAction(modeSelectViewModel, coroutineScope4, listState, (byte) 0);
                s.updateRememberedValue(M6);
            }
            ComposeUtils4.renderPanelOutlined(listModifier, listState, insets2, arrangement, null, null, false, null, (Function1) M6, s, 24966, 488);
            Modifier c2 = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 44.0f), ColorUtils2.color(2583691263L), shape);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalBias, s, 48);
            int hashCode2 = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap2 = s.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(s, c2);
            s.startNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            ComposeSlot.set(s, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(s, setLocalMap, localMap2);
            KeyHashUpdater.setKeyHash(hashCode2, s, setKeyHash, s);
            ComposeSlot.set(s, setModifier, rowModifier);
            String sizeLabel = StringResources_androidKt.stringResource(R.string.size, s, 0);
            long labelColor = ColorTokens.INACTIVE;
            long labelSize = ComposeUtils8.sp(11);
            TextComposables.text(sizeLabel, PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 8.0f, 0.0f, 10), labelColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, s, 24624, 0, 262120);
            AdUtilsKt.ApplyModifier(PaddingModifiers.padding(SizeModifiers.fillMaxHeight(new WeightElement(1.0f, true), 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11), modeSelectViewModel.selectionState, s, 64);
            // The first end closes the row and the second closes the column.
            s.endNode();
            s.endNode();
        } else {
            s.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = s.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new DispatchAdapter(modifier, modeSelectViewModel, i, (byte) 1));
        }
    }

    /**
     * Compact layout: the header row comes first, then the option list and the outlined list. Item
     * spacing follows the value animated by animateSpacing, and the list has 26 of bottom padding.
     */
    public static final void ItemCompactPanel(Modifier modifier, ModeSelectViewModel modeSelectViewModel, Composer composer, int i) {
        int r0;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(-349647245);
        if ((i & 6) == 0) {
            r0 = i | (s.changed(modifier) ? 4 : 2);
        } else {
            r0 = i;
        }
        int dirty = (i & 48) == 0 ? r0 | (((i & 64) == 0 ? s.changed(modeSelectViewModel) : s.changedInstance(modeSelectViewModel)) ? 32 : 16) : r0;
        if (s.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), s, 0);
            int hashCode = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap = s.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifier);
            s.startNode();
            boolean inserting = s.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(s, setMeasurePolicy, remember);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(s, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(s);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(s, setModifier, columnModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier e = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 44.0f);
            long d2 = ColorUtils2.color(2583691263L);
            ShapeSpec shape = HashUtils.DEFAULT_SHAPE;
            Modifier c = BackgroundModifier.background(e, d2, shape);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalBias, s, 48);
            int hashCode2 = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap2 = s.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(s, c);
            s.startNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            ComposeSlot.set(s, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(s, setLocalMap, localMap2);
            KeyHashUpdater.setKeyHash(hashCode2, s, setKeyHash, s);
            ComposeSlot.set(s, setModifier, rowModifier);
            String sizeLabel = StringResources_androidKt.stringResource(R.string.size, s, 0);
            long labelColor = ColorTokens.INACTIVE;
            long labelSize = ComposeUtils8.sp(11);
            TextComposables.text(sizeLabel, PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 8.0f, 0.0f, 10), labelColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, s, 24624, 0, 262120);
            AdUtilsKt.ApplyModifier(PaddingModifiers.padding(SizeModifiers.fillMaxHeight(new WeightElement(1.0f, true), 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11), modeSelectViewModel.selectionState, s, 64);
            // Closes the header row. The rest of the content goes into the outer column.
            s.endNode();
            AlbumSelectionState listState = DefaultAlignment.rememberListState(0, 0, s, 0, 3);
            AnimatedValue2 v = ScrollAnimations.animateSpacing(listState, 0.0f, null, null, s, 1572912, 30);
            Object M = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (M == empty) {
                M = RuntimeUtils.rememberScope(s);
                s.updateRememberedValue(M);
            }
            CoroutineScope coroutineScope4 = (CoroutineScope) M;
            Object M2 = s.rememberedValue();
            if (M2 == empty) {
                M2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                s.updateRememberedValue(M2);
            }
            StateHolder positionState = (StateHolder) M2;
            if ((Boolean) modeSelectViewModel.freezeGuideShown.getValue()) {
                s.startReplaceGroup(-1845160674);
                List options = modeSelectViewModel.options;
                Object M3 = s.rememberedValue();
                if (M3 == empty) {
                    M3 = new ComposeStateFactory(positionState, (byte) 21);
                    s.updateRememberedValue(M3);
                }
                Function0 factory2 = (Function0) M3;
                int invalid = (dirty & 112) != 32 && ((dirty & 64) == 0 || !s.changedInstance(modeSelectViewModel)) ? 0 : 1;
                Object M4 = s.rememberedValue();
                if (invalid != 0 || M4 == empty) {
                    M4 = new ModeOptionCallback(modeSelectViewModel, (byte) 1);
                    s.updateRememberedValue(M4);
                }
                VipPagerSection.showOptions(listState, options, factory2, false, (Function0) M4, s, 3456);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(-1844857959);
                s.endReplaceGroup();
            }
            Modifier c2 = PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ColorUtils2.colorResource(s, R.color.controller_bg_color), shape), 0.0f, 0.0f, 0.0f, 26.0f, 7);
            Object M5 = s.rememberedValue();
            if (M5 == empty) {
                M5 = new StateSetter(positionState, (byte) 16);
                s.updateRememberedValue(M5);
            }
            Modifier listModifier = DragGestures.onPositioned(c2, (Function1) M5);
            Insets2 insets2 = new Insets2(8.0f, 4.0f, 8.0f, 4.0f);
            // Spacing is read from the animated value on every composition, so the arrangement
            // follows the animation.
            float spacing = ((DimensionValue) v.getValue()).value;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(spacing, true, new WindowCallbacks((byte) 12));
            boolean scrollInvalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && s.changedInstance(modeSelectViewModel)) | s.changedInstance(coroutineScope4) | s.changed(listState);
            Object M6 = s.rememberedValue();
            if (scrollInvalid || M6 == empty) {
                M6 = new SelectionScrollAction(modeSelectViewModel, coroutineScope4, listState, (byte) 1);
                s.updateRememberedValue(M6);
            }
            ComposeUtils4.renderPanelOutlined(listModifier, listState, insets2, arrangement, null, null, false, null, (Function1) M6, s, 384, 488);
            s.endNode();
        } else {
            s.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = s.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new DispatchAdapter(modifier, modeSelectViewModel, i, (byte) 0));
        }
    }

    /**
     * True only when the manufacturer or the brand matches, ignoring case, and the model is a key
     * in ExtraCroppingQuirk.a.
     */
    public static boolean needsSamsungCroppingFix() {
        String str = Build.MANUFACTURER;
        if (!str.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap linkedHashMap = ExtraCroppingQuirk.a;
        String str2 = Build.MODEL;
        Locale locale = Locale.ROOT;
        // The model is upper-cased with Locale.ROOT, so the device locale cannot change how
        // letters are cased before the lookup.
        String upperCase = str2.toUpperCase(locale);
        if (!linkedHashMap.containsKey(upperCase)) {
            return false;
        }
        String upperCase2 = str2.toUpperCase(locale);
        Range range = (Range) linkedHashMap.get(upperCase2);
        // A listed model with no range applies at every SDK level.
        if (range == null) {
            return true;
        }
        // Range bounds are inclusive. For a range of 28 to 30, SDK 30 returns true and SDK 31
        // returns false.
        return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Maps a serial descriptor to a FieldType. Enum kind is checked first, whatever the name.
     * Scalars and String keep their nullability, arrays and lists do not, and any other name
     * yields UNKNOWN.
     */
    public static final FieldType toFieldType(TypeDescriptor descriptor) {
        // Every '?' is removed, so "kotlin.Int?" matches "kotlin.Int". Nullability comes from
        // isNullable instead.
        String str = StringUtils3.replace(descriptor.getSerialName(), "?", "", false);
        if (Intrinsics.areEqual(descriptor.getKind(), EmptyHolder.ENUM)) {
            if (descriptor.isNullable()) {
                return FieldType.ENUM_NULLABLE;
            }
            return FieldType.ENUM;
        } else if (str.equals("kotlin.Int")) {
            if (descriptor.isNullable()) {
                return FieldType.INT_NULLABLE;
            }
            return FieldType.INT;
        } else if (str.equals("kotlin.Boolean")) {
            if (descriptor.isNullable()) {
                return FieldType.BOOL_NULLABLE;
            }
            return FieldType.BOOL;
        } else if (str.equals("kotlin.Double")) {
            if (descriptor.isNullable()) {
                return FieldType.DOUBLE_NULLABLE;
            }
            return FieldType.DOUBLE;
        } else if (str.equals("kotlin.Float")) {
            if (descriptor.isNullable()) {
                return FieldType.FLOAT_NULLABLE;
            }
            return FieldType.FLOAT;
        } else if (str.equals("kotlin.Long")) {
            if (descriptor.isNullable()) {
                return FieldType.LONG_NULLABLE;
            }
            return FieldType.LONG;
        } else if (str.equals("kotlin.String")) {
            if (descriptor.isNullable()) {
                return FieldType.STRING_NULLABLE;
            }
            return FieldType.STRING;
        } else if (str.equals("kotlin.IntArray")) {
            return FieldType.INT_ARRAY;
        } else {
            if (str.equals("kotlin.DoubleArray")) {
                return FieldType.DOUBLE_ARRAY;
            }
            if (str.equals("kotlin.BooleanArray")) {
                return FieldType.BOOL_ARRAY;
            }
            if (str.equals("kotlin.FloatArray")) {
                return FieldType.FLOAT_ARRAY;
            }
            if (str.equals("kotlin.LongArray")) {
                return FieldType.LONG_ARRAY;
            }
            if (str.equals("kotlin.Array")) {
                return FieldType.ARRAY;
            }
            // This is a prefix match, so any name that starts with kotlin.collections.ArrayList
            // maps to LIST.
            return StringUtils3.startsWith(str, "kotlin.collections.ArrayList", false) ? FieldType.LIST : FieldType.UNKNOWN;
        }
    }

    /**
     * Returns the argument unchanged; a null argument raises NullPointerException.
     */
    public Event3 requireNonNullValue(Event3 event) {
        Objects.requireNonNull(event);
        return event;
    }
}
