/*
 * Implements one Function1 whose behaviour is chosen by a byte kind fixed at construction, with up
 * to five captured objects held in the fields first through fifth and cast to different types by
 * each kind. invoke compares kind against each handled value in turn, and any value without a
 * branch falls through to a child-placement body at the end. The branches fall into a few groups:
 * builders that add rows or cells to Compose lazy lists and grids from plain lists or paging
 * sources; effect setups that register something and return the matching disposal object; canvas
 * and draw-scope painting; numeric passes over double arrays split by chunk index or index range;
 * and placement of measured children. Most branches return Unit.INSTANCE, the effect branches
 * return their disposal object, and the drag branch returns a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.ralbenex.beautycamera.resultscreen.SaveImageResultManager;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.Map;
import java.util.Set;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.window.PopupLayout;

/**
 * Holds up to five captured values and runs one of several lambda bodies, chosen by
 * {@code kind}, in {@link #invoke(Object)}.
 */
public final class LambdaStateMachine implements Function1 {
    /**
     * Selects the branch of invoke that runs; a value that matches no branch runs the trailing
     * placement body, which casts all five fields to MeasuredChild.
     */
    public final byte kind;
    /**
     * The five captured slots have no fixed type; each branch casts them itself, so pairing a kind
     * with the wrong values only fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the popup variant with kind 5; testTag goes into third and properties into fourth,
     * which is the slot order the kind 5 branch reads back.
     */
    public LambdaStateMachine(PopupLayout popup, Function0 onDismissRequest, WindowFlags properties,
                               String testTag, LayoutDirection parentLayoutDirection) {
        this.kind = 5;
        this.first = popup;
        this.second = onDismissRequest;
        this.fourth = properties;
        this.third = testTag;
        this.fifth = parentLayoutDirection;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds are tested one at a time in this fixed order; only the first matching branch runs,
        // and each one returns from inside its own block.
        if (kind == 0) {
            @SuppressWarnings("unchecked") LauncherHolder y = (LauncherHolder) first;
            @SuppressWarnings("unchecked") ResultRegistry func = (ResultRegistry) second;
            @SuppressWarnings("unchecked") String key = (String) third;
            @SuppressWarnings("unchecked") ResultContract content = (ResultContract) fourth;
            @SuppressWarnings("unchecked") MutableValueState state = (MutableValueState) fifth;
            // The effect scope is only cast and not otherwise used, so a non-EffectScope argument
            // still fails here.
            EffectScope disposableEffectScope = (EffectScope) arg;
            // Registers the contract under key and stores the returned launcher on y; the callback
            // built here writes each delivered result into state.
            y.launcher = func.register(key, content, new ResultCallbackLambda(state, (byte) 3));
            // Returned as the effect's disposal object, bound to the same holder y that received
            // the launcher.
            return new DisposeAction(y, (byte) 0);
        } else if (kind == 19) {
            @SuppressWarnings("unchecked") java.util.List pagerMemos = (java.util.List) first;
            @SuppressWarnings("unchecked") PagerStateHolder pagerState = (PagerStateHolder) second;
            @SuppressWarnings("unchecked") Function1 onPrefetchInit = (Function1) third;
            @SuppressWarnings("unchecked") UiScope scope = (UiScope) fourth;
            @SuppressWarnings("unchecked") MutableValueState initCountMemo = (MutableValueState) fifth;
            LazyColumnScope LazyColumn = (LazyColumnScope) arg;
            // Calling getClass() works as a null check: a null scope throws NullPointerException
            // before any item is added; the other getClass() calls in invoke serve the same
            // purpose.
            LazyColumn.getClass();
            // The header item is added before the memo rows, so it comes first in the list.
            LazyColumnScope.itemWithDefaults(LazyColumn, null, null, new ComposableBlock(-837425410,
                    new PagerHeaderLambda(pagerState, onPrefetchInit, (byte) 10), true), 7);
            // Adds one row per memo; the count is read once here, so later changes to the list's
            // size need a new invocation to show up.
            LazyColumn.items(pagerMemos.size(),
                    new PagerItemKeyLambda(new PagerKeyLambda((byte) 19), pagerMemos, (byte) 29),
                    new PagerContentTypeLambda(pagerMemos, (byte) 22, false),
                    new ComposableBlock(-1942245546, new PagerItemLambda(pagerMemos, pagerState, initCountMemo, scope,
                            (byte) 1), true));
            return Unit.INSTANCE;
        } else if (kind == 21) {
            @SuppressWarnings("unchecked") Function1 block = (Function1) first;
            @SuppressWarnings("unchecked") Canvas canvas = (Canvas) second;
            @SuppressWarnings("unchecked") Bitmap mask = (Bitmap) third;
            @SuppressWarnings("unchecked") MaskLayer rect = (ClipMaskLayer) fourth;
            @SuppressWarnings("unchecked") Paint paint = (Paint) fifth;
            ((Canvas) arg).getClass();
            // The block paints first, so the mask bitmap is drawn over its output, positioned by
            // the mask layer's transform matrix.
            block.invoke(canvas);
            canvas.drawBitmap(mask, rect.transform.getMatrix(), paint);
            return Unit.INSTANCE;
        } else if (kind == 17) {
            @SuppressWarnings("unchecked") BooleanHolder hasData = (BooleanHolder) first;
            @SuppressWarnings("unchecked") java.util.ArrayList items = (java.util.ArrayList) second;
            @SuppressWarnings("unchecked") IntHolder complete = (IntHolder) third;
            @SuppressWarnings("unchecked") EntryCallback cb = (EntryCallback) fourth;
            @SuppressWarnings("unchecked") Bundle metadata = (Bundle) fifth;
            StackEntry item = (StackEntry) arg;
            // hasData is set to true even when the entry turns out not to be in items.
            hasData.value = true;
            // indexOf matches by equals and returns the first matching position, or -1 if none.
            int index = items.indexOf(item);
            java.util.List accepted;
            if (index != -1) {
                // Hands over every entry from the last completed position up to and including this
                // one, then advances the mark; for example complete 1 and index 3 give entries 1
                // to 3 and leave complete at 4. complete.value must not exceed index + 1, or
                // subList throws.
                accepted = items.subList(complete.value, index + 1);
                complete.value = index + 1;
            } else {
                // An entry not found in items yields an empty list and leaves complete unchanged.
                accepted = EmptyLists.EMPTY;
            }
            // The accepted list is a subList view backed by items, not a copy.
            cb.onEntry(item.key, metadata, item, accepted);
            return Unit.INSTANCE;
        } else if (kind == 15) {
            @SuppressWarnings("unchecked") MeasuredChild top = (MeasuredChild) first;
            @SuppressWarnings("unchecked") IntHolder totalWidth = (IntHolder) second;
            @SuppressWarnings("unchecked") MeasuredChild middle = (MeasuredChild) third;
            @SuppressWarnings("unchecked") MeasuredChild lower = (MeasuredChild) fourth;
            @SuppressWarnings("unchecked") MeasuredChild bottom = (MeasuredChild) fifth;
            @SuppressWarnings("unchecked") ChildPlacer info = (ChildPlacer) arg;
            info.getClass();
            // The first child is right-aligned; the rest are stacked below it on the left.
            info.place(top, totalWidth.value - top.width, 0, 0.0f);
            // Example: totalWidth 300 and a top child 80 wide and 40 high put top at (220, 0) and
            // middle at y 40; a middle 30 high puts lower at y 70.
            int y = top.height;
            info.place(middle, 0, y, 0.0f);
            int lowerY = y + middle.height;
            info.place(lower, 0, lowerY, 0.0f);
            // bottom sits directly under lower, so the left column's height is the sum of the
            // three lower children.
            info.place(bottom, 0, lowerY + lower.height, 0.0f);
            return Unit.INSTANCE;
        } else if (kind == 12) {
            @SuppressWarnings("unchecked") IntHolder resultRows = (IntHolder) first;
            @SuppressWarnings("unchecked") IntHolder resultRows2 = (IntHolder) second;
            @SuppressWarnings("unchecked") IntHolder resultColumns = (IntHolder) third;
            @SuppressWarnings("unchecked") ValueHolder resultPointer = (ValueHolder) fourth;
            @SuppressWarnings("unchecked") double[] matrix = (double[]) fifth;
            // The argument is a boxed chunk index; a null argument throws NullPointerException on
            // unboxing.
            int chunk = (int) arg;
            // resultRows holds the chunk length, so chunk n covers entries n*length up to n*length
            // + length - 1.
            int start = resultRows.value;
            int end = chunk * start + start - 1;
            // The last chunk, whose index is resultRows2.value - 1, is stretched to the final
            // entry so a remainder that doesn't fill a whole chunk is still processed.
            if (chunk == resultRows2.value - 1) {
                end = resultColumns.value - 1;
            }
            // Any chunk whose computed end would run past the entry count is cut back to the last
            // entry.
            if (end >= resultColumns.value) {
                // Example: length 100, count 250 and 3 chunks; chunk 2 first gets end 299, then
                // 249 from the last-chunk rule, and processes entries 249 down to 200.
                end = resultColumns.value - 1;
            }
            // A chunk that starts past the clamped end does nothing.
            if (chunk * resultRows.value <= end) {
                // Mixes entries 1..3 of each group of four toward the colour in matrix,
                // keeping the share given by entry 0; walks the chunk backwards.
                while (true) {
                    // Each entry occupies four consecutive doubles: a weight followed by three
                    // channel values.
                    int index = end * 4;
                    // The array is read from resultPointer on every pass rather than captured
                    // once.
                    double[] values = (double[]) resultPointer.value;
                    double weight = values[index];
                    // Each channel becomes weight times itself plus (1 - weight) times the
                    // matching matrix value; with weight 0.25, old 200 and matrix[0] 100 the
                    // result is 50 + 75 = 125.
                    double inverse = 1.0 - weight;
                    double kept1 = weight * values[index + 1];
                    values[index + 1] = kept1 + (matrix[0] * inverse);
                    double kept2 = weight * values[index + 2];
                    values[index + 2] = kept2 + (matrix[1] * inverse);
                    double kept3 = weight * values[index + 3];
                    values[index + 3] = kept3 + (matrix[2] * inverse);
                    int chunkStart = chunk * resultRows.value;
                    // The chunk's first entry is processed before the loop stops, so the range is
                    // inclusive at both ends.
                    if (end == chunkStart) {
                        break;
                    }
                    end--;
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 23) {
            @SuppressWarnings("unchecked") java.util.List classes = (java.util.List) first;
            @SuppressWarnings("unchecked") PagingItems lazyPagingItems = (PagingItems) second;
            @SuppressWarnings("unchecked") ChartState histgramValue = (ChartState) third;
            @SuppressWarnings("unchecked") UiScope scope = (UiScope) fourth;
            @SuppressWarnings("unchecked") Function1 onItemClick = (Function1) fifth;
            LazyColumnScope LazyColumn = (LazyColumnScope) arg;
            LazyColumn.getClass();
            // Adds one row per class, with no key function and ListKeyLambda supplying the content
            // type.
            LazyColumn.items(classes.size(), null,
                    new ListKeyLambda(classes, (byte) 3), new ComposableBlock(-1117249557, new ListItemLambda(classes,
                            histgramValue, scope, onItemClick, (byte) 5), true));
            // The paged row content is built first and then wrapped by PagingItemLambda, which
            // receives both it and the paging source.
            ComposableBlock pagedItemContent = new ComposableBlock(-899744242, new GridItemLambda(histgramValue, scope,
                    onItemClick, (byte) 6), true);
            PlaceholderTypeLambda placeholderType = new PlaceholderTypeLambda((byte) 6);
            lazyPagingItems.getClass();
            // The paged rows follow the class rows; their count comes from the paging source at
            // this moment, and the two PagingKeyLambda instances give key and content type.
            LazyColumnScope.itemsWithDefaults(LazyColumn, lazyPagingItems.getItemCount(),
                    new PagingKeyLambda(null, lazyPagingItems, (byte) 1),
                    new PagingKeyLambda(placeholderType, lazyPagingItems, (byte) 0),
                    new ComposableBlock(-64724315, new PagingItemLambda(pagedItemContent, lazyPagingItems,
                            (byte) 1), true), 4);
            return Unit.INSTANCE;
        } else if (kind == 18) {
            @SuppressWarnings("unchecked") PagingItems lazyPagingItems = (PagingItems) first;
            @SuppressWarnings("unchecked") GridConfig lazyColumnState = (GridConfig) second;
            @SuppressWarnings("unchecked") ValueState hudState = (ValueState) third;
            @SuppressWarnings("unchecked") GridScrollState gridState = (GridScrollState) fourth;
            @SuppressWarnings("unchecked") Function1 onItemClick = (Function1) fifth;
            LazyGridBuilder LazyVerticalGrid = (LazyGridBuilder) arg;
            LazyVerticalGrid.getClass();
            // Reading hudState here, while the grid is being built, decides whether the six
            // placeholder header cells are added ahead of the paged cells.
            if ((Boolean) hudState.getValue()) {
                LazyGridBuilder.itemsWithDefaults(LazyVerticalGrid, 6, null, new SpanLambda((byte) 28),
                        GridPlaceholders.header, 2);
            }
            // Adds one cell per paged item, with lazyColumnState.span passed into the
            // PagingKeyLambda.
            LazyGridBuilder.itemsWithDefaults(LazyVerticalGrid, lazyPagingItems.getItemCount(), null,
                    new PagingKeyLambda(lazyColumnState.span, lazyPagingItems, (byte) 0),
                    new ComposableBlock(1306830925, new ContentLambda((byte) 7, onItemClick, lazyPagingItems,
                            gridState, lazyColumnState), true), 2);
            return Unit.INSTANCE;
        } else if (kind == 25) {
            @SuppressWarnings("unchecked") CursorStyle border = (CursorStyle) first;
            @SuppressWarnings("unchecked") OffsetMapper density = (OffsetMapper) second;
            @SuppressWarnings("unchecked") TextValue outerSize = (TextValue) third;
            @SuppressWarnings("unchecked") TextLayoutHolder innerRect = (TextLayoutHolder) fourth;
            @SuppressWarnings("unchecked") BrushPaint layoutDirection = (BrushPaint) fifth;
            DrawingScope onDrawBackground = (DrawingScope) arg;
            // The content is drawn first so the cursor line sits on top of the text.
            onDrawBackground.drawContent();
            // A zero alpha skips the cursor entirely; any other value is passed on as the line's
            // alpha.
            float x = border.alpha.getFloatValue();
            if (x != 0.0f) {
                long selection = outerSize.selection;
                int collapsed = TextSelections.collapsed;
                // The high 32 bits of the packed selection are mapped through density.mapOffset to
                // get the layout offset the cursor stands at.
                int offset = density.mapOffset((int) (selection >> 32));
                TextLayoutSnapshot rect = innerRect.getSnapshot();
                // Without a layout snapshot the cursor rectangle is all zeros, so the line
                // collapses to the left edge with zero height.
                RectBounds bounds = rect != null ? rect.layout.cursorRect(offset) : new RectBounds(0.0f, 0.0f, 0.0f, 0.0f);
                // Line width is 2 converted by toPx and floored, but at least 1; a scale of 2.75
                // gives 5.5 and so a width of 5.
                float m = (float) Math.floor(onDrawBackground.toPx(2.0f));
                if (m < 1.0f) {
                    m = 1.0f;
                }
                float dimension = bounds.left + (m / 2.0f);
                // The draw size is packed with the width's float bits in the high 32 bits; the
                // limit keeps half the line width inside the right edge.
                float lineX = Float.intBitsToFloat((int) (onDrawBackground.getSize() >> 32)) - (m / 2.0f);
                if (dimension <= lineX) {
                    lineX = dimension;
                }
                // The left limit keeps half the line width inside the left edge; example width 3,
                // left 0 gives 1.5 from the first step and stays 1.5.
                if (lineX < m / 2.0f) {
                    lineX = m / 2.0f;
                }
                // Odd line widths are centred on a pixel, even ones on a pixel edge.
                float floor = (((int) m) % 2 == 1 ? (float) Math.floor(lineX) + 0.5f : (float) Math.rint(lineX));
                // Packs x into the high 32 bits and y into the low 32 bits; the mask stops a
                // negative float's sign-extended bits from overwriting x.
                long lineStart = (((long) Float.floatToRawIntBits(floor)) << 32)
                        | (((long) Float.floatToRawIntBits(bounds.top)) & 4294967295L);
                long lineEnd = (((long) Float.floatToRawIntBits(floor)) << 32)
                        | (((long) Float.floatToRawIntBits(bounds.bottom)) & 4294967295L);
                // Draws a vertical line from the cursor rectangle's top to its bottom at the
                // snapped x, with width m and the alpha read above.
                DrawingSurface.drawLineWithDefaults(onDrawBackground, layoutDirection, lineStart, lineEnd, m, 0, null, x, 432);
            }
            return Unit.INSTANCE;
        } else if (kind == 6) {
            @SuppressWarnings("unchecked") GridSection imageSize = (GridSection) first;
            @SuppressWarnings("unchecked") GridSection onItemClick = (GridSection) second;
            @SuppressWarnings("unchecked") PagingItems lazyPagingItems = (PagingItems) third;
            @SuppressWarnings("unchecked") ItemStateHolder itemState = (ItemStateHolder) fourth;
            @SuppressWarnings("unchecked") GridSection onRetry = (GridSection) fifth;
            LazyGridBuilder LazyVerticalGrid = (LazyGridBuilder) arg;
            LazyVerticalGrid.getClass();
            // Each section header is added as a single item keyed by its own key, before the paged
            // cells.
            LazyVerticalGrid.item(imageSize.key, imageSize, new ComposableBlock(457597710,
                    new SectionHeaderLambda(imageSize, itemState), true));
            LazyVerticalGrid.item(onItemClick.key, onItemClick, new ComposableBlock(230789957,
                    new SectionHeaderLambda(itemState, onItemClick), true));
            // One cell per paged item, with a PagingKeyLambda wrapping SharedLambda for the key
            // and no content-type function.
            LazyGridBuilder.itemsWithDefaults(LazyVerticalGrid, lazyPagingItems.getItemCount(),
                    new PagingKeyLambda(new SharedLambda((byte) 8), lazyPagingItems, (byte) 1),
                    null, new ComposableBlock(-1822813609, new GridItemLambda(lazyPagingItems, onRetry, itemState, (byte) 0),
                            true), 4);
            return Unit.INSTANCE;
        } else if (kind == 8) {
            @SuppressWarnings("unchecked") Set keys = (Set) second;
            @SuppressWarnings("unchecked") Set newKeys = (Set) third;
            @SuppressWarnings("unchecked") MutableValueState anchorIndex = (MutableValueState) fourth;
            @SuppressWarnings("unchecked") MutableValueState lastCommittedKeys = (MutableValueState) fifth;
            EffectScope disposableEffectScope = (EffectScope) arg;
            // The effect scope is unused; the disposal object captures the five values, taking
            // lastCommittedKeys before anchorIndex in its argument order.
            final Object list = first;
            return new SelectionDisposeAction(list, keys, newKeys, lastCommittedKeys, anchorIndex);
        } else if (kind == 16) {
            @SuppressWarnings("unchecked") DragTracker tracker = (DragTracker) first;
            @SuppressWarnings("unchecked") ValueHolder mutableOffset = (ValueHolder) second;
            @SuppressWarnings("unchecked") FloatHolder target = (FloatHolder) third;
            @SuppressWarnings("unchecked") DecayProjection decayAnimation = (DecayProjection) fourth;
            @SuppressWarnings("unchecked") BooleanHolder startedWhenNotAnimating = (BooleanHolder) fifth;
            // The argument is the boxed value to compare the projected target against; a null
            // throws on unboxing.
            float initialValue = ((Float) arg).floatValue();
            // With no latest change nothing is updated and false is returned.
            PointerDelta top = DragTracker.latestChange(tracker.changes);
            if (top != null) {
                // The x coordinate comes from the high 32 bits and y from the low 32 bits of the
                // packed position, each fed to its own axis tracker with the change's uptime.
                VelocityPair trackers = tracker.velocity;
                ((AxisVelocityTracker) trackers.xTracker).addPosition(top.uptime,
                        Float.intBitsToFloat((int) (top.position >> 32)));
                ((AxisVelocityTracker) trackers.yTracker).addPosition(top.uptime,
                        Float.intBitsToFloat((int) (top.position & 4294967295L)));
                // The accumulated offset is replaced by the sum, not changed in place.
                PointerDelta plus = ((PointerDelta) mutableOffset.value).plus(top);
                mutableOffset.value = plus;
                // The new target is the decay projection of the accumulated position, converted by
                // toValue.
                target.value = decayAnimation.toValue(decayAnimation.project(plus.position));
                // The flag is true when the projected target differs from initialValue, as judged
                // by FloatChecks.isZero on the difference.
                startedWhenNotAnimating.value = !FloatChecks.isZero(target.value - initialValue);
            }
            // Boxed to Boolean: true exactly when a change was consumed.
            return top != null;
        } else if (kind == 13) {
            @SuppressWarnings("unchecked") int[] toIndex = (int[]) first;
            @SuppressWarnings("unchecked") int[] fromIndex = (int[]) second;
            @SuppressWarnings("unchecked") PixelLayout size = (PixelLayout) third;
            @SuppressWarnings("unchecked") double[] tots = (double[]) fourth;
            @SuppressWarnings("unchecked") double[] froms = (double[]) fifth;
            IndexRangeBase progressions = (IndexRange) arg;
            progressions.getClass();
            // The range is inclusive; testing i == i2 before incrementing lets a range ending at
            // Integer.MAX_VALUE stop without overflow.
            int i = progressions.first;
            int i2 = progressions.last;
            if (i <= i2) {
                while (true) {
                    int to = toIndex[i];
                    int from = fromIndex[i];
                    // Copies one whole pixel of channels; with 3 channels, to 2 and from 5,
                    // froms[15..17] go to tots[6..8].
                    for (int i3 = 0; i3 < size.channels; i3++) {
                        byte b = size.channels;
                        tots[(to * b) + i3] = froms[i3 + (b * from)];
                    }
                    if (i == i2) {
                        break;
                    }
                    i++;
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 22) {
            @SuppressWarnings("unchecked") BaseActivity activity = (BaseActivity) first;
            @SuppressWarnings("unchecked") MediaPickerController cameraXState = (MediaPickerController) third;
            @SuppressWarnings("unchecked") PickerRequest scanConfig = (PickerRequest) fourth;
            @SuppressWarnings("unchecked") PickerResultHandler useCaseGroups = (PickerResultHandler) fifth;
            // A false argument does nothing: no event is logged and no picker opens.
            if (((Boolean) arg).booleanValue()) {
                scanConfig.eventName.getClass();
                // The event is logged before the enabled check, so it is recorded even when no
                // picker is shown.
                EventLog.instance.log(scanConfig.eventName, null);
                if (cameraXState.isEnabled()) {
                    // One onPicked handler is shared by the result and cancel callbacks of
                    // whichever picker opens.
                    final CapturingLambda onPicked = new CapturingLambda(cameraXState, activity,
                            second, useCaseGroups, (byte) 9);
                    activity.getClass();
                    if (cameraXState.isEnabled() && (cameraXState.allowsImages() || cameraXState.allowsVideos())) {
                        MediaRequest request;
                        // Allowing both images and videos requests images, videos and GIFs; images
                        // alone uses imagesOnly; otherwise only videos are requested.
                        if (cameraXState.allowsImages() && cameraXState.allowsVideos()) {
                            request = new MediaRequest(new MediaRequestContext(activity));
                            MediaKind[] types = {MediaKind.IMAGE, MediaKind.VIDEO, MediaKind.GIF};
                            request.kinds = types;
                        } else if (cameraXState.allowsImages()) {
                            request = MediaRequests.imagesOnly(activity);
                        } else {
                            request = new MediaRequest(new MediaRequestContext(activity));
                            MediaKind[] types = {MediaKind.VIDEO};
                            request.kinds = types;
                        }
                        // usesSystemPicker picks between the system and legacy builders; each gets
                        // the same request and handlers but a different tag byte.
                        if (cameraXState.usesSystemPicker()) {
                            PickerBuilder systemPicker = cameraXState.prepareSystemPicker(new SystemPickerBuilder(request),
                                    activity, scanConfig);
                            systemPicker.onResult = new PickerResultLambda(onPicked, (byte) 0);
                            systemPicker.onCancel = new PickerCancelLambda(onPicked, (byte) 0);
                            ((SystemPickerBuilder) systemPicker).launch();
                        } else {
                            PickerBuilder legacyPicker = cameraXState.prepareLegacyPicker(new LegacyPickerBuilder(request),
                                    activity, scanConfig);
                            legacyPicker.onResult = new PickerResultLambda(onPicked, (byte) 1);
                            legacyPicker.onCancel = new PickerCancelLambda(onPicked, (byte) 1);
                            ((LegacyPickerBuilder) legacyPicker).launch();
                        }
                    } else {
                        // When enabled but neither images nor videos are allowed, onPicked runs at
                        // once with null and no picker is shown.
                        onPicked.invoke(null);
                    }
                } else {
                    // A disabled controller skips the picker and opens directly with the second
                    // captured value and null for the rest.
                    cameraXState.openWithoutPicker(activity, second, null, null);
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 26) {
            @SuppressWarnings("unchecked") ListenerRegistry localizationViewModel = (ListenerRegistry) first;
            @SuppressWarnings("unchecked") ScreenViewModel viewModel = (ScreenViewModel) second;
            @SuppressWarnings("unchecked") PagingItems onLocalizedIndexChanged = (PagingItems) third;
            @SuppressWarnings("unchecked") AppNavigator navController = (AppNavigator) fourth;
            @SuppressWarnings("unchecked") Context context = (Context) fifth;
            EffectScope mainDisposableEffect = (EffectScope) arg;
            mainDisposableEffect.getClass();
            ListenerLambda localizationCallback = new ListenerLambda(viewModel, onLocalizedIndexChanged,
                    navController, context, (byte) 27);
            Object disposeLocalization;
            // Collection.add returns false when an equal listener is already present; disposal
            // then does nothing, so it never removes a listener this effect did not add.
            if (localizationViewModel.listeners.add(localizationCallback)) {
                disposeLocalization = new RemoveListenerLambda(localizationViewModel, localizationCallback,
                        (byte) 21);
            } else {
                disposeLocalization = new NoOpLambda((byte) 6);
            }
            // Same disposal wrapper as kind 27 but with tag 3.
            return new DisposeCallback((Function0) disposeLocalization, (byte) 3);
        } else if (kind == 27) {
            @SuppressWarnings("unchecked") ListenerRegistry localizationViewModel = (ListenerRegistry) first;
            @SuppressWarnings("unchecked") ScreenViewModel viewModel = (ScreenViewModel) second;
            @SuppressWarnings("unchecked") PagingItems onLocalizedIndexChanged = (PagingItems) third;
            @SuppressWarnings("unchecked") ClearCallback onCleared = (ClearCallback) fourth;
            @SuppressWarnings("unchecked") Context context = (Context) fifth;
            EffectScope mainDisposableEffect = (EffectScope) arg;
            mainDisposableEffect.getClass();
            // Same as kind 26 except onCleared takes the place of the navigator and the disposal
            // wrapper uses tag 2.
            ListenerLambda localizationCallback = new ListenerLambda(viewModel, onLocalizedIndexChanged, onCleared,
                    context, (byte) 26);
            if (localizationViewModel.listeners.add(localizationCallback)) {
                return new DisposeCallback(new RemoveListenerLambda(localizationViewModel, localizationCallback,
                        (byte) 21), (byte) 2);
            }
            return new DisposeCallback(new NoOpLambda((byte) 6), (byte) 2);
        } else if (kind == 10) {
            @SuppressWarnings("unchecked") NavGraphScope graph = (NavGraphScope) arg;
            @SuppressWarnings("unchecked") AppNavController navController = (AppNavController) first;
            @SuppressWarnings("unchecked") Function1 onItemSelected = (Function1) second;
            @SuppressWarnings("unchecked") Function1 onOptionSelected = (Function1) third;
            @SuppressWarnings("unchecked") Function1 onAction = (Function1) fourth;
            @SuppressWarnings("unchecked") Function0 onFinish = (Function0) fifth;
            // Null checks on the graph and the first four callbacks run before any route is
            // registered; onFinish is checked later, just before its first use.
            graph.getClass();
            navController.getClass();
            onItemSelected.getClass();
            onOptionSelected.getClass();
            onAction.getClass();
            // The home route is registered first, with a content block built from the controller
            // and three callbacks.
            ContentLambda homeScreen = new ContentLambda(navController, onAction, onItemSelected, onOptionSelected);
            ComposableBlock homeContent = new ComposableBlock(2073850700, homeScreen, true);
            ClassResolver resolver = ClassResolvers.factory;
            NavRoutes.composable(graph, resolver.classOf(HomeRoute.class), homeContent);
            Transitions.defaults.getClass();
            // The same standard transition spec is registered for both entering and exiting.
            TransitionSpec transition = TransitionSpecs.standard;
            EnterTransitions.register(graph, navController, transition);
            ExitTransitions.register(graph, navController, transition);
            Map emptyArguments = EmptyMaps.EMPTY;
            NavigatorRegistry navigators = graph.navigators;
            navigators.getClass();
            // The dialog navigator is looked up in the graph's registry by its class.
            ContextNavigator dialogNavigator = (DialogNavigator) navigators.get(KotlinClasses.of(DialogNavigator.class));
            RouteClass dialogRoute = resolver.classOf(DialogRoute.class);
            emptyArguments.getClass();
            // The dialog destination is assembled by hand with no arguments, given its navigator's
            // context and the app's package name, then built and added to the graph.
            DestinationBuilder dialogBuilder = new DestinationBuilder(dialogNavigator, dialogRoute, emptyArguments);
            dialogBuilder.context = dialogNavigator.getContext();
            dialogBuilder.packageName = navController.getContext().getPackageName();
            DialogContentLambda dialogContent = new DialogContentLambda((byte) 6);
            dialogBuilder.content = new DialogContent(dialogContent, null);
            graph.destinations.add(dialogBuilder.build());
            onFinish.getClass();
            // Each of the detail, secondary and tertiary routes gets its own RouteOptionsLambda(5)
            // and content block; only the detail screen also receives onFinish and the graph.
            RouteOptionsLambda detailOptions = new RouteOptionsLambda(5);
            DetailScreenLambda detailScreen = new DetailScreenLambda(onFinish, graph, navController, (byte) 9);
            ComposableBlock detailContent = new ComposableBlock(677752785, detailScreen, true);
            NavRoutes.composableWithSpec(graph, resolver.classOf(DetailRoute.class), detailOptions, detailContent);
            RouteOptionsLambda secondaryOptions = new RouteOptionsLambda(5);
            RouteScreenLambda secondaryScreen = new RouteScreenLambda(navController, (byte) 1);
            ComposableBlock secondaryContent = new ComposableBlock(1399301021, secondaryScreen, true);
            NavRoutes.composableWithSpec(graph, resolver.classOf(SecondaryRoute.class), secondaryOptions, secondaryContent);
            RouteOptionsLambda tertiaryOptions = new RouteOptionsLambda(5);
            RouteScreenLambda tertiaryScreen = new RouteScreenLambda(navController, (byte) 0);
            ComposableBlock tertiaryContent = new ComposableBlock(-350082789, tertiaryScreen, true);
            NavRoutes.composableWithSpec(graph, resolver.classOf(TertiaryRoute.class), tertiaryOptions, tertiaryContent);
            return Unit.INSTANCE;
        } else if (kind == 11) {
            @SuppressWarnings("unchecked") HueSliderState sliderState = (HueSliderState) first;
            @SuppressWarnings("unchecked") SliderGeometry geometry = (SliderGeometry) second;
            @SuppressWarnings("unchecked") ShapePath trackPath = (ShapePath) third;
            @SuppressWarnings("unchecked") StrokeStyle thumbStroke = (StrokeStyle) fourth;
            @SuppressWarnings("unchecked") ShapePath thumbPath = (ShapePath) fifth;
            DrawingScope drawScope = (DrawingScope) arg;
            drawScope.getClass();
            // The slider's own content is drawn first, then the track and thumb on top of it.
            drawScope.drawContent();
            // The track is drawn shifted by this offset; the catch below undoes the shift before
            // rethrowing so a failure leaves the transform unchanged.
            float trackX = geometry.offsetX;
            float trackY = geometry.offsetY;
            ((DrawTransform) drawScope.getDrawContext().transform).translate(trackX, trackY);
            try {
                // The track brush is read from slider state at draw time.
                PathDrawing.drawWithBrush(drawScope, trackPath, (BrushPaint) sliderState.trackBrush.getValue(), 0.0f,
                        null, null, 60);
            } catch (Throwable t) {
                ((DrawTransform) drawScope.getDrawContext().transform).translate(-trackX, -trackY);
                throw t;
            }
            DrawingSurface surface = drawScope;
            ((DrawTransform) surface.getDrawContext().transform).translate(-trackX, -trackY);
            float thumbOffset = geometry.thumbOffset;
            BrushPaint thumbBrush = sliderState.colors.thumb.brush;
            long packedSize = geometry.packedSize;
            // The hue is clamped to 0..360 before use; 400 becomes 360 and -10 becomes 0.
            float hue = Ranges.coerceIn(((Number) sliderState.hueProvider.invoke()).floatValue(), 0.0f, 360.0f);
            int colorMode = Colors.mode;
            // The thumb fill is the pure hue at full saturation and value.
            long thumbColor = ColorUtils2.hsv(hue, 1.0f, 1.0f);
            // The thumb follows the hue between the track's start and end positions.
            float thumbX = Offsets.place((int) (packedSize >> 32), 2.0f,
                    Interpolation.lerp(sliderState.startPosition, sliderState.endPosition, hue / 360.0f));
            // packedSize holds the width in its high 32 bits and the height in its low 32 bits,
            // read here as ints rather than float bits.
            float thumbY = Offsets.place((int) (packedSize & 0xffffffffL), 2.0f, thumbOffset);
            ((DrawTransform) surface.getDrawContext().transform).translate(thumbX, thumbY);
            // The finally block undoes the thumb translation whether or not drawing throws.
            try {
                PathDrawing.drawWithColor(surface, thumbPath, thumbColor, null, 60);
                // The outline is drawn only when a stroke style was captured; the fill always is.
                if (thumbStroke != null) {
                    PathDrawing.drawWithBrush(surface, thumbPath, thumbBrush, 0.0f, thumbStroke, null, 52);
                }
            } finally {
                ((DrawTransform) surface.getDrawContext().transform).translate(-thumbX, -thumbY);
            }
            return Unit.INSTANCE;
        } else if (kind == 5) {
            @SuppressWarnings("unchecked") PopupLayout progress = (PopupLayout) first;
            @SuppressWarnings("unchecked") Function0 onDismissRequest = (Function0) second;
            @SuppressWarnings("unchecked") WindowFlags properties = (WindowFlags) fourth;
            @SuppressWarnings("unchecked") String testTag = (String) third;
            @SuppressWarnings("unchecked") LayoutDirection parentLayoutDirection =
                    (LayoutDirection) fifth;
            EffectScope disposableEffectScope = (EffectScope) arg;
            // Attaches the popup to its window manager with its own layout params before updating
            // its parameters.
            progress.windowManager.addView(progress, progress.layoutParams);
            progress.updateParameters(onDismissRequest, properties, testTag, parentLayoutDirection);
            // The disposal object holds the popup, with tag 4.
            return new DisposeAction(progress, (byte) 4);
        } else if (kind == 4) {
            @SuppressWarnings("unchecked") TextValue containerSize = (TextValue) first;
            @SuppressWarnings("unchecked") LayoutInfoHolder pageLayout = (LayoutInfoHolder) second;
            @SuppressWarnings("unchecked") CoordinatesHolder pageLayoutCoordinates = (CoordinatesHolder) third;
            @SuppressWarnings("unchecked") FocusTarget focusManager = (FocusTarget) fourth;
            @SuppressWarnings("unchecked") Function1 onSearch = (Function1) fifth;
            final PageLayoutModel smartSearchViewModel = (PageLayoutModel) arg;
            // When no layout info is present, start, end and result are set to null rather than
            // keeping earlier values.
            final LayoutInfo state = pageLayout.info;
            // All fields are overwritten on each call, so the model reflects the latest captured
            // values.
            smartSearchViewModel.containerSize = containerSize;
            smartSearchViewModel.coordinates = pageLayoutCoordinates;
            smartSearchViewModel.focusTarget = focusManager;
            smartSearchViewModel.onSearch = onSearch;
            smartSearchViewModel.start = state != null ? state.start : null;
            smartSearchViewModel.end = state != null ? state.end : null;
            smartSearchViewModel.result = state != null
                    ? (LayoutResult) LayoutLookup.find(state, LayoutKeys.primary) : null;
            return Unit.INSTANCE;
        } else if (kind == 9) {
            @SuppressWarnings("unchecked") MaskLayer paint = (MaskLayer) third;
            @SuppressWarnings("unchecked") Function1 canvasBlockBasedOnPaint = (Function1) first;
            @SuppressWarnings("unchecked") Canvas canvas = (Canvas) second;
            @SuppressWarnings("unchecked") Paint paint2 = (Paint) fourth;
            @SuppressWarnings("unchecked") Bitmap mask = (Bitmap) fifth;
            ((Canvas) arg).getClass();
            // The block paints first, and everything after is drawn over it.
            canvasBlockBasedOnPaint.invoke(canvas);
            LayerTransform opacityToAlpha = paint.transform;
            // concat multiplies onto the current matrix, so the layer and clip below are in the
            // layer's transformed space.
            canvas.concat(opacityToAlpha.getMatrix());
            LayerSurface paintCanvas = opacityToAlpha.surface;
            // Opens an offscreen layer the size of the surface bitmap; paint2 is applied when the
            // layer is composited on restore.
            int paintLayer = canvas.saveLayer(0.0f, 0.0f, paintCanvas.bitmap.getWidth(),
                    paintCanvas.bitmap.getHeight(), paint2);
            int width = paintCanvas.bitmap.getWidth();
            int height = paintCanvas.bitmap.getHeight();
            Canvas canvas2 = canvas;
            // A separate save for the clip lets the clip be removed without popping the layer.
            int maskLayer = canvas2.save();
            canvas2.clipRect(0, 0, width, height);
            try {
                paint.drawMask(mask, canvas2, paint2);
            } finally {
                // The clip save is restored even if drawing the mask throws.
                canvas2.restoreToCount(maskLayer);
            }
            // Restoring to the layer's count composites the offscreen layer back onto the canvas.
            canvas2.restoreToCount(paintLayer);
            return Unit.INSTANCE;
        } else if (kind == 20) {
            @SuppressWarnings("unchecked") ListViewModel viewModel = (ListViewModel) first;
            @SuppressWarnings("unchecked") ScrollStateHolder microState = (ScrollStateHolder) second;
            @SuppressWarnings("unchecked") PagingItems lazyPagingItems = (PagingItems) third;
            @SuppressWarnings("unchecked") Function1 onMessageScrollReached = (Function1) fourth;
            @SuppressWarnings("unchecked") UiScope scope = (UiScope) fifth;
            LazyColumnScope LazyColumn = (LazyColumnScope) arg;
            LazyColumn.getClass();
            // The row content wraps microState around a capturing lambda that holds the scroll
            // callback, view model and scope, and PagedLists adds the rows from the paging source.
            PagedLists.addItems(new ComposableBlock(1196281399, new WrappingLambda(microState, new CapturingLambda(microState,
                    onMessageScrollReached, viewModel, scope, (byte) 6),
                    (byte) 3), true), LazyColumn, lazyPagingItems);
            return Unit.INSTANCE;
        } else if (kind == 24) {
            @SuppressWarnings("unchecked") java.util.List goodsList = (java.util.List) first;
            @SuppressWarnings("unchecked") Function1 onKeyGoodsItemClick = (Function1) second;
            @SuppressWarnings("unchecked") AppNavigator navController = (AppNavigator) third;
            @SuppressWarnings("unchecked") UiScope scope = (UiScope) fourth;
            @SuppressWarnings("unchecked") Function1 onTabSelected = (Function1) fifth;
            LazyGridBuilder LazyHorizontalGrid = (LazyGridBuilder) arg;
            LazyHorizontalGrid.getClass();
            // One horizontal-grid cell per goods entry, with ListKeyLambda giving the content
            // type.
            LazyHorizontalGrid.items(goodsList.size(), null, new ListKeyLambda(goodsList, (byte) 10),
                    new ComposableBlock(2039820996, new GoodsItemLambda(goodsList, onKeyGoodsItemClick, navController,
                            scope, onTabSelected), true));
            return Unit.INSTANCE;
        } else if (kind == 2) {
            @SuppressWarnings("unchecked") java.util.List itemState = (java.util.List) first;
            @SuppressWarnings("unchecked") java.util.List checkedState = (java.util.List) second;
            @SuppressWarnings("unchecked") Function1 onStartCloudTagApply = (Function1) fourth;
            @SuppressWarnings("unchecked") Function1 onRemoveCloudTag = (Function1) fifth;
            LazyColumnScope dropdownCheckBox = (LazyColumnScope) arg;
            dropdownCheckBox.getClass();
            // Aliases of the two callbacks; the item section uses onStartCloudTag and the checked
            // section uses finalOnRemoveCloudTag.
            Function1 finalOnRemoveCloudTag = onRemoveCloudTag;
            Function1 onStartCloudTag = onStartCloudTagApply;
            KeyLambda itemKey = new KeyLambda((byte) 12);
            KeyLambda itemType = new KeyLambda((byte) 13);
            // Item rows are added first and checked rows after them, each section with its own key
            // and content-type lambdas.
            int itemCount = itemState.size();
            IndexedKeyLambda itemKeys = new IndexedKeyLambda(itemKey, itemState, (byte) 10);
            IndexedKeyLambda itemTypes = new IndexedKeyLambda(itemType, itemState, (byte) 11);
            // The third captured value is passed to the content of both sections.
            TagItemLambda itemContent = new TagItemLambda(itemState, third, onStartCloudTag, (byte) 0);
            dropdownCheckBox.items(itemCount, itemKeys, itemTypes, new ComposableBlock(-1117249557, itemContent, true));
            LazyColumnScope column = dropdownCheckBox;
            KeyLambda checkedKey = new KeyLambda((byte) 14);
            KeyLambda checkedType = new KeyLambda((byte) 15);
            int checkedCount = checkedState.size();
            IndexedKeyLambda checkedKeys = new IndexedKeyLambda(checkedKey, checkedState, (byte) 12);
            // The checked section's content type comes from ContentTypeByIndexLambda rather than a
            // second IndexedKeyLambda.
            ContentTypeByIndexLambda checkedTypes = new ContentTypeByIndexLambda(checkedType, checkedState, (byte) 1);
            TagItemLambda checkedContent = new TagItemLambda(checkedState, third, finalOnRemoveCloudTag, (byte) 1);
            column.items(checkedCount, checkedKeys, checkedTypes, new ComposableBlock(-1117249557, checkedContent, true));
            return Unit.INSTANCE;
        } else if (kind == 3) {
            @SuppressWarnings("unchecked") TaskScope job = (TaskScope) first;
            @SuppressWarnings("unchecked") Function1 onSaveResult = (Function1) second;
            @SuppressWarnings("unchecked") Function1 onSnackbarResult = (Function1) third;
            @SuppressWarnings("unchecked") SnackbarHost snackbarHostState = (SnackbarHost) fourth;
            @SuppressWarnings("unchecked") MutableValueState isOneKeyBeautify = (MutableValueState) fifth;
            final ScopeHandle coroutineScope = (ScopeHandle) arg;
            // Launches the snackbar task in the job scope and registers onSaveResult to run when
            // it completes.
            Coroutines.launchWithDefaults(job, null, null, new SnackbarTask(onSnackbarResult, snackbarHostState,
                    coroutineScope, isOneKeyBeautify, null, (byte) 4, false), 3).onCompletion(onSaveResult);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            @SuppressWarnings("unchecked") AdjustPanel morph = (AdjustPanel) first;
            @SuppressWarnings("unchecked") Function0 containerWidth = (Function0) second;
            @SuppressWarnings("unchecked") Function1 updateLayoutModes = (Function1) third;
            @SuppressWarnings("unchecked") MeasureCallback onMeasure = (MeasureCallback) fourth;
            @SuppressWarnings("unchecked") Function0 containerHeight = (Function0) fifth;
            final LayoutModeEvent morph2 = (LayoutModeEvent) arg;
            morph2.getClass();
            // A closed panel ignores the event and returns at once.
            if (morph.isClosed()) {
                return Unit.INSTANCE;
            }
            // The value from containerWidth is read before the modes change so it can be compared
            // with the value after measuring.
            int previousHeight = ((Number) containerWidth.invoke()).intValue();
            updateLayoutModes.invoke(morph2.modes);
            // Measures with the providers' current values after the new modes have been applied.
            onMeasure.onMeasured(((Number) containerWidth.invoke()).intValue(),
                    ((Number) containerHeight.invoke()).intValue());
            int currentHeight = ((Number) containerWidth.invoke()).intValue();
            // Example: a value of 320 before and 0 after, while not applying, saves 320 and marks
            // a restore as pending; a value already 0 before does nothing.
            if (currentHeight == 0 && !morph.isApplying() && previousHeight != 0) {
                morph.savedHeight = previousHeight;
                morph.restorePending.setValue(true);
                EditSession blender = morph.activeSession;
                // An active session is marked active if one exists; requireSession then supplies
                // the session that is snapshotted.
                if (blender != null) {
                    blender.setActive(true);
                }
                EditSession session = morph.requireSession();
                EditConfig olPairs = session.getConfig();
                int i = session.options.mode;
                EditSelection worldItem = session.getSelection();
                String address = worldItem != null ? worldItem.getItem().name : null;
                EditRegion kioskBroadcastFilter = session.getRegion();
                EditMask keepAliveService = session.getMask();
                // The snapshot keeps the config, mode, selected item's name (null when nothing is
                // selected), region and mask.
                session.snapshot = new SessionSnapshot(olPairs, i, address, kioskBroadcastFilter, keepAliveService);
                AnalyticsTracker tracker = Analytics.tracker;
                // The tag string is passed to the tracker as-is, with a null message.
                String tag = "\u8c03\u6574-\u5c40\u90e8\u8c03\u8272";
                String msg = null;
                tracker.track(tag, msg);
            }
            return Unit.INSTANCE;
        } else if (kind == 14) {
            @SuppressWarnings("unchecked") Function1 block = (Function1) first;
            @SuppressWarnings("unchecked") Canvas canvas = (Canvas) second;
            @SuppressWarnings("unchecked") Bitmap mask = (Bitmap) third;
            @SuppressWarnings("unchecked") OverlayLayer paint = (OverlayLayer) fourth;
            @SuppressWarnings("unchecked") Paint paint2 = (Paint) fifth;
            ((Canvas) arg).getClass();
            block.invoke(canvas);
            // Same as kind 21 but positioned with the overlay layer's transform.
            canvas.drawBitmap(mask, paint.transform.getMatrix(), paint2);
            return Unit.INSTANCE;
        } else if (kind == 28) {
            @SuppressWarnings("unchecked") java.util.List goodsList = (java.util.List) first;
            @SuppressWarnings("unchecked") ItemClickHandler onItemClick = (ItemClickHandler) second;
            @SuppressWarnings("unchecked") UiScope scope = (UiScope) third;
            @SuppressWarnings("unchecked") ScrollPosition cursor = (ScrollPosition) fourth;
            @SuppressWarnings("unchecked") ScrollPosition range = (ScrollPosition) fifth;
            LazyGridBuilder LazyVerticalGrid = (LazyGridBuilder) arg;
            LazyVerticalGrid.getClass();
            // One vertical-grid cell per goods entry, with ListKeyLambda giving the content type.
            LazyVerticalGrid.items(goodsList.size(), null, new ListKeyLambda(goodsList, (byte) 17),
                    new ComposableBlock(2039820996, new GoodsItemLambda(goodsList, onItemClick, scope, cursor, range,
                            (byte) 8), true));
            return Unit.INSTANCE;
        } else if (kind == 7) {
            @SuppressWarnings("unchecked") Context context = (Context) first;
            @SuppressWarnings("unchecked") UiScope coroutineScope = (UiScope) second;
            @SuppressWarnings("unchecked") SaveImageResultManager saveImageResultManager = (SaveImageResultManager) third;
            ValueState resultState = (MutableValueState) fifth;
            MutableValueState savingState = (MutableValueState) fourth;
            // The argument is the boxed share-platform code.
            int sharePlatform = ((Integer) arg).intValue();
            ImageResult result = (ImageResult) resultState.getValue();
            // With no result the bitmap passed to the save call is null.
            Bitmap baseBmp = result != null ? result.bitmap : null;
            StateWriteLambda onSaved = new StateWriteLambda(savingState, (byte) 13);
            SharedLambda onError = new SharedLambda((byte) 28);
            context.getClass();
            coroutineScope.getClass();
            saveImageResultManager.getClass();
            int shareFlags = ShareApps.flags;
            String str = null;
            // Codes 1002 to 1009 each map to the package name of one share target app; any other
            // code leaves the package null.
            switch (sharePlatform) {
                case 1002:
                    str = "com.facebook.katana";
                    break;
                case 1003:
                    str = "com.tumblr";
                    break;
                case 1004:
                    str = "com.twitter.android";
                    break;
                case 1005:
                    str = "com.instagram.android";
                    break;
                case 1006:
                    str = "com.sina.weibo";
                    break;
                case 1007:
                    str = "com.qzone";
                    break;
                case 1008:
                    str = "com.tencent.mobileqq";
                    break;
                case 1009:
                    str = "com.tencent.mm";
                    break;
                default:
                    break;
            }
            // A null package, as for code 1001, skips the installed check and goes straight to
            // saving; a named package is used only if ShareApps reports it installed.
            if (str == null || StringChecks.isBlank(str) || ShareApps.isInstalled(context, str)) {
                ShareImages.saveForShare(context, coroutineScope, saveImageResultManager, baseBmp, onSaved, onError,
                        "Failed to save image for sharing",
                        new ShareLaunchLambda(context, sharePlatform, str, (byte) 2));
            } else {
                // A missing app shows a toast, then reports an IllegalStateException naming the
                // package through onError, and nothing is saved.
                Toasts.show(context, R.string.share_app_not_installed, 0);
                String msg = "Share app not installed: ".concat(str);
                Throwable exc = new IllegalStateException(msg);
                onError.invoke(exc);
            }
            return Unit.INSTANCE;
        }
        // Every kind without a branch above ends here.
        @SuppressWarnings("unchecked") MeasuredChild dayDelegate = (MeasuredChild) first;
        @SuppressWarnings("unchecked") MeasuredChild column = (MeasuredChild) second;
        @SuppressWarnings("unchecked") MeasuredChild overlay = (MeasuredChild) third;
        @SuppressWarnings("unchecked") MeasuredChild range = (MeasuredChild) fourth;
        @SuppressWarnings("unchecked") MeasuredChild tail = (MeasuredChild) fifth;
        @SuppressWarnings("unchecked") ChildPlacer info = (ChildPlacer) arg;
        info.getClass();
        // Example: a first child 40 wide and a column 60 high put the column and overlay at (40,
        // 0) and the range and tail at (40, 60).
        info.place(dayDelegate, 0, 0, 0.0f);
        info.place(column, dayDelegate.width, 0, 0.0f);
        // overlay shares the column's origin, and tail shares range's, so each pair is drawn at
        // the same place.
        info.place(overlay, dayDelegate.width, 0, 0.0f);
        int y = column.height;
        info.place(range, dayDelegate.width, y, 0.0f);
        info.place(tail, dayDelegate.width, y, 0.0f);
        return Unit.INSTANCE;
    }

    /**
     * Parameters come in the order first, second, third, fifth, fourth, with fifth typed
     * MutableValueState, so callers must pass the fifth slot before the fourth.
     */
    public LambdaStateMachine(Object first, Object second, Object third, MutableValueState fifth,
                               Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Takes all five slots in field order, plus the kind.
     */
    public LambdaStateMachine(Object first, Object second, Object third, Object fourth, Object fifth,
                               byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
