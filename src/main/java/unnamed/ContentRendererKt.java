/*
 * Shows a collection of selectable items with Jetpack Compose. contentPanel draws a panel whose
 * remembered content lambda captures the scroll state, view model, cell renderer and selection.
 * contentList picks a paged item flow from the view model, collects it into a ScrollState2, and
 * passes it to either a lazy grid (summaryLine) or a lazy horizontal row (contentRow).
 * renderContent draws one cell by dispatching on the accessor's runtime type to a label cell, an
 * image tile or a puzzle icon cell, or draws a square placeholder. Each composable here builds a
 * dirty bitmask from its caller's changed flags, skips when nothing changed, and registers a
 * restart lambda so it can recompose on its own. The remaining static helpers register navigation
 * handlers, pick the single extension handler for a type, and throw a serialization error.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClasses;

import android.content.Context;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.SerializationException;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.graphics.colorspace.ColorModel;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ContentRendererKt {
    /**
     * Draws one list cell. The changed argument packs three bits per parameter in call order: bits
     * 1–3 for itemModel, 4–6 for accessor2, 7–9 for selectedAccessor, 10–12 for i and 13–15 for
     * contentRenderer, plus a force bit 0. In each slot the two low bits carry what the caller
     * already knows about the argument, and the high bit asks for an identity comparison. Only
     * slots the caller left at zero are compared here.
     */
    public static final void renderContent(ItemModel itemModel, Accessor2 accessor2, Accessor2 selectedAccessor, int i, Function3 contentRenderer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed restart key pairs with endRestartGroup at the bottom and lets the composer
        // find this call's slots again on recomposition.
        composerImpl.startRestartGroup(1890899436);
        int flags;
        if ((changed & 6) == 0) {
            // Worked example: with changed = 0 and an itemModel equal to the previous one,
            // changed() returns false and slot 0 becomes 2 ("same"). A different model gives 4
            // ("different"). If bit 8 is set, identity decides instead of equals.
            flags = (((changed & 8) == 0 ? composerImpl.changed(itemModel) : composerImpl.changedInstance(itemModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(accessor2) : composerImpl.changedInstance(accessor2)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composerImpl.changed(selectedAccessor) : composerImpl.changedInstance(selectedAccessor)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // i is a primitive, so it is only compared by value and has no identity bit.
            flags |= composerImpl.changed(i) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composerImpl.changedInstance(contentRenderer) ? 16384 : 8192) : flags;
        // 0x2493 keeps the force bit and the low bit of each of the five slots. 9362 is 2 + 16 +
        // 128 + 1024 + 8192, the value when all five slots read "same" and no force is requested.
        // Only then may the body be skipped, and the composer can still insist on running it.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Real content is drawn only for a non-null accessor that is not an Accessor1, with a
            // non-null itemModel. Every other combination falls through to the placeholder branch.
            if (accessor2 != null && !(accessor2 instanceof Accessor1) && itemModel != null) {
                composerImpl.startReplaceGroup(-1005425211);
                boolean isLabel = accessor2 instanceof LabelItem;
                // A slot holds this empty marker on its first read, which is how the remember
                // checks below detect the first composition.
                Object empty = Composer.Companion.getEmpty();
                if (isLabel) {
                    composerImpl.startReplaceGroup(383210031);
                    LabelItem labelItem = (LabelItem) accessor2;
                    // Selection is decided by equals, not identity, so an equal but separate
                    // selectedAccessor still marks this cell as selected.
                    boolean selected = accessor2.equals(selectedAccessor);
                    // The click lambda captures contentRenderer, accessor2, itemModel and i, so it
                    // must be rebuilt when any of them changed, or it would keep calling the
                    // renderer with stale values. Each test first trusts the dirty slot, where
                    // 16384, 32, 4 and 2048 mean "different". For the accessor and the model it
                    // falls back to an identity check when their identity bit (0x40 or 8) is set.
                    int rendererChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    int accessorChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(accessor2)) ? 0 : 1) | rendererChanged;
                    int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(itemModel)) ? 0 : 1) | accessorChanged
                            | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                    // nextSlot and updateValue work as a pair: the stored ContentCapture is reused
                    // across recompositions and replaced only when invalid or on first use.
                    Object onClick = composerImpl.nextSlot();
                    if (invalid != 0 || onClick == empty) {
                        // The trailing byte is the only difference between the three captures: 0
                        // here, 1 for images and 2 for puzzle icons.
                        ContentCapture capture = new ContentCapture(contentRenderer, accessor2, itemModel, i, (byte) 0);
                        composerImpl.updateValue(capture);
                        onClick = capture;
                    }
                    // 8 | dirty >> 3 & 0xe moves accessor2's slot (bits 4–6) down into the
                    // callee's first slot, because labelItem is the same object, and sets its
                    // identity bit. For example, 32 in that slot becomes 8 | 4 = 12, telling
                    // composable that the label changed.
                    composable(labelItem, selected, (Function0) onClick, composerImpl, 8 | dirty >> 3 & 0xe);
                    composerImpl.endReplaceGroup();
                } else if (accessor2 instanceof CollectionImageItem) {
                    composerImpl.startReplaceGroup(383215325);
                    CollectionImageItem imageItem = (CollectionImageItem) accessor2;
                    boolean selected = accessor2.equals(selectedAccessor);
                    // This is the same four-way rebuild test as for labels, written as one
                    // expression.
                    int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                            | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(accessor2)) ? 0 : 1)
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(itemModel)) ? 0 : 1)
                            | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                    Object onClick = composerImpl.nextSlot();
                    if (invalid != 0 || onClick == empty) {
                        ContentCapture capture = new ContentCapture(contentRenderer, accessor2, itemModel, i, (byte) 1);
                        composerImpl.updateValue(capture);
                        onClick = capture;
                    }
                    // The image tile gets the same remapped accessor slot with the identity bit,
                    // so it can skip when the accessor is unchanged.
                    itName(imageItem, selected, (Function0) onClick, composerImpl, 8 | dirty >> 3 & 0xe);
                    composerImpl.endReplaceGroup();
                } else if (accessor2 instanceof PuzzleIconItem) {
                    composerImpl.startReplaceGroup(383222004);
                    PuzzleIconItem puzzleIconItem = (PuzzleIconItem) accessor2;
                    int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                            | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(accessor2)) ? 0 : 1)
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(itemModel)) ? 0 : 1)
                            | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                    Object onClick = composerImpl.nextSlot();
                    if (invalid != 0 || onClick == empty) {
                        ContentCapture capture = new ContentCapture(contentRenderer, accessor2, itemModel, i, (byte) 2);
                        composerImpl.updateValue(capture);
                        onClick = capture;
                    }
                    // Puzzle icons receive no selected flag, and their first slot is passed
                    // without the identity bit.
                    composable2(puzzleIconItem, (Function0) onClick, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any other accessor type opens and closes an empty group. This keeps groups
                    // balanced and lets the composer tell this branch apart from the others by its
                    // key.
                    composerImpl.startReplaceGroup(-1004897932);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1005626649);
                // The placeholder uses fillMaxWidth and then aspectRatio 1, which gives a square
                // as wide as the cell, with corners rounded by 10.
                ComposeHelpersKt.showSurface(Helpers.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), ShapeKt.roundedCornerShape(10.0F), composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read observable state. The restart
        // lambda holds the original arguments and changed flags, so the composer can rerun just
        // this call later.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderRestartLambda(itemModel, accessor2, selectedAccessor, i, contentRenderer, changed));
        }
    }

    /**
     * Draws a puzzle icon cell: a box that centres a 24-sized icon and runs onClick when tapped.
     * The icon equal to ic_puzzle_select_none gets a 50-sized tile with a fixed background colour
     * and corners rounded by 6. Any other icon sits in a clickable box that fills the width. The
     * node updaters, centre alignment and icon id are read once up front and shared by both
     * branches.
     */
    public static final void composable2(PuzzleIconItem iconItem, Function0 onClick, Composer composer, int changed) {
        NodeUpdater setModifier = NodeUpdaters.SetModifier;
        NodeUpdater setCompositeKeyHash = NodeUpdaters.SetCompositeKeyHash;
        NodeUpdater setCompositionLocals = NodeUpdaters.SetResolvedCompositionLocals;
        NodeUpdater setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
        Alignment center = Alignment.Companion.getCenter();
        int iconId = iconItem.iconId;
        // Throws NullPointerException for a null onClick before any group is started.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-752672979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(iconItem) : composerImpl.changedInstance(iconItem)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // Only two slots exist here: 0x13 covers the force bit and both "same" bits, and 18 is 2 +
        // 16. The body is skipped only when iconItem and onClick both read "same".
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The two branches use different replace-group keys. Switching an item between the
            // "none" icon and another icon therefore drops the old box and builds a new one rather
            // than updating it in place.
            if (iconId == R.drawable.ic_puzzle_select_none) {
                composerImpl.startReplaceGroup(1143680171);
                Modifier modifier = ComposeUtils.clickable(BackgroundModifier.background(SizeModifiers.size(companion, 50.0F), EyeCurveUtils2.composeColor(4293848814L), ShapeKt.roundedCornerShape(6.0F)), false, null, null, null, onClick, 15);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMapIterator();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                // While inserting, which is the first composition at this position, a new layout
                // node is created from the constructor; otherwise the existing node is reused. The
                // setters that follow push the measure policy, composition locals, key hash and
                // modifier into it, and endNode closes it after its children.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, measurePolicy);
                NodeUpdates.set(composerImpl, setCompositionLocals, localMap);
                NodeUpdates.set(composerImpl, setCompositeKeyHash, hashCode);
                NodeUpdates.reconcile(composerImpl);
                NodeUpdates.set(composerImpl, setModifier, materialized);
                Images.image(ContentPaint.contentPaint(iconId, composerImpl, 0), null, SizeModifiers.size(companion, 24.0F), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x1b0, 120);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1144169537);
                // Other icons get no background or fixed size, only a clickable box filling the
                // width, so the row height comes from the 24-sized icon.
                Modifier modifier = ComposeUtils.clickable(SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, null, null, onClick, 15);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMapIterator();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, measurePolicy);
                NodeUpdates.set(composerImpl, setCompositionLocals, localMap);
                NodeUpdates.set(composerImpl, setCompositeKeyHash, hashCode);
                NodeUpdates.reconcile(composerImpl);
                NodeUpdates.set(composerImpl, setModifier, materialized);
                Images.image(ContentPaint.contentPaint(iconId, composerImpl, 0), null, SizeModifiers.size(companion, 24.0F), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x1b0, 120);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes with the same icon, click and original changed flags,
            // and is tagged with byte 21.
            scopeUpdate.updateScope(new ContentLambda2(iconItem, onClick, changed, (byte) 21));
        }
    }

    /**
     * Draws a text label in a clickable 24-sized box anchored at the top start, passing the label
     * text and the selected flag z to renderLabel. It uses the same three-bit slot layout for
     * labelItem, z and onClick.
     */
    public static final void composable(LabelItem labelItem, boolean z, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1815882187);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(labelItem) : composerImpl.changedInstance(labelItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 masks the force bit and three "same" bits; 146 is 2 + 16 + 128, so the body is
        // skipped only when all three arguments read "same".
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier modifier = ComposeUtils.clickable(SizeModifiers.size(companion, 24.0F), false, null, null, null, onClick, 15);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMapIterator();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeUpdaters.SetMeasurePolicy, measurePolicy);
            NodeUpdates.set(composerImpl, NodeUpdaters.SetResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdates.set(composerImpl, NodeUpdaters.SetCompositeKeyHash, keyHash);
            NodeUpdates.reconcile(composerImpl);
            NodeUpdates.set(composerImpl, NodeUpdaters.SetModifier, materialized);
            // dirty << 3 & 0x380 moves z's slot (bits 4–6) up to bits 7–9, the third argument
            // position where renderLabel receives z. The 6 sets both low bits of the first slot,
            // the fillMaxSize modifier.
            CommonUtils.renderLabel(SizeKt.fillMaxSize(companion, 1.0F), labelItem.label, z, composerImpl, dirty << 3 & 0x380 | 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // RenderItemLambda is shared with itName; the byte 14 versus 15 separates the two
            // restart lambdas.
            scopeUpdate.updateScope(new RenderItemLambda(labelItem, z, onClick, changed, (byte) 14));
        }
    }

    /**
     * Draws an image tile: a 50-sized square, clipped with corners rounded by 6, showing the
     * item's image over a fixed background, with overlays stacked in a centre-aligned box. When z
     * is true, the tile is not clickable and shows a selection icon. Otherwise it shows an
     * indicator chosen from loadState. A small dot is added at the top end when showLabel is set.
     */
    public static final void itName(CollectionImageItem itemModel, boolean z, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1341073717);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(itemModel) : composerImpl.changedInstance(itemModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            // Clicks are enabled only for an unselected tile, so tapping the tile that is already
            // selected does nothing.
            boolean enabled = !z;
            // 0x380 is onClick's slot and 256 means it changed. In that case the wrapping
            // ActionDispatcher is rebuilt so it never forwards to a stale callback.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (onClickChanged != 0 || clickAction == empty) {
                clickAction = new ActionDispatcher(onClick, (byte) 16);
                composerImpl.updateValue(clickAction);
            }
            Function0 factory22 = (Function0) clickAction;
            Modifier companion = Modifier.Companion;
            // Modifiers apply in call order: clickable first, then size 50, aspect ratio 1, and
            // the clip with corners rounded by 6.
            Modifier modifier = ClipModifiers.clip(Helpers.aspectRatio(SizeModifiers.size(ComposeUtils.clickable(companion, enabled, null, null, null, factory22, 14), 50.0F), 1.0F), ShapeKt.roundedCornerShape(6.0F));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMapIterator();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeUpdaters.SetMeasurePolicy, measurePolicy);
            NodeUpdates.set(composerImpl, NodeUpdaters.SetResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdates.set(composerImpl, NodeUpdaters.SetCompositeKeyHash, keyHash);
            NodeUpdates.reconcile(composerImpl);
            NodeUpdates.set(composerImpl, NodeUpdaters.SetModifier, materialized);
            ImageState imageState = itemModel.imageState;
            // loadState is read with getIntValue during composition, so a change of its value
            // recomposes this tile.
            MutableIntState loadState = itemModel.loadState;
            Object value = imageState.getValue();
            Modifier imageModifier = BackgroundModifier.background(SizeModifiers.size(companion, 50.0F), EyeCurveUtils2.composeColorRgb(173, 186, 203, 255), Shapes.Rectangle);
            // The state callback captures itemModel. It is rebuilt when the model's slot reads 4,
            // or, with the identity bit 8 set, when a different instance arrives.
            int itemChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(itemModel)) ? 0 : 1;
            Object onState = composerImpl.nextSlot();
            if (itemChanged != 0 || onState == empty) {
                onState = new DispatchLambda10(itemModel, (byte) 17);
                composerImpl.updateValue(onState);
            }
            ViewNameResolver.screengridItem(value, null, imageModifier, null, null, (Callback) onState, BinaryOps.NONE, composerImpl, 432, 6, 31608);
            BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
            // Selection wins over load state: a selected tile shows only the selection icon, never
            // the spinner or the download badge.
            if (z) {
                composerImpl.startReplaceGroup(13326440);
                SelectionIcons.renderIcon(0.0F, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(13410760);
                // loadState 2 shows a centred 25-sized progress indicator, 1 shows nothing, and
                // any other value, such as 0, shows the download badge at the bottom start. Each
                // case has its own replace-group key.
                if (loadState.getIntValue() == 2) {
                    composerImpl.startReplaceGroup(13447185);
                    SelectionGroup.screenrenderProgress(SizeModifiers.size(boxAlignmentModifier.align(companion, center), 25.0F), EyeCurveUtils2.composeColor(4281545523L), 0.0F, 0.0F, 0, 0, composerImpl, 48, 60);
                    composerImpl.endReplaceGroup();
                } else if (loadState.getIntValue() != 1) {
                    composerImpl.startReplaceGroup(13748722);
                    Painter downloadIcon = ContentPaint.contentPaint(R.drawable.ic_bb_download, composerImpl, 0);
                    Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(companion, Alignment.Companion.getBottomStart()), 3.0F, 0.0F, 0.0F, 3.0F, 6), 14.0F);
                    // The two gradient stops differ only in their first three components, 0 versus
                    // 0.306, and both use 0.8 as the fourth.
                    ColorModel[] colors = new ColorModel[2];
                    long startColor = EyeCurveUtils2.composeColorFloat(0.0F, 0.0F, 0.0F, 0.8F, 16);
                    colors[0] = new ColorModel(startColor);
                    long endColor = EyeCurveUtils2.composeColorFloat(0.306F, 0.306F, 0.306F, 0.8F, 16);
                    colors[1] = new ColorModel(endColor);
                    List list = ListHelpers.listOf(colors);
                    GradientBrush brush = new GradientBrush(list, null, 0L, 9187343241974906880L);
                    ShapeHolder shape = ShapeKt.DefaultShape;
                    Images.image(downloadIcon, null, ClipModifiers.clip(BackgroundModifier.backgroundBrush(iconModifier, brush, shape, 4), shape), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30,
                            120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(14608817);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // showLabel adds a 12-sized dot aligned to the top end. The empty else group keeps the
            // group sequence the same shape in both cases.
            if (itemModel.showLabel) {
                composerImpl.startReplaceGroup(14658355);
                Images.image(ContentPaint.contentPaint(R.drawable.ic_small_dot, composerImpl, 0), null, SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(companion, Alignment.Companion.getTopEnd()), 0.0F, 5.0F, 5.0F, 0.0F, 9), 12.0F),
                        null, null, 0.0F, null, composerImpl, Painter.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(14994705);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderItemLambda(itemModel, z, onClick, changed, (byte) 15));
        }
    }

    /**
     * Shows the collected items as a lazy grid that fills the available space. The grid state
     * comes from the item's holder when it supplies one, otherwise from a default created here. A
     * remembered ItemEffect is handed to Effects.onItemChanged along with itemModel, and a
     * remembered ItemsContent builds the cells.
     */
    public static final void summaryLine(ContentViewModel viewModel, ItemModel itemModel, ScrollState2 scrollState, Function3 contentRenderer, Accessor2 accessor2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1829178649);
        // Only the first slot honours the caller's flags. Every other argument is compared by
        // identity on each call and ORed into the bits the caller passed.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) : changed) | (composerImpl.changedInstance(itemModel) ? 32 : 16) | (composerImpl.changedInstance(scrollState) ? 256 : 128)
                | (composerImpl.changedInstance(contentRenderer) ? 2048 : 1024) | (composerImpl.changedInstance(accessor2) ? 16384 : 8192);
        int rendererFlag = 1;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            GridState gridState = null;
            CaptureStep holder;
            if (itemModel != null) {
                holder = itemModel.holder;
            } else {
                holder = null;
            }
            // Two consecutive replace groups are used: the first wraps the optional holder lookup,
            // the second the fallback. The group sequence stays the same length whether or not the
            // holder supplies a state.
            if (holder == null) {
                composerImpl.startReplaceGroup(-1483580458);
            } else {
                composerImpl.startReplaceGroup(1199068555);
                gridState = holder.gridState(composerImpl);
            }
            composerImpl.endReplaceGroup();
            if (gridState == null) {
                composerImpl.startReplaceGroup(1199069264);
                // This fallback is used when itemModel is null, has no holder, or its holder
                // returns null.
                gridState = DefaultsHolder7.create(composerImpl);
            } else {
                composerImpl.startReplaceGroup(1199067621);
            }
            composerImpl.endReplaceGroup();
            // Example: an item whose getType() is 1 gets cells of 24; a null item or any other
            // type gets cells of 50.
            GridBase dp = itemModel != null && itemModel.getType() == 1 ? new GridBase(24.0F) : new GridBase(50.0F);
            // Reading LocalContext here subscribes this call to that composition local.
            Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
            boolean viewModelChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(viewModel);
            int itemBits = dirty & 0x70;
            boolean itemChanged = viewModelChanged | (itemBits == 32 | composerImpl.changedInstance(itemModel));
            int stateBits = dirty & 0x380;
            // The effect captures viewModel, itemModel, scrollState, gridState and context, so a
            // change in any of them replaces it. gridState is compared with equals through
            // changed, the others by identity.
            boolean invalid = itemChanged | (stateBits == 256 | composerImpl.changedInstance(scrollState)) | composerImpl.changed(gridState) | composerImpl.changedInstance(context);
            Object effect = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || effect == empty) {
                effect = new ItemEffect(viewModel, itemModel, scrollState, gridState, context, (byte) 27);
                composerImpl.updateValue(effect);
            }
            Effects.onItemChanged(itemModel, (Callback) effect, composerImpl);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Two separate but identical arrangements with a 14 gap are built, one for each axis
            // of the grid.
            SpacedArrangement gridSpacing = new SpacedArrangement(14.0F, true, new ArrangementLambda((byte) 12));
            SpacedArrangement itemSpacing = new SpacedArrangement(14.0F, true, new ArrangementLambda((byte) 12));
            PaddingValuesModel padding = new PaddingValuesModel(18.0F, 12.0F, 18.0F, 12.0F);
            // The cell content is keyed only on scrollState, itemModel, accessor2 and
            // contentRenderer, which it captures. A new viewModel or context alone keeps the old
            // ItemsContent. rendererFlag is always 1 here.
            int contentChanged = (stateBits != 256 && !composerImpl.changedInstance(scrollState) ? 0 : 1) | (itemBits != 32 && !composerImpl.changedInstance(itemModel) ? 0 : 1)
                    | ((0xe000 & dirty) != 16384 && !composerImpl.changedInstance(accessor2) ? 0 : 1) | ((dirty & 0x1c00) != 2048 ? 0 : rendererFlag);
            Object content = composerImpl.nextSlot();
            if (contentChanged != 0 || content == empty) {
                // Byte 1 here versus 0 in contentRow is the only difference between the grid and
                // row content builders.
                ItemsContent itemsContent = new ItemsContent(scrollState, itemModel, accessor2, contentRenderer, (byte) 1);
                composerImpl.updateValue(itemsContent);
                content = itemsContent;
            }
            LazyDslKt.renderPanel(dp, modifier, gridState, padding, itemSpacing, gridSpacing, null, false, null, (Callback) content, composerImpl, 1772592, 0, 912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListRestartLambda(viewModel, itemModel, scrollState, contentRenderer, accessor2, changed, (byte) 1));
        }
    }

    /**
     * Follows the same steps as summaryLine but lays the items out as a horizontally scrolling
     * lazy row, centred vertically with 14 between items. Its list state comes from the item's
     * holder, or from ListStates.remember when none is supplied.
     */
    public static final void contentRow(ContentViewModel viewModel, ItemModel itemModel, ScrollState2 scrollState, Function3 contentRenderer, Accessor2 accessor2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2128059421);
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) : changed) | (composerImpl.changedInstance(itemModel) ? 32 : 16) | (composerImpl.changedInstance(scrollState) ? 256 : 128)
                | (composerImpl.changedInstance(contentRenderer) ? 2048 : 1024) | (composerImpl.changedInstance(accessor2) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ListState listState = null;
            CaptureStep holder;
            if (itemModel != null) {
                holder = itemModel.holder;
            } else {
                holder = null;
            }
            if (holder == null) {
                composerImpl.startReplaceGroup(-993706414);
            } else {
                composerImpl.startReplaceGroup(660681615);
                listState = holder.listState(composerImpl);
            }
            composerImpl.endReplaceGroup();
            if (listState == null) {
                composerImpl.startReplaceGroup(660682324);
                // This fallback state is created when itemModel is null, has no holder, or the
                // holder returns null.
                listState = ListStates.remember(0, 0, composerImpl, 0, 3);
            } else {
                composerImpl.startReplaceGroup(660680681);
            }
            composerImpl.endReplaceGroup();
            Context context = (Context) composerImpl.consume(CompositionLocals2.LocalContext);
            boolean viewModelChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(viewModel);
            int itemBits = dirty & 0x70;
            boolean itemChanged = viewModelChanged | (itemBits == 32 | composerImpl.changedInstance(itemModel));
            int stateBits = dirty & 0x380;
            boolean invalid = itemChanged | (stateBits == 256 | composerImpl.changedInstance(scrollState)) | composerImpl.changed(listState) | composerImpl.changedInstance(context);
            Object effect = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            int rendererFlag;
            // Both branches set rendererFlag to 1. Only the else branch rebuilds the effect, which
            // captures listState where summaryLine captures a grid state.
            if (!invalid && effect != empty) {
                rendererFlag = 1;
            } else {
                rendererFlag = 1;
                effect = new ItemEffect(viewModel, itemModel, scrollState, listState, context, (byte) 26);
                composerImpl.updateValue(effect);
            }
            Effects.onItemChanged(itemModel, (Callback) effect, composerImpl);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            SpacedArrangement itemSpacing = new SpacedArrangement(14.0F, true, new ArrangementLambda((byte) 12));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            PaddingValues padding = PaddingModifiers.paddingValues(2, 18.0F, 0.0F);
            // This uses the same four-key rebuild test as the grid, so only the scroll state,
            // item, selection and renderer invalidate the row content.
            int contentChanged = (stateBits != 256 && !composerImpl.changedInstance(scrollState) ? 0 : 1) | (itemBits != 32 && !composerImpl.changedInstance(itemModel) ? 0 : 1)
                    | ((0xe000 & dirty) != 16384 && !composerImpl.changedInstance(accessor2) ? 0 : 1) | ((dirty & 0x1c00) != 2048 ? 0 : rendererFlag);
            Object content = composerImpl.nextSlot();
            if (contentChanged != 0 || content == empty) {
                ItemsContent itemsContent = new ItemsContent(scrollState, itemModel, accessor2, contentRenderer, (byte) 0);
                composerImpl.updateValue(itemsContent);
                content = itemsContent;
            }
            LazyRows.render(modifier, listState, padding, itemSpacing, centerVertically, null, false, null, (Callback) content, composerImpl, 221574, 456);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListRestartLambda(viewModel, itemModel, scrollState, contentRenderer, accessor2, changed, (byte) 0));
        }
    }

    /**
     * Picks the item flow for the given item, collects it into a ScrollState2, then renders a grid
     * when z is true and a row otherwise. The flags passed down remap this function's slots to the
     * callees' parameter order.
     */
    public static final void contentList(boolean z, ItemModel itemModel, ContentViewModel viewModel, Function3 contentRenderer, Accessor2 accessor2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-727297098);
        int dirty = changed | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(itemModel) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128) | (composerImpl.changedInstance(contentRenderer) ? 2048 : 1024)
                | (composerImpl.changedInstance(accessor2) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ItemFlow value;
            // A null item shows the view model's root items. An item of type 1 shows the compact
            // items. Any other item gets a paged flow of its own.
            if (itemModel == null) {
                value = (StateItemFlow) viewModel.rootItems.getValue();
            } else {
                viewModel.getClass();
                if (itemModel.getType() == 1) {
                    value = (StateItemFlow) viewModel.compactItems.getValue();
                } else {
                    LinkedHashMap itemsById = viewModel.itemsById;
                    String id = itemModel.id;
                    Object cached = itemsById.get(id);
                    // The flow is built once per item id and stored in itemsById, so
                    // recompositions reuse the same pager instead of starting a new one. Two items
                    // sharing an id share one flow. The cached flow is bound to viewModel.scope.
                    if (cached == null) {
                        PageConfig config = new PageConfig(20, 62);
                        SourceFactoryLambda sourceFactory = new SourceFactoryLambda(viewModel, itemModel, (byte) 20);
                        ItemPager pager = new ItemPager(new SourceLambda(sourceFactory, null, (byte) 5), config, null);
                        cached = FlowCaching.cachedIn(new MappedFlow(pager.flow, viewModel, (byte) 0), viewModel.scope);
                        itemsById.put(id, cached);
                    }
                    value = (ItemFlow) cached;
                }
            }
            CoroutineDispatcherRef dispatcher = DispatcherHolder.DEFAULT;
            // Collection uses an empty coroutine context, and the resulting ScrollState2 is passed
            // to whichever layout is chosen.
            ScrollState2 scrollState = PagingItemsCollector.collect(value, CoroutineContexts.EMPTY, composerImpl, 0);
            if (z) {
                composerImpl.startReplaceGroup(1202581575);
                // dirty >> 6 & 0xe moves viewModel's slot (bits 7–9) into the callee's first slot.
                // itemModel, contentRenderer and accessor2 keep their bits because they sit in the
                // same positions in both signatures. 0x48, 0x200 and 0x8000 set the identity bits
                // for slots 0, 1, 2 and 4.
                summaryLine(viewModel, itemModel, scrollState, contentRenderer, accessor2, composerImpl,
                        0x8000 | (dirty >> 6 & 0xe | 0x48 | dirty & 0x70 | 0x200 | dirty & 0x1c00) | dirty & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1202846408);
                contentRow(viewModel, itemModel, scrollState, contentRenderer, accessor2, composerImpl,
                        dirty >> 6 & 0xe | 0x48 | dirty & 0x70 | 0x200 | dirty & 0x1c00 | 0x8000 | dirty & 0xe000);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentListRestart(z, itemModel, viewModel, contentRenderer, accessor2, changed));
        }
    }

    /**
     * Entry point of the panel. It requires non-null scrollState, panelState, viewModel and
     * contentRenderer, then renders Panels over a full-size version of the modifier. The content
     * is a PanelContent lambda capturing scrollState, viewModel, contentRenderer, accessor2 and z,
     * and seven three-bit slots are compared.
     */
    public static final void contentPanel(boolean z, Modifier modifier, ScrollState2 scrollState, PanelState panelState, ContentViewModel viewModel, Function3 contentRenderer, Accessor2 accessor2, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // argument fails before any composer group is started.
        scrollState.getClass();
        panelState.getClass();
        viewModel.getClass();
        contentRenderer.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-830141850);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(scrollState) : composerImpl.changedInstance(scrollState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(panelState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(contentRenderer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composerImpl.changed(accessor2) : composerImpl.changedInstance(accessor2)) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "same" bits of all seven slots (2, 16, 128, 1024, 8192, 65536
        // and 524288), and 0x92493 adds the force bit to that mask.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The content lambda is obtained through ComposableLambdas.remember with a fixed key.
            // dirty >> 9 & 0xe moves panelState's slot into the first slot of Panels.render.
            Panels.render(panelState, SizeKt.fillMaxSize(modifier, 1.0F), null, null, 0.0F, null, null, false, null, null, null,
                    ComposableLambdas.remember(313487463, new PanelContent((byte) 4, scrollState, viewModel, contentRenderer, accessor2, z), composerImpl), composerImpl, dirty >> 9 & 0xe | 0x6000000,
                    16124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelRestart(z, modifier, scrollState, panelState, viewModel, contentRenderer, accessor2, changed));
        }
    }

    /**
     * Resolves the ComposeNavigator from the registry by its class, wraps it with the key and
     * composable handler, and appends the built handler to actionRegistry.handlers.
     */
    public static final void bind(ActionRegistry actionRegistry, KClassRef key, ComposableLambda handler) {
        Registry registry = actionRegistry.registry;
        // A null registry throws NullPointerException here, before any lookup or registration
        // happens.
        registry.getClass();
        ComposeNavigator navigator = (ComposeNavigator) registry.resolve(KClasses.of(ComposeNavigator.class));
        NavigatorHandler navigatorHandler = new NavigatorHandler(navigator, key, handler);
        actionRegistry.handlers.add(navigatorHandler.build());
    }

    /**
     * Works like bind but resolves a PluginNavigator and also passes the route bundle into the
     * handler before appending the built result to handlers.
     */
    public static final void itemRef(ActionRegistry actionRegistry, KClassRef type, PluginBundle route, ComposableLambda handler) {
        Registry registry = actionRegistry.registry;
        registry.getClass();
        PluginNavigator navigator = (PluginNavigator) registry.resolve(KClasses.of(PluginNavigator.class));
        HandlerBuilder pluginHandler = new PluginHandler(navigator, type, route, handler);
        actionRegistry.handlers.add(pluginHandler.build());
    }

    /**
     * Scans all handlers and requires exactly one whose getType() equals extensionClass. A second
     * match stops the scan at once and reports through SqlUtil.fail with the "multiple" message;
     * no match reports the "no extensions" message. In both failure cases null is returned only if
     * SqlUtil.fail returns normally.
     */
    public static final ExtensionHandler findExtension(Collection collection, KClassKey extensionClass) {
        ExtensionHandler found = null;
        // Every element must be an ExtensionHandler; any other element type makes the loop throw
        // ClassCastException while iterating.
        for (ExtensionHandler extensionHandler : (Collection<ExtensionHandler>) collection) {
            if (Helpers.areEqual(extensionHandler.getType(), extensionClass)) {
                if (found == null) {
                    found = extensionHandler;
                    continue;
                }
                SqlUtil.fail(extensionClass, "Multiple extensions handle the same extension type: ");
                return null;
            }
        }
        if (found != null) {
            return found;
        }
        SqlUtil.fail(extensionClass, "No extensions handle the extension type: ");
        return null;
    }

    public static final void throwSerializerNotFound(String serialName, KClassRef baseClass) {
        // A null baseClass throws NullPointerException before any message is built.
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        if (serialName == null) {
            message = TextJoin.join('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = TextBuilders.start("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            TextAppends.append(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }
}
