/*
 * No-argument function reference that cancels one model download and then completes a channel with
 * a cancelled result. The constructor picks the mode. Mode 0, guarded by an AtomicBoolean, cancels
 * "PoseLandmarkerModel" and completes with PoseModelCancelled. Mode 1, guarded by a BoundHolder
 * flag, cancels "SelfieMulticlassModel" and completes with SkinModelCancelled. In both modes a set
 * flag skips all work, and a failed cancel is logged but does not stop completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelDownloadCancelTask extends FunctionReference implements Function0 {
    public final byte mode;
    public final Serializable state;
    public final DeliveryManager downloader;
    public final ChannelHolder2 channel;
    public final Object context;
    public final AdRef resultRef;

    public ModelDownloadCancelTask(BoundHolder boundHolder, DeliveryManager deliveryManager, ChannelHolder2 chan, ModelPipeline modelPipeline, AdRef adRef) {
        // The super call records the function's name and JVM signature for the reflective view of
        // this reference; invoke does not read them.
        super(0, CallableReference.NO_RECEIVER, SearchFunctionLayout.class, "cancelModelDownload", "invokeSuspend$cancelModelDownload(Lkotlin/jvm/internal/Ref$BooleanRef;Lcom/ralbenex/delivery/DeliveryManagerInterface;Lkotlinx/coroutines/channels/ProducerScope;Lcom/ralbenex/bodybeautify/controller/skintone/SkinSegmentation;Lkotlin/jvm/internal/Ref$ObjectRef;)V", 0);
        // Mode 1 stores a BoundHolder in state, which the default branch of invoke casts back.
        this.mode = 1;
        this.state = boundHolder;
        this.downloader = deliveryManager;
        this.channel = chan;
        this.context = modelPipeline;
        this.resultRef = adRef;
    }

    public ModelDownloadCancelTask(AtomicBoolean atomicBoolean, DeliveryManager deliveryManager, ChannelHolder2 chan, ModelPipeline abstractCoroutine, AdRef adRef) {
        super(0, CallableReference.NO_RECEIVER, SearchFunctionLayout.class, "cancel", "invokeSuspend$cancel(Ljava/util/concurrent/atomic/AtomicBoolean;Lcom/ralbenex/delivery/DeliveryManagerInterface;Lkotlinx/coroutines/channels/ProducerScope;Lcom/ralbenex/bodybeautify/controller/reshape/ReshapeModelPreparation;Lkotlin/jvm/internal/Ref$ObjectRef;)V", 0);
        // Mode 0 stores an AtomicBoolean in state, which case 0 of invoke casts back.
        this.mode = 0;
        this.state = atomicBoolean;
        this.downloader = deliveryManager;
        this.channel = chan;
        this.context = abstractCoroutine;
        this.resultRef = adRef;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        AdRef adRef = this.resultRef;
        Object object = this.context;
        ChannelHolder2 chan = this.channel;
        DeliveryManager deliveryManager = this.downloader;
        Serializable serializable2 = this.state;
        switch (b) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean)serializable2;
                ModelPipeline modelPipeline = (ModelPipeline)object;
                // An already set flag means this path has finished, so neither the cancel nor the
                // completion runs.
                if (atomicBoolean.get()) break;
                try {
                    deliveryManager.cancelDownloads(CollectionUtils.singletonListOf("PoseLandmarkerModel"));
                } catch (Exception exception) {
                    LogUtils.error("ReshapeModelPreparation", "cancel pose model download failed", exception);
                }
                // Runs even when cancelDownloads threw, so the channel still receives the
                // cancelled result.
                ModelLoadingCoroutine.completeOnce(atomicBoolean, chan, modelPipeline, adRef, PoseModelCancelled.INSTANCE);
                break;
            }
            // Handles every mode other than 0; only the first constructor sets another mode, which
            // is 1.
            default: {
                BoundHolder boundHolder = (BoundHolder)serializable2;
                ModelPipeline modelPipeline = (ModelPipeline)object;
                if (boundHolder.value) break;
                try {
                    deliveryManager.cancelDownloads(CollectionUtils.singletonListOf("SelfieMulticlassModel"));
                } catch (Exception exception) {
                    String string3 = "SkinSegmentation";
                    // The exception message is appended to the log text, and the exception itself
                    // is passed as well.
                    final String string2 = MiscUtils.concat("cancel skin segmentation model download failed: ", exception.getMessage());
                    LogUtils.error(string3, string2, exception);
                }
                ModelLoadingCoroutine.completeWithFlag(boundHolder, chan, modelPipeline, adRef, SkinModelCancelled.INSTANCE);
            }
        }
        return unit;
    }
}
