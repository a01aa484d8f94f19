/*
 * Implements one Function1 whose behaviour is picked by a byte kind fixed at construction, so a
 * single class serves many unrelated callbacks: lazy list and grid item emitters, camera observer
 * wiring, a photo save, an adjustment slider, a transition frame clock, a scroll step and the
 * attaching of views or bindings. Each constructor stores up to four captured values in p1 to p4,
 * and invoke casts them back to the types its case expects, so the kind and the argument positions
 * must agree or the cast throws ClassCastException when the lambda runs. Most cases return Unit,
 * some after launching a coroutine on the captured scope. Cases 6, 10, 12, 23, 25 and 26 instead
 * return an object built from the captured values. The default branch handles every kind not
 * matched by a case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.beautycamera.resultscreen.SaveImageOptions;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.ralbenex.database.bean.HairBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import java.time.temporal.ValueRange;

/**
 * Shared lambda body; {@link #kind} selects which behaviour {@link #invoke(Object)} runs
 * with the four captured values.
 */
public final class DispatchLambda9 implements Function1 {
    /**
     * Chosen once in the constructor and never changed; selects the switch branch in invoke, with
     * every value that has no case falling to the scroll-step default branch.
     */
    public final byte kind;
    /**
     * Captured values are untyped; what each slot holds depends on kind, for example a callback
     * for kinds 0, 1, 5 and 7 but a lifecycle holder for kind 6 and a scroll scope for the default
     * branch.
     */
    public final Object p1;
    /**
     * Second captured slot; for most coroutine-launching kinds this holds the CoroutineScope used
     * to launch.
     */
    public final Object p2;
    /**
     * Third captured slot; kind 12 adds it to the captured set as the selected element.
     */
    public final Object p3;
    /**
     * Fourth captured slot; for kinds 7 and 22 it holds a MutableState that invoke reads through
     * getValue.
     */
    public final Object p4;

    // The kind-11 constructor (the crop tool row) stands with its case in CropScreens.rowItems.

