package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

import kotlin.jvm.functions.Function0;

/**
 * Makes the facial-remodeling task's render context: the task's GL helper, a remodeling filter
 * over its settings and the input bitmap (FacialRemodelingTask.lazyRenderer).
 */
public final class RemodelingContextFactory implements Function0 {
    private final FacialRemodelingTask task;

    public RemodelingContextFactory(FacialRemodelingTask task) {
        this.task = task;
    }

    @Override
    public final Object invoke() {
        FacialRemodelingTask facialRemodelingTask = task;
        return new FacialRemodelingRenderContext((OffScreenGLSurfaceHelper) facialRemodelingTask.inputStore.getValue(), new FacialRemodelingFilter(facialRemodelingTask.context, facialRemodelingTask.stateFlow), (Bitmap) facialRemodelingTask.outputStore.getValue());
    }
}
