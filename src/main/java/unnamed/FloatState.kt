package unnamed

import android.os.Parcel
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The data of the one-value face step, FilterRenderTask type 5: a single level put on the
 * face-beauty filter, as SingleParameterFilterData does for its type; here the type is the
 * task's, 5 (BeautyParamCodes: remove nasolabial folds). 0 leaves the face as it is.
 */
class FloatState : FilterBinder<GPUImageFilter>() {
    var value: Float = 0f

    override fun hasChange(): Boolean = value != 0f

    override fun onBindFilter(fromFilter: GPUImageFilter) {
        BeautyParamCodes.applyBeautyParam(fromFilter as FaceUnityBeautyFilter, TYPE, value)
    }

    override fun onUnBindFilter(fromFilter: GPUImageFilter) {
        BeautyParamCodes.applyBeautyParam(fromFilter as FaceUnityBeautyFilter, TYPE, 0f)
    }

    override fun createFilter(): GPUImageFilter = FaceUnityBeautyFilter(0)

    override fun castFilter(from: GPUImageFilter): GPUImageFilter? = from as? FaceUnityBeautyFilter

    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeFloat(value)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        value = parcel.readFloat()
    }

    private companion object {
        const val TYPE = 5
    }
}
