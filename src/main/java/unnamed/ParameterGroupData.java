/*
 * Stores beauty parameter values in a sparse array keyed by parameter id and applies them to a
 * beauty filter. Binding writes every stored value to the filter, and unbinding writes each stored
 * key's default back. hasChange compares values with those defaults, and the parcel methods save
 * and restore the array. The array is created lazily on first access.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcel;
import android.util.SparseArray;

import kotlin.coroutines.Continuation;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ParameterGroupData extends FilterBinder<GPUImageFilter> {
    public final LazyValue lazyDataArray;

    public ParameterGroupData() {
        SparseArrayFactory factory = new SparseArrayFactory();
        lazyDataArray = new LazyValue(factory, null);
    }

    /**
     * Example: ids 11 and 34 default to 0.5, while id 5 or any other unlisted id defaults to 0.0.
     */
    public static float defaultValue(int id) {
        switch (id) {
            case 11:
            case 12:
            case 17:
            case 18:
            case 20:
            case 22:
            case 23:
            case 27:
            case 28:
            case 31:
            case 32:
            case 33:
            case 34:
                return 0.5f;
        }
        return 0.0f;
    }

    public final SparseArray getDataArray() {
        return (SparseArray) this.lazyDataArray.getValue();
    }

    @Override
    public final boolean hasChange() {
        // A stored value equal to its default does not count, so id 11 at 0.5 makes no change but
        // id 5 at 0.3 does.
        SparseArray<Number> dataArray = getDataArray();
        for (int i = 0; i < dataArray.size(); i++) {
            int keyAt = dataArray.keyAt(i);
            Number valueAt = dataArray.valueAt(i);
            if (valueAt.floatValue() != defaultValue(keyAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBindFilter(GPUImageFilter gPUImageFilter) {
        FaceUnityBeautyFilter faceUnityBeautyFilter = (FaceUnityBeautyFilter) gPUImageFilter;
        ProcessorConfig2 config = faceUnityBeautyFilter.frameInput.config;
        SparseArray<Number> dataArray = getDataArray();
        for (int i = 0; i < dataArray.size(); i++) {
            int keyAt = dataArray.keyAt(i);
            Number valueAt = dataArray.valueAt(i);
            BeautyParamCodes.applyBeautyParam(faceUnityBeautyFilter, keyAt, valueAt.floatValue());
        }
    }

    @Override
    public final void onUnBindFilter(GPUImageFilter gPUImageFilter) {
        FaceUnityBeautyFilter faceUnityBeautyFilter = (FaceUnityBeautyFilter) gPUImageFilter;
        ProcessorConfig2 config = faceUnityBeautyFilter.frameInput.config;
        SparseArray<Number> dataArray = getDataArray();
        for (int i = 0; i < dataArray.size(); i++) {
            int keyAt = dataArray.keyAt(i);
            BeautyParamCodes.applyBeautyParam(faceUnityBeautyFilter, keyAt, defaultValue(keyAt));
        }
    }

    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        getDataArray().clear();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            SparseArray dataArray = getDataArray();
            int readInt2 = parcel.readInt();
            float readFloat = parcel.readFloat();
            Float boxFloat = Float.valueOf(readFloat);
            dataArray.put(readInt2, boxFloat);
        }
        return Unit.INSTANCE;
    }

    /** A face-beauty filter: these values are FaceUnity beauty attributes. */
    @Override
    public final GPUImageFilter createFilter() {
        return new FaceUnityBeautyFilter(0);
    }

    /** Only a FaceUnityBeautyFilter takes these values; any other filter is left as it is. */
    @Override
    public final GPUImageFilter castFilter(GPUImageFilter from) {
        return from instanceof FaceUnityBeautyFilter ? from : null;
    }

    public final String toString() {
        return "GroupParameterData(dataArray=" + getDataArray() + ")";
    }

    @Override
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        // Writes the size before the pairs so readFromParcel knows how many id and value pairs to
        // read.
        parcel.writeInt(getDataArray().size());
        SparseArray<Number> dataArray = getDataArray();
        for (int i = 0; i < dataArray.size(); i++) {
            int keyAt = dataArray.keyAt(i);
            Number valueAt = dataArray.valueAt(i);
            parcel.writeInt(keyAt);
            parcel.writeFloat(valueAt.floatValue());
        }
        return Unit.INSTANCE;
    }
}
