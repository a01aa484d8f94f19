/*
 * Reacts to each asset pack state update for a model download and routes it into the waiting load
 * pipeline, with the context's kind choosing between the pose path and the segmentation path. An
 * update becomes a progress message on the send channel, a one-time confirmation launch, or a
 * final result. A final result goes to ModelLoadingCoroutine together with the context's holder,
 * channel, pipeline and ad reference. Exceptions in either path are logged and turned into a
 * failure result instead of being propagated.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import androidx.activity.result.ActivityResultLauncher;

public final class DownloadStateHandler implements StateConsumer {
    public final DownloadContext state;

    public DownloadStateHandler(DownloadContext state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public final void accept(Object value) {
        com.google.android.play.core.assetpacks.bs bsVar = (com.google.android.play.core.assetpacks.bs) value;
        PackStateWrapper packStateWrapper = new PackStateWrapper(bsVar);
        DownloadContext downloadContext = this.state;
        switch (downloadContext.kind) {
            case 0:
                DeliveryManager deliveryManager = downloadContext.manager;
                AdRef adRef = downloadContext.adRef;
                AtomicBoolean callbackFired = (AtomicBoolean) downloadContext.holder;
                ChannelHolder2 sendChannel = downloadContext.channel;
                ModelPipeline pipeline = (ModelPipeline) downloadContext.pipeline;
                com.google.android.play.core.assetpacks.bs pack = packStateWrapper.pack;
                try {
                    // Updates for packs with any other name are ignored.
                    if (!Intrinsics.areEqual(pack.a, "PoseLandmarkerModel")) {
                        return;
                    }
                    int status = packStateWrapper.getStatus();
                    if (status == 2) {
                        long bytesDownloaded = pack.d;
                        long totalBytes = pack.e;
                        // Progress uses the byte counts when both are usable, so 512 of 2048 bytes
                        // rounds to 25. A negative downloaded count or a non-positive total falls
                        // back to pack.f. Either way the value is clamped to 0..100.
                        sendChannel.send(new ProgressValue((bytesDownloaded < 0 || totalBytes <= 0) ? EditorUtils.coerceInInt(pack.f, 0, 100) : EditorUtils.coerceInInt(ReshapeUtils.roundToInt(((float) bytesDownloaded) / totalBytes * 100.0f), 0, 100)));
                        return;
                    }
                    if (status != 9) {
                        if (status == 4) {
                            ExtendedStateHolder failedResult;
                            // A finished download with no pack location is reported as a failure
                            // instead of resolving a model.
                            MultiTargetHolder packLocation = deliveryManager.getPackLocation("PoseLandmarkerModel");
                            if (packLocation != null) {
                                failedResult = ModelPipeline.resolvePoseModel(packLocation);
                            } else {
                                failedResult = new FailedResult(new IllegalStateException("pose model download completed without a location"));
                            }
                            ModelLoadingCoroutine.completeOnce(callbackFired, sendChannel, pipeline, adRef, failedResult);
                            return;
                        }
                        if (status == 5) {
                            ModelLoadingCoroutine.completeOnce(callbackFired, sendChannel, pipeline, adRef, new FailedResult(new IllegalStateException("pose model download failed: " + packStateWrapper.getErrorMessage())));
                            return;
                        }
                        // Status 6 completes with the shared ErrorState rather than a
                        // FailedResult, so no exception is carried.
                        if (status == 6) {
                            ModelLoadingCoroutine.completeOnce(callbackFired, sendChannel, pipeline, adRef, ErrorState.INSTANCE);
                            return;
                        }
                        // Any status other than those handled above and 7 or 9 produces no action.
                        if (status != 7) {
                            return;
                        }
                    }
                    // Status 7 or 9: the user has to confirm the download, ask only once.
                    AtomicBoolean atomicBoolean = (AtomicBoolean) downloadContext.savedInput;
                    ActivityResultLauncher launcher = downloadContext.launcher;
                    // compareAndSet lets only the first such update launch the dialog, even if
                    // updates arrive on several threads. A launch that throws completes the load
                    // with that exception.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        try {
                            deliveryManager.launchConfirmation(launcher);
                            return;
                        } catch (Exception e) {
                            ModelLoadingCoroutine.completeOnce(callbackFired, sendChannel, pipeline, adRef, new FailedResult(e));
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    LogUtils.error("ReshapeModelPreparation", "handle pose model download state failed", e);
                    ModelLoadingCoroutine.completeOnce(callbackFired, sendChannel, pipeline, adRef, new FailedResult(e));
                    return;
                }
            default:
                DeliveryManager deliveryManager2 = downloadContext.manager;
                AdRef adRef2 = downloadContext.adRef;
                BoundHolder boundHolder = (BoundHolder) downloadContext.holder;
                ChannelHolder2 sendChannel2 = downloadContext.channel;
                ModelPipeline pipeline2 = (ModelPipeline) downloadContext.pipeline;
                try {
                    // mapDownloadState reduces the raw update to one of four outcomes: loading,
                    // ready, progress or failure.
                    SegmentationResult mapDownloadState = ModelPipeline.mapDownloadState(packStateWrapper, deliveryManager2);
                    if (mapDownloadState.equals(ResultLoading.INSTANCE)) {
                        return;
                    }
                    if (mapDownloadState.equals(ResultReady.INSTANCE)) {
                        BoundHolder boundHolder2 = (BoundHolder) downloadContext.savedInput;
                        ActivityResultLauncher launcher2 = downloadContext.launcher;
                        ChannelHolder2 channel = downloadContext.channel;
                        // Here the ready state triggers the confirmation, and the bound flag lets
                        // only the first ready update launch it.
                        if (boundHolder2.bound) {
                            return;
                        }
                        boundHolder2.bound = true;
                        try {
                            deliveryManager2.launchConfirmation(launcher2);
                            return;
                        } catch (Exception e) {
                            LogUtils.error("SkinSegmentation", "showConfirmationDialog failed: " + e.getMessage(), e);
                            ModelLoadingCoroutine.completeWithFlag(boundHolder, channel, pipeline2, adRef2, new ErrorEvent(e));
                            return;
                        }
                    }
                    // Progress forwards the mapped percent unchanged.
                    if (mapDownloadState instanceof ResultProgress) {
                        sendChannel2.send(new ProgressEvent(((ResultProgress) mapDownloadState).percent));
                        return;
                    } else {
                        if (mapDownloadState instanceof Result.Failure) {
                            ModelLoadingCoroutine.completeWithFlag(boundHolder, sendChannel2, pipeline2, adRef2, ((Result.Failure) mapDownloadState).throwable);
                            return;
                        }
                        // Any other mapped value throws inside the try, so the catch below logs it
                        // and reports it as an ErrorEvent.
                        throw new NoWhenBranchMatchedException();
                    }
                } catch (Exception e) {
                    LogUtils.error("SkinSegmentation", "handle model download state failed: " + e.getMessage(), e);
                    ModelLoadingCoroutine.completeWithFlag(boundHolder, sendChannel2, pipeline2, adRef2, new ErrorEvent(e));
                    return;
                }
        }
    }
}
