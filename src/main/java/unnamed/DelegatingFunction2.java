/*
 * Packs many small one-argument callbacks into one Function1. The constructor fixes a target
 * object and a kind byte, and invoke casts the target and the argument to the types that kind
 * expects and runs that body. Most bodies act for their side effects and return Unit, while some
 * return a Boolean, a String, a view or a float. A target or argument of the wrong type for the
 * chosen kind fails with ClassCastException at the cast. Kinds without a case of their own, such
 * as 9, fall through to the NavEntry comparison in default.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralbenex.aiartist.AIArtistActivity;
import com.ralbenex.commont.render.view.ProxyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Timer;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import com.telsatec.aiextension.AiExtensionViewModel;

// Function objects for several call sites; `kind` selects the body that runs
public final class DelegatingFunction2 implements Function1 {
    /**
     * Selects the body invoke runs; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte kind;
    /**
     * Receiver that the chosen body casts and acts on; its expected type depends on kind.
     */
    public final Object target;

    public DelegatingFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 0: the throwable is ignored and only the Timer held in target is stopped.
     */
    private final Object stopTimer(Object throwable) {
        TimerUtils.stop((Timer) this.target);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared locals: truthy backs the Boolean results of kinds 6 and 15, match holds the
        // search hit of kind 15, and index walks the rulers in kind 20.
        Object self = this.target;
        boolean truthy = true;
        Object match = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Completion handler: whatever throwable arrives, including null, the timer is
            // stopped.
            case 0 -> {
                Throwable throwable = (Throwable) arg;
                return stopTimer(throwable);
            }
            case 1 -> {
                Activity activity = (AIArtistActivity) self;
                CloseableRegistry registry = (CloseableRegistry) arg;
                // getClass() serves as a null check here and in later cases: a null argument
                // throws NullPointerException before any work; the registry is otherwise unused
                // and the activity is finished.
                registry.getClass();
                activity.finish();
                return unit;
            }
            case 2 -> {
                ConfirmDialog dialog = (ConfirmDialog) self;
                Boolean confirmed = (Boolean) arg;
                // Unboxing throws NullPointerException for a null answer before the dialog is
                // touched.
                confirmed.booleanValue();
                // handled makes the dialog one-shot: the first answer goes to the optional
                // callback and dismisses the dialog, and later answers are ignored.
                if (!dialog.handled) {
                    Object callback = dialog.callback;
                    if (callback != null) {
                        ((Function1) callback).invoke(confirmed);
                    }
                    dialog.dismiss();
                    dialog.handled = true;
                }
                return unit;
            }
            case 3 -> {
                Collection collection = (Collection) self;
                // Element formatter for joining a collection: an element that is the collection
                // itself prints as a placeholder, so a self-containing collection does not
                // recurse.
                return arg == collection ? "(this Collection)" : String.valueOf(arg);
            }
            case 4 -> {
                Dispatcher dispatcher = (Dispatcher) self;
                SerializerHolder3 request = (SerializerHolder3) arg;
                request.getClass();
                // Always dispatches with the first entry of items; CollectionsKt.first throws
                // NoSuchElementException when items is empty.
                String voice = (String) CollectionsKt.first(dispatcher.items);
                dispatcher.dispatch(request, voice);
                return unit;
            }
            case 5 -> {
                PersistentHashMap2 map = (PersistentHashMap2) self;
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                Object key = entry.getKey();
                // Formats one entry as key=value, using a placeholder wherever the key or value is
                // the map itself; for example, the entry ("a", 1) gives "a=1".
                CharSequence keyDisplay = key == map ? "(this Map)" : String.valueOf(key);
                StringBuilder builder = new StringBuilder(keyDisplay);
                builder.append('=');
                Object val = entry.getValue();
                CharSequence valDisplay = val == map ? "(this Map)" : String.valueOf(val);
                builder.append(valDisplay);
                return builder.toString();
            }
            case 6 -> {
                Request request = (Request) self;
                RequestPair wrapper = (RequestPair) arg;
                wrapper.getClass();
                // Predicate that is true only when the pair wraps this exact request instance,
                // compared by identity rather than equals.
                return wrapper.request != request ? false : truthy;
            }
            case 7 -> {
                AdRevenueObserver observer = (AdRevenueObserver) self;
                Throwable error = (Throwable) arg;
                // Forwards the error to the observer's static helper and returns its result.
                return AdRevenueObserver.a(observer, error);
            }
            case 8 -> {
                AdaptiveListener listener = (AdaptiveListener) self;
                AdaptiveUiValuesOwner currentOwner = (AdaptiveUiValuesOwner) arg;
                // Detaches the listener from the owner; a null owner makes this a no-op.
                if (currentOwner != null) {
                    currentOwner.removeListener(listener);
                }
                return unit;
            }
            case 10 -> {
                ExpressionHolder holder = (ExpressionHolder) self;
                ExpressionValue value = (ExpressionValue) arg;
                // Resolves the value for CompositionLocals2.key from the holder, then passes the
                // argument and that resolved object to the two-argument function held in
                // sourceRef.
                Object compose = LocalsKt.resolve(holder, CompositionLocals2.key);
                ((Function2) holder.sourceRef).invoke(value, compose);
                return unit;
            }
            case 11 -> {
                Renderer renderer = (Renderer) self;
                MotionEvent motion = (MotionEvent) arg;
                motion.getClass();
                // The event is used only for the null check; the renderer's dispatcher is
                // returned.
                return renderer.dispatcher;
            }
            case 12 -> {
                TouchEventListener2 listener = (TouchEventListener2) self;
                TouchPoint testCase = (TouchPoint) arg;
                testCase.getClass();
                // Copies the point's x and y into a new TaskProgress for the listener; for
                // example, a point at (10, 20) yields TaskProgress(10, 20).
                if (listener != null) {
                    int bx = testCase.x;
                    int by = testCase.y;
                    TaskProgress tp = new TaskProgress(bx, by);
                    listener.onEvent(tp);
                }
                return unit;
            }
            case 13 -> {
                AiExtensionViewModel viewModel = (AiExtensionViewModel) self;
                Boolean vip = (Boolean) arg;
                // Forwards the VIP flag to the view model unchanged, null included.
                viewModel.setVip(vip);
                return unit;
            }
            case 14 -> {
                HairGenerator generator = (HairGenerator) self;
                Context context = (Context) arg;
                context.getClass();
                // View factory: builds a fresh view for the given context and points it at the
                // generator's bitmap store.
                ProxyViewImpl copy = new ProxyViewImpl(context, null, 6, (byte) 0);
                copy.setProxy(generator.bitmapStore);
                return copy;
            }
            case 15 -> {
                BaseQuickAdapter adapter = (AlbumAdapter) self;
                String name = (String) arg;
                name.getClass();
                // Linear search for an album whose display name equals the given name; the result
                // is true only when none matches, so it answers whether the name is still free.
                Iterator<?> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (AlbumUtils.getAlbumDisplayName(((AlbumsManagerBean) next).album).equals(name)) {
                        match = next;
                        break;
                    }
                }
                return match != null ? false : truthy;
            }
            case 16 -> {
                Fragment fragment = (AlbumManagerFragment) self;
                String id = (String) arg;
                id.getClass();
                // getViewLifecycleOwner throws when the fragment has no view, so this must run
                // while the view exists.
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                owner.getClass();
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
                CoroutineContext context = Dispatchers.getDefault();
                CoroutineDispatcher cfg = Dispatchers.getIO();
                AlbumCoroutine task = new AlbumCoroutine(id, null, (byte) 0);
                // Launches AlbumCoroutine for the id on the view lifecycle's scope with the IO
                // dispatcher, so the work is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(scope, cfg, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 17 -> {
                LayoutState layoutState = (LayoutState) self;
                LayoutSnapshot node = (LayoutSnapshot) arg;
                // A snapshot whose id is Integer.MAX_VALUE is skipped entirely.
                if (node.getId() != Integer.MAX_VALUE) {
                    // Refreshes stale state first so that the entries pushed below are current.
                    if (node.getState().dirty) {
                        node.refresh();
                    }
                    // Pushes each of the node's own measurements against its coordinator, then
                    // walks up the parent coordinators until the owner's coordinator, pushing each
                    // level's child values with that level as the coordinator.
                    for (Map.Entry measurement : ((Set<Map.Entry>) node.getState().entries.entrySet())) {
                        MeasureKey key = (MeasureKey) measurement.getKey();
                        int value = ((Number) measurement.getValue()).intValue();
                        NodeCoordinator coordinator = node.getCoordinator();
                        layoutState.updateMeasure(key, value, coordinator);
                    }
                    NodeCoordinator coordinator = node.getCoordinator().parent;
                    // The parent chain must reach the owner's coordinator; a null parent before
                    // that point throws NullPointerException.
                    coordinator.getClass();
                    while (!coordinator.equals(layoutState.owner.getCoordinator())) {
                        for (MeasureKey key : (Set<MeasureKey>) layoutState.getChildMap(coordinator).keySet()) {
                            int value = layoutState.getChildValue(coordinator, key);
                            layoutState.updateMeasure(key, value, coordinator);
                        }
                        coordinator = coordinator.parent;
                        coordinator.getClass();
                    }
                }
                return unit;
            }
            case 18 -> {
                AndroidAppSetIdDataSource dataSource = (AndroidAppSetIdDataSource) self;
                AppSetIdRequest request = (AppSetIdRequest) arg;
                // Delegates to the data source's static helper with the request and returns its
                // result.
                return AndroidAppSetIdDataSource.b(dataSource, request);
            }
            case 19 -> {
                FocusRequest focusRequest = (FocusRequest) self;
                FocusTargetNode target = (FocusTargetNode) arg;
                // Resolves the target node with the request's key and returns whatever that
                // yields.
                return target.resolve(focusRequest.key);
            }
            case 20 -> {
                FocusKeyNode scrawl = (FocusKeyNode) self;
                DensityScope scope = (DensityScope) arg;
                ComposeView2 router = scrawl.owner;
                // The whole body runs only while the insets listener's flag value is positive;
                // otherwise Unit is returned untouched.
                if (router.getInsetsListener().flags.getIntValue() > 0) {
                    FlagTypeMap exposure = FlagTypeTable.ITEMS_BY_FLAG;
                    scope.dirty = true;
                    ViewState delegate = scope.owner;
                    Point2 point2 = delegate.getPoint();
                    // Offset and size are cached only while lastTimestamp is still unset, so later
                    // calls keep the first values.
                    if (PositionValue.isUnset(scope.lastTimestamp, 9223372034707292159L)) {
                        long offx = point2.getOffset(0L);
                        scope.lastTimestamp = InAppReviewUtils.roundOffset(offx);
                        scope.lastValue = point2.getSize();
                    }
                    delegate.getLayout().dirtyState.markDirty();
                    long size = point2.getSize();
                    InsetsListener listener = router.getInsetsListener();
                    FragmentCache cache = listener.cache;
                    // Splits the packed size into its high and low 32 bits, passed in that order;
                    // for example, 0x0000006400000032 gives 100 and 50.
                    int chosen = (int) (size >> 32);
                    int se = (int) (size & 4294967295L);
                    // For every flag type this applies the start margin, then both secondary
                    // margins only while visible, then the end margin; the cache must have an
                    // entry for each type, or getClass throws.
                    for (FlagType value : (List<? extends FlagType>) FlagTypeTable.ITEMS) {
                        Object guess = cache.get(value);
                        guess.getClass();
                        FlagState flags = (FlagState) guess;
                        FlagItem item = (FlagItem) value;
                        FlagTypeTable.applyMargins(scope, item.startFlag, flags.leadingValue, chosen, se);
                        Object modeId = flags.visible.getValue();
                        if (((Boolean) modeId).booleanValue()) {
                            FlagTypeTable.applyMargins(scope, flags.leadingSecondary, flags.leadingSecondaryValue, chosen, se);
                            FlagTypeTable.applyMargins(scope, flags.trailingSecondary, flags.trailingSecondaryValue, chosen, se);
                        }
                        FlagTypeTable.applyMargins(scope, item.endFlag, flags.trailingValue, chosen, se);
                    }
                    ChildViewMap userId = router.getInsetsListener().rulerValues;
                    // Without ruler values the body ends here, returning Unit.
                    if (!userId.isNotEmpty()) {
                        return unit;
                    }
                    List newLimit = router.getInsetsListener().rulers;
                    Object[] keys = userId.elements;
                    int size1 = userId.size;
                    // Pairs the i-th animated rect with the i-th ruler selector and records its
                    // four edges; rulers must hold at least as many entries as rulerValues.size.
                    while (index < size1) {
                        AnimatedValue2 current = (AnimatedValue2) keys[index];
                        RulerSelector next = (RulerSelector) newLimit.get(index);
                        Rect mode1 = (Rect) current.getValue();
                        scope.recordValue(next.getStartRuler(), mode1.left);
                        scope.recordValue(next.getEndRuler(), mode1.right);
                        scope.recordValue(next.getTopRuler(), mode1.top);
                        scope.recordValue(next.getBottomRuler(), mode1.bottom);
                        index++;
                    }
                }
                return unit;
            }
            case 21 -> {
                IntObjectMapBuckets buckets = (IntObjectMapBuckets) self;
                AccessibilityNode pair = (AccessibilityNode) arg;
                int key = pair.nodeId;
                // Looks up the bucket by the node's id.
                return buckets.get(key);
            }
            case 22 -> {
                Resources resources = (Resources) self;
                AccessibilityNode pointerData = (AccessibilityNode) arg;
                // Converts the node to info using the given resources.
                return AccessibilityUtils.toInfo(pointerData, resources);
            }
            case 23 -> {
                TouchStart touchStart = (TouchStart) self;
                Editor pair2 = (Editor) arg;
                BooleanPreferenceKey key2 = SelectionConstants.DEFAULT_KEY;
                long ts = touchStart.getTimestamp();
                SelectionAnchor anchor = SelectionAnchor.Middle;
                HandleKind kind = HandleKind.Cursor;
                // Stores a cursor handle anchored in the middle, carrying the touch's timestamp,
                // under the default key.
                SelectionHandleInfo info = new SelectionHandleInfo(kind, ts, anchor, true);
                pair2.putSelectionInfo(key2, info);
                return unit;
            }
            case 24 -> {
                AndroidFullscreenWebViewAdPlayer player = (AndroidFullscreenWebViewAdPlayer) self;
                Throwable pair3 = (Throwable) arg;
                return AndroidFullscreenWebViewAdPlayer.b(player, pair3);
            }
            case 25 -> {
                LayoutNode layoutNode = (LayoutNode) self;
                DensityConverter value = (DensityConverter) arg;
                // Applies the argument as the layout node's density.
                layoutNode.setDensity(value);
                return unit;
            }
            case 26 -> {
                AngleSliderDragState dragState = (AngleSliderDragState) self;
                Float ang = (Float) arg;
                float wy = ang.floatValue();
                FloatProperty2 currentAngle = dragState.angleState;
                float base = currentAngle.getFloatValue();
                // Extra slack in pixels allowed beyond the angle range on each side.
                float stepPx = dragState.maxStep * dragState.densityProvider.getDensity();
                IntRange range = dragState.angleRange;
                // The drag bounds come from the negated range scaled by density times dragScale
                // and widened by stepPx; for example, range 0..90, density 2, dragScale 1 and
                // stepPx 10 give min -190 and max 10.
                float lowIdx = -range.end;
                float min = dragState.getDensity() * dragState.dragScale * lowIdx - stepPx;
                float highIdx = -range.start;
                float max = dragState.getDensity() * dragState.dragScale * highIdx + stepPx;
                // The new offset is base plus the drag delta, clamped into those bounds; delta3 is
                // the part of the delta actually consumed.
                float clamped = EditorUtils.coerceInFloat(base + wy, min, max);
                float delta3 = clamped - base;
                if (delta3 != 0.0f) {
                    currentAngle.setFloatValue(clamped);
                    // Converts the offset back to whole steps. On a change, a multiple of 15 is
                    // remembered and calls ThrottleUtils.throttle(5); any other value sets
                    // dragCount to Integer.MIN_VALUE, so returning to the same multiple triggers
                    // again. For example, clamped -30 with scale 1 and density 2 gives 15.
                    int steps = MathKt.roundToInt((-clamped) / (dragState.dragScale * dragState.getDensity()));
                    if (steps != dragState.dragCount) {
                        if (steps % 15 == 0) {
                            dragState.dragCount = steps;
                            ThrottleUtils.throttle(5L);
                        } else {
                            dragState.dragCount = Integer.MIN_VALUE;
                        }
                    }
                    // When an animation job exists, the current offset is clamped to the raw range
                    // and sent only if it differs from the last target.
                    AnimationController job = dragState.animationJob;
                    if (job != null) {
                        float offset = dragState.currentOffset();
                        float limitMin = range.start;
                        float limitMax = range.end;
                        float newValue = EditorUtils.coerceInFloat(offset, limitMin, limitMax);
                        if (newValue != dragState.lastTarget) {
                            dragState.lastTarget = newValue;
                            job.update(newValue);
                        }
                    }
                }
                // Returns the consumed delta, which is 0 when the drag was fully clamped.
                return delta3;
            }
            case 27 -> {
                OverlayDrawableView overlay = (OverlayDrawableView) self;
                Context action = (Context) arg;
                action.getClass();
                // Same factory pattern as kind 14, with the overlay as the proxy.
                ProxyView registry2 = new ProxyView(action, null, 6);
                registry2.setProxy(overlay);
                return registry2;
            }
            case 28 -> {
                PostLayoutListener listener = (PostLayoutListener) self;
                AdaptiveUiValuesOwner notifier = (AdaptiveUiValuesOwner) arg;
                // Detaches the post-layout listener; a null notifier makes this a no-op.
                if (notifier != null) {
                    notifier.removePostLayoutListener(listener);
                }
                return unit;
            }
            default -> {
                // Default covers kind 9 and every unlisted kind: an equality test on contentKey
                // through Intrinsics.areEqual, which treats two nulls as equal.
                NavEntry navEntry = (NavEntry) self;
                NavEntry entry = (NavEntry) arg;
                return Intrinsics.areEqual(entry.contentKey, navEntry.contentKey);
            }
        }
    }
}
