/*
 * Implements one Function1 whose action is chosen by the kind byte given to the constructor.
 * invoke casts first, second and its argument to the types that kind expects, then runs one of
 * many unrelated actions. These include placing a Placeable, moving lifecycle observers,
 * registering for navigation events, inserting lists through SqlConnection-backed stores, drawing
 * a shape under a matrix, describing map-entry serializer elements, launching an image picker, and
 * tracking a drag point through compare-and-set state updates. Most kinds return Unit, but some
 * return a pair, a task wrapper, a no-op or a dispose action for the caller to keep. Kinds without
 * their own case, except 0, take the default branch, and a wrong argument type for a kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowImpl;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleObserver;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class MultiplexFunction
 implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, second, kind. All three fields are final, so an instance
     * always runs the same branch with the same two captured objects.
     */
    public MultiplexFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Starts as null so that case 18 can return null when it finds no model or no mapping. The
        // other cases never read it.
        ItemPair pair = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            // Any kind not matched below, for example 21 or 27, lands here. first must be a
            // Function2, which is called with the holder's payload and the variant's layout size.
            default: {
                ((Function2)first).invoke(((Holder)arg).payload, ((VariantHolder)second).getLayoutInfo().size);
                return unit;
            }
            case 28: {
                OffsetModifier offsetModifier = (OffsetModifier)first;
                Placeable placeable = (Placeable)second;
                PlacementHelper placementHelper = (PlacementHelper)arg;
                // Without rtl, the x and y offsets go through ceilToIntPx and are placed directly
                // with a z-index of 0.0. With rtl, the same converted values go to
                // placeLtrOrRtlInts instead.
                if (offsetModifier.rtl == false) {
                    placementHelper.placeAt(placeable, placementHelper.ceilToIntPx(offsetModifier.x), placementHelper.ceilToIntPx(offsetModifier.y), 0.0f);
                    return unit;
                }
                PlacementHelper.placeLtrOrRtlInts(placementHelper, placeable, placementHelper.ceilToIntPx(offsetModifier.x), placementHelper.ceilToIntPx(offsetModifier.y));
                return unit;
            }
            case 26: {
                GroupedParameterState groupedParameterState = (GroupedParameterState)arg;
                groupedParameterState.getClass();
                BeautifyStyleViewModel beautifyStyleViewModel = (BeautifyStyleViewModel)first;
                StyleParameterState styleParameterState = (StyleParameterState)second;
                beautifyStyleViewModel.getClass();
                // Only the style state's selected group changes; the view model is cast and
                // null-checked but not otherwise used here.
                styleParameterState.selectedGroupState.setValue(groupedParameterState);
                return unit;
            }
            case 25: {
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder)arg;
                lazyItemsBuilder.getClass();
                BeautifyStyleViewModel beautifyStyleViewModel = (BeautifyStyleViewModel)first;
                ShapeHolder shapeHolder = (ShapeHolder)second;
                ArrayList list = beautifyStyleViewModel.styleItems;
                ByteSwitchFunction2 firstSelector = new ByteSwitchFunction2((byte)11);
                ByteSwitchFunction2 secondSelector = new ByteSwitchFunction2((byte)12);
                // Registers list.size() items, so the count is taken from the view model's
                // styleItems at the moment this runs. Both key selectors (ByteSwitchFunction2
                // kinds 11 and 12) are wrapped with that same list. The content lambda receives
                // the list, view model and shape holder.
                lazyItemsBuilder.addItem(list.size(), new SwitchingLambda(firstSelector, list, (byte)24), new SwitchingLambda(secondSelector, list, (byte)25), new ComposableLambda3(-1117249557, new ComposeListItemContent(list, beautifyStyleViewModel, shapeHolder, (byte)4), true));
                return unit;
            }
            case 24: {
                OffsetProvider offsetProvider = (OffsetProvider)first;
                Placeable placeable = (Placeable)second;
                PlacementHelper placementHelper = (PlacementHelper)arg;
                // The provider computes a packed long whose high 32 bits are x and low 32 bits are
                // y, both as ints. For example, 0x0000000500000003 gives x 5 and y 3.
                long packed = ((PositionValue)offsetProvider.computeOffset.invoke(placementHelper)).packed;
                // useLtr selects placeAtIntsWithLayer; otherwise placeWithLayer is called with a
                // null layer and the argument 12.
                if (offsetProvider.useLtr) {
                    PlacementHelper.placeAtIntsWithLayer(placementHelper, placeable, (int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
                    return unit;
                }
                PlacementHelper.placeWithLayer(placementHelper, placeable, (int)(packed >> 32), (int)(packed & 0xFFFFFFFFL), null, 12);
                return unit;
            }
            case 23: {
                EdgeInsets edgeInsets = (EdgeInsets)first;
                Placeable placeable = (Placeable)second;
                PlacementHelper placementHelper = (PlacementHelper)arg;
                if (edgeInsets.rtl == false) {
                    // start is used as x and top as y.
                    placementHelper.placeAt(placeable, placementHelper.ceilToIntPx(edgeInsets.start), placementHelper.ceilToIntPx(edgeInsets.top), 0.0f);
                    return unit;
                }
                // With rtl, the same converted start and top values are passed to
                // placeLtrOrRtlInts instead of placeAt.
                PlacementHelper.placeLtrOrRtlInts(placementHelper, placeable, placementHelper.ceilToIntPx(edgeInsets.start), placementHelper.ceilToIntPx(edgeInsets.top));
                return unit;
            }
            case 22: {
                Placeable placeable = (Placeable)first;
                OffsetNode offsetNode = (OffsetNode)second;
                PlacementHelper placementHelper = (PlacementHelper)arg;
                placementHelper.getClass();
                // Uses the node's last recorded offset as integer x and y, with no conversion.
                ImageSpanAlignment offset = offsetNode.lastOffset;
                PlacementHelper.placeLtrOrRtlInts(placementHelper, placeable, offset.x, offset.y);
                return unit;
            }
            // case 21 (OneKeyBeautifyFragment's style-state effect) is OneKeyBeautifyFragment.SheetContent.
            case 20: {
                ErrorLoggingScope errorLoggingScope = (ErrorLoggingScope)first;
                ChannelReceiver receiver = (ChannelHolder2)second;
                Message message = (Message)arg;
                // The scope is cancelled before delivery, so the receiver gets the message after
                // cancellation has already been requested.
                errorLoggingScope.cancel(null);
                receiver.deliver(message);
                return unit;
            }
            case 19: {
                ScrollState2 scrollState = (ScrollState2)first;
                CounterHolder counterHolder = (CounterHolder)second;
                ((Scope)arg).getClass();
                // Builds a kind-21 DispatchTask6 over the scroll state and counter and runs it
                // once immediately through a DeferredTask. That same task is returned wrapped as a
                // kind-2 TaskWrapper for the caller to hold.
                DispatchTask6 task = new DispatchTask6(scrollState, counterHolder, (byte)21);
                DeferredTask deferredTask = new DeferredTask(task);
                deferredTask.run();
                return new TaskWrapper(deferredTask, (byte)2);
            }
            case 18: {
                PairMapper pairMapper = (PairMapper)first;
                MapContext mapContext = (MapContext)second;
                ItemPair value = (ItemPair)arg;
                value.getClass();
                Sortable sortable = value.item;
                Sortable model = sortable != null ? sortable : null;
                // Returns null when the pair has no item or the mapper yields null. Returns the
                // input pair itself when the mapped model equals the original. Otherwise returns a
                // new pair from the mapper's factory, built from the mapped model and
                // mapped.apply(index).
                if (model == null) return pair;
                Sortable mapped = pairMapper.map(model, value.index(), mapContext);
                if (mapped == null) return pair;
                pair = value;
                if (mapped.equals(model)) return pair;
                PairFactory pairFactory = pairMapper.factory();
                pair = pairFactory.create(mapped, mapped.apply(value.index()));
                return pair;
            }
            case 17: {
                ContextBase viewContextHolder = (ViewContextHolder)first;
                LifecycleHolder lifecycleHolder = (LifecycleHolder)second;
                Scope scope = (Scope)arg;
                viewContextHolder.getClass();
                lifecycleHolder.getClass();
                SessionState sessionState = viewContextHolder.session;
                LifecycleObserver lifecycleObserver = sessionState.lifecycleObserver;
                // Acts only when the holder differs from the session's stored one. The observer is
                // removed from the previous lifecycle if there is one, the new holder is stored,
                // and the observer is added to it. Calling again with the same holder therefore
                // adds nothing twice.
                if (!lifecycleHolder.equals(sessionState.lifecycleHolder)) {
                    Lifecycle lifecycle;
                    LifecycleHolder previousHolder = sessionState.lifecycleHolder;
                    if (previousHolder != null && (lifecycle = previousHolder.getLifecycle()) != null) {
                        lifecycle.removeObserver(lifecycleObserver);
                    }
                    sessionState.lifecycleHolder = lifecycleHolder;
                    lifecycleHolder.getLifecycle().addObserver(lifecycleObserver);
                }
                // Returns a kind-12 NoOp whether or not the holder changed.
                return new NoOp((byte)12);
            }
            case 16: {
                ComposeNavigator composeNavigator = (ComposeNavigator)first;
                AnimatedValue2 animatedValue = (AnimatedValue2)second;
                Scope scope = (Scope)arg;
                // Nothing happens when this runs; it only returns a kind-23 DisposeAction holding
                // the navigator and the animated value.
                return new DisposeAction(composeNavigator, animatedValue, (byte)23);
            }
            case 15: {
                NavigationEventDispatcher navigationEventDispatcher = (NavigationEventDispatcher)first;
                SelectionController selectionController = (SelectionController)second;
                Scope scope = (Scope)arg;
                // Registration happens immediately. The returned kind-7 DisposableAction2 holds
                // the same selection controller.
                NavigationEventDispatcher.register(navigationEventDispatcher, selectionController);
                return new DisposableAction2(selectionController, (byte)7);
            }
            case 14: {
                Sortable sortable = (Sortable)first;
                SessionState sessionState = ((ContextBase)second).session;
                HeaderBuilder headerBuilder = (HeaderBuilder)arg;
                headerBuilder.getClass();
                OffsetApplier mapperContext = headerBuilder.headers;
                // Width and height are zeroed before the type check. They are therefore cleared
                // even when sortable is not a GroupSortable and the method returns early.
                mapperContext.width = 0;
                mapperContext.height = 0;
                if (!(sortable instanceof GroupSortable)) return unit;
                int depth = Sortable.depth;
                Iterator iterator = SaveScreenComposables.toFlow(sortable).iterator();
                Sortable next;
                Sortable current;
                // stop as soon as an entry matches the current state's key
                do {
                    // If the sequence runs out with no match, a new state is created and its
                    // status is copied to the builder, with reset cleared and applied set. A match
                    // returns without touching those builder fields.
                    if (!iterator.hasNext()) {
                        int count = GroupSortable.count;
                        GroupSortable groupSortable = sessionState.newState();
                        headerBuilder.status = ((Sortable)ContextUtils.unwrap(ContextUtils.wrap(new DispatchLambda4((byte)23), groupSortable))).details.status;
                        headerBuilder.reset = false;
                        headerBuilder.applied = true;
                        return unit;
                    }
                    next = (Sortable)iterator.next();
                    // The current state is read again on every step, and a null current state
                    // compares as a null key.
                    current = sessionState.currentState();
                }
                while (!Intrinsics.areEqual(next, current != null ? current.key : null));
                return unit;
            }
            case 13: {
                // Cases 13, 7, 6 and 5 share one shape: the argument is a SqlConnection, and the
                // list in second is passed to insert on the store held by first.
                ServiceHolder2 serviceHolder = (ServiceHolder2)first;
                List list = (List)second;
                SqlConnection connection = (SqlConnection)arg;
                connection.getClass();
                serviceHolder.cache.insert(connection, (Iterable)list);
                return unit;
            }
            case 12: {
                SyncedStateStore syncedStateStore = (SyncedStateStore)first;
                // Only queues a PendingAction that pairs the receiver with the argument; nothing
                // is delivered here.
                syncedStateStore.pendingActions.add(new PendingAction((ChannelReceiver)second, arg));
                return unit;
            }
            case 11: {
                Matrix matrix = (Matrix)first;
                BasePuzzleShape shape = (BasePuzzleShape)second;
                DrawSurface surface = (DrawSurface)arg;
                surface.getClass();
                Canvas canvas = CanvasHelper.obtainCanvas(surface.getSize().toPacked());
                // The canvas is saved before concat and restored to that count in finally. The
                // matrix therefore applies only while the shape binds, even if onBind throws.
                int saveCount = canvas.save();
                canvas.concat(matrix);
                try {
                    shape.onBind(surface);
                }
                finally {
                    canvas.restoreToCount(saveCount);
                }
                return unit;
            }
            case 10: {
                ShapeContent2 shapeContent = (ShapeContent2)first;
                Matrix matrix = (Matrix)second;
                Point2 point = (Point2)arg;
                point.getClass();
                Point2 start = (Point2)shapeContent.anchor.getValue();
                // Nothing changes when the anchor has no value. Otherwise the point is transformed
                // against the anchor into a fresh float array, which then sets the matrix.
                if (start == null) return unit;
                float[] values = ListFactory2.create();
                point.transform(start, values);
                PhotoViewComposables.setMatrixFromPacked(values, matrix);
                return unit;
            }
            case 9: {
                String text = (String)first;
                Function0 factory = (Function0)second;
                Editor editor = (Editor)arg;
                PrefKey prefKey = LayoutUtil.keys[11];
                Float f = 1.0f;
                PreferenceKeys.flagKey.getClass();
                // Sets the flag key to 1.0 and applies the text. It then stores a click action
                // whose handler wraps factory as a kind-16 DeferredListAction.
                editor.put(PreferenceKeys.flagKey, f);
                LayoutUtil.applyText(editor, text);
                DeferredListAction deferredListAction = new DeferredListAction(factory, (byte)16);
                editor.put(ClickProps.key, new AccessibilityActionInfo(null, deferredListAction));
                return unit;
            }
            case 8: {
                SheetStateController sheetStateController = (SheetStateController)first;
                AnimatedValueState2 animatedValueState = (AnimatedValueState2)second;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)arg;
                float offset = sheetStateController.anchoredDraggableState.offsetState.getFloatValue();
                // Height is the low 32 bits of packedSize read as a float. A NaN or zero height
                // returns before any scaling, which also keeps the alpha division below from
                // dividing by zero.
                float height = Float.intBitsToFloat((int)(graphicsLayerScope.packedSize & 0xFFFFFFFFL));
                if (!Float.isNaN(offset)) {
                    if (Float.isNaN(height)) return unit;
                    if (height == 0.0f) return unit;
                    float fraction = ((Number)animatedValueState.currentValue()).floatValue();
                    graphicsLayerScope.setScaleX(SizeMath.computeScaleX(graphicsLayerScope, fraction));
                    graphicsLayerScope.setScaleY(SizeMath.computeScaleY(graphicsLayerScope, fraction));
                    // Alpha is lerp of 0.5 with (offset + height) / height. For example, an offset
                    // of -50 and a height of 200 give a fraction of 0.75.
                    graphicsLayerScope.setAlpha(FloatMath.lerp(0.5f, (offset + height) / height));
                    return unit;
                }
                return unit;
            }
            case 7: {
                SessionHolder sessionHolder = (SessionHolder)first;
                List list = (List)second;
                SqlConnection connection = (SqlConnection)arg;
                connection.getClass();
                sessionHolder.cache.insert(connection, (Iterable)list);
                return unit;
            }
            case 6: {
                TableHolder tableHolder = (TableHolder)first;
                List list = (List)second;
                SqlConnection connection = (SqlConnection)arg;
                connection.getClass();
                tableHolder.table.insert(connection, (Iterable)list);
                return unit;
            }
            case 5: {
                SourceBuffer sourceBuffer = (SourceBuffer)first;
                ArrayList list = (ArrayList)second;
                SqlConnection connection = (SqlConnection)arg;
                connection.getClass();
                sourceBuffer.buffer.insert(connection, list);
                return unit;
            }
            case 4: {
                KSerializer keySerializer = (KSerializer)first;
                KSerializer valueSerializer = (KSerializer)second;
                CompositeEncoder compositeEncoder = (CompositeEncoder)arg;
                compositeEncoder.getClass();
                // Describes two elements, named key and value in that order, using each
                // serializer's descriptor.
                CompositeEncoder.encodeElement(compositeEncoder, "key", keySerializer.getDescriptor());
                CompositeEncoder.encodeElement(compositeEncoder, "value", valueSerializer.getDescriptor());
                return unit;
            }
            case 3: {
                BodyBeautifyFragment8 fragment = (BodyBeautifyFragment8)first;
                ContentRenderer contentRenderer = (ContentRenderer)second;
                ((Scope)arg).getClass();
                // The renderer becomes the tertiary state and the primary state is cleared. The
                // secondary StateFlowImpl then targets and binds to the renderer before the
                // renderer's task is set. The returned kind-22 DisposeAction holds the renderer
                // and the fragment.
                fragment.tertiaryState = contentRenderer;
                fragment.primaryState = null;
                StateFlowImpl secondaryState = (StateFlowImpl)fragment.secondaryState;
                secondaryState.target = contentRenderer;
                StateFlowImpl.bind(secondaryState, contentRenderer, null, 2);
                contentRenderer.task = new ContinuationTask2(fragment, contentRenderer, (byte)8);
                return new DisposeAction(contentRenderer, fragment, (byte)22);
            }
            case 2: {
                MainFragment mainFragment = (MainFragment)first;
                DispatchLambda7 src = (DispatchLambda7)second;
                ((SuperDialogPresenter)arg).getClass();
                // The AI entry dialog check runs before src receives the fragment's restoring
                // value.
                mainFragment.showAiEnterDialogIfNeeded();
                src.invoke(mainFragment.restoring);
                return unit;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment)first;
                Function1 callback = (Function1)second;
                // Only a true argument opens the picker; false returns at once. The picker is
                // limited to images, and its listener wraps callback as a kind-5 TaskConsumer.
                if (((Boolean)arg).booleanValue() == false) return unit;
                NoExplicitVisibilityMode noExplicitVisibilityMode = new NoExplicitVisibilityMode(mainFragment);
                MediaType[] mediaTypes = new MediaType[]{MediaType.IMAGE};
                PickerOptions pickerOptions = new PickerOptions(noExplicitVisibilityMode);
                pickerOptions.mediaTypes = mediaTypes;
                MediaPickerBase mediaPickerBase = new MediaPickerImpl(pickerOptions);
                mediaPickerBase.listener = new TaskConsumer(callback, (byte)5);
                ((MediaPickerImpl)mediaPickerBase).launchPicker();
                return unit;
            }
            // Kind 0 has no body and leaves the switch, reaching the drag code below. Every other
            // case returns inside the switch.
            case 0: 
        }
        BoundHolder boundHolder = (BoundHolder)first;
        MagicSliderController magicSliderController = (MagicSliderController)second;
        MagicProcessor magicProcessor = magicSliderController.cacheManager;
        DragEvent dragEvent = (DragEvent)arg;
        dragEvent.getClass();
        // Runs once per holder, while bound is false. It applies blur to the cache, sets bound,
        // and replaces the cache state with a copy of its metadata, passing 0L where the later
        // update passes the rounded point.
        if (!boundHolder.bound) {
            magicSliderController.applyBlurToCache();
            boundHolder.bound = true;
            CacheStateFlow cacheStateFlow = magicProcessor.state;
            Object value;
            // retry until the state update wins the compare-and-set
            while (!cacheStateFlow.compareAndSet(value = cacheStateFlow.getValue(), AutoColorRequest.copy(((BitmapSource)value).getMetadata(), null, 0L, 0, 6))) {
            }
        }
        long packed = dragEvent.packedOffset;
        // The drag offset packs two floats as raw bits, x in the high 32 bits and y in the low 32
        // bits. offsetValue is subtracted from y only, so y 120.0 with offsetValue 20.0 gives
        // 100.0.
        float x = Float.intBitsToFloat((int)(packed >> 32));
        float y = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) - magicSliderController.offsetValue;
        // Stores the adjusted point in lastCenter using the same packing: x raw bits high, y raw
        // bits low.
        magicSliderController.lastCenter = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        float[] points = magicSliderController.pointBuffer;
        points[0] = x;
        points[1] = y;
        ImageLayer2 drawHost = magicSliderController.drawHost;
        // mapPoints writes the mapped coordinates back into the shared pointBuffer, so the buffer
        // holds mapped values after this call.
        drawHost.getTransform().getMatrix().mapPoints(points);
        float mappedX = points[0];
        float mappedY = points[1];
        // The mapped coordinates are rounded to ints and packed x high, y low. For example, 10.6
        // and 3.2 become x 11 and y 3.
        long roundedPoint = (long)MathKt.roundToInt(mappedX) << 32 | (long)MathKt.roundToInt(mappedY) & 0xFFFFFFFFL;
        CacheStateFlow cacheStateFlow = magicProcessor.state;
        Object current;
        while (true) {
            // The loop exits only after a successful compare-and-set. Only then does the draw
            // host's callback run and the event get consumed, so each happens once per drag event.
            if (cacheStateFlow.compareAndSet(current = cacheStateFlow.getValue(), AutoColorRequest.copy(((BitmapSource)current).getMetadata(), null, roundedPoint, 0, 5))) {
                drawHost.invokeCallback();
                dragEvent.consume();
                return unit;
            }
        }
    }
}
