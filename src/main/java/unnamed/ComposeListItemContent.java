/*
 * Renders one row of a lazy Compose list for a given index, choosing among six row layouts by the
 * type byte fixed at construction. Each invoke call receives an item scope, the index, the
 * composer and the caller's change bits. It takes items.get(index) and passes it, with the context
 * and state objects, to a row composable. Every branch first folds the scope and index change
 * checks into a dirty mask and skips its whole body through skipToGroupEnd when nothing needs
 * recomposing. Click handlers are small lambda objects cached with rememberedValue and
 * updateRememberedValue, and they are rebuilt only when one of their keys changed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeListItemContent implements Function4 {
    /**
     * Selects the switch branch. Values other than 0 to 4, including the 6 set by the second
     * constructor, fall to the default branch.
     */
    public final byte type;
    /**
     * Untyped per-branch dependency: the selected item, a shape, an activity, a coroutine owner, a
     * toggle state or a callback, depending on type.
     */
    public final Object context;
    /**
     * Untyped per-branch dependency: the selection callback, a view model, the list used for the
     * last-row check, a Context or a callback, depending on type.
     */
    public final Object state;
    public final List items;

    /**
     * General constructor. Context and state are stored untyped and cast only inside the chosen
     * branch, so a type mismatch surfaces as a ClassCastException when invoke runs, not here.
     */
    public ComposeListItemContent(List items, Object state, Object context, byte type) {
        this.type = type;
        this.items = items;
        this.state = state;
        this.context = context;
    }

    /**
     * Shortcut for the default branch: context is the currently selected item and state is the
     * callback that receives a newly selected item.
     */
    public ComposeListItemContent(List items, SelectableItem context, Function1 state) {
        this.type = 6;
        this.items = items;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte type = this.type;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        List items = this.items;
        Object state = this.state;
        switch (type) {
            // Default branch renders a selectable row, marked selected when UiUtils.areEqual finds
            // the context item equal to this row's item.
            default: {
                ComposeScope itemScope = (ComposeScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) state;
                // Change flags: bits 2/4 track the scope, bits 16/32 track the index.
                int dirty;
                // The caller's bits 2 or 4 already describe the scope only when (changed & 6) is
                // non-zero; otherwise the composer is asked and the answer is recorded as 4 for
                // changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Masking with 0x93 keeps the forced bit 1, the unchanged-scope bit 2, the
                // unchanged-index bit 16 and bit 128, and only the exact pattern 146 (2|16|128)
                // allows skipping. Example: changed=0 with scope and index unchanged gives
                // dirty=18, and 18&0x93=18, not 146, so the body runs; it can skip only when the
                // caller passed bit 128.
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    SelectableItem item = (SelectableItem) items.get(index);
                    // This group must be closed by the matching endReplaceGroup on the same path;
                    // the skip path opens no group here.
                    composerImpl.startReplaceGroup(-1870418215);
                    boolean selected = UiUtils.areEqual((SelectableItem) context, item);
                    // The | operator, not ||, evaluates both changedValue calls on every pass, so
                    // the composer sees the same sequence of checks each time.
                    boolean invalid = composerImpl.changedValue(onSelect) | composerImpl.changedValue(item);
                    Object onClick = composerImpl.rememberedValue();
                    // A fresh slot holds the composer's empty sentinel, so the first composition
                    // always creates the lambda; afterwards the cached one is reused until
                    // onSelect or item changes.
                    if (invalid || onClick == empty) {
                        onClick = new ItemSelectLambda(onSelect, item, (byte) 14);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    SelectableItemComposables.SelectableItemRow(item, selected, (Function0) onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 4 renders a style tile filling the row height with a fixed aspect ratio.
            case 4: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                BeautifyStyleViewModel viewModel = (BeautifyStyleViewModel) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    StyleParameterState style = (StyleParameterState) items.get(index);
                    composerImpl.startReplaceGroup(-1799511178);
                    Modifier itemModifier = UiUtils.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 0.7297297F);
                    // Selection compares, with ==, the style of the view model's selected item
                    // against this item's style, not the two items themselves.
                    boolean selected = viewModel.getSelectedItem().sourceStyleParameter.getStyle() == style.sourceStyleParameter.getStyle();
                    ShapeHolder shape = (ShapeHolder) context;
                    // Keys are the view model and this style item, so the cached click lambda
                    // follows the item shown at this index.
                    boolean invalid = composerImpl.changedValue(viewModel) | composerImpl.changedValue(style);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ItemSelectLambda(viewModel, style, (byte) 9);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    OneKeyBeautifyKt.StyleItem(54, composerImpl, (Function0) onClick, itemModifier, shape, style, selected);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3 renders a search-query row backed by a MaterialViewModel and the hosting
            // BaseActivity.
            case 3: {
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MaterialViewModel viewModel = (MaterialViewModel) state;
                BaseActivity activity = (BaseActivity) context;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(composeScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    SearchQuery query = (SearchQuery) items.get(index);
                    composerImpl.startReplaceGroup(-754648016);
                    // The first row gets more top space: index 0 gives 20, and index 3 gives 10.
                    float topPadding = index == 0 ? 20.0F : 10.0F;
                    Modifier itemModifier = PaddingModifiers.padding(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    // Keys are compared by reference here, so a new but equal query object still
                    // rebuilds the click lambda.
                    boolean invalid = composerImpl.changedReference(activity) | composerImpl.changedReference(viewModel) | composerImpl.changedReference(query);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new MaterialClickLambda(activity, viewModel, query, (byte) 6);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 onItemClick = (Function0) onClick;
                    // This second cached value occupies the slot read after onClick, so swapping
                    // the two blocks would swap the cached objects. It is keyed only on activity
                    // and view model, so one action lambda serves whatever query the row shows.
                    boolean invalidAction = composerImpl.changedReference(activity) | composerImpl.changedReference(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (invalidAction || onAction == empty) {
                        onAction = new MaterialActionLambda(activity, viewModel, (byte) 21);
                        composerImpl.updateRememberedValue(onAction);
                    }
                    MaterialComposables.MaterialContent(itemModifier, viewModel, null, query, onItemClick, (Function1) onAction, composerImpl, 64, 4);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2 emits a full-width column node with a rounded background for a photo edit
            // row, followed by a divider when the row is not last.
            case 2: {
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(composeScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    ItemPhotoArg item = (ItemPhotoArg) items.get(index);
                    composerImpl.startReplaceGroup(409110160);
                    int isFirst;
                    if (index == 0) {
                        isFirst = 1;
                    } else {
                        isFirst = 0;
                    }
                    int isLast;
                    // The last row is found from the list held in state, not from items: with a
                    // five-element state list, only index 4 counts as last.
                    if (index == CollectionUtils.lastIndex((List) state)) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Only the first and last rows get rounded outer corners.
                    Modifier background = BackgroundModifier2.background(SizeModifiers.fillFraction(companion, 1.0F), ColorValue.itemBackground,
                            RoundedCornerShapeKt.RoundedCornerShape(isFirst != 0 ? 8.0F : 0.0F, isFirst != 0 ? 8.0F : 0.0F, isLast != 0 ? 8.0F : 0.0F,
                            isLast != 0 ? 8.0F : 0.0F));
                    ColumnMeasurePolicy measurePolicy = ColorSchemeProvider.remember(LayoutDirection.betweenSpec, AlignmentDefaults.centerVertically, composerImpl, 0);
                    // The compound key hash is captured before the node is opened and written onto
                    // it below, together with the composition locals current at this point.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composerImpl, background);
                    // Opens a layout node by hand. A new node is created while inserting and the
                    // existing one is reused on recomposition. The Updater.set calls then push the
                    // measure policy, locals, key hash and modifier, and everything emitted before
                    // endNode becomes its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    Updater.updateCompositeKeyHash(composerImpl);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    HairEditComposables.EditItemRow(item, (CoroutineOwner) context, composerImpl, 72);
                    // Every row except the last draws an indented divider inside the same node,
                    // below the row content.
                    if (isLast == 0) {
                        composerImpl.startReplaceGroup(-774286109);
                        long dividerColor = ColorUtils2.color(436207616);
                        SurfaceUtils.drawColoredBox(PaddingModifiers.padding(companion, 56.0F, 0.0F, 24.0F, 0.0F, 10), 0.0F, dividerColor, composerImpl, 390, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The else branch opens and closes an empty group under a different key,
                        // so both shapes keep a group at this position and the composer can tell
                        // them apart.
                        composerImpl.startReplaceGroup(-774103922);
                        composerImpl.endReplaceGroup();
                    }
                    // The node is closed before the outer replace group, reversing the order in
                    // which they were opened.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1 renders a 65-high source option row whose label is resolved with the Context
            // held in state.
            case 1: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ToggleState toggleState = (ToggleState) context;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    BaseSource2 source = (BaseSource2) items.get(index);
                    composerImpl.startReplaceGroup(-1631808024);
                    Modifier itemModifier = SizeModifiers.sizeHeight(SizeModifiers.fillSizeDefault(SizeModifiers.fillFraction(modifier, 1.0F), null, 3), 65.0F);
                    String label = source.getLabel((Context) state);
                    int iconRes = source.getIconRes();
                    // The row counts as selected when the source equals the value currently held
                    // by the toggle state's holder.
                    boolean selected = source.equals((BaseSource2) toggleState.stateHolder.getValue());
                    boolean invalid = composerImpl.changedValue(toggleState) | composerImpl.changedReference(source);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The lambda captures the toggle state and this source, and it is rebuilt
                        // when the toggle state value or the source reference changes.
                        onClick = new SelectSourceLambda(toggleState, source, (byte) 7);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    CropScreens.ListItem(iconRes, 6, composerImpl, (Function0) onClick, itemModifier, label, selected);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 0 renders a tip badge row and wires both stored callbacks into its click
            // lambda.
            case 0: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 contextCallback = (Function1) context;
                Function1 stateCallback = (Function1) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changedValue(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean notSkippable = (dirty & 0x93) != 146;
                int forced = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forced)) {
                    // In this branch items must be a SnapshotStateList; any other List throws
                    // ClassCastException here.
                    PhotoFixTipState tip = (PhotoFixTipState) ((SnapshotStateList) items).get(index);
                    composerImpl.startReplaceGroup(841782307);
                    Modifier itemModifier = SizeModifiers.fillSizeDefault(SizeModifiers.fillFraction(modifier, 1.0F), null, 3);
                    // The tip is keyed by reference and both callbacks by value, so replacing any
                    // of the three rebuilds the click lambda.
                    boolean invalid = composerImpl.changedReference(tip) | composerImpl.changedValue(stateCallback) | composerImpl.changedValue(contextCallback);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ListItemClickLambda(tip, stateCallback, contextCallback, (byte) 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ReorderableNavigation.drawBadge(itemModifier, tip, (Function0) onClick, composerImpl, 70);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
