/*
 * Renders one cell of a filter list for a given index, as a composable lambda that takes a scope,
 * the index, a composer and change bits. It reads the entry at that index and decides selection by
 * comparing the index with the selection state. It then builds a clickable row holding a 56 by 74
 * card, which contains a 54-high preview box and a 20-high label box. The click handler is
 * remembered and rebuilt only when a checked input changes. Nodes and groups open and close in
 * strict nesting, so every branch must open and close its own group.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import jp.co.cyberagent.android.gpuimage.compat.FilterEntry;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FilterListItem implements ItemContent {
    /**
     * Indexed by the item index; each entry supplies the filter item and its group-boundary flags.
     */
    public final ArrayList entries;
    public final CameraAdapterProvider selection;
    /**
     * Only its size is used here, to find the last item for the end padding.
     */
    public final ArrayList filters;
    public final BeautyCameraXView cameraView;
    public final CoroutineScope scope;
    public final ActionProvider firstActionProvider;
    public final ActionProvider secondActionProvider;
    /**
     * The action and the counter are only handed to the click handler.
     */
    public final Action2 action;
    public final CounterHolder counter;

    public FilterListItem(ArrayList arrayList, CameraAdapterProvider cameraAdapterProvider, ArrayList arrayList2, BeautyCameraXView beautyCameraXView, CoroutineScope coroutineScope2, ActionProvider actionProvider, ActionProvider actionProvider2, Action2 action2, CounterHolder counterHolder) {
        this.entries = arrayList;
        this.selection = cameraAdapterProvider;
        this.filters = arrayList2;
        this.cameraView = beautyCameraXView;
        this.scope = coroutineScope2;
        this.firstActionProvider = actionProvider;
        this.secondActionProvider = actionProvider2;
        this.action = action2;
        this.counter = counterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        AlignmentVertical alignmentVertical = AlignmentCompanion.iconAlignment;
        int changedFlags;
        // The value 4 or 2 records whether the scope changed, but only when the caller left the
        // bits under mask 6 clear. The value 32 or 16 does the same for the index under mask 48.
        if ((intValue2 & 6) == 0) {
            changedFlags = (((SlotComposer) composer).changed(composeScope) ? 4 : 2) | intValue2;
        } else {
            changedFlags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changedFlags |= ((SlotComposer) composer).changedInt(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146: value 1 clear, scope unchanged
        // (2), index unchanged (16) and 128 set by the caller. For example, flags 2|16|128 = 146
        // skip, but a changed index gives 2|32|128 = 162, which masks to 130, and the body runs.
        boolean shouldRun = (changedFlags & 147) != 146;
        int forceFlag = changedFlags & 1;
        SlotComposer slotComposer = (SlotComposer) composer;
        if (slotComposer.shouldExecute(forceFlag, shouldRun)) {
            FilterEntry entry = (FilterEntry) this.entries.get(intValue);
            slotComposer.startReplaceGroup(-1347767478);
            FilterItem filterItem = entry.item;
            CameraAdapterProvider selection = this.selection;
            // An item is selected when its index equals the int held by the selection's state.
            boolean isSelected = intValue == ((CounterHolder) selection.state).getIntValue();
            float startPadding;
            // Outer edges get 16, group boundaries 8 and other gaps 5. Index 0 gets 16 even if it
            // also starts a group, because the edge test comes first. The end side follows the
            // same rule.
            if (intValue == 0) {
                startPadding = 16.0f;
            } else if (entry.startsGroup) {
                startPadding = 8.0f;
            } else {
                startPadding = 5.0f;
            }
            float endPadding;
            if (intValue == this.filters.size() - 1) {
                endPadding = 16.0f;
            } else if (entry.endsGroup) {
                endPadding = 8.0f;
            } else {
                endPadding = 5.0f;
            }
            AlignmentSpec alignmentSpec = AlignmentCompanion.rowAlignment;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The item is 56 wide, with the computed side paddings plus fixed vertical paddings of
            // 8 and 12.
            Modifier itemModifier = SizeModifiers.width(PaddingModifiers.padding(modifierCompanion, startPadding, 8.0f, endPadding, 12.0f, 0), 56.0f);
            boolean selectionChanged = slotComposer.changed(selection);
            // The index counts as changed when its field says 32, or when the field under mask 112
            // is 0 or has 64 set and changedInt reports a change. The checks are joined with the
            // non-short-circuit |, so each one runs on every pass.
            boolean invalid = ((((changedFlags & 112) ^ 48) > 32 && slotComposer.changedInt(intValue)) || (changedFlags & 48) == 32)
                    | selectionChanged | slotComposer.changedInstance(this.cameraView) | slotComposer.changedInstance(filterItem)
                    | slotComposer.changedInstance(entry) | slotComposer.changedInstance(this.scope)
                    | slotComposer.changed(this.firstActionProvider) | slotComposer.changed(this.secondActionProvider);
            Object remembered = slotComposer.rememberedValue();
            // The click handler is rebuilt when any checked input changed or the slot is still
            // empty. It is stored back so later passes reuse the same instance.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                FilterItemLambda filterItemLambda = new FilterItemLambda(selection, intValue, this.action, this.cameraView, filterItem, entry, this.scope, this.firstActionProvider, this.secondActionProvider, this.counter);
                slotComposer.updateRememberedValue(filterItemLambda);
                remembered = filterItemLambda;
            }
            Modifier clickableModifier = ClickableOptions.clickable(itemModifier, false, null, null, null, (Function0) remembered, 15);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, alignmentSpec, slotComposer, 48);
            // Each node takes the compound key hash, the current locals and the materialized
            // modifier just before it opens.
            int hashCode = Long.hashCode(slotComposer.getCompoundKeyHash());
            PersistentCompositionLocalMap localMap = slotComposer.currentLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(slotComposer, clickableModifier);
            SingleObserverHolder.instance.getClass();
            // Every layout node follows the same order: open a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier. A matching endGroup(true) further down closes it.
            slotComposer.startReusableNode();
            boolean inserting = slotComposer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                slotComposer.createNode(nodeFactory);
            } else {
                slotComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(slotComposer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(slotComposer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(slotComposer, setKeyHash, keyHash);
            ComposeSlot.reconcile(slotComposer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(slotComposer, setModifier, rowModifier);
            // The card is 56 by 74 with a shadow of 4 and a corner radius of 8. Its background
            // uses a fixed color when selected and the highlight color otherwise.
            Modifier cardShadow = ShadowModifiers.shadow(SizeModifiers.size(modifierCompanion, 56.0f, 74.0f), 4.0f, ShapeKt.rounded(8.0f), true, 24);
            long cardColor = isSelected ? ColorUtils2.fromLong(4279244330L) : ColorValue.highlight;
            ColorPair defaultShape = HashUtils.defaultShape;
            Modifier cardBackground = BackgroundModifier2.background(cardShadow, cardColor, defaultShape);
            AlignmentVertical boxAlignment = AlignmentCompanion.boxAlignment;
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int cardHash = Long.hashCode(slotComposer.getCompoundKeyHash());
            PersistentCompositionLocalMap cardLocalMap = slotComposer.currentLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(slotComposer, cardBackground);
            slotComposer.startReusableNode();
            if (slotComposer.inserting) {
                slotComposer.createNode(nodeFactory);
            } else {
                slotComposer.useNode();
            }
            ComposeSlot.set(slotComposer, setMeasurePolicy, cardPolicy);
            ComposeSlot.set(slotComposer, setLocalMap, cardLocalMap);
            StringUtil.setCompositeHash(cardHash, slotComposer, setKeyHash, slotComposer);
            ComposeSlot.set(slotComposer, setModifier, cardModifier);
            // The preview box spans the full card width and is 54 high.
            Modifier previewArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 54.0f);
            MeasurePolicy previewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int previewHash = Long.hashCode(slotComposer.getCompoundKeyHash());
            PersistentCompositionLocalMap previewLocalMap = slotComposer.currentLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(slotComposer, previewArea);
            slotComposer.startReusableNode();
            if (slotComposer.inserting) {
                slotComposer.createNode(nodeFactory);
            } else {
                slotComposer.useNode();
            }
            ComposeSlot.set(slotComposer, setMeasurePolicy, previewPolicy);
            ComposeSlot.set(slotComposer, setLocalMap, previewLocalMap);
            StringUtil.setCompositeHash(previewHash, slotComposer, setKeyHash, slotComposer);
            ComposeSlot.set(slotComposer, setModifier, previewModifier);
            boolean isEmpty = filterItem.isEmpty();
            FitScale fit = ContentScales.fit;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int painterStable;
            // An empty filter gets a highlight fill with rounded top corners when selected, then a
            // 20-size empty icon placed 20 from the top. Each branch opens and closes its own
            // replace group, even the one that draws nothing.
            if (isEmpty) {
                slotComposer.startReplaceGroup(-357591747);
                if (isSelected) {
                    slotComposer.startReplaceGroup(-357174115);
                    BoxKt.Box(BackgroundModifier2.background(ClipModifiers.clip(SizeKt.fillMaxSize(modifierCompanion, 1.0f), ShapeKt.roundedCorners(7.5f, 7.5f, 0.0f, 0.0f, 12)), ColorValue.highlight, defaultShape), slotComposer, 0);
                    slotComposer.endGroup(false);
                } else {
                    slotComposer.startReplaceGroup(-356333240);
                    slotComposer.endGroup(false);
                }
                Painter emptyPainter = IconResources.painterResource(R.drawable.ic_filter_empty_unselected, slotComposer, 0);
                Modifier emptyModifier = boxScope.align(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 20.0f), alignmentVertical);
                painterStable = Painter.$stable;
                ImageKt.image(emptyPainter, null, emptyModifier, null, fit, 0.0f, null, slotComposer, painterStable | 24624, 104);
                slotComposer.endGroup(false);
            } else {
                // A filter with content shows its icon cropped to fill the box, with the top
                // corners rounded by 7.5.
                slotComposer.startReplaceGroup(-355276822);
                Painter previewPainter = IconResources.painterResource(filterItem.iconRes, slotComposer, 0);
                Modifier previewClip = ClipModifiers.clip(SizeKt.fillMaxSize(modifierCompanion, 1.0f), ShapeKt.roundedCorners(7.5f, 7.5f, 0.0f, 0.0f, 12));
                painterStable = Painter.$stable;
                CropScale crop = ContentScales.crop;
                int imageFlags = painterStable | 24624;
                ImageKt.image(previewPainter, null, previewClip, null, crop, 0.0f, null, slotComposer, imageFlags, 104);
                // Selection adds a tinted overlay box with a check icon 20 high, 26 from the top
                // and 8 in from each side. endGroup(true) closes the overlay node, then
                // endGroup(false) closes its replace group.
                if (isSelected) {
                    slotComposer.startReplaceGroup(-354303546);
                    Modifier overlay = BackgroundModifier2.background(ClipModifiers.clip(SizeKt.fillMaxSize(modifierCompanion, 1.0f), ShapeKt.roundedCorners(7.5f, 7.5f, 0.0f, 0.0f, 12)), ColorKt.Color(1292834602), defaultShape);
                    MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int overlayHash = Long.hashCode(slotComposer.getCompoundKeyHash());
                    PersistentCompositionLocalMap overlayLocalMap = slotComposer.currentLocalMap();
                    Modifier overlayModifier = ComposedModifierKt.materializeModifier(slotComposer, overlay);
                    slotComposer.startReusableNode();
                    if (slotComposer.inserting) {
                        slotComposer.createNode(nodeFactory);
                    } else {
                        slotComposer.useNode();
                    }
                    ComposeSlot.set(slotComposer, setMeasurePolicy, overlayPolicy);
                    ComposeSlot.set(slotComposer, setLocalMap, overlayLocalMap);
                    StringUtil.setCompositeHash(overlayHash, slotComposer, setKeyHash, slotComposer);
                    ComposeSlot.set(slotComposer, setModifier, overlayModifier);
                    ImageKt.image(IconResources.painterResource(R.drawable.ic_filter_check, slotComposer, 0), null,
                            boxScope.align(SizeModifiers.fillMaxWidth(SizeModifiers.height(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierCompanion, 8.0f, 0.0f, 2), 0.0f, 26.0f, 0.0f, 0.0f, 13), 20.0f), 1.0f),
                                    alignmentVertical), null, fit, 0.0f, null, slotComposer, imageFlags, 104);
                    slotComposer.endGroup(true);
                    slotComposer.endGroup(false);
                } else {
                    slotComposer.startReplaceGroup(-352702520);
                    slotComposer.endGroup(false);
                }
                slotComposer.endGroup(false);
            }
            // Filters in the group R.string.gexing get a 12-size badge inside the preview, placed
            // by badgeAlignment.
            if (filterItem.groupRes == R.string.gexing) {
                slotComposer.startReplaceGroup(-352548698);
                ImageKt.image(IconResources.painterResource(2131231998, slotComposer, 0), null, PaddingModifiers.padding(boxScope.align(SizeModifiers.size(modifierCompanion, 12.0f), AlignmentCompanion.badgeAlignment), 0.0f, 4.0f, 4.0f, 0.0f, 9),
                        null, fit, 0.0f, null, slotComposer, painterStable | 24624, 104);
                slotComposer.endGroup(false);
            } else {
                slotComposer.startReplaceGroup(-351900984);
                slotComposer.endGroup(false);
            }
            // Closes the preview node; the label box that follows is its sibling inside the card.
            slotComposer.endGroup(true);
            // The label box is full width, 20 high and placed by labelBoxAlignment.
            Modifier labelArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(modifierCompanion, AlignmentCompanion.labelBoxAlignment), 1.0f), 20.0f);
            MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int labelHash = Long.hashCode(slotComposer.getCompoundKeyHash());
            PersistentCompositionLocalMap labelLocalMap = slotComposer.currentLocalMap();
            Modifier labelAreaModifier = ComposedModifierKt.materializeModifier(slotComposer, labelArea);
            slotComposer.startReusableNode();
            if (slotComposer.inserting) {
                slotComposer.createNode(nodeFactory);
            } else {
                slotComposer.useNode();
            }
            ComposeSlot.set(slotComposer, setMeasurePolicy, labelPolicy);
            ComposeSlot.set(slotComposer, setLocalMap, labelLocalMap);
            StringUtil.setCompositeHash(labelHash, slotComposer, setKeyHash, slotComposer);
            ComposeSlot.set(slotComposer, setModifier, labelAreaModifier);
            String label = StringResources_androidKt.stringResource(filterItem.labelRes, slotComposer, 0);
            // Selected labels use the highlight color; other labels use a fixed color.
            long labelColor = isSelected ? ColorValue.highlight : ColorUtils2.fromLong(3423541034L);
            Modifier labelModifier = boxScope.align(modifierCompanion, AlignmentCompanion.labelAlignment);
            long fontSize = TextUnits.fromInt(6);
            long defaultUnit = TextUnitDefaults.standard;
            long letterSpacing = TextUnits.fromDouble(0.25);
            TextOverflowProcessorCompanion.text(label, labelModifier, labelColor, new TextSizing(fontSize, defaultUnit, letterSpacing), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, slotComposer, 0, 0,
                    262128);
            // Closing mirrors the opening order: the label node, the card node, the row node, then
            // the replace group opened at the start of the body.
            slotComposer.endGroup(true);
            slotComposer.endGroup(true);
            slotComposer.endGroup(true);
            slotComposer.endGroup(false);
        } else {
            // When the body is skipped, the composer jumps past this group and the output from the
            // last pass stays.
            slotComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
