/*
 * Packs many small no-argument actions into one Callback0 class. Each instance holds two untyped
 * operands and a variant byte, and invoke switches on that byte to cast the operands and run the
 * matching action. Whoever builds the instance picks the variant, and the operands must match the
 * types that branch casts to, or invoke throws ClassCastException. The constructor that takes an
 * ItemCache and an ItemPair always selects variant 16. Any byte without its own case, including 1,
 * 2, 5, 7, 15 and 27, falls to the default branch, which builds a ZoomableImageView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.account.subscribe.SubDescription;
import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.commont.ad.AdDisplayPosition;
import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.newphotofix.bean.MaskBean;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.zalnero.removal.R;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationTask2 implements Callback0 {
    public final Object first;
    public final Object second;
    /**
     * Picks the branch in invoke; being a byte, it ranges from -128 to 127.
     */
    public final byte variant;

    public ContinuationTask2(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Sets the variant to 16, so invoke routes to trimCacheAtItem.
     */
    public ContinuationTask2(ItemCache itemCache, ItemPair itemPair, boolean z) {
        this.variant = 16;
        this.first = itemCache;
        this.second = itemPair;
    }

    // Keeps only the cached items that come before the given item.
    private Object trimCacheAtItem() {
        ItemCache itemCache = (ItemCache) this.first;
        ItemPair itemPair = (ItemPair) this.second;
        // The read, filter and write of the state all happen under the cache's lock, so other code
        // that locks on the same object cannot change the list between getValue and setValue.
        synchronized (itemCache.lock) {
            CacheStateFlow cacheStateFlow = itemCache.state;
            Iterable iterable = (Iterable) cacheStateFlow.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object next4 : iterable) {
                // The matching item and everything after it are dropped. For example, items [A, B,
                // C] and item B leave [A], and an item that is not in the list leaves a full copy.
                if (Intrinsics.areEqual((ItemPair) next4, itemPair)) {
                    break;
                }
                arrayList.add(next4);
            }
            cacheStateFlow.setValue(null, arrayList);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                IndexTriple[] indexTripleArr = (IndexTriple[]) this.first;
                LiquifyMeshController liquifyMeshController = (LiquifyMeshController) this.second;
                // Stays -1 when no triple matches. For example, third values [3, 5, 5] with a
                // revision counter of 5 give index 1.
                int index = -1;
                int length = indexTripleArr.length;
                for (int i = 0; i < length; i++) {
                    if (((Number) indexTripleArr[i].third).intValue() == liquifyMeshController.revisionCounter.getIntValue()) {
                        index = i;
                        break;
                    }
                }
                return Integer.valueOf(index);
            case 3:
                ((Function1) this.first).invoke((LogoItem) this.second);
                return Unit.INSTANCE;
            case 4:
                MagicProcessor magicProcessor = (MagicProcessor) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                // Builds a two-stage pipeline over the processor's items flow. Stage kind 0 is
                // wrapped by Factory3.create with -1, and stage kind 1 is moved onto
                // Dispatchers.getDefault. The result is launched in the given scope, and the
                // returned value is the deferred handle.
                CacheStateFlow itemsFlow = magicProcessor.itemsFlow;
                FlowSource create = Factory3.create(new MappingFlow2(itemsFlow, magicProcessor, (byte) 0), -1);
                return SubscribeUi.launchDeferred(Factory3.createWith(new MappingFlow2(create, magicProcessor, (byte) 1), Dispatchers.getDefault()), coroutineScope, DeferredMode.DEFAULT, 1);
            case 6:
                AdDisplayPosition adDisplayPosition = (AdDisplayPosition) this.first;
                Function1 function12 = (Function1) this.second;
                LogUtils logUtils = LogUtils.INSTANCE;
                // Takes the logger's enhance mode and level before the enabled check. These values
                // are written back before logging.
                byte b = LogUtils.getConfig().enhanceMode;
                byte b2 = LogUtils.getConfig().enhanceLevel;
                if (LogUtils.getConfig().enabled) {
                    byte b3;
                    byte b4;
                    // Reads the current mode and level under the config lock; these are the values
                    // to put back after logging.
                    synchronized (LogUtils.getConfig()) {
                        b3 = LogUtils.getConfig().enhanceMode;
                        b4 = LogUtils.getConfig().enhanceLevel;
                    }
                    LogUtils.getConfig().enhanceMode = b;
                    LogUtils.getConfig().enhanceLevel = b2;
                    try {
                        LogUtils.debugWithTag("MainBannerAd", "SideEffect called with adDisplayPosition: " + adDisplayPosition + "  enhancer: " + function12);
                    } catch (Throwable th) {
                        synchronized (LogUtils.getConfig()) {
                            // The old values are restored only if mode and level still hold what
                            // was written, so a change made by another thread during the log call
                            // is kept.
                            if (LogUtils.getConfig().enhanceMode == b && LogUtils.getConfig().enhanceLevel == b2) {
                                LogUtils.getConfig().enhanceMode = b3;
                                LogUtils.getConfig().enhanceLevel = b4;
                            }
                        }
                        // Rethrows after the restore, so a logging failure still reaches the
                        // caller with the config put back.
                        throw th;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().enhanceMode == b && LogUtils.getConfig().enhanceLevel == b2) {
                            LogUtils.getConfig().enhanceMode = b3;
                            LogUtils.getConfig().enhanceLevel = b4;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Kind 7 (publishing a ComposeStateHolder's feature controller) is FeatureControllerPublisher.
            case 8:
                BodyBeautifyFragment8 bodyBeautifyFragment8 = (BodyBeautifyFragment8) this.first;
                // Stores the render result before refreshMode, so the refresh sees the new result.
                bodyBeautifyFragment8.renderResult = ((ContentRenderer) this.second).render();
                bodyBeautifyFragment8.refreshMode();
                return Unit.INSTANCE;
            case 9:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.first;
                RegisteredCallback registeredCallback = (RegisteredCallback) this.second;
                // Removes the callback while holding the registry's lock, so the removal does not
                // interleave with other code that synchronizes on it.
                synchronized (callbackRegistry.lock) {
                    callbackRegistry.callbacks.remove(registeredCallback);
                }
                return Unit.INSTANCE;
            case 10:
                Viewport viewport = (Viewport) this.second;
                DensityConverter density = NodeBufferOps.bufferOf(viewport).density;
                viewport.widthState.getIntValue();
                int height = viewport.heightState.getIntValue();
                // Returns one third of the viewport height, rounded. For example, a height of 900
                // gives 300.
                return Integer.valueOf(MathUtils3.round(0.33333334f * height));
            case 11:
                return MaxAdRevenueListener.b((MaxAdRevenueListener) this.first, (Bundle) this.second);
            case 12:
                AlbumSelectionOptions albumSelectionOptions = (AlbumSelectionOptions) this.first;
                LazyValue lazyValue = albumSelectionOptions.selectedFolderLazy;
                MediaFolder mediaFolder = (MediaFolder) this.second;
                // A null folder changes nothing. Picking the folder that is already selected,
                // judged by bucket id, only clears the loading flag. A different folder becomes
                // the selection, clears the flag, and points the loader for the current media type
                // at its bucket.
                if (mediaFolder != null) {
                    if (Intrinsics.areEqual(mediaFolder.getBucketId(), ((MediaFolder) ((WritableState) lazyValue.getValue()).getValue()).getBucketId())) {
                        albumSelectionOptions.loadingState().setValue(Boolean.FALSE);
                    } else {
                        ((WritableState) lazyValue.getValue()).setValue(mediaFolder);
                        albumSelectionOptions.loadingState().setValue(Boolean.FALSE);
                        LoaderRegistry value = (LoaderRegistry) albumSelectionOptions.loaderRegistryState.getValue();
                        MediaType currentMediaType = albumSelectionOptions.currentMediaType();
                        Long bucketId2 = mediaFolder.getBucketId();
                        MediaCounter loader = value.getLoader(currentMediaType);
                        // The loader refreshes only when its own bucket id differs from the new
                        // one, so a loader already on that bucket is not reloaded.
                        if (!Intrinsics.areEqual(loader.currentBucketId, bucketId2)) {
                            loader.currentBucketId = bucketId2;
                            loader.refresh(bucketId2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 13:
                SheetStateController sheetStateController = (SheetStateController) this.first;
                CoroutineScope sheetScope = (CoroutineScope) this.second;
                // Launches the StepCoroutine in the sheet's scope only when the anchor predicate
                // accepts PartiallyExpanded; the branch returns TRUE either way.
                if ((Boolean) sheetStateController.anchoredDraggableState.anchorPredicate.invoke(SheetPosition.PartiallyExpanded)) {
                    CoroutineUtilsKt.createDeferredCoroutineDefault$default(sheetScope, null, null, new StepCoroutine(sheetStateController, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            case 14:
                MuscleBeautifyController muscleBeautifyController = (MuscleBeautifyController) this.first;
                Callback0 function02 = (Callback0) this.second;
                // Sets the busy flag before the callback runs, and nothing here clears it.
                muscleBeautifyController.setBusy(true);
                function02.invoke();
                return Unit.INSTANCE;
            // case 15 (the muscle panel's type lookup by class name) is MuscleSelectorState.findMaterial
            case 16:
                return trimCacheAtItem();
            case 17:
                BaseSelectionModel selectionModel = (ItemSelectionModel) this.first;
                ReadableState itemsState = (WritableState) this.second;
                // Multiple mode is on only when the list holds more than one item.
                selectionModel.setMultiple(((List) itemsState.getValue()).size() > 1);
                // The first item becomes the primary wrapper and the rest become the other items
                // in order. For example, [A, B, C] gives primary A and others [B, C].
                ItemWrapper itemWrapper = new ItemWrapper((ItemPair) CollectionUtils.first((List) itemsState.getValue()));
                List rest = CollectionUtils.toList((Iterable) CollectionUtils.drop(1, (List) itemsState.getValue()));
                ArrayList arrayList3 = new ArrayList(rest.size());
                int restSize = rest.size();
                for (int i10 = 0; i10 < restSize; i10++) {
                    ItemPair itemPair2 = (ItemPair) rest.get(i10);
                    arrayList3.add(new ItemWrapper(itemPair2));
                }
                // Extras are reset to EmptyItems on every call, whatever they held before.
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                selectionModel.primaryItem = itemWrapper;
                selectionModel.otherItems = arrayList3;
                selectionModel.extras = emptyItems;
                ModelOwner owner = selectionModel.owner;
                // The owner is notified only after all three fields are set, and only if an owner
                // is attached.
                if (owner != null) {
                    owner.dispatcher.onEvent(selectionModel);
                }
                return Unit.INSTANCE;
            case 18:
                SceneState sceneState = (SceneState) this.first;
                Callback0 function03 = (Callback0) this.second;
                // Calls the callback once for each entry the current scene lacks. For example, 5
                // entries and 3 scene items give 2 calls, and a difference of zero or less gives
                // none.
                int missing = sceneState.entries.size() - sceneState.currentScene.getItems().size();
                for (int i10 = 0; i10 < missing; i10++) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                Function2 binaryInvoker = (Function2) this.first;
                Payload payload = (Payload) this.second;
                binaryInvoker.invoke(-1, payload);
                return Unit.INSTANCE;
            case 20:
                AppStateHolder appStateHolder = (AppStateHolder) this.first;
                Payload texturePayload = (Payload) this.second;
                PuzzleTextureDao puzzleTextureDao = TelsaTecDatabase.Companion.getDatabase(appStateHolder.application).puzzleTextureDao();
                // The domestic flag and the payload's class name are bound to the two placeholders
                // in that order. The branch returns an ObservableQuery built over the DAO's
                // database and the PuzzleTextureBean table.
                boolean isDomestic = FeatureFlags2.isFlagE();
                String className = texturePayload.className;
                PuzzleTextureDaoImpl daoImpl = (PuzzleTextureDaoImpl) puzzleTextureDao;
                SqlQuery query = new SqlQuery("SELECT * FROM PuzzleTextureBean WHERE isDomestic = ? AND className = ?",
                        new QueryArgsBinder(isDomestic, className, (byte) 6));
                DatabaseHandle database = daoImpl.database;
                String[] tables = {"PuzzleTextureBean"};
                return new ObservableQuery(query, daoImpl, database, tables, (byte) 8);
            case 21:
                AppStateHolder appStateHolder2 = (AppStateHolder) this.first;
                Function2 binaryInvoker2 = (Function2) this.second;
                appStateHolder2.selectedIds.remove(binaryInvoker2);
                return Unit.INSTANCE;
            case 22:
                ConfigHolder12 configHolder = (ConfigHolder12) this.first;
                PendingAction pendingAction = (PendingAction) this.second;
                // The pending action runs only when the active task count is zero. Otherwise
                // nothing happens, and the action is not kept for later.
                if (((TaskCounter) configHolder.activeTasks).get() == 0) {
                    pendingAction.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                String str5 = (String) this.first;
                DescriptorOwner descriptorOwner = (DescriptorOwner) this.second;
                // Builds a serializer descriptor named by the string, with the default kind, no
                // type parameters, and a builder lambda over the owner.
                return SerializerFactory.create(str5, SerialFormats.DEFAULT_KIND, new TypeDescriptor[0], new BuilderLambda(descriptorOwner, (byte) 17));
            case 24:
                SuperDialogPresenter presenter = (SuperDialogPresenter) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                // Returns the existing presenter when there is one. Only when it is null is a new
                // one built, with the activity passed as both arguments.
                return presenter == null ? new Context2(activity, activity).build() : presenter;
            case 25:
                ManagerScope managerScope = (ManagerScope) this.first;
                SubDescription subDescription = (SubDescription) this.second;
                managerScope.router.navigate(subDescription.getRouteType());
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.first).invoke(((SinkOperator) this.second).getType());
                return Unit.INSTANCE;
            case 28:
                MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel) this.first;
                String text = (String) this.second;
                // Stays -1 when there is no mask, no translation list or no matching text. For
                // example, texts [a, b] searched for b give 1.
                int translationIndex = -1;
                MaskBean maskBean = (MaskBean) maskSearchViewModel.maskBeanState.getValue();
                if (maskBean != null) {
                    List<TranslationEntry> translations = maskBean.getTranslations();
                    if (translations != null) {
                        int i11 = 0;
                        for (TranslationEntry entry : translations) {
                            if (Intrinsics.areEqual(entry.text, text)) {
                                translationIndex = i11;
                                break;
                            }
                            i11++;
                        }
                    }
                }
                return Integer.valueOf(translationIndex);
            default:
                // Creates a ZoomableImageView for the application, registers it with the owner
                // through addCloseable, and returns it.
                Application application = (Application) this.first;
                CloseableOwner closeableOwner = (CloseableViewModel) this.second;
                ZoomableImageView zoomableImageView = new ZoomableImageView(application);
                closeableOwner.addCloseable(zoomableImageView);
                return zoomableImageView;
        }
    }
}
