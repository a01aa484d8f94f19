/*
 * Compose UI for a selection panel and album tiles. AlbumSelectionPanel stacks a cancel, title and
 * add button bar above a paged photo grid. It owns one remembered list of selected photos and
 * hands lambdas over that list to both children, so the grid and the add action work on the same
 * list. Every composable here follows the same group protocol: start a restart group, work out
 * which arguments changed, then either emit nodes or skip, and finally register a restart block.
 * The file also holds a cached picker-state getter and a helper that drains an observable on the
 * calling thread.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.database.bean.PhotoAlbum;
import com.zalnero.removal.R;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ScaleFactor;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AlbumComposablesKt {
    public static final float ItemSize = 64.0f;

    /**
     * Column panel whose only state is a remembered SnapshotStateList. The list feeds a derived
     * shouldShowActions flag for the button bar and two lambdas handed to the grid. The third
     * argument is wrapped together with the list to become the bar's add action, and
     * onExpandToggle becomes the bar's cancel action.
     */
    public static final void AlbumSelectionPanel(final Function1 onPhotoClick, final Function0 onExpandToggle, final Function1 onCancelClick, Composer composer, final int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1402479890);
        // For each argument the code stores 4 if its instance changed and 2 if not, in three
        // separate slots (2/4, 16/32 and 128/256). These bits are ORed with the caller's flags.
        int dirty = ($composer.changedInstance(onPhotoClick) ? 4 : 2) | changed | ($composer.changedInstance(onExpandToggle) ? 32 : 16) | ($composer.changedInstance(onCancelClick) ? 256 : 128);
        // dirty & 147 equals 146 only when all three arguments report unchanged (2 | 16 | 128) and
        // bit 1 is clear. In that case the body is skipped and the previous output is kept.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Remembered slots are read in a fixed order, so the sequence of rememberedValue calls
            // below must stay the same on every composition. A slot holding the Empty marker is
            // filled once, on first composition.
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = new SnapshotStateList<>();
                $composer.updateRememberedValue(value$iv);
            }
            SnapshotStateList selectedPhotos = (SnapshotStateList) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                // derivedStateOf recomputes the flag only when the list it reads changes. Readers
                // are invalidated only when the derived value itself changes.
                value$iv2 = SnapshotStateFactory.derivedStateOf(new ListSupplier(selectedPhotos, (byte) 0));
                $composer.updateRememberedValue(value$iv2);
            }
            AnimatedValue2 shouldShowActions$delegate = (AnimatedValue2) value$iv2;
            // Full width, height wrapping the content, top corners rounded by 12, and a white
            // background at alpha 230 of 255.
            Modifier modifier = BackgroundModifier.background(ClipModifiers.clip(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)), ShapeKt.roundedCorners(12.0f, 12.0f, 0.0f, 0.0f)), ColorUtils2.color(255, 255, 255, 230), HashUtils.shape);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.betweenSpec, Alignment.Companion.getStart(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            // Starts the layout node: it is created on first insertion and reused afterwards.
            // Measure policy, composition locals, key hash and modifier must be set before any
            // children are emitted, and endNode below closes the node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(UiNodeConstructors.constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updater.applyPending($composer);
            Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Reading the derived state here subscribes this group, so a change in the flag
            // restarts the panel.
            boolean shouldShowActions = (Boolean) shouldShowActions$delegate.getValue();
            // True only when the caller marked onCancelClick as different, which forces the add
            // action to be rebuilt.
            boolean addChanged = (dirty & 896) == 256;
            Object value$iv3 = $composer.rememberedValue();
            if (addChanged || value$iv3 == empty) {
                // The add action captures the same list instance that the grid lambdas use.
                value$iv3 = new PagerStateUpdateTask(selectedPhotos, onCancelClick, (byte) 4);
                $composer.updateRememberedValue(value$iv3);
            }
            // dirty & 112 keeps only onExpandToggle's bits, which sit in the same position as
            // AlbumActionButtons' second parameter. The flag and the add action therefore get
            // checked again inside that composable.
            AlbumActionButtons(shouldShowActions, onExpandToggle, (Function0) value$iv3, $composer, dirty & 112);
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                // Both grid lambdas capture only the remembered list, whose identity never
                // changes, so each is created once and has no keys.
                value$iv4 = new SelectionLambda(selectedPhotos, (byte) 0);
                $composer.updateRememberedValue(value$iv4);
            }
            Function1 photo = (Function1) value$iv4;
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == empty) {
                value$iv5 = new SelectionLambda(selectedPhotos, (byte) 1);
                $composer.updateRememberedValue(value$iv5);
            }
            // dirty & 14 passes onPhotoClick's state into ProgressCard's first slot. 432 sets bits
            // 16, 32, 128 and 256, so ProgressCard's (changed & 48) and (changed & 384) tests are
            // non-zero. As a result it skips its own change checks for the two remembered lambdas.
            ProgressCard(onPhotoClick, photo, (Function1) value$iv5, $composer, dirty & 14 | 432);
            $composer.endNode();
        } else {
            // Nothing relevant changed, so the children emitted earlier stay in place.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that could invalidate it.
        // Otherwise the block keeps the original arguments and caller flags for a later restart.
        EventDispatcher3 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListUpdateLambda(onPhotoClick, onExpandToggle, onCancelClick, changed);
        }
    }

    /**
     * One album tile: a column holding a clickable square cover box, a title and a photo count. It
     * launches an effect keyed on the album name, plus a second effect only while the stored photo
     * count is -1. The selected state adds a border and picks the check icon. A non-selectable
     * album passes 0.5 instead of 1.0 to scaled and disables the click handler.
     */
    public static final void AlbumItem(final AlbumItemState album, final Function1 onAlbumClick, final Function1 onAlbumLongClick, Composer composer, final int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(70866260);
        int dirty = changed | ($composer.changedInstance(album) ? 4 : 2) | ($composer.changedInstance(onAlbumClick) ? 32 : 16) | ($composer.changedInstance(onAlbumLongClick) ? 256 : 128);
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier modifier$iv = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(base, 10.0f, 5.0f), 1.0f);
            boolean selectable = album.selectable;
            PhotoAlbum albumData = album.albumData;
            Modifier columnModifier = selectable ? TutorialScreenKt.scaled(modifier$iv, 1.0f) : TutorialScreenKt.scaled(modifier$iv, 0.5f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.betweenSpec, Alignment.Companion.getStart(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory constructor = UiNodeConstructors.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set($composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set($composer, setKeyHash, keyHashValue);
            Updater.applyPending($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set($composer, setModifier, materialized);
            String albumName = albumData.getAlbumName();
            // The effect lambda is rebuilt when the album instance changes. The effect itself
            // restarts when albumName, its key, changes.
            boolean albumChanged = $composer.changedInstance(album);
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (albumChanged || value$iv == empty) {
                value$iv = new ModeCoroutine(album, null, (byte) 1);
                $composer.updateRememberedValue(value$iv);
            }
            Effects.launchedEffect($composer, (Function2) value$iv, albumName);
            AnimatedValue2 cover = album.cover;
            AnimatedValue2 selected = album.selected;
            // Square cover: full width, aspect ratio 1, corners rounded by 2.
            Modifier clipped = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 1.0f), ShapeKt.roundedCorner(2.0f));
            long white = PackedColor.White;
            OutlineShape rectangle = HashUtils.shape;
            Modifier background = BackgroundModifier.background(clipped, white, rectangle);
            boolean clickEnabled = album.selectable;
            // The click handler is rebuilt when either callback, the selected state object or the
            // album changes. Bits 896 and 112 carry the caller's flags for the long-click and
            // click callbacks.
            boolean invalid$iv = (dirty & 896) == 256 | $composer.changed(selected) | $composer.changedInstance(album) | (dirty & 112) == 32;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                CapturedInvoker invoker = new CapturedInvoker(onAlbumLongClick, album, onAlbumClick, selected, (byte) 1);
                $composer.updateRememberedValue(invoker);
                value$iv2 = invoker;
            }
            // Clicks are enabled only when the album is selectable.
            Modifier clickable = PurchaseComponentsKt.applySemanticsModifier(background, clickEnabled, null, null, null, (Function0) value$iv2, 14);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, clickable);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, boxPolicy);
            Updater.set($composer, setLocals, boxLocalMap);
            // The cover box uses the same node setup as the outer column, with the same
            // constructor and setters.
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer);
            Updater.set($composer, setModifier, boxMaterialized);
            File coverFile = (File) cover.getValue();
            // Replace groups with distinct keys give each branch its own slot-table group, so
            // switching between selected and unselected replaces that content. The empty else
            // groups keep both paths balanced.
            $composer.startReplaceGroup(-1951751097);
            Modifier imageModifier = SizeKt.fillMaxSize(base, 1.0f);
            if ((Boolean) selected.getValue()) {
                $composer.startReplaceGroup(-341590572);
                // A selected cover gets a 3.5 border in select_color. An unselected cover keeps
                // the plain fill-size modifier.
                imageModifier = BorderOptions.border(imageModifier, 3.5f, new CanvasTarget(ColorResources.colorResource($composer, R.color.select_color)), rectangle);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-341266591);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            // The cover file is drawn cropped to fill the box. Reading cover.getValue above
            // subscribes the tile, so a new file recomposes it.
            ComposeViewUtils.drawLabeledContent(coverFile, "", imageModifier, null, ScaleFactor.crop, 0.0f, null, $composer, 1572912, 0, 1976);
            if (album.selectable) {
                $composer.startReplaceGroup(-374184822);
                // The check icon is size 20 with 5 padding and appears only for selectable albums.
                // Its drawable follows the selected state.
                IconImage.image(HairComposables.painterResource(((Boolean) selected.getValue()).booleanValue() ? R.drawable.icon_album_checked : R.drawable.icon_album_unchecked, $composer), "", PaddingModifiers.padding(SizeModifiers.size(base, 20.0f), 0.0f, 5.0f, 5.0f, 0.0f, 9), null, null, 0.0f, null, $composer, 432, 120);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-373815798);
                $composer.endReplaceGroup();
            }
            // Closes the cover box. The title and count below go into the outer column.
            $composer.endNode();
            String title;
            // The all-images entry shows a string resource instead of the stored album name.
            if (album.allImages) {
                title = ComposeStrings.groupedString($composer, -621796566, R.string.album_all_images, $composer, false);
            } else {
                $composer.startReplaceGroup(-621722166);
                $composer.endReplaceGroup();
                title = albumData.getAlbumName();
            }
            long titleColor = ColorUtils2.color(15, 23, 42, 204);
            long titleSize = ComposeUtils8.packInt(14);
            FontFamily weight = FontFamily.standard;
            TextComposables.text(title, PaddingModifiers.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), titleColor, null, titleSize, weight, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 1597872, 24960, 241576);
            // A stored count of -1 is the only case that launches the count-loading effect, keyed
            // on the album name. Any other value skips it through an empty group.
            if (albumData.getPhotosCount() == -1) {
                $composer.startReplaceGroup(67622401);
                String countKey = albumData.getAlbumName();
                boolean countChanged = $composer.changedInstance(album);
                Object value$iv3 = $composer.rememberedValue();
                if (countChanged || value$iv3 == empty) {
                    value$iv3 = new ModeCoroutine(album, null, (byte) 0);
                    $composer.updateRememberedValue(value$iv3);
                }
                Effects.launchedEffect($composer, (Function2) value$iv3, countKey);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(67896286);
                $composer.endReplaceGroup();
            }
            // A count of -1 produces an empty text. A count of 0 shows "0".
            AnimatedValue2 photoCount = album.photoCount;
            // A negative count means it is not known yet
            String countText = ((Number) photoCount.getValue()).intValue() < 0 ? "" : String.valueOf(((Number) photoCount.getValue()).intValue());
            long countColor = ColorUtils2.color(15, 23, 42, 127);
            long countSize = ComposeUtils8.packInt(12);
            TextComposables.text(countText, PaddingModifiers.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), countColor, null, countSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597872, 0, 262056);
            // Closes the outer column started at the top of the tile.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListUpdateLambda(album, onAlbumClick, onAlbumLongClick, changed, (byte) 0);
        }
    }

    /**
     * Lazy vertical grid, configured with GridBase(100), fed by a paging flow from the photo
     * repository. The flow is collected into LazyPagingItems through a PipelineCoroutine that
     * holds onPhotoSelected. The grid content lambda is rebuilt when the items or either selection
     * callback changes.
     */
    public static final void ProgressCard(final Function1 onPhotoSelected, final Function1 onSelectionChanged, final Function1 onClearSelected, Composer composer, final int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(438168730);
        int dirty;
        // A slot the caller already marked (non-zero bits under 6, 48 or 384) is taken as given.
        // Only unmarked slots are compared here.
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(onPhotoSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(onSelectionChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.changedInstance(onClearSelected) ? 256 : 128;
        }
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                // The paging flow is requested once and kept in the slot, so recompositions reuse
                // it.
                value$iv = CloudPhotoRepository.instance.photos().pagedFlow();
                $composer.updateRememberedValue(value$iv);
            }
            Flow pagingFlow = (Flow) value$iv;
            PipelineCoroutine block$iv = new PipelineCoroutine(pagingFlow, null, onPhotoSelected, (byte) 0);
            LazyPagingItems pagingItems = GraphicsUtilsKt.rememberWithTwoKeys(EmptyList3.INSTANCE, pagingFlow, DefaultCoroutineContext.INSTANCE, block$iv, $composer, 6);
            GridBase fixed = new GridBase(100.0f);
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 5.0f);
            boolean invalid$iv = $composer.changed(pagingItems) | (dirty & 112) == 32 | (dirty & 896) == 256;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                // The content lambda captures the paging items and both callbacks, so the grid
                // always uses the latest ones.
                value$iv2 = new SwitchFunction3(pagingItems, onSelectionChanged, onClearSelected, (byte) 3);
                $composer.updateRememberedValue(value$iv2);
            }
            ViewNameResolver.lazyVerticalGrid(fixed, modifier, null, null, null, null, null, false, null, (Function1) value$iv2, $composer, 48, 0, 1020);
        } else {
            $composer.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaseDispatchLambda(onPhotoSelected, onSelectionChanged, onClearSelected, changed, (byte) 1);
        }
    }

    // AlbumTabs (BodyBeautifyFragment2's face-adjustment tabs) is BodyBeautifyFragment2.AlbumTabs.

    public static final void AlbumActionButtons(final boolean shouldShowActions, final Function0 onCancelClick, final Function0 onAddClick, Composer composer, final int changed) {
        // Row of three texts: cancel, a title that takes the remaining width, and add. Each
        // clickable text wraps its callback in a remembered action that is rebuilt only when that
        // callback changes. The add text is dimmed and click-enabled according to
        // shouldShowActions.
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1358679354);
        int i;
        // The boolean flag is compared by value with changed(boolean), not by instance.
        if ((changed & 6) == 0) {
            i = ($composer.changed(shouldShowActions) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= $composer.changedInstance(onCancelClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= $composer.changedInstance(onAddClick) ? 256 : 128;
        }
        if ($composer.shouldExecute((i & 147) != 146, i & 1)) {
            Modifier base = Modifier.Companion;
            // Full width, 50 high, with 10 horizontal padding.
            Modifier modifier$iv = PaddingModifiers.paddingSymmetric(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 50.0f), 10.0f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Alignment.centerSpec, verticalAlignment, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier$iv);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(UiNodeConstructors.constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updater.applyPending($composer);
            Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String cancelText = StringResources_androidKt.stringResource(R.string.dialog_cancel, $composer, 0);
            long cancelColor = ColorResources.colorResource($composer, R.color.select_color);
            long cancelSize = ComposeUtils8.packInt(16);
            FontFamily weight = FontFamily.standard;
            Modifier cancelModifier = SizeModifiers.wrapContentHeight(SizeModifiers.wrapContentWidth(base, null, 3));
            boolean cancelChanged = (i & 112) == 32;
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when the caller marked onCancelClick as different, that is, when its
            // bits under 112 equal 32.
            if (cancelChanged || value$iv == empty) {
                value$iv = new DeferredAction3(onCancelClick, (byte) 8);
                $composer.updateRememberedValue(value$iv);
            }
            TextComposables.text(cancelText, PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(cancelModifier, false, null, null, null, (Function0) value$iv, 15), 5.0f), cancelColor, null, cancelSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262056);
            String titleText = StringResources_androidKt.stringResource(R.string.album_add_to_album, $composer, 0);
            long titleColor = ColorUtils2.color(15, 23, 42, 204);
            long titleSize = ComposeUtils8.packInt(16);
            // LayoutWeightElement(1, true) gives the title the width left over between the two
            // buttons.
            TextComposables.text(titleText, PaddingModifiers.padding(new LayoutWeightElement(1.0f, true), 5.0f), titleColor, null, titleSize, weight, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 261032);
            String addText = StringResources_androidKt.stringResource(R.string.album_add, $composer, 0);
            long addColor = ColorResources.colorResource($composer, R.color.select_color);
            long addSize = ComposeUtils8.packInt(16);
            // The add button is dimmed and disabled while nothing is selected
            Modifier addModifier = TutorialScreenKt.scaled(SizeModifiers.wrapContentHeight(SizeModifiers.wrapContentWidth(base, null, 3)), shouldShowActions ? 1.0f : 0.5f);
            boolean addChanged = (i & 896) == 256;
            Object value$iv2 = $composer.rememberedValue();
            if (addChanged || value$iv2 == empty) {
                value$iv2 = new DeferredAction3(onAddClick, (byte) 9);
                $composer.updateRememberedValue(value$iv2);
            }
            // The same flag that dims the add text also enables its click.
            TextComposables.text(addText, PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(addModifier, shouldShowActions, null, null, null, (Function0) value$iv2, 14), 5.0f), addColor, null, addSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262056);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        EventDispatcher3 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonsLambda(onCancelClick, onAddClick, shouldShowActions, changed, (byte) 0);
        }
    }

    /**
     * Builds the picker state from six theme token colours on the first call and stores it on the
     * receiver. Later calls return that stored object without reading the tokens again.
     */
    public static PickerState getPickerState(ColorPicker receiver) {
        PickerState originalValue = receiver.cachedPickerState;
        if (originalValue == null) {
            PickerState pickerState = new PickerState(ColorTokens.tokenColor(receiver, ComposeRenderers.surfaceColor), ColorTokens.tokenColor(receiver, ComposeRenderers.surfaceContainerColor), ColorTokens.tokenColor(receiver, ComposeRenderers.onSurfaceColor), ColorTokens.tokenColor(receiver, ComposeRenderers.contentColor), ColorTokens.tokenColor(receiver, ComposeRenderers.secondaryContentColor), ColorTokens.tokenColor(receiver, ComposeRenderers.onSurfaceVariantColor));
            receiver.cachedPickerState = pickerState;
            return pickerState;
        }
        return originalValue;
    }

    /**
     * All three callbacks are checked before subscribing, so a null one throws
     * NullPointerException naming it, and the source is never subscribed. After that the calling
     * thread blocks in blockingSubscribe.
     */
    public static void subscribeWithCallbacks(Observable2 source, ValueConsumer onNext, ValueConsumer onError, ActionRunnable onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribe(source, new CallbackObserver(onNext, onError, onComplete));
    }

    /**
     * Runs an observable on the calling thread. The source pushes notifications into an unbounded
     * queue through queueObserver, and the loop takes them one at a time and passes them to
     * observer.
     */
    public static void blockingSubscribe(Observable2 receiver, Observer observer) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
        BlockingQueueObserver queueObserver = new BlockingQueueObserver(queue, (byte) 0);
        // observer receives queueObserver before the source is subscribed, so it can dispose the
        // subscription before the first notification arrives.
        observer.onSubscribe(queueObserver);
        receiver.subscribe(queueObserver);
        // Drain notifications until disposed or a terminal one is delivered
        Object o;
        // The loop ends on the TERMINATED marker, or when DoneMarker.accept returns true for the
        // item it just delivered.
        do {
            Object current = queueObserver.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current == disposed) {
                return;
            }
            // poll comes first so that queued items are handled without blocking. take waits only
            // when the queue is empty.
            o = queue.poll();
            if (o == null) {
                try {
                    o = queue.take();
                } catch (InterruptedException ie) {
                    queueObserver.dispose();
                    observer.onError(ie);
                    return;
                }
            }
            // Disposal can happen while take was waiting, so the check is repeated before anything
            // is delivered.
            if (queueObserver.get() == disposed) {
                return;
            }
        } while (o != BlockingQueueObserver.TERMINATED && !DoneMarker.accept(observer, o));
    }
}
