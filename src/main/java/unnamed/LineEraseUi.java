/*
 * Compose UI for a line-erase tool panel and a text-field card, written directly against
 * ComposerImpl. Each composable opens a restart group, records in a dirty bitmask which arguments
 * changed, skips its body when nothing under its mask changed, and hands a lambda to the restart
 * scope. eraseToolPanel picks controllerBackground or lineEraseSection by mode, and
 * lineEraseSettings lays out line-type and thickness choices through lineStyleList and
 * lineStyleItem, or a slider with labels. Layout nodes are opened and closed by hand, so node,
 * group and remembered-value calls must come in the same order on every pass. Two helpers pack an
 * index and an edge into a long and wait on a Future through interrupts.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class LineEraseUi {
    public static final PrimaryDefaultsValue PrimaryDefaults = new PrimaryDefaultsValue((byte) 1);
    public static final SecondaryDefaultsValue SecondaryDefaults = new SecondaryDefaultsValue((byte) 0);

    /**
     * Resolves defaults, derives the text color and the indicator modifier, then hands drawing to
     * TextInputs.textField. Only text, heightDimen, onClick, modifier, overflowMode, widthPct,
     * overrides and widthProvider are compared for change. The remaining arguments count toward
     * skipping only through constant bits ORed into dirty and dirty1.
     */
    public static final void TutorialCard(String text, Function1 heightDimen, Function0 onClick, Modifier modifier, boolean enabled, OverflowMode overflowMode, Function2 firstSlot, Function2 secondSlot, VisualTransform transform, KeyboardSettings widthPct, ThemeOverrides overrides, InteractionSource interactionSource, ValueSource2 widthProvider, Composer composer, int mouseX) {
        VisualTransform gradient;
        // Calling getClass on a null reference throws NullPointerException, so these three calls
        // reject null required arguments before any group is opened.
        text.getClass();
        heightDimen.getClass();
        onClick.getClass();
        final ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-870337064);
        // Each compared argument sets one of two bits in its three-bit slot: the higher bit when
        // the composer reports it changed, the lower when unchanged. For example, text contributes
        // 4 or 2, and heightDimen contributes 32 or 16.
        int baseDirty = mouseX | (impl.changed(text) ? 4 : 2) | (impl.changedInstance(heightDimen) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        int dirty = baseDirty | (impl.changed(modifier) ? 2048 : 1024) | 0x36000 | (impl.changed(overflowMode) ? 1048576 : 524288) | 0x30000000;
        int dirty1 = (impl.changed(widthPct) ? 256 : 128) | 0x6036 | (impl.changed(overrides) ? 2048 : 1024) | (impl.changed(widthProvider) ? 131072 : 65536);
        // The body runs unless every masked slot shows its unchanged bit and bit 0 of mouseX is
        // clear; dirty1 is tested the same way for the later arguments.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            impl.startDefaults();
            // On a restart with bit 0 set and valid defaults, the caller's transform is kept.
            // Otherwise transform becomes noTransform and enabled is forced to true, overriding
            // the passed value.
            if ((mouseX & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                gradient = transform;
            } else {
                gradient = ColumnLayoutKeys.noTransform;
                enabled = true;
            }
            impl.endDefaults();
            long color = overflowMode.color();
            // 16 marks an unspecified color: fall back to the state color
            if (color == 16L) {
                if (!enabled) {
                    color = widthProvider.disabledColor;
                } else {
                    color = widthProvider.enabledColor;
                }
            }
            // Only the resolved color is merged over overflowMode; the other fields of the new
            // OverflowMode are zeros or null.
            OverflowMode overflowMode3 = overflowMode.merge(new OverflowMode(color, 0L, null, 0L, 0, 0, 0L, 16777214));
            // The indicator element gets the resolved enabled flag and widthProvider, the same
            // object that supplied the fallback color above.
            Modifier modifier2 = modifier.then(new IndicatorElement(enabled, interactionSource, widthProvider));
            // The brush color comes from the tutorial_blue resource. It is passed to textField
            // together with content, a remembered lambda holding secondSlot, text, onClick and
            // firstSlot.
            Path2 brush = new Path2(ColorResources.colorResource(impl, R.color.tutorial_blue));
            ComposeContentLambdaStatic content = ComposableLambda2.rememberLambda(-1290453893, new ComposeContentLambda9(secondSlot, text, onClick, firstSlot, (byte) 11), impl);
            int shifted = dirty1 << 12;
            // The three trailing ints pass change flags on. dirty & 0xe and dirty & 0x70 keep the
            // text and heightDimen slots in place, while dirty1 << 12 moves dirty1's slots up four
            // parameter positions of three bits each before masking.
            TextInputs.textField(text, heightDimen, modifier2, enabled, overflowMode3, widthPct, overrides, true, 0, 0, gradient, null, null, brush, content, impl, dirty & 0x70 | (dirty & 0xe | 0x6000000) | 0x6c00 | 0x380000 & shifted | shifted & 0x1c00000, 196656, 13824);
        } else {
            impl.skipToGroupEnd();
            gradient = transform;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives gradient, so a noTransform resolved here is passed
            // explicitly on the replayed call.
            scope.updateScope(new FreeTrialItemLambda(text, heightDimen, onClick, modifier, enabled, overflowMode, firstSlot, secondSlot, gradient, widthPct, overrides, interactionSource, widthProvider, mouseX));
        }
    }

    /**
     * Chooses the panel by mode: 1 shows controllerBackground and any other value shows
     * lineEraseSection, both with the same three arguments.
     */
    public static final void eraseToolPanel(final int mode, final RangeStateHolder rangeState, final boolean showGo, final Function0 onClick, Composer composer, int mouseX) {
        rangeState.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2126075397);
        // Slot layout: mode uses bits 1–2, rangeState bits 4–5, showGo bits 7–8 and onClick bits
        // 10–11. The skip test masks bit 0 and the four unchanged bits (1170 = 2+16+128+1024).
        int dirty = (impl.changed(mode) ? 4 : 2) | mouseX | (impl.changed(rangeState) ? 32 : 16) | (impl.changed(showGo) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (mode == 1) {
                // Each branch has its own replace-group key, so a mode change replaces the panel
                // instead of reusing the other branch's slots.
                impl.startReplaceGroup(-29214806);
                // dirty >> 3 & 0x3fe drops bit 0 and moves every slot down one position, leaving
                // the mode slot's bits behind. For example, rangeState changed (32) becomes 4 and
                // showGo unchanged (128) becomes 16, so the child finds its flags already set.
                controllerBackground(rangeState, showGo, onClick, impl, dirty >> 3 & 0x3fe);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-29084885);
                lineEraseSection(rangeState, showGo, onClick, impl, dirty >> 3 & 0x3fe);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaCall(mode, rangeState, showGo, onClick, mouseX));
        }
    }

    public static final void controllerBackground(RangeStateHolder rangeState, final boolean showGo, final Function0 onClick, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1348042483);
        int dirty;
        // A nonzero slot means the caller already supplied the flag, as eraseToolPanel does, so
        // the composer is asked only when the slot is empty; the next two checks work the same
        // way.
        if ((mouseX & 6) == 0) {
            dirty = (impl.changed(rangeState) ? 4 : 2) | mouseX;
        } else {
            dirty = mouseX;
        }
        if ((mouseX & 48) == 0) {
            dirty |= impl.changed(showGo) ? 32 : 16;
        }
        if ((mouseX & 384) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // 147 masks bit 0 and the three unchanged bits (2+16+128 = 146): the body is skipped only
        // when all three arguments are unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long bit = ColorResources.colorResource(impl, R.color.controller_bg_color);
            Modifier other = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposeContentLambdaStatic lambdaStatic = ComposableLambda2.rememberLambda(1541074958, new ComposeContentLambda6(rangeState, showGo, onClick, (byte) 10), impl);
            // Draws a full-size surface in controller_bg_color whose content lambda holds
            // rangeState, showGo and onClick.
            ElevatedSurfaces.drawSurface(other, null, bit, 0L, 0.0f, 0.0f, null, lambdaStatic, impl, 12582918, 122);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaCall(rangeState, showGo, onClick, mouseX, (byte) 2));
        }
    }

    /**
     * Builds a vertical column filling the width, start-aligned: an optional go button aligned to
     * the end, then a surface in controller_bg_color, padded 14 from the top, whose content is
     * built from rangeState.
     */
    public static final void lineEraseSection(RangeStateHolder rangeState, final boolean showGo, final Function0 onClick, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(712349539);
        int dirty;
        if ((mouseX & 6) == 0) {
            dirty = (impl.changed(rangeState) ? 4 : 2) | mouseX;
        } else {
            dirty = mouseX;
        }
        if ((mouseX & 48) == 0) {
            dirty |= impl.changed(showGo) ? 32 : 16;
        }
        if ((mouseX & 384) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy measurePolicy = ColorSchemeProvider.remember(LayoutDirection.top, Alignment.Companion.getStart(), impl, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are gathered before the node opens, then written to it below.
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifier.materialize(impl, modifier);
            CompositionLocals.Companion.getClass();
            // When the composer is inserting, a new layout node comes from the factory; otherwise
            // the existing node at this position is reused and the writes below go to it. This
            // startReusableNode is closed by the endNode at the bottom of the branch.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);
            Function2 setter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setter, modifier2);
            // The go button is an icon 46 in size with end padding 20; tapping it calls onClick,
            // and pressScale receives 0.05.
            if (showGo) {
                impl.startReplaceGroup(944955858);
                Painter painter = IconResources.painter(R.drawable.icon_effect_go, impl, 0);
                Modifier other = new AlignmentElement(Alignment.Companion.getEnd());
                Modifier padded = PaddingModifiers.padding(other, 0, 0, 20, 0, 11);
                Modifier sized = SizeModifiers.size(padded, 46);
                Modifier clickable = ClickableOptions.applySemanticsModifier(sized, false, null, null, null, onClick, 15);
                Modifier pressed = PressEffects.pressScale(clickable, 0.05f, 14);
                IconImage.image(painter, null, pressed, null, null, 0.0f, null, impl, Painter.$stable | 48, 120);
                impl.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the hidden case's slot layout distinct
                // from the shown case.
                impl.startReplaceGroup(945358517);
                impl.endReplaceGroup();
            }
            Modifier surfaceModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 0, 14, 0, 0, 13), 1.0f);
            long bit = ColorResources.colorResource(impl, R.color.controller_bg_color);
            ComposeContentLambdaStatic composeContentLambdaStatic = ComposableLambda2.rememberLambda(915271218, new ComposeContentBlock(rangeState, (byte) 0), impl);
            // The surface is emitted inside the column node after the optional go button, so it
            // sits below it.
            ElevatedSurfaces.drawSurface(surfaceModifier, null, bit, 0L, 0.0f, 0.0f, null, composeContentLambdaStatic, impl, 12582918, 122);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaCall(rangeState, showGo, onClick, mouseX, (byte) 1));
        }
    }

    /**
     * Builds a column with horizontal padding 20 and top padding 18. It holds the slider for
     * sliderState at height 18, then a row spreading the fine and coarse labels to its two ends.
     */
    public static final void eraseThicknessLabels(Modifier modifier, ImageSource2 sliderState, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1943590233);
        int dirty = (impl.changed(modifier) ? 4 : 2) | mouseX | (impl.changed(sliderState) ? 32 : 16);
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier labelModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifier, 20, 0, 2), 0.0f, 18, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = ColorSchemeProvider.remember(LayoutDirection.top, Alignment.Companion.getStart(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier adjustedModifier = ComposedModifier.materialize(impl, labelModifier);
            CompositionLocals.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, modifierSetter, adjustedModifier);
            // dirty & 112 keeps sliderState's slot (bits 4–6), which is also the second argument's
            // slot in cacheContainer, so its change flag passes through unshifted.
            int sliderBits = dirty & 112;
            RangeUtils.cacheContainer(SizeModifiers.height(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 18), sliderState, null, null, null, null, impl, 6 | sliderBits, 60);
            Modifier eraseThicknessLabels = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            eraseThicknessLabels = PaddingModifiers.padding(eraseThicknessLabels, 0.0f, 8, 0.0f, 0.0f, 13);
            RowMeasurePolicy eraseColumn = ColumnMeasurePolicy.rowPolicy(LayoutDirection.spaceBetween, Alignment.Companion.getTop(), impl, 6);
            int hashCode2 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals2 = impl.getCurrentCompositionLocalMap();
            Modifier adjustedModifier2 = ComposedModifier.materialize(impl, eraseThicknessLabels);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), eraseColumn);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
            SearchResult.applyHash(hashCode2, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            ComposeSlot.set(impl, modifierSetter, adjustedModifier2);
            // Both labels pass 11 to packInt and use color 0xCC0F172A, a partly transparent dark
            // tone; the spaceBetween row puts fine at the start and coarse at the end.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.line_erase_fine, impl, 0), null, ColorKt.Color(0xCC0F172AL), null, ColorAlpha.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.line_erase_coarse, impl, 0), null, ColorKt.Color(0xCC0F172AL), null, ColorAlpha.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
            // The first endNode closes the label row and the second closes the outer column,
            // matching the two startReusableNode calls in reverse order.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaFactoryRow(modifier, sliderState, mouseX, (byte) 3));
        }
    }

    /**
     * Draws one tile, 45 by 60, with the icon and label stacked and centered. Both are drawn in
     * one color chosen by selection, and onClick is on the whole tile.
     */
    public static final void lineStyleItem(FindMatchingElement item, boolean selected, Function0 onClick, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(426054797);
        int dirty = mouseX | (impl.changed(item) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long color;
            // 0xFF3D73FF is the selected color and 0xFF0F172A the unselected one; the same value
            // tints the icon and colors the label.
            if (selected) {
                color = ColorKt.Color(0xFF3D73FFL);
            } else {
                color = ColorKt.Color(0xFF0F172AL);
            }
            Modifier drawContainer = ClickableOptions.applySemanticsModifier(SizeModifiers.size(Modifier.Companion, 45, 60), false, null, null, null, onClick, 15);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColorSchemeProvider.remember(LayoutDirection.top, alignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier adjustedModifier = ComposedModifier.materialize(impl, drawContainer);
            CompositionLocals.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, modifierSetter, adjustedModifier);
            Painter painter = IconResources.painter(item.icon, impl, 0);
            Modifier base = Modifier.Companion;
            Modifier iconPadding = PaddingModifiers.padding(base, 0, 8, 0, 0, 13);
            Modifier iconModifier = SizeModifiers.size(iconPadding, 24);
            TintFilter colorFilter;
            // Only a selected icon gets a tint. On API 29 and above the filter is built with a
            // BlendMode, below that with a PorterDuff mode, both from the same mode code 5.
            if (selected) {
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilters.prepare();
                    filter = BlendFilters.create(ColorUtils2.toArgb(color), BlendModes.toBlendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(color);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                colorFilter = new TintFilter(color, 5, filter);
            } else {
                colorFilter = null;
            }
            IconImage.image(painter, null, iconModifier, null, null, 0.0f, colorFilter, impl, Painter.$stable | 432, 56);
            // item.label and item.icon are resource ids, read through stringResource and the
            // painter loader.
            String string = StringResources_androidKt.stringResource(item.label, impl, 0);
            long fontSize = ColorAlpha.packInt(11);
            final Modifier textPadding = PaddingModifiers.padding(base, 0, 6, 0, 0, 13);
            styledTextRenderer.render(string, SizeModifiers.fillMaxWidth(textPadding, 1.0f), color, fontSize, null, 0L, 3, 0L, 0, false, 2, null, 0L, new AllRange(), impl, 3120, 1575936, 56816);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda6(item, selected, onClick, mouseX, (byte) 9));
        }
    }

    /**
     * Lays out a row of lineStyleItem tiles with padding 4, evenly spaced and vertically centered.
     * A tile is selected when it equals selectedItem, and a tap runs a lambda built from the
     * latest onSelect and that item.
     */
    public static final void lineStyleList(Modifier modifier, final List items, FindMatchingElement selectedItem, Function1 onSelect, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1204395066);
        int dirty = (impl.changed(modifier) ? 4 : 2) | mouseX | (impl.changed(items) ? 32 : 16) | (impl.changed(selectedItem) ? 256 : 128) | (impl.changedInstance(onSelect) ? 2048 : 1024);
        if (impl.shouldExecute((1171 & dirty) != 1170, dirty & 1)) {
            // rememberUpdatedState keeps the newest onSelect in one state object, so the per-item
            // click lambdas can stay remembered across passes where only onSelect changes.
            MutableState state = SnapshotStateKt.rememberUpdatedState(onSelect, impl, 0);
            Modifier modifier2 = PaddingModifiers.padding(modifier, 4);
            Alignment.Vertical configSource = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy = ColumnMeasurePolicy.rowPolicy(LayoutDirection.spaceAround, configSource, impl, 54);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier adjustedModifier = ComposedModifier.materialize(impl, modifier2);
            CompositionLocals.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);
            Function2 setter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setter, adjustedModifier);
            impl.startReplaceGroup(-1622915907);
            // Items are visited by index and each remembers one lambda in slot order, so
            // remembered values follow list order; an empty list yields an empty row.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                FindMatchingElement item = (FindMatchingElement) items.get(index);
                boolean selected = Intrinsics.areEqual(selectedItem, item);
                // A click lambda is rebuilt only when the state holder or the item changed, or
                // when the slot still holds the empty marker on first composition.
                boolean invalid = impl.changed(state) | impl.changed(item);
                Object next = impl.rememberedValue();
                if (invalid || next == Composer.Companion.getEmpty()) {
                    next = new DispatchingLambda(state, item, (byte) 29);
                    impl.updateRememberedValue(next);
                }
                lineStyleItem(item, selected, (Function0) next, impl, 0);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuadFloatFunction(modifier, items, selectedItem, onSelect, mouseX, (byte) 14));
        }
    }

    /**
     * Lays out a settings row: the line-type list, a thin divider, and either the thickness list
     * or the thickness slider with labels, chosen by state.isActive().
     */
    public static final void lineEraseSettings(RangeStateHolder state, Composer composer, int mouseX) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(471364075);
        int dirty = (impl.changed(state) ? 4 : 2) | mouseX;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier findYGridDimensions = InsetModifiers.insetsPadding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f));
            RowMeasurePolicy eightQueensGrid = ColumnMeasurePolicy.rowPolicy(LayoutDirection.start, Alignment.Companion.getTop(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier labelPositionForItem = ComposedModifier.materialize(impl, findYGridDimensions);
            CompositionLocals.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), eightQueensGrid);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer rotationDegrees = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rotationDegrees);
            ComposeSlot.reconcile(impl);
            Function2 setter = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setter, labelPositionForItem);
            // Both option lists are built only while their remembered slot still holds the empty
            // marker and are reused afterwards. The line-type ids are 0 and 1; the thickness ids
            // are -1, -2 and -3.
            Object visualWithinBounds = impl.rememberedValue();
            Object drawImage = Composer.Companion.getEmpty();
            if (visualWithinBounds == drawImage) {
                visualWithinBounds = CollectionUtils2.listOfArray(new FindMatchingElement[]{
                        new FindMatchingElement(R.string.line_erase_line_default, R.drawable.ic_le_line_default, 0),
                        new FindMatchingElement(R.string.line_erase_line_segment, R.drawable.ic_le_line_segment, 1)
                });
                impl.updateRememberedValue(visualWithinBounds);
            }
            List cardState = (List) visualWithinBounds;
            Object queenCount = impl.rememberedValue();
            if (queenCount == drawImage) {
                queenCount = CollectionUtils2.listOfArray(new FindMatchingElement[]{
                        new FindMatchingElement(R.string.line_erase_fine, R.drawable.ic_le_thin_line, -1),
                        new FindMatchingElement(R.string.line_erase_medium, R.drawable.ic_le_midline, -2),
                        new FindMatchingElement(R.string.line_erase_coarse, R.drawable.ic_le_thick_line, -3)
                });
                impl.updateRememberedValue(queenCount);
            }
            List thickItems = (List) queenCount;
            // bits of the state parameter; 4 means it changed
            int stateBits = dirty & 0xe;
            // The derived selection and its callback are rebuilt when state changed (stateBits 4),
            // so they read the RangeStateHolder now passed in.
            int rotationDegrees2 = stateBits == 4 ? 1 : 0;
            Object rotatedRequest = impl.rememberedValue();
            if (rotationDegrees2 != 0 || rotatedRequest == drawImage) {
                rotatedRequest = SnapshotStateFactory.derived(new SelectedItemProvider(cardState, state, (byte) 0));
                impl.updateRememberedValue(rotatedRequest);
            }
            AnimatedFloat animatedRotationDegrees = (AnimatedFloat) rotatedRequest;
            // Each list gets a weight equal to its item count: 2 for line types and 3 for
            // thicknesses.
            Modifier applyWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, cardState.size());
            FindMatchingElement selectedLine = (FindMatchingElement) animatedRotationDegrees.getValue();
            int easedProgress = stateBits == 4 ? 1 : 0;
            Object flip = impl.rememberedValue();
            if (easedProgress != 0 || flip == drawImage) {
                flip = new SelectionCallback(state, (byte) 0);
                impl.updateRememberedValue(flip);
            }
            lineStyleList(applyWeight, cardState, selectedLine, (Function1) flip, impl, 0);
            // The divider is a spacer 0.5 wide filling the height, in a translucent dark color.
            Spacers.spacer(impl, BackgroundModifier2.background(SizeModifiers.width(SizeModifiers.fillHeight(Modifier.Companion, 1.0f), 0.5f), ColorKt.Color(0x1A0F172A), ColorPair.DEFAULT).then(new AlignElement()));
            // Each branch has its own replace group, because the active branch remembers two extra
            // values the inactive one does not.
            if (state.isActive()) {
                impl.startReplaceGroup(-1680538894);
                int easedProgress2 = stateBits == 4 ? 1 : 0;
                Object flip2 = impl.rememberedValue();
                if (easedProgress2 != 0 || flip2 == drawImage) {
                    flip2 = SnapshotStateFactory.derived(new SelectedItemProvider(thickItems, state, (byte) 1));
                    impl.updateRememberedValue(flip2);
                }
                AnimatedFloat animatedRotationDegrees2 = (AnimatedFloat) flip2;
                Modifier applyWeight2 = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, thickItems.size());
                FindMatchingElement selectedThickness = (FindMatchingElement) animatedRotationDegrees2.getValue();
                int easedProgress3 = stateBits == 4 ? 1 : 0;
                Object eraseRestoreItem = impl.rememberedValue();
                if (easedProgress3 != 0 || eraseRestoreItem == drawImage) {
                    eraseRestoreItem = new SelectionCallback(state, (byte) 1);
                    impl.updateRememberedValue(eraseRestoreItem);
                }
                lineStyleList(applyWeight2, thickItems, selectedThickness, (Function1) eraseRestoreItem, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1680034524);
                // When inactive, eraseThicknessLabels shows the slider bound to state.slider, with
                // the same weight the thickness list would take.
                eraseThicknessLabels(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, thickItems.size()), state.slider, impl, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentBlock(state, mouseX));
        }
    }

    // Packs the index into the high 32 bits and the edge code into the low 32 bits.
    public static long encodeEdge(int index, Edge edge) {
        int edgeCode;
        switch (edge) {
            case Start:
                edgeCode = 0;
                break;
            case End:
                edgeCode = 1;
                break;
            default:
                Errors.throwNoWhenBranchMatched();
                return 0;
        }
        // Example: index 3 with End gives 0x0000000300000001; the 0xFFFFFFFFL mask keeps a
        // sign-extended code out of the index bits.
        return ((long) index << 32) | (edgeCode & 0xFFFFFFFFL);
    }

    /**
     * Reads only the low 32 bits and ignores the index: a negative code gives null, 0 gives Start,
     * and every positive value, not just 1, gives End.
     */
    public static final Edge decodeEdge(long encoded) {
        int edge = (int) (encoded & 0xFFFFFFFFL);
        if (edge < 0) {
            return null;
        }
        if (edge == 0) {
            return Edge.Start;
        }
        return Edge.End;
    }

    // Waits for the result while ignoring interrupts, restoring the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // An interrupt only sets the flag and loops back to get(), so the wait continues
                // until the future completes or fails.
                interrupted = true;
                continue;
            } catch (Throwable th) {
                // A failure from get(), such as ExecutionException or an unchecked cancellation,
                // is rethrown after the interrupt flag is restored, so callers see both.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }
}
