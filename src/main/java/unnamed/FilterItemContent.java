/*
 * Renders one cell of a filter list as a composable lambda taking an item scope, an index, a
 * composer and change flags. It reads the entry at the index and marks the cell selected when the
 * index equals the selection's primary int state. It then emits nested layout nodes: a clickable
 * column holding a shadowed card, which contains an image area and a label bar. The click action
 * is remembered and rebuilt only when the index or a captured object changes. All fields are
 * captured once at construction and read on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.ColorStateList;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import jp.co.cyberagent.android.gpuimage.compat.FilterEntry;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class FilterItemContent implements ActionHandler2 {
    /**
     * Indexed directly by the index argument, so that index must be in range for this list.
     */
    public final ArrayList entries;
    public final PipelineHolder selection;
    /**
     * Only its size is read, to find the last cell for bottom padding.
     */
    public final ArrayList filters;
    public final Function3 onApply;
    public final BeautyCameraXView cameraView;
    public final CoroutineScope scope;
    public final AlbumSelectionState firstAlbumState;
    public final AlbumSelectionState secondAlbumState;
    /**
     * Only handed to the click action.
     */
    public final MutableIntState indexState;
    public final Context context;

    public FilterItemContent(final ArrayList entries, final PipelineHolder selection, final ArrayList filters, final Function3 onApply, final BeautyCameraXView cameraView, final CoroutineScope scope, final AlbumSelectionState firstAlbumState, final AlbumSelectionState secondAlbumState, final MutableIntState indexState, final Context context) {
        this.entries = entries;
        this.selection = selection;
        this.filters = filters;
        this.onApply = onApply;
        this.cameraView = cameraView;
        this.scope = scope;
        this.firstAlbumState = firstAlbumState;
        this.secondAlbumState = secondAlbumState;
        this.indexState = indexState;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ComposeScope itemScope = (ComposeScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        final Alignment iconAlignment = Alignment3.iconAlignment;
        int dirty;
        // Bits 0x6 describe the scope argument. When the caller left them unset, the composer is
        // asked, and 4 means changed while 2 means the same.
        if ((changed & 0x6) == 0x0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Bits 0x30 play the same role for the index: 32 means changed and 16 means the same.
        if ((changed & 0x30) == 0x0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Rendering is skipped only when bit 0 is clear and bits 1, 4 and 7 are all set. Example:
        // dirty 0x92 skips, while 0x93 or 0x12 runs.
        final boolean needsRun = (dirty & 0x93) != 0x92;
        final int forceFlag = dirty & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // When execution is not needed, skipToGroupEnd keeps the previously emitted nodes as they
        // are.
        if (composerImpl.shouldExecute(needsRun, forceFlag)) {
            final FilterEntry entry = (FilterEntry) this.entries.get(index);
            // Each replace group uses a fixed key, so the composer can match this cell's slots
            // across recompositions; the group is closed at the end of the true branch.
            composerImpl.startReplaceGroup(655050401);
            final FilterItem filter = entry.filter;
            final PipelineHolder selection = this.selection;
            int selected;
            // primary is cast to MutableIntState, so the selection must hold an int state there.
            if (index == ((MutableIntState) selection.primary).getIntValue()) {
                selected = 1;
            }
            else {
                selected = 0;
            }
            // Example: index 0 or the first cell of a group gets 8 top padding, and any other cell
            // gets 5.
            final float topPadding = index == 0 || entry.groupStart ? 8.0f : 5.0f;
            // Example: with 10 filters, index 9 or a group's last cell gets 8 bottom padding, and
            // other cells get 5.
            final float bottomPadding = index == this.filters.size() - 1 || entry.groupEnd ? 8.0f : 5.0f;
            final HorizontalAlignment columnAlignment = Alignment3.columnAlignment;
            final Modifier empty = Modifier.Companion;
            // The cell is 56 wide with 12 horizontal padding on each side.
            final Modifier itemModifier = SizeModifiers.width(PaddingModifiers.padding(empty, 12.0f, topPadding, 12.0f, bottomPadding, 0), 56.0f);
            final boolean selectionChanged = composerImpl.changed(selection);
            // The index counts as changed when its dirty bits say so, or, when they are unsettled,
            // when the composer reports a change. Non-short-circuit | makes every changed call run
            // each time, so the composer checks every captured value on every pass.
            final boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 0x20) | selectionChanged
                    | composerImpl.changedInstance(filter) | composerImpl.changed(this.onApply)
                    | composerImpl.changedInstance(this.cameraView) | composerImpl.changedInstance(entry)
                    | composerImpl.changedInstance(this.scope) | composerImpl.changed(this.firstAlbumState)
                    | composerImpl.changed(this.secondAlbumState);
            Object onClick = composerImpl.rememberedValue();
            // The empty sentinel means nothing is remembered yet, as on the first composition, so
            // an action is built then as well as whenever an input changed.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new FilterClickAction(selection, index, filter, this.onApply, this.cameraView, entry, this.scope, this.firstAlbumState, this.secondAlbumState, this.indexState);
                composerImpl.updateRememberedValue(onClick);
            }
            // The remembered action becomes the click handler of the whole column.
            final Modifier clickableModifier = PurchaseComponentsKt.applySemanticsModifier(itemModifier, false, null, null, null, (Function0) onClick, 15);
            // Children are spread with space-between and aligned by the column alignment.
            final SettingItem columnPolicy = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), columnAlignment, composerImpl, 48);
            final int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // Each node follows the same order: start, create on insert or reuse otherwise, then
            // set measure policy, composition locals, key hash and modifier. Every startNode here
            // has a matching endNode further down.
            composerImpl.startNode();
            final boolean inserting = composerImpl.getInserting();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setPolicy, columnPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, columnLocals);
            final Integer columnHashValue = columnHash;
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, columnHashValue);
            // Runs between the key hash and the modifier, only for this outer column node.
            ComposeSlot.reconcile(composerImpl);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, columnModifier);
            // The card is 56 by 74 with a 4 shadow elevation and corners rounded by 8.
            final Modifier cardModifier = CoroutineUtils.shadow(SizeModifiers.size(empty, 56.0f, 74.0f), 4.0f, ShapeKt.roundedShape(8.0f), true, 24);
            final ColorStateList colorStateList = ResourceColors.getColorStateList(this.context, R.color.filter_bg_color);
            // The negative attribute id asks for the not-selected state, so the color list
            // resolves separately for selected and unselected cells.
            final int[] states = selected != 0 ? new int[] { android.R.attr.state_selected } : new int[] { -android.R.attr.state_selected };
            final long white = PackedColor.White;
            // White is the fallback when the color list has no entry for the requested state.
            final long background = ColorUtils2.fromArgb(colorStateList.getColorForState(states, ColorUtils2.toArgb(white)));
            final int stability = PackedColor.unset;
            final ShapeSpec rectangle = ImageUtil.shape;
            final Modifier cardBackground = BackgroundModifier.background(cardModifier, background, rectangle);
            final Alignment boxAlignment = Alignment3.boxAlignment;
            final MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            final int cardHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardBackground);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, cardPolicy);
            ComposeSlot.set(composerImpl, setLocals, cardLocals);
            ComposeNodeHelper.applyKeyHash(cardHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, cardMaterialized);
            // The image area is 54 high, which leaves 20 of the card's 74 for the 20-high label
            // bar.
            final Modifier imageAreaModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 54.0f);
            final MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            final int imageHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap imageLocals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composerImpl, imageAreaModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, imagePolicy);
            ComposeSlot.set(composerImpl, setLocals, imageLocals);
            ComposeNodeHelper.applyKeyHash(imageHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, imageMaterialized);
            // An empty filter shows a white panel only when selected, then its empty icon. Other
            // filters show a cropped thumbnail, with an overlay only when selected.
            final boolean isNone = filter.isNone();
            final FitScale fitScale = ImageScales.fit;
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int painterStable;
            if (isNone) {
                composerImpl.startReplaceGroup(-1340275009);
                if (selected != 0) {
                    composerImpl.startReplaceGroup(-1340247946);
                    // Only the top corners are rounded, by 7.5, to match the card's upper edge.
                    BoxKt.Box(BackgroundModifier.background(ClipModifiers.clip(SizeKt.fillMaxSize(empty, 1.0f), ShapeKt.roundedCornerShape(7.5f, 7.5f, 0.0f, 0.0f, 12)), white, rectangle), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                else {
                    // This empty group with its own key keeps the group structure the same whether
                    // or not the cell is selected.
                    composerImpl.startReplaceGroup(-1339617530);
                    composerImpl.endReplaceGroup();
                }
                final Painter painter = PaintFactory.painterResource(R.drawable.ic_filter_empty_unselected, composerImpl, 0);
                // The empty icon is 20 in size and pushed down by 20 from the top.
                final Modifier emptyIconModifier = boxScope.align(SizeModifiers.size(PaddingModifiers.padding(empty, 0.0f, 20.0f, 0.0f, 0.0f, 13), 20.0f), iconAlignment);
                painterStable = Painter.$stable;
                CacheStateIcons.drawTaggedBox(painter, null, emptyIconModifier, null, fitScale, 0.0f, null, composerImpl, painterStable | 0x6030, 104);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1338869314);
                // The thumbnail comes from the filter's own resource and is cropped to fill the
                // area.
                final Painter thumbnail = PaintFactory.painterResource(filter.thumbnailRes, composerImpl, 0);
                final Modifier thumbnailModifier = ClipModifiers.clip(SizeKt.fillMaxSize(empty, 1.0f), ShapeKt.roundedCornerShape(7.5f, 7.5f, 0.0f, 0.0f, 12));
                painterStable = Painter.$stable;
                final CropScale cropScale = ImageScales.crop;
                final int imageFlags = painterStable | 0x6030;
                CacheStateIcons.drawTaggedBox(thumbnail, null, thumbnailModifier, null, cropScale, 0.0f, null, composerImpl, imageFlags, 104);
                if (selected != 0) {
                    composerImpl.startReplaceGroup(-1338125500);
                    // A fixed translucent color is laid over the thumbnail in its own box node,
                    // which also holds the check icon.
                    final Modifier overlayModifier = BackgroundModifier.background(ClipModifiers.clip(SizeKt.fillMaxSize(empty, 1.0f), ShapeKt.roundedCornerShape(7.5f, 7.5f, 0.0f, 0.0f, 12)), ColorUtils2.fromArgb(1292834602), rectangle);
                    final MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    final int overlayHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, setPolicy, overlayPolicy);
                    ComposeSlot.set(composerImpl, setLocals, overlayLocals);
                    ComposeNodeHelper.applyKeyHash(overlayHash, composerImpl, setKeyHash, composerImpl);
                    ComposeSlot.set(composerImpl, setModifier, overlayMaterialized);
                    // The check icon is 20 high, with 8 horizontal padding and 26 top padding, and
                    // spans the width.
                    CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.drawable.ic_filter_check, composerImpl, 0), null,
                            boxScope.align(SizeModifiers.fillMaxWidth(SizeModifiers.height(PaddingModifiers.padding(PaddingModifiers.symmetricPadding(empty, 8.0f, 0.0f, 2), 0.0f, 26.0f, 0.0f, 0.0f, 13), 20.0f), 1.0f), iconAlignment),
                            null, fitScale, 0.0f, null, composerImpl, imageFlags, 104);
                    // Closes the overlay node opened in the selected branch, before that branch's
                    // group ends.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(-1336708986);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // painterStable is assigned in both branches above, so it is defined for the badge
            // call. The badge is drawn only for filters whose group name is the gexing string.
            if (filter.groupNameRes == R.string.gexing) {
                composerImpl.startReplaceGroup(-1336572524);
                final Painter badgePainter = PaintFactory.painterResource(2131231998, composerImpl, 0);
                // The badge is 12 in size, aligned by badgeAlignment and padded by 4 from the top
                // and end.
                final Modifier byAlignment = boxScope.align(SizeModifiers.size(empty, 12.0f), Alignment3.badgeAlignment);
                final Modifier badgeModifier = PaddingModifiers.padding(byAlignment, 0.0f, 4.0f, 4.0f, 0.0f, 9);
                CacheStateIcons.drawTaggedBox(badgePainter, null, badgeModifier, null, fitScale, 0.0f, null, composerImpl, painterStable | 0x6030, 104);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1336001690);
                composerImpl.endReplaceGroup();
            }
            // Closes the image area node; the label bar that follows is a sibling inside the card.
            composerImpl.endNode();
            // The label bar spans the card width, is 20 high and is placed by labelBarAlignment.
            final Modifier labelBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(empty, Alignment3.labelBarAlignment), 1.0f), 20.0f);
            final MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            final int labelHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelBarModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, labelPolicy);
            ComposeSlot.set(composerImpl, setLocals, labelLocals);
            ComposeNodeHelper.applyKeyHash(labelHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, labelMaterialized);
            final String string = StringResources_androidKt.stringResource(filter.nameRes, composerImpl, 0);
            // Selected labels are white; others use a fixed packed color.
            final long color = selected != 0 ? white : ColorUtils2.fromLong(3423541034L);
            final long packInt = ComposeUtils8.packInt(10);
            // The name is drawn at text size packInt(10).
            TextComposables.text(string, boxScope.align(empty, Alignment3.labelAlignment), color, null, packInt, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120);
            composerImpl.endNode();
            // These two calls close the card and then the column, and endReplaceGroup closes the
            // group opened at the cell's start.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
