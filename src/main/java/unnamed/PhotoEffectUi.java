/*
 * Builds a photo-effect editor screen with hand-written Jetpack Compose runtime calls, and adds
 * three small non-UI helpers at the end. Most composables here follow one cycle: open a group,
 * fold per-argument change bits into an int mask, then either run the body or skip it. The body
 * emits layout nodes through ComposeSlot, and a recomposer lambda is registered at the end.
 * ModeSection chooses EffectPanel or ParamPanel, and EffectPanel nests OptionList tiles built from
 * CardSurface, a SliderPanel of two SliderRows and a switch, all reading state from one shared
 * ActionTarget. The chip functions draw an icon with a label. The helpers wrap a new ImageReader,
 * fold view offsets and matrices up to the window, and fill %s placeholders leniently.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuffColorFilter;
import android.media.ImageReader;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PhotoEffectUi {
    /**
     * Created once at class load, so every use shares these two instances instead of building a
     * new composable lambda on each composition.
     */
    public static final ComposableLambda DefaultContent = new ComposableLambda(-787893129,
            new LambdaKey((byte) 14), false);
    public static final ComposableLambda AltContent = new ComposableLambda(1554531263,
            new ByteSource((byte) 20), false);

    /**
     * Draws a switch whose checked value is read from state.checkedState and whose content comes
     * from a remembered CloneMirrorContent with byte 2. Only the state argument is compared: its
     * reference check contributes 32 when it changed and 16 when not, merged with the caller's own
     * bits in modifier.
     */
    public static final void ToggleRow(final ActionTarget state, Composer composer, final int modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1366290470);
        int maskedModifier = composerImpl.changedRef(state) ? 32 : 16;
        int changed = maskedModifier | modifier;
        // Skipping is allowed only when the masked bits equal 18, meaning bit 0 (passed as the
        // first argument) is clear and both tracked slots carry their "unchanged" bit. Any other
        // combination makes the body run, for example 32 from a changed state.
        if (composerImpl.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
            // The state is read inside the restart group, so a later change to it can invalidate
            // this scope and bring the body back through the lambda registered below.
            boolean isChecked = ((Boolean) state.checkedState.getValue()).booleanValue();
            // rememberLambda keeps one lambda instance under this key across recompositions, so
            // the switch is handed the same content object on every pass.
            ComposableLambda rowContent = ComposableLambda2.rememberLambda(
                    1742256718, new CloneMirrorContent(state, (byte) 2), composerImpl);
            MatrixMath.switchComposable(SearchColors.defaultColors, isChecked, null, null, null, null, rowContent, composerImpl, 1572870, 30);
        } else {
            // When nothing changed, the content this group emitted last time is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to redo this group. The
        // lambda stored in it captures the caller's original modifier bits and state, not the
        // merged mask.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CutoutContentLambda(modifier, state));
        }
    }

    /**
     * Resource-id front end for chip. It resolves labelRes to a string, and when bit 32 of i2 is
     * set it passes true for enabled. It masks i with 0x3FFC7E, which clears bit 0 and bits 7 to
     * 9, the slot chip uses for its string argument, because that string is freshly resolved here.
     */
    public static final void chipByResource(Modifier modifier, int iconRes, int labelRes,
                                            long l, Object colorValue, boolean z,
                                            Function0 function0, ComposerImpl composerImpl, int i, int i2) {
        boolean enabled = (i2 & 32) != 0 ? true : z;
        chip(modifier, iconRes, StringResources_androidKt.stringResource(labelRes, composerImpl, 0), l, colorValue, enabled, function0, composerImpl, i & 0x3FFC7E);
    }

    /**
     * Draws a clickable pill holding a 24-size icon and a text label. The background colour and
     * the clickable's enabled flag both follow z, and colorValue, when non-null, tints the icon.
     * Each argument gets a three-bit slot in the change mask: modifier at bit 1, i at bit 4, str
     * at bit 7, and so on. Within a slot, the higher of the two bits set here means changed and
     * the lower means unchanged.
     */
    public static final void chip(Modifier modifier, int i, String str, long l,
                                  Object colorValue, boolean z, Function0 function0,
                                  Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(159463750);

        int changed = i2;
        // Modifier is compared only when the caller left its slot empty; a caller that already
        // knows the answer fills bits 1 and 2 and saves the comparison.
        if ((i2 & 6) == 0) {
            changed = i2 | (composerImpl.changed(modifier) ? 4 : 2);
        }
        changed |= composerImpl.changed(i) ? 32 : 16;
        changed |= composerImpl.changed(str) ? 256 : 128;
        changed |= composerImpl.changedLong(l) ? 2048 : 1024;
        int changed2 = changed | (composerImpl.changed(colorValue) ? 16384 : 8192);
        changed = changed2 | (composerImpl.changedBool(z) ? 131072 : 65536);
        int changed3 = changed | (composerImpl.changedRef(function0) ? 1048576 : 524288);

        // 0x92493 keeps bit 0 plus the "unchanged" bit of all seven slots. The body is skipped
        // only when the result is 599186, which is the same mask without bit 0, so a changed
        // argument or a forced pass makes it run.
        if (composerImpl.shouldRecompose(changed3 & 1, (changed3 & 0x92493) != 599186)) {
            // The background uses one packed colour constant when z is true and a different Color
            // when it is false. The same z is passed as the clickable's enabled flag, with
            // function0 as the handler.
            Modifier chipModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.wrapContent(
                            ClickableOptions.clickable(
                                    BackgroundModifier2.background(modifier, z ? ColorUtils2.fromLong(4294506744L) : ColorKt.Color(1727592696), DpValue.roundedShape(8f)),
                                    z, null, null, null, function0, 14),
                            3),
                    10f, 8f);

            Alignment centerVertical = Alignment.Companion.getCenter();
            ComposeContentFactory rowPolicy = SearchResult.measurePolicy(LayoutDirection.top, centerVertical, composerImpl, 48);
            // Node emission here always follows one order. First read the composition key and
            // current locals and materialize the modifier. Then beginNode, then create the node or
            // reuse the existing one, then set measure policy, locals, key and modifier. The node
            // is closed by endReplaceable(true) at the end of the body.
            int hash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifier.materialize(composerImpl, chipModifier);

            composerImpl.beginNode();
            // getInserting is true while this group is being inserted into the composition, the
            // only case where a new node must be constructed instead of reusing the one already in
            // place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);

            // Shifting the mask down three bits moves every argument's slot one place lower, so
            // callees find the bits where their own parameters expect them. For example, i's slot
            // at bits 4 to 6 lands at bits 1 to 3 and is masked with 0xE for painterResource,
            // whose first parameter is the id.
            int shiftedChanged = changed3 >> 3;

            Painter painter = IconResources.painterResource(i, composerImpl, shiftedChanged & 0xE);
            Modifier iconModifier = SizeModifiers.size(Modifier.Companion, 24f);

            ColorFilterHolder colorFilter = null;
            // The tint filter is built only for a non-null colorValue; otherwise the icon receives
            // null. From API level 29 a blend-mode filter is created, and below that a
            // PorterDuffColorFilter, both from the same ARGB value and mode index 5.
            if (colorValue != null) {
                long c = PackedColor.unbox(colorValue);
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterHelper.prepare();
                    filter = ColorFilterHelper.createColorFilterApi29(ColorUtils2.toArgb(c), BlendModeHelper.toBlendMode(5));
                } else {
                    filter = new PorterDuffColorFilter(ColorUtils2.toArgb(c), BlendModeHelper.toPorterDuffMode(5));
                }
                colorFilter = new ColorFilterHolder(c, 5, filter);
            }

            IconImage.icon(painter, null, iconModifier, null, null, 0f, colorFilter, composerImpl, Painter.stableBits | 0x1B0, 56);

            long textStyle = ColorAlpha.packInt(11);

            // The text flags combine the constant 0xC30 with two relocated slots. changed3 >> 6 &
            // 0xE moves str's bits 7 to 9 down to bits 1 to 3. shiftedChanged & 0x380 moves l's
            // bits 10 to 12 to bits 7 to 9. This matches the string as the callee's first argument
            // and the colour as its third.
            StyledTextRenderer.SearchSuggestionRowText(
                    str,
                    SizeModifiers.sizeIn(PaddingModifiers.padding(Modifier.Companion, 0f, 6f, 0f, 0f, 13), 0f, 50f, 1),
                    l,
                    textStyle,
                    null,
                    0L,
                    0,
                    0L,
                    0,
                    false,
                    1,
                    null,
                    0L,
                    ParagraphStyleHolder.defaultStyle,
                    composerImpl,
                    0xC30 | (0x380 & shiftedChanged) | (changed3 >> 6 & 0xE),
                    3072,
                    57328
            );

            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The lambda receives i2, the caller's original bits, so a re-run recomputes the
        // comparisons instead of reusing this pass's merged mask.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChipRecomposer(modifier, i, str, l, colorValue, z, function0, i2));
        }
    }

    /**
     * Draws a selectable tile: an outer box with background, clip, toggle and padding, holding a
     * centered row spaced by 8 with a 24-size icon from descRes and text from labelRes. Only
     * labelRes, descRes, isSelectedState and onToggle are compared. isEnabled, cornerRadius,
     * padding and switchColors are never compared and receive fixed bits from 0x596C00.
     */
    public static final void CardSurface(Modifier modifierParam, int labelRes, int descRes,
                                         boolean isEnabled, LayerSnapshot cornerRadius,
                                         Alignment2 padding, SwitchColors switchColors,
                                         boolean isSelectedState, Function1 onToggle,
                                         Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-543148928);
        int changed = i | (composerImpl.changed(labelRes) ? 32 : 16) | (composerImpl.changed(descRes) ? 256 : 128) | 0x596C00 | (composerImpl.changedBool(isSelectedState) ? 67108864 : 33554432) | (composerImpl.changedRef(onToggle) ? 536870912 : 268435456);

        // Ten slots are tested here. 0x12492493 keeps bit 0 plus each slot's "unchanged" bit, and
        // only the exact value 306783378, that mask without bit 0, allows skipping.
        if (!composerImpl.shouldRecompose(changed & 1, (0x12492493 & changed) != 306783378)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are resolved when bit 0 of i is clear or the composer is skipping. In that
            // branch cornerRadius, padding, switchColors and isEnabled are replaced whatever the
            // caller passed: cornerRadius becomes an 8-radius rounded shape, padding a PaddingSpec
            // of four 8s, switchColors the colours built below, and isEnabled true.
            composerImpl.startDefaults();
            if (((i & 1) == 0) || composerImpl.isSkipping()) {
                SwitchColors cached;
                cornerRadius = DpValue.roundedShape(8f);
                padding = new PaddingSpec(8f, 8f, 8f, 8f);

                long normalContent = ColorPalette.neutral;
                long normalContainer = ColorUtils2.fromLong(4294506744L);
                long selectedContent = ColorPalette.accent;
                long selectedContainer = PackedColor.copyColor(selectedContent, 0.08f, 0f, 0f, 0f, 14);
                long unspecifiedColor = PackedColor.Unspecified;
                float emphasis = ItemPredicate.emphasis;
                long normalContentFaded = PackedColor.copyColor(normalContent, emphasis, 0f, 0f, 0f, 14);

                ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorTokens.localColorScheme);
                Object paletteValue = composerImpl.consume(DefaultPalette.DEFAULT_PALETTE);
                long baseColor = PackedColor.unbox(paletteValue);
                // Base switch colours are cached on the ColorScheme object itself. The first tile
                // built under a scheme creates them from the palette colour and stores them in
                // cachedSwitchColors, and later tiles reuse that instance as long as the same
                // ColorScheme is provided.
                SwitchColors variant = colorScheme.cachedSwitchColors;
                if (variant != null) {
                    cached = variant;
                } else {
                    long transparent = PackedColor.Transparent;
                    long surface = PackedColor.copyColor(baseColor, emphasis, 0f, 0f, 0f, 14);
                    long bgHoverDerived = ColorTokens.tokenColor(colorScheme, ItemPredicate.tokenRole);
                    cached = new SwitchColors(transparent, baseColor, transparent, surface, transparent, bgHoverDerived);
                    colorScheme.cachedSwitchColors = cached;
                }

                // copyWith supplies six colours on top of the cached base. The selected container
                // is derived with copyColor from the accent and 0.08, and the faded normal content
                // from the neutral colour and the emphasis value.
                switchColors = cached.copyWith(normalContainer, normalContent, unspecifiedColor, normalContentFaded, selectedContainer, selectedContent);

                isEnabled = true;
                // 0xFE38FFFF clears bits 16 to 18 and 22 to 24 in both branches, so those slots
                // carry no change information after defaults are settled.
                changed &= 0xFE38FFFF;
            } else {
                composerImpl.skipToGroupEnd();
                changed &= 0xFE38FFFF;
            }
            composerImpl.endDefaults();

            // Selection picks both colours: the alt pair when selected, the normal pair otherwise.
            // depKey equals isEnabled only for a selected tile, so an unselected tile always has
            // depKey false.
            long containerColor = isSelectedState ? switchColors.bgAlt : switchColors.bgNormal;
            long labelColor = isSelectedState ? switchColors.fgAlt : switchColors.fgNormal;
            boolean depKey = isSelectedState ? isEnabled : false;

            // The tint filter is remembered and rebuilt only when depKey or labelColor changed or
            // the slot is still empty. Both changed calls run every time because | does not
            // short-circuit, which keeps the slot sequence identical between passes. A filter is
            // created only for a selected, enabled tile whose label colour is not 16L; otherwise
            // null is stored and the icon receives no filter.
            boolean invalidateDep = (composerImpl.changedBool(depKey)) | (composerImpl.changedLong(labelColor));
            Object filterCache = composerImpl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (invalidateDep || filterCache == emptyKey) {
                if (depKey && labelColor != 16L) {
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterHelper.prepare();
                        filter = ColorFilterHelper.createColorFilterApi29(ColorUtils2.toArgb(labelColor), BlendModeHelper.toBlendMode(5));
                    } else {
                        filter = new PorterDuffColorFilter(ColorUtils2.toArgb(labelColor), BlendModeHelper.toPorterDuffMode(5));
                    }
                    filterCache = new ColorFilterHolder(labelColor, 5, filter);
                } else {
                    filterCache = null;
                }
                composerImpl.updateRemembered(filterCache);
            }
            ColorFilterState filterState = (ColorFilterState) filterCache;

            // Background and clip share cornerRadius, so the fill and the clipped content have the
            // same outline. toggleable is given the current isSelectedState and onToggle, and
            // padding is applied last in the chain.
            Modifier surfaceModifier = BackgroundModifier2.background(
                    modifierParam,
                    containerColor,
                    cornerRadius
            );
            surfaceModifier = ClipModifiers.clip(surfaceModifier, cornerRadius);
            surfaceModifier = ComponentModifiers.toggleable(surfaceModifier, isSelectedState, onToggle);
            surfaceModifier = PaddingModifiers.padding(surfaceModifier, padding);

            // Two nested nodes are emitted: this box first, then a row inside it. Each beginNode
            // is matched by one of the two endReplaceable(true) calls at the end, with the inner
            // row closing first.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash0 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localsMap0 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedSurface = ComposedModifier.materialize(composerImpl, surfaceModifier);

            composerImpl.beginNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, policyKey, boxPolicy);
            Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localsKey, localsMap0);
            ComposeContentBlock versionKey = ColumnLayoutKeys.versionKey;
            ComposeSlot.set(composerImpl, versionKey, hash0);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, composedSurface);

            Alignment centerAlignment = Alignment.Companion.getCenter();
            Errors rowArrangement = new Errors((byte) 12);
            SpacedAlignedArrangement spacedRow = new SpacedAlignedArrangement(8f, true, rowArrangement);
            ComposeContentFactory rowPolicy = SearchResult.measurePolicy(spacedRow, centerAlignment, composerImpl, 54);

            int hash1 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localsMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composerImpl, Modifier.Companion);
            composerImpl.beginNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, policyKey, rowPolicy);
            ComposeSlot.set(composerImpl, localsKey, localsMap1);
            ComposeHelpers.applyCompositeKey(hash1, composerImpl, versionKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, rowModifier);

            // changed >> 6 & 0xE moves descRes's slot from bits 7 to 9 to bits 1 to 3, the slot
            // painterResource reads for its id.
            Painter iconPainter = IconResources.painterResource(descRes, composerImpl, changed >> 6 & 0xE);
            Modifier sizedIcon = SizeModifiers.size(Modifier.Companion, 24f);
            // The label string is passed as the icon's second argument and resolved again for the
            // text below, so both come from the same labelRes.
            IconImage.icon(iconPainter,
                    StringResources_androidKt.stringResource(labelRes, composerImpl, 0),
                    sizedIcon,
                    null,
                    null,
                    0f,
                    filterState,
                    composerImpl,
                    Painter.stableBits | 0x180,
                    56);

            long textStyle = ColorAlpha.packInt(11);
            long textColor = labelColor;
            TextComposables.text(
                    StringResources_androidKt.stringResource(labelRes, composerImpl, 0),
                    Modifier.Companion,
                    textColor,
                    null,
                    textStyle,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    24624,
                    0,
                    262120
            );

            composerImpl.endReplaceable(true);
            composerImpl.endReplaceable(true);
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // After the defaults branch, cornerRadius, padding, switchColors and isEnabled hold
            // the resolved values. Those values, not the caller's originals, are captured for the
            // re-run, together with the caller's bits i.
            endRestartGroup.updateScope(new CardRecomposer(modifierParam, labelRes, descRes, isEnabled, cornerRadius, padding, switchColors, isSelectedState, onToggle, i));
        }
    }

    /**
     * Lays out a column of CardSurface tiles, 100 wide and 64 high, one per value in deltas. The
     * tile whose value equals mode is selected, and its toggle callback is built from onSelect and
     * that value. deltas is never compared: its slot gets the fixed 16 bit, and the modifier slot
     * carries only what the caller passed.
     */
    public static final void OptionList(Modifier fillMaxWidth, List deltas, CloneModeResources strengthProvider, int mode, Function1 onSelect, Composer composer, int modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(331414667);

        int modifierSoFar = modifier2 | 16;
        modifierSoFar |= composerImpl.changed(strengthProvider) ? 256 : 128;
        modifierSoFar |= composerImpl.changed(mode) ? 2048 : 1024;
        modifierSoFar |= composerImpl.changedRef(onSelect) ? 16384 : 8192;

        if (composerImpl.shouldRecompose(modifierSoFar & 1, (modifierSoFar & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // When bit 0 of modifier2 is set and the composer is not skipping, defaults are left
            // alone. Otherwise deltas is replaced by a remembered list [1, 4], created on the
            // first pass and reused afterwards, so a list passed by the caller is not used in this
            // branch. With mode 4, for example, the second tile is the selected one.
            boolean isAll = (modifier2 & 1) != 0;
            Object tmpKey = Composer.Companion.getEmpty();

            if (isAll && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                Object listRemember = composerImpl.rememberedValue();
                if (listRemember == tmpKey) {
                    listRemember = CollectionUtils2.listOfArray(new Integer[]{1, 4});
                    composerImpl.updateRemembered(listRemember);
                }
                deltas = (List) listRemember;
            }

            composerImpl.endDefaults();

            Modifier positionedModifier = InsetModifiers.padded(fillMaxWidth);
            LayoutDirection layoutDirection = LayoutDirection.start;
            Alignment.Vertical alignmentSpec = Alignment.Companion.getTop();

            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(layoutDirection, alignmentSpec, composerImpl, 6);
            int compositionKeyHash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifier.materialize(composerImpl, positionedModifier);

            composerImpl.beginNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, compositionKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), finalModifier);

            // The loop runs inside its own replaceable group, closed by endReplaceable(false)
            // after it. This keeps the per-tile remembered callbacks together, consumed in list
            // order.
            composerImpl.startReplaceable(395554983);

            List<Integer> deltasList = deltas;
            int i = 0;
            int deltaSize = ((Collection) deltasList).size();
            while (i < deltaSize) {
                int delta = ((Number) deltasList.get(i)).intValue();
                Modifier chipModifier = SizeModifiers.height(SizeModifiers.width(Modifier.Companion, 100f), 64f);
                int labelRes = CloneModeResources.labelRes(delta);
                int iconRes = CloneModeResources.iconRes(delta, false);
                boolean selected = (delta == mode);

                // Java evaluates == before |, so this is (onSelect's slot says changed) |
                // changed(delta). The non-short-circuit | makes changed(delta) run on every pass,
                // keeping each tile's slot positions the same whether or not onSelect changed.
                boolean argChanged = (modifierSoFar & 0xE000) == 16384 | composerImpl.changed(delta);
                Object selectRemember2 = composerImpl.rememberedValue();

                if (argChanged || selectRemember2 == tmpKey) {
                    // The callback captures onSelect and this tile's delta and is rebuilt only
                    // when one of them changed or the slot is empty.
                    selectRemember2 = new IntArgumentLambda(onSelect, delta, (byte) 1);
                    composerImpl.updateRemembered(selectRemember2);
                }

                // The null cornerRadius, padding and switchColors and the false isEnabled never
                // reach drawing. The flags value 6 has bit 0 clear, so CardSurface's defaults
                // branch replaces all four.
                CardSurface(chipModifier, labelRes, iconRes, false, null, null, null, selected, (Function1) selectRemember2, composerImpl, 6);

                i++;
            }

            composerImpl.endReplaceable(false);
            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endGroup = composerImpl.endRestartGroup();
        if (endGroup != null) {
            endGroup.updateScope(new FilterItemRecomposer(fillMaxWidth, deltas, strengthProvider, mode, onSelect, modifier2));
        }
    }

    /**
     * Shows a chip whose label is the resource string followed by level + 1, so level 0 appends
     * "1". The chip counts as selected when target.selectedIndex equals level. Then the label
     * colour comes from labelColor(true) and the icon is tinted with the boxed selectedColor;
     * otherwise the tint is null.
     */
    public static final void PoissonMixedItem(Modifier modifier, ActionTarget target, int level, ComposerImpl composer) {
        String baseLabel = StringResources_androidKt.stringResource(R.string.label_poisson_mixed, composer, 0);
        String fullLabel = baseLabel + (level + 1);

        CloneModeResources strengthResources = target.resources;
        SelectedIndex selectedState = target.selectedIndex;
        boolean selected = selectedState.getIntValue() == level;
        long strengthColor = strengthResources.labelColor(selected);

        Object colorValue = null;
        if (selectedState.getIntValue() == level) {
            long c = strengthResources.selectedColor;
            colorValue = PackedColor.box(c);
        }

        // No group is opened here, so the remembered DeferredAction occupies a slot in the
        // caller's current group. It captures level and target and is rebuilt when the target
        // reference changes or the slot is empty.
        boolean selectedChanged = composer.changedRef(target);
        Object selectRemember = composer.rememberedValue();

        if (selectedChanged || selectRemember == Composer.Companion.getEmpty()) {
            selectRemember = new DeferredAction(level, target);
            composer.updateRemembered(selectRemember);
        }

        // The defaults value 32 sets iconChip's 0x20 bit, so the false passed for enabled is
        // replaced with true before it reaches the clickable modifier.
        iconChip(modifier, R.drawable.icon_poisson_mixed, fullLabel, strengthColor, colorValue, false, (Function0) selectRemember, composer, 6, 32);
    }

    /**
     * Chooses the panel by mode: 1 shows EffectPanel, and any other value shows ParamPanel. Each
     * branch sits in a replaceable group with its own key, so switching mode replaces the previous
     * panel's group instead of reusing its slots for the other panel.
     */
    public static final void ModeSection(Modifier modifier, ActionTarget target, int mode, Composer composer, int modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1688000664);

        int changed = modifier2;
        changed |= (composerImpl.changed(modifier) ? 4 : 2);
        changed |= (composerImpl.changedRef(target) ? 32 : 16);
        changed |= (composerImpl.changed(mode) ? 256 : 128);

        if (composerImpl.shouldRecompose(changed & 1, (changed & 0x93) != 146)) {
            if (mode == 1) {
                composerImpl.startReplaceable(-1750489810);
                // The flags pass on the modifier slot (bits 1 to 3) and the target slot (bits 4 to
                // 6) as they are, and add 0x40, which makes the panel compare target with
                // changedRef.
                EffectPanel(modifier, target, composerImpl, changed & 0x70 | (changed & 0x0E | 0x40));
                composerImpl.endReplaceable(false);
            } else {
                composerImpl.startReplaceable(-1750376753);
                ParamPanel(modifier, target, composerImpl, changed & 0x70 | (changed & 0x0E | 0x40));
                composerImpl.endReplaceable(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelRecomposer(modifier, target, mode, modifier2));
        }
    }

    /**
     * Fills the available size with a panel in target.resources.panelColor. In order it stacks: an
     * OptionList whose mode is 1 when target.modeIndex is 0 and 4 otherwise, the two sliders, a
     * switch bound to target.checkedState, and a spacer. Only while that state is true it adds a
     * 54-size clickable icon passed through ModifierScaling.scaled with 0.05.
     */
    public static final void EffectPanel(Modifier modifier, ActionTarget target, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1818987808);

        int mods = changed;

        if ((changed & 0x06) == 0) {
            mods = changed | (composerImpl.changed(modifier) ? 0x04 : 0x02);
        }
        // Target is compared only if the caller left bits 4 and 5 empty. In that case bit 0x40
        // selects changedRef, an identity check, over changed, an equality check.
        if ((changed & 0x30) == 0) {
            boolean changedTarget = (changed & 0x40) == 0
                    ? composerImpl.changed(target)
                    : composerImpl.changedRef(target);
            mods |= (changedTarget ? 0x20 : 0x10);
        }

        if (composerImpl.shouldRecompose(mods & 0x01, (mods & 0x13) != 0x12)) {
            Modifier fillWidth = SizeKt.fillMaxSize(modifier, 1.0f);
            CheckedState colors = target.checkedState;

            Modifier boxModifier = BackgroundModifier2.background(fillWidth, target.resources.panelColor, ColorPair.defaultPair);
            ComposeContentFactory boxPolicy = SearchResult.measurePolicy(LayoutDirection.top, Alignment.Companion.getStart(), composerImpl, 0);
            int hash1 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalBoxModifier = ComposedModifier.materialize(composerImpl, boxModifier);

            composerImpl.beginNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals1);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, hash1);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), finalBoxModifier);

            Modifier column1Modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0f, 30f, 0f, 20f, 5);
            CloneModeResources colorResources = target.resources;
            // Mapping modeIndex 0 to 1 and anything else to 4 always yields one of the two values
            // in OptionList's default list [1, 4], so exactly one tile is selected.
            int mode = target.modeIndex.getIntValue() == 0 ? 1 : 4;

            // The callback is rebuilt when target's slot reports changed (0x20 within 0x70), or,
            // with bit 0x40 set, when changedRef sees a different target. Because || stops early,
            // changedRef runs only when the first test fails.
            boolean hasRefChanged = (mods & 0x70) == 32 || ((mods & 0x40) != 0 && composerImpl.changedRef(target));
            Object rememberedCallback = composerImpl.rememberedValue();
            if (hasRefChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new ChoiceLambda(target, (byte) 1);
                composerImpl.updateRemembered(rememberedCallback);
            }

            Function1 callback = (Function1) rememberedCallback;
            OptionList(column1Modifier, null, colorResources, mode, callback, composerImpl, 6);

            // (mods >> 3 & 0xE) moves target's slot to bits 1 to 3, SliderPanel's first slot, and
            // 8 sets the bit that makes SliderPanel compare target with changedRef.
            SliderPanel(target, composerImpl, (mods >> 3 & 0x0E) | 8);
            boolean checked = (Boolean) colors.getValue();
            ComposableLambda togglePanel = ComposableLambda2.rememberLambda(-911082898, new CloneMirrorContent(target, (byte) 0), composerImpl);

            SearchColors switchColors = SearchColors.defaultColors;
            MatrixMath.switchComposable(switchColors, checked, null, null, null, null, togglePanel, composerImpl, 0x180006, 30);

            Modifier placeholderBase = Modifier.Companion;
            Modifier placeholderMod = SearchColors.applyColors(placeholderBase);
            SpacerComposables.spacer(composerImpl, placeholderMod);

            // The state is read again here, and the two branches open groups with different keys.
            // The icon's slots are therefore created when the state turns true and dropped when it
            // turns false.
            if ((Boolean) colors.getValue()) {
                composerImpl.startReplaceable(-511977548);
                Painter iconPainter = IconResources.painterResource(R.drawable.icon_effect_go, composerImpl, 0);
                Modifier baseModifier = Modifier.Companion;
                Modifier offset = PaddingModifiers.padding(switchColors.colorModifier(Alignment.Companion.getCenter(), baseModifier), 0f, 0f, 0f, 72f, 7);
                Modifier sized = SizeModifiers.size(offset, 54f);

                // Same rebuild rule as the OptionList callback above, applied to the icon's click
                // action, a TargetClickLambda built from target.
                boolean callbackChanged = (mods & 0x70) == 32 || ((mods & 0x40) != 0 && composerImpl.changedRef(target));
                Object clickRemember = composerImpl.rememberedValue();
                if (callbackChanged || clickRemember == Composer.Companion.getEmpty()) {
                    clickRemember = new TargetClickLambda(target, (byte) 4);
                    composerImpl.updateRemembered(clickRemember);
                }

                Modifier finalClickable = ClickableOptions.clickable(sized, false, null, null, null, (Function0) clickRemember, 15);
                float scaleFactor = 0.05f;
                Modifier scaledClickable = ModifierScaling.scaled(finalClickable, scaleFactor, 14);

                IconImage.icon(iconPainter, null, scaledClickable, null, null, 0f, null, composerImpl, Painter.stableBits | 0x30, 120);

                composerImpl.endReplaceable(false);
            } else {
                composerImpl.startReplaceable(-511523956);
                composerImpl.endReplaceable(false);
            }
            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier sameModifier = modifier;
            ActionTarget sameTarget = target;
            // The re-run receives changed, the panel's incoming bits, together with the byte 1.
            // ParamPanel registers the same lambda class with byte 2.
            scopeUpdate.updateScope(new PanelRecomposer(sameModifier, sameTarget, changed, (byte) 1));
        }
    }

    /**
     * Builds a column from the caller's modifier. It holds a switch bound to target.flagState,
     * configured with range and step objects, followed by a full-width elevated surface in
     * target.resources.panelColor whose content is a remembered CutoutContentLambda over target.
     * Change tracking for modifier and target works as in EffectPanel.
     */
    public static final void ParamPanel(Modifier startPaddedModifier, ActionTarget target, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-211321712);

        int adjustedChanged = changed;
        if ((changed & 0x06) == 0) {
            adjustedChanged = changed | (composerImpl.changed(startPaddedModifier) ? 0x04 : 0x02);
        }
        if ((changed & 0x30) == 0) {
            boolean changedTarget = (changed & 0x40) == 0
                    ? composerImpl.changed(target)
                    : composerImpl.changedRef(target);
            adjustedChanged |= (changedTarget ? 0x20 : 0x10);
        }

        if (composerImpl.shouldRecompose(adjustedChanged & 0x01, (adjustedChanged & 0x13) != 0x12)) {
            ComposeContentFactory horizontalPolicy = SearchResult.measurePolicy(LayoutDirection.top, Alignment.Companion.getStart(), composerImpl, 0);

            int hash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composerImpl, startPaddedModifier);

            composerImpl.beginNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);

            boolean isSelected = (Boolean) target.flagState.getValue();

            // Each of the two LambdaDispatcher functions is remembered without a key, so it is
            // created on the first pass and the same instance is reused for the life of this
            // group. The two remember calls take two successive slots, so their order must not
            // change.
            Object rangeRemember = composerImpl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (rangeRemember == emptyKey) {
                rangeRemember = new LambdaDispatcher((byte) 26);
                composerImpl.updateRemembered(rangeRemember);
            }
            ScaleRange range = ColorStateHolder.createStateHolder(1, (Function1) rangeRemember);

            Object stepRemember = composerImpl.rememberedValue();
            if (stepRemember == emptyKey) {
                stepRemember = new LambdaDispatcher((byte) 26);
                composerImpl.updateRemembered(stepRemember);
            }
            ScaleStep step = ColorStateHolder.createScaleConfig(1, (Function1) stepRemember);

            ComposableLambda panelContent = ComposableLambda2.rememberLambda(-1407767166, new CloneMirrorContent(target, (byte) 1), composerImpl);
            MatrixMath.switchComposable(SearchColors.defaultColors, isSelected, null, range, step, null, panelContent, composerImpl, 1600518, 18);

            Modifier finalModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            ElevatedSurfaces.drawSurface(finalModifier, null, target.resources.panelColor, 0L, 0f, 0f, null, ComposableLambda2.rememberLambda(1163792607, new CutoutContentLambda(target), composerImpl), composerImpl, 12582918, 122);

            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelRecomposer(startPaddedModifier, target, changed, (byte) 2));
        }
    }

    /**
     * Stacks two SliderRows in a column built with paddingSymmetric(18, 0). Row 1 uses the
     * label_photo_hardness string and target.primarySlider, and row 2 the opacity string and
     * target.secondarySlider. Target is compared with changedRef when bit 8 of the flags is set
     * and with changed otherwise.
     */
    public static final void SliderPanel(ActionTarget target, Composer composer, int paintCallbackModifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-871158431);

        int changed = paintCallbackModifier;

        if ((paintCallbackModifier & 0x06) == 0) {
            boolean changedTarget = (paintCallbackModifier & 0x08) == 0
                    ? composerImpl.changed(target)
                    : composerImpl.changedRef(target);
            changed = paintCallbackModifier | (changedTarget ? 0x04 : 0x02);
        }

        if (composerImpl.shouldRecompose(changed & 0x01, (changed & 0x03) != 0x02)) {

            Modifier fillFraction = PaddingModifiers.paddingSymmetric(Modifier.Companion, 18f, 0f, 2);

            ComposeContentFactory policy = SearchResult.measurePolicy(LayoutDirection.top, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localsMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier colModifier = ComposedModifier.materialize(composerImpl, fillFraction);

            composerImpl.beginNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), colModifier);

            Modifier firstSliderModifier = PaddingModifiers.padding(Modifier.Companion, 0f, 5f, 0f, 0f, 13);
            String firstSliderLabel = StringResources_androidKt.stringResource(R.string.label_photo_hardness, composerImpl, 0);
            Action2 primaryState = (Action2) target.primarySlider.getValue();

            // In these flags, 0x36 fills the id and modifier slots so SliderRow does not compare
            // them, and 0x200000 requests reference comparison of target. changed << 18 & 0x380000
            // moves target's slot from bits 1 to 3 up to bits 19 to 21, where SliderRow keeps its
            // target slot.
            SliderRow(
                    1,
                    firstSliderModifier,
                    firstSliderLabel,
                    primaryState,
                    target,
                    composerImpl,
                    0x200036 | ((changed << 18) & 0x380000)
            );

            Modifier secondSliderModifier = PaddingModifiers.padding(Modifier.Companion, 0f, 6f, 0f, 0f, 13);
            String secondSliderLabel = StringResources_androidKt.stringResource(R.string.opacity, composerImpl, 0);
            Action2 secondaryState = (Action2) target.secondarySlider.getValue();

            SliderRow(
                    2,
                    secondSliderModifier,
                    secondSliderLabel,
                    secondaryState,
                    target,
                    composerImpl,
                    0x200036 | ((changed << 18) & 0x380000)
            );

            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListRecomposer(target, paintCallbackModifier, (byte) 3));
        }
    }

    /**
     * Resource-id front end for iconChip. Bit 0x10 of defaults turns tint into null and bit 0x20
     * forces enabled to true; since both are applied here, iconChip receives defaults 0. The mask
     * 0x3FFC7E clears bit 0 and the text slot, bits 7 to 9.
     */
    public static final void iconChipByResource(Modifier modifier, int iconRes, int labelRes,
                                                long color, Object tint, boolean enabled,
                                                Function0 onClick, Composer composer, int changedFlags, int defaults) {
        Object tintOrDefault = (defaults & 0x10) != 0 ? null : tint;
        boolean enabledOrDefault = (defaults & 0x20) != 0 ? true : enabled;

        String labelStr = StringResources_androidKt.stringResource(labelRes, composer, 0);
        iconChip(modifier, iconRes, labelStr, color, tintOrDefault, enabledOrDefault, onClick, composer, changedFlags & 0x3FFC7E, 0);
    }

    /**
     * Like chip but without its background and wrapContent steps: a clickable, padded layout with
     * a 24-size icon, tinted when tint is non-null, and a text label drawn in color.
     */
    public static final void iconChip(Modifier modifier, int iconRes, String text,
                                      long color, Object tint, boolean enabled,
                                      Function0 onClick, Composer composer, int changedFlags, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1450086602);

        int changed = changedFlags
                | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(text) ? 256 : 128)
                | (composerImpl.changedLong(color) ? 2048 : 1024);

        // Tint is compared only when the caller left its slot, bits 13 and 14, empty. When
        // defaults bit 0x20 is set, 0x30000 marks enabled's slot as known without a comparison,
        // because the value is replaced by true anyway.
        int check = changedFlags & 0x6000;
        if (check == 0) {
            changed |= (composerImpl.changed(tint) ? 16384 : 8192);
        }

        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= (composerImpl.changedBool(enabled) ? 131072 : 65536);
        }

        changed |= (composerImpl.changedRef(onClick) ? 1048576 : 524288);

        if (composerImpl.shouldRecompose(changed & 1, (changed & 0x92493) != 599186)) {

            // The override happens inside the body, so the enabled variable captured by the lambda
            // registered below is also true after such a pass.
            if (enabledDefault != 0) {
                enabled = true;
            }

            Modifier clickable = ClickableOptions.clickable(modifier, enabled, null, null, null, onClick, 14);
            Modifier padded = PaddingModifiers.paddingSymmetric(clickable, 10f, 8f);

            ComposeContentFactory alignment = SearchResult.measurePolicy(
                    LayoutDirection.top,
                    Alignment.Companion.getCenter(),
                    composerImpl,
                    48
            );

            int hash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedPadded = ComposedModifier.materialize(composerImpl, padded);

            composerImpl.beginNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), alignment);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(composerImpl, ColumnLayoutKeys.versionKey, hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedPadded);

            // Same relocation as in chip: iconRes's slot moves to bits 1 to 3 for painterResource.
            // Below, text's and color's slots move to the text renderer's first and third slots.
            int shiftedChanged = changed >> 3;
            Painter iconPainter = IconResources.painterResource(iconRes, composerImpl, shiftedChanged & 0x0E);

            Modifier modifierBase = Modifier.Companion;
            Modifier modifierSize = SizeModifiers.size(modifierBase, 24f);

            ColorFilterHolder colorFilterHolder = null;
            if (tint != null) {
                long packedVal = PackedColor.unbox(tint);
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterHelper.prepare();
                    filter = ColorFilterHelper.createColorFilterApi29(
                            ColorUtils2.toArgb(packedVal),
                            BlendModeHelper.toBlendMode(5)
                    );
                } else {
                    filter = new PorterDuffColorFilter(
                            ColorUtils2.toArgb(packedVal),
                            BlendModeHelper.toPorterDuffMode(5)
                    );
                }
                colorFilterHolder = new ColorFilterHolder(packedVal, 5, filter);
            }

            IconImage.icon(
                    iconPainter,
                    null,
                    modifierSize,
                    null,
                    null,
                    0f,
                    colorFilterHolder,
                    composerImpl,
                    (Painter.stableBits | 0x1B0),
                    0x38
            );

            long labelStyle = ColorAlpha.packInt(11);

            Modifier layoutModifier = PaddingModifiers.padding(modifierBase, 0f, 6f, 0f, 0f, 13);
            Modifier finalModifier = SizeModifiers.sizeIn(layoutModifier, 0f, 50f, 1);

            int composerFlags = (0xC30 | (0x380 & shiftedChanged)) | (changed >> 6 & 0x0E);

            StyledTextRenderer.SearchSuggestionRowText(
                    text,
                    finalModifier,
                    color,
                    labelStyle,
                    null,
                    0L,
                    0,
                    0L,
                    0,
                    false,
                    1,
                    null,
                    0L,
                    ParagraphStyleHolder.defaultStyle,
                    composerImpl,
                    composerFlags,
                    3072,
                    57328
            );

            composerImpl.endReplaceable(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Both changedFlags and defaults are handed to the re-run, so the enabled override is
            // applied again on the next pass.
            scopeUpdate.updateScope(new ButtonParamsContinuation(
                    modifier,
                    iconRes,
                    text,
                    color,
                    tint,
                    enabled,
                    onClick,
                    changedFlags,
                    defaults
            ));
        }
    }

    /**
     * Builds one slider row by passing label, slider state and three remembered callbacks to
     * BackgroundModifier.renderHeaderRow. The callbacks are a content lambda from ClosableInvoker
     * and two functions from ActionFunction3 with bytes 0 and 1, each capturing target,
     * sliderState and sliderId. Arguments are compared only where the caller left their slots
     * empty.
     */
    public static final void SliderRow(int sliderId, Modifier modifier, String label, Action2 sliderState,
                                       ActionTarget target, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1827064466);

        int changed = changedFlags;
        if ((changedFlags & 0x06) == 0) {
            changed |= (composerImpl.changed(sliderId) ? 0x04 : 0x02);
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= (composerImpl.changed(modifier) ? 0x20 : 0x10);
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= (composerImpl.changed(label) ? 0x100 : 0x80);
        }

        // 0x6C00 fills the two slots between label and sliderState, bits 10 to 15, so nothing is
        // compared for them.
        changed |= 0x6C00;

        if ((changedFlags & 0x30000) == 0) {
            changed |= (composerImpl.changed(sliderState) ? 0x20000 : 0x10000);
        }

        if ((changedFlags & 0x180000) == 0) {
            boolean targetCondition = (changedFlags & 0x200000) == 0
                    ? composerImpl.changed(target)
                    : composerImpl.changedRef(target);
            changed |= (targetCondition ? 0x100000 : 0x80000);
        }

        if (composerImpl.shouldRecompose(changed & 0x01, (changed & 0x92493) != 599186)) {

            // A callback is rebuilt when any value it captures changed. For target that means its
            // slot says changed, or reference mode sees a new object; for sliderState, a slot of
            // 0x20000; for sliderId, a slot of 0x4. The checks are recomputed before each of the
            // three remember calls, which occupy three successive slots.
            boolean targetChanged = (changed & 0x380000) == 0x100000
                    || ((changed & 0x200000) != 0 && composerImpl.changedRef(target));
            boolean valueChanged = (changed & 0x70000) == 0x20000;
            boolean idChanged = (changed & 0xE) == 0x4;

            Object cbRemember = composerImpl.rememberedValue();
            if (targetChanged | valueChanged | idChanged || cbRemember == Composer.Companion.getEmpty()) {
                cbRemember = new ClosableInvoker(target, sliderState, sliderId, (byte) 1);
                composerImpl.updateRemembered(cbRemember);
            }

            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) cbRemember;

            boolean targetChanged2 = (changed & 0x380000) == 0x100000
                    || ((changed & 0x200000) != 0 && composerImpl.changedRef(target));
            boolean valueChanged2 = (changed & 0x70000) == 0x20000;
            boolean idChanged2 = (changed & 0xE) == 0x4;

            Object onIncrementRemember = composerImpl.rememberedValue();
            if (targetChanged2 | valueChanged2 | idChanged2 || onIncrementRemember == Composer.Companion.getEmpty()) {
                onIncrementRemember = new ActionFunction3(target, sliderState, sliderId, (byte) 0);
                composerImpl.updateRemembered(onIncrementRemember);
            }

            Function1 incrementCallback = (Function1) onIncrementRemember;

            boolean targetChanged3 = (changed & 0x380000) == 0x100000
                    || ((changed & 0x200000) != 0 && composerImpl.changedRef(target));
            boolean valueChanged3 = (changed & 0x70000) == 0x20000;
            boolean idChanged3 = (changed & 0xE) == 0x4;

            Object onDecrementRemember = composerImpl.rememberedValue();
            if (targetChanged3 | valueChanged3 | idChanged3 || onDecrementRemember == Composer.Companion.getEmpty()) {
                onDecrementRemember = new ActionFunction3(target, sliderState, sliderId, (byte) 1);
                composerImpl.updateRemembered(onDecrementRemember);
            }

            Function1 decrementCallback = (Function1) onDecrementRemember;

            // The callee's flags shift everything down one slot. Modifier's bits 4 to 6 land at 1
            // to 3 and label's at 4 to 6, and sliderState's bits 16 to 18 land at 13 to 15, the
            // callee's fifth slot, matching sliderState as its fifth argument. Painter.stableBits
            // is added at shifts 6 and 9.
            int shifted = changed >> 3;
            int stable = Painter.stableBits;
            int totalModifier = shifted & 0x7E
                    | stable << 6
                    | shifted & 0x380
                    | stable << 9
                    | shifted & 0x1C00
                    | shifted & 0xE000;

            BackgroundModifier.renderHeaderRow(
                    modifier,
                    label,
                    null,
                    null,
                    sliderState,
                    0L,
                    null,
                    content,
                    incrementCallback,
                    decrementCallback,
                    composerImpl,
                    totalModifier,
                    96
            );

        } else {

            composerImpl.skipToGroupEnd();

        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The re-run gets the original changedFlags, so comparisons are redone instead of
            // reusing the merged mask.
            scopeUpdate.updateScope(new ContentLambda26(sliderId, modifier, label, sliderState, target, changedFlags));
        }
    }

    /**
     * Creates an ImageReader with the given width, height, image format and maximum number of
     * images held at once, and wraps it. The arguments go to ImageReader.newInstance unchanged, so
     * its own argument checks apply.
     */
    public static ImageReaderWrapper newImageReader(int width, int height, int format, int maxImages) {
        ImageReader imageReader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderWrapper(imageReader);
    }

    /**
     * Accumulates into ptsOut the transform from this view up to the window. The recursion first
     * reaches the highest ancestor that is still a View. Returning down the chain, each view
     * contributes its negated scroll, its left/top within the parent (or, at the top, its window
     * location), then its own matrix when not identity. With pure translations, a top view at
     * window (0, 50) holding a child at left 10, top 20, neither scrolled, gives a total offset of
     * (10, 70).
     */
    public static void transformToAncestor(View child, float[] ptsOut, float[] matrixTmp, int[] locationWindow) {
        Matrix m;
        ViewParent parent = child.getParent();

        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToAncestor(parentView, ptsOut, matrixTmp, locationWindow);

            // Scrolling moves content opposite to the scroll amount, hence the negated values.
            float dx = -(float) child.getScrollX();
            float dy = -(float) child.getScrollY();
            FocusTraversal.translate(ptsOut, dx, dy, matrixTmp);

            float childLeft = child.getLeft();
            float childTop  = child.getTop();
            FocusTraversal.translate(ptsOut, childLeft, childTop, matrixTmp);

        } else {
            // Base case: parent is not a View => use location in window.
            child.getLocationInWindow(locationWindow);

            float dx = -(float) child.getScrollX();
            float dy = -(float) child.getScrollY();
            FocusTraversal.translate(ptsOut, dx, dy, matrixTmp);

            int xInWindow = locationWindow[0];
            int yInWindow = locationWindow[1];
            FocusTraversal.translate(ptsOut, xInWindow, yInWindow, matrixTmp);
        }

        // matrixTmp is scratch: it is overwritten with the 4x4 form of the view's matrix before
        // being multiplied into ptsOut. locationWindow likewise receives the window coordinates,
        // so neither array keeps the caller's contents.
        m = child.getMatrix();

        if (!m.isIdentity()) {
            PhotoViewComposables.expandMatrixTo4x4(matrixTmp, m);
            FocusTraversal.multiplyInto(ptsOut, matrixTmp);
        }
    }

    /**
     * Replaces each "%s" in template with the next argument's string form, and a null argument
     * becomes "null". If an argument's toString throws, a warning is logged and the argument is
     * rendered as "<class@hash threw ExceptionClass>". Arguments left after the last placeholder
     * are appended in square brackets, and placeholders left after the last argument stay as
     * literal "%s". Example: "a %s b %s" with 1, 2, 3 gives "a 1 b 2 [3]".
     */
    public static String formatTemplate(String template, Object... maybeArgs) {
        Object[] args = maybeArgs;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {

                    // The identity form uses only the class name, '@' and the hex identity hash,
                    // none of which runs the argument's own code again.
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    argString = Enums.concatWith("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            // Each element of the varargs array is overwritten with its string, so a caller
            // passing its own Object[] finds that array altered afterwards.
            args[i] = argString;
        }
        // The capacity estimate adds 16 characters per argument to the template length; it only
        // sizes the buffer and does not limit the output.
        StringBuilder builder = new StringBuilder(template.length() + ((args.length) * 16));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Searching from templateStart means text already copied is never scanned again; once
            // no "%s" remains, substitution stops early.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);

            // Skips the two characters of the placeholder so the next search starts right after
            // it.
            templateStart = placeholderStart + 2;
        }

        // Copies the rest of the template, including any "%s" left unfilled because the arguments
        // ran out.
        builder.append(template, templateStart, template.length());

        // Leftover arguments are not dropped: the first follows " [" and each later one follows ",
        // ".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
