package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Creates the local adjustment's preset state (LocalAdjustController.adjustState): the factory
 * builds it from the controller's HSL parameters, then it takes the photo and the mask its size.
 * (From ContinuationTask2's variant 2.)
 */
public final class PresetStateInitializer implements Function0<Object> {
    public final Object first;
    public final Object second;

    public PresetStateInitializer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = (Function1) this.first;
        LocalAdjustController localAdjustController = (LocalAdjustController) this.second;
        EditorStateHolder invoke = (EditorStateHolder) function1.invoke(localAdjustController.getHslParams());
        Function0 renderCallback = localAdjustController.getRenderCallback();
        // Without a render callback, the holder is returned without a source bitmap and
        // the mask size is left as it was.
        if (renderCallback != null) {
            Bitmap manipulatedContent = (Bitmap) renderCallback.invoke();
            invoke.setSourceBitmap(manipulatedContent);
            MaskHelper maskHelper = localAdjustController.getMaskHelper();
            // Width in the high 32 bits, height in the low 32 bits.
            long packedSize = (long) manipulatedContent.getWidth() << 32 | manipulatedContent.getHeight() & 0xffffffffL;
            ContextDensity maskState = maskHelper.getLayout();
            // For example, 1080 by 1920 packs to 0x0000043800000780. The mask is
            // invalidated only when this packed size changes, so edits at the same size do
            // not relayout it.
            if (packedSize != maskState.imageSize) {
                maskState.imageSize = packedSize;
                maskState.invalidate();
            }
        }
        return invoke;
    }
}
