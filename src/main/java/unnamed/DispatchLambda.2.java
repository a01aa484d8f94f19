/*
 * Bundles three captured values with a kind code into one no-argument callback. Invoke picks a
 * branch by kind, casts the three values to the types that branch expects and runs it. The
 * branches are unrelated: some cache density scopes, build mosaic brush lists or launch
 * coroutines, others update UI state, resolve operating modes or record worker progress in a
 * database transaction. The caller fixes the kind at construction and must pass values of the
 * matching types, because each branch casts without checking. Most branches return Unit, while a
 * few return a Boolean, a list, a dialog, a live query, a resolved mode or null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.ralbenex.database.TelsaTecDatabase;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

/**
 * The kind alone decides which branch runs, and each kind gives its own meaning to first, second
 * and third. A value of the wrong type fails with ClassCastException when invoke runs, not at
 * construction.
 */
public final class DispatchLambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values as given. Nothing is checked until invoke, so a wrong kind or type only
     * shows up when the callback fires.
     */
    public DispatchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Copies the fields into locals, then switches on kind. Kind 14 and any kind above 24 have no
     * case of their own and fall to the default branch, which writes worker progress.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean adGuideCanShow = true;
        Object resolved = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function2 block = (Function2) first;
                HolderRef dispatcherRef = (HolderRef) second;
                LinearFloatMapper activeProvider = (LinearFloatMapper) third;
                // The view state's scope cache is created on first use and kept on the view state,
                // so later calls with the same state reuse it.
                ViewState viewState = (ViewState) dispatcherRef.value;
                FragmentCache fragmentCache = viewState.scopeCache;
                if (fragmentCache == null) {
                    long[] emptyKeys = LongArrays.EMPTY;
                    fragmentCache = new FragmentCache();
                    viewState.scopeCache = fragmentCache;
                }

                // There is one DensityScope per provider key. A missing entry is created and
                // stored before use, so the block always receives a scope.
                Object _entry = fragmentCache.get(activeProvider);
                if (_entry == null) {
                    _entry = new DensityScope(viewState);
                    fragmentCache.set(activeProvider, _entry);
                }

                DensityScope density = (DensityScope) _entry;
                // The dirty flag is cleared before the block runs, so whatever the block marks
                // during this call is what stays recorded.
                density.dirty = false;
                block.invoke(density, activeProvider);
                return unit;
            }
            case 1: {
                SheetStateController controller = (SheetStateController) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SheetStateController pendingTarget = (SheetStateController) third;
                // A coroutine is launched only when the state's confirm check accepts Expanded.
                // The branch returns TRUE either way.
                if ((Boolean) controller.anchoredDraggableState.confirmValueChange.invoke(SheetState.Expanded)) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepCoroutine(pendingTarget, null, (byte) 6));
                }

                return Boolean.TRUE;
            }
            case 2: {
                Context context = (Context) first;
                FloatRange3 builder = (FloatRange3) second;
                MosaicViewModel viewModel = (MosaicViewModel) third;
                // Both references bind to the view model and are passed unevaluated to each
                // pixelation brush, so the helper and the input bitmap are fetched only when a
                // brush asks for them.
                MethodReference provideHelper = new MethodReference(0, viewModel, MosaicViewModel.class, "provideOffScreenGLSurfaceHelper",
                        "provideOffScreenGLSurfaceHelper()Ljp/co/cyberagent/android/gpuimage/OffScreenGLSurfaceHelper;",
                        0, (byte) 28);
                MethodReference provideBitmap = new MethodReference(0, viewModel, MosaicViewModel.class, "provideInputBitmap",
                        "provideInputBitmap()Landroid/graphics/Bitmap;", 0, (byte) 29);
                context.getClass();
                Curve2 result = CollectionUtils.newBuffer();
                TypedArray mosaicCoverImages = context.getResources().obtainTypedArray(R.array.mosaic_icon_image_array);
                mosaicCoverImages.getClass();
                TypedArray colorImages = context.getResources().obtainTypedArray(R.array.mosaic_full_image_array);
                colorImages.getClass();
                // icons without a matching full image are the built-in brush types
                int offset = mosaicCoverImages.length() - colorImages.length();
                int length = mosaicCoverImages.length();
                for (int index = 0; index < length; index++) {
                    int imageColor = mosaicCoverImages.getResourceId(index, 0);
                    int fullIndex = index - offset;
                    if (fullIndex >= 0 && fullIndex < colorImages.length()) {
                        int mosaic = colorImages.getResourceId(fullIndex, 0);
                        // The last argument is true for every index from 2 upward, for both
                        // pattern and built-in brushes.
                        result.add(new PatternBrush(context, mosaic, imageColor, index >= 2));
                    } else {
                        Integer mosaicBrushType;
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // Only indices 0 to 3 have a built-in type. Any other
                                        // index without a full image adds no brush.
                                        mosaicBrushType = null;
                                    } else {
                                        mosaicBrushType = 3;
                                    }
                                } else {
                                    mosaicBrushType = 2;
                                }
                            } else {
                                mosaicBrushType = 1;
                            }
                        } else {
                            mosaicBrushType = 0;
                        }

                        if (mosaicBrushType != null) {
                            int brushType = mosaicBrushType;
                            result.add(new PixelationProcessor(context, builder, provideHelper, provideBitmap, brushType, imageColor, index >= 2));
                        }
                    }
                }

                // Both typed arrays are recycled only after the loop, because their resource ids
                // are read inside it.
                mosaicCoverImages.recycle();
                colorImages.recycle();
                return CollectionUtils.build(result);
            }
            case 3: {
                Function1 function1 = (Function1) first;
                ModelFactory holder = (ModelFactory) second;
                ItemLabels extras = (ItemLabels) third;
                function1.invoke(new MaskEvent(holder, extras));
                return unit;
            }
            case 4: {
                Function1 block = (Function1) first;
                NodeCoordinator coordinator = (NodeCoordinator) second;
                FlagHolder result = (FlagHolder) third;
                GraphicsLayerScope scope = NodeCoordinator.graphicsLayerScope;
                block.invoke(scope);
                // The first flag is true when the stored shape equals the new one, and the second
                // is true when the clip setting differs from the stored one.
                boolean shadowChanged = Intrinsics.areEqual(coordinator.lastShape, scope.shape);
                boolean shapeChanged = coordinator.lastClip != scope.clip;
                // The outline is recomputed from the scope's shape, size, direction and density on
                // every call, and it is stored on the scope for the steps below.
                Outline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean shapeNestingChanged = Intrinsics.areEqual(coordinator.outlineBounds, outline != null ? outline.getBounds() : null);
                // Set to true when the new outline bounds differ from the stored ones, so the
                // caller learns about a bounds change even when no layer work follows.
                result.value = !shapeNestingChanged;
                // The stored shape, clip and bounds are updated only when the shape, the clip or
                // the outline bounds changed.
                if (!shadowChanged || shapeChanged || !shapeNestingChanged) {
                    coordinator.lastShape = scope.shape;
                    coordinator.lastClip = scope.clip;
                    Outline target = scope.outline;
                    BodyBounds bounds = BodyBounds.ZERO;
                    BodyBounds targetBounds;
                    // When there is no outline, or it has no bounds, the stored bounds fall back
                    // to ZERO.
                    if (target == null || (targetBounds = target.getBounds()) == null) {
                        targetBounds = bounds;
                    }

                    coordinator.outlineBounds = targetBounds;
                    Outline current = scope.outline;
                    if (current != null) {
                        BodyBounds currentBounds = current.getBounds();
                        if (currentBounds != null) {
                            // The layer bounds are rounded by converting to an integer rectangle
                            // and back, so they can differ from the raw outline bounds stored
                            // above.
                            bounds = UiUtils.toRect(UiUtils.toIntRect(currentBounds));
                        }
                    }

                    coordinator.layerBounds = bounds;
                    // Nothing is invalidated on the first application. Later, a clip change
                    // invalidates the layer, and so does a shape change while clipping is on.
                    if (coordinator.layerParamsApplied && (shapeChanged || coordinator.lastClip && !shadowChanged)) {
                        coordinator.layoutNode.invalidateLayer();
                    }
                }

                // Set after every run, so only the first call skips invalidation.
                coordinator.layerParamsApplied = true;
                return unit;
            }
            case 5: {
                LocationHolder request = (LocationHolder) first;
                OutputSink scope = (OutputSink) second;
                ItemLookup controller = (ItemLookup) third;
                if (request != null) {
                    // When a request is given, the scope is first moved forward by the distance
                    // from its current group to the request's anchor.
                    scope.advanceBy(scope.anchorIndex(request) - scope.currentGroup);
                }

                List consumed = AdUtilsKt.collectNodes(scope, null, scope.currentGroup, null);
                // Only the first collected node's header id is used to look up the controller's
                // items. An empty collection gives a null header.
                ItemSlot firstItem = (ItemSlot) CollectionsKt.firstOrNull(consumed);
                Integer matchedHeaderId;
                if (firstItem != null) {
                    matchedHeaderId = firstItem.headerId;
                } else {
                    matchedHeaderId = null;
                }

                List shifted = controller.getItems(matchedHeaderId);
                // The first item moves to the end as a new slot that keeps its position and header
                // id. Example: items A, B, C become B, C, A'.
                if (matchedHeaderId != null && !shifted.isEmpty()) {
                    ItemSlot pinned = (ItemSlot) CollectionsKt.first(shifted);
                    List rest = CollectionsKt.drop((Iterable) shifted, 1);
                    int position = pinned.position;
                    Collection pinnedSlot = (Collection) CollectionUtils.singletonListOf(new ItemSlot(position, null, matchedHeaderId));
                    shifted = CollectionsKt.plus((Iterable) rest, pinnedSlot);
                }

                Collection nodes = (Collection) consumed;
                // The controller's items come first and the collected nodes follow. The holder
                // also records whether the controller reports completion.
                ArrayList merged = CollectionsKt.plus((Iterable) shifted, nodes);
                boolean complete = controller.isComplete();
                return new ItemsHolder(merged, complete);
            }
            case 6: {
                ScreenStateHolder adShowState = (ScreenStateHolder) first;
                CoroutineScope adGuideCanShowState = (CoroutineScope) second;
                AlbumSelectionState businessLogic = (AlbumSelectionState) third;
                // The state switches to the holder's image state before the coroutine is launched,
                // so the view updates without waiting for the coroutine.
                adShowState.setCurrentState(adShowState.imageState);
                BuildersKt.launch(adGuideCanShowState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoordinatorSuspendLambda(businessLogic, null, (byte) 4));
                return unit;
            }
            case 7: {
                MediaSelectionManager manager = (MediaSelectionManager) first;
                Context context = (Context) second;
                CoroutineScope scope = (CoroutineScope) third;
                return manager.observeMediaPermissions(context, scope);
            }
            case 8: {
                ViewModelState state = (ViewModelState) first;
                NavigationEntry content = (NavigationEntry) second;
                List chain = (List) third;
                // All three state values are set in one call, and the pending entries are cleared
                // to an empty list.
                state.currentEntry.setValue(content);
                state.backStack.setValue(chain);
                state.pendingEntries.setValue(EmptyList2.INSTANCE);
                return unit;
            }
            case 9: {
                RemoteItem item = (RemoteItem) first;
                ItemClickHandler navHandler = (ItemClickHandler) second;
                ExceptionHandler fallback = (ExceptionHandler) third;
                // Every click is logged, including clicks on banner types that neither branch
                // below handles.
                LogUtils.debugWithTag("RemoteBanner", new Object[]{"click", item.bannerInfo.getFuncType()});
                if (item instanceof ClickableBanner) {
                    navHandler.onBannerClick(((ClickableBanner) item).target, item.bannerInfo);
                } else if (item instanceof InstagramBanner) {
                    try {
                        // Any exception from opening the URL or logging the event is printed and
                        // swallowed, so a failed click never reaches the caller.
                        fallback.openUrl(((InstagramBanner) item).url);
                        EventBus analytics = AnalyticsHolder.eventBus;
                        String url = ((InstagramBanner) item).url;
                        url.getClass();
                        // The analytics event is sent only for http or https URLs that contain the
                        // checked word. Other URLs are still opened.
                        if ((ShaderStrings.startsWith(url, "https:", false) || ShaderStrings.startsWith(url, "http:", false))
                                && StringUtils.contains(url, "instagram", false)) {
                            analytics.logEvent("banner\u8df3\u8f6cins", null);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                return unit;
            }
            case 10: {
                DialogModel model = (DialogModel) first;
                Function0 exitAction = (Function0) second;
                // The retain action runs only when the flag is false and the model has retain
                // content. Otherwise the exit action runs.
                if (!(Boolean) ((MutableState) third).getValue() && model.retainContent != null) {
                    model.onRetain.invoke();
                } else {
                    exitAction.invoke();
                }

                return unit;
            }
            case 11: {
                CoroutineScope adPlayingState = (CoroutineScope) first;
                Function1 shouldRequestNewAd = (Function1) second;
                MutableState playingState = (MutableState) third;
                boolean playing = (Boolean) playingState.getValue();
                StateSetter setter = new StateSetter(playingState, (byte) 10);
                // When already playing, nothing happens. The flag is set to true before the
                // launch, so a second call cannot start another coroutine. The setter is handed to
                // the coroutine so it can change the flag later.
                if (!playing) {
                    setter.invoke(Boolean.TRUE);
                    BuildersKt.launch(adPlayingState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateMachineCoroutine2(shouldRequestNewAd, setter, null, (byte) 8));
                }

                return unit;
            }
            case 12: {
                Function1 exporter = (Function1) first;
                TypeHolder config = (TypeHolder) second;
                Function0 callback = (Function0) third;
                // The export runs first and the callback after it, both on the calling thread.
                exporter.invoke(ExportTypes.fromType(config.getType()));
                callback.invoke();
                return unit;
            }
            case 13: {
                MutableState delayState = (MutableState) first;
                Function1 block = (Function1) second;
                Function0 action = (Function0) third;
                DelayState value = (DelayState) delayState.getValue();
                long progress = value.packedValue;
                // both 32-bit halves of the packed value must be non-negative
                if ((int) (progress >> 32) >= 0 && (int) (progress & 0xffffffffL) >= 0) {
                    block.invoke(value);
                } else {
                    action.invoke();
                }

                return unit;
            }
            case 15: {
                List stickers = (List) first;
                Function0 onAdCompleted = (Function0) second;
                MutableIntState adStickerIndex = (MutableIntState) third;
                // Example: with 3 stickers, index 1 moves to 2, and index 2 completes. An empty
                // list completes at once, because 0 is not below -1.
                if (adStickerIndex.getIntValue() < stickers.size() - 1) {
                    adStickerIndex.setIntValue(adStickerIndex.getIntValue() + 1);
                } else {
                    onAdCompleted.invoke();
                }

                return unit;
            }
            case 16: {
                View rootView = (View) first;
                ActionCallbacks callbacks = (ActionCallbacks) second;
                AnimationStateHolder editorState = (AnimationStateHolder) third;
                Context context = rootView.getContext();
                // Throws NullPointerException if the view has no context.
                ComposeArtEffectView dialog = new ComposeArtEffectView(Objects.requireNonNull(context));
                ControllerAction dispatcher = new ControllerAction(callbacks, editorState);
                DrawContext drawContext = new DrawContext(dispatcher);
                dialog.composeState = drawContext;
                // The returned dialog does not close when the user touches outside it.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
            case 17: {
                SearchViewModel search = (SearchViewModel) first;
                ConfigHelper inputMethodManager = (ConfigHelper) second;
                BaseSupportFragment view = (SearchHostFragment) third;
                MutableState showSearch = search.searchActive;
                // Returns true after closing an active search. Otherwise it navigates back and
                // returns false.
                if ((Boolean) showSearch.getValue()) {
                    Boolean value = Boolean.FALSE;
                    showSearch.setValue(value);
                    search.query.setValue("");
                    search.focused.setValue(value);
                    ConfigHelper.clearFocus(inputMethodManager);
                } else {
                    view.navigateBack();
                    adGuideCanShow = false;
                }
                return adGuideCanShow;
            }
            case 18: {
                SearchViewModel viewModel = (SearchViewModel) first;
                ConfigHelper focusManager = (ConfigHelper) second;
                ScrollState2 keyboardController = (ScrollState2) third;
                MutableState showSearch = viewModel.searchActive;
                Boolean value = Boolean.FALSE;
                // Unlike kind 17, this closes the search whether or not it was active, and it also
                // hides the keyboard.
                showSearch.setValue(value);
                viewModel.query.setValue("");
                ConfigHelper.clearFocus(focusManager);
                viewModel.focused.setValue(value);
                keyboardController.hide();
                return unit;
            }
            case 19: {
                Function1 clickCallback = (Function1) first;
                ((NoteItem) ((List) second).get(((PagerController) third).getCurrentPage())).getClass();
                clickCallback.invoke("BFMCBTIATag_Makeup");
                return unit;
            }
            case 20: {
                ModeState coreState = (ModeState) first;
                ModeResolver modeDetector = (ModeResolver) second;
                OperatingModeInput input = (OperatingModeInput) third;
                ItemValue customMode;
                // The custom mode is read only while the enabled state says enabled. Otherwise
                // resolution starts from mode 0 with no custom value.
                if (((FlagState) coreState.enabledState.getValue()).isEnabled()) {
                    customMode = (ItemValue) coreState.customMode.getValue();
                } else {
                    customMode = null;
                }

                int mode;
                if (customMode != null) {
                    mode = customMode.operatingMode;
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            LogUtils.reportUnhandled("kotlin.Unit");
                            return resolved;
                        }
                    } else {
                        mode = 0;
                    }
                } else {
                    mode = 0;
                }

                // The resolver gets the chosen mode, the custom value, the input and the current
                // parameter and extras maps.
                resolved = modeDetector.resolve(mode, customMode, false, input, null, (Map) coreState.parameters.getValue(), (Map) coreState.extras.getValue());
                return resolved;
            }
            case 21: {
                AttachedView view = (AttachedView) first;
                PoolingContainerListener listener = (PoolingContainerListener) second;
                ViewRegistry onDetach = (ViewRegistry) third;
                // Both the attach-state listener and the registry entry are removed, so neither
                // fires again for this view.
                view.removeOnAttachStateChangeListener(listener);
                ViewUtils.getListenerHolder(view).listeners.remove(onDetach);
                return unit;
            }
            case 22: {
                CoroutineScope podViewModel = (CoroutineScope) first;
                DialogContentText event = (DialogContentText) second;
                ResultCallback result = (ResultCallback) third;
                BuildersKt.launch(podViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionHandler(event, result, null, (byte) 17));
                return unit;
            }
            case 23: {
                WatermarkStyleController controller = (WatermarkStyleController) first;
                String language = (String) second;
                String region = (String) third;
                DualBufferHolder fontDao = TelsaTecDatabase.Companion.getInstance(controller.context).fontDao();
                fontDao.getClass();
                // The three bind values follow the placeholder order: region, language, then
                // "upload" for type.
                QueryParams params = new QueryParams(region, language, "upload", (byte) 0);
                QueryRequest query = new QueryRequest("SELECT * FROM FontBean WHERE region = ? AND fontLanguage = ? AND type = ?", params);
                QuerySource source = fontDao.source;
                String[] tables = {"FontBean"};
                // Returns a query over the FontBean table, built on the app database singleton's
                // font DAO. Reading and observing it are left to the caller.
                return new LiveQuery(query, fontDao, source, tables, (byte) 3);
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) first;
                ScreenColorPicker controller = (ScreenColorPicker) second;
                WhitenColorState callback = (WhitenColorState) third;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickColorJob(controller, callback, null));
                return unit;
            }
            default: {
                ProgressWorkerTask chain = (ProgressWorkerTask) first;
                UUID id = (UUID) second;
                DataMap result = (DataMap) third;
                chain.getClass();
                String stringId = id.toString();
                Logger3.getSharedInstance().debug(ProgressWorkerTask.TAG, "Updating progress for " + id + " (" + result + ")");
                WorkDatabase database = chain.workDatabase;
                // The lookup and the insert share one transaction. EndTransaction in finally
                // closes it on every path, and it commits only if setTransactionSuccessful was
                // reached.
                database.beginTransaction();

                try {
                    WorkSpec value = ((WorkSpecDaoImpl) database.workSpecDao()).getWorkSpec(stringId);
                    // A missing work spec throws inside the transaction. The throwable is logged,
                    // then rethrown to the caller.
                    if (value == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }

                    // Progress is written only while the work is running. In any other state it is
                    // logged and dropped, but the transaction still commits.
                    if (value.state == WorkState.RUNNING) {
                        WorkProgress data = new WorkProgress(stringId, result);
                        ((WorkProgressDao) database.workProgressDao()).insert(data);
                    } else {
                        Logger3.getSharedInstance().warning(ProgressWorkerTask.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + stringId + ") is not in a RUNNING state.");
                    }

                    database.setTransactionSuccessful();
                } catch (Throwable error) {
                    Logger3.getSharedInstance().errorThrowable(ProgressWorkerTask.TAG, "Error updating Worker progress", error);
                    throw error;
                } finally {
                    database.endTransaction();
                }

                return null;
            }
        }
    }
}