    @Override
    public final Object invoke(Object arg) {
        // The fields are copied to locals once so every branch casts from the same snapshot; the
        // branches differ only in which slot they read as which type.
        byte kind = this.kind;
        // Shared zero that serves as the starting loop index in kinds 3, 22 and 24 and as the
        // literal 0 in the kind 8 flag expression.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object p4 = this.p4;
        Object p1 = this.p1;
        Object p3 = this.p3;
        Object p2 = this.p2;
        switch (kind) {
            case 0:
                {
                    // Kind 0 hands the event payload to a coroutine on the main dispatcher
                    // together with the context and both callbacks; nothing runs synchronously
                    // here and Unit returns at once.
                    CoroutineScope scope = (CoroutineScope) p2;
                    Context context = (Context) p3;
                    Function1 callback = (Function1) p1;
                    ResultCallback resultCallback = (ResultCallback) p4;
                    EventPayload payload = (EventPayload) arg;
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContextLaunchCoroutine(context, callback, payload, resultCallback, null, (byte) 0));
                    return unit;
                }
            case 1:
                {
                    // Kind 1 runs once per animation frame handle: it syncs the handle into the
                    // animation state and then checks whether the current value lies outside the
                    // state's bounds.
                    AnimatedValueState state = (AnimatedValueState) p2;
                    SnapshotHolder snapshotHolder = (SnapshotHolder) p3;
                    Function1 callback = (Function1) p1;
                    FlagHolder changed = (FlagHolder) p4;
                    ActionHandle handle = (ActionHandle) arg;
                    // The state must be updated from the handle before its value is read,
                    // otherwise coerceToBounds would compare against a stale value.
                    AnimationUtils.updateState(handle, state.animationState);
                    AnimatedValue valueState = handle.valueState;
                    Object coerced = state.coerceToBounds(valueState.getValue());
                    // When coercion changed the value, the clamped value is written into both the
                    // animation state and the snapshot holder, the callback fires, the handle is
                    // dismissed to stop the animation and the flag records that it ended early; an
                    // in-range value only fires the callback.
                    if (!Intrinsics.areEqual(coerced, valueState.getValue())) {
                        state.animationState.current.setValue(coerced);
                        snapshotHolder.snapshotState.setValue(coerced);
                        if (callback != null) {
                            callback.invoke(state);
                        }
                        handle.dismiss();
                        changed.flag = true;
                    } else if (callback != null) {
                        callback.invoke(state);
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 emits one header item followed by one item per list element into the
                    // LazyListScope; the header is emitted first, so it appears at index 0 above
                    // the elements.
                    List list = (List) p3;
                    GroupedItemsState itemsState = (GroupedItemsState) p1;
                    PageNavigator navigator = (PageNavigator) p4;
                    CoroutineScope scope = (CoroutineScope) p2;
                    LazyListScope listScope = (LazyListScope) arg;
                    ContentLambda23 header = new ContentLambda23(itemsState, navigator, scope, (byte) 1);
                    // The trailing 3 is passed as the mask argument of itemDefault alongside the
                    // two null parameters.
                    LazyListScope.itemDefault(listScope, null, null, ComposableLambdaKt.composableLambdaInstance(2084547936, true, header), 3);
                    // The size is read at emission time, so later changes to the list only show
                    // when this lambda runs again.
                    int size = list.size();
                    ListHolder contentTypes = new ListHolder(list, (byte) 5);
                    ItemContent content = new ItemContent(list, itemsState, scope, navigator, (byte) 0);
                    listScope.items(size, null, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    return unit;
                }
            case 3:
                {
                    // Kind 3 chooses between a grouped layout and a flat one according to whether
                    // a group is selected in the items state.
                    GroupedItemsState itemsState = (GroupedItemsState) p3;
                    AnimatedValue groupsState = (AnimatedValue) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    PageNavigator navigator = (PageNavigator) p4;
                    LazyListScope listScope = (LazyListScope) arg;
                    // With a selected group, each IndicatorState in the groups list emits its own
                    // run of items in list order; the group index i is passed to the content so
                    // each cell knows its group.
                    if (itemsState.getSelectedGroup() != null) {
                        List value;
                        List list = value = (List) groupsState.getValue();
                        int size = ((Collection) value).size();
                        // An empty groups list emits nothing, and each group's items list is sized
                        // separately, so groups of 2, 0 and 3 items add 5 items in total.
                        for (; i < size; i++) {
                            ArrayList items = ((IndicatorState) list.get(i)).items;
                            LambdaDispatcher7 keySelector = new LambdaDispatcher7((byte) 13);
                            int itemCount = items.size();
                            SwitchedCallback keys = new SwitchedCallback(keySelector, items, (byte) 19);
                            ArrayListHolder contentTypes = new ArrayListHolder(items, (byte) 1);
                            ComposableLambda4 content = new ComposableLambda4(items, i, itemsState, scope, navigator, (byte) 0);
                            listScope.items(itemCount, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                        }
                    } else {
                        // Without a selected group the whole flat items list is emitted once with
                        // its own key selector and content-type holder.
                        List items = itemsState.items;
                        LambdaDispatcher7 keySelector = new LambdaDispatcher7((byte) 14);
                        int size = items.size();
                        SwitchedCallback keys = new SwitchedCallback(keySelector, items, (byte) 18);
                        ListHolder contentTypes = new ListHolder(items, (byte) 6);
                        ItemContent content = new ItemContent(items, itemsState, scope, navigator, (byte) 1);
                        listScope.items(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 is the grid version of kind 3: a non-null indicator state emits only
                    // its items, otherwise the full flat list of the items state is emitted.
                    IndicatorState indicatorState = (IndicatorState) p3;
                    GroupedItemsState itemsState = (GroupedItemsState) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    PageNavigator navigator = (PageNavigator) p4;
                    LazyItemsScope gridScope = (LazyItemsScope) arg;
                    // A null indicator is the signal to fall back to the complete list, not an
                    // empty grid.
                    if (indicatorState != null) {
                        ArrayList items = indicatorState.items;
                        LambdaDispatcher7 keySelector = new LambdaDispatcher7((byte) 15);
                        int size = items.size();
                        SwitchedCallback keys = new SwitchedCallback(keySelector, items, (byte) 20);
                        ArrayListHolder contentTypes = new ArrayListHolder(items, (byte) 2);
                        PanelContent content = new PanelContent(items, itemsState, scope, navigator, (byte) 0);
                        gridScope.items(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, content));
                    } else {
                        List items = itemsState.items;
                        LambdaDispatcher7 keySelector = new LambdaDispatcher7((byte) 16);
                        int size = items.size();
                        SwitchedCallback keys = new SwitchedCallback(keySelector, items, (byte) 21);
                        ListHolder contentTypes = new ListHolder(items, (byte) 7);
                        ItemContent content = new ItemContent(items, itemsState, scope, navigator, (byte) 2);
                        gridScope.items(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, content));
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 emits one grid item per item reported by the scroll state, deriving
                    // both keys and content types from that same scroll state through Callback4
                    // wrappers.
                    ScrollState2 scrollState = (ScrollState2) p2;
                    TypedItem5 typedItem = (TypedItem5) p3;
                    Function1 callback = (Function1) p1;
                    AnimatedValue valueState = (AnimatedValue) p4;
                    LazyItemsScope gridScope = (LazyItemsScope) arg;
                    // The count comes from the scroll state, not from a list, so the grid size
                    // follows whatever getItemCount reports at emission time.
                    int count = scrollState.getItemCount();
                    SwitchFunction5 keyFunction = new SwitchFunction5((byte) 9);
                    Callback4 keyProvider = new Callback4(keyFunction, scrollState, (byte) 1);
                    SwitchFunction5 typeFunction = new SwitchFunction5((byte) 10);
                    Callback4 typeProvider = new Callback4(typeFunction, scrollState, (byte) 0);
                    RenderSlotContent content = new RenderSlotContent(scrollState, typedItem, callback, valueState, (byte) 0);
                    // The trailing 4 is the mask argument passed to itemsDefault.
                    LazyItemsScope.itemsDefault(gridScope, count, keyProvider, typeProvider, ComposableLambdaKt.composableLambdaInstance(1079562992, true, content), 4);
                    return unit;
                }
            case 6:
                {
                    // Kind 6 registers an observer for beauty data on the camera view, tied to the
                    // captured lifecycle holder, and returns a DefaultResult instead of Unit.
                    BeautyCameraXView cameraView = (BeautyCameraXView) p2;
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) p1;
                    PenSettingsState settingsState = (PenSettingsState) p4;
                    Context context = (Context) p3;
                    cameraView.observeBeautyData(lifecycleHolder, new CameraUiObserver(settingsState, context, (byte) 0));
                    return new DefaultResult((byte) 4);
                }
            case 7:
                {
                    Context context = (Context) p3;
                    CoroutineScope scope = (CoroutineScope) p2;
                    AnimatedValue imagesState = (MutableState) p4;
                    Function1 callback = (Function1) p1;
                    // Kind 7 acts only when the argument is true; a false argument returns Unit
                    // with no side effects.
                    if ((Boolean) arg) {
                        PhotoResultImages images = (PhotoResultImages) imagesState.getValue();
                        Bitmap bitmap;
                        // Missing images or a null processed bitmap skip the whole save, including
                        // tracking and the loading indicator.
                        if (images != null) {
                            bitmap = images.processedBitmap;
                        } else {
                            bitmap = null;
                        }
                        LambdaDispatcher8 onSaved = new LambdaDispatcher8(callback, (byte) 2);
                        if (bitmap != null) {
                            // The event is tracked only after a bitmap is confirmed, so aborted
                            // saves are not counted.
                            EventCategory.BEAUTY_CAMERA.trackEvent("\u4fdd\u5b58/\u8bbe\u7f6e\u7c7b", "\u4fdd\u5b58\u7167\u7247", null);
                            ActivityLocator activityLocator = ActivityLocators.DEFAULT;
                            // Walks the context chain until an activity is found
                            Object found = context instanceof Activity
                                    ? context
                                    : ContextUtils.firstOrNull(ContextUtils.mapNotNull(ContextUtils.generate(ContextFunctions.NEXT_CONTEXT, context), ContextFunctions.AS_ACTIVITY));
                            // Only a BaseComposeActivity is kept; any other activity, or none,
                            // leaves activity null and the loading indicator is skipped, while the
                            // start, finish and result actions still receive the null activity.
                            BaseActivity activity = found instanceof BaseComposeActivity ? (BaseComposeActivity) found : null;
                            if (activity != null) {
                                activity.showLoading();
                            }
                            DispatchLambda6 onStart = new DispatchLambda6(activity, onSaved, (byte) 9);
                            ActivityAction onFinish = new ActivityAction(activity, (byte) 7);
                            ActivityCallback onResult = new ActivityCallback(activity, (byte) 19);
                            // Both save flags are read at the moment of saving, so the save uses
                            // whatever the configuration holds then.
                            boolean hdSave = AppConfig.isBeautyCameraHdSave();
                            boolean removeWatermark = AppConfig.isBeautyCameraRemoveWatermark();
                            SaveImageOptions options = new SaveImageOptions(hdSave, removeWatermark);
                            DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                            // The save runs in a coroutine on the main dispatcher, so invoke
                            // returns before the image is written; the start, result and finish
                            // actions carry the activity forward.
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveImageTask(onStart, onResult, context, bitmap, options, onFinish, null));
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 turns a slider progress value into a stored parameter and records
                    // whether it now differs from the default.
                    AdjustItem item = (AdjustItem) p2;
                    ParamStore paramStore = (ParamStore) p3;
                    SnapshotMap changedMap = (SnapshotMap) p1;
                    MutableState progressState = (MutableState) p4;
                    Float progress = (Float) arg;
                    float floatValue = progress;
                    // The raw progress is stored in the UI state before conversion, so the slider
                    // shows the value it was given.
                    progressState.setValue(progress);
                    AdjustParam param = item.param;
                    double defaultValue = item.range.defaultValue;
                    double maxValue = item.range.maxValue;
                    // A parameter whose default is 0 maps progress straight to a fraction, while
                    // any other default shifts progress by 50 first: progress 30 gives 0.30 in the
                    // first case and 0.80 in the second, before both go to the same interpolate
                    // call with maxValue.
                    double value = defaultValue == 0.0 ? MathUtils.interpolate(maxValue, 0.0, floatValue / 100.0F, 0.0)
                            : MathUtils.interpolate(maxValue, 0.0, (floatValue + 50.0F) / 100.0F, 0.0);
                    paramStore.putParam(param.key, value);
                    String key = param.key;
                    // The parameter is read back from the store and compared with the default;
                    // equal gives 1, XOR 1 makes it 0 and the map stores false, while a different
                    // value stores true, meaning changed.
                    changedMap.put(key, ((paramStore.getParam(key) == item.range.defaultValue ? 1 : i) ^ 1) != 0);
                    return unit;
                }
            case 9:
                {
                    // Kind 9 first hands the camera view to the captured callback and then
                    // registers three observers on it, all tied to the same lifecycle holder.
                    Function1 viewCallback = (Function1) p1;
                    BeautyCameraXView cameraView = (BeautyCameraXView) p2;
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) p3;
                    PenSettingsState settingsState = (PenSettingsState) p4;
                    // The callback runs before any observer is registered, so it receives the view
                    // before any of these observers is attached.
                    viewCallback.invoke(cameraView);
                    cameraView.observeFilterList(lifecycleHolder, new ListChangeObserver(settingsState, (byte) 0));
                    cameraView.observeCameraSelector(lifecycleHolder, new CameraUiObserver(settingsState, cameraView, (byte) 4));
                    cameraView.observeBeautyData(lifecycleHolder, new ListChangeObserver(settingsState, (byte) 1));
                    return unit;
                }
            case 10:
                {
                    // Kind 10 starts an input session only when the text input state is enabled;
                    // either way it returns the same DefaultResult.
                    TextInputState textInputState = (TextInputState) p2;
                    EventHost eventHost = (EventHost) p3;
                    InputSession session = (InputSession) p1;
                    InputOptions options = (InputOptions) p4;
                    Scope scope = (Scope) arg;
                    if (textInputState.isEnabled()) {
                        InputState inputState = textInputState.inputState;
                        InputAction startAction = textInputState.startAction;
                        InputAction endAction = textInputState.endAction;
                        // The holder is created empty and handed to the handler first, and the
                        // binder is put into it only after the sink has started, so the handler
                        // can reach the binder created later.
                        ObjectHolder binderRef = new ObjectHolder();
                        MultiActionHandler handler = new MultiActionHandler(inputState, startAction, binderRef, (byte) 23);
                        EventSink sink = eventHost.sink;
                        sink.start(session, options, handler, endAction);
                        ListenerBinder binder = new ListenerBinder(eventHost, sink);
                        // The same binder is stored in three places, the event host, the holder
                        // and the text input state, and each must be set after the sink has
                        // started.
                        eventHost.binder.set(binder);
                        binderRef.value = binder;
                        textInputState.binder = binder;
                    }
                    return new DefaultResult((byte) 8);
                }
            // case 11 (the crop tool row's items) is CropScreens.rowItems.
            case 12:
                {
                    // Kind 12 adds the captured element to the selection set in place and returns
                    // a SelectionSet carrying the set, the element, the other set and the state;
                    // the add happens at once, before the returned object is used.
                    Set selection = (Set) p2;
                    Set otherSet = (Set) p1;
                    MutableState state = (MutableState) p4;
                    Scope scope = (Scope) arg;
                    // Set semantics mean that adding an element already present changes nothing,
                    // but a new SelectionSet is still returned.
                    selection.add(p3);
                    return new SelectionSet(selection, p3, otherSet, state);
                }
            case 13:
                {
                    // Kind 13 emits one list item per scroll-state item, taking content types from
                    // the function view model's getContentType function and passing no keys.
                    ScrollState2 scrollState = (ScrollState2) p2;
                    FunctionViewModel functionViewModel = (FunctionViewModel) p3;
                    MaterialViewModel materialViewModel = (MaterialViewModel) p4;
                    Function1 callback = (Function1) p1;
                    LazyListScope listScope = (LazyListScope) arg;
                    int count = scrollState.getItemCount();
                    Function1 contentType = functionViewModel.getContentType();
                    Callback4 contentTypes = new Callback4(contentType, scrollState, (byte) 0);
                    // This RenderSlotContent overload receives the kind byte first and the
                    // callback, scroll state and both view models after it, unlike the kind 5
                    // call.
                    RenderSlotContent content = new RenderSlotContent((byte) 2, callback, scrollState, materialViewModel, functionViewModel);
                    // The trailing 2 is the mask argument passed to itemsDefault together with the
                    // null key provider.
                    LazyListScope.itemsDefault(listScope, count, null, contentTypes, ComposableLambdaKt.composableLambdaInstance(-1739116018, true, content), 2);
                    return unit;
                }
            // case 14 (the face filter list's pager controllers) is BlurGuideScreens.showBlurGuideSheet
            case 15:
                {
                    // Kind 15 receives a possibly null bitmap: null runs only the fallback action,
                    // while a bitmap is passed on, the overlay is hidden and the done action runs,
                    // in that order.
                    FallbackAction onMissing = (FallbackAction) p2;
                    LambdaDispatcher9 onBitmap = (LambdaDispatcher9) p3;
                    MaskOverlayController overlayController = (MaskOverlayController) p1;
                    SwitchRunnable3 onDone = (SwitchRunnable3) p4;
                    Bitmap bitmap = (Bitmap) arg;
                    if (bitmap == null) {
                        onMissing.invoke();
                    } else {
                        onBitmap.invoke(bitmap);
                        overlayController.overlay.hide();
                        onDone.invoke();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 draws the callback's content onto the canvas first and the blurred
                    // path's image layer after it, so the layer is painted over the callback's
                    // drawing using its own transform matrix and the captured paint.
                    Function1 drawCallback = (Function1) p1;
                    Canvas canvas = (Canvas) p2;
                    BlurredPathLayer blurEffectPath = (BlurredPathLayer) p3;
                    Paint paint = (Paint) p4;
                    drawCallback.invoke(canvas);
                    ImageLayer2 imageLayer = blurEffectPath.imageLayer;
                    imageLayer.imageDrawProxy.draw(canvas, imageLayer.transformHolder.matrix, paint);
                    return unit;
                }
            // case 17 (the face adjustment row's cells) is FaceAdjustmentPanels.rowContent.
            case 18:
                {
                    // Kind 18 acts only when the argument reports the grant and the activity also
                    // holds the camera permission; either check failing returns Unit without
                    // launching.
                    GalleryActivity activity = (GalleryActivity) p3;
                    CoroutineScope scope = (CoroutineScope) p2;
                    ResultLauncher launcher = (ResultLauncher) p1;
                    AlbumSelectionOptions options = (AlbumSelectionOptions) p4;
                    boolean granted = (Boolean) arg;
                    int stability = GalleryActivity.STABILITY;
                    if (granted && PermissionUtils.hasAllPermissions(activity, "android.permission.CAMERA")) {
                        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                        // The follow-up runs as a coroutine on the main dispatcher with the result
                        // launcher and album options, so it starts after invoke returns.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MultiStateCoroutine2(launcher, options, null, (byte) 10));
                    }
                    return unit;
                }
            case 19:
                {
                    // Kind 19 selects the album entry and then scrolls the pager to its position
                    // in the entries list.
                    AlbumSelectionOptions options = (AlbumSelectionOptions) p3;
                    List entries = (List) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    PageScroller pageScroller = (PageScroller) p4;
                    AlbumEntry entry = (AlbumEntry) arg;
                    options.select(entry);
                    int indexOf = entries.indexOf(entry);
                    // An entry absent from the list gives -1 and skips the scroll, though the
                    // selection has already been applied.
                    if (indexOf != -1) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPageCoroutine(pageScroller, indexOf, null, (byte) 2));
                    }
                    return unit;
                }
            // case 20 (HairstyleState.selectHair's load callback) is HairstyleState.selectHair
            case 21:
                {
                    // Kind 21 stores the chosen integer in the home state and scrolls the pager to
                    // that value's position in the values list.
                    HomeStateHolder stateHolder = (HomeStateHolder) p3;
                    List values = (List) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    PageScroller pageScroller = (PageScroller) p4;
                    Integer integer = (Integer) arg;
                    int intValue = integer;
                    stateHolder.blurAmbiguity.setIntValue(intValue);
                    // indexOf uses equals on the boxed Integer, so a value of 4 finds the first
                    // element equal to 4; the result goes to the scroll coroutine without any -1
                    // check.
                    int indexOf = values.indexOf(integer);
                    // Unlike kinds 0, 7 and 18, the scroll coroutine starts with an empty context,
                    // so it runs on whatever dispatcher the scope already has.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPageCoroutine(pageScroller, indexOf, null, (byte) 3));
                    return unit;
                }
            case 22:
                {
                    // Kind 22 is a frame callback that receives a frame time in nanoseconds and
                    // advances every transition animation on the clock.
                    AnimatedValue playTimeOverride = (MutableState) p3;
                    TransitionClock clock = (TransitionClock) p1;
                    FloatHolder durationScale = (FloatHolder) p4;
                    CoroutineScope scope = (CoroutineScope) p2;
                    long frameTime = (Long) arg;
                    AnimatedValue overrideState = (AnimatedValue) playTimeOverride.getValue();
                    // A non-null override state replaces the frame time, so a fixed play time can
                    // be shown instead of live frames; the clock start is still set from the real
                    // frame time.
                    long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                    long startTime = clock.startTimeNanos;
                    ItemVector animations = clock.animations;
                    // Restart all animations on the first frame or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || durationScale.value != AnimationUtils.durationScale(scope.getCoroutineContext())) {
                        clock.startTimeNanos = frameTime;
                        Object[] content = animations.content;
                        int count = animations.size;
                        for (int index = 0; index < count; index++) {
                            ((TransitionAnimation) content[index]).resetStartTime = true;
                        }
                        // The scale read from the coroutine context is cached here, so the restart
                        // occurs only when that value actually changes between frames.
                        durationScale.value = AnimationUtils.durationScale(scope.getCoroutineContext());
                    }
                    float scale = durationScale.value;
                    // A scale of zero snaps each animation straight to its target value and flags
                    // it to restart, avoiding the division below.
                    if (scale == 0.0F) {
                        Object[] content = animations.content;
                        int count = animations.size;
                        for (; i < count; i++) {
                            TransitionAnimation animation = (TransitionAnimation) content[i];
                            Object target = animation.spec.targetValue;
                            animation.valueState.setValue(target);
                            animation.resetStartTime = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale, so with scale 2 a frame 2,000,000
                        // ns after the clock start counts as 1,000,000 ns of animation time; the
                        // long difference becomes a float before the division and the result is
                        // truncated back to long.
                        long scaledPlayTime = (long) ((playTime - clock.startTimeNanos) / scale);
                        Object[] content = animations.content;
                        int count = animations.size;
                        boolean allFinished = true;
                        for (int index = 0; index < count; index++) {
                            TransitionAnimation animation = (TransitionAnimation) content[index];
                            boolean finished = animation.finished;
                            // Finished animations are skipped but still count toward the overall
                            // result through the check below.
                            if (!finished) {
                                animation.activeState.state.setValue(Boolean.FALSE);
                                // A flagged animation takes the current scaled time as its origin,
                                // so its own elapsed time begins at 0 on this frame.
                                if (animation.resetStartTime) {
                                    animation.resetStartTime = false;
                                    animation.startOffsetNanos = scaledPlayTime;
                                }
                                long elapsed = scaledPlayTime - animation.startOffsetNanos;
                                Object value = animation.spec.getValueFromNanos(elapsed);
                                animation.valueState.setValue(value);
                                // The finished flag is recomputed from the same elapsed time that
                                // produced the value, so the last value set is the one reported as
                                // finished.
                                finished = animation.spec.isFinishedFromNanos(elapsed);
                                animation.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // isRunning stays true while any animation is unfinished and turns false
                        // only once all are done; an empty animation list sets it to false.
                        clock.isRunning.setValue(!allFinished);
                    }
                    return unit;
                }
            case 23:
                {
                    // Kind 23 installs composable content built from the host, controller, scope
                    // and callback into the host's content state and returns a HostDisposable
                    // bound to the same host.
                    ComposeHost host = (ComposeHost) p3;
                    HostController hostController = (HostController) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    ActionCallback actionCallback = (ActionCallback) p4;
                    HostContent hostContent = new HostContent(host, hostController, scope, actionCallback, (byte) 8);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-595790391, true, hostContent);
                    host.contentState.setValue(content);
                    return new HostDisposable(host, (byte) 1);
                }
            case 24:
                {
                    // Kind 24 sums the placeable extents of one layout result along the scroll
                    // axis, appends the total to the sizes list and advances the pending counter.
                    List sizes = (List) p2;
                    IntHolder pending = (IntHolder) p3;
                    List pages = (List) p1;
                    ScrollLayoutState layoutState = (ScrollLayoutState) p4;
                    LayoutResult result = (LayoutResult) arg;
                    SizeList measured = result.placeables;
                    // A null placeables list gives a count of 0, so the total stays 0 and 0 is
                    // still appended when a sizes list exists.
                    int count = measured != null ? measured.count() : 0;
                    int total = 0;
                    for (; i < count; i++) {
                        LayoutOrientation orientation = layoutState.orientation;
                        SizeList current = result.placeables;
                        long packed = 0L;
                        long extent;
                        // Sizes are packed: low 32 bits for vertical, high 32 bits otherwise
                        if (orientation == LayoutOrientation.Vertical) {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            extent = 0xffffffffL & packed;
                        } else {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            // The signed shift keeps the sign bit, which does not matter for sizes
                            // below 2^31.
                            extent = packed >> 32;
                        }
                        total += (int) extent;
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // The counter grows by one per call until it equals the number of pages and
                    // then stays there, so it never passes pages.size().
                    if (pending.value != pages.size()) {
                        pending.value++;
                    }
                    return unit;
                }
            case 25:
                {
                    // Kind 25 attaches a new binding to the node from the source, config and
                    // callback and returns a NodeDisposable for that node.
                    BindableNode node = (BindableNode) p2;
                    BindingSource source = (BindingSource) p3;
                    BindingConfig config = (BindingConfig) p1;
                    BindingCallback callback = (BindingCallback) p4;
                    Scope scope = (Scope) arg;
                    node.binding = new NodeBinding(source, config, callback);
                    return new NodeDisposable(node, (byte) 2);
                }
            case 26:
                {
                    // Kind 26 builds a ComposeView that shares the captured composition context,
                    // adds it to the scaffold layout and returns a ViewRemover holding the layout
                    // and the view.
                    ScaffoldLayout layout = (ScaffoldLayout) p2;
                    CompositionContext compositionContext = (CompositionContext) p3;
                    OverlayContentState contentState = (OverlayContentState) p1;
                    MutableState visibleState = (MutableState) p4;
                    Context context = layout.getContext();
                    // requireNonNull fails fast with NullPointerException if the layout has no
                    // context, before any view is created.
                    ComposeView view = new ComposeView(Objects.requireNonNull(context), null, 6);
                    // The parent composition context is set before setContent so the overlay
                    // composes as a child of the surrounding composition.
                    view.setParentCompositionContext(compositionContext);
                    view.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view is sized to its
                    // content in both directions.
                    ScaffoldLayoutParams params = new ScaffoldLayoutParams(-2, -2);
                    params.gravity = 5;
                    OverlayContent overlayContent = new OverlayContent(contentState, visibleState, (byte) 4);
                    view.setContent(ComposableLambdaKt.composableLambdaInstance(55624603, true, overlayContent));
                    layout.addView(view, params);
                    return new ViewRemover(layout, view, (byte) 20);
                }
            case 27:
                {
                    // Kind 27 matches kind 16 with a mask path instead of a blurred path: the
                    // callback draws first, then the mask's image layer is drawn over it with its
                    // matrix and the captured paint.
                    Function1 drawCallback = (Function1) p1;
                    Canvas canvas = (Canvas) p2;
                    MaskPathLayer maskPath = (MaskPathLayer) p3;
                    Paint paint = (Paint) p4;
                    drawCallback.invoke(canvas);
                    ImageLayer2 imageLayer = maskPath.imageLayer;
                    imageLayer.imageDrawProxy.draw(canvas, imageLayer.transformHolder.matrix, paint);
                    return unit;
                }
            case 28:
                {
                    // Kind 28 emits one list item per category entry, reading the list from the
                    // category state when the lambda runs.
                    CategoryState categoryState = (CategoryState) p3;
                    CategoryController categoryController = (CategoryController) p1;
                    CoroutineScope scope = (CoroutineScope) p2;
                    AlbumSelectionState selectionState = (AlbumSelectionState) p4;
                    LazyListScope listScope = (LazyListScope) arg;
                    List value = (List) categoryState.itemsState.getValue();
                    int size = value.size();
                    KeyedListHolder contentTypes = new KeyedListHolder(value, (byte) 12, false);
                    ItemsContent content = new ItemsContent(value, categoryController, categoryState, scope, selectionState, (byte) 2);
                    listScope.items(size, null, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    return unit;
                }
            default:
                {
                    // The default branch runs one step of a scroll animation: delta is the part of
                    // the animated value not yet consumed, so an animated value of 30 with 10
                    // consumed scrolls by 20.
                    FloatHolder consumedTotal = (FloatHolder) p2;
                    ScrollHandler scrollHandler = (ScrollHandler) p3;
                    ScrollScope scrollScope = (ScrollScope) p1;
                    ScrollStopCondition stopCondition = (ScrollStopCondition) p4;
                    ActionHandle handle = (ActionHandle) arg;
                    float delta = ((Number) handle.valueState.getValue()).floatValue() - consumedTotal.value;
                    // A near-zero delta skips the scroll, but the stop condition is still checked
                    // below.
                    if (!FloatUtils.isNearZero(delta)) {
                        // If scrollBy consumes less than asked, for example 15 of 20, the
                        // remainder of 5 is not near zero, so the handle is dismissed at once and
                        // the consumed total is left unchanged.
                        if (!FloatUtils.isNearZero(delta - scrollHandler.scrollBy(scrollScope, delta))) {
                            handle.dismiss();
                            return unit;
                        }
                        // The total advances only after a full consumption, keeping it equal to
                        // what the scroll handler has actually taken.
                        consumedTotal.value += delta;
                    }
                    // The stop condition gets the running total and dismisses the handle when it
                    // returns true, ending the animation even if the scroll itself still succeeds.
                    if ((Boolean) stopCondition.invoke(consumedTotal.value)) {
                        handle.dismiss();
                    }
                    return unit;
                }
        }
    }

    /**
     * Generic constructor with the callback first; the caller must choose a kind whose case reads
     * a Function1 from p1.
     */
    public DispatchLambda9(byte kind, Function1 callback, Object second, Object third, Object fourth) {
        this.kind = kind;
        p1 = callback;
        p2 = second;
        p3 = third;
        p4 = fourth;
    }

    /**
     * Fixes kind 13; the scroll state, view models and callback land in the slots that case 13
     * reads.
     */
    public DispatchLambda9(ScrollState2 scrollState, FunctionViewModel functionViewModel, MaterialViewModel materialViewModel, Function1 callback) {
        kind = 13;
        this.p2 = scrollState;
        this.p3 = functionViewModel;
        p4 = materialViewModel;
        this.p1 = callback;
    }

    /**
     * Fixes kind 7; the images state goes to p4, which case 7 reads as a MutableState holding the
     * photo result.
     */
    public DispatchLambda9(Context context, CoroutineScope scope, MutableState imagesState, Function1 callback) {
        kind = 7;
        this.p3 = context;
        this.p2 = scope;
        p4 = imagesState;
        this.p1 = callback;
    }

    /**
     * Fixes kind 18, placing the activity in p3 where the permission check reads it.
     */
    public DispatchLambda9(GalleryActivity activity, CoroutineScope scope, ResultLauncher launcher, AlbumSelectionOptions options) {
        kind = 18;
        this.p3 = activity;
        this.p2 = scope;
        this.p1 = launcher;
        p4 = options;
    }

    /**
     * Fixes kind 6; the context in p3 reaches the camera observer created in case 6.
     */
    public DispatchLambda9(BeautyCameraXView cameraView, LifecycleHolder lifecycleHolder, PenSettingsState settingsState, Context context) {
        kind = 6;
        this.p2 = cameraView;
        this.p1 = lifecycleHolder;
        p4 = settingsState;
        this.p3 = context;
    }

    /**
     * This overload and the next two differ only in parameter order, each storing its arguments
     * into fixed slots so callers can pass values in whatever order suits the chosen kind.
     */
    public DispatchLambda9(Object third, Object first, CoroutineScope scope, Object fourth, byte kind) {
        this.kind = kind;
        p3 = third;
        p1 = first;
        p2 = scope;
        p4 = fourth;
    }

    public DispatchLambda9(Object third, Object first, Object fourth, CoroutineScope scope, byte kind) {
        this.kind = kind;
        p3 = third;
        p1 = first;
        p4 = fourth;
        p2 = scope;
    }

    /**
     * Positional overload taking slots in the order second, third, first, fourth; kind must still
     * match how the case reads them.
     */
    public DispatchLambda9(Object second, Object third, Object first, Object fourth, byte kind) {
        this.kind = kind;
        p2 = second;
        p3 = third;
        p1 = first;
        p4 = fourth;
    }

    /**
     * Fixes kind 24; the flags argument is not stored, and only the sizes list, counter, pages and
     * layout state reach the case.
     */
    public DispatchLambda9(ArrayList sizes, IntHolder pending, List pages, int flags, ScrollLayoutState layoutState) {
        kind = 24;
        this.p2 = sizes;
        this.p3 = pending;
        this.p1 = pages;
        p4 = layoutState;
    }
}
