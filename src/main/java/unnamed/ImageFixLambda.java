/*
 * Packs many unrelated one-argument callbacks into one Function1. The id chosen at construction
 * picks the switch branch, and receiver and argument are captured objects that each branch casts
 * to the types it needs. invoke casts p1 the same way, works on the captured objects, and in most
 * branches returns Unit. Branches 20, 21, 24 and default return a disposable object, 22 returns a
 * list of pairs, 23 a measured item and 25 a new ValueHolder. The casts are unchecked, so pairing
 * an id with objects of other types fails with ClassCastException only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.codeutils.ToastUtils;

import android.app.Activity;
import android.net.Uri;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.database.bean.FontBean;
import com.ralbenex.database.bean.HairBean;
import com.ralbenex.database.bean.UpdateInfo;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.paging.PagingSource.LoadResult;
import kotlinx.coroutines.CoroutineScope;

public final class ImageFixLambda implements Function1 {
    public final byte id;
    public final Object receiver;
    public final Object argument;

    /**
     * Argument order is (receiver, argument, id). Any id outside 0–27 runs the default branch (case 28 is SizeSelectLambda).
     */
    public ImageFixLambda(Object obj, Object obj2, byte id) {
        this.id = id;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = this.id;
        BaseImageFixController baseImageFixController = null;
        Object result = null;
        switch (b) {
            case 0: {
                ValueRef ref = (ValueRef) this.receiver;
                AnalyticsReporter reporter = (AnalyticsReporter) this.argument;
                // Logs a two-part message through LogUtils.print: a "test_" tag and a text that
                // ends with the received boolean.
                Object[] args = new Object[2];
                args[0] = "test_";
                boolean supported = (Boolean) p1;
                args[1] = "\u652f\u6301\u4ea7\u54c1\u8be6\u60c5:" + supported;
                LogUtils.print(args);
                // The boolean, as "true" or "false", is stored into ref.value. It is also sent to
                // the analytics client as the value for "supportedProductDetails", wrapped in a
                // MeasurementTask passed to c.
                String value = String.valueOf(supported);
                ref.value = value;
                com.google.android.gms.internal.measurement.c client = reporter.analytics.client;
                client.getClass();
                client.c(new MeasurementTask(client, "supportedProductDetails", value));
                return Unit.INSTANCE;
            }
            case 2: {
                DataSourceProvider provider = (DataSourceProvider) this.receiver;
                Callback2 callback = (Callback2) this.argument;
                Throwable cause = (Throwable) p1;
                // Any completion, failed or not, unregisters the callback; the Throwable is never
                // inspected.
                provider.unregister(callback);
                return Unit.INSTANCE;
            }
            case 3: {
                View2 view2 = (View2) this.receiver;
                List newlyVisible = (List) this.argument;
                SqlConnection scope = (SqlConnection) p1;
                // getClass() makes a null SqlConnection fail with NullPointerException before the
                // whole list goes in through the view's listAdapter.
                scope.getClass();
                view2.listAdapter.insert(scope, (Iterable) newlyVisible);
                return Unit.INSTANCE;
            }
            case 4: {
                View2 view22 = (View2) this.receiver;
                UpdateInfo item = (UpdateInfo) this.argument;
                SqlConnection scope2 = (SqlConnection) p1;
                scope2.getClass();
                // Same pattern as case 3, but it inserts a single UpdateInfo through
                // updateInfoAdapter.
                view22.updateInfoAdapter.insert(scope2, item);
                return Unit.INSTANCE;
            }
            case 5: {
                FontBean item2 = (FontBean) this.receiver;
                MutableValue placeholderState = (MutableValue) this.argument;
                ((LoadResult) p1).getClass();
                // Whatever the load result, the placeholder is hidden both in the state and on the
                // FontBean itself.
                placeholderState.setValue(Boolean.FALSE);
                item2.setPlaceholderVisible(false);
                return Unit.INSTANCE;
            }
            case 6:
                ((WatermarkStyleController) this.receiver).applyFont((CoroutineScope) this.argument, (FontBean) p1);
                return Unit.INSTANCE;
            case 7: {
                ResultLauncher resultLauncher = (ResultLauncher) this.receiver;
                AlbumSelectionOptions albumSelectionOptions = (AlbumSelectionOptions) this.argument;
                boolean booleanValue = (Boolean) p1;
                int i = GalleryActivity.sResultCode;
                // Only a true result launches the picker with the options' media type; false does
                // nothing. Any exception from getMediaType or launch shows the no-system-album
                // toast instead.
                if (booleanValue) {
                    try {
                        MediaType h = albumSelectionOptions.getMediaType();
                        ObjectPair2 objectPair2 = new ObjectPair2(h, null);
                        resultLauncher.launch(objectPair2, null);
                    } catch (Exception unused) {
                        ToastUtils.showToastRes(R.string.album_no_system_album);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                NullaryFunction onGranted = (NullaryFunction) this.receiver;
                Activity activity = (GalleryActivity) this.argument;
                // True runs the granted callback; false finishes the gallery activity.
                if ((Boolean) p1) {
                    onGranted.invoke();
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigHolder6 configHolder6 = (ConfigHolder6) this.receiver;
                List items = (List) this.argument;
                SqlConnection ctx = (SqlConnection) p1;
                ctx.getClass();
                // Inserts the captured list in one call through entityAdapter, after the same null
                // check on the connection as case 3.
                configHolder6.entityAdapter.insert(ctx, (Iterable) items);
                return Unit.INSTANCE;
            }
            // case 10 stands in HairStyleComposablesKt.HairStyleItem, the card's click (the hair styles dialog)
            // case 11 stands in HairstyleController's DisposableEffect (HairImageView.bindState, the reset listener)
            case 12: {
                OutOutText outOutText = (OutOutText) this.receiver;
                DispatchTask6 task = (DispatchTask6) this.argument;
                Throwable cause = (Throwable) p1;
                // Any completion removes the pending task from the handler, so it no longer runs
                // later.
                outOutText.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 13: {
                ListSource listSource = (ListSource) this.receiver;
                Function1 onItem = (Function1) this.argument;
                LazyListBuilder builder = (LazyListBuilder) p1;
                builder.getClass();
                // The list is read from the state once, and the item count, the content-type
                // lambda and the item-content lambda all use that same snapshot. No item keys are
                // given; null is passed instead.
                List errorLevel = (List) ((StateValue) listSource.items).getValue();
                int size = errorLevel.size();
                ListLambda contentType = new ListLambda(errorLevel, (byte) 3, false);
                ItemContentLambda itemContent = new ItemContentLambda(errorLevel, onItem, (byte) 0);
                builder.addItems(size, null, contentType, new ComposableLambdaImpl2(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            case 14: {
                Event event = (Event) this.receiver;
                AnimatedValue2 animatedValue2 = (AnimatedValue2) this.argument;
                DrawSurface is = (DrawSurface) p1;
                is.getClass();
                // The animated dimension becomes a negative pixel start, so the first copy begins
                // to the left of the origin by that amount.
                float dimension = ((DimensionValue) animatedValue2.getValue()).value;
                float px = -is.toPx(dimension);
                // draws the image repeatedly side by side until the drawing width is filled
                do {
                    // j is where the copy starting at px ends: the high 32 bits of event.size read
                    // as an int, plus px. A copy that ends at or before 0 is skipped. For example,
                    // with a high-half value of 100, px of -30 and toPx(20.0f) of 20, the first
                    // pass draws at -30 and the next px is 90; the second pass draws at 90 and the
                    // next px is 210.
                    float j = (int) (event.size >> 32) + px;
                    if (j > 0.0f) {
                        long offsetX = Float.floatToRawIntBits(px);
                        // The offset packs px's float bits into the high 32 bits and 0.0f into the
                        // low 32 bits, so the copies differ only horizontally.
                        AiStatusKt.drawPainterContent$default(is, event, 0L, Float.floatToRawIntBits(0.0f) & 0xffffffffL | offsetX << 32, 0.0f, 0, 250);
                    }
                    // The next copy starts toPx(20.0f) pixels after this one ends. The loop stops
                    // once that start reaches the float in the high half of getCenter().
                    px = is.toPx(20.0f) + j;
                } while (px < Float.intBitsToFloat((int) (is.getCenter() >> 32)));
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 onSelected = (Function1) this.receiver;
                HomeStateHolder homeStateHolder = (HomeStateHolder) this.argument;
                MediaFile mediaFile = (MediaFile) p1;
                Unit unit = Unit.INSTANCE;
                // A null MediaFile means nothing was picked, and onSelected is not called.
                // Otherwise onSelected gets the current blurAmbiguity value and the file's Uri.
                if (mediaFile != null) {
                    int intValue = homeStateHolder.blurAmbiguity.getIntValue();
                    Uri uri = mediaFile.getUri();
                    onSelected.invoke(new SelectedMedia(intValue, uri));
                }
                return unit;
            }
            case 18: {
                PathShape path = (PathShape) this.receiver;
                CoroutineStateHolder coroutineStateHolder = (CoroutineStateHolder) this.argument;
                ActionCallback transformDrawScope = (ActionCallback) p1;
                // onAction runs first; then the path is drawn with the packed color the state flow
                // currently holds.
                transformDrawScope.onAction();
                AnimatedValueState2 animatedValueState2 = coroutineStateHolder.stateFlow;
                animatedValueState2.getClass();
                long color = ((PackedColor) animatedValueState2.currentValue()).packedValue;
                DrawSurface.drawTextDefaults$default(transformDrawScope, path, new CanvasTarget(color), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 19:
                ((OutputWriter) this.receiver).updateAd((CoroutineScope) this.argument, (AdTarget) p1);
                return Unit.INSTANCE;
            case 20: {
                LoadingHolder loadingHolder = (LoadingHolder) this.receiver;
                final AnimatedValueState animatedValueState = (AnimatedValueState) this.argument;
                ((Scope) p1).getClass();
                // Registers the captured state and sets loading to true; the returned
                // DisposeAction carries both the holder and that state.
                loadingHolder.registry.register(animatedValueState);
                loadingHolder.loading.setValue(Boolean.TRUE);
                return new DisposeAction(loadingHolder, animatedValueState, (byte) 18);
            }
            case 21: {
                StateController stateController = (StateController) this.receiver;
                List colorsList = (List) this.argument;
                ((Scope) p1).getClass();
                long j2 = ((PageKey) stateController.colorState.getValue()).value;
                // The group search is skipped entirely when the current color key matches
                // UNSPECIFIED.
                if (!PageKey.matches(j2, PageKey.UNSPECIFIED)) {
                    Iterator it = colorsList.iterator();
                    int i4 = 0;
                    // Finds the index of the first group whose artEffectList has an entry with a
                    // startTime matching the key. A group with no match moves i4 on to the next
                    // group. Running out of groups sets i4 to -1, which leaves tabIndex unchanged.
                    // For groups [A, B] where only B matches, tabIndex becomes 1.
                    groups:
                    while (true) {
                        if (it.hasNext()) {
                            ArrayList artEffectList = ((FilterEffectGroup) it.next()).artEffectList;
                            int size2 = artEffectList.size();
                            int i5 = 0;
                            while (true) {
                                if (i5 >= size2) {
                                    i4++;
                                    continue groups;
                                }
                                if (PageKey.matches(((TimedCollection) artEffectList.get(i5)).startTime, j2)) {
                                    break;
                                }
                                i5++;
                            }
                        } else {
                            i4 = -1;
                        }
                        if (i4 != -1) {
                            stateController.getStateHolder().tabIndex.setIntValue(i4);
                        }
                        break;
                    }
                }
                // Tab 0 is never kept: whether or not a match was found, a 0 here is raised to 1,
                // so a match in the first group also ends on tab 1.
                if (stateController.getStateHolder().tabIndex.getIntValue() == 0) {
                    stateController.getStateHolder().tabIndex.setIntValue(1);
                }
                return new EmptyDisposable((byte) 11);
            }
            case 22: {
                ItemScopeHolder itemScopeHolder = (ItemScopeHolder) this.receiver;
                LayoutFn layoutFn = (LayoutFn) this.argument;
                // For the line number p1, pairs each item on that line with its constraints,
                // offset by the spans already used on the line. With firstItemIndex 5 and spans
                // [2, 1], the result is (5, constraintsFor(0, 2)) and then (6, constraintsFor(2,
                // 1)).
                ItemInfo itemInfo = itemScopeHolder.lineInfo((Integer) p1);
                int i6 = itemInfo.firstItemIndex;
                List spans = itemInfo.spans;
                int size = spans.size();
                ArrayList arrayList2 = new ArrayList<>(size);
                int size3 = ((Collection) spans).size();
                int offset = 0;
                for (int i7 = 0; i7 < size3; i7++) {
                    int i8 = (int) ((SpanSize) spans.get(i7)).value;
                    Integer itemIndex = i6;
                    long constraints = layoutFn.constraintsFor(offset, i8);
                    arrayList2.add(new ObjectPair2(itemIndex, new PackedConstraints(constraints)));
                    i6++;
                    offset += i8;
                }
                return arrayList2;
            }
            case 23: {
                LayoutFn layoutFn2 = (LayoutFn) this.receiver;
                MeasuredItemFactory measuredItemFactory = (MeasuredItemFactory) this.argument;
                int index = (Integer) p1;
                // Measures a single item on its own: its span comes from the provider's spanOf,
                // and its constraints always start at slot offset 0.
                ItemScopeHolder itemScopeHolder = (ItemScopeHolder) layoutFn2.provider;
                int i9 = itemScopeHolder.slotCount;
                int e = itemScopeHolder.spanOf(index);
                long a = layoutFn2.constraintsFor(0, e);
                return measuredItemFactory.measureItem(index, 0, e, measuredItemFactory.spanCount, a);
            }
            case 24: {
                ValueHolder valueHolder = (ValueHolder) this.receiver;
                final Object drawf = this.argument;
                ((Scope) p1).getClass();
                // Adds the captured value to the holder's list; the returned DisposeAction carries
                // the same holder and value.
                valueHolder.values.add(drawf);
                return new DisposeAction(valueHolder, drawf, (byte) 19);
            }
            case 25: {
                ValueRegistry valueRegistry = (ValueRegistry) this.receiver;
                SlotRenderer result2 = (SlotRenderer) this.argument;
                Map arr = (Map) p1;
                // Only builds a new holder from the registry, the received map and the renderer.
                return new ValueHolder(valueRegistry, arr, result2);
            }
            case 26: {
                List list2 = (List) this.receiver;
                SliderMeasurePolicy sliderMeasurePolicy = (SliderMeasurePolicy) this.argument;
                PlacementHelper placementHelper = (PlacementHelper) p1;
                // A null list from collect places nothing. Otherwise each placeable goes to the
                // position its function returns, or to offset 0 when it has no function.
                ArrayList j4 = PlacementUtils.collect(list2, (NullaryFunction) sliderMeasurePolicy.state);
                if (j4 != null) {
                    int size4 = j4.size();
                    for (int i10 = 0; i10 < size4; i10++) {
                        ObjectPair2 objectPair22 = (ObjectPair2) j4.get(i10);
                        PlaceableItem placeable = (PlaceableItem) objectPair22.first;
                        NullaryFunction function0 = (NullaryFunction) objectPair22.second;
                        long j5 = 0;
                        if (function0 != null) {
                            j5 = ((PositionValue) function0.invoke()).value;
                        }
                        PlacementHelper.placeAtOffset(placementHelper, placeable, j5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineScope dat2 = (CoroutineScope) this.receiver;
                WatermarkView watermarkView = (WatermarkView) this.argument;
                int intValue = (Integer) p1;
                CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                // Launches a coroutine in the captured scope on the main dispatcher's immediate
                // variant, which sets the received int on the watermark view. It runs at once when
                // already on the main thread; otherwise it is dispatched there.
                BuildersKt.launch(dat2, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new ValueSetterLambda(watermarkView, intValue, null, (byte) 4));
                return Unit.INSTANCE;
            }
            default: {
                ScopedController scopedController = (ScopedController) this.receiver;
                CoroutineScope scope = (CoroutineScope) this.argument;
                ((Scope) p1).getClass();
                // Stores the received scope on the controller; the returned DisposableAction2
                // wraps that controller.
                scopedController.scope = scope;
                return new DisposableAction2(scopedController, (byte) 3);
            }
        }
    }
}
