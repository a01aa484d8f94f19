/*
 * Renders one Compose list or grid cell per call. The caseId fixed at construction chooses which
 * cell: category labels, makeup material icons, font tiles, album folder rows, labels, sticker
 * tiles, a search-bar or content switch, or a plain forward to a wrapped item lambda. The three
 * stored objects are cast differently in each case, as the item source, the current selection, and
 * the selection callback or helpers. Every case merges the caller's changed flags with its own
 * checks and skips to the group end when nothing relevant changed. Most cases then emit content
 * inside a keyed group, and the selectable ones remember their click callbacks so they are rebuilt
 * only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.ralbenex.database.bean.FontBean;
import com.ralbenex.database.bean.HairBean;
import com.ralbenex.database.bean.StickersBean;
import androidx.constraintlayout.compose.TransitionScope;
import androidx.compose.ui.Modifier;

public final class ComposeLambda10 implements ActionHandler2 {
    /**
     * Selects the switch branch. Values 0, 1, 2, 4, 5, 6 and 7 have branches, and every other
     * value, such as the 8 set by the second constructor, runs the default branch.
     */
    public final byte caseId;
    /**
     * Its type depends on the case: the current category, controller, current font, folder
     * options, current label, item-selected handler, search bar content, or the wrapped item
     * lambda.
     */
    public final Object navigator;
    /**
     * Its type depends on the case: a selection Function2, the load state cell, an ItemCallback,
     * the current MediaFolder, the main content lambda, or the LazyItemsBuilder in the default
     * branch.
     */
    public final Object viewModel;
    /**
     * Cases 0, 2, 4, 5 and the default branch use it as the ScrollState2 whose getItem supplies
     * the cell's item. Case 1 uses it as the makeup repository, case 6 as a SuspendHandler and
     * case 7 as the SlotRenderer.
     */
    public final Object state;

    /**
     * Arguments arrive as state, navigator, viewModel, caseId, an order different from the field
     * declarations, so call sites pass the item source or first helper first.
     */
    public ComposeLambda10(Object state, Object navigator, Object viewModel, byte caseId) {
        this.caseId = caseId;
        this.state = state;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    /**
     * Builds the default-branch forwarder. caseId 8 has no case label, so invoke hands the wrapped
     * lambda, the builder and the item source straight through.
     */
    public ComposeLambda10(ComposableLambda lambda, LazyItemsBuilder nullableString, ScrollState2 currentState) {
        this.caseId = 8;
        this.navigator = lambda;
        this.viewModel = nullableString;
        this.state = currentState;
    }

    @Override
    public final Object invoke(Object scope0, Object index0, Object composer0, Object changedInt0) {
        byte caseId = this.caseId;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet, so
        // comparing against it detects the first composition.
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier EMPTY = Modifier.Companion;
        Unit u = Unit.INSTANCE;
        Object state = this.state;
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;

        switch (caseId) {
            case 0: {
                ScrollState2 items = (ScrollState2) state;
                BackgroundClassification currentCategory = (BackgroundClassification) navigator;
                Function2 onCategorySelected = (Function2) viewModel;
                int index = (Integer) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                // The bits in mask 48 carry the index flags. When the caller left them unset, the
                // composer is asked, and 32 is stored for a changed index or 16 for an unchanged
                // one.
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 144: index flagged
                // unchanged (16), bit 128 set and bit 0 clear. For example, changed 144 skips,
                // while 160, where the index changed, runs. Bit 0 also goes to shouldExecute,
                // which has the final say.
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // A null item draws a 74 by 24 placeholder instead of a label.
                    BackgroundClassification category = (BackgroundClassification) items.getItem(index);
                    if (category == null) {
                        // The two branches use different group keys, so the placeholder and the
                        // real label never share remembered slots, and switching branch replaces
                        // the group's content.
                        composer.startReplaceGroup(2126377933);
                        StickerUi.showBackFrameUi(SizeModifiers.size(EMPTY, 74.0F, 24.0F), null, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2126512845);
                        boolean selected = category.equals(currentCategory);
                        // The callback is rebuilt when the selection function, the index (bits 112
                        // equal to 32 means changed) or the category instance changed. The
                        // non-short-circuit | makes every check run and update its stored value.
                        boolean invalid = composer.changed(onCategorySelected) | ((changed & 112) == 32) | composer.changedInstance(category);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == emptyValue) {
                            // The new callback captures the selection function, the index and the
                            // category. updateRememberedValue keeps this instance across
                            // recompositions until one of those inputs changes.
                            callback = new TaskRunnable7(onCategorySelected, index, category, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        StickerUi.LabelText(category, selected, (Function0) callback, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 1: {
                MakeupMaterialRepository makeupRepo = (MakeupMaterialRepository) state;
                EyeCurveMakeupController controller = (EyeCurveMakeupController) navigator;
                StateValue loadStateRef = (StateCell) viewModel;
                GridItemScope itemScope = (GridItemScope) scope0;
                MakeupMaterialItem item = (MakeupMaterialItem) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changedInt = (Integer) changedInt0;
                MakeupRemoteMaterial material = item.remote;
                int changed;
                // This grid cell checks both parameters: the scope in mask 6 (4 changed, 2 same)
                // and the item in mask 48.
                if ((changedInt & 6) == 0) {
                    changed = changedInt | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    changed = changedInt;
                }
                if ((changedInt & 48) == 0) {
                    changed |= composer.changed(item) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146: scope unchanged (2), item unchanged
                // (16), bit 128 set and bit 0 clear.
                boolean shouldRun = (changed & 147) != 146;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // The movable group's key joins the repository, the remote material and the
                    // load state's refreshKey. A new refreshKey therefore gives the cell a fresh
                    // identity and drops what it remembered before.
                    composer.startMovableGroup(-196039406, composer.joinKey(composer.joinKey(makeupRepo, material), ((MaterialLoadState) loadStateRef.getValue()).refreshKey));
                    // The progress comes from a state read during composition and is narrowed to
                    // an int. changed & 14 forwards the scope's flags to drawStateIcon.
                    MuscleCacheUi.drawStateIcon(itemScope, ((Number) makeupRepo.progressState(controller.category, material, composer, 512).getValue()).intValue(), false, 0L, false, 0, 0.0F,
                            composer, changed & 14 | 0x6180, 52);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 2: {
                ScrollState2 items = (ScrollState2) state;
                FontBean currentFont = (FontBean) navigator;
                ItemCallback onFontSelected = (ItemCallback) viewModel;
                int index = (Integer) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    FontBean font = (FontBean) items.getItem(index);
                    // A null font draws a placeholder with the same full-width, aspect-ratio-2
                    // modifier as a real tile, so the layout does not jump when the font arrives.
                    if (font == null) {
                        composer.startReplaceGroup(-477366401);
                        FontListUi.fontPlaceholder(Objects2.aspectRatio(SizeModifiers.fillMaxWidth(EMPTY, 1.0F), 2.0F), composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-477150114);
                        Modifier modifier = Objects2.aspectRatio(SizeModifiers.fillMaxWidth(EMPTY, 1.0F), 2.0F);
                        // Fonts match by id, not by equals, and a null current font leaves every
                        // tile unselected.
                        boolean selected = currentFont != null && currentFont.getId() == font.getId();
                        // The index is left out of this check because the callback captures only
                        // the selection callback and the font.
                        boolean invalid = composer.changed(onFontSelected) | composer.changedInstance(font);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == emptyValue) {
                            callback = new LambdaDispatcher9(onFontSelected, font, (byte) 24);
                            composer.updateRememberedValue(callback);
                        }
                        FontListUi.fontItem(modifier, selected, font, (Function0) callback, composer, FontBean.$stable << 6 | 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            // case 3 is HairStyleComposablesKt.HairStyleCard, a grid cell (the hair styles dialog)
            case 4: {
                ScrollState2 items = (ScrollState2) state;
                AlbumSelectionOptions options = (AlbumSelectionOptions) navigator;
                MediaFolder currentFolder = (MediaFolder) viewModel;
                int index = (Integer) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // A null folder still draws a full row: no thumbnail source, an empty name and
                    // a count of "0".
                    MediaFolder folder = (MediaFolder) items.getItem(index);
                    // The outer box is full width, 80 high and has 4 of padding. The box, row and
                    // column below are emitted as nodes by hand rather than through layout calls.
                    Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.heightOf(SizeModifiers.fillMaxWidth(EMPTY, 1.0F), 80.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // Each node follows the same order. First start a reusable node. Create it
                    // while the composer is inserting, or reuse the existing one otherwise. Then
                    // set its measure policy, composition locals, composite key and modifier. A
                    // matching endGroup(true) closes it later.
                    composer.startReusableNode();
                    NodeConstructor nodeConstructor = InnerContext.nodeConstructor;
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composer, setLocalMap, boxLocals);
                    Integer boxKey = boxKeyHash;
                    NodeSetter setCompositeKey = AppHelper.setCompositeKey;
                    ComposeSlot.set(composer, setCompositeKey, boxKey);
                    ComposeSlot.reconcile(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composer, setModifier, boxMaterialized);

                    Modifier rowModifier = SizeModifiers.fillMaxWidth(EMPTY, 1.0F);
                    // The row is highlighted only when folder is non-null and its bucket id equals
                    // the current folder's. currentFolder must be non-null whenever folder is,
                    // because its getter is called unguarded. areEqual treats two null ids as
                    // equal.
                    if (folder == null ? false : Intrinsics.areEqual(folder.getBucketId(), currentFolder.getBucketId())) {
                        rowModifier = BackgroundModifier.background(rowModifier, options.selectedBackground, ShapeValues.rectangle);
                    }
                    // The click callback is rebuilt when either the options or the folder instance
                    // changes.
                    boolean invalid = composer.changedInstance(options) | composer.changedInstance(folder);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new ContinuationTask2(options, folder, (byte) 12);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickableRow = PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.applySemanticsModifier(rowModifier, false, null, null, null, (Function0) onClick, 15), 15.0F, 10.0F);
                    // The row lays the thumbnail and the text side by side, arranged from the
                    // start and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeSlot.set(composer, setLocalMap, rowLocals);
                    MiscUtils3.applyPair(rowKeyHash, composer, setCompositeKey, composer);
                    ComposeSlot.set(composer, setModifier, rowMaterialized);

                    MediaFile thumbnail;
                    Object source;
                    // With no folder or no thumbnail, the image gets a null source.
                    if (folder != null && (thumbnail = folder.getThumbnail()) != null) {
                        source = thumbnail.getSource();
                    } else {
                        source = null;
                    }
                    // Draws a square thumbnail at full row height, cropped and clipped to 2-radius
                    // rounded corners.
                    RemoteImage.show(source, folder != null ? folder.getBucketName() : null,
                            ClipModifiers.clip(Objects2.aspectRatio(SizeKt.fillMaxHeight(EMPTY, 1.0F), 1.0F), CornerShapes.rounded(2.0F)), null, ContentScales.crop, 0.0F, null, composer, 1572864,
                            0, 1976);

                    // The text box fills the row height, is padded by 16 before the text, and
                    // centres its content vertically at the start.
                    Modifier textBoxModifier = PaddingModifiers.padding(SizeKt.fillMaxHeight(EMPTY, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy textBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int textBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues textBoxLocals = composer.currentLocals();
                    Modifier textBoxMaterialized = ComposedModifierKt.materializeModifier(composer, textBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setMeasurePolicy, textBoxPolicy);
                    ComposeSlot.set(composer, setLocalMap, textBoxLocals);
                    MiscUtils3.applyPair(textBoxKeyHash, composer, setCompositeKey, composer);
                    ComposeSlot.set(composer, setModifier, textBoxMaterialized);

                    // The column stacks the folder name above its media count.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, EMPTY);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeSlot.set(composer, setLocalMap, columnLocals);
                    MiscUtils3.applyPair(columnKeyHash, composer, setCompositeKey, composer);
                    ComposeSlot.set(composer, setModifier, columnMaterialized);

                    String displayName;
                    if (folder == null || (displayName = folder.getDisplayName()) == null) {
                        displayName = "";
                    }
                    long titleColor = options.titleColor;
                    // The title is 14 sp in medium weight, and the count below it is 12 sp in the
                    // subtitle colour.
                    long titleSize = TextUnitKt.getSp(14);
                    FontWeightSpec titleWeight = FontWeightSpec.medium;
                    TextComposables.text(displayName, PaddingModifiers.padding(EMPTY, 0.0F, 0.0F, 0.0F, 1.5F, 7), titleColor, null, titleSize, titleWeight, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 1597488, 0, 262056);
                    String mediaCount;
                    // String.valueOf never returns null, so "0" shows only when folder is null.
                    if (folder == null || (mediaCount = String.valueOf(folder.getMediaCount())) == null) {
                        mediaCount = "0";
                    }
                    long subtitleColor = options.subtitleColor;
                    long subtitleSize = TextUnitKt.getSp(12);
                    TextComposables.text(mediaCount, PaddingModifiers.padding(EMPTY, 0.0F, 1.5F, 0.0F, 0.0F, 13), subtitleColor, null, subtitleSize, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer, 24624, 0, 262120);
                    // These four closes pop the column, text box, row and outer box, in reverse
                    // order of opening. Any fewer would leave the composer inside an open node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 5: {
                ScrollState2 items = (ScrollState2) state;
                LabelModel currentLabel = (LabelModel) navigator;
                Function2 onLabelSelected = (Function2) viewModel;
                int position = (Integer) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(position) ? 32 : 16;
                }
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    LabelModel label = (LabelModel) items.getItem(position);
                    // A null label draws a 74 by 24 surface as a placeholder, in its own replace
                    // group.
                    if (label == null) {
                        composer.startReplaceGroup(94140954);
                        ComposeHelpersKt.showSurface(SizeModifiers.size(EMPTY, 74.0F, 24.0F), null, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(94276889);
                        // Labels match by equals, and a null current label leaves every label
                        // unselected.
                        boolean selected = currentLabel != null && label.equals(currentLabel);
                        // Same rule as for categories: the callback is rebuilt when the index, the
                        // selection function or the label instance changed.
                        boolean invalid = ((changed & 112) == 32) | composer.changed(onLabelSelected) | composer.changedInstance(label);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == emptyValue) {
                            callback = new TaskRunnable7(onLabelSelected, position, label, (byte) 7);
                            composer.updateRememberedValue(callback);
                        }
                        ComposeHelpersKt.showLabelText(label, selected, (Function0) callback, composer, 8);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 6: {
                // The setters are fetched once because both branches below emit a centred box
                // node.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeSetter setCompositeKey = AppHelper.setCompositeKey;
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                SuspendHandler applyAlpha = (SuspendHandler) state;
                StickerSelectionHandler onItemSelected = (StickerSelectionHandler) navigator;
                ItemCallback applyBrightness = (ItemCallback) viewModel;
                StickersBean sticker = (StickersBean) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                Alignment center = Alignment.Companion.getCenter();
                if ((changed & 48) == 0) {
                    // With bit 64 clear, the sticker is checked by equality (changed); otherwise
                    // it is checked by identity (changedInstance). The result becomes 32 for
                    // changed or 16 for unchanged.
                    changed |= !((changed & 64) == 0 ? composer.changed(sticker) : composer.changedInstance(sticker)) ? 16 : 32;
                }
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    NodeConstructor nodeConstructor = InnerContext.nodeConstructor;
                    // A null sticker gets a box holding a SpacerBox, and a real sticker gets the
                    // same box holding a StickerItem. Both branches close the node with
                    // endGroup(true) before closing the replace group with endGroup(false).
                    if (sticker == null) {
                        composer.startReplaceGroup(610243691);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, EMPTY);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeSlot.set(composer, setLocalMap, locals);
                        ComposeSlot.set(composer, setCompositeKey, keyHash);
                        ComposeSlot.reconcile(composer);
                        ComposeSlot.set(composer, setModifier, materialized);
                        SceneHelpers.SpacerBox(composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(610397296);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, EMPTY);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeSlot.set(composer, setLocalMap, locals);
                        ComposeSlot.set(composer, setCompositeKey, keyHash);
                        ComposeSlot.reconcile(composer);
                        ComposeSlot.set(composer, setModifier, materialized);
                        SceneHelpers.StickerItem(null, false, false, applyAlpha, sticker, onItemSelected, applyBrightness, 0, composer,
                                StickersBean.$stable << 12 | 0xc001b0 | changed << 9 & 0xe000);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 7: {
                SlotRenderer slotRenderer = (SlotRenderer) state;
                ComposableLambda searchBarContent = (ComposableLambda) navigator;
                ComposableLambda content = (ComposableLambda) viewModel;
                TransitionScope scope = (TransitionScope) scope0;
                boolean showSearchBar = (Boolean) index0;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changedInt = (Integer) changedInt0;
                int changed;
                // The TransitionScope's flags go in mask 6. It is compared by equality when bit 8
                // is clear and by identity otherwise.
                if ((changedInt & 6) == 0) {
                    changed = changedInt | (((changedInt & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                } else {
                    changed = changedInt;
                }
                if ((changedInt & 48) == 0) {
                    // showSearchBar's flags go in mask 48: 32 when it changed, 16 when not.
                    changed |= !composer.changedBoolean(showSearchBar) ? 16 : 32;
                }
                boolean shouldRun = (changed & 147) != 146;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Only one slot is rendered at a time: "searchBar" with the search bar content
                    // when showSearchBar is true, otherwise "content". Each lambda is wrapped
                    // together with the scope under its own key.
                    if (showSearchBar) {
                        composer.startReplaceGroup(736544968);
                        slotRenderer.render("searchBar", AppUtils.composableLambda(-1087123110, new ContentWrapper(searchBarContent, scope, (byte) 0), composer), composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(736671820);
                        slotRenderer.render("content", AppUtils.composableLambda(952323363, new ContentWrapper(content, scope, (byte) 1), composer), composer, 54);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            default: {
                // The default branch forwards the builder, the boxed index, the item at that index
                // (which may be null) and the composer to the wrapped lambda.
                ComposableLambda lambda = (ComposableLambda) navigator;
                LazyItemsBuilder itemsBuilder = (LazyItemsBuilder) viewModel;
                ScrollState2 items = (ScrollState2) state;
                Integer boxedIndex = (Integer) index0;
                int index = boxedIndex;
                ComposerRuntime composer = (ComposerRuntime) composer0;
                int changed = (Integer) changedInt0;
                if ((changed & 48) == 0) {
                    changed |= !composer.changedInt(index) ? 16 : 32;
                }
                boolean shouldRun = (changed & 145) != 144;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Only the index flags (changed & 112) are passed on. For example, changed 160
                    // sends 32, so bit 128 and bit 0 are dropped and the wrapped lambda still sees
                    // the index as changed.
                    lambda.invoke(itemsBuilder, boxedIndex, items.getItem(index), composer, Integer.valueOf(changed & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
        }
    }
}
