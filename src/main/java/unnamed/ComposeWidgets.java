/*
 * Builds a color picker in Jetpack Compose. DrawColorSwatch feeds ComposeHeaderRow, which stacks
 * three gradient bars for the remembered HueChannel, SaturationChannel and LightnessChannel
 * objects above a hex text field, while DrawColorSlider offers a separate alpha slider. Each
 * DrawGradientBar turns its channel object and the current color into a label resource, a brush
 * and a slider position for GradientSliderRow, and edits flow back through the caller's
 * onColorChange. The composables share one pattern: per-argument change bits, remembered lambdas
 * keyed on those bits, and a restart scope given the original arguments. Plain helpers format and
 * parse hex colors, pack ids with flag bits, map key events, merge item lists and do lock-based
 * compare-and-set on a future's state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeWidgets {

    /**
     * The sort order filterByIndexRange applies after merging its two lists.
     */
    public static final SortComparator ITEM_COMPARATOR = new SortComparator((byte) 20);

    public static final void DrawColorSlider(final Modifier modifier, final long color,
                                             final Function1 onColorChange, Composer composer, final int changed) {
        // getClass() serves as a null check: a null modifier or callback throws
        // NullPointerException before the restart group is opened.
        modifier.getClass();
        onColorChange.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1925972478);
        int dirty = changed;
        // Each argument owns three bits of changed starting at bit 1 (modifier, then color, then
        // onColorChange), and bit 0 is a force flag. A slot the caller left at zero is compared
        // here and set to its changed or same value, for example 32 or 16 for color.
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onColorChange) ? 256 : 128;
        }
        // 147 masks bit 0 plus the same-bit of each slot; the body can be skipped only when all
        // three slots read same (2 | 16 | 128 = 146) and bit 0 is clear.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The slider edits the alpha of color over the range 0 to 1.
            final float alpha = PackedColor.getAlpha(color);
            FloatRange3 floatRange3 = new FloatRange3(0.0f, 1.0f);
            // The change lambda is rebuilt only when color (slot value 32) or the callback (256)
            // changed; otherwise the instance stored in the slot table is reused, so the slider
            // receives a stable callback.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SliderChangeLambda(onColorChange, color, (byte) 1);
                composer2.updateRememberedValue(remembered);
            }
            Function1 t = (Function1) remembered;
            ComposableLambda thumbContent = AppUtils.composableLambda(-407782085, new MultiTypeLambda(color, (byte) 0), composer2);
            // (dirty << 6) & 896 moves the modifier's slot from bits 1-3 to bits 7-9, the slot of
            // slider's third argument, where modifier is passed; the slots for alpha and the
            // callback stay zero, so slider checks those values itself.
            SliderWidgets.slider(alpha, t, modifier, false, null, null, 0, GuideScreens.guideSpecOne, thumbContent, floatRange3, composer2, ((dirty << 6) & 896) | 0x36000000, 248);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart lambda gets the caller's original changed value, not dirty, and is
        // registered only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda25(modifier, color, onColorChange, changed, (byte) 0));
        }
    }

    public static final void DrawColorSwatch(final Modifier modifier, final long color,
                                             final Function1 onColorChange, Composer composer, final int changed) {
        onColorChange.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(971138549);
        // Unlike the other composables, this method ORs in the color and callback checks without
        // testing whether the caller already filled those slots, and it never compares or
        // null-checks modifier.
        int dirty = changed | (composer2.changed(color) ? 32 : 16) | (composer2.changedInstance(onColorChange) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The row receives the color produced by copyColor, while the remembered
            // SwatchChangeLambda keeps the original color.
            long color2 = PackedColor.copyColor(color, 1.0f, 0.0f, 0.0f, 0.0f, 14);
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwatchChangeLambda(color, onColorChange);
                composer2.updateRememberedValue(remembered);
            }
            // Only the modifier slot, dirty & 14, is forwarded; when it is empty the row checks the
            // modifier itself, and the color and callback slots stay empty and are checked there.
            ComposeHeaderRow(modifier, color2, (Function1) remembered, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda8(modifier, color, onColorChange, changed, (byte) 0));
        }
    }

    public static final void ComposeHeaderRow(final Modifier modifier, final long color,
                                              final Function1 onColorChange, Composer composer, final int changed) {
        onColorChange.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1297210933);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onColorChange) ? 256 : 128;
        }
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The three channel objects are remembered without keys, so each is created on the
            // first composition and kept for as long as this group stays, whatever color arrives
            // later. Remembered slots are read by position, so reordering these blocks would hand
            // each variable another channel's stored object.
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new HueChannel();
                composer2.updateRememberedValue(remembered);
            }
            HueChannel hueGradient = (HueChannel) remembered;
            Object remembered2 = composer2.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new SaturationChannel();
                composer2.updateRememberedValue(remembered2);
            }
            SaturationChannel satGradient = (SaturationChannel) remembered2;
            Object remembered3 = composer2.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new LightnessChannel();
                composer2.updateRememberedValue(remembered3);
            }
            LightnessChannel lumGradient = (LightnessChannel) remembered3;
            // Opens the outer column: its measure policy, composition locals, key hash and
            // materialized modifier are written into the node before any child is emitted.
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(Alignment2.betweenSpec, Alignment3.columnHorizontal, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean z = composer2.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When z is set, a new layout node is built from the ComposeUiNode constructor;
            // otherwise the current node is reused and only updated by the set calls. The inner
            // box makes the same choice through getInserting.
            if (z) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 composeContentBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, composeContentBlock, measurePolicy);
            Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, composeContentBlock2, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 composeContentBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, composeContentBlock3, keyHash);
            ComposeSlot.reconcile(composer2);
            Function2 composeContentBlock4 = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, composeContentBlock4, composedModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            // hexFlags keeps color's slot and puts 6 in the first slot, so the callee skips its
            // own first-argument check. barFlags adds the callback, whose bits 7-9 shifted by 3
            // land in bits 10-12, DrawGradientBar's fourth slot. Example: color changed and
            // callback the same give 32 | 6 = 38 and barFlags 38 | 1024 = 1062; the channel slot
            // stays 0 and is compared inside.
            int hexFlags = dirty & 112 | 6;
            int barFlags = ((dirty << 3) & 7168) | hexFlags;
            // The three bars share color and callback and differ only in the remembered channel
            // object.
            DrawGradientBar(modifier2, color, hueGradient, onColorChange, composer2, barFlags);
            DrawGradientBar(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), color, satGradient, onColorChange, composer2, barFlags);
            DrawGradientBar(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), color, lumGradient, onColorChange, composer2, barFlags);
            AlignmentSpec alignSelf = Alignment3.swatchHorizontal;
            Modifier modifier3 = PaddingModifiers.padding(new AlignmentElement(alignSelf), 0.0f, 8, 0.0f, 0.0f, 13);
            Modifier swatchBox = SizeModifiers.height(modifier3, 44);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxContent, false);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer2, swatchBox);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, composeContentBlock, boxMeasurePolicy);
            ComposeSlot.set(composer2, composeContentBlock2, localMap2);
            MiscUtils3.applyPair(compositeKeyHash2, composer2, composeContentBlock3, composer2);
            ComposeSlot.set(composer2, composeContentBlock4, composedModifier2);
            // HexChangeLambda captures only the callback, so it is rebuilt when the callback
            // changes and survives color changes.
            boolean callbackChanged = (dirty & 896) == 256;
            Object remembered4 = composer2.rememberedValue();
            if (callbackChanged || remembered4 == empty) {
                remembered4 = new HexChangeLambda(onColorChange, (byte) 0);
                composer2.updateRememberedValue(remembered4);
            }
            ComposeHexField(color, (Function1) remembered4, composer2, hexFlags);
            // The two endNode calls close the box and then the column, matching the two
            // startReusableNode calls; dropping either would unbalance the composer's node
            // nesting.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda25(modifier, color, onColorChange, changed, (byte) 1));
        }
    }

    public static final void ComposeHexField(final long color,
                                             final Function1 onColorChange, Composer composer, final int changed) {
        onColorChange.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2074759803);
        Modifier rememberedModifier = Modifier.Companion;
        int dirty = changed;
        // rememberedModifier is always Modifier.Companion, so slot 0 only ever records that fixed
        // value.
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(rememberedModifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onColorChange) ? 256 : 128;
        }
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Two states survive recomposition, the shown text and an editing flag. The text is
            // seeded from the color of the first composition only; later colors reach it through
            // the sync step below.
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(colorToHexString(color), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remembered);
            }
            MutableState hexValue = (MutableState) remembered;
            Object remembered2 = composer2.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remembered2);
            }
            MutableState isEditing = (MutableState) remembered2;
            // While the user is not editing, keep the text in sync with the current color.
            if (!((Boolean) isEditing.getValue()).booleanValue()) {
                // Example: if the color changes while isEditing is true, the field keeps the
                // user's partial input instead of the new hex string.
                String newHex = colorToHexString(color);
                if (!newHex.equals((String) hexValue.getValue())) {
                    hexValue.setValue(newHex);
                }
            }
            // The text style is the one read from TextComposables.localTextStyle, copied with
            // black text at 15 sp.
            ComposeState monoStyle = ComposeState.copy((ComposeState) composer2.consume(TextComposables.localTextStyle), PackedColor.Black, ComposeUtils8.sp(15), FontFamily.f, null, 0L, 0L, 0L, null, null, 16744440);
            String str = (String) hexValue.getValue();
            // The field is 80 wide and 32 high on a white background with a corner radius of 6,
            // built on rememberedModifier.
            Modifier fieldModifier = SizeModifiers.wrapContent(SizeModifiers.height(SizeModifiers.width(BackgroundModifier.background(rememberedModifier, PackedColor.White, ShapeKt.roundedCorners(6)), 80), 32), 3);
            int colorBits = dirty & 112;
            boolean colorChanged = colorBits == 32;
            Object remembered3 = composer2.rememberedValue();
            // HexStateLambda is keyed on color alone; the two states it also captures are
            // remembered objects that keep the same instance, so they need no key.
            if (colorChanged || remembered3 == empty) {
                remembered3 = new HexStateLambda(color, hexValue, isEditing, (byte) 0);
                composer2.updateRememberedValue(remembered3);
            }
            Modifier modifier4 = ParcelWriter2.attachCallback(fieldModifier, (Function1) remembered3);
            // Rebuilt when color or the callback changes, because the lambda captures both.
            boolean invalid = (colorBits == 32) | ((dirty & 896) == 256);
            Object remembered4 = composer2.rememberedValue();
            if (invalid || remembered4 == empty) {
                remembered4 = new HexValueChangeLambda(color, onColorChange, isEditing, hexValue, (byte) 1);
                composer2.updateRememberedValue(remembered4);
            }
            // The field shows hexValue's text rather than the color itself, so the editing flag
            // and the sync step decide what it displays.
            TextFieldWidgets.textField(str, (Function1) remembered4, modifier4, false, monoStyle, null, null, false, 0, 0, null, null, null, null, null, composer2, 0, 0, 65496);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HexFieldRestartLambda(color, onColorChange, changed, (byte) 1));
        }
    }

    public static final void DrawGradientBar(final Modifier modifier, final long color,
                                             final PlaybackClock gradient, final Function1 onColorChange, Composer composer,
                                             final int changed) {
        modifier.getClass();
        gradient.getClass();
        onColorChange.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1079885652);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(gradient) ? 256 : 128;
        }
        // Four slots here; the callback uses bits 10-12 (2048 changed, 1024 same), and the channel
        // is compared with changed(), by equality rather than by instance.
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(onColorChange) ? 2048 : 1024;
        }
        // 1171 = 1024 | 128 | 16 | 2 | 1, so skipping is possible only when all four slots read
        // same (1170) and bit 0 is clear.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The int from getSpeed becomes GradientSliderRow's labelRes and is resolved there
            // with stringResource, so it has to be a valid string resource id.
            int swatchColor = gradient.getSpeed();
            int colorBits = dirty & 112;
            // The bar's two end colors come from seekBy at positions 0 and 1 for the current
            // color.
            long color0 = gradient.seekBy(color, 0.0f);
            long color1 = gradient.seekBy(color, 1.0f);
            // The single | runs both changed calls on every pass; with || a true first result
            // would skip the second call and shift every later slot read in this group.
            boolean invalid = composer2.changed(color0) | composer2.changed(color1);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                int i = PackedColor.unset;
                // A single solid color when both ends match, otherwise a two-stop gradient.
                remembered = UnsignedLong.isEqual(color0, color1) ? new CanvasTarget(color0) : GradientBrushes.gradient(14, 0.0f, CollectionUtils.listOfArray(new PackedColor[]{PackedColor.box(color0), PackedColor.box(color1)}));
                composer2.updateRememberedValue(remembered);
            }
            Brush brush = (Brush) remembered;
            // t places the slider thumb for the current color within the 0 to 1 range that
            // GradientSliderRow uses.
            float t = gradient.getProgressAt(color);
            // Rebuilt when the channel (256), color (32) or callback (2048) changed, the three
            // values GradientChangeLambda captures.
            boolean invalid2 = ((dirty & 896) == 256) | (colorBits == 32) | ((dirty & 7168) == 2048);
            Object remembered2 = composer2.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new GradientChangeLambda(gradient, color, onColorChange);
                composer2.updateRememberedValue(remembered2);
            }
            // Only the modifier's slot (dirty & 14) is passed on; labelRes, brush, t and the
            // lambda are computed here, so their slots stay zero and the row compares them itself.
            GradientSliderRow(modifier, swatchColor, brush, t, (Function1) remembered2, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiKindContent(modifier, color, gradient, onColorChange, changed, (byte) 1));
        }
    }

    public static final void GradientSliderRow(final Modifier modifier, final int labelRes, final Brush brush,
                                               final float alpha, final Function1 onClick, Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1116763268);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(brush) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(alpha) ? 2048 : 1024;
        }
        // Five slots; onClick uses bits 13-15, with 16384 for changed and 8192 for same.
        if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the same-bit of all five slots; 9362 = 2 | 16 | 128 | 1024 | 8192.
        if (composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            ColumnMeasurePolicy2 columnMeasurePolicy = ThemeDefaults2.remember(Alignment2.betweenSpec, Alignment3.columnHorizontal, composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean z = composer2.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (z) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 composeContentBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, composeContentBlock, columnMeasurePolicy);
            Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, composeContentBlock2, columnLocalMap);
            Integer keyHash = columnKeyHash;
            Function2 composeContentBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, composeContentBlock3, keyHash);
            ComposeSlot.reconcile(composer2);
            Function2 composeContentBlock4 = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, composeContentBlock4, columnModifier);
            // The label text comes from stringResource(labelRes) with a fixed color literal and a
            // 14 sp size.
            TextComposables.text(StringResources_androidKt.stringResource(labelRes, composer2, 0), null, ColorKt.Color(4286480000L), null, ComposeUtils8.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            // An inner row holds the slider and the number field and goes through the same
            // start-node and set sequence as the column.
            ColumnMeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.centerSpec, Alignment3.rowVertical, composer2, 48);
            int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, composeContentBlock, rowMeasurePolicy);
            ComposeSlot.set(composer2, composeContentBlock2, rowLocalMap);
            MiscUtils3.applyPair(rowKeyHash, composer2, composeContentBlock3, composer2);
            ComposeSlot.set(composer2, composeContentBlock4, rowModifier);
            // Weight 1 with fill gives the slider the row's remaining width, beside the number
            // field.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            FloatRange3 floatRange3 = new FloatRange3(0.0f, 1.0f);
            int callbackBits = dirty & 57344;
            boolean callbackChanged = callbackBits == 16384;
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both adapters wrap the same onClick and are keyed only on its slot; they take
            // separate remembered slots, one for the slider and one for the number field.
            if (callbackChanged || remembered == empty) {
                remembered = new CallbackAdapter(onClick, (byte) 4);
                composer2.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            ComposableLambda trackContent = AppUtils.composableLambda(-526944699, new SwitchLambda4(brush, (byte) 11), composer2);
            // (dirty >> 9) & 14 moves alpha's bits 10-12 to bits 1-3, the slot of slider's first
            // argument, where alpha is passed.
            SliderWidgets.slider(alpha, function1, weightModifier, false, null, null, 0, GuideScreens.guideSpecTwo, trackContent, floatRange3, composer2, ((dirty >> 9) & 14) | 0x36000000, 248);
            // The number field shows alpha as 0 to 255. Example: 0.5 * 255 = 127.5 rounds to 128,
            // and an out-of-range 1.2 gives 306, clamped to 255.
            int alphaByte = EditorUtils.coerceInInt(MathKt.roundToInt(alpha * 255.0f), 0, 255);
            Modifier modifier3 = PaddingModifiers.padding(emptyModifier, 20, 0.0f, 0.0f, 0.0f, 14);
            boolean z2 = callbackBits == 16384;
            Object remembered2 = composer2.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new CallbackAdapter(onClick, (byte) 5);
                composer2.updateRememberedValue(remembered2);
            }
            NumberFieldWidgets.numberField(modifier3, null, alphaByte, null, null, (Function1) remembered2, composer2, 6, 26);
            // Closes the row first, then the column.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeArgs receives all five arguments and the caller's changed value, not dirty.
            endRestartGroup.updateScope(new ComposeArgs(modifier, labelRes, brush, alpha, onClick, changed));
        }
    }

    // Bit 31 flags primary, bit 30 flags secondary; the lower 30 bits carry the index.
    public static final int packId(int gridIndex, boolean primary, boolean secondary) {
        // Valid indexes run from 0 to 0x3FFFFFFF; a negative or larger index is logged and yields
        // 0. Example: packId(5, true, false) sets bit 31 and gives 0x80000005, a negative int,
        // while packId(5, false, true) gives 0x40000005.
        if (gridIndex < 0 || gridIndex >= 0x40000000 || (gridIndex & 0x40000000) != 0) {
            LogUtils.logError("id 超出范围或占用保留位");
            return 0;
        }
        int raw = gridIndex;
        if (primary) raw |= 0x80000000;
        if (secondary) raw |= 0x40000000;
        return raw;
    }

    // Returns the id as is when the secondary bit is already set, otherwise re-packs it with that bit.
    public static int normalizeId(int rawId) {
        // The low 30 bits keep the index, and the primary flag comes from
        // SearchStyle.isAllowHotlinking, so re-packing keeps both. Example: rawId 7 has bit 30
        // clear, so it is re-packed as 0x40000007, plus bit 31 if isAllowHotlinking reports true.
        int index = rawId & 0x3FFFFFFF;
        boolean primary = SearchStyle.isAllowHotlinking(rawId);
        boolean secondary = true;
        if (((rawId & 0x3FFFFFFF) != index) || (SearchStyle.isAllowHotlinking(rawId) != primary) || ((rawId & 0x40000000) == 0)) {
            secondary = true;
        } else {
            return rawId;
        }
        return packId(index, primary, secondary);
    }

    public static final String colorToHexString(long color) {
        // A color value of exactly 16 formats as an empty string instead of digits.
        if (color == 16) {
            return "";
        }
        int argb = ColorUtils2.toArgb(color);
        int[] hexPairs = HexCodec.LOWER_HEX_PAIRS;
        HexStyle hexStyle = HexStyle.DEFAULT;
        hexStyle.getClass();
        String hex = hexStyle.upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        String raw;
        // Both branches emit argb's eight hex digits from the top nibble down. Example: argb
        // 0xFF3366CC yields ff3366cc, or FF3366CC when hexStyle.upperCase is set.
        if (hexStyle.numberStyle.simpleDigits) {
            raw = new String(new char[]{hex.charAt((argb >> 28) & 0xF), hex.charAt((argb >> 24) & 0xF), hex.charAt((argb >> 20) & 0xF), hex.charAt((argb >> 16) & 0xF), hex.charAt((argb >> 12) & 0xF), hex.charAt((argb >> 8) & 0xF), hex.charAt((argb >> 4) & 0xF), hex.charAt(argb & 0xF)});
        } else {
            long wide = argb;
            char[] chars = new char[8];
            int shift = 32;
            int written = 0;
            // shift starts at 32 and drops by 4 before each read, so the reads run from bit 28
            // down to bit 0 on the value widened to long.
            for (int step = 0; step < 8; step++) {
                shift -= 4;
                chars[written] = hex.charAt((int) (wide >> shift & 0xFL));
                written++;
            }
            raw = written == 8 ? new String(chars) : CharArrayUtils.copyToString(chars, 0, written);
        }
        return StringUtils.drop(2, raw);
    }

    public static final long getKeyCodeValue(KeyEvent event) {
        return KeyMapping.keyFor(event.getKeyCode());
    }

    // ACTION_DOWN maps to 2, ACTION_UP to 1, anything else to 0.
    public static final int mapKeyAction(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    public static final int totalInsets(ItemSource item, boolean isEnd) {
        // With isEnd the sum is capacity() + getHeight(), otherwise getEnd() + getFlags(); it is
        // plain int addition and wraps on overflow.
        int offset = isEnd ? item.capacity() : item.getEnd();
        int rawFlags = isEnd ? item.getHeight() : item.getFlags();
        return offset + rawFlags;
    }

    public static final long parseColorString(String input) {
        // Empty input yields PackedColor.Unspecified instead of throwing.
        if (input.length() == 0) {
            int i = PackedColor.unset;
            return PackedColor.Unspecified;
        }
        try {
            int rgb;
            // Accepted forms are '#' followed by 6 or 8 digits, or 6 or 8 bare digits that get a
            // '#' prefix. Example: "#1234567" (length 8) takes the bare branch, becomes
            // "##1234567", and parseColor's exception is caught; "abc" fails the length check;
            // both return Unspecified.
            if (input.charAt(0) == '#' && (input.length() == 7 || input.length() == 9)) {
                rgb = Color.parseColor(input);
            } else {
                if (input.length() != 6 && input.length() != 8) {
                    int i2 = PackedColor.unset;
                    return PackedColor.Unspecified;
                }
                rgb = Color.parseColor("#".concat(input));
            }
            return ColorUtils2.fromArgb(rgb);
        } catch (Exception unused) {
            int i3 = PackedColor.unset;
            return PackedColor.Unspecified;
        }
    }

    public static final List filterByIndexRange(int windowStart, int windowEnd, ArrayList idList, List allItems) {
        // An empty idList returns an empty list even when allItems has entries.
        if (idList.isEmpty()) {
            return EmptyList2.INSTANCE;
        }
        // allItems is copied into a new list and matching cards are appended with no duplicate
        // check, so a card present in both lists appears twice.
        List result = new ArrayList((Collection) allItems);
        int size = idList.size();
        for (int i = 0; i < size; i++) {
            ItemSource card = (ItemSource) idList.get(i);
            int idx = card.getIndex();
            // Both bounds are inclusive: with 2 to 4, indexes 2, 3 and 4 pass; if windowStart is
            // above windowEnd, no card from idList is added.
            if (windowStart <= idx && idx <= windowEnd) {
                result.add(card);
            }
        }
        CollectionsKt.sortWith(result, ITEM_COMPARATOR);
        return result;
    }

    /**
     * Plain field writes, made without the monitor that the compare-and-set methods take.
     */
    public void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    public void setOwnerThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    // Lock-based compare-and-set on the state's fields.
    public boolean compareAndSetNext(SyncFutureState obj, CallbackNode expect, CallbackNode update) {
        // The test is by reference (!=, not equals), so an equal but distinct object counts as a
        // mismatch; the method then returns false and leaves the field unchanged.
        synchronized (obj) {
            if (obj.listeners != expect) {
                return false;
            }
            obj.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetValue(SyncFutureState obj, Object expect, Object update) {
        synchronized (obj) {
            if (obj.value != expect) {
                return false;
            }
            obj.value = update;
            return true;
        }
    }

    /**
     * The same locked, by-reference pattern, applied to the waiter list head.
     */
    public boolean compareAndSetHead(SyncFutureState obj, WaiterNode expect, WaiterNode update) {
        synchronized (obj) {
            if (obj.waiterHead != expect) {
                return false;
            }
            obj.waiterHead = update;
            return true;
        }
    }
}
