/*
 * Dispatches on the byte type field to one of many unrelated callbacks. Each case casts the three
 * captured objects (receiver, thisRef, initializer) and the invoke argument to the types that case
 * expects. The cases cover Compose placement and drawing helpers, lazy-list item registration,
 * effect setups that return a disposer object, focus-search filtering, magic-erase mode switching,
 * job-completion bookkeeping and a preference update that tracks session ids. Construction must
 * pair the type with objects of matching classes, or the casts throw ClassCastException on the
 * first invoke. Any type without its own case, such as 10, 12 or 13, runs the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class SwitchLambda2 implements Function1 {
    /**
     * Picks the branch in invoke; it is set once in a constructor and never changed.
     */
    public final byte type;

    /**
     * The three Object slots hold whatever a case captured; their real classes depend on type and
     * are recovered by casts inside invoke.
     */
    public final Object receiver;

    public final Object thisRef;

    public final Object initializer;

    /**
     * Builds the type 11 session-bookkeeping callback: the id, the session timestamp and the
     * registry key fill the three slots.
     */
    public SwitchLambda2(SessionStore sessionStore, String behaviourPointName, String sessionTimestamp, PrefKey registry) {
        this.type = 11;
        this.receiver = behaviourPointName;
        this.thisRef = sessionTimestamp;
        this.initializer = registry;
    }

    /**
     * General form: the caller chooses type and must pass objects whose classes match that case's
     * casts. For example, case 2 expects a MagicErasePage, a MagicEraseUiState and a
     * BooleanHolder.
     */
    public SwitchLambda2(Object receiver, Object thisRef, Object initializer, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.thisRef = thisRef;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.type) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                LayoutMeasureScope inputMeasureScope = (LayoutMeasureScopeImpl) this.receiver;
                ColumnMeasurementHelper columnMeasurementHelper = (ColumnMeasurementHelper) this.thisRef;
                PlaceableItem column = (PlaceableItem) this.initializer;
                PlacementHelper placementScope = (PlacementHelper) input;

                // During a lookahead pass the placement uses the scroll state's lookahead target,
                // converted to an offset through its converter; otherwise it uses the current
                // offset.
                boolean lookingAhead = inputMeasureScope.isLookingAhead();
                ScrollOffsetState scrollState = columnMeasurementHelper.scrollState;
                float scrollOffset;
                if (lookingAhead) {
                    scrollOffset = scrollState.getConverter().toOffset(columnMeasurementHelper.scrollState.lookaheadTarget.getValue());
                } else {
                    scrollOffset = scrollState.getOffset();
                }
                Orientation2 orientation = columnMeasurementHelper.orientation;
                // Only the axis matching the orientation gets the offset. For example, Horizontal
                // with offset 12.6 places the column at x 13, y 0 after roundToInt.
                float offsetX = orientation == Orientation2.Horizontal ? scrollOffset : 0.0F;
                float offsetY = orientation == Orientation2.Vertical ? scrollOffset : 0.0F;
                // placing is true only for the duration of the placeAtInts call and is reset right
                // after it.
                placementScope.placing = true;
                PlacementHelper.placeAtInts(placementScope, column, MathKt.roundToInt(offsetX), MathKt.roundToInt(offsetY));
                placementScope.placing = false;
                return unit;
            }
            case 1: {
                DragStateSink dragStateSink = (DragStateSink) this.receiver;
                DragGestureNode dragGestureNode = (DragGestureNode) this.thisRef;
                Orientation2 orientation = (Orientation2) this.initializer;
                // With reverseDirection the whole packed delta is multiplied by -1, so both axes
                // flip before one of them is extracted.
                long delta = OffsetMath.scale(((DragDelta) input).packedOffset, dragGestureNode.reverseDirection ? -1.0F : 1.0F);
                DragCallback defaultCallback = DragGestureDefaults.NO_OP;
                // the packed offset keeps x in the high 32 bits and y in the low 32 bits
                dragStateSink.dispatchDrag(Float.intBitsToFloat((int) (orientation == Orientation2.Vertical ? delta & 0xffffffffL : delta >> 32)));
                return Unit.INSTANCE;
            }
            case 2: {
                MagicErasePage magicErasePage = (MagicErasePage) this.receiver;
                MagicEraseUiState uiState = (MagicEraseUiState) this.thisRef;
                BooleanHolder handled = (BooleanHolder) this.initializer;
                // handled.value is read when this runs, not when the lambda is built, so case 3
                // can set the flag after creating the lambda and it is still passed here.
                magicErasePage.onMagicModeChanged(uiState, (Boolean) input, handled.value);
                return Unit.INSTANCE;
            }
            case 3: {
                MagicErasePage magicErasePage = (MagicErasePage) this.receiver;
                MagicEraseUiState uiState = (MagicEraseUiState) this.thisRef;
                MutableValue pendingActionState = (MutableValue) this.initializer;
                boolean magicMode = (Boolean) input;
                MagicEraseOverlayController magicEraseOverlayController = magicErasePage.getOverlayController();
                // Nothing happens without an overlay controller, or when the requested mode
                // already equals the UI state's magicMode, so a repeated toggle to the same value
                // is ignored.
                if (magicEraseOverlayController != null && ((Boolean) uiState.magicMode.getValue()).booleanValue() != magicMode) {
                    BooleanHolder magicModeTemp = new BooleanHolder();
                    SwitchLambda2 onModeChanged = new SwitchLambda2(magicErasePage, uiState, magicModeTemp, (byte) 2);
                    PageAction onPreProcessStart = new PageAction(magicErasePage, uiState, (byte) 0);
                    PageAction onPreProcessEnd = new PageAction(magicErasePage, uiState, (byte) 1);
                    EraseModeController eraseModeController = magicEraseOverlayController.eraseModeController;
                    boolean erasingMode = eraseModeController.enabled;
                    // A second check against the erase controller's enabled flag: if the
                    // controller already agrees with the request, no work is done even though the
                    // UI state differed.
                    if (magicMode != erasingMode) {
                        if (magicMode) {
                            if (!erasingMode) {
                                ModeEndAction onModeEndCallback = new ModeEndAction(eraseModeController, (byte) 12);
                                // With a cached bitmap present, pre-processing is deferred. A
                                // PendingPreProcess is stored in pendingActionState and the
                                // handled flag is set true, and that flag reaches
                                // onMagicModeChanged when onModeChanged later runs.
                                if ((Bitmap) eraseModeController.cachedBitmap != null) {
                                    PendingPreProcess pendingPreProcess = new PendingPreProcess(magicEraseOverlayController, onModeChanged, onPreProcessStart, onPreProcessEnd, onModeEndCallback, (byte) 5);
                                    magicModeTemp.value = true;
                                    pendingActionState.setValue(pendingPreProcess);
                                } else {
                                    // Without a cached bitmap, pre-processing starts immediately
                                    // with the same callbacks and false as the first argument,
                                    // leaving the handled flag false.
                                    magicEraseOverlayController.startPreProcess(false, onModeChanged, onPreProcessStart, onPreProcessEnd, onModeEndCallback);
                                }
                            }
                        } else {
                            // Switching off needs no pre-processing: the page is told FALSE first,
                            // then erase mode is disabled.
                            onModeChanged.invoke(Boolean.FALSE);
                            eraseModeController.setEnabled(false, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PageAction onPreProcessEnd = (PageAction) this.receiver;
                MagicEraseOverlayController overlayController = (MagicEraseOverlayController) this.thisRef;
                PageAction onUndoCallBackTemp = (PageAction) this.initializer;
                Bitmap backgroundProcessResultBitmap = (Bitmap) input;

                // A non-null bitmap runs the end callback and pushes a FloatStateUpdater holding 0
                // onto the editor history. A null bitmap runs the undo callback and disables erase
                // mode instead.
                if (backgroundProcessResultBitmap != null) {
                    onPreProcessEnd.invoke();

                    EditHistory touchHistory = overlayController.getEditor().history;
                    FloatStateUpdater d = new FloatStateUpdater();
                    d.value = 0.0F;
                    touchHistory.push(d);
                } else {
                    onUndoCallBackTemp.invoke();
                    overlayController.eraseModeController.setEnabled(false, null);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectController control = (com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectController) this.receiver;
                Context context = (Context) this.thisRef;
                RepeatAction onRepeat = (RepeatAction) this.initializer;
                LazyListBuilder function = (LazyListBuilder) input;

                // Registers one lazy item per record; the key lambda and the item content both
                // capture the same records list that supplies count.
                List records = control.records;
                int count = records.size();
                ListKeyLambda keyProvider = new ListKeyLambda(records, (byte) 20);
                ItemContentLambda item = new ItemContentLambda(records, control, context, onRepeat, (byte) 1);

                // The second argument is null and the ListKeyLambda goes in third position.
                // Content is wrapped in ComposableContent with the constant 2039820996 and true,
                // the same wrapping used by cases 6, 18 and 22.
                function.items(count, null, keyProvider, new ComposableContent(2039820996, item, true));
                return Unit.INSTANCE;
            }
            case 6: {
                SegmentListModel listHolder = (SegmentListModel) this.receiver;
                TaskScope button = (TaskScope) this.thisRef;
                ListScrollState firstItem = (ListScrollState) this.initializer;
                LazyListBuilder function = (LazyListBuilder) input;

                // Same item registration as case 5, driven by the segments list of the model's
                // uiState and rendered by SegmentItemContent.
                List segments = (List) listHolder.uiState.segments;

                int count = segments.size();
                ListKeyLambda keyProvider = new ListKeyLambda(segments, (byte) 23);
                SegmentItemContent item = new SegmentItemContent(segments, listHolder, button, firstItem, (byte) 0);

                function.items(count, null, keyProvider, new ComposableContent(2039820996, item, true));

                return Unit.INSTANCE;
            }
            case 7: {
                SegmentListModel listHolder = (SegmentListModel) this.receiver;
                SegmentCaption segmentCaptionValue = (SegmentCaption) this.thisRef;
                MutableValue isTextSelectMutableState = (MutableValue) this.initializer;

                // The listener writes each selection value it receives into
                // isTextSelectMutableState.
                SetStateLambda listener = new SetStateLambda(isTextSelectMutableState, (byte) 21);

                String key = segmentCaptionValue.id;
                listHolder.selectionListeners.addListener(key, listener);
                // The listener is invoked once, right after registering, with the current
                // selection for this caption id, so the state holds a value before any change is
                // reported.
                listener.invoke(listHolder.selection.get(key));

                // Unlike the list cases, the result is a DisposeAction holding the model and the
                // caption rather than Unit.
                return new DisposeAction(listHolder, segmentCaptionValue, (byte) 13);
            }
            case 8: {
                EventLoader loader = (EventLoader) this.receiver;
                TaskScope indicatorParent = (TaskScope) this.thisRef;
                ListScrollState firstItem = (ListScrollState) this.initializer;

                ItemListener helper = new ItemListener(indicatorParent, firstItem);

                DrawContextState events = loader.listeners;
                // The add is made while holding the listener list's own monitor, which serialises
                // it with any other code that synchronises on that list.
                synchronized ((ListenerList) events.target) {
                    ((ListenerList) events.target).add(helper);
                }

                // The returned DisposeAction holds the loader and this exact ItemListener
                // instance.
                return new DisposeAction(loader, helper, (byte) 14);
            }
            case 9: {
                FocusTarget searchResult = (FocusTarget) this.receiver;
                FocusOwner root = (FocusOwner) this.thisRef;
                Function1 skipPredicate = (Function1) this.initializer;
                FocusTarget result = (FocusTarget) input;

                // Reaching the starting target returns false without consulting the predicate.
                if (Equality.areEqual(result, searchResult)) {
                    return false;
                }

                // Landing on the owner's root target is an error: Errors.illegalState is called
                // with a message, and null is returned only if that call returns.
                if (Equality.areEqual(result, root.rootTarget)) {
                    Errors.illegalState("Focus search landed at the root.");
                    return null;
                }

                // Any other target is decided by the predicate. Its result is unboxed, so a null
                // return would throw NullPointerException.
                boolean skip = (Boolean) skipPredicate.invoke(result);
                return skip;
            }
            // case 10 is HairStyleComposablesKt.HairStyleCard, its grid content (the hair styles dialog)
            case 11: {
                // Keeps a bounded record of ids in preferences. Set-valued entries map a key name
                // to the ids stored under it, COUNT_KEY holds how many ids are counted and
                // LAST_ID_KEY holds the most recent id.
                String behaviourPointName = (String) this.receiver;
                String sessionTimestamp = (String) this.thisRef;
                PrefKey registry = (PrefKey) this.initializer;
                MutablePrefs editor = (MutablePrefs) input;

                Long zero = 0L;
                PrefKey currentSessionIdKey = SessionStore.COUNT_KEY;
                PrefKey lastIdKey = SessionStore.LAST_ID_KEY;
                String deleteSessionKey = "";

                // A repeat of the last id never changes COUNT_KEY or LAST_ID_KEY; only the id's
                // set membership may move.
                if (((String) Prefs.getOrDefault(editor, lastIdKey, "")).equals(behaviourPointName)) {
                    // same id as the last one: move it under the registry key when it is stored elsewhere
                    PrefKey eventsSessionKey = SessionStore.findSessionKey(editor, behaviourPointName);

                    // The move happens only if the id is found under some key and that key's name
                    // differs from sessionTimestamp; otherwise the repeat changes nothing.
                    if (eventsSessionKey != null && !eventsSessionKey.name.equals(sessionTimestamp)) {
                        // The key is looked up a second time here, and the null check below guards
                        // this second result.
                        PrefKey eventsSessionKey1 = SessionStore.findSessionKey(editor, behaviourPointName);

                        if (eventsSessionKey1 != null) {
                            // A new HashSet copy is edited and written back with put, rather than
                            // altering the set read from the editor.
                            HashSet eventsSessionIds = new HashSet<>((Collection) Prefs.getOrDefault(editor, eventsSessionKey1, new HashSet<>()));
                            eventsSessionIds.remove(behaviourPointName);

                            // When removing the id empties the set, the key is deleted outright
                            // after checkMutable instead of an empty set being stored.
                            if (eventsSessionIds.isEmpty()) {
                                editor.checkMutable();
                                editor.values.remove(eventsSessionKey1);
                            } else {
                                editor.put(eventsSessionKey1, eventsSessionIds);
                            }
                        }

                        // The id is then added to the registry key's set, which starts empty when
                        // the key is absent.
                        HashSet eventsSessionIds = new HashSet<>((Collection) Prefs.getOrDefault(editor, registry, new HashSet<>()));
                        eventsSessionIds.add(behaviourPointName);
                        editor.put(registry, eventsSessionIds);
                    }
                } else {
                    // A new id raises the count by one; when the count is already 29 (29 + 1 ==
                    // 30), one id is evicted first.
                    long eventsLastStorage = (Long) Prefs.getOrDefault(editor, currentSessionIdKey, zero);
                    if (eventsLastStorage + 1L == 30L) {
                        // storage is full: drop the smallest stored id
                        long currentEventStorage = (Long) Prefs.getOrDefault(editor, currentSessionIdKey, zero);
                        Set deleteTarget = new HashSet<>();
                        String deleteSessionId = null;

                        // Every Set-valued entry in the preferences is scanned, and entries
                        // holding other value types are skipped.
                        for (Map.Entry entry : (Set<Map.Entry>) editor.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set eventsSessionIds = (Set) entry.getValue();
                                for (String sessionId : (Set<String>) eventsSessionIds) {
                                    // Keeps the smallest id by String.compareTo across all sets.
                                    // For example, ids "b", "a" and "c" leave "a", with its key
                                    // name and set, as the eviction target.
                                    if (deleteSessionId != null && deleteSessionId.compareTo(sessionId) <= 0) {
                                        continue;
                                    }
                                    deleteSessionKey = ((PrefKey) entry.getKey()).name;
                                    deleteSessionId = sessionId;
                                    deleteTarget = eventsSessionIds;
                                }
                            }
                        }

                        HashSet eventsSessionIds1 = new HashSet<>(deleteTarget);
                        eventsSessionIds1.remove(deleteSessionId);
                        // The reduced set is written back under a new PrefKey built from the
                        // remembered name, even if it is now empty, and the count drops by one.
                        editor.put(new PrefKey(deleteSessionKey), eventsSessionIds1);
                        eventsLastStorage = currentEventStorage - 1L;
                        editor.put(currentSessionIdKey, eventsLastStorage);
                    }

                    // Example: a count of 29 is evicted down to 28, and this insert then stores 29
                    // again, so at that limit the count stays at 29. From a count of 5 it simply
                    // becomes 6.
                    HashSet eventsSessionIds = new HashSet<>((Collection) Prefs.getOrDefault(editor, registry, new HashSet<>()));
                    eventsSessionIds.add(behaviourPointName);
                    editor.put(registry, eventsSessionIds);

                    long newEventStorage = eventsLastStorage + 1L;
                    editor.put(currentSessionIdKey, newEventStorage);
                    // LAST_ID_KEY is updated only in this branch, so the next call with the same
                    // id takes the repeat path.
                    editor.put(lastIdKey, behaviourPointName);
                }
                // Returns null rather than Unit.INSTANCE.
                return null;
            }
            case 14: {
                // Runs a cached draw block against the target's draw context by temporarily moving
                // that context's density, layout direction, canvas, size and layer into the cache
                // scope's own CanvasDrawScope.
                DrawCacheScope ageFlasher2 = (DrawCacheScope) this.receiver;
                CanvasDrawScope flasher = ageFlasher2.drawScope;
                DrawNode node = (DrawNode) this.thisRef;
                DrawBlock additionalData = (DrawBlock) this.initializer;

                ContentDrawScope targetNode = (ContentDrawScope) input;

                // currentNode is swapped to this node and restored in the outer finally, so a
                // nested or throwing draw leaves the previous node in place.
                DrawNode previousFlasher = ageFlasher2.currentNode;
                ageFlasher2.currentNode = node;

                try {
                    DensityInfo density = targetNode.getDrawContext().getDensity();
                    LayoutDirectionInfo layoutDirection = targetNode.getDrawContext().getLayoutDirection();
                    DrawCanvas canvas = targetNode.getDrawContext().getCanvas();
                    long size = targetNode.getDrawContext().getSize();
                    GraphicsLayerRef graphicsLayer = (GraphicsLayerRef) targetNode.getDrawContext().layer;

                    // The scope's current values are captured before being overwritten, so the
                    // inner finally can put every one of them back.
                    DensityInfo previousDensity = flasher.drawContext.getDensity();
                    LayoutDirectionInfo previousLayoutDirection = flasher.drawContext.getLayoutDirection();
                    DrawCanvas previousCanvas = flasher.drawContext.getCanvas();
                    long previousSize = flasher.drawContext.getSize();
                    DrawContextState drawContext = flasher.drawContext;

                    GraphicsLayerRef previousLayer = (GraphicsLayerRef) drawContext.layer;
                    drawContext.setDensity(density);
                    drawContext.setLayoutDirection(layoutDirection);
                    drawContext.setCanvas(canvas);
                    drawContext.setSize(size);
                    drawContext.layer = graphicsLayer;

                    // save and restore bracket the block, so clips or transforms it applies do not
                    // reach later drawing on that canvas; the restore runs before the context
                    // fields are reset.
                    canvas.save();
                    try {
                        additionalData.invoke(ageFlasher2);
                    } finally {
                        canvas.restore();
                        DrawContextState restoredContext = flasher.drawContext;
                        restoredContext.setDensity(previousDensity);
                        restoredContext.setLayoutDirection(previousLayoutDirection);
                        restoredContext.setCanvas(previousCanvas);
                        restoredContext.setSize(previousSize);
                        restoredContext.layer = previousLayer;
                    }
                } finally {
                    ageFlasher2.currentNode = previousFlasher;
                }

                return Unit.INSTANCE;
            }
            case 15: {
                AssetLoader fridayEventAsset = (AssetLoader) this.receiver;
                AssetRequest fridaySnapshot = (AssetRequest) this.thisRef;
                Context context = (Context) this.initializer;
                Void v = (Void) input;

                // Loads the request with an asset manager obtained from the captured context. The
                // Void input returned is always null.
                fridayEventAsset.load(fridaySnapshot, AssetManagers.fromContext(context));

                return v;
            }
            case 16: {
                LifecycleOwnerRef eventSource = (LifecycleOwnerRef) this.receiver;
                LifecycleEventRef event = (LifecycleEventRef) this.thisRef;
                Function1 onEvent = (Function1) this.initializer;

                // A fresh ObjectRef is handed to both the observer and the returned
                // RemoveObserverAction, so both hold the same last-event holder.
                ObjectRef lastEvent = new ObjectRef();
                EventObserver observer = new EventObserver(event, lastEvent, onEvent, (byte) 0);
                // The observer is added right away, and the returned RemoveObserverAction holds
                // the same owner, observer and ref.
                eventSource.getLifecycle().registerObserver(observer);

                return new RemoveObserverAction(eventSource, observer, lastEvent, (byte) 3);
            }
            case 17: {
                TemplateEditDialog templateEditDialog = (TemplateEditDialog) this.receiver;
                TaskScope button = (TaskScope) this.thisRef;
                EditorState wElement = (EditorState) this.initializer;

                DialogCallback fn = new DialogCallback(button, wElement, (byte) 27);
                // The dialog's callback is replaced on every invocation, and the returned
                // DisposeAction holds the dialog and this exact callback.
                templateEditDialog.callback = fn;

                return new DisposeAction(templateEditDialog, fn, (byte) 21);
            }
            case 18: {
                ImageListModel onImageActionListener = (ImageListModel) this.receiver;
                TaskScope button = (TaskScope) this.thisRef;
                ListScrollState pyList = (ListScrollState) this.initializer;
                LazyListBuilder function = (LazyListBuilder) input;

                // Same item registration pattern as case 5, over the model's images list, with a
                // ListTypeLambda in third position and ItemContentLambda type 2 as content.
                List images = onImageActionListener.images;
                int count = images.size();

                ListTypeLambda type = new ListTypeLambda(images, (byte) 7, false);
                ItemContentLambda item = new ItemContentLambda(images, onImageActionListener, button, pyList, (byte) 2);
                function.items(count, null, type, new ComposableContent(2039820996, item, true));

                return Unit.INSTANCE;
            }
            case 19: {
                JobRegistry jobRegistry = (JobRegistry) this.receiver;
                JobKey calledJobHolder = (JobKey) this.thisRef;
                JobHandle cloned = (JobHandle) this.initializer;
                Throwable it = (Throwable) input;

                synchronized (jobRegistry.lock) {
                    // Only the exact handle still registered for this key (reference comparison)
                    // is removed. A job finishing after it was replaced under the same key
                    // therefore neither removes nor reports the newer one.
                    if (jobRegistry.jobs.get(calledJobHolder) == cloned) {
                        jobRegistry.jobs.remove(calledJobHolder);
                        // Reports status -1 when the job ended with a throwable and 1 when it
                        // completed normally.
                        jobRegistry.notifyFinished(calledJobHolder, it != null ? -1 : 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                PagingItems listContent = (PagingItems) this.receiver;
                AlbumSelection bookContext = (AlbumSelection) this.thisRef;
                MediaFolder book = (MediaFolder) this.initializer;
                LazyListBuilder function = (LazyListBuilder) input;

                // Unlike the other list cases, both the key (byte 1) and the content type (byte 0)
                // come from PagingKeyLambda over the paging items, and the content key constant is
                // -1290117901.
                int count = listContent.itemCount();
                PagingKeyLambda key = new PagingKeyLambda(null, listContent, (byte) 1);
                PagingKeyLambda contentType = new PagingKeyLambda(null, listContent, (byte) 0);

                PagingItemContent item = new PagingItemContent(listContent, bookContext, book, (byte) 4);

                function.items(count, key, contentType, new ComposableContent(-1290117901, item, true));

                return Unit.INSTANCE;
            }
            case 21: {
                TaskScope androidxLifecycleScopingCoroutineScope = (TaskScope) this.receiver;
                VolumeController veFriday = (VolumeController) this.thisRef;
                Function0 friday = (Function0) this.initializer;

                float startVolume = (Float) input;
                // The fade coroutine starts from the given volume in the captured scope. The
                // FadeCompletion is attached to the launched job through invokeOnCompletion, so it
                // runs when the job finishes, normally or not.
                Coroutines.launch(androidxLifecycleScopingCoroutineScope, null, null,
                        new VolumeFadeBlock(veFriday, startVolume, null, (byte) 2), 3)
                        .invokeOnCompletion(new FadeCompletion(veFriday, friday, (byte) 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ButtonListModel buttonState = (ButtonListModel) this.receiver;
                TaskScope button = (TaskScope) this.thisRef;
                ListScrollState pyList = (ListScrollState) this.initializer;
                LazyListBuilder function = (LazyListBuilder) input;

                // Reads itemsState once per invocation, so the count and the lambdas all use that
                // same list.
                List items = (List) buttonState.itemsState.getValue();
                int count = items.size();

                ListTypeLambda fn = new ListTypeLambda(items, (byte) 17, false);

                ItemContentLambda item = new ItemContentLambda(items, buttonState, button, pyList, (byte) 3);
                function.items(count, null, fn, new ComposableContent(2039820996, item, true));
                return Unit.INSTANCE;
            }
            case 23: {
                // Collects the scopes recorded for one changed state object into
                // stateObjects.element. That list is created only when the first scope is found,
                // so it stays null if none match.
                Set trackedScopedStates = (Set) this.receiver;
                SnapshotScopeTracker snapshotChange = (SnapshotScopeTracker) this.thisRef;
                ObjectRef stateObjects = (ObjectRef) this.initializer;
                if (trackedScopedStates.contains(input)) {
                    // The map value is either a single StateScope or a PackedScatterSet of them,
                    // and both forms end up appended to the same list.
                    Object scopedSet = snapshotChange.scopeMap.get(input);
                    if (scopedSet != null) {
                        if (scopedSet instanceof PackedScatterSet) {
                            PackedScatterSet setL = (PackedScatterSet) scopedSet;
                            Object[] valuesL = setL.elements;
                            long[] metadataL = setL.metadata;
                            // lengthL is the index of the last metadata word to scan; a metadata
                            // array shorter than 2 words means there is nothing to scan.
                            int lengthL = metadataL.length - 2;
                            if (lengthL >= 0) {
                                int index = 0;
                                while (true) {
                                    long slot = metadataL[index];
                                    // each metadata byte describes one slot; a byte below 0x80 marks a used slot
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every word but the last covers 8 slots, and the last
                                        // covers 7. Example with lengthL 2: index 0 gives ~(-2) =
                                        // 1, then >>>31 gives 0, so 8; index 2 gives ~0 = -1, then
                                        // >>>31 gives 1, so 7.
                                        int bitCount = 8 - (~(index - lengthL) >>> 31);
                                        for (int i2 = 0; i2 < bitCount; i2++) {
                                            if ((0xffL & slot) < 128L) {
                                                // Slot i2 of word index maps to element (index << 3)
                                                // + i2; for example, word 1 slot 3 is element 11.
                                                // The word is shifted 8 bits per slot, so its low
                                                // byte describes the current slot.
                                                StateScope value = (StateScope) valuesL[(index << 3) + i2];
                                                Object list = stateObjects.element;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    stateObjects.element = list;
                                                }
                                                ((List) list).add(value);
                                            }
                                            slot >>= 8;
                                        }
                                        // Only the last word has fewer than 8 slots, so scanning
                                        // ends after it.
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lengthL) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            StateScope value2 = (StateScope) scopedSet;
                            Object list2 = stateObjects.element;
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                                stateObjects.element = list2;
                            }
                            ((List) list2).add(value2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                NavEventState navigationEventState = (NavEventState) this.receiver;
                NavEventHandler onBackInvoked = (NavEventHandler) this.thisRef;
                NavEventDispatcher dispatcher = (NavEventDispatcher) this.initializer;
                // A state may have only one handler: the first registration stores it and adds it
                // to the dispatcher, and any later one is reported as an illegal state.
                if (navigationEventState.handler == null) {
                    navigationEventState.handler = onBackInvoked;
                    NavEventDispatcher.addHandler(dispatcher, onBackInvoked);
                    return new DisposeAction(onBackInvoked, navigationEventState, (byte) 24);
                }
                // The message names both the state already registered and the new handler; null is
                // returned only if that call returns.
                ErrorMessages.throwIllegalState("NavigationEventState '", navigationEventState,
                        "' is already registered with a NavigationEventHandler '", onBackInvoked, "'.");
                return null;
            }
            case 25: {
                MosaicPaletteDialog dialog = (MosaicPaletteDialog) this.receiver;
                PaletteDialogFragment paletteDialog = (PaletteDialogFragment) this.thisRef;
                ActivityHolder component = (ActivityHolder) this.initializer;
                Function1 onResultPath = (Function1) input;

                // The result callback is stored before the fragment is shown with tag
                // "paletteDialog", so the dialog already holds it when it appears.
                dialog.onResult = onResultPath;
                paletteDialog.showDialog(component.activity.fragmentManager(), "paletteDialog");
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 sizeComputation = (SizeProvider) this.receiver;
                HorizontalPadding alignmentLineToEmitter = (HorizontalPadding) this.thisRef;
                HorizontalAlignment textOffsetY = (HorizontalAlignment) this.initializer;
                IndicatorDrawScope areaCanvas = (IndicatorDrawScope) input;

                // The provider returns a packed size: width in the high 32 bits and height in the
                // low 32 bits, each holding a float's raw bits.
                long size2 = ((PackedSize) sizeComputation.invoke()).packedValue;
                float baselineValue = Float.intBitsToFloat((int) (size2 >> 32));

                // A zero or negative width skips clipping and draws the content unchanged.
                if (baselineValue > 0.0F) {
                    float indicatorWidth = areaCanvas.toPx(4.0F);

                    float startPadding = areaCanvas.toPx(alignmentLineToEmitter.calculateStart(areaCanvas.getLayoutDirection()));
                    float endPadding = areaCanvas.toPx(alignmentLineToEmitter.calculateEnd(areaCanvas.getLayoutDirection()));

                    // The indicator's start is aligned within the canvas width minus both
                    // paddings, then shifted by the start padding; all values are in pixels after
                    // toPx.
                    float xOffset2 = textOffsetY.align(
                            MathKt.roundToInt(baselineValue),
                            MathKt.roundToInt(Float.intBitsToFloat((int) (areaCanvas.getSize() >> 32)) - startPadding - endPadding),
                            areaCanvas.getLayoutDirection()) + startPadding;

                    float halfWidth = baselineValue / 2.0F;
                    float center = xOffset2 + halfWidth;
                    // Example with toPx(4) = 4: xOffset2 150 and width 100 give center 200, left
                    // 146 and right 254, clamped to 0 and to the canvas width. Height 20 gives a
                    // band from -10 to 10.
                    float leftX = center - halfWidth - indicatorWidth;
                    float startX2 = leftX < 0.0F ? 0.0F : leftX;

                    float endX = center + halfWidth + indicatorWidth;
                    float canvasWidth = Float.intBitsToFloat((int) (areaCanvas.getSize() >> 32));
                    float endX2 = endX > canvasWidth ? canvasWidth : endX;

                    float height = Float.intBitsToFloat((int) (size2 & 0xffffffffL));
                    float startY = -height / 2.0F;
                    float endY = height / 2.0F;

                    DrawContextState pc = areaCanvas.getDrawContext();
                    // The saved size is passed to DrawUtils.restoreCanvas in finally, so that call
                    // runs even if drawContent throws.
                    long savedSize = pc.getSize();

                    pc.getCanvas().save();

                    try {
                        ((DrawTransform) pc.target).clipRect(startX2, startY, endX2, endY, 0);
                        areaCanvas.drawContent();
                    } finally {
                        DrawUtils.restoreCanvas(pc, savedSize);
                    }
                } else {
                    areaCanvas.drawContent();
                }

                return Unit.INSTANCE;
            }
            case 27: {
                TransformView transformView = (MagicEraseFragment) this.receiver;
                RectF pendingDrawRect2 = (RectF) this.thisRef;
                RectF minCropRect2 = (RectF) this.initializer;

                // The animated rect is copied field by field into pendingDrawRect2, which then
                // becomes the destination of setRectToRect from minCropRect2.
                RectValues value = (RectValues) ((AnimatedValueHolder) input).currentValue();

                int defaultState = MagicEraseFragment.DEFAULT_STATE;

                pendingDrawRect2.left = value.left;
                pendingDrawRect2.top = value.top;
                pendingDrawRect2.right = value.right;
                pendingDrawRect2.bottom = value.bottom;

                // CENTER keeps minCropRect2's aspect ratio and centres it inside the animated
                // rect. For example, a 100x50 source in a 200x200 target scales by 2 and is offset
                // 50 down from the target's top.
                transformView.getImageFixContent().matrix.setRectToRect(minCropRect2, pendingDrawRect2, Matrix.ScaleToFit.CENTER);
                transformView.invalidate();

                return Unit.INSTANCE;
            }
            case 28: {
                MagicEraseFragment cropView = (MagicEraseFragment) this.receiver;
                Function1 entranceCallListener = (Function1) this.thisRef;
                Function1 onInitialized = (Function1) this.initializer;
                CropRequest requestData = (CropRequest) input;

                // A crop request that arrives while the view is scaling or translating is dropped,
                // not queued.
                if (!cropView.isScaling() && !cropView.isTranslating()) {
                    cropView.setLocked(false);
                    cropView.applyRequest(requestData);
                    // The max scale of 80 is both applied to the view and reported to the
                    // listener, and onInitialized then receives FALSE.
                    cropView.setMaxScale(80.0F);
                    entranceCallListener.invoke(80.0F);
                    onInitialized.invoke(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }
            // The float target is read back from checkedState after writing it, giving
            // checkedValue when true and uncheckedValue when false. The view is locked exactly
            // when the input is true.
            default: {
                MagicEraseFragment mask = (MagicEraseFragment) this.receiver;
                MutableValue checkedState = (MutableValue) this.thisRef;
                FloatState dragInitializeValue = (FloatState) this.initializer;

                Boolean inputBoolean = (Boolean) input;
                boolean checked = inputBoolean;
                checkedState.setValue(inputBoolean);

                boolean state = ((Boolean) checkedState.getValue()).booleanValue();
                float step = state ? mask.checkedValue : mask.uncheckedValue;
                dragInitializeValue.setFloatValue(step);

                mask.setLocked(checked);

                return Unit.INSTANCE;
            }
        }
    }
}
