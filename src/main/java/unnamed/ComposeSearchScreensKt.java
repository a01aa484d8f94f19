package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable screens for colour selection and search, plus a key-dispatch helper. The static
 * fields cache one-time reflection lookups that dispatchKeyEventCompat shares across all calls.
 */
public abstract class ComposeSearchScreensKt {
    public static boolean menuKeyChecked;
    public static Method onMenuKeyEventMethod;
    public static boolean dialogListenerChecked;
    public static Field dialogOnKeyListenerField;

    /**
     * Each composable below keeps two flag bits per parameter in dirty: 4 means changed and 2
     * means unchanged, shifted left by 3 for each later slot. A pair already set in changed is
     * trusted and not rechecked.
     */
    public static final void DefaultPanel(Modifier modifier, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1184268810);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when bit 0 is clear and the modifier slot reads unchanged. For
        // example, changed = 0 with the same modifier gives dirty = 2, and (2 & 3) == 2, so the
        // panel is skipped.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SurfaceUtils.drawColoredBox(modifier, 0.0f, ColorPalette.panelColor, impl, dirty & 14, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            // This re-runs just this scope with the original changed bits. It is set only when
            // endRestartGroup returns a scope.
            xEndRestartGroup.updateScope(new DefaultPanelUpdate(modifier, changed));
        }
    }

    public static final void ColorPickerItem(Modifier modifier, int mode, Function1 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(393779691);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(mode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps bit 0 and the three unchanged bits (2, 16, 128). The item is skipped only when
        // all three parameters read unchanged.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Mode 0 selects the colour-picker icon and label, and any other mode selects the
            // palette ones.
            int iconRes = mode == 0 ? R.drawable.imagefix_vignette_color_picker : R.drawable.imagefix_vignette_palette;
            String label = mode == 0 ? "Color Picker" : "Palette";
            // The remembered click action is rebuilt when onClick changes (bit 256) or the
            // resolved icon changes, such as when mode switches.
            boolean zChanged = (dirty & 896) == 256 | impl.changed(iconRes);
            Object objRememberedValue = impl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionLambda2(onClick, iconRes, (byte) 1);
                impl.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = ApplyLayoutHelpers.applySemanticsModifier(modifier, false, null, null, null, (Callback0) objRememberedValue, 15);
            IconPainter painter = IconResources.load(iconRes, impl, 0);
            int flags = IconPainter.$stable | 24576;
            IconImage.draw(painter, label, clickableModifier, null, ColorKeys.ACTION_COLOR_ZERO, 0.0f, null, impl, flags, 104);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new ColorPickerUpdate(modifier, mode, onClick, changed, (byte) 6));
        }
    }

    public static final void ColorSwatchRow(MixedColorPalette palette, ColorSwatchOptions options, Function1 onColorChange, Function1 onIndexChange, Function1 onDone, boolean disabled, Modifier modifier, Alignment2 alignment, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1790172719);
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(options) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onColorChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onIndexChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changed(disabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= impl.changed(alignment) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the unchanged bits of all eight parameter slots (2 + 16 + … +
        // 4194304). Any changed parameter therefore forces a redraw.
        if (impl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // This count is fed into the click lambda. For example, 4 fallback colours give 9.
            int length = palette.fallbackColors.length + 5;
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created only on first composition and is then kept for the
            // lifetime of this group.
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeRuntimeHelper.rememberScope(impl);
                impl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
            GridBase gridBase = new GridBase(30.0f);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(15.0f, true, new Errors((byte) 12));
            SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(15.0f, true, new Errors((byte) 12));
            boolean enabled = !disabled;
            // The swatch click lambda is rebuilt when disabled, length, onIndexChange, the scope,
            // options, palette, onColorChange or onDone change. modifier and alignment are left
            // out because they are passed straight to the renderer.
            boolean zChanged = (196608 & dirty) == 131072 | impl.changed(length) | (dirty & 7168) == 2048 | impl.changedInstance(coroutineScope2) | (dirty & 112) == 32
                    | impl.changedInstance(palette) | (dirty & 896) == 256 | (57344 & dirty) == 16384;
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                ColorSwatchLambda colorSwatchLambda = new ColorSwatchLambda(length, disabled, onIndexChange, coroutineScope2, options, palette, onColorChange, onDone, (byte) 0);
                impl.updateRememberedValue(colorSwatchLambda);
                objRememberedValue2 = colorSwatchLambda;
            }
            // The flags move this method's bit pairs into the callee's slots. modifier goes
            // 1048576 >> 15 to 32 (slot 1), options goes 32 << 3 to 256 (slot 2), and alignment
            // goes 8388608 >> 12 to 2048 (slot 3).
            ViewNameResolver.renderColorSwatches(gridBase, modifier, options, alignment, spacedAlignedArrangement2, spacedAlignedArrangement, null, enabled, null, (Function1) objRememberedValue2, impl,
                    dirty >> 15 & 112 | 1769472 | dirty << 3 & 896 | dirty >> 12 & 7168, 0, 656);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new ColorSwatchUpdate(palette, options, onColorChange, onIndexChange, onDone, disabled, modifier, alignment, changed, (byte) 0));
        }
    }

    public static final void ColorSwatchList(MixedColorPalette palette, ColorSwatchSource source, Function1 onColorChange, Function1 onIndexChange, Function1 onDone, boolean disabled, Modifier modifier, Alignment2 alignment, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-698001591);
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(source) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onColorChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onIndexChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changed(disabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= impl.changed(alignment) ? 8388608 : 4194304;
        }
        if (impl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            int length = palette.fallbackColors.length + 5;
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeRuntimeHelper.rememberScope(impl);
                impl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(10.0f, true, new Errors((byte) 12));
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            boolean enabled = !disabled;
            boolean zChanged = (dirty & 196608) == 131072 | impl.changed(length) | (dirty & 7168) == 2048 | impl.changedInstance(coroutineScope2);
            int sourceBits = dirty & 112;
            // These are the same rebuild keys as ColorSwatchRow, with source in place of options.
            boolean zChanged2 = (dirty & 896) == 256 | (zChanged | sourceBits == 32 | impl.changedInstance(palette)) | (dirty & 57344) == 16384;
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                ColorSwatchLambda colorSwatchLambda = new ColorSwatchLambda(length, disabled, onIndexChange, coroutineScope2, source, palette, onColorChange, onDone, (byte) 1);
                impl.updateRememberedValue(colorSwatchLambda);
                objRememberedValue2 = colorSwatchLambda;
            }
            // modifier goes 1048576 >> 18 to 4 (slot 0), source keeps its slot-1 bits, and
            // alignment goes 8388608 >> 15 to 256 (slot 2).
            SwatchListLayout.renderColorSwatchesOutlined(modifier, source, alignment, spacedAlignedArrangement, verticalCenter, null, enabled, null, (Function1) objRememberedValue2, impl,
                    dirty >> 18 & 14 | 221184 | sourceBits | dirty >> 15 & 896, 328);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new ColorSwatchUpdate(palette, source, onColorChange, onIndexChange, onDone, disabled, modifier, alignment, changed, (byte) 1));
        }
    }

    public static final void ColorSwatchPager(Object key, Function1 onColorChange, Function1 onIndexChange, int selectedIndex, Function1 onDone, SnapshotStateList recentColors, int[] colors, int layoutMode,
            Modifier modifier, boolean disabled, Alignment2 alignment, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null argument, so these five parameters must
        // not be null.
        onColorChange.getClass();
        onIndexChange.getClass();
        onDone.getClass();
        recentColors.getClass();
        colors.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1561643173);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = (impl.changedInstance(onColorChange) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onIndexChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(selectedIndex) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changed(recentColors) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changedInstance(colors) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= impl.changed(layoutMode) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= impl.changed(disabled) ? 536870912 : 268435456;
        }
        Alignment2 usedAlignment;
        // key has no flag slot, so a change of key alone never forces this body to run.
        if (impl.shouldExecute((306783377 & dirty) != 306783376, dirty & 1)) {
            PaddingValues defaultsHolder7 = PaddingModifiers.paddingValues(15.0f, 0.0f, 15.0f, 0.0f, 10);
            boolean zChanged = impl.changed(colors);
            Object objRememberedValue = impl.rememberedValue();
            // The palette is rebuilt only when colors changes. A new recentColors or selectedIndex
            // does not rebuild it, which is why the index is pushed on every run just below.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MixedColorPalette(selectedIndex, colors, recentColors);
                impl.updateRememberedValue(objRememberedValue);
            }
            MixedColorPalette mixedColorPalette = (MixedColorPalette) objRememberedValue;
            mixedColorPalette.colorState.setIntValue(selectedIndex);
            // layoutMode 1 draws the row. Any other value draws the list.
            if (layoutMode == 1) {
                // Separate replace groups keep the row's and the list's remembered state apart.
                // Switching layoutMode drops the other branch's state instead of reusing it.
                impl.startReplaceGroup(174852051);
                // onColorChange's 32 shifted left by 3 becomes 256, slot 2 of the callee.
                // disabled's 536870912 shifted right by 12 becomes 131072. modifier's 67108864
                // shifted right by 6 becomes 1048576. 12582912 fills the alignment slot with both
                // bits.
                ColorSwatchRow(mixedColorPalette, ColorSwatchOptionsFactory.create(impl), onColorChange, onIndexChange, onDone, disabled, modifier, defaultsHolder7, impl,
                        dirty >> 6 & 3670016 | (dirty << 3 & 8064 | dirty & 57344 | dirty >> 12 & 458752) | 12582912);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(175290484);
                ColorSwatchList(mixedColorPalette, ColorSwatchSourceFactory.remember(0, 0, impl, 0, 3), onColorChange, onIndexChange, onDone, disabled, modifier, defaultsHolder7, impl,
                        dirty >> 6 & 3670016 | (dirty << 3 & 8064 | dirty & 57344 | dirty >> 12 & 458752) | 12582912);
                impl.endReplaceGroup();
            }
            // The update block stores the padding value actually used when the body ran, and the
            // caller's alignment when it was skipped.
            usedAlignment = defaultsHolder7;
        } else {
            impl.skipToGroupEnd();
            usedAlignment = alignment;
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new ColorSwatchPagerUpdate(key, onColorChange, onIndexChange, selectedIndex, onDone, recentColors, colors, layoutMode, modifier, disabled, usedAlignment, changed));
        }
    }

    public static final void SelectedColorBadge(int changed, long color, Composer composer, Callback0 onClick, Modifier modifier, boolean selected) {
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-107546689);
        // The flags in changed are merged unconditionally, and each tracked parameter is still
        // rechecked.
        int dirty = changed | (impl.changed(color) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onClick) ? 2048 : 1024);
        // Skipping needs color, selected and onClick to read unchanged (2, 16, 1024) and bit 128,
        // which only the caller's changed can supply.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            long white = PackedColor.White;
            boolean isWhite = ColorEquality.same(color, white);
            boolean colorChanged = (dirty & 14) == 4;
            Object objRememberedValue = impl.rememberedValue();
            // The border decision is recomputed only when color reads changed (4). Otherwise the
            // first result is kept.
            if (colorChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Very light colors get an outline so they stay visible
                objRememberedValue = SnapshotStateKt.mutableStateOf(ColorUtils2.luminance(ColorUtils2.convertColor(color, white)) > 0.95f, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(objRememberedValue);
            }
            ObservableValue needsBorder = (MutableObservableValue) objRememberedValue;
            ShapeHolder shapeHolder = DpValue.shape;
            ElevatedSurfaces.drawSurface(ApplyLayoutHelpers.applySemanticsModifier(modifier, false, null, null, null, onClick, 15), shapeHolder, color, 0L, 0.0f, 0.0f,
                    ((Boolean) needsBorder.getValue()).booleanValue() ? ColorAlphaHelper.withAlpha(ColorValue.LightGray, 2.0f) : null,
                    ComposableLambda2.composableLambda(1091278042, new ColorBadgeContent(selected, isWhite), impl), impl, dirty << 6 & 896 | 12779520, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new SelectedColorBadgeUpdate(color, selected, modifier, onClick, changed));
        }
    }

    public static final void SearchField(String query, FocusRequesterHolder focusRequesterHolder, Function1 onQueryChange, Callback0 onSearch, boolean focused, Function1 onFocusChange, Callback0 onClear,
            Modifier modifier, Callback2 content, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-767266532);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(focusRequesterHolder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(focused) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changedInstance(onFocusChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changedInstance(onClear) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= impl.changed(null) ? 536870912 : 268435456;
        }
        // The skip mask covers all ten slots, including the query's unchanged bit 2.
        if (impl.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            impl.startReplaceGroup(179143103);
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            InteractionTracker interaction = (InteractionTracker) (objRememberedValue == empty ? MathUtils.rememberInteraction(impl) : objRememberedValue);
            impl.endReplaceGroup();
            // The pressed state is read on every run and drives the focus effect below.
            boolean pressed = (Boolean) InteractionState.collectPressedState(interaction, impl, 0).getValue();
            FocusController focusController = (FocusController) impl.consume(UiLocals.localFocusManager);
            int focusChangeBits = dirty & 458752;
            boolean focusChangeChanged = focusChangeBits == 131072;
            Object objRememberedValue2 = impl.rememberedValue();
            // The pointer handler is rebuilt only when onFocusChange changes (bit 131072).
            if (focusChangeChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new SearchPointerHandler(onFocusChange, (byte) 1);
                impl.updateRememberedValue(objRememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue2;
            Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, NoValue.INSTANCE, handler);
            int focusedBits = dirty & 57344;
            boolean focusedChanged = focusedBits == 16384;
            Object objRememberedValue3 = impl.rememberedValue();
            if (focusedChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActionDispatcher5((byte) 25, focused);
                impl.updateRememberedValue(objRememberedValue3);
            }
            Modifier focusModifier = UiHelpers.applyModifier(ModifierHelpers.appendModifier(pointerModifier, (Function1) objRememberedValue3), focusRequesterHolder);
            // The focus-change lambda captures both onFocusChange and focused, so either change
            // rebuilds it.
            boolean zChanged = focusChangeChanged | focusedChanged;
            Object objRememberedValue4 = impl.rememberedValue();
            if (zChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new FocusChangeLambda(onFocusChange, focused, (byte) 1);
                impl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierWithOffset = OffsetModifiers.withOffset(focusModifier, (Function1) objRememberedValue4);
            boolean focusRequesterChanged = (dirty & 112) == 32;
            Object objRememberedValue5 = impl.rememberedValue();
            if (focusRequesterChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new SwitchFunction4(focusRequesterHolder, (byte) 12);
                impl.updateRememberedValue(objRememberedValue5);
            }
            Modifier modifierToggleable = SwitchHelper.toggleable(modifierWithOffset, false, (Function1) objRememberedValue5);
            boolean queryChanged = (dirty & 14) == 4;
            Object objRememberedValue6 = impl.rememberedValue();
            if (queryChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new SearchFieldLabel(query, (byte) 4);
                impl.updateRememberedValue(objRememberedValue6);
            }
            Callback0 searchFieldLabel = (Callback0) objRememberedValue6;
            int shifted = dirty >> 6;
            // onQueryChange and onSearch keep their slots through the 8064 mask. onClear's 1048576
            // shifted right by 6 becomes 16384 (slot 4), and content's 67108864 becomes 1048576
            // (slot 6).
            SearchFieldBox.render(modifierToggleable, searchFieldLabel, onQueryChange, onSearch, onClear, interaction, content, impl, dirty & 8064 | shifted & 57344 | shifted & 3670016, 0);
            // Focus is requested only when the field is pressed while not focused.
            boolean shouldFocus = !focused && pressed;
            Boolean focusedKey = focused;
            boolean zChanged2 = impl.changed(pressed) | focusedChanged | impl.changed(shouldFocus) | impl.changedInstance(focusController);
            Object objRememberedValue7 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue7 == empty) {
                InputFieldFocusEffect inputFieldFocusEffect = new InputFieldFocusEffect(shouldFocus, focusController, focused, pressed, null);
                impl.updateRememberedValue(inputFieldFocusEffect);
                objRememberedValue7 = inputFieldFocusEffect;
            }
            // The effect is keyed on focused, so it restarts whenever focus flips.
            ComposeRuntimeHelper.rememberDerivedSingle(impl, (Callback2) objRememberedValue7, focusedKey);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new SearchFieldUpdate(query, focusRequesterHolder, onQueryChange, onSearch, focused, onFocusChange, onClear, modifier, content, changed));
        }
    }

    public static final void SearchScreen(Modifier modifier, SearchScaffoldState searchScaffoldState, Callback2 topBar, Composer composer, int changed, int defaultsFlags) {
        searchScaffoldState.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1559051057);
        int baseDirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changed(searchScaffoldState) ? 32 : 16);
        // 384 sets both bits of slot 2, so that slot never blocks skipping.
        int dirty = baseDirty | 384;
        int topBarDefault = defaultsFlags & 8;
        Callback2 topBarContent;
        if (topBarDefault != 0) {
            // When topBar is defaulted (defaultsFlags bit 8), its slot gets both bits (3072). The
            // default header is substituted only when the body runs.
            dirty = baseDirty | 3456;
            topBarContent = topBar;
        } else if ((changed & 3072) == 0) {
            topBarContent = topBar;
            dirty |= impl.changedInstance(topBar) ? 2048 : 1024;
        } else {
            topBarContent = topBar;
        }
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (topBarDefault != 0) {
                topBarContent = SearchComposables.defaultHeader;
            }
            Activity activity = (Activity) impl.consume(ActivityLocal.current);
            Modifier modifier2FillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            int stateBits = dirty & 112;
            boolean stateChanged = stateBits == 32;
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || objRememberedValue == empty) {
                objRememberedValue = new StateAction(searchScaffoldState, (byte) 0);
                impl.updateRememberedValue(objRememberedValue);
            }
            Modifier rootModifier = ApplyLayoutHelpers.applyInteractionDefaults(28, (Callback0) objRememberedValue, modifier2FillMaxWidth, null, null, null, false);
            HorizontalAlignment horizontalStart = Alignments.horizontalStart;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // What follows opens three nested layout nodes: the outer column, a weighted inner
            // column and a 56-high row. Each startReusableNode is closed by one of the
            // endReplaceGroup(true) calls further down.
            ColumnPolicy columnPolicy = ColumnMeasurePolicies.of(top, horizontalStart, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap = impl.currentCompositionLocals();
            Modifier materializedModifier = NodeModifiers.materialize(impl, rootModifier);
            UiNodeFactory.companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On later compositions the existing node
            // is reused and only the setters below reapply.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalValueMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocalValueMap, localValueMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, keyHash);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, materializedModifier);
            // topBar's slot bits 3072 shifted right by 9 become 6, the lambda's own slot 0.
            topBarContent.invoke(impl, dirty >> 9 & 14);
            long white = PackedColor.White;
            BackgroundShape backgroundShape = ColorSchemeProvider.defaultShape;
            Modifier emptyModifier = Modifier.Companion;
            Modifier weightedModifier = LayoutHelpers.fillWeight(1.0f, true, BackgroundModifiers.background(emptyModifier, white, backgroundShape));
            ColumnPolicy columnPolicy2 = ColumnMeasurePolicies.of(top, horizontalStart, impl, 0);
            int hashCode2 = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap2 = impl.currentCompositionLocals();
            Modifier materializedModifier2 = NodeModifiers.materialize(impl, weightedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy2);
            ComposeSlot.set(impl, setLocalValueMap, localValueMap2);
            LayoutHelpers.applyKeyHash(hashCode2, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, materializedModifier2);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Modifier modifier2Height = SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 0.0f, 0.0f, 14), 56.0f);
            RowPolicy rowPolicy = RowMeasurePolicies.of(Arrangement.INSTANCE.getStart(), verticalCenter, impl, 48);
            int hashCode3 = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap3 = impl.currentCompositionLocals();
            Modifier materializedModifier3 = NodeModifiers.materialize(impl, modifier2Height);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(impl, setLocalValueMap, localValueMap3);
            LayoutHelpers.applyKeyHash(hashCode3, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, materializedModifier3);
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The focus requester is created once and never rebuilt, so the field and the
                // state effect always share the same instance.
                objRememberedValue2 = new FocusRequesterHolder();
                impl.updateRememberedValue(objRememberedValue2);
            }
            FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) objRememberedValue2;
            Object objRememberedValue3 = impl.rememberedValue();
            if (stateChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new LambdaDispatch(searchScaffoldState, focusRequesterHolder, (byte) 0);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // This effect is keyed on the scaffold state, so it restarts with a new state object.
            ComposeRuntimeHelper.rememberSingle(searchScaffoldState, (Function1) objRememberedValue3, impl);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            String str = (String) searchScaffoldState.queryText.getValue();
            Object objRememberedValue4 = impl.rememberedValue();
            if (stateChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new DispatchLambda3(1, searchScaffoldState, SearchScaffoldState.class, "changeSearchQuery", "changeSearchQuery(Ljava/lang/String;)V", 0,
                        (byte) 8);
                impl.updateRememberedValue(objRememberedValue4);
            }
            BoundFunction changeSearchQuery = (BoundFunction) objRememberedValue4;
            boolean zBooleanValue = (Boolean) searchScaffoldState.focused.getValue();
            Object objRememberedValue5 = impl.rememberedValue();
            if (stateChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new DispatchLambda3(1, searchScaffoldState, SearchScaffoldState.class, "changeSearchFocused", "changeSearchFocused(Z)V", 0, (byte) 9);
                impl.updateRememberedValue(objRememberedValue5);
            }
            BoundFunction changeSearchFocused = (BoundFunction) objRememberedValue5;
            Object objRememberedValue6 = impl.rememberedValue();
            if (stateChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new LambdaDispatcher6(0, searchScaffoldState, SearchScaffoldState.class, "resetQuery", "resetQuery()V", 0, (byte) 2);
                impl.updateRememberedValue(objRememberedValue6);
            }
            BoundFunction resetQuery = (BoundFunction) objRememberedValue6;
            Function1 onQueryChange = (Function1) changeSearchQuery;
            boolean zChanged = stateChanged | impl.changedInstance(activity);
            Object objRememberedValue7 = impl.rememberedValue();
            if (zChanged || objRememberedValue7 == empty) {
                objRememberedValue7 = new EffectCallback(searchScaffoldState, activity, (byte) 18);
                impl.updateRememberedValue(objRememberedValue7);
            }
            SearchField(str, focusRequesterHolder, onQueryChange, (Callback0) objRememberedValue7, zBooleanValue, (Function1) changeSearchFocused, (Callback0) resetQuery, weightModifier,
                    SearchComposables.fieldContent, impl, 905969712);
            int stableFlag = ColorPalette.stableFlag;
            PaletteSpec paletteSpec = ColorPalette.derive(5, 0L, ColorPalette.base);
            Modifier modifierPadding = PaddingModifiers.paddingSymmetric(emptyModifier, 4.0f, 0.0f, 2);
            Object objRememberedValue8 = impl.rememberedValue();
            if (stateChanged || objRememberedValue8 == empty) {
                objRememberedValue8 = new StateAction(searchScaffoldState, (byte) 1);
                impl.updateRememberedValue(objRememberedValue8);
            }
            SearchActionBar.show((Callback0) objRememberedValue8, modifierPadding, false, null, paletteSpec, null, SearchComposables.actionContent, impl, 805306416, 492);
            // This closes the 56-high row. The insets effect and the scaffold that follow land in
            // the weighted column.
            impl.endNode();
            WeakHashMap insetsCache = ViewInsetsRegistry.insetsCache;
            InsetsValue insets = ComposeUtils7.rememberViewInsets(impl).ignoringVisibility;
            DensityConverter density = (DensityConverter) impl.consume(UiLocals.localDensity);
            // The insets task reruns when the ignoring-visibility insets, the density or the state
            // change.
            boolean zChanged2 = impl.changed(insets) | impl.changed(density) | stateChanged;
            Object objRememberedValue9 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue9 == empty) {
                BlockTask blockTask = new BlockTask(insets, density, searchScaffoldState, null, (byte) 4);
                impl.updateRememberedValue(blockTask);
                objRememberedValue9 = blockTask;
            }
            ComposeRuntimeHelper.rememberDerivedSingle(impl, (Callback2) objRememberedValue9, searchScaffoldState);
            ScaffoldLayout2.layout(searchScaffoldState.searchStatus.getIntValue(), null, null, null, null, null,
                    ComposableLambda2.composableLambda(-2023479577, new ComposeContent(searchScaffoldState, activity, (byte) 4), impl), impl, 1572864, 62);
            // These two calls close the weighted column and then the outer column, in that order.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new SearchScreenUpdate(modifier, searchScaffoldState, topBarContent, changed, defaultsFlags));
        }
    }

    /**
     * Routes a key event for the window callback on older platforms. A null attachedView2 returns
     * false. From API 28 the event goes straight to attachedView2. Below that, Activity and Dialog
     * callbacks get a manual dispatch chain, and any other callback only gets the view's
     * unhandled-key listeners and then attachedView2.
     */
    public static boolean dispatchKeyEventCompat(AttachedView2 attachedView2, View view, Window.Callback callback, KeyEvent keyEvent) {
        DialogInterface.OnKeyListener onKeyListenerInvoke;
        if (attachedView2 == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return attachedView2.superDispatchKeyEvent(keyEvent);
        }
        KeyEvent.DispatcherState noState = null;
        // Starts as true, so every early exit means the event was handled. Only the final
        // KeyEvent.dispatch can turn it false.
        boolean result = true;
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // onUserInteraction runs before any handler sees the event, even when the action bar
            // later consumes it.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 below is KEYCODE_MENU, so
            // only the menu key is offered to the action bar, and only when the window has one.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // Look up the action bar's menu key handler once via reflection
                    if (!menuKeyChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        // The flag is set even when the lookup throws, so a missing method is
                        // looked up only once per process. After that onMenuKeyEventMethod stays
                        // null and this branch is skipped.
                        menuKeyChecked = true;
                    }
                    boolean handledByActionBar = false;
                    Method menuKeyMethod = onMenuKeyEventMethod;
                    if (menuKeyMethod != null) {
                        try {
                            Object objInvoke = menuKeyMethod.invoke(actionBar, keyEvent);
                            if (objInvoke != null) {
                                handledByActionBar = (Boolean) objInvoke;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (handledByActionBar) {
                        return result;
                    }
                }
            }
            // The order is window views first, then the view's unhandled-key listeners, then the
            // Activity's own key callbacks. Each later stage runs only if every earlier stage
            // declined the event.
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                if (!ViewHelperCache.dispatchUnhandled(decorView, keyEvent)) {
                    // Without a decor view, the dispatch runs with no DispatcherState, so
                    // long-press and tracking state is not shared with the view tree.
                    result = keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : noState, activity);
                }
            }
            return result;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogListenerChecked) {
                try {
                    // The dialog's key listener is held in a private field, read once by
                    // reflection. If the field does not exist, dialogOnKeyListenerField stays null
                    // and no listener is consulted.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused4) {
                }
                dialogListenerChecked = true;
            }
            Field listenerField = dialogOnKeyListenerField;
            if (listenerField != null) {
                try {
                    onKeyListenerInvoke = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                } catch (IllegalAccessException unused5) {
                    onKeyListenerInvoke = null;
                }
            } else {
                onKeyListenerInvoke = null;
            }
            // A listener that returns true consumes the event before the window sees it, and the
            // method returns true.
            if (onKeyListenerInvoke == null || !onKeyListenerInvoke.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    View decorView = window.getDecorView();
                    if (!ViewHelperCache.dispatchUnhandled(decorView, keyEvent)) {
                        result = keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : noState, dialog);
                    }
                }
            }
            return result;
        }
        // For other callbacks, unhandled-key listeners on view take priority, and the event
        // reaches attachedView2 only if none of them handles it.
        return (view != null && ViewHelperCache.dispatchUnhandled(view, keyEvent)) || attachedView2.superDispatchKeyEvent(keyEvent);
    }

    /**
     * Reports the picked index, updates the recent-colors list for indices of 3 and above, reports
     * the color, then continues with next. A suspended result from next is passed back as it is,
     * so the caller resumes later.
     */
    public static final Object recordRecentColor(int index, MixedColorPalette mixedColorPalette, Function1 onColorChange, Function1 onIndexChange, Callback2 next, int nextArg,
            SuspendContinuation2 suspendContinuation2) {
        onIndexChange.invoke(new Integer(index));
        int color = mixedColorPalette.getColor(index);
        // Indices 0 to 2 never change the recent list. Only picks at index 3 or above are
        // recorded.
        if (index >= 3) {
            // Move the color to the front of the recent list, keeping at most three entries
            SnapshotStateList snapshotStateList = mixedColorPalette.colorList;
            int iIndexOf = snapshotStateList.indexOf(color);
            // A color already at the front leaves the list as it is. For example, [A, B, C] with C
            // picked becomes [C, A, B].
            if (iIndexOf != 0) {
                if (iIndexOf > 0) {
                    // Integer.valueOf forces remove(Object), which removes by value. Passing the
                    // raw int would call remove(int) and remove by position instead.
                    snapshotStateList.remove(Integer.valueOf(color));
                }
                snapshotStateList.add(0, Integer.valueOf(color));
                // A new color pushes out the oldest entry. For example, [A, B, C] with D picked
                // becomes [D, A, B, C], then [D, A, B].
                while (snapshotStateList.size() > 3) {
                    snapshotStateList.remove(snapshotStateList.size() - 1);
                }
            }
        }
        long colorValue = ColorUtils2.colorOfIndex(color);
        onColorChange.invoke(PackedColor.box(colorValue));
        Object objInvoke = next.invoke(new Integer(nextArg), suspendContinuation2);
        if (objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objInvoke;
        }
        return NoValue.INSTANCE;
    }

    /**
     * The element is appended after everything already in modifier2, so it applies last in the
     * chain.
     */
    public static final Modifier applyModifier(Modifier modifier2, MeshLayoutSolver meshLayoutSolver) {
        return modifier2.then(new DisappearingItemsElement(meshLayoutSolver));
    }
}
