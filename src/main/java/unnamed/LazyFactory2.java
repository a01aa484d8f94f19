/*
 * A single Function0 serves as many different lazy initializers and callbacks. The constructor
 * stores an untyped payload and a kind code, and invoke switches on kind. Each branch casts the
 * payload to the type it expects, then builds or returns the matching object. Branches cover
 * render processors, Compose state holders, GIF decoding, cache and loader lookups, input method
 * lookups, UI helpers and a few side-effecting callbacks that return Unit. A payload of the wrong
 * type for its kind fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.io.CloseableKt;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Path;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;
import com.ralbenex.telsatec.guide.GuideCoverView;
import com.bumptech.glide.Glide;
import com.zalnero.removal.R;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LazyFactory2 implements Function0 {
    /**
     * Interpreted per kind; each branch casts it to a different type.
     */
    public final Object payload;
    public final byte kind;

    public LazyFactory2(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Starts at 4, so ordinal 4 in kind 10 falls through every test and is returned unchanged.
        int index = 4;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // 0 (the freeze brush's undo step) is in BrushStrokeDrawable.java's pendingAction
            case 1:
                // Builds a render processor fed from the stage's lazily created input, then sets
                // mode, resolution and auto-resize on its config object.
                BeautyRenderStage beautyRenderStage = (BeautyRenderStage) this.payload;
                RenderProcessor renderProcessor = new RenderProcessor(-1, -1);
                renderProcessor.input = (RenderInput) beautyRenderStage.lazyInput.getValue();
                RendererConfig config = renderProcessor.config;
                config.mode = 2;
                config.resolutionWidth = 1;
                config.resolutionHeight = 5;
                config.autoResize = true;
                return renderProcessor;
            case 2:
                return SnapshotStateKt.mutableStateOf(((ValueHolder) this.payload).realValue, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                FunctionItem2 functionItem2 = (FunctionItem2) this.payload;
                // Stays false unless the item is enabled and has a provider. In that case, the
                // provider's answer for the item's argument becomes the initial state.
                boolean provided = false;
                if (functionItem2.enabled) {
                    EnabledProvider provider = functionItem2.provider;
                    if (provider != null) {
                        provided = provider.provide(functionItem2.argument);
                    }
                }
                return SnapshotStateKt.mutableStateOf(provided, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Built the same way as kind 1, but only height and auto-resize are changed; mode
                // and width keep whatever the processor was constructed with.
                FaceUnityFilter faceUnityFilter = (FaceUnityFilter) this.payload;
                RenderProcessor renderProcessor2 = new RenderProcessor(-1, -1);
                renderProcessor2.input = (RenderInput) faceUnityFilter.inputFrame.getValue();
                RendererConfig config2 = renderProcessor2.config;
                config2.resolutionHeight = 5;
                config2.autoResize = true;
                return renderProcessor2;
            // cases 5 and 6 (BeautyFilterController's GL helper and job runner) are in its lazies
            case 7:
                return new MatrixTransform(((RenderState) this.payload).texture);
            case 8:
                SuspendingFlow suspendingFlow = (SuspendingFlow) this.payload;
                SourceHandle sourceHandle = suspendingFlow.source;
                RequestOptions2 requestOptions2 = suspendingFlow.transform;
                // Buffers the source, decodes it as a Movie and closes the buffer on both paths.
                // On failure closeFinally closes it before the rethrow; after success it closes it
                // with a null cause.
                SourceHandle bufferedSource = SourceHandles.buffered(sourceHandle, true);
                Movie decodeStream;
                try {
                    decodeStream = Movie.decodeStream(bufferedSource.source().inputStream());
                } catch (Throwable e) {
                    CloseableKt.closeFinally(bufferedSource, e);
                    throw e;
                }
                CloseableKt.closeFinally(bufferedSource, null);
                // A null Movie, or one with zero width or height, counts as a failed decode: an
                // error is logged and null is returned.
                if (decodeStream != null && decodeStream.width() > 0 && decodeStream.height() > 0) {
                    // Picks the bitmap config. RGB_565 is used when the GIF is opaque and the
                    // KEY_DISABLED option is true. ARGB_8888 is used when the requested config is
                    // a hardware config. Otherwise the requested config is used as is.
                    GifDecoderDrawable gifDecoderDrawable = new GifDecoderDrawable(decodeStream, (decodeStream.isOpaque() && ((Boolean) OptionsAccess.get(requestOptions2, ImageOptionKeys.KEY_DISABLED)).booleanValue()) ? Bitmap.Config.RGB_565 : CompatUtils2.isHardwareConfig(ImageOptionKeys.getBitmapConfig(requestOptions2)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) OptionsAccess.get(requestOptions2, ImageOptionKeys.KEY_BITMAP_CONFIG), requestOptions2.size);
                    ConfigKey configKey = SlotSentinels.invalidSlot;
                    // A value of -2 leaves the drawable's repeat count untouched, and -1 or above
                    // is stored. Anything below -1, such as -3, logs a warning and returns null.
                    if (((Number) OptionsAccess.get(requestOptions2, configKey)).intValue() != -2) {
                        int repeatCount = ((Number) OptionsAccess.get(requestOptions2, configKey)).intValue();
                        if (repeatCount < -1) {
                            LogUtils.warn(MiscUtils.appendInt(repeatCount, "Invalid repeatCount: "));
                            return null;
                        }
                        gifDecoderDrawable.repeatCount = repeatCount;
                    }
                    Function0 onStart = (Function0) OptionsAccess.get(requestOptions2, SlotSentinels.emptyState);
                    Function0 onEnd = (Function0) OptionsAccess.get(requestOptions2, SlotSentinels.emptyFlag);
                    // The start/end listener pair is registered only when at least one of the two
                    // callbacks is present.
                    if (onStart != null || onEnd != null) {
                        gifDecoderDrawable.animationCallbacks.add(new FrameListenerPair(onStart, onEnd));
                    }
                    // With no value under emptyValue, the drawable is reset to unscaled and not
                    // running, invalidated, and returned wrapped in a DrawableResult.
                    if (OptionsAccess.get(requestOptions2, SlotSentinels.emptyValue) == null) {
                        gifDecoderDrawable.scale = null;
                        gifDecoderDrawable.scaleMode = ScaleMode.UNCHANGED;
                        gifDecoderDrawable.running = false;
                        gifDecoderDrawable.invalidateSelf();
                        return new DrawableResult(DrawableUtils.wrap(gifDecoderDrawable), false);
                    } else {
                        PlatformCompat.throwClassCastException();
                    }
                } else {
                    LogUtils.error("Failed to decode GIF.");
                }
                return null;
            case 9:
                // Returns a request manager bound to the loader's stored context.
                return Glide.with(((GlideLoader) this.payload).ctx);
            case 10:
                // Maps ordinals 0 to 4 to the same index; any other ordinal throws through
                // throwNoWhenBranchMatched.
                int ordinal = ((AbstractRegistry) this.payload).buildImplementations().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    WindowCallbacks.throwNoWhenBranchMatched();
                                    return null;
                                }
                            } else {
                                index = 3;
                            }
                        } else {
                            index = 2;
                        }
                    } else {
                        index = 1;
                    }
                } else {
                    index = 0;
                }
                return Integer.valueOf(index);
            case 11:
                View view = (GuideCoverView) this.payload;
                int defaultFlags = GuideCoverView.DEFAULT_FLAGS;
                // requireNonNull makes a null context fail here rather than inside the builder.
                BannerBuilderImpl bannerBuilder = new GuideBannerBuilder(Objects.requireNonNull(view.getContext()));
                bannerBuilder.addFlag(5);
                bannerBuilder.addFlag(2);
                Lazy2.register(new ServiceFactory12((byte) 16));
                return bannerBuilder;
            // case 12 (a colour stack's render parameters) is ClickListeners.events
            case 13:
                return LoaderFactory.get(((HairSegmentLoader) this.payload).request.getContext()).getDiskCache();
            // case 14 is in HairImageView (its ActionQueueHolder's hairItem supplier)
            case 15:
                return LoaderFactory.get((Application) ((CloudPhotoRepository) this.payload).apiPrimary);
            case 16:
                // Returns null when the host is not attached to an activity, so callers must
                // handle a missing dialog.
                Activity activity = ((FragmentLifecycleHost) this.payload).getActivity();
                if (activity != null) {
                    return new LoadingDialog(activity);
                }
                return null;
            case 17:
                StreamController streamController = (StreamController) this.payload;
                streamController.getClass();
                try {
                    // An IOException from the write closes the stream with PROTOCOL_ERROR as both
                    // codes. The callback returns Unit either way.
                    streamController.writer.write(2, 0, false);
                    return unit;
                } catch (IOException e) {
                    s15 errorCode = s15.PROTOCOL_ERROR;
                    streamController.closeWith(errorCode, errorCode, e);
                    return unit;
                }
            case 18:
                SelectionOverlay2 selectionOverlay2 = (SelectionOverlay2) this.payload;
                long iconSize = selectionOverlay2.iconSize;
                float iconWidth = SizeUtils.width(iconSize);
                PixelDensity density = selectionOverlay2.density;
                // Pixel width in the high 32 bits, pixel height in the low 32 bits
                long packedSize = (long) density.roundToPx(iconWidth) << 32 | density.roundToPx(SizeUtils.height(iconSize)) & 0xffffffffL;
                Context overlayContext = selectionOverlay2.context;
                // The mirror and scale handles share the same packed icon size and the same
                // overlay.
                return CollectionUtils.listOfArray(new DrawableDragNode[]{new MirrorNode(overlayContext.getDrawable(R.drawable.ic_mirroring), packedSize, selectionOverlay2), new RotateScaleGesture(overlayContext.getDrawable(R.drawable.ic_scale), packedSize, selectionOverlay2)});
            case 19:
                BaseTransform transform = (TransformMatrix) this.payload;
                // Returns a rectangle anchored at 0,0 with the transform's width and height.
                return new ImageSpanAlignment(0, 0, transform.width, transform.height);
            case 21:
                Context context = (Context) ((DialogParams) this.payload).context;
                // Share of the app's memory class used for the cache
                double percent = 0.2d;
                try {
                    // Low-RAM devices use 0.15 instead. If the query throws, 0.2 is kept.
                    if (((ActivityManager) context.getSystemService(ActivityManager.class)).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                if (!(0.0d <= percent && percent <= 1.0d)) {
                    LogUtils.fail("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                TaggedPayload pool = new TaggedPayload((byte) 10);
                // Fallback in megabytes if the memory-class query throws. When the application's
                // flags have the tested bit set, the large memory class is used instead.
                int memoryClass = 256;
                try {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
                    memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception ignored) {
                }
                // Converts megabytes to bytes and takes the share, truncated. For 256 MB,
                // 268435456 * 0.2 gives 53687091 bytes, or 40265318 at 0.15.
                long maxSize = (long) (percent * (memoryClass * 1048576L));
                SplitSessionStore splitSessionStore = new SplitSessionStore();
                splitSessionStore.timestamp = maxSize;
                splitSessionStore.delegate = pool;
                LruCacheConfig lruCacheConfig = new LruCacheConfig();
                lruCacheConfig.owner = splitSessionStore;
                // An access-ordered LinkedHashMap, so reads move entries to the end and the eldest
                // entry is the least recently used.
                lruCacheConfig.map = new LinkedHashMap<>(0, 0.75f, true);
                lruCacheConfig.maxSize = maxSize;
                // A zero budget, such as one from a memory class of 0, fails instead of building
                // the cache.
                if (maxSize > 0) {
                    splitSessionStore.cache = lruCacheConfig;
                    return new LruBitmapCache(splitSessionStore, pool);
                }
                LogUtils.fail("maxSize <= 0");
                return null;
            case 22:
                SliderPositionCalc sliderPositionCalc = (SliderPositionCalc) this.payload;
                int limit = sliderPositionCalc.limitState.getIntValue();
                int measure = sliderPositionCalc.measurer.measure(sliderPositionCalc);
                // Active only when the measured value exceeds the pixel value of 0 dp; otherwise
                // the idle state is chosen.
                boolean isActive = ((float) measure) > sliderPositionCalc.density.dpToPx(0.0f);
                IdleContentState idleState = IdleContentState.DEFAULT;
                ContentState contentState = ActiveContentState.DEFAULT;
                if (!isActive) {
                    contentState = idleState;
                }
                // The state and listener are updated only on an actual change, so repeated calls
                // with the same result do not notify again.
                if (!Intrinsics.areEqual(sliderPositionCalc.contentState, contentState)) {
                    sliderPositionCalc.contentState = contentState;
                    w5a stateListener = sliderPositionCalc.onStateChange;
                    if (stateListener != null) {
                        stateListener.c(contentState);
                    }
                }
                // Non-zero only when the measure has reached the limit and the state is not idle.
                // The difference is kept as its unsigned 32 bits, so limit 100 and measure 120
                // give -20 & 0xffffffff = 4294967276.
                return new PositionValue(measure >= limit && !Intrinsics.areEqual(sliderPositionCalc.contentState, idleState) ? limit - measure & 0xffffffffL : 0L);
            // case 23 (IndicatorSeekBar's bubble runnable) is a lambda in IndicatorSeekBar making IndicatorMoveRunnable
            case 25:
                return LaunchHelper.fromContext(((CoroutineScope) this.payload).getCoroutineContext());
            case 26:
                AppServices appServices = (AppServices) this.payload;
                // Kinds 26 and 27 both look up the input method service from the held view's
                // context.
                Object systemService = ((View) appServices.target).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 27:
                Object systemService2 = ((View) ((TypedHolder3) this.payload).primary).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            // Clears the wrapper's current value as a side effect and returns Unit.
            case 28:
                ((SharedFlowWrapper) this.payload).current = null;
                return unit;
            // Any kind without its own case lands here. It returns true when the database is not
            // in compatibility mode or is already open.
            default:
                nad roomDatabase = ((RoomInvalidationTracker) this.payload).database;
                return Boolean.valueOf(!roomDatabase.inCompatibilityMode() || roomDatabase.isOpenInternal$room_runtime());
        }
    }
}
