/*
 * Builds the Jetpack Compose pieces of a looks and tutorial panel by driving ComposerImpl
 * directly, and turns a JSON string into a list of cleaned tutorial items. TutorialContent draws a
 * full-width container and passes all of its inputs to a content lambda. LooksTabs places five
 * slot composables under a measure policy that holds the selected index and the select callback,
 * and createSlotLambda builds and caches the wrapper for each slot. LookCard draws a clickable
 * card with a content area and a label bar; StyledRow fills one for a HairStyle, and
 * LookIconWithLabel draws a tinted icon over a label. Each composable opens a restart group,
 * builds a changed-bit mask, skips its body when nothing changed, emits its layout nodes and then
 * registers its arguments with the restart scope.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.database.bean.TutorialItemBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and one JSON helper; nothing in this class creates an instance of
 * it.
 */
public abstract class TutorialUiHelper {

    /**
     * Composes the panel container: the background colour depends on highlighted, and every other
     * input goes to a content lambda, with three of the callbacks wrapped in State first.
     */
    public static final void TutorialContent(AlbumSelectionState albumSelectionState, BitmapLoader2 bitmapLoader2,
            List tutorialItems, List secondaryItems, HairStyle hairStyle, HairColorSelection hairColorSelection,
            boolean expanded, boolean highlighted, Function1 onItemClick, Function2 onItemToggle,
            Function1 onItemSelected, boolean editable, Function0 onClose, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1965788255);
        // Each argument takes a 3-bit field starting at bit 1, and the field is ORed onto the
        // caller's flags. A changed argument gets the larger value of its pair (4, 32, 256…) and
        // an unchanged one the smaller (2, 16, 128…). This function compares every argument,
        // whatever the caller's flags already say.
        int dirty = changed | (composerImpl.changed(albumSelectionState) ? 4 : 2)
                | (composerImpl.changed(bitmapLoader2) ? 32 : 16) | (composerImpl.changed(tutorialItems) ? 256 : 128)
                | (composerImpl.changed(secondaryItems) ? 2048 : 1024)
                | (composerImpl.changedInstance(hairStyle) ? 16384 : 8192)
                | (composerImpl.changed(hairColorSelection) ? 131072 : 65536)
                | (composerImpl.changed(expanded) ? 1048576 : 524288)
                | (composerImpl.changed(highlighted) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onItemClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onItemToggle) ? 536870912 : 268435456);
        // The last three arguments do not fit in the first int, so they get their own mask, again
        // starting at bit 1.
        int dirtyExtra = (composerImpl.changedInstance(onItemSelected) ? 4 : 2)
                | (composerImpl.changed(editable) ? 32 : 16) | (composerImpl.changedInstance(onClose) ? 256 : 128);
        // The mask keeps bit 0 and the low bit of each field, and the result equals 0x12492492
        // only when all ten fields read unchanged and bit 0 is clear. For example, if only
        // expanded changed, its field is 1048576, bit 524288 is missing, the test fails and the
        // body runs.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of the caller's flags is set and the defaults are still valid, the
            // defaults group is skipped; no default values are computed inside it.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // rememberUpdatedState lets the content lambda read the newest callback through State.
            // Without it, the lambda would keep the instance captured on first composition.
            // onClose is passed directly.
            State itemClickState = SnapshotStateKt.rememberUpdatedState(onItemClick, composerImpl, 0);
            State itemToggleState = SnapshotStateKt.rememberUpdatedState(onItemToggle, composerImpl, 0);
            State itemSelectedState = SnapshotStateKt.rememberUpdatedState(onItemSelected, composerImpl, 0);
            // A highlighted panel gets a fixed packed colour and any other panel gets white, in
            // both cases on a full-width rectangle. The body is a remembered composable lambda
            // that carries all inputs.
            ContainerLayout.container(
                    BackgroundModifier.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                            highlighted ? ColorUtils2.color(4294704123L) : ColorPresets.WHITE, ShapePresets.RECTANGLE),
                    null,
                    AppUtils.composableLambda(-1870711817,
                            new ContentLambda4(albumSelectionState, expanded, hairStyle, highlighted, itemSelectedState,
                                    onClose, itemToggleState, editable, itemClickState, hairColorSelection,
                                    tutorialItems, bitmapLoader2, secondaryItems),
                            composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state in this scope. Otherwise the scope
        // gets an object holding every argument and the caller's original flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeferredRenderAction(albumSelectionState, bitmapLoader2, tutorialItems,
                    secondaryItems, hairStyle, hairColorSelection, expanded, highlighted, onItemClick, onItemToggle,
                    onItemSelected, editable, onClose, changed));
        }
    }

    /**
     * Emits one layout node whose measure policy holds selectedIndex and onSelect, and adds the
     * five slots to it as children in order 0 to 4.
     */
    public static final void LooksTabs(Modifier modifier, int selectedIndex, ComposableLambda slot0,
            ComposableLambda slot1, ComposableLambda slot2, ComposableLambda slot3, ComposableLambda slot4,
            Function1 onSelect, Composer composer, int changed) {
        Integer zero = 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2116510270);
        int dirty;
        // A field the caller has already filled (non-zero) is taken as given, and only fields the
        // caller left at 0 are compared here. The same rule applies to each check below.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(slot0) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(slot1) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(slot2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(slot3) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(slot4) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // True only when selectedIndex's field reads "different" (32). An uncertain field was
            // already resolved by the comparison above.
            boolean indexChanged = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            // The policy is rebuilt on first composition or when the index changes, and reused
            // otherwise.
            if (indexChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IntrinsicRowMeasurePolicy(selectedIndex, onSelect);
                composerImpl.updateRememberedValue(remembered);
            }
            IntrinsicRowMeasurePolicy measurePolicy = (IntrinsicRowMeasurePolicy) remembered;
            // The callback is overwritten on every pass, so a reused policy still holds the
            // current onSelect.
            measurePolicy.callback = onSelect;
            // Each shift moves one slot's field into the second field position of
            // createSlotLambda, and the added 6 marks the index argument as static. For example,
            // slot0 reported changed gives 256 >> 3 = 32, OR 6 = 38.
            Function2 slotLambda0 = createSlotLambda(0, slot0, composerImpl, dirty >> 3 & 0x70 | 6);
            Function2 slotLambda1 = createSlotLambda(1, slot1, composerImpl, dirty >> 6 & 0x70 | 6);
            Function2 slotLambda2 = createSlotLambda(2, slot2, composerImpl, dirty >> 9 & 0x70 | 6);
            Function2 slotLambda3 = createSlotLambda(3, slot3, composerImpl, dirty >> 12 & 0x70 | 6);
            Function2 slotLambda4 = createSlotLambda(4, slot4, composerImpl, dirty >> 15 & 0x70 | 6);
            // The key hash, the locals and the materialized modifier are read before the node
            // starts, so they belong to this call's position in the composition.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            // Emit the layout node and apply its measure policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            // A new node is created only while inserting; on later compositions the existing node
            // is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The children are composed in slot order, so the node receives them as children 0 to
            // 4. The 0 argument passes all-uncertain flags, and each slot lambda checks for
            // itself.
            slotLambda0.invoke(composerImpl, zero);
            slotLambda1.invoke(composerImpl, zero);
            slotLambda2.invoke(composerImpl, zero);
            slotLambda3.invoke(composerImpl, zero);
            slotLambda4.invoke(composerImpl, zero);
            // Closes the layout node after all five children, so they nest under it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LooksTabsUpdate(modifier, selectedIndex, slot0, slot1, slot2, slot3, slot4,
                    onSelect, changed));
        }
    }

    /**
     * Renders one HairStyle as an unscaled LookCard, using the style's name as the label and a
     * body lambda built from the style and the bitmap loader.
     */
    public static final void StyledRow(float width, HairStyle hairStyle, BitmapLoader2 bitmapLoader2,
            boolean selected, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-525982259);
        int dirty = (composerImpl.changedFloat(width) ? 4 : 2) | changed
                | (composerImpl.changedInstance(hairStyle) ? 256 : 128)
                | (composerImpl.changed(bitmapLoader2) ? 2048 : 1024)
                | (composerImpl.changed(selected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // hairStyle's field starts at bit 7, so field 1 (bit 4) is filled only by the caller's own
        // flags.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Remaps the flags into LookCard's layout. Width stays at 0xe, selected moves from
            // 0xe000 down to 0x380, and onClick moves from 0x70000 to 0xe000. 0x30000 marks
            // content as static, and defaults 8 leaves scaled to its default of false.
            LookCard(width, hairStyle.name, selected, false, onClick,
                    AppUtils.composableLambda(-460917037,
                            new ComposeLambdaHolder(hairStyle, bitmapLoader2, (byte) 1), composerImpl),
                    composerImpl, dirty & 0xe | 0x30000 | dirty >> 6 & 0x380 | dirty >> 3 & 0xe000, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RatioToggleContent(width, hairStyle, bitmapLoader2, selected, onClick, changed));
        }
    }

    /**
     * Composes a centred column holding an icon and a one-line label, both coloured by whether the
     * item is selected.
     */
    public static final void LookIconWithLabel(Modifier modifier, int iconRes, int labelRes, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(290024150);
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed)
                | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(labelRes) ? 256 : 128)
                | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The same packed colour tints the icon filter and colours the label text, so both
            // always match.
            long tint = selected ? ColorUtils2.color(4282217471L) : ColorUtils2.color(3423541034L);
            // onClick goes through applySemanticsModifier onto the column's modifier, so the whole
            // column, icon and label together, receives it.
            Modifier clickableModifier = PurchaseComponentsKt.applySemanticsModifier(modifier, false, null, null,
                    null, onClick, 15);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty >> 3 & 0xe moves iconRes's field into the first position of painterResource's
            // flags.
            ResourcePainter painter = PainterResources.painterResource(iconRes, composerImpl, dirty >> 3 & 0xe);
            // The icon box is 24 square, with the padding values shown applied before the size.
            Modifier iconModifier = SizeModifiers.size(
                    PaddingModifiers.padding(Modifier.Companion, 0.0F, 7.0F, 0.0F, 0.0F, 13), 24.0F);
            ActionHandler tintFilter;
            // Only a selected icon gets a filter; an unselected one is drawn with tintFilter null.
            if (selected) {
                ColorFilter filter;
                // Blend-mode filters need API 29; older versions fall back to PorterDuff
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.ensureAvailable();
                    filter = ColorFilterFactory.create(ColorUtils2.toArgb(tint), BlendModeHelper.blendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(tint);
                    PorterDuff.Mode mode = BlendModeHelper.porterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // Bundles the tint, the same mode code 5 and the built platform filter, and hands
                // them to the image as its filter argument.
                tintFilter = new ActionHandler(tint, 5, filter);
            } else {
                tintFilter = null;
            }
            CacheStateIcons.image(painter, null, iconModifier, null, null, 0.0F, tintFilter, composerImpl,
                    ResourcePainter.$stable | 0x1b0, 56);
            String label = StringResources_androidKt.stringResource(labelRes, composerImpl, 0);
            long fontSize = ComposeUtils8.packInt(11);
            // The label is filled to the width, weighted 1, wrapped to content, and set at a
            // packed font size of 11 in the tint colour.
            TextComponents.styledText(label,
                    SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(new WeightElement(1.0F, true), 1.0F), 3),
                    tint, fontSize, null, 0L, 3, 0L, 0, false, 2, null, 0L, new AllRange(), composerImpl, 3072,
                    1575936, 56816);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconLabelUpdate(modifier, iconRes, labelRes, selected, onClick, changed));
        }
    }

    /**
     * Draws a clickable card: a shadowed, clipped column with a weighted content box and an
     * 18-high label bar that turns highlighted when selected.
     */
    public static final void LookCard(float width, String label, boolean selected, boolean scaled, Function0 onClick,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1670495200);
        int dirty = (composerImpl.changedFloat(width) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16);
        // selected is compared only when the caller left its field at 0; width and label are
        // always compared.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        // Bit 8 of defaults marks the fourth argument, scaled, as omitted. Its field is then
        // forced to 0xc00 (static) and the value is replaced with false before use.
        int scaledDefault = defaults & 8;
        int fullDirty;
        if (scaledDefault != 0) {
            fullDirty = dirty | 0xc00;
        } else {
            fullDirty = dirty | (composerImpl.changed(scaled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            fullDirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((0x12493 & fullDirty) != 74898, fullDirty & 1)) {
            if (scaledDefault != 0) {
                scaled = false;
            }
            long fontSize = ComposeUtils8.packInt(10);
            // The cached size is recomputed only when width or scaled reads "different", or on
            // first composition.
            int sizeInputsChanged = ((fullDirty & 0xe) == 4 ? 1 : 0) | ((fullDirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (sizeInputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                if (scaled) {
                    // Scale the card from the available width, keeping a 50:67 aspect ratio
                    float scaledWidth = (width - 26.0F - 45.0F) / 5.5F;
                    // For example, a width of 346 gives (346 − 26 − 45) / 5.5 = 50, and 67 × 50 /
                    // 50 = 67, so the card is 50 × 67.
                    DimensionValue widthValue = new DimensionValue(scaledWidth);
                    DimensionValue heightValue = new DimensionValue(67.0F * scaledWidth / 50.0F);
                    remembered = new ObjectPair2(widthValue, heightValue);
                } else {
                    // Without scaling the card always has the fixed size 56 × 74, whatever the
                    // width.
                    DimensionValue widthValue = new DimensionValue(56.0F);
                    DimensionValue heightValue = new DimensionValue(74.0F);
                    remembered = new ObjectPair2(widthValue, heightValue);
                }
                composerImpl.updateRememberedValue(remembered);
            }
            ObjectPair2 cardSize = (ObjectPair2) remembered;
            // ObjectPair2 stores width first and height second; these casts rely on the order used
            // when it was built above.
            float cardWidth = ((DimensionValue) cardSize.first).value;
            float cardHeight = ((DimensionValue) cardSize.second).value;
            Modifier empty = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.height(SizeModifiers.width(empty, cardWidth), cardHeight);
            long shadowColor = ColorPalette.shadowColor;
            long white = ColorPresets.WHITE;
            // The shadow comes first in the chain and the clip last, with the click handler
            // between them, so the rounded clip applies inside the shadowed, clickable area.
            Modifier cardModifier = ClipModifiers.clip(PurchaseComponentsKt.applySemanticsModifier(
                    ShadowModifiers.shadow(sizeModifier, 4.0F, 2.0F, shadowColor, white, CornerShapes.rounded(8.0F), 64),
                    false, null, null, null, onClick, 15), CornerShapes.rounded(8.0F));
            // The outer column starts both children at the top and left; the content box and the
            // label bar follow in that order.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor constructor = UiLayoutNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // Weight 1 makes the content box take the card height left over after the 18-high
            // label bar.
            Modifier contentModifier = LayoutHelpers.weight(1.0F, true, SizeModifiers.fillMaxWidth(empty, 1.0F));
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int contentKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, contentLocals);
            LayoutHelpers.setKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, contentMaterialized);
            Integer contentFlags = 54;
            // Runs the caller's body inside the centred box, with BoxScopeInstance as its receiver
            // and fixed flags 54.
            content.invoke(BoxScopeInstance.INSTANCE, composerImpl, contentFlags);
            // Closes the content box; the label bar that follows becomes the outer column's second
            // child.
            composerImpl.endNode();
            // The label bar always spans the card width at height 18 and only gets a background
            // colour when selected.
            Modifier labelBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 18.0F);
            Modifier labelModifier = selected
                    ? BackgroundModifier.background(labelBarModifier, ColorPalette.borderColor, ShapePresets.RECTANGLE)
                    : labelBarModifier;
            MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int labelKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, labelPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, labelLocals);
            LayoutHelpers.setKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, labelMaterialized);
            // Selected cards draw white text on the border colour, others the default text colour.
            // Height is capped at 18, the font size is packed 10 and the style is the typography's
            // bodySmall.
            TextComponents.styledText(label, SizeModifiers.heightIn(empty, 0.0F, 18.0F, 1),
                    !selected ? ColorPresets.TEXT_DEFAULT : white, fontSize, null, 0L, 0, 0L, 0, false, 2,
                    ((AppTypography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, 0L,
                    new AllRange(), composerImpl, fullDirty >> 3 & 0xe | 0xc30, 1575936, 40944);
            // Closes the label box and then the outer column, matching the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabelContentLambda(width, label, selected, scaled, onClick, content, changed,
                    defaults));
        }
    }

    /**
     * Parses a JSON array into TutorialItemBean objects, sanitizes each one and returns a new list
     * of those that survive.
     */
    public static final ArrayList parseTutorialItems(String json) {
        List parsed = (List) GsonHelper.fromJson(json, GsonHelper.getListType(TutorialItemBean.class));
        // A null parse result is treated as an empty list, so the method returns an empty
        // ArrayList rather than null.
        Iterable source = (Iterable) (parsed == null ? EmptyListHolder.INSTANCE : parsed);
        ArrayList result = new ArrayList<>();
        for (TutorialItemBean bean : (Iterable<TutorialItemBean>) source) {
            // Items for which sanitizing returns null are dropped, so the result can be shorter
            // than the parsed array.
            TutorialItemBean sanitized = TutorialItemsConverter.sanitizeTutorialItem(bean);
            if (sanitized != null) {
                result.add(sanitized);
            }
        }
        return result;
    }

    /**
     * Returns a cached composable wrapper for one slot, rebuilt only when the index or the slot is
     * reported as changed.
     */
    public static final Function2 createSlotLambda(int index, ComposableLambda slot, Composer composer,
            int changed) {
        // For each argument, a field marked "different" counts as changed directly, and an
        // uncertain field is compared with the remembered value. LooksTabs always marks the index
        // static (6), so only the slot is tested. For example, flags 38 give 38 & 0x30 = 32, which
        // means changed, and flags 22 give 16 ^ 48 = 32, which is not above 32, so the wrapper is
        // reused.
        int inputsChanged = ((changed & 0xe ^ 6) > 4 && ((ComposerImpl) composer).changed(index)
                || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && ((ComposerImpl) composer).changed(slot)
                        || (changed & 0x30) == 32 ? 1 : 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        // The new wrapper is remembered with tracking turned on, so later passes return the same
        // instance until the slot or the index changes.
        if (inputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            LambdaWrapper wrapper = new LambdaWrapper(index, slot);
            remembered = ComposableLambdaKt.composableLambdaInstance(-2030514553, true, wrapper);
            composerImpl.updateRememberedValue(remembered);
        }
        return (Function2) remembered;
    }
}
