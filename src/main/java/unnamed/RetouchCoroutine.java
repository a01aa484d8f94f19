/*
 * Packs many unrelated coroutine bodies into one SuspendLambda, each chosen by the byte tag. A
 * launcher calls invoke with a CoroutineScope and a continuation. invoke calls create to build a
 * fresh instance with the same tag and the same captured values, then runs invokeSuspend on it
 * once with Unit. Bodies 4, 6 and 13 also need the scope, so create stores it in a free slot of
 * the new instance. Each body runs to its end in that one call: drawing on pooled canvases,
 * loading an ad, fonts or a disk-cache copy, or updating UI state once a password check ends.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.commont.event.jump.UserEvent;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;

// One suspend body per value of switching_field; the four Object slots hold that body's captured values.
public final class RetouchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend. create copies it to the
     * new instance, except that any tag its switch does not list is rebuilt as tag 15.
     */
    public final byte switching_field;
    /**
     * first and second are not final because create fills first (tags 4 and 13) or second (tag 6)
     * with the scope after construction.
     */
    public Object first;
    public Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Tag 1 constructor, for the ad-load body. Unlike the other constructors, the continuation
     * comes first.
     */
    public RetouchCoroutine(Continuation continuation, AdLoader2 adLoader2, String str, SessionResult sessionResult, Context context) {
        super(2, continuation);
        this.switching_field = (byte) 1;
        this.first = adLoader2;
        this.second = str;
        this.third = sessionResult;
        this.fourth = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.switching_field;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (b) {
            case 0:
                // The tag 0 constructor takes its arguments in the order first, fourth, second,
                // third, so each value goes back to its own slot.
                return new RetouchCoroutine((MutableState) this.first, (StateHolder) fourth, (MutableState) this.second, (MutableState) third, continuation);
            case 1:
                return new RetouchCoroutine(continuation, (AdLoader2) this.first, (String) this.second, (SessionResult) third, (Context) fourth);
            case 2:
                return new RetouchCoroutine((SourceSpec) this.first, (EditorDelegate) this.second, (StrokeRecord) third, (Bitmap2) fourth, continuation, (byte) 2);
            case 4: {
                // The five-argument constructor leaves first empty, so the scope can be put there.
                RetouchCoroutine retouchCoroutine = new RetouchCoroutine((PlaybackSource) this.second, (PlaybackCallback) third, (StateMachine) fourth, continuation, (byte) 4);
                retouchCoroutine.first = value;
                return retouchCoroutine;
            }
            case 5:
                return new RetouchCoroutine((EraseEffectPresenter) this.first, (Bitmap) this.second, (PathSegmentList) third, (SmearRegionDetector) fourth, continuation, (byte) 5);
            case 6: {
                // The fragment is passed where FilterBase is declared, and body 6 casts fourth
                // back to FilterPanelFragment.
                RetouchCoroutine retouchCoroutine = new RetouchCoroutine((StateController) third, (FilterPanelFragment) fourth, (MutableState) this.first, continuation, (byte) 6);
                retouchCoroutine.second = value;
                return retouchCoroutine;
            }
            // case 7 (the face filter's list effect) is BodyBeautifyFragment.ComposeDelegate's launcher
            case 8:
                return new RetouchCoroutine((LineEraseTool) this.first, (float[]) this.second, (LineData) third, (LineEraseAction) fourth, continuation, (byte) 8);
            case 9:
                return new RetouchCoroutine((BitmapLayer) this.first, (Matrix) this.second, (Path) third, (Paint) fourth, continuation, (byte) 9);
            case 10:
                return new RetouchCoroutine((PlayerImpl) this.first, (View) this.second, (Function2) third, (Function2) fourth, continuation, (byte) 10);
            case 11:
                return new RetouchCoroutine((SliderValue) this.first, (Context) this.second, (String) third, (String) fourth, continuation, (byte) 11);
            case 12:
                return new RetouchCoroutine((SourceSpec) this.first, (SourceSpec) this.second, (EditState2) third, (Bitmap) fourth, continuation, (byte) 12);
            case 13: {
                // fourth is passed uncast because body 13 uses it only as arbitrary data for
                // building the cache key.
                RetouchCoroutine retouchCoroutine = new RetouchCoroutine((ImageLoader) this.second, (Context) third, this.fourth, continuation, (byte) 13);
                retouchCoroutine.first = value;
                return retouchCoroutine;
            }
            // Case 14 (the skin segment coroutine) is SkinColorSegmenter.segment(Context, Bitmap, float[]).
            default:
                // Every tag not listed above is rebuilt as tag 15, the password-verification body.
                // Its first slot holds the verification outcome.
                return new RetouchCoroutine(this.first, (TelsaTecUserTabelDO) this.second, (FragmentVerifyPasswordBinding) third, (VerifyPasswordFragment) fourth, continuation, (byte) 15);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // The scope goes in as create's value, which matters only for tags 4, 6 and 13.
                RetouchCoroutine retouchCoroutine = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                retouchCoroutine.invokeSuspend(unit2);
                return unit2;
            case 1:
                ((RetouchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((RetouchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                RetouchCoroutine retouchCoroutine3 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                retouchCoroutine3.invokeSuspend(unit4);
                return unit4;
            case 5:
                RetouchCoroutine retouchCoroutine4 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                retouchCoroutine4.invokeSuspend(unit5);
                return unit5;
            case 6:
                RetouchCoroutine retouchCoroutine5 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                retouchCoroutine5.invokeSuspend(unit6);
                return unit6;
            // case 7 is BodyBeautifyFragment.ComposeDelegate's launcher
            case 8:
                ((RetouchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                RetouchCoroutine retouchCoroutine7 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                return retouchCoroutine7.invokeSuspend(unit8);
            case 10:
                RetouchCoroutine retouchCoroutine8 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit9 = Unit.INSTANCE;
                retouchCoroutine8.invokeSuspend(unit9);
                return unit9;
            case 11:
                RetouchCoroutine retouchCoroutine9 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit10 = Unit.INSTANCE;
                retouchCoroutine9.invokeSuspend(unit10);
                return unit10;
            case 12:
                RetouchCoroutine retouchCoroutine10 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit11 = Unit.INSTANCE;
                retouchCoroutine10.invokeSuspend(unit11);
                return unit11;
            case 13:
                RetouchCoroutine retouchCoroutine11 = (RetouchCoroutine) create(coroutineScope, continuation);
                Unit unit12 = Unit.INSTANCE;
                return retouchCoroutine11.invokeSuspend(unit12);
            default:
                ((RetouchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Used only by body 10. previousPlayer holds the same reference as playerImpl, typed as
        // Object.
        PlayerImpl playerImpl = null;
        Object previousPlayer = null;
        switch (this.switching_field) {
            case 0:
                MutableState mutableState = (MutableState) this.second;
                ResultKt.throwOnFailure(obj);
                // Runs only while the first state is true. It dispatches StateUpdate(0, 1) on
                // every such run. Only the first run, while second is still false, sets both
                // second and third to true.
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    StateHolder stateHolder = (StateHolder) this.fourth;
                    StateUpdate stateUpdate = new StateUpdate(0, 1);
                    // The holder must be a StateHolderImpl, or this cast throws.
                    StateHolderImpl stateHolderImpl = (StateHolderImpl) stateHolder;
                    stateHolderImpl.dispatch(null, stateUpdate);
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        MutableState mutableState2 = (MutableState) this.third;
                        Boolean boolValueOf = Boolean.TRUE;
                        mutableState2.setValue(boolValueOf);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SessionResult sessionResult = (SessionResult) this.third;
                AdLoader2 adLoader2 = (AdLoader2) this.first;
                String str = (String) this.second;
                ResultKt.throwOnFailure(obj);
                try {
                    // Starts an ad load for key str. The listener receives the loader, the key and
                    // the session so it can report the outcome.
                    AdRequestParams adRequestParams = new AdRequestParams((byte) 1);
                    AdRequest adRequest = new AdRequest(adRequestParams);
                    Context context = (Context) this.fourth;
                    AdLoadListener adLoadListener = new AdLoadListener(adLoader2, str, sessionResult);
                    LoadedAd.load(context, str, adRequest, adLoadListener);
                } catch (CancellationException e) {
                    // Cancellation is rethrown unchanged so that coroutine cancellation still
                    // propagates.
                    throw e;
                } catch (Exception e2) {
                    // The cache entry is removed only if it still maps to this session, so a newer
                    // session stored under the same key is kept. The session is then failed with
                    // the exception.
                    if (adLoader2.getAdCache().get(str) == sessionResult) {
                        adLoader2.getAdCache().remove(str);
                    }
                    sessionResult.fail(e2);
                }
                return Unit.INSTANCE;
            case 2:
                Unit unit = Unit.INSTANCE;
                EditorDelegate editorDelegate = (EditorDelegate) this.second;
                ResultKt.throwOnFailure(obj);
                SourceSpec sourceSpec = (SourceSpec) this.first;
                // All work is skipped when the target bitmap is already recycled, because binding
                // a recycled bitmap to a canvas throws.
                if (!sourceSpec.bitmap.isRecycled()) {
                    LazyValue2 lazyValue2 = CanvasPool.pool;
                    Bitmap validKey = sourceSpec.bitmap;
                    StrokeRecord strokeRecord = (StrokeRecord) this.third;
                    Bitmap2 bitmap2 = (Bitmap2) this.fourth;
                    // Borrows a pooled canvas and binds the target bitmap when it is non-null. It
                    // replays the stroke with the delegate's current matrix, scratch matrix and
                    // mask filter, and returns the canvas before refreshing the overlay, clearing
                    // the path and notifying the host.
                    Canvas canvasObtain = CanvasPool.obtain();
                    if (validKey != null) {
                        canvasObtain.setBitmap(validKey);
                    }
                    strokeRecord.draw(canvasObtain, bitmap2, editorDelegate.getCurrentMatrix(), editorDelegate.scratchMatrix, editorDelegate.maskFilterProvider);
                    CanvasPool.release(canvasObtain);
                    editorDelegate.refreshOverlay();
                    editorDelegate.getPath().reset();
                    editorDelegate.host.onFinish();
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PlaybackSource playbackSource = (PlaybackSource) this.second;
                // Both children start UNDISPATCHED in the scope held in first, so each runs on the
                // current thread up to its first suspension before launch returns. The callback
                // child therefore starts before the state-machine child.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ScopedTaskCoroutine(playbackSource, (PlaybackCallback) this.third, null, (byte) 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendBlock2(playbackSource, (StateMachine) this.fourth, null, (byte) 27));
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                FreehandMaskBuilder strokeModel = ((EraseEffectPresenter) this.first).getStrokeModel();
                // The mask is rendered from the bitmap and the path segments, and the detector
                // runs on it before cacheKey is cleared.
                Bitmap bitmapRenderMask = strokeModel.renderMask((Bitmap) this.second, (PathSegmentList) this.third);
                ((SmearRegionDetector) this.fourth).detect(bitmapRenderMask);
                strokeModel.cacheKey = null;
                return Unit.INSTANCE;
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(obj);
                // Both children use DEFAULT start in the scope held in second. They run
                // concurrently, and cancelling that scope stops both.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectContinuation((StateController) this.third, null, (byte) 0));
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask3((FilterPanelFragment) this.fourth, (MutableState) this.first, null, (byte) 15));
                return Unit.INSTANCE;
            // case 7 is BodyBeautifyFragment.ComposeDelegate's launcher
            case 8:
                ResultKt.throwOnFailure(obj);
                ((LineEraseTool) this.first).model.apply((float[]) this.second, ((LineData) this.third).points.bounds, ((LineEraseAction) this.fourth).eraseState);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                BitmapLayer bitmapLayer = (BitmapLayer) this.first;
                BitmapCacheEntry bitmapCacheEntry2 = bitmapLayer.bitmapHolder;
                Bitmap bitmapCreateBitmap = bitmapCacheEntry2.bitmap;
                // The layer's ARGB_8888 backing bitmap is created at the layer's width and height
                // on first use. It is stored in the holder, so later strokes reuse it.
                if (bitmapCreateBitmap == null) {
                    bitmapCreateBitmap = Bitmap.createBitmap(bitmapLayer.width, bitmapLayer.height, Bitmap.Config.ARGB_8888);
                    bitmapCacheEntry2.setBitmap(bitmapCreateBitmap);
                    bitmapCreateBitmap.getClass();
                }
                Canvas canvasObtain2 = CanvasPool.obtain();
                Matrix matrix = (Matrix) this.second;
                Path path = (Path) this.third;
                Paint paint = (Paint) this.fourth;
                // Saving before concat and restoring in finally keeps the inverted transform off
                // the pooled canvas, even when drawing throws.
                int iSave = canvasObtain2.save();
                try {
                    // Overwrites matrix with the inverse of the layer transform, mapping the path
                    // into the layer's bitmap space. If the transform is singular, invert returns
                    // false and matrix keeps its previous contents.
                    bitmapLayer.transform.invert(matrix);
                    canvasObtain2.setBitmap(bitmapCreateBitmap);
                    canvasObtain2.concat(matrix);
                    canvasObtain2.drawPath(path, paint);
                } finally {
                    canvasObtain2.restoreToCount(iSave);
                }
                // The body's value is whatever CanvasPool.release returns, and invoke passes it
                // through.
                return CanvasPool.release(canvasObtain2);
            case 10:
                Function2 function2 = (Function2) this.fourth;
                View view = (View) this.second;
                PlayerImpl playerImpl3 = (PlayerImpl) this.first;
                ResultKt.throwOnFailure(obj);
                // The view's tag holds the player last bound to it. For example, with tag A and
                // new player B: A is prepared and, if its flag 27 is set, passed with the view to
                // the fourth function. Then B is prepared and, if its flag is set, passed to the
                // third function and stored as the tag.
                Object tag = view.getTag();
                if (tag instanceof PlayerImpl) {
                    playerImpl = (PlayerImpl) tag;
                    previousPlayer = playerImpl;
                }
                // When the tag already equals the new player, this block is skipped and only the
                // new player is prepared and bound again.
                if (previousPlayer != null && !previousPlayer.equals(playerImpl3)) {
                    playerImpl.prepare();
                    if (playerImpl.options.config.flags.get(27)) {
                        function2.invoke(previousPlayer, view);
                    }
                }
                playerImpl3.prepare();
                if (playerImpl3.options.config.flags.get(27)) {
                    ((Function2) this.third).invoke(playerImpl3, view);
                    // The tag changes only when the new player's flag 27 is set. Otherwise the
                    // view keeps its old tag.
                    view.setTag(playerImpl3);
                }
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                SliderValue sliderValue = (SliderValue) this.first;
                Collection<FontSpec> collectionValues = (Collection<FontSpec>) sliderValue.fonts.values();
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                Context context2 = (Context) this.second;
                // Builds each spec's asset path from third, the family and fourth, then loads the
                // typeface. A spec whose asset fails to load is skipped by continue and keeps its
                // previous typeface.
                for (FontSpec fontSpec : collectionValues) {
                    fontSpec.getClass();
                    String str5 = fontSpec.family;
                    String str6 = fontSpec.fileName;
                    String strFontPath = ColorUtils.fontPath(str3, str5, str4);
                    Typeface typefaceCreateFromAsset;
                    try {
                        typefaceCreateFromAsset = Typeface.createFromAsset(context2.getAssets(), strFontPath);
                    } catch (Exception e3) {
                        FontLogger.instance.getClass();
                        continue;
                    }
                    try {
                        typefaceCreateFromAsset.getClass();
                        str6.getClass();
                        // The style comes from the file name, case-sensitively.
                        // "Roboto-BoldItalic.ttf" contains both words and gives 3, "Italic" alone
                        // gives 2, "Bold" alone gives 1, and anything else gives 0. These are
                        // Typeface's BOLD_ITALIC, ITALIC, BOLD and NORMAL values, and a lowercase
                        // "bold" would not match.
                        boolean isItalic = StringsKt.contains(str6, "Italic", false);
                        boolean isBold = StringsKt.contains(str6, "Bold", false);
                        int i;
                        if (isItalic && isBold) {
                            i = 3;
                        } else if (isItalic) {
                            i = 2;
                        } else if (isBold) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        // The typeface is re-created only when the loaded style differs from the
                        // one the file name asks for.
                        if (typefaceCreateFromAsset.getStyle() != i) {
                            typefaceCreateFromAsset = Typeface.create(typefaceCreateFromAsset, i);
                        }
                        fontSpec.typeface = typefaceCreateFromAsset;
                    } catch (Exception e4) {
                        // If styling fails, the spec's typeface is left as it was.
                        FontLogger.instance.getClass();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                ((SourceSpec) this.first).bitmap.prepareToDraw();
                LazyValue2 lazyValue22 = CanvasPool.pool;
                SourceSpec sourceSpec2 = (SourceSpec) this.second;
                Bitmap validKey2 = sourceSpec2.bitmap;
                EditState2 editState2 = (EditState2) this.third;
                Bitmap bitmap = (Bitmap) this.fourth;
                Canvas canvasObtain3 = CanvasPool.obtain();
                if (validKey2 != null) {
                    canvasObtain3.setBitmap(validKey2);
                }
                // The shared offscreen paint is switched to mode 9 only for this drawBitmap and
                // then reset to mode 0, so other users of editState2 see it unchanged.
                Paint paint2 = editState2.offscreenPaint;
                PaintUtils.setMode(paint2, 9);
                canvasObtain3.drawBitmap(bitmap, 0.0f, 0.0f, paint2);
                PaintUtils.setMode(paint2, 0);
                CanvasPool.release(canvasObtain3);
                sourceSpec2.bitmap.prepareToDraw();
                return Unit.INSTANCE;
            case 13:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(obj);
                ImageLoader content = (ImageLoader) this.second;
                Context context3 = (Context) this.third;
                Object obj3 = this.fourth;
                Object cacheResult;
                // Copies the cached image of the given loader into the disk cache of the shared search loader.
                try {
                    // If the given loader is the shared one, there is nothing to copy and the
                    // result is success.
                    if (Intrinsics.areEqual(content, Logger5.getSharedImageLoader(context3))) {
                        cacheResult = Unit.INSTANCE;
                    } else {
                        // Each missing piece throws IllegalArgumentException: the source disk
                        // cache, a non-blank key, the target disk cache, or a snapshot under that
                        // key. The outer catch turns every one into a FailureResult, so this body
                        // never throws them.
                        DiskCache diskCache2 = content.getDiskCache();
                        if (diskCache2 == null) {
                            throw new IllegalArgumentException("ImageLoader diskCache is null");
                        }
                        final String strBuildSearchCacheKey = Logger5.buildSearchCacheKey(context3, obj3);
                        if (strBuildSearchCacheKey == null || StringsKt.isBlank(strBuildSearchCacheKey)) {
                            throw new IllegalArgumentException("Coil缓存key为空，data=" + obj3);
                        }
                        DiskCache diskCache3 = ((SearchImageLoader) Logger5.getSharedImageLoader(context3)).getDiskCache();
                        if (diskCache3 == null) {
                            throw new IllegalArgumentException("SearchImageImageLoader diskCache is null");
                        }
                        final Snapshot3 snapshot3 = diskCache2.get(strBuildSearchCacheKey);
                        if (snapshot3 == null) {
                            throw new IllegalArgumentException("Coil缓存不存在，key=" + strBuildSearchCacheKey + " , data=" + obj3);
                        }
                        try {
                            // The target entry is opened under the same key as the source
                            // snapshot.
                            DiskCacheEditor editor = diskCache3.edit(strBuildSearchCacheKey);
                            if (editor == null) {
                                throw new IllegalArgumentException("SearchImageImageLoader editor is null, key=" + strBuildSearchCacheKey + " , data=" + obj3);
                            }
                            try {
                                // The source is closed before the sink, and the sink before
                                // commit. On any exception closeFinally closes the open resource
                                // with the original throwable, and the editor is aborted so a
                                // partial copy is never committed.
                                final BufferedSink bufferedSink = Okio.buffer(diskCache3.fileSystem.sink(editor.openSource(), false));
                                try {
                                    BufferedSource bufferedSource = Okio.buffer(diskCache2.fileSystem.source(snapshot3.getFile()));
                                    try {
                                        bufferedSink.writeAll(bufferedSource);
                                        bufferedSink.flush();
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(bufferedSource, th);
                                        throw th;
                                    }
                                    bufferedSource.close();
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(bufferedSink, th2);
                                    throw th2;
                                }
                                bufferedSink.close();
                                editor.commit();
                            } catch (Exception e5) {
                                editor.abort();
                                throw e5;
                            }
                        } catch (Throwable th3) {
                            // The snapshot is closed quietly on both the failure and the success
                            // path.
                            CoroutineUtils.closeQuietly(snapshot3, th3);
                            throw th3;
                        }
                        CoroutineUtils.closeQuietly(snapshot3, null);
                        cacheResult = Unit.INSTANCE;
                    }
                } catch (Throwable th4) {
                    cacheResult = new FailureResult(th4);
                }
                // A failure is only logged, at debug level. The caller gets the Result either way
                // and can check it with exceptionOrNull.
                if (Result.exceptionOrNull(cacheResult) != null) {
                    LogUtils.logDebugIfEnabled("获取Coil缓存失败");
                }
                return new Result(cacheResult);
            // Case 14's lines stand in SkinColorSegmenter.segment(Context, Bitmap, float[]).
            default:
                FragmentVerifyPasswordBinding fragmentVerifyPasswordBinding = (FragmentVerifyPasswordBinding) this.third;
                TelsaTecUserTabelDO telsaTecUserTabelDO = (TelsaTecUserTabelDO) this.second;
                ResultKt.throwOnFailure(obj);
                // first holds the verification outcome, and a FailureResult means it failed. In
                // that case only onVerifyComplete runs.
                if (!(this.first instanceof FailureResult)) {
                    LogUtils.error("test_", telsaTecUserTabelDO.getMail());
                    String mail = telsaTecUserTabelDO.getMail();
                    // An email of null is sent as an empty string.
                    UserEvent userEvent = new UserEvent(1006, mail == null ? "" : mail, null, 4, null);
                    LiveEventBus.get(UserEvent.class).post(userEvent);
                    // Releases the repository, then logs out the current session if one exists.
                    VipRepository.Companion.release();
                    UserSession userSession = VipRepository.delegate;
                    if (userSession != null) {
                        userSession.logout();
                    }
                    View backButton = fragmentVerifyPasswordBinding.backButton;
                    backButton.getClass();
                    // 4 is View.INVISIBLE, which hides the back button while keeping its space. 0
                    // is VISIBLE, which shows the content.
                    backButton.setVisibility(4);
                    View contentLayout = fragmentVerifyPasswordBinding.contentLayout;
                    contentLayout.getClass();
                    contentLayout.setVisibility(0);
                }
                ((VerifyPasswordFragment) this.fourth).onVerifyComplete();
                return Unit.INSTANCE;
        }
    }

    /**
     * Tag 0 constructor, taking the slots in the order first, fourth, second, third.
     */
    public RetouchCoroutine(MutableState mutableState, StateHolder stateHolder, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.switching_field = (byte) 0;
        this.first = mutableState;
        this.fourth = stateHolder;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    // scaleDownIfNeeded (case 14's) stands in SkinColorSegmenter.

    /**
     * Used by body 6 (body 7 is in BodyBeautifyFragment). second stays unset until create puts
     * the scope there.
     */
    public RetouchCoroutine(StateController stateController, FilterBase filterBase, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.switching_field = b;
        this.third = stateController;
        this.fourth = filterBase;
        this.first = mutableState;
    }

    /**
     * Leaves first empty. Tags 4 and 13 use it, and their create then stores the scope there.
     */
    public RetouchCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.switching_field = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * General constructor filling all four slots, used by tags 2, 5, 8 to 12 and 15.
     */
    public RetouchCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.switching_field = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
