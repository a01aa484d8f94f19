/*
 * Success outcome of a makeup-filter task. It carries the off-screen GL helper, the input bitmap,
 * the landmark result and the filter, and defines equals, hashCode and toString over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class FilterSuccess extends MakeupTaskContext {
    public final OffScreenGLSurfaceHelper surfaceHelper;
    public final Bitmap inputBitmap;
    public final DetectionResult2 faceLandmarkResult;
    public final FaceMakeupFilter filter;

    public FilterSuccess(OffScreenGLSurfaceHelper surfaceHelper, Bitmap inputBitmap, DetectionResult2 faceLandmarkResult, FaceMakeupFilter filter) {
        super();
        this.surfaceHelper = surfaceHelper;
        this.inputBitmap = inputBitmap;
        this.faceLandmarkResult = faceLandmarkResult;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterSuccess)) {
            return false;
        }
        FilterSuccess filterSuccess = (FilterSuccess) other;
        // The first three fields use the null-tolerant Intrinsics.areEqual; filter is compared by
        // reference with ==.
        return Intrinsics.areEqual(this.surfaceHelper, filterSuccess.surfaceHelper) && Intrinsics.areEqual(this.inputBitmap, filterSuccess.inputBitmap) && Intrinsics.areEqual(this.faceLandmarkResult, filterSuccess.faceLandmarkResult) && this.filter == filterSuccess.filter;
    }

    @Override
    public final int hashCode() {
        // The hash calls hashCode on every field directly, so all four fields must be non-null
        // here. Its layout is ((h(helper)·31 + h(bitmap))·31 + h(result))·31 + h(filter).
        return this.filter.hashCode() + ((this.faceLandmarkResult.hashCode() + ((this.inputBitmap.hashCode() + (this.surfaceHelper.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Success(", and the helper field is labelled
        // offScreenGLSurfaceHelper.
        return "Success(offScreenGLSurfaceHelper=" + this.surfaceHelper + ", inputBitmap=" + this.inputBitmap + ", faceLandmarkResult=" + this.faceLandmarkResult + ", filter=" + this.filter + ")";
    }
}
