// Stand-in (stubs/): reaches GPUImageFilter.setFloat and runOnDraw, which the app's modified GPUImage
// makes public and the served jp.co.cyberagent.android:gpuimage 2.1.0 keeps protected (visible here,
// in the filter's own package). ModifiedGPUImageFilter.kt offers them to the app as public members.
package jp.co.cyberagent.android.gpuimage.filter;

public final class GPUImageFilterAccess {
    private GPUImageFilterAccess() {
    }

    public static void setFloat(GPUImageFilter filter, int location, float floatValue) {
        filter.setFloat(location, floatValue);
    }

    public static void runOnDraw(GPUImageFilter filter, Runnable runnable) {
        filter.runOnDraw(runnable);
    }
}
