/*
 * A single Function1 class serving many unrelated callbacks: the kind byte chosen at construction
 * selects a branch of invoke. The two captured objects, first and second, are cast to whatever
 * that branch expects, and p0 is the argument of each call. Some branches set up an effect and
 * return a disposable result object, while others act on p0 (drawing, placing, inserting rows,
 * updating state) and return Unit. Kind 24 builds a second instance with kind 25 for its draw
 * step. Any kind without its own case, including 8 and 9, runs the default placement branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Waiter;

import android.content.Context;
import android.util.SparseArray;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.database.bean.StickersBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import androidx.compose.ui.text.android.TextLayout;
import androidx.constraintlayout.core.state.helpers.FlowReference;
import kotlinx.coroutines.CoroutineScope;

/* Function object whose body is picked by kind; the two captured values feed the picked body. */
public final class LambdaDispatch implements Function1 {
    /**
     * Fixed per instance. Callers must pair it with first, second and p0 of the types its branch
     * casts to, or invoke fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LambdaDispatch(Object first, Object second, byte k) { this.kind = k; this.first = first; this.second = second; }

    // The leading argument is not kept.
    public LambdaDispatch(Object ignored, Object first, Object second, byte k) { this.kind = k; this.first = first; this.second = second; }

    @Override public final Object invoke(final Object p0) {
        // These locals are shared by all branches; index, bottomInsets, drawer and result start at
        // zero or null, and some branches use those starting values as loop starts or fallback
        // results.
        float zero = 0.0F;
        int index = 0;
        EdgeInsets bottomInsets = null;
        PathDrawer drawer = null;
        Object result = null;
        switch (kind) {
            case  0: {
                // Stores the focus requester on the search state and logs it. If the search field
                // is already focused, it requests focus right away, then returns a disposable
                // result wrapping a SearchCallback.
                final SearchScaffoldState $this = (SearchScaffoldState) first;
                final FocusRequesterHolder r = (FocusRequesterHolder) second;
                $this.focusRequester = r;
                LogUtils logger = LogUtils.INSTANCE;
                byte level = LogUtils.config().level;
                byte category = LogUtils.config().category;
                if (LogUtils.config().enabled) {
                    // Level and category are saved under the config lock and restored after
                    // logging only if the config still holds the values written here, so a change
                    // made meanwhile is kept. The catch block does the same restore before
                    // rethrowing.
                    byte previousLevel;
                    byte previousCategory;
                    synchronized (LogUtils.config()) {
                        previousLevel = LogUtils.config().level;
                        previousCategory = LogUtils.config().category;
                    }
                    LogUtils.config().level = level;
                    LogUtils.config().category = category;
                    try {
                        Object[] parts = new Object[2];
                        parts[0] = "SearchScaffoldState";
                        boolean focused = (Boolean) $this.isSearchFocused.getValue();
                        parts[1] = "setFocusRequester: " + r + " , isSearchFocused=" + focused;
                        LogUtils.log(parts);
                    } catch (Throwable e) {
                        synchronized (LogUtils.config()) {
                            LogUtils current = LogUtils.INSTANCE;
                            if (LogUtils.config().level == level && LogUtils.config().category == category) {
                                LogUtils.config().level = previousLevel;
                                LogUtils.config().category = previousCategory;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().category == category) {
                            LogUtils.config().level = previousLevel;
                            LogUtils.config().category = previousCategory;
                        }
                    }
                }
                if ((Boolean) $this.isSearchFocused.getValue()) {
                    FocusRequesterHolder.requestFocus(r);
                }
                final SearchCallback callback = new SearchCallback($this, (byte)1);
                return new DisposableResult(callback, (byte)16);
            }
            case  1: {
                final CoroutineScopeHolder background = (CoroutineScopeHolder) first;
                final BackgroundItemHandler content = (BackgroundItemHandler) second;
                // Adds one lazy item keyed by the holder's key, with content built as a composable
                // body from both captured values.
                final LazyItemsBuilder i = (LazyItemsBuilder) p0;
                final int key = background.getKey();
                final ItemContent itemContent = new ItemContent(background, content, (byte)5);
                LazyItemsBuilder.item(i, key, null, null, new ComposableBody(-2070652665, itemContent, true), 14);
                return Unit.INSTANCE;
            }
            case  2: {
                final Presenter $this = (Presenter) first;
                final ResultEntry normalIdentifierRecord = (ResultEntry) second;
                // Records the entry on the presenter and returns a disposable result over the
                // presenter.
                $this.resultEntry = normalIdentifierRecord;
                return new DisposableResult($this, (byte)17);
            }
            case  3: {
                final Presenter $this = (Presenter) first;
                final BaseActivity baseActivity = (BaseActivity) second;
                final UiEvent $this$collect = (UiEvent) p0;
                // Activity events go to the handlers in order, stopping at the first whose handle
                // returns true. A null activity is reported through Checks.fail only when
                // FeatureFlags.isDebug() is true and is otherwise ignored.
                if ($this$collect instanceof ActivityEvent) {
                    if (baseActivity != null) {
                        final String clipTag = ((ActivityEvent) $this$collect).tag;
                        final List handlers = $this.handlers();
                        final int size = handlers.size();
                        for (; index < size && !((ActivityHandler) handlers.get(index)).handle(baseActivity, clipTag); index++) {}
                    } else if (FeatureFlags.isDebug()) {
                        Checks.fail("activity is null");
                        return result;
                    }
                } else {
                    // Other events carry a message that is either a string resource, resolved
                    // through the presenter's context, or plain text; any other message type goes
                    // through WhenErrors.noBranch and null is returned.
                    final ChipState message = $this$collect.message();
                    final Context context = $this.context;
                    final String message3;
                    if (message instanceof ResourceText) {
                        message3 = context.getString(((ResourceText) message).resId);
                    } else {
                        if (!(message instanceof PlainText)) {
                            WhenErrors.noBranch();
                            return result;
                        }
                        message3 = ((PlainText) message).text;
                    }
                    // The resolved text is shown and then written over the whole dialog buffer.
                    // The finally block clears both editing flags even if the replace or the
                    // commit throws.
                    $this.showMessage(message3);
                    final DialogParams par = $this.dialogParams;
                    final TextBuffer text = par.beginEdit();
                    final MutableValue state = (MutableValue) par.editingState;
                    try {
                        text.replace(0, text.text.length(), message3);
                        TextBufferUtils.finish(text);
                        par.commit(text);
                    } finally {
                        state.setValue(Boolean.FALSE);
                        par.setEditing(false);
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case  4: {
                // Draws the captured outline on the surface's canvas with the paint the fill's
                // color state holds at the time of this call.
                final PathSource ovalShape = (PathSource) first;
                final AnimatedFill value = (AnimatedFill) second;
                final DrawSurface s4 = (DrawSurface) p0;
                OutlineDraw.drawOutline(s4.getDrawContext().getCanvas(), ovalShape,
                        (PaintSpec) value.colorState.getValue());
                return Unit.INSTANCE;
            }
            case  5: {
                // Places the captured piece at offset 0,0 with the processor's layer config,
                // through the placement scope passed as p0.
                final LayoutPiece placeable = (LayoutPiece) first;
                final ClipProcessor clipProcessor = (ClipProcessor) second;
                PlacementHelper.placeWithLayer((PlacementHelper) p0, placeable, 0,
                        0, clipProcessor.layerConfig, 4);
                return Unit.INSTANCE;
            }
            case  6: {
                // Applies the new size in the captured scope, then clears the busy flag; if
                // applySize throws, the flag stays set.
                final ExportSizeParameter $this = (ExportSizeParameter) first;
                final CoroutineScope scope = (CoroutineScope) second;
                final DelayState model = (DelayState) p0;
                $this.applySize(scope, model.value);
                $this.busyState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case  7: {
                // Forwards the position and the list element at it; a position outside the list
                // throws from get.
                final FallbackLoader this_$receiver = (FallbackLoader) first;
                final List listUserModel = (List) second;
                final Integer position = (Integer) p0;
                this_$receiver.invoke(position, listUserModel.get(position));
                return Unit.INSTANCE;
            }
            // case 8 (the skin-tone page's bind effect) moved into BodyBeautifyFragment10.ComposeDelegate.
            // case 9 (the skin-tone palette's hint drawing) moved into HsvColorPicker.kt's PaletteHint.drawer.
            case 10: {
                // Cleanup runs in this order: the callable, then the logger release, then clearing
                // the shared cache.
                final SwitchCallable2 callable2 = (SwitchCallable2) first;
                final LogUtils logger2 = (LogUtils) second;
                callable2.invoke();
                logger2.release();
                final ImageSource2 imageStorageImpl = CleanupKt.CACHE;
                CleanupKt.clear();
                return Unit.INSTANCE;
            }
            case 11: {
                // Resets the drag state before any notification, so the listeners and then
                // onDragStarted see isDragging false and zero accumulated drag. Registered
                // listeners run in list order, before the callback.
                final SliderState4 sliderStateImpl = (SliderState4) first;
                final Function1 onDragStarted = (Function1) second;
                sliderStateImpl.isDragging = false;
                sliderStateImpl.accumulatedDrag = 0.0f;
                sliderStateImpl.cachedOffset = 9205357640488583168L;
                final ArrayList list = sliderStateImpl.dragStartListeners;
                final int size = list.size();
                for (; index < size; index++) {
                    ((Function1) list.get(index)).invoke(sliderStateImpl);
                }
                onDragStarted.invoke(sliderStateImpl);
                return Unit.INSTANCE;
            }
            case 12: {
                final DensityProvider density = (DensityProvider) first;
                final MaxValueHolder stateHolder = (MaxValueHolder) second;
                final DelayState model = (DelayState) p0;
                // Raises the stored maximum to the low 32 bits of the packed value minus
                // density.roundToPx(80f); only those low bits survive the outer int cast. Example:
                // a low half of 500 with 80 rounding to 240 px gives 260, which is kept only if it
                // exceeds the current maximum.
                final int a2 = density.roundToPx(80.0f);
                final long width2 = model.value;
                stateHolder.value = Math.max((int) (((int) (width2 & 0xFFFFFFFFL) - a2 & 0xFFFFFFFFL | (long) (int) (width2 >> 32) << 32)
                        & 0xFFFFFFFFL), stateHolder.value);
                return Unit.INSTANCE;
            }
            case 13: {
                // Registers a new observer for the player on the owner's lifecycle and returns a
                // disposer that holds the owner, the observer and the player.
                final PlayerImpl playerProvider = (PlayerImpl) first;
                final LifecycleHolder lifecycleOwner = (LifecycleHolder) second;
                final PlayerLifecycleObserver fgkObserver = new PlayerLifecycleObserver(playerProvider);
                lifecycleOwner.getLifecycle().addObserver(fgkObserver);
                return new ObserverDisposer(lifecycleOwner, fgkObserver, playerProvider, (byte)6);
            }
            case 14: {
                // A non-null throwable fails every waiter in the captured list, and a null one
                // resumes each with Unit. Either way, those same waiters are then removed from the
                // pending collection while holding its lock.
                final List listWrapper = (List) first;
                final PendingRequests events = (PendingRequests) second;
                final Throwable origin = (Throwable) p0;
                if (origin != null) {
                    for (Waiter element : (List<Waiter>) listWrapper) {
                        element.fail(origin);
                    }
                } else {
                    for (Waiter element2 : (List<Waiter>) listWrapper) {
                        element2.resume(Unit.INSTANCE);
                    }
                }
                synchronized (events.lock) {
                    events.pending.removeAll((Collection) listWrapper);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Starts a frame runner driven by a runnable over the sparse array and the state,
                // and returns a disposer wrapping that runner.
                final SparseArray items = (SparseArray) first;
                final IntValueState adapter = (IntValueState) second;
                final FrameRunner i = new FrameRunner(new SwitchRunnable(items, adapter, (byte)19));
                i.start();
                return new RunnerDisposer(i, (byte)3);
            }
            case 16: {
                // Inserts the captured sticker list through the row adapter with the FlowReference
                // passed as p0; cases 17 and 22 do the same for a DAO list and a single record.
                final StickersRepository tableInfo$default = (StickersRepository) first;
                final ArrayList sticker = (ArrayList) second;
                final FlowReference it = (FlowReference) p0;
                tableInfo$default.rowAdapter.insert(it, sticker);
                return Unit.INSTANCE;
            }
            case 17: {
                final StickersDao $this$withOpenedDatabase = (StickersDao) first;
                final List sticker = (List) second;
                final FlowReference database = (FlowReference) p0;
                $this$withOpenedDatabase.rowAdapter.insert(database, (Iterable) sticker);
                return Unit.INSTANCE;
            }
            case 18: {
                // Takes the controller's pending sticker, clearing it on the controller, and
                // stores it with the controller in the settings store. A controller with no
                // sticker leaves the store unchanged.
                final SettingsStore $this = (SettingsStore) first;
                final StickerTouchController controller = (StickerTouchController) second;
                if (controller != null) {
                    final StickersBean pending = controller.sticker;
                    controller.sticker = null;
                    if (pending != null) {
                        $this.pendingSticker = pending;
                        $this.touchController = controller;
                    }
                }
                // The controller's intercept handler is pointed at the store's interceptTouch
                // whether or not a sticker was moved. The returned disposable result wraps the
                // controller, which may be null.
                final FunctionRef interceptRef = new FunctionRef(0, $this, SettingsStore.class, "interceptTouch", "interceptTouch()Z", 0, (byte)15);
                if (controller != null) {
                    controller.interceptHandler = interceptRef;
                }
                return new DisposableResult(controller, (byte)19);
            }
            case 19: {
                // Copies the view model's stroke params onto the controller and returns a
                // disposable result over it.
                final StrokeController faceController = (StrokeController) first;
                final FaceBeautyViewModel viewModel = (FaceBeautyViewModel) second;
                faceController.strokeParams = viewModel.strokeParams;
                return new DisposableResult(faceController, (byte)20);
            }
            case 20: {
                // Looks up the bounds pair for the transform passed as p0 and applies the
                // transform to the image with both bounds. A missing entry reports an illegal
                // state, and the result stays null.
                final HashMap effectMap$iv = (HashMap) first;
                final ProfileSource outerImage = (ProfileSource) second;
                final LayerTransform $this$transform = (LayerTransform) p0;
                final Object entry = effectMap$iv.get($this$transform);
                if (entry != null) {
                    final BoundsPair bounds = (BoundsPair) entry;
                    result = $this$transform.apply(outerImage, bounds.first, bounds.second);
                } else {
                    Exceptions.illegalState("Required value was null.");
                }
                return result;
            }
            case 21: {
                // Same item registration as case 1, but with a SectionItemContent built from the
                // holder and the captured composable body.
                final CoroutineScopeHolder content = (CoroutineScopeHolder) first;
                final ComposableBody background = (ComposableBody) second;
                final LazyItemsBuilder item = (LazyItemsBuilder) p0;
                final int key = content.getKey();
                final SectionItemContent itemContent = new SectionItemContent(content, background);
                LazyItemsBuilder.item(item, key, null, null, new ComposableBody(-1604434282, itemContent, true), 14);
                return Unit.INSTANCE;
            }
            case 22: {
                final RecordWriter $this = (RecordWriter) first;
                final RecordEntity model = (RecordEntity) second;
                final FlowReference flowTransaction = (FlowReference) p0;
                $this.rowAdapter.insert(flowTransaction, model);
                return Unit.INSTANCE;
            }
            case 23: {
                // Scales the packed size, with width in the high 32 bits and height in the low 32
                // bits, by the observed scale. A new value is written only when either side
                // differs, so an unchanged size causes no state write. Example: 100 by 50 at scale
                // 2 becomes 200 by 100.
                final ObservableValue scale = (ObservableValue) first;
                final MutableValue mutableState = (MutableValue) second;
                final FloatUtils safeCopySize = (FloatUtils) p0;
                final float value = ((Number) scale.getValue()).floatValue();
                final float newWidth = Float.intBitsToFloat((int) (safeCopySize.packed >> 32)) * value;
                final float newHeight = Float.intBitsToFloat((int) (safeCopySize.packed & 0xFFFFFFFFL)) * value;
                if (Float.intBitsToFloat((int) (((FloatUtils) mutableState.getValue()).packed >> 32)) != newWidth
                        || Float.intBitsToFloat((int) (((FloatUtils) mutableState.getValue()).packed & 0xFFFFFFFFL)) != newHeight) {
                    // Repacks the raw float bits, with width shifted into the high half and height
                    // masked into the low half.
                    final long widthBits = Float.floatToRawIntBits(newWidth);
                    final long targetSize = Float.floatToRawIntBits(newHeight) & 0xFFFFFFFFL | widthBits << 32;
                    mutableState.setValue(new FloatUtils(targetSize));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final ClassificationDao painter = (ClassificationDao) first;
                final ColorFilterSource colorFilter = (ColorFilterSource) second;
                final DensityConverter $this$transform = (DensityConverter) p0;
                // Builds the outline for the cache's size and layout direction, then registers a
                // kind 25 instance of this class that draws it with the color filter's color on
                // each content draw.
                final PathSource outline = painter.createOutline(
                        $this$transform.cacheParams.getSize(),
                        $this$transform.cacheParams.getLayoutDirection(), $this$transform);
                final LambdaDispatch lambdaRecall = new LambdaDispatch(outline, colorFilter, (byte)25);
                return $this$transform.onDrawWithContent(lambdaRecall);
            }
            case 25: {
                final PathSource ovalShape = (PathSource) first;
                final ColorFilterSource colorFilter = (ColorFilterSource) second;
                final DrawSurface $this$liveData = (DrawSurface) p0;
                OutlineDraw.drawOutlineDefault($this$liveData, ovalShape,
                        colorFilter.getColor(), null, 60);
                return Unit.INSTANCE;
            }
            case 26: {
                // Returns a disposer over the reference and the storage; the call does nothing
                // else.
                final MutableValue modelReference = (MutableValue) first;
                final StorageRef storage = (StorageRef) second;
                return new EffectDisposer(modelReference, storage, (byte)4);
            }
            case 27: {
                // Combines insets from the provider. The start side is always taken, and bits 1, 2
                // and 4 of the sides value add top, end and bottom; a side is null when current()
                // returns null. Sides are merged in that order with plus, so with sides 5 the
                // result is start plus top, plus a null end, plus bottom.
                final RangeHolder record = (RangeHolder) first;
                final IntValueState counts = ((InsetsRequest) second).sides;
                final ModifierSlot $this$withGuard = (ModifierSlot) p0;
                final InsetsProvider provider = (InsetsProvider) record.value;
                final InsetsSet leftRoot = provider.current();
                final EdgeInsets leftChild;
                if (leftRoot != null) {
                    leftChild = leftRoot.start;
                } else {
                    leftChild = null;
                }
                EdgeInsets left;
                InsetsSet topRoot;
                if ((counts.getIntValue() & 1) != 0 && (topRoot = provider.current()) != null) {
                    left = topRoot.top;
                } else {
                    left = null;
                }
                if (leftChild != null) {
                    left = leftChild.plus(left);
                }
                EdgeInsets child2;
                InsetsSet rightRoot;
                if ((counts.getIntValue() & 2) != 0 && (rightRoot = provider.current()) != null) {
                    child2 = rightRoot.end;
                } else {
                    child2 = null;
                }
                if (left != null) {
                    child2 = left.plus(child2);
                }
                if ((counts.getIntValue() & 4) != 0) {
                    final InsetsSet bottomRoot = provider.current();
                    if (bottomRoot != null) {
                        bottomInsets = bottomRoot.bottom;
                        result = bottomInsets;
                    }
                }
                // If no earlier side was found, merged falls back to result, which holds the
                // bottom insets or stays null.
                final Object merged = child2 != null ? child2.plus(bottomInsets) : result;
                final MeasureCache record1 = new MeasureCache();
                // The merged insets are appended to the slot's modifier chain together with a
                // fresh MeasureCache.
                $this$withGuard.node = $this$withGuard.chain.then(new InsetsModifier(record1, record, merged, (byte)22));
                return Unit.INSTANCE;
            }
            case 28: {
                final SelectionHighlighter annotationEdgeManager = (SelectionHighlighter) first;
                final RangeHolder group = (RangeHolder) second;
                final DrawCacheScope $this$drawWithCache = (DrawCacheScope) p0;
                // Builds a highlight path only when the current layout was made from the same
                // text. Without a layout or a matching range, nothing is installed and the cache
                // is left as it was.
                final TextKey beautyAnnotation = annotationEdgeManager.text;
                final ObservableValue layoutState = annotationEdgeManager.layoutState;
                final TextLayout currentAnnotation = (TextLayout) layoutState.getValue();
                PathShape left;
                if (Intrinsics.areEqual(beautyAnnotation, currentAnnotation != null ? currentAnnotation.input.text : null)) {
                    final TextLayout annotation = (TextLayout) layoutState.getValue();
                    if (annotation != null) {
                        final ParagraphSet paragraphs = annotation.paragraphs;
                        final RangeHolder foundGroup = SelectionHighlighter.findRange(group, annotation);
                        if (foundGroup != null) {
                            final int end = foundGroup.end;
                            final int start = foundGroup.start;
                            left = annotation.getPathForRange(start, end);
                            final Box startPoint = annotation.getBoundingBox(start);
                            final int last = end - 1;
                            final Box endPoint = annotation.getBoundingBox(last);
                            // When the first and last characters are on one line, the path is
                            // shifted left by the smaller of their left edges; across lines the x
                            // shift is zero. In both cases it is shifted up by the top of the
                            // first character's box.
                            final float startT = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last)
                                    ? Math.min(endPoint.left, startPoint.left) : zero;
                            final float endT = startPoint.top;
                            final long startBits = Float.floatToRawIntBits(startT);
                            // XOR with 0x8000000080000000 flips the sign bit of both packed
                            // floats, so the translation is the negated offset. Example: startT 40
                            // and top 12 move the path by minus 40 and minus 12.
                            left.translate((Float.floatToRawIntBits(endT) & 0xFFFFFFFFL | startBits << 32) ^ 0x8000000080000000L);
                        } else {
                            left = null;
                        }
                    } else {
                        left = null;
                    }
                } else {
                    left = null;
                }
                if (left != null) {
                    drawer = new PathDrawer(left);
                    result = drawer;
                }
                // Only a newly built path installs the drawer and invalidates the cache.
                if (result != null) {
                    $this$drawWithCache.setDrawer(drawer);
                    $this$drawWithCache.invalidate(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Eager placements use their stored packed offset, while lazy ones call their
                // provider at placement time; a null provider places at offset 0. Either list may
                // be null and is then skipped.
                final List placements = (List) first;
                final List lazyPlacements = (List) second;
                final PlacementHelper scope = (PlacementHelper) p0;
                if (placements != null) {
                    final int size = placements.size();
                    for (int position = 0; position < size; position++) {
                        final Tuple entry = (Tuple) placements.get(position);
                        PlacementHelper.place(scope, (LayoutPiece) entry.first, ((OffsetValue) entry.second).packed);
                    }
                }
                if (lazyPlacements != null) {
                    final int size = lazyPlacements.size();
                    // index is still 0 here, since nothing else in this branch changes it.
                    for (; index < size; index++) {
                        final Tuple entry = (Tuple) lazyPlacements.get(index);
                        final LayoutPiece piece = (LayoutPiece) entry.first;
                        final ValueProvider offset = (ValueProvider) entry.second;
                        PlacementHelper.place(scope, piece, offset != null ? ((OffsetValue) offset.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
