/*
 * Packs several callbacks into one class: the kind byte picks which behaviour invoke runs, and
 * first and second hold the values that behaviour reads. Seven kinds are composable item bodies
 * that take a scope, an index or media item, a Composer and change flags. Each of them compares
 * its item argument through the composer, skips when nothing changed, and otherwise emits a
 * carousel item, a menu or guide page, an album cell, a header or search page, a search result
 * cell, a media cell or a style item. Kind 1 is not composable: it routes a typed float update
 * into a panel, a float state and a progress holder. Each branch casts first and second to the
 * types it expects, so the kind must match what the constructor was given.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;

import com.ralbenex.album.datasource.bean.MediaFile;

import java.util.List;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeContent implements ActionHandler2 {
    /**
     * Captured values whose types depend on kind; a branch casts them on each call, so a
     * mismatched pair throws ClassCastException the first time that branch runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 6 have their own case in invoke; any other value runs the style-item branch.
     */
    public final byte kind;

    public ComposeContent(Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                // The scope is only null-checked through getClass below; this branch never reads
                // it.
                ContentScope thisContent = (ContentScope) p1;
                // Despite its name, this is the carousel page index used to pick an item.
                int padding = (int) p2;
                Composer composer = (Composer) p3;
                int param3 = (int) p4;
                Painter painter = (Painter) this.first;
                // The item list is read from this state on every run, so page indexes wrap with
                // the current list: with three items, page 7 shows item 7 % 3 = 1. The list must
                // hold at least one item, since a size of zero makes the modulo throw
                // ArithmeticException.
                StateValue holder = (MutableState) this.second;
                thisContent.getClass();
                // Mask 48 holds the change state of the second argument; when the caller left it
                // unknown (0), the composer compares the index with the value it saw last and
                // records 32 for changed or 16 for unchanged.
                if ((param3 & 48) == 0) {
                    param3 |= ((ComposerImpl) composer).changed(padding) ? 32 : 16;
                }
                // The body runs unless the flags masked by 145 are exactly 144 (bits 16 and 128
                // set, bit 1 clear); the low bit is passed along too. A skipped body jumps to the
                // end of its group so the composer's slots stay aligned.
                if (((ComposerImpl) composer).shouldExecute((param3 & 145) != 144, param3 & 1)) {
                    // pages wrap around the item list
                    CarouselViews.carouselItem((CarouselItem) ((List) holder.getValue()).get(padding % ((List) holder.getValue()).size()), painter, (ComposerImpl) composer, Painter.$stable << 3 | 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FieldPanel panel = (FieldPanel) this.first;
                FloatHolderState state = (FloatHolderState) this.second;
                // Kind 1 is a plain callback: type says which of three values moved, and the value
                // arrives as a float.
                ProgressHolder holder = (ProgressHolder) p1;
                int type = (int) p2;
                float value = (float) p3;
                ((Boolean) p4).getClass();
                holder.getClass();
                // Only types 0 and 2 touch the panel, and both then notify the state; type 1
                // leaves the panel alone and only updates the holder below.
                switch (type) {
                    case 0: {
                        // The panel receives the state's converted value, not the raw float.
                        panel.apply(state.convert(value));
                        state.notifyChanged();
                        break;
                    }
                    case 2: {
                        // Comparing first means a repeated level, such as 0.5 reported twice,
                        // causes no second refresh, while notifyChanged still runs each time.
                        if (panel.level != value) {
                            panel.level = value;
                            panel.refresh();
                        }
                        state.notifyChanged();
                        break;
                    }
                }
                // Each known type mirrors the raw value into its own holder float, so for type 0
                // the holder keeps the unconverted value even though the panel got the converted
                // one. A type other than 0, 1 or 2 changes nothing here.
                switch (type) {
                    case 0: {
                        holder.firstValue.setFloatValue(value);
                        break;
                    }
                    case 1: {
                        holder.secondValue.setFloatValue(value);
                        break;
                    }
                    case 2: {
                        holder.thirdValue.setFloatValue(value);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 2 shows one of two pages: index 0 the blur guide content, any other index the
            // menu content.
            case 2: {
                Function1 lambda2 = (Function1) this.first;
                Function1 lambda1 = (Function1) this.second;
                ContentScope thisContent = (ContentScope) p1;
                int flags = (int) p2;
                Composer composer = (Composer) p3;
                int changed = (int) p4;
                thisContent.getClass();
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(flags) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changed & 145) != 144, changed & 1)) {
                    // The two branches use different replace-group keys, so each page keeps its
                    // own remembered callbacks and switching index does not hand one page the
                    // other's wrappers.
                    if (flags == 0) {
                        ((ComposerImpl) composer).startReplaceGroup(896522578);
                        // Each callback is remembered and rebuilt only when the composer reports
                        // the captured function changed, so recompositions pass the same wrapper
                        // instances to the child.
                        boolean tracker1 = ((ComposerImpl) composer).changed(lambda2);
                        Object tracker2 = ((ComposerImpl) composer).rememberedValue();
                        // The Empty sentinel marks that nothing was remembered yet, which is the
                        // case on first composition.
                        if (tracker1 || tracker2 == Composer.Companion.getEmpty()) {
                            // The byte tags which behaviour the wrapper runs; this branch uses
                            // tags 24 and 11, the menu branch 25 and 12, over the same two
                            // functions.
                            tracker2 = new SettingToggleTask(lambda2, (byte) 24);
                            ((ComposerImpl) composer).updateRememberedValue(tracker2);
                        }
                        Function0 factory = (Function0) tracker2;
                        tracker1 = ((ComposerImpl) composer).changed(lambda1);
                        tracker2 = ((ComposerImpl) composer).rememberedValue();
                        if (tracker1 || tracker2 == Composer.Companion.getEmpty()) {
                            tracker2 = new TypedFunctionWrapper(lambda1, (byte) 11);
                            ((ComposerImpl) composer).updateRememberedValue(tracker2);
                        }
                        BlurGuideScreens.blurGuideContent(0, (ComposerImpl) composer, factory, (Function1) tracker2);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(896778700);
                        boolean tracker3 = ((ComposerImpl) composer).changed(lambda2);
                        Object tracker4 = ((ComposerImpl) composer).rememberedValue();
                        if (tracker3 || tracker4 == Composer.Companion.getEmpty()) {
                            tracker4 = new SettingToggleTask(lambda2, (byte) 25);
                            ((ComposerImpl) composer).updateRememberedValue(tracker4);
                        }
                        Function0 factory = (Function0) tracker4;
                        tracker3 = ((ComposerImpl) composer).changed(lambda1);
                        tracker4 = ((ComposerImpl) composer).rememberedValue();
                        if (tracker3 || tracker4 == Composer.Companion.getEmpty()) {
                            tracker4 = new TypedFunctionWrapper(lambda1, (byte) 12);
                            ((ComposerImpl) composer).updateRememberedValue(tracker4);
                        }
                        MenuScreens.menuContent(0, (ComposerImpl) composer, factory, (Function1) tracker4);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 renders one square album cell for a media file: a clickable box holding the
            // image, an overlay with a text label shown while a derived flag is true, and an
            // effect that runs while the label is non-empty.
            case 3: {
                AlbumSelectionOptions options = (AlbumSelectionOptions) this.first;
                SelectionTracker tracker = (SelectionTracker) this.second;
                ScrollState2 state = (ScrollState2) p1;
                MediaFile file = (MediaFile) p2;
                Composer composer = (Composer) p3;
                // Despite its name, this holds the change flags for the call.
                int tracker2 = (int) p4;
                state.getClass();
                // When the file's change state is unknown, bit 64 picks the comparison: clear
                // means changed (equality), set means changedInstance (identity).
                if ((tracker2 & 48) == 0) {
                    tracker2 |= ((tracker2 & 64) == 0 ? ((ComposerImpl) composer).changed(file) : ((ComposerImpl) composer).changedInstance(file)) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((tracker2 & 145) != 144, tracker2 & 1)) {
                    // Three states are remembered once for this cell with no keys, so they are not
                    // rebuilt when the file changes: an int counter starting at Integer.MIN_VALUE,
                    // a label string starting empty, and a float starting at 0.
                    Object finalState = ((ComposerImpl) composer).rememberedValue();
                    if (finalState == Composer.Companion.getEmpty()) {
                        finalState = SnapshotIntStateKt.mutableIntStateOf(0x80000000);
                        ((ComposerImpl) composer).updateRememberedValue(finalState);
                    }
                    IntStateHolder counter = (MutableIntState) finalState;
                    Object cached1 = ((ComposerImpl) composer).rememberedValue();
                    if (cached1 == Composer.Companion.getEmpty()) {
                        cached1 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        ((ComposerImpl) composer).updateRememberedValue(cached1);
                    }
                    StateValue state3 = (MutableState) cached1;
                    Object holder = ((ComposerImpl) composer).rememberedValue();
                    if (holder == Composer.Companion.getEmpty()) {
                        holder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                        ((ComposerImpl) composer).updateRememberedValue(holder);
                    }
                    MutableFloatHolder alpha = (MutableFloatHolder) holder;
                    // The cell fills the available width and aspect ratio 1 keeps it square, then
                    // symmetric padding of 2.5 and 6 is added.
                    Modifier modifier3 = PaddingModifiers.paddingSymmetric(Objects2.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f), 2.5f, 6.0f);
                    // The click handler is rebuilt when the file changed (32 in mask 112, or an
                    // instance change while bit 64 marks it unstable), or when options or tracker
                    // changed; otherwise the remembered handler is reused.
                    boolean inputsChanged = ((tracker2 & 112) == 32 || (tracker2 & 64) != 0 && ((ComposerImpl) composer).changedInstance(file)) | ((ComposerImpl) composer).changedInstance(options) | ((ComposerImpl) composer).changed(tracker);
                    cached1 = ((ComposerImpl) composer).rememberedValue();
                    if (inputsChanged || cached1 == Composer.Companion.getEmpty()) {
                        // The handler is given the label state and counter, the same objects the
                        // overlay text and the effect further down read.
                        cached1 = new ActionCoroutine(file, options, tracker, state3, counter, (byte) 8);
                        ((ComposerImpl) composer).updateRememberedValue(cached1);
                    }
                    Modifier modifier4 = PurchaseComponentsKt.clickable(modifier3, false, null, null, null, (Function0) cached1, 15);
                    // Outer box: content aligned top-start, and false leaves minimum constraints
                    // unpropagated to children.
                    MeasurePolicy boxFactory = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composer's long compound key hash is folded to an int before it is
                    // stored on the node.
                    Integer identity = Long.hashCode(((ComposerImpl) composer).getCompoundKeyHash());
                    PersistentHashMap stateMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, modifier4);
                    LayoutNode.COMPANION.getClass();
                    ((ComposerImpl) composer).startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused, so the setters below update it instead of building
                    // another.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // Measure policy, composition locals and key hash are set before reconcile,
                    // and the modifier is applied last.
                    ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxFactory);
                    ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), stateMap);
                    ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), identity);
                    ComposeSlot.reconcile((ComposerImpl) composer);
                    ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                    // The image gets the file's source and display name, or null for both when
                    // file is null; it fills the box, is clipped to a rounded corner of 2 and
                    // cropped to fill.
                    ComposeViewUtils.asyncImage(file != null ? file.getSource() : null, file != null ? file.getDisplayName() : null, BackgroundModifiers.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ShapeKt.roundedCorner(2.0f)), null, ContentScales.CROP, 0.0f, null, (ComposerImpl) composer, 0x180000, 0, 0x7b8);
                    cached1 = ((ComposerImpl) composer).rememberedValue();
                    // derivedStateOf caches the boolean and recomputes it only when a snapshot
                    // state read by its reader changes; the structural policy means readers see a
                    // change only when the boolean flips. It is remembered once, with no keys.
                    if (cached1 == Composer.Companion.getEmpty()) {
                        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                        FloatStateReader reader = new FloatStateReader(alpha, (byte) 12);
                        SnapshotPolicy defaultPolicy = SnapshotStateFactory.DEFAULT;
                        DerivedState derived = (DerivedState) SnapshotStateKt.derivedStateOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) reader);
                        ((ComposerImpl) composer).updateRememberedValue(derived);
                        cached1 = derived;
                    }
                    // Reading the derived value here subscribes this scope, so recomposition
                    // follows when the boolean flips.
                    boolean booleanValue = (Boolean) ((StateValue) cached1).getValue();
                    // When true, an overlay box fills the cell with a FloatStateUpdater on the
                    // same float as its positioning callback, a border of 2 in the options' border
                    // colour and a black rgba(0, 0, 0, 80) background with matching corners, and
                    // centers the label in white, 30 sp, bold. When false, an empty replace group
                    // keeps the group structure in step.
                    if (booleanValue) {
                        ((ComposerImpl) composer).startReplaceGroup(1496308389);
                        Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Object updater = ((ComposerImpl) composer).rememberedValue();
                        if (updater == Composer.Companion.getEmpty()) {
                            // The positioning callback is remembered once because it captures only
                            // the float state, whose identity does not change here.
                            updater = new FloatStateUpdater(alpha, (byte) 1);
                            ((ComposerImpl) composer).updateRememberedValue(updater);
                        }
                        Modifier modifier5 = BackgroundModifier2.background(BorderOptions.border(ModifierKt.onPositioned(fullSize, (Function1) updater), 2.0f, options.borderColor, ColorPair.DEFAULT), ColorUtils2.rgba(0, 0, 0, 80), ShapeKt.roundedCorner(2.0f));
                        MeasurePolicy rootBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int identity2 = Long.hashCode(((ComposerImpl) composer).getCompoundKeyHash());
                        PersistentHashMap stateMap2 = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                        Modifier composedModifier2 = ComposedModifierKt.materializeModifier((ComposerImpl) composer, modifier5);
                        ((ComposerImpl) composer).startReusableNode();
                        if (((ComposerImpl) composer).getInserting()) {
                            ((ComposerImpl) composer).createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            ((ComposerImpl) composer).useNode();
                        }
                        ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rootBox);
                        ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), stateMap2);
                        // The key hash goes through StringUtil.setKeyHash for this node instead of
                        // ComposeSlot.set; the modifier is still set afterwards.
                        StringUtil.setKeyHash(identity2, (ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (ComposerImpl) composer);
                        ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), composedModifier2);
                        TextComposables.text((String) state3.getValue(), Modifier.Companion, PackedColor.White, null, ComposeUtils8.sp(30), FontFamily.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) composer, 1597872, 0, 262056);
                        ((ComposerImpl) composer).endNode();
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1497046437);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    ((ComposerImpl) composer).endNode();
                    // The outer node is closed before this point, so the effect is not placed
                    // inside the box. The effect exists only while the label is non-empty and
                    // receives the counter and label as its keys, with a coroutine body over the
                    // float.
                    if (((String) state3.getValue()).length() > 0) {
                        ((ComposerImpl) composer).startReplaceGroup(-1216765520);
                        Integer intVal = counter.getIntValue();
                        String value3 = (String) state3.getValue();
                        cached1 = ((ComposerImpl) composer).rememberedValue();
                        if (cached1 == Composer.Companion.getEmpty()) {
                            // The coroutine body is remembered once; it captures only the float
                            // state.
                            cached1 = new TaskCoroutine(alpha, null, (byte) 20);
                            ((ComposerImpl) composer).updateRememberedValue(cached1);
                        }
                        ComposeRuntimeHelper.launchedEffect(intVal, value3, (Function2) cached1, (ComposerImpl) composer);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(-1216186037);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 is a two-page body: index 0 shows the header, 1 the search page, and any
            // other index an empty group.
            case 4: {
                SearchScaffoldState state = (SearchScaffoldState) this.first;
                Activity activity = (Activity) this.second;
                PageScope navDest = (PageScope) p1;
                int destId = (int) p2;
                Composer composer = (Composer) p3;
                // Despite its name, this holds the change flags, not a page number.
                int page = (int) p4;
                navDest.getClass();
                if ((page & 48) == 0) {
                    page |= ((ComposerImpl) composer).changed(destId) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((page & 145) != 144, page & 1)) {
                    if (destId == 0) {
                        ((ComposerImpl) composer).startReplaceGroup(-1613951418);
                        // Header info is read from the scaffold state each time this branch runs.
                        HeaderInfo headerInfo = state.content.header();
                        Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 18.0f);
                        // The header's click handler captures the scaffold state and the activity,
                        // so it is rebuilt when either of them changes.
                        boolean changed = ((ComposerImpl) composer).changed(state) | ((ComposerImpl) composer).changedInstance(activity);
                        Object onClick = ((ComposerImpl) composer).rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActivityAction(state, activity, (byte) 29);
                            ((ComposerImpl) composer).updateRememberedValue(onClick);
                        }
                        ScaffoldHeader.header(modifier, headerInfo, (Function1) onClick, (ComposerImpl) composer, 6);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else if (destId == 1) {
                        ((ComposerImpl) composer).startReplaceGroup(-1613609798);
                        SearchScaffoldContent.searchPage(state, (ComposerImpl) composer, 6);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(-1613373733);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 draws one square cell from a paged source: a placeholder while the item at
            // position is null, otherwise the result item with itemDeletetr.
            case 5: {
                PagedItems adapter = (PagedItems) this.first;
                BackgroundItemHandler itemDeletetr = (BackgroundItemHandler) this.second;
                ScrollState2 state = (ScrollState2) p1;
                int position = (int) p2;
                Composer composer = (Composer) p3;
                int changed = (int) p4;
                state.getClass();
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changed & 145) != 144, changed & 1)) {
                    // The item is fetched on every run of the body, so the same position switches
                    // from placeholder to result once the source returns a non-null item and the
                    // cell recomposes.
                    Object item = adapter.get(position);
                    if (item == null) {
                        ((ComposerImpl) composer).startReplaceGroup(1801806036);
                        SearchScaffoldContent.placeholderItem(Objects2.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f), (ComposerImpl) composer, 6);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1802010233);
                        SearchScaffoldContent.resultItem(Objects2.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f), item, itemDeletetr, (ComposerImpl) composer, 6);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 draws a media cell: emptyItem when file is null, mediaItem otherwise.
            case 6: {
                AlbumSelectionOptions options = (AlbumSelectionOptions) this.first;
                Function1 lambda = (Function1) this.second;
                ScrollState2 state = (ScrollState2) p1;
                MediaFile file = (MediaFile) p2;
                Composer composer = (Composer) p3;
                int changed = (int) p4;
                state.getClass();
                if ((changed & 48) == 0) {
                    // Same change check as kind 3: bit 64 picks identity over equality when the
                    // file's state is unknown.
                    changed |= ((changed & 64) == 0 ? ((ComposerImpl) composer).changed(file) : ((ComposerImpl) composer).changedInstance(file)) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changed & 145) != 144, changed & 1)) {
                    if (file == null) {
                        ((ComposerImpl) composer).startReplaceGroup(-860644847);
                        MediaComposablesKt.emptyItem((ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(-860572679);
                        // changed & 112 forwards the file's change bits as they are, because file
                        // is also the second argument of mediaItem; the rest of the flags come
                        // from MediaFile's stability.
                        MediaComposablesKt.mediaItem(options, file, lambda, (ComposerImpl) composer, (MediaFile.$stable << 3) | 8 | (changed & 112));
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any other kind draws one style item at index, marked selected when index equals the
            // current selectedIndex: with selectedIndex 2, only index 2 is selected.
            default: {
                SelectableItemContent selectableItem = (SelectableItemContent) this.first;
                StateValue state = (StateValue) this.second;
                ComposeScope composeScope = (ComposeScope) p1;
                int index = (int) p2;
                Composer composer = (Composer) p3;
                int refresh = (int) p4;
                composeScope.getClass();
                if ((refresh & 48) == 0) {
                    refresh |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((refresh & 145) != 144, refresh & 1)) {
                    // index must be within selectableItem.items; the list is read again on each
                    // run.
                    StyleBean item = (StyleBean) selectableItem.items.get(index);
                    boolean isSelected = index == ((SelectionState) state.getValue()).selectedIndex;
                    // The click action is rebuilt when selectableItem changes instance or the
                    // caller marks index changed (32 in mask 112), so each item's action captures
                    // its own index.
                    boolean changed = ((ComposerImpl) composer).changedInstance(selectableItem) | ((refresh & 112) == 32);
                    Object tracker = ((ComposerImpl) composer).rememberedValue();
                    if (changed || tracker == Composer.Companion.getEmpty()) {
                        tracker = new ItemSource3(selectableItem, index, (byte) 9);
                        ((ComposerImpl) composer).updateRememberedValue(tracker);
                    }
                    Function0 action = (Function0) tracker;
                    AiStyleIcon.styleItem(item, isSelected, PurchaseComponentsKt.clickable(Modifier.Companion, false, null, null, null, action, 15), true, (ComposerImpl) composer, 0xc00);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
