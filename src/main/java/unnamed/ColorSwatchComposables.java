/*
 * Colour swatch composables for picking and recording colours. ColorSwatchPager remembers a
 * MixedColorPalette built from the colour array and the recent-colour list, writes the selected
 * index into it on every pass, and then hands it to one of two layouts: a fixed-column grid
 * (ColorSwatchRow) or a horizontal row (ColorSwatchList). Both layouts use a ColorSwatchLambda as
 * their item content, keyed on the palette, the callbacks and a coroutine scope tied to the
 * composition. ColorPickerItem and SelectedColorBadge are standalone clickable pieces, and
 * recordRecentColor is the suspend step that reports a pick and moves its colour to the front of
 * the recent list. Every composable follows Compose's restart-group pattern: it packs each
 * parameter's change state into `dirty`, skips its body when nothing changed, and registers itself
 * to run again with the same arguments.
 */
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
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The colour swatches (moved from ComposeSearchScreensKt, whose other functions are the search
 * screens): the picker and palette items, the swatch row and list, their pager, the selected
 * colour's badge and the recent-colour record.
 */
public abstract class ColorSwatchComposables {

    /**
     * Mode 0 draws the colour-picker icon labelled "Color Picker"; any other mode draws the
     * palette icon labelled "Palette". Each parameter takes two bits of `dirty`: 4 or 2 for slot
     * 0, 32 or 16 for slot 1, and 256 or 128 for slot 2. The higher value of each pair means the
     * parameter changed.
     */
    public static final void ColorPickerItem(Modifier modifier, int mode, Function1 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(393779691);
        // A zero in the caller's bits for a slot means the caller did not know whether that value
        // changed, so the composer compares it with the value from the last pass. For example, a
        // new modifier gives 4 and an equal one gives 2.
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
        // 146 is 2|16|128, meaning all three parameters are unchanged. The body is skipped only
        // when `dirty` shows exactly that pattern with the low bit clear; the low bit is passed
        // separately as the force flag.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int iconRes = mode == 0 ? R.drawable.imagefix_vignette_color_picker : R.drawable.imagefix_vignette_palette;
            String label = mode == 0 ? "Color Picker" : "Palette";
            // The click lambda is rebuilt only when onClick or the icon changes. Otherwise the
            // remembered instance is reused, so the clickable modifier gets the same object on
            // each pass.
            boolean zChanged = (dirty & 896) == 256 | impl.changed(iconRes);
            Object objRememberedValue = impl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionLambda2(onClick, iconRes, (byte) 1);
                impl.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = SwatchParts.clickable(modifier, (Function0) objRememberedValue);
            Painter painter = PainterResources_androidKt.painterResource(iconRes, impl, 0);
            ImageKt.Image(painter, label, clickableModifier, null, null, 0.0f, null, impl, 0, 120);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body can trigger a rerun. Otherwise the
        // lambda reruns this call with the same arguments, and changed|1 sets the low bit that the
        // rerun passes to shouldExecute as its force flag.
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ColorPickerItem(modifier, mode, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A vertical grid with GridBase(30f) cells and 15 spacing on both axes. Scrolling is turned
     * off while `disabled` is true. The eight parameters occupy slot masks 6 through 12582912,
     * each three bits wide.
     */
    public static final void ColorSwatchRow(MixedColorPalette palette, LazyGridState options, Function1 onColorChange, Function1 onIndexChange, Function1 onDone, boolean disabled, Modifier modifier, PaddingValues alignment, Composer composer, int changed) {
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
        // 4793490 is the "same" bit of all eight slots (2, 16, 128, … 4194304). Only that exact
        // combination, with the low bit clear, lets the grid skip.
        if (impl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // The item count is the fallback colours plus five. For example, 10 fallback colours
            // give 15 cells.
            int length = palette.fallbackColors.length + 5;
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This is the scope that rememberCoroutineScope gives: it is created once at this
            // point in the composition and cancelled when the call leaves the composition. The
            // item content therefore launches its work in a scope that outlives single passes but
            // not the swatches themselves.
            if (objRememberedValue == empty) {
                objRememberedValue = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl));
                impl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope2 = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
            GridBase gridBase = new GridBase(30.0f);
            Arrangement.HorizontalOrVertical spacedAlignedArrangement = ArrangementSpacing.spacedBy(15.0f);
            Arrangement.HorizontalOrVertical spacedAlignedArrangement2 = ArrangementSpacing.spacedBy(15.0f);
            boolean enabled = !disabled;
            // The item lambda is keyed on disabled, the item count, onIndexChange, the scope, the
            // grid state, the palette, onColorChange and onDone. The modifier and padding are left
            // out because they go straight to LazyVerticalGrid and never reach the lambda.
            boolean zChanged = (196608 & dirty) == 131072 | impl.changed(length) | (dirty & 7168) == 2048 | impl.changedInstance(coroutineScope2) | (dirty & 112) == 32
                    | impl.changedInstance(palette) | (dirty & 896) == 256 | (57344 & dirty) == 16384;
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                ColorSwatchLambda colorSwatchLambda = new ColorSwatchLambda(length, disabled, onIndexChange, coroutineScope2, options, palette, onColorChange, onDone, (byte) 0);
                impl.updateRememberedValue(colorSwatchLambda);
                objRememberedValue2 = colorSwatchLambda;
            }
            // The arguments are columns, modifier, state, content padding, no reverse layout,
            // vertical then horizontal spacing, the default fling, the scroll switch and the item
            // content. The two spacings are both 15, so their order does not change the layout.
            LazyGridDslKt.LazyVerticalGrid(gridBase, modifier, options, alignment, false, spacedAlignedArrangement2, spacedAlignedArrangement, null, enabled, (Function1) objRememberedValue2, impl, 0, 128);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ColorSwatchRow(palette, options, onColorChange, onIndexChange, onDone, disabled, modifier, alignment, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The same items as the grid, laid out in a horizontal LazyRow with 10 spacing and centred
     * vertically. It uses the row variant (1) of ColorSwatchLambda.
     */
    public static final void ColorSwatchList(MixedColorPalette palette, LazyListState source, Function1 onColorChange, Function1 onIndexChange, Function1 onDone, boolean disabled, Modifier modifier, PaddingValues alignment, Composer composer, int changed) {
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
                objRememberedValue = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl));
                impl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope2 = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
            Arrangement.HorizontalOrVertical spacedAlignedArrangement = ArrangementSpacing.spacedBy(10.0f);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            boolean enabled = !disabled;
            // The key set matches the grid's and is only split over two expressions. A change in
            // any of the eight keys rebuilds the item lambda.
            boolean zChanged = (dirty & 196608) == 131072 | impl.changed(length) | (dirty & 7168) == 2048 | impl.changedInstance(coroutineScope2);
            int sourceBits = dirty & 112;
            boolean zChanged2 = (dirty & 896) == 256 | (zChanged | sourceBits == 32 | impl.changedInstance(palette)) | (dirty & 57344) == 16384;
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                ColorSwatchLambda colorSwatchLambda = new ColorSwatchLambda(length, disabled, onIndexChange, coroutineScope2, source, palette, onColorChange, onDone, (byte) 1);
                impl.updateRememberedValue(colorSwatchLambda);
                objRememberedValue2 = colorSwatchLambda;
            }
            // The arguments are modifier, state, content padding, no reverse layout, the 10
            // spacing, vertical centring, the default fling, the scroll switch and the item
            // content.
            LazyDslKt.LazyRow(modifier, source, alignment, false, spacedAlignedArrangement, verticalCenter, null, enabled, (Function1) objRememberedValue2, impl, 0, 64);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ColorSwatchList(palette, source, onColorChange, onIndexChange, onDone, disabled, modifier, alignment, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * `key` takes slot 0 but is never compared into `dirty`, so the masks here start at 48.
     * `alignment` is checked directly in the skip test below rather than through a slot.
     */
    public static final void ColorSwatchPager(Object key, Function1 onColorChange, Function1 onIndexChange, int selectedIndex, Function1 onDone, SnapshotStateList recentColors, int[] colors, int layoutMode,
            Modifier modifier, boolean disabled, PaddingValues alignment, Composer composer, int changed) {
        // These calls make a null callback, list or colour array throw a NullPointerException
        // before anything is composed.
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
        PaddingValues usedAlignment;
        // 306783376 is the "same" bit of slots 1 to 9. A changed alignment forces the body to run
        // even when every tracked slot is unchanged.
        if (impl.shouldExecute((306783377 & dirty) != 306783376 | impl.changed(alignment), dirty & 1)) {
            // A null alignment falls back to a padding built from 15, 0, 15, 0 by
            // PaddingModifiers.paddingValues.
            PaddingValues defaultsHolder7 = alignment != null ? alignment : PaddingModifiers.paddingValues(15.0f, 0.0f, 15.0f, 0.0f, 10);
            // The palette is rebuilt only when the colour array changes. A new selectedIndex alone
            // keeps the old palette, which is why its colorState is set to the index on every
            // pass.
            boolean zChanged = impl.changed(colors);
            Object objRememberedValue = impl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MixedColorPalette(selectedIndex, colors, recentColors);
                impl.updateRememberedValue(objRememberedValue);
            }
            MixedColorPalette mixedColorPalette = (MixedColorPalette) objRememberedValue;
            mixedColorPalette.colorState.setIntValue(selectedIndex);
            // layoutMode 1 picks the grid and any other value picks the row. The two replace-group
            // keys keep each layout's remembered slots apart when the mode switches.
            if (layoutMode == 1) {
                impl.startReplaceGroup(174852051);
                // onColorChange's 32 shifted left by 3 becomes 256, slot 2 of the callee.
                // disabled's 536870912 shifted right by 12 becomes 131072. modifier's 67108864
                // shifted right by 6 becomes 1048576. The alignment slot is left empty, so the
                // callee checks it itself.
                ColorSwatchRow(mixedColorPalette, LazyGridStateKt.rememberLazyGridState(0, 0, impl, 0, 3), onColorChange, onIndexChange, onDone, disabled, modifier, defaultsHolder7, impl,
                        dirty >> 6 & 3670016 | (dirty << 3 & 8064 | dirty & 57344 | dirty >> 12 & 458752));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(175290484);
                // The flags are the same as in the grid call. onIndexChange's 256 shifted left by
                // 3 becomes 2048 (slot 3), and onDone's 16384 stays in place (slot 4). The palette
                // and state slots are left zero, so the callee compares them itself.
                ColorSwatchList(mixedColorPalette, LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3), onColorChange, onIndexChange, onDone, disabled, modifier, defaultsHolder7, impl,
                        dirty >> 6 & 3670016 | (dirty << 3 & 8064 | dirty & 57344 | dirty >> 12 & 458752));
                impl.endReplaceGroup();
            }
            // The defaulted padding is kept for the restart lambda, so a rerun receives the
            // non-null value. A skipped pass keeps the padding it was given.
            usedAlignment = defaultsHolder7;
        } else {
            impl.skipToGroupEnd();
            usedAlignment = alignment;
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            final PaddingValues restartAlignment = usedAlignment;
            xEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ColorSwatchPager(key, onColorChange, onIndexChange, selectedIndex, onDone, recentColors, colors, layoutMode, modifier, disabled, restartAlignment, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a clickable circle filled with `color`, with an outline for very light colours and
     * content from badgeContent(selected, isWhite). `dirty` always asks the composer about color,
     * selected and onClick, whatever the caller's bits say; the modifier is not tracked.
     */
    public static final void SelectedColorBadge(int changed, long color, Composer composer, Function0 onClick, Modifier modifier, boolean selected) {
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-107546689);
        int dirty = changed | (impl.changed(color) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            long white = PackedColor.White;
            boolean isWhite = color == white;
            // (dirty & 14) == 4 means the colour changed. Only then is the luminance test run
            // again and the remembered state replaced, so an unchanged colour reuses the earlier
            // answer.
            boolean colorChanged = (dirty & 14) == 4;
            Object objRememberedValue = impl.rememberedValue();
            if (colorChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Very light colors get an outline so they stay visible
                objRememberedValue = SnapshotStateKt.mutableStateOf(ColorUtils2.luminance(ColorUtils2.convertColor(color, white)) > 0.95f, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(objRememberedValue);
            }
            State needsBorder = (MutableState) objRememberedValue;
            Shape shapeHolder = RoundedCornerShapeKt.getCircleShape();
            // dirty << 6 & 896 moves color's change bits from slot 0 to slot 2, where drawSurface
            // takes its colour. For example, 4 becomes 256. 12779520 is a fixed set of flags for
            // the other arguments.
            MaterialSurfaces.drawSurface(SwatchParts.clickable(modifier, onClick), shapeHolder, color, 0L, 0.0f, 0.0f,
                    ((Boolean) needsBorder.getValue()).booleanValue() ? SwatchParts.lightOutline(2.0f) : null,
                    (Function2) AppUtils.composableLambda(1091278042, SwatchParts.badgeContent(selected, isWhite), impl), impl, dirty << 6 & 896 | 12779520, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                SelectedColorBadge(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, c, onClick, modifier, selected);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reports the picked index, looks up its colour, and for index 3 or more moves that colour to
     * the front of the recent list. It then reports the colour as a boxed packed Color and
     * continues with next(nextArg). Indices 0 to 2 leave the recent list unchanged.
     */
    public static final Object recordRecentColor(int index, MixedColorPalette mixedColorPalette, Function1 onColorChange, Function1 onIndexChange, Function2 next, int nextArg,
            Continuation suspendContinuation2) {
        onIndexChange.invoke(new Integer(index));
        int color = mixedColorPalette.getColor(index);
        if (index >= 3) {
            // Move the color to the front of the recent list, keeping at most three entries
            SnapshotStateList snapshotStateList = mixedColorPalette.colorList;
            // Trace with list [A, B, C] and a pick of C: indexOf gives 2, so C is removed and
            // re-added at the front, giving [C, A, B]. A new colour D gives -1, so it is just
            // added, giving [D, C, A, B], which the trim cuts to [D, C, A]. A colour already at
            // the front changes nothing.
            int iIndexOf = snapshotStateList.indexOf(color);
            if (iIndexOf != 0) {
                if (iIndexOf > 0) {
                    // Integer.valueOf makes this remove by value. A plain int would call remove by
                    // position and drop the wrong entry.
                    snapshotStateList.remove(Integer.valueOf(color));
                }
                snapshotStateList.add(0, Integer.valueOf(color));
                while (snapshotStateList.size() > 3) {
                    snapshotStateList.remove(snapshotStateList.size() - 1);
                }
            }
        }
        // The ARGB int is converted to a packed long colour and then boxed, because the Function1
        // callback takes an object.
        long colorValue = ColorUtils2.toColor(color);
        onColorChange.invoke(PackedColor.box(colorValue));
        Object objInvoke = next.invoke(new Integer(nextArg), suspendContinuation2);
        // If next suspends, the suspension marker is returned so the caller suspends as well.
        // Otherwise the call ends with Unit and next's result is dropped.
        if (objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objInvoke;
        }
        return Unit.INSTANCE;
    }
}
