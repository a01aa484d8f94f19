/*
 * Abstract eraser fragment base whose view hooks are no-ops and whose work runs through
 * coroutines. confirmAndProcess reports the confirm click, pulls an image Uri from the request
 * parameters, decodes it and hands the bitmap to runRemoval. runRemoval passes a BlockTask to the
 * shared CacheContext together with canvasState. Releasing resources calls updateState(false),
 * which posts to the cleanup bus and launches a task in the lifecycle scope, and subclasses supply
 * createConfig.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.net.Uri;

import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;

import java.util.Map;

public abstract class PhotoEraserBase extends BasePhotoEraserFragment {
    public boolean busy;

    /**
     * Returns null when the shared cache has no display Uri; otherwise it converts the Uri,
     * logging both the Uri and the result.
     */
    public static ImageSource getImageSource() {
        Uri uri = CacheContext.EMPTY_KEY.getInstance().getDisplayUri();
        ImageSource imageSource = null;
        if (uri != null) {
            LogUtils.error("test_", uri);
            ImageSource.Companion.getClass();
            imageSource = ImageSourceCompanion.toImageSource(uri);
        }
        LogUtils.error("getHdSource", imageSource);
        return imageSource;
    }

    @Override
    public final int getComposeViewId() {
        return 0;
    }

    @Override
    public final int getComposeStubId() {
        return 0;
    }

    @Override
    public final void startShowAnimations() {
    }

    @Override
    public final void inflateComposeView() {
    }

    @Override
    public final boolean isProcessing() {
        return false;
    }

    @Override
    public final void startHideAnimations() {
    }

    @Override
    public final void onStubInflated() {
    }

    @Override
    public final void onReleaseResources() {
        updateState(false);
    }

    @Override
    public final void onComposeReady() {
    }

    /**
     * Suspend-style entry point: it returns COROUTINE_SUSPENDED when runRemoval suspends, so the
     * caller resumes later through the continuation. It returns Unit otherwise, including when no
     * Uri or bitmap is found.
     */
    public Object confirmAndProcess(ConfirmRequest confirmRequest, CoroutineFrame continuation) {
        Pair2 confirmInfo = new Pair2("PhotoEraserFunctionConfirm", "\u7167\u7247\u64e6\u9664", MathUtils.concat("\u4e00\u952e\u62a0\u56fe(", AppHelper.featureLabel, ")"));
        String eventName = (String) confirmInfo.first;
        String label = (String) confirmInfo.second;
        String value = (String) confirmInfo.third;
        // The click is reported before any checks, so it is logged even when nothing is processed.
        Analytics.instance.reportConfirmClick(eventName, label, value);

        Map params = confirmRequest.params;
        Uri uri = null;
        Uri uri2 = null;
        if (params != null) {
            // Any exception from the lookup is swallowed, and a value that is not a Uri counts as
            // absent; both leave uri2 null and end the call with Unit.
            try {
                Object obj = params.get("ROUTING_NULL_KEY");
                if (obj instanceof Uri) {
                    uri = (Uri) obj;
                }
                uri2 = uri;
            } catch (Exception e) {
            }
        }

        if (uri2 != null) {
            ImageSource.Companion.getClass();
            ImageSource imageSource = ImageSourceCompanion.toImageSource(uri2);
            short shortValue = ShortConstants.DEFAULT;
            // A null decode result skips processing without any report.
            Bitmap bitmap = imageSource.decode(8000);
            if (bitmap != null) {
                BitmapHolder bitmapHolder = new BitmapHolder();
                bitmapHolder.bitmap = bitmap;
                Object result = runRemoval(bitmapHolder, continuation);
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }

        return Unit.INSTANCE;
    }

    public abstract EraserConfig createConfig();

    /**
     * Builds a BlockTask around this fragment and the bitmap holder and hands it, with
     * canvasState, to the shared CacheContext; a suspension marker is passed back up unchanged.
     */
    public final Object runRemoval(BitmapHolder bitmapHolder, CoroutineFrame continuation) {
        CacheContext cacheContext = CacheContext.EMPTY_KEY.getInstance();
        BlockTask blockTask = new BlockTask(this, bitmapHolder, null, (byte) 0);
        Object result = cacheContext.updateKeys(this.canvasState, blockTask, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public PhotoEraserBase(ToolContext toolContext, FragmentPhotoEraserBinding fragmentPhotoEraserBinding, CanvasHost canvasHost) {
        super(toolContext, fragmentPhotoEraserBinding, canvasHost);
    }

    /**
     * Posts true on the cleanup bus before logging, then launches SuspendTask6 with the flag in
     * this fragment's lifecycle scope.
     */
    public final void updateState(boolean enabled) {
        LazyValue2 booleanBus = CleanupKt.booleanBus;
        CleanupKt.postTrue();
        LogUtils.error(getEffectName(), Boolean.valueOf(enabled));
        BuildersKt.launch(SizeCardUi.lifecycleScopeOf(lifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask6(this, enabled, null, (byte) 8));
    }
}
