/*
 * Runs one of many unrelated coroutine bodies inside a single Function2 class, picking the body by
 * the byte label fixed at construction. A caller builds an instance with up to three captured
 * objects. Calling invoke first calls create, which copies those objects into a new instance, and
 * for some labels also puts the invoke argument into first. It then calls invokeSuspend on that
 * copy with Unit. invokeSuspend switches on the label, and each case casts first, second and third
 * to the types that label expects, so a constructor call and its label must agree on what goes in
 * each slot. Each case runs straight through to a return or a throw with no suspension point,
 * updating caches, state, views or database rows, launching child coroutines, or computing a value
 * such as an OCR detection result or a tutorial record.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Base64;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.paddle.lite.OCRResult;
import com.baidu.paddle.lite.PaddleLiteOCR;
import com.ralbenex.body.stack.FloatArrayBean;
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import com.ralbenex.commont.detection.DetectionResult;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.media3.database.DatabaseProvider;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine bodies shared by several screens; {@link #label} selects which one runs.
 */
public final class LiquifySaveSuspend extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Holds either an object captured at construction or, for labels whose create assigns it, the
     * argument passed to invoke, such as a CoroutineScope, a photo list or an IndexTriple; the
     * three-argument-plus-continuation constructor leaves it null until create fills it.
     */
    public Object first;
    /**
     * second and third hold the captured objects for the chosen body; their real types differ per
     * label and are only recovered by the casts in create and invokeSuspend, so a mismatched
     * object fails with ClassCastException there rather than at construction.
     */
    public final Object second;
    public final Object third;
    /**
     * Read by all three switches; a value with no case of its own reaches the default branch, and
     * create rebuilds that instance as label 22, so it runs the tutorial lookup.
     */
    public final byte label;

    /**
     * Parameters arrive as first, third, second, not in field order; labels 6 and 14 call this
     * with (first, this.third, this.second), so each object lands back in the same field it came
     * from.
     */
    public LiquifySaveSuspend(Object first, Object third, Bitmap second, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Builds a fresh instance for one run. Labels 1, 7, 8, 9, 15, 16, 19, 20 and 21 put the
     * invocation argument into first, which is why first is not final. All other labels copy the
     * captured first unchanged.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // Each case rebuilds the lambda with the same label and the same casts its invokeSuspend
        // branch uses, so an object of the wrong type in a slot fails here with ClassCastException
        // before any body runs.
        switch (this.label) {
            case 1: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((PlaybackSource) this.second, (PlaybackCallback) this.third, continuation2, (byte) 1);
                lambda.first = object;
                return lambda;
            }
            case 2: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((MagicSliderController) this.first, (MagicRequest) this.second, (ImageRequestSuccess) this.third, continuation2, (byte) 2);
                return lambda;
            }
            case 3: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((float[]) this.first, (FaceMakeupFilter) this.second, (MakeupConfig) this.third, continuation2, (byte) 3);
                return lambda;
            }
            case 4: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((MeshTransitionHandler) this.first, (PointGrid) this.second, (FloatArrayBean) this.third, continuation2, (byte) 4);
                return lambda;
            }
            case 5: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((ImageLayer2) this.first, (String) this.second, (BitmapStringCache) this.third, continuation2, (byte) 5);
                return lambda;
            }
            case 6: {
                // Goes through the swapped-order constructor: this.third (the String key) is
                // passed second and this.second (the Bitmap) third, which puts the key back into
                // third and the bitmap into second, where case 6 of invokeSuspend reads them.
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((StyleBitmapLayer) this.first, (String) this.third, (Bitmap) this.second, continuation2, (byte) 6);
                return lambda;
            }
            case 7: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((PhotoAlbumFragment) this.second, (GridLayoutManager) this.third, continuation2, (byte) 7);
                lambda.first = object;
                return lambda;
            }
            case 8: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((CloudPhotoRepository) this.second, (PhotoAlbum) this.third, continuation2, (byte) 8);
                lambda.first = object;
                return lambda;
            }
            case 9: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((ScreenColorPicker) this.second, (Activity) this.third, continuation2, (byte) 9);
                lambda.first = object;
                return lambda;
            }
            case 10: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((PhotoEraseProcessor) this.first, (Bitmap) this.second, (PathSegmentList) this.third, continuation2, (byte) 10);
                return lambda;
            }
            case 11: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((SliderValue) this.first, (Context) this.second, (String) this.third, continuation2, (byte) 11);
                return lambda;
            }
            case 12: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((DrawingOverlayView) this.first, (BitmapDrawProxy) this.second, (BitmapDrawProxyOperate) this.third, continuation2, (byte) 12);
                return lambda;
            }
            // case 13 (the reshape overlay's poses -> padded body boxes) is PoseBodySteps.toReshapeBodies.
            case 14: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((PaddleOcrDetector) this.first, (EraseEffectPresenter) this.third, (Bitmap) this.second, continuation2, (byte) 14);
                return lambda;
            }
            case 15: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((Context) this.second, this.third, continuation2, (byte) 15);
                lambda.first = object;
                return lambda;
            }
            case 16: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((MutableState) this.second, (MutableState) this.third, continuation2, (byte) 16);
                lambda.first = object;
                return lambda;
            }
            // case 17 is BodyBeautifyFragment10.buildEffectData.
            case 19: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((Bitmap) this.second, (SpectrumView) this.third, continuation2, (byte) 19);
                lambda.first = object;
                return lambda;
            }
            case 20: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((TextFieldState) this.second, (PlaybackSource) this.third, continuation2, (byte) 20);
                lambda.first = object;
                return lambda;
            }
            case 21: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((ScreenStateSource) this.second, (PlaybackSource) this.third, continuation2, (byte) 21);
                lambda.first = object;
                return lambda;
            }
            // Every label without its own case, not just 22, is rebuilt here with label 22 and the
            // first slot cast to String, so such instances always run the tutorial query branch.
            default: {
                LiquifySaveSuspend lambda = new LiquifySaveSuspend((String) this.first, (Context) this.second, (String) this.third, continuation2, (byte) 22);
                return lambda;
            }
        }
    }

    /**
     * Labels 0, 1, 2, 13, 14, 15, 17, 21 and 22 return whatever invokeSuspend returns. All other
     * labels ignore the body's result and always return Unit. Labels 3, 7, 8 and 16 receive a
     * filter, list or IndexTriple instead of a scope, and create stores it in first.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // The receiving instance is never run itself: each call creates a fresh copy through
        // create and runs that copy's invokeSuspend, so one captured instance can be invoked
        // repeatedly without its own first slot changing.
        switch (this.label) {
            case 1: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                // For label 3, create ignores this argument and copies the captured points, filter
                // and config from this instance, so the value passed here only has to pass the
                // cast.
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((FaceMakeupFilter) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((List) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((List) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // case 13 (the reshape overlay's poses -> padded body boxes) is PoseBodySteps.toReshapeBodies.
            case 14: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 15: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 16: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((IndexTriple) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // case 17 is BodyBeautifyFragment10.buildEffectData.
            case 19: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            default: {
                LiquifySaveSuspend lambda = (LiquifySaveSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Each branch starts with ResultKt.throwOnFailure, which rethrows if the resume value carries
     * a failure; a few branches read fields just before that call, which has no side effects.
     * removed and result are shared across branches: removed is only used by label 15 and result
     * by label 14 and the default branch.
     */
    @Override
    public final Object invokeSuspend(Object watchParams) {
        // Starts true so that label 15 reports true when no cache key could be built and nothing
        // was removed.
        boolean removed = true;
        String maskKey = null;
        Object result = null;
        switch (this.label) {
            case 1: {
                ResultKt.throwOnFailure(watchParams);
                CoroutineScope scope = (CoroutineScope) this.first;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                PlaybackSource source = (PlaybackSource) this.second;
                PlaybackCallback callback = (PlaybackCallback) this.third;
                // Both children start UNDISPATCHED, so each runs on the calling thread up to its
                // first suspension before launch returns; the Job of the second one is returned to
                // the caller.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new ScopedTaskCoroutine(source, callback, null, (byte) 1));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new ScopedTaskCoroutine(source, callback, null, (byte) 2));
            }
            case 2: {
                ResultKt.throwOnFailure(watchParams);
                MagicCacheManager cacheManager = ((MagicSliderController) this.first).cacheManager;
                MagicRequest request = (MagicRequest) this.second;
                ImageRequestSuccess success = (ImageRequestSuccess) this.third;
                CacheStateFlow state = cacheManager.state;
                Object oldValue;
                BitmapSource newValue;
                // Optimistic update loop: read the state, build the replacement, and retry if
                // compareAndSet finds that another writer changed the value in between. When the
                // value is not a MagicRequest with the same key, newValue is the old value itself
                // and the set simply confirms it.
                do {
                    oldValue = state.getValue();
                    newValue = (BitmapSource) oldValue;
                    if (newValue instanceof MagicRequest) {
                        MagicRequest current = (MagicRequest) newValue;
                        if (current.key.equals(request.key)) {
                            // A request whose key matches is replaced by a copy carrying the
                            // successful output; a request for another key is left untouched, so a
                            // result that arrives late for a superseded request never overwrites
                            // the newer one.
                            newValue = MagicRequest.copyWith$default(current, success.output, 0, 6);
                        }
                    }
                } while (!state.compareAndSet(oldValue, newValue));
                return cacheManager;
            }
            case 3: {
                ResultKt.throwOnFailure(watchParams);
                float[] points = (float[]) this.first;
                // Picks the landmark layout from the array size alone: 956 or more floats select
                // EXTENDED, and 955 or fewer select BASIC.
                Topology topology = points.length >= 956 ? Topology.EXTENDED : Topology.BASIC;
                LandmarkSet landmarkSet = new LandmarkSet(topology, points);
                GPUImageFilter filter = (FaceMakeupFilter) this.second;
                MakeupConfig makeupConfig = (MakeupConfig) this.third;
                LandmarkSet builtLandmarks = landmarkSet.build();
                FaceLandmarks faceLandmarks = new FaceLandmarks(0, builtLandmarks, null, null);
                IndexedConfigMap emptyConfigs = IndexedConfigMaps.EMPTY;
                IndexedConfigMap configs = new IndexedConfigMap();
                configs.put(0, makeupConfig);
                // The makeup config is stored under index 0, which matches the face index 0 given
                // to FaceLandmarks above, so the default beauty layers are built for that single
                // face.
                EffectLayers effectLayers = BeautyUtils2.buildDefaultBeautyConfigs(configs);
                // GPUImageFilter.runOnDraw queues the runnable to run before the filter's next
                // draw on the GL thread, so the landmarks and layers are applied there instead of
                // on this coroutine's thread.
                filter.runOnDraw(new MultiTaskRunnable2(filter, faceLandmarks, effectLayers, (byte) 22));
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(watchParams);
                KeyedSuspendAction handler = (MeshTransitionHandler) this.first;
                PointGrid pointGrid = (PointGrid) this.second;
                String key = handler.key;
                FloatArrayBean floatArrayBean = (FloatArrayBean) this.third;
                // A null bean leaves the grid entirely as it was, including its name.
                if (floatArrayBean != null) {
                    float[] array = floatArrayBean.getArray();
                    pointGrid.name = key;
                    // The name is always updated, but the point table is only swapped when the
                    // sizes match. For example, a 200-float array against a 200-entry table
                    // replaces it, while a 198-float array leaves the old table in place under the
                    // new name.
                    if (array.length == pointGrid.pointTable.length) {
                        pointGrid.pointTable = array;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(watchParams);
                ((ImageLayer2) this.first).getDisposable().put((String) this.second, ((BitmapStringCache) this.third).bitmap);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(watchParams);
                // Stores the bitmap in the shared default operate under the key captured in third.
                BaseOperate.getDefault().put((String) this.third, (Bitmap) this.second);
                return Unit.INSTANCE;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                List photos = (List) this.first;
                ResultKt.throwOnFailure(watchParams);
                PhotoAlbumFragment fragment = (PhotoAlbumFragment) this.second;
                BaseQuickAdapter adapter = fragment.getAlbumAdapter();
                // When the fragment has no adapter yet, the list is dropped and nothing else
                // happens.
                if (adapter != null) {
                    GridLayoutManager layoutManager = (GridLayoutManager) this.third;
                    // BaseQuickAdapter.setDiffNewData diffs against the current items and runs the
                    // runnable once the new list is committed, so the follow-up work sees the
                    // updated adapter and layout manager.
                    adapter.setDiffNewData(photos, new TaggedRunnable(fragment, photos, layoutManager, adapter, (byte) 4));
                }
                return unit;
            }
            case 8: {
                List photos = (List) this.first;
                ResultKt.throwOnFailure(watchParams);
                CloudPhotoRepository repository = (CloudPhotoRepository) this.second;
                PhotoAlbum album = (PhotoAlbum) this.third;
                // Null for an empty list, which the branches below treat as an album with no
                // photos.
                PhotoBean firstPhoto = (PhotoBean) Iterables.firstOrNull(photos);
                // Sort type 0 maintains the modification-time thumbnail fields; any other sort
                // type maintains the shooting-time fields, with the same logic on each side.
                if (album.getSortType() == 0) {
                    if (firstPhoto == null) {
                        // -1 in both id and time marks an album with no cover; the row is only
                        // rewritten when it does not already hold that pair, so repeated empty
                        // lists cause no database writes.
                        if (album.getModificationThumbId() != -1 || album.getModificationMaxTime() != -1L) {
                            album.setModificationThumbId(-1);
                            album.setModificationMaxTime(-1L);
                            repository.getAlbumDao().updateAlbum(album);
                        }
                    } else if (album.getModificationThumbId() != firstPhoto.getUid()
                            || album.getModificationMaxTime() != firstPhoto.getModificationTime()) {
                        // Reached only when the first photo's uid or time differs from the stored
                        // pair, e.g. stored (12, 1000) against a first photo (15, 1000) triggers
                        // an update to (15, 1000).
                        album.setModificationThumbId(firstPhoto.getUid());
                        album.setModificationMaxTime(firstPhoto.getModificationTime());
                        repository.getAlbumDao().updateAlbum(album);
                    }
                } else if (firstPhoto == null) {
                    // The empty case on the shooting side: reset to -1 only if either field still
                    // holds a value.
                    if (album.getShootingThumbId() != -1 || album.getShootingMaxTime() != -1L) {
                        album.setShootingThumbId(-1);
                        album.setShootingMaxTime(-1L);
                        repository.getAlbumDao().updateAlbum(album);
                    }
                } else if (album.getShootingThumbId() != firstPhoto.getUid()
                        || album.getShootingMaxTime() != firstPhoto.getShootingTime()) {
                    // Like the modification side, but stores the first photo's shooting time
                    // instead of its modification time.
                    album.setShootingThumbId(firstPhoto.getUid());
                    album.setShootingMaxTime(firstPhoto.getShootingTime());
                    repository.getAlbumDao().updateAlbum(album);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(watchParams);
                ScreenColorPicker picker = (ScreenColorPicker) this.second;
                Activity activity = (Activity) this.third;
                // The launched Job is kept in picker.job, so the picker holds a handle to the
                // screenshot capture running in this scope.
                picker.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenshotCaptureJob(picker, activity, null));
                return Unit.INSTANCE;
            }
            case 10: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(watchParams);
                PhotoEraseProcessor processor = (PhotoEraseProcessor) this.first;
                FreehandMaskBuilder processHost = processor.processHost;
                // With no host, nothing is rendered and the consumer is not called.
                if (processHost != null) {
                    Bitmap mask = processHost.renderMask((Bitmap) this.second, (PathSegmentList) this.third);
                    // The rendered mask goes to the maskCoverage consumer before the host's
                    // coordinate system is cleared, so rendering still sees the coordinate system.
                    processor.maskCoverage.accept(mask);
                    processHost.coordinateSystem = null;
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(watchParams);
                // Walks every image in the map and tries an inline data URL first, then an asset
                // file; an image that already has a bitmap is skipped by both steps.
                for (AssetImage assetImage : (Collection<AssetImage>) ((HashMap) ((SliderValue) this.first).getImageMap()).values()) {
                    String source = assetImage.source;
                    if (assetImage.bitmap == null && StringPrefixUtils.startsWith(source, "data:", false)
                            && StringUtils.indexOf$default(source, "base64,", 0, false, 6) > 0) {
                        // Only strings that start with "data:" and contain "base64," after
                        // position 0 are decoded here; anything else falls through to the asset
                        // lookup.
                        try {
                            // Decodes everything after the first comma, so for
                            // "data:image/png;base64,AAAA" the Base64 input is "AAAA"; malformed
                            // Base64 throws IllegalArgumentException, which is logged and leaves
                            // bitmap null.
                            byte[] bytes = Base64.decode(source.substring(StringUtils.indexOf$default(source, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            // Marks the source as 160 dpi with scaling enabled, the same settings
                            // used for the asset decode below.
                            options.inDensity = 160;
                            assetImage.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        } catch (IllegalArgumentException e) {
                            ErrorLogger.log("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context context = (Context) this.second;
                    String folder = (String) this.third;
                    // Runs for any image still without a bitmap, including one whose data URL
                    // failed to decode, but only when an asset folder was given; the path is the
                    // folder joined directly to the source string.
                    if (assetImage.bitmap == null && folder != null) {
                        InputStream stream;
                        try {
                            stream = context.getAssets().open(folder + source);
                        } catch (IOException e) {
                            ErrorLogger.log("Unable to open asset.", e);
                            // An asset that cannot be opened is logged and the loop moves on to
                            // the next image; no stream exists to close.
                            continue;
                        }
                        Bitmap bitmap;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                            ErrorLogger.log("Unable to decode image.", e);
                            bitmap = null;
                        } finally {
                            // Closes the stream on both the success and the failure path.
                            GraphicsUtils2.closeQuietly(stream);
                        }
                        if (bitmap != null) {
                            // Only asset-loaded bitmaps are scaled to the image's declared width
                            // and height; bitmaps decoded from data URLs keep their decoded size.
                            assetImage.bitmap = GraphicsUtils2.scaleBitmap(bitmap, assetImage.width, assetImage.height);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The key comes from the operate in third and is used both when creating a new
                // snapshot and when updating an existing one.
                String key = ((BitmapDrawProxyOperate) this.third).key;
                ResultKt.throwOnFailure(watchParams);
                DrawingOverlayView view = (DrawingOverlayView) this.first;
                BitmapStringCache snapshot = view.snapshot;
                BitmapDrawProxy proxy = (BitmapDrawProxy) this.second;
                // A null proxy clears the existing snapshot's pixels instead of dropping the
                // snapshot, so the same bitmap object stays in place for later reuse.
                if (proxy == null) {
                    if (snapshot != null) {
                        Bitmap snapshotBitmap = snapshot.bitmap;
                        if (snapshotBitmap != null) {
                            // eraseColor(0) fills every pixel with transparent black.
                            snapshotBitmap.eraseColor(0);
                        }
                    }
                } else {
                    Bitmap proxyBitmap = proxy.bitmap;
                    if (snapshot == null) {
                        // The first proxy creates the snapshot; later ones reuse it and replace
                        // its bitmap and key through updateBitmap.
                        view.snapshot = new BitmapStringCache(key, proxyBitmap);
                    } else {
                        snapshot.updateBitmap(proxyBitmap, key, true);
                    }
                }
                // Runs on every path, including when nothing changed above, so the temporary
                // bitmap always reflects the current snapshot state.
                view.rebuildTemporaryBitmap();
                return Unit.INSTANCE;
            }
            // case 13 (the reshape overlay's poses -> padded body boxes) is PoseBodySteps.toReshapeBodies.
            case 14: {
                EraseEffectPresenter presenter = (EraseEffectPresenter) this.third;
                ResultKt.throwOnFailure(watchParams);
                LazyValue ocrEngine = ((PaddleOcrDetector) this.first).ocrEngine;
                // When the engine's field a is zero, PaddleLiteOCR.a is called with the canvas
                // context, and the same field is checked again below to decide between running
                // detection and the failure path.
                if (((PaddleLiteOCR) ocrEngine.getValue()).a == 0L) {
                    PaddleLiteOCR.a((PaddleLiteOCR) ocrEngine.getValue(), presenter.canvasView.context);
                }
                if (((PaddleLiteOCR) ocrEngine.getValue()).a != 0L) {
                    // Each result supplies an 8-float bounds array that the loop below reads as
                    // four corner points (x0,y0) to (x3,y3).
                    OCRResult[] results = ((PaddleLiteOCR) ocrEngine.getValue()).b((Bitmap) this.second);
                    if (results == null || results.length == 0) {
                        throw null;
                    }
                    float scale = OutlineSelectTool.computeScale(presenter);
                    Matrix matrix = new Matrix();
                    int length = results.length;
                    // Ids run 1 to n in result order, the same sequence the loop below gives each
                    // outline, so ids[i] matches the outline built from results[i].
                    int[] ids = new int[length];
                    for (int index = 0; index < length; index++) {
                        ids[index] = index + 1;
                    }
                    int capacity = results.length;
                    // Sized to the result count, since exactly one outline is added per result.
                    HashMap<Integer, DetectionOutline> outlines = new HashMap<>(capacity);
                    // Outline colors are taken from this palette in turn
                    PackedColor[] palette = new PackedColor[10];
                    palette[0] = new PackedColor(ColorKt.Color(4294931712L));
                    palette[1] = new PackedColor(ColorKt.Color(4279154746L));
                    palette[2] = new PackedColor(ColorKt.Color(4292620323L));
                    palette[3] = new PackedColor(ColorKt.Color(4278229242L));
                    palette[4] = new PackedColor(ColorKt.Color(4288173292L));
                    palette[5] = new PackedColor(ColorKt.Color(4290006149L));
                    palette[6] = new PackedColor(ColorKt.Color(4294561280L));
                    palette[7] = new PackedColor(ColorKt.Color(4294904218L));
                    palette[8] = new PackedColor(ColorKt.Color(4278897089L));
                    palette[9] = new PackedColor(ColorKt.Color(4294466933L));
                    List colors = CollectionUtils.listOfArray(palette);
                    int id = 0;
                    int colorIndex = 0;
                    for (OCRResult ocrResult : results) {
                        id++;
                        // Center is the midpoint of the diagonal from corner 0 to corner 2. For
                        // corners (0,0), (10,0), (10,4), (0,4) the center is (5,2).
                        float[] boundsArray = ocrResult.getBoundsArray();
                        float x0 = boundsArray[0];
                        float x2 = boundsArray[4];
                        float centerX = (x0 + x2) / 2.0F;
                        float y0 = boundsArray[1];
                        float y2 = boundsArray[5];
                        float centerY = (y0 + y2) / 2.0F;
                        float x1 = boundsArray[2];
                        float y1 = boundsArray[3];
                        float x3 = boundsArray[6];
                        float y3 = boundsArray[7];
                        // Angle of the line from the midpoint of edge 0–3 to the midpoint of edge
                        // 1–2, in degrees; for the box above both midpoints have y = 2, so the
                        // angle is 0.
                        float angle = (float) Math.toDegrees((float) Math.atan2((y1 + y2) / 2.0F - (y0 + y3) / 2.0F,
                                (x1 + x2) / 2.0F - (x0 + x3) / 2.0F));
                        // Width is the length of edge 0–1 and height the length of edge 0–3,
                        // giving 10 and 4 for the box above.
                        float boxWidth = (float) Math.hypot(x0 - x1, y0 - y1);
                        float boxHeight = (float) Math.hypot(x0 - x3, y0 - y3);
                        // No contour points are produced; the outline is described only by its
                        // center and rotated rectangle.
                        float[][] contours = new float[0][];
                        PointF center = new PointF(centerX, centerY);
                        PointF rectCenter = new PointF(centerX, centerY);
                        RectSize size = new RectSize(boxWidth, boxHeight);
                        RotatedRect rotatedRect = new RotatedRect(angle, rectCenter, size);
                        // Colors cycle through the palette by modulo: with 10 entries the 11th
                        // result reuses palette[0] and the 12th palette[1].
                        long color = ((PackedColor) colors.get(colorIndex)).packedValue;
                        colorIndex++;
                        colorIndex %= colors.size();
                        DetectionOutline outline = new DetectionOutline(id, contours, center, rotatedRect, color);
                        outlines.put(id, outline);
                    }
                    // The identity matrix and the computed scale are passed with the ids and
                    // outlines, and preDraw's return value becomes the branch result.
                    result = new DetectionResult(null, matrix, ids, outlines, scale).preDraw();
                } else {
                    // Reached when the check above still finds the field zero; result stays null
                    // unless the call throws.
                    Assertions.fail("ocr init error");
                }
                return result;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(watchParams);
                Context context = (Context) this.second;
                Object data = this.third;
                Object outcome;
                try {
                    // Everything inside this try, including the null disk cache case and
                    // exceptions from logging, ends up as a Failure inside the returned Result2
                    // instead of propagating.
                    DiskCacheStore diskCache = ((ImageLoaderHost) SearchImageKt.getSharedImageLoader(context)).getDiskCache();
                    if (diskCache == null) {
                        throw new IllegalArgumentException("SearchImageImageLoader diskCache is null");
                    }
                    // A null key skips removal and logging, so outcome is the initial true.
                    String key = SearchImageKt.buildSearchCacheKey(context, data);
                    if (key != null) {
                        // removed holds what the cache reports for this key and is both logged and
                        // returned.
                        removed = diskCache.remove(key);
                        LogUtils logUtils = LogUtils.instance;
                        byte level = LogUtils.getConfig().level;
                        byte mode = LogUtils.getConfig().mode;
                        if (LogUtils.getConfig().enabled) {
                            // Log with the captured level and mode, then restore the previous ones
                            // unless another caller changed them meanwhile
                            byte previousLevel;
                            byte previousMode;
                            synchronized (LogUtils.getConfig()) {
                                previousLevel = LogUtils.getConfig().level;
                                previousMode = LogUtils.getConfig().mode;
                            }
                            LogUtils.getConfig().level = level;
                            LogUtils.getConfig().mode = mode;
                            try {
                                LogUtils.debug("SearchImageImageLoader",
                                        "deleteSearchCache key=" + key + " , data=" + data + " , removed=" + removed);
                            } catch (Throwable e) {
                                synchronized (LogUtils.getConfig()) {
                                    LogUtils currentLogUtils = LogUtils.instance;
                                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                        LogUtils.getConfig().level = previousLevel;
                                        LogUtils.getConfig().mode = previousMode;
                                    }
                                }
                                // The rethrown exception is caught by the outer catch and becomes
                                // a Failure outcome.
                                throw e;
                            }
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                    LogUtils.getConfig().level = previousLevel;
                                    LogUtils.getConfig().mode = previousMode;
                                }
                            }
                        }
                    }
                    outcome = removed;
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                // Wraps either the removal flag or the Failure, so callers always receive a value
                // and must inspect it for failure.
                return new Result2(outcome);
            }
            case 16: {
                MutableState visible = (MutableState) this.second;
                IndexTriple input = (IndexTriple) this.first;
                ResultKt.throwOnFailure(watchParams);
                // Blank text, whitespace only included, hides the element and leaves the stored
                // input unchanged.
                if (StringUtils.isBlank((CharSequence) input.text)) {
                    visible.setValue(Boolean.FALSE);
                } else {
                    ((MutableState) this.third).setValue(input);
                    visible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // case 17 (the skin-tone page's effect data) is BodyBeautifyFragment10.buildEffectData.
            case 19: {
                Bitmap bitmap = (Bitmap) this.second;
                SpectrumView spectrumView = (SpectrumView) this.third;
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(watchParams);
                // If the scope was cancelled while the bitmap was produced, the bitmap is recycled
                // rather than handed to the view, and the CancellationException ends the coroutine
                // without treating it as an error.
                if (!Coroutines.isScopeActive(scope)) {
                    bitmap.recycle();
                    throw new CancellationException();
                }
                spectrumView.bitmap = bitmap;
                spectrumView.invalidate();
                // Clearing renderJob after the bitmap is installed marks the render as finished
                // for the view.
                spectrumView.renderJob = null;
                return Unit.INSTANCE;
            }
            case 20: {
                ResultKt.throwOnFailure(watchParams);
                CoroutineScope scope = (CoroutineScope) this.first;
                TextFieldState textFieldState = (TextFieldState) this.second;
                ScreenStateSource screenSource = textFieldState.screenSource;
                PlaybackSource source = (PlaybackSource) this.third;
                // One StateMachine instance is shared by the second and third coroutines launched
                // below.
                StateMachine stateMachine = new StateMachine(screenSource, textFieldState, (byte) 9);
                // All three children start UNDISPATCHED, running on this thread until they first
                // suspend, so each has started before this body returns.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new StateMachineCollector(screenSource, source, null, (byte) 0));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PlaybackSyncAction(textFieldState, screenSource, source, stateMachine, null, (byte) 3));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PlaybackStateAction(screenSource, source, stateMachine, null, (byte) 25));
                return Unit.INSTANCE;
            }
            case 21: {
                ResultKt.throwOnFailure(watchParams);
                CoroutineScope scope = (CoroutineScope) this.first;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ScreenStateSource screenSource = (ScreenStateSource) this.second;
                PlaybackSource source = (PlaybackSource) this.third;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new StateMachineCollector(screenSource, source, null, (byte) 1));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new StateMachineCollector(screenSource, source, null, (byte) 2));
                // As in label 1, the Job of the last launched child is returned; the first two
                // keep running in the scope without their Jobs being returned.
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new StateMachineCollector(source, screenSource, null));
            }
            default: {
                String fallbackKey = (String) this.third;
                Context context = (Context) this.second;
                DatabaseProvider databaseProvider = TelsaTecDatabase.Companion;
                ResultKt.throwOnFailure(watchParams);
                String primaryKey = (String) this.first;
                // The first slot's key wins when present; the fallback key in third is queried
                // only when the first is null, each through its own query variant.
                if (primaryKey != null) {
                    TutorialDaoImpl tutorialDao = (TutorialDaoImpl) databaseProvider.getInstance(context).tutorialDao();
                    result = (TutorialAllBean) DbUtil.performQuery(tutorialDao.db, true, false, new QueryLambda(primaryKey, (byte) 27));
                } else if (fallbackKey != null) {
                    TutorialDaoImpl tutorialDao = (TutorialDaoImpl) databaseProvider.getInstance(context).tutorialDao();
                    result = (TutorialAllBean) DbUtil.performQuery(tutorialDao.db, true, false, new QueryLambda(fallbackKey, (byte) 26));
                }
                // Null when both keys are null or when the chosen query returns null.
                return result;
            }
        }
    }

    /**
     * Leaves first null; the labels built through this constructor are the ones whose create
     * assigns first from the invoke argument.
     */
    public LiquifySaveSuspend(Object second, Object third, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills all three slots in field order, unlike the swapped-order constructor above.
     */
    public LiquifySaveSuspend(Object first, Object second, Object third, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
