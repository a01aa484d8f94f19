/*
 * Holds one beauty setting, a type code and a level. The level is applied to a
 * FaceUnityBeautyFilter on bind, and the default is written back on unbind. The default comes from
 * an optional override or from the type code, and is recomputed whenever a type is read from a
 * Parcel. Only type and level travel through the Parcel.
 */
package unnamed;

import kotlin.Unit;
import android.os.Parcel;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.coroutines.Continuation;

public final class SingleParameterFilterData extends FilterBinder<GPUImageFilter> {

        public int type;
        public float level;
        public float defaultLevel;
        /**
         * When non-null, this value is the default for every type, including a type read later
         * from a Parcel.
         */
        public final Float defaultOverride;

        public final int getType() {
            return this.type;
        }

        public SingleParameterFilterData(int type, Float defaultOverride) {
            this.type = type;
            this.defaultOverride = defaultOverride;
            if (defaultOverride != null) {
                this.defaultLevel = defaultOverride.floatValue();
            } else if (type != 11 && type != 12 && type != 17 && type != 18 && type != 20 && type != 22 && type != 23 && type != 27 && type != 28) {
                switch (type) {
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                        this.defaultLevel = 0.5F;
                        break;
                    default:
                        this.defaultLevel = 0.0F;
                }
            } else {
                this.defaultLevel = 0.5F;
            }

            // A new instance starts at its default, so hasChange is false until level is set.
            this.level = this.defaultLevel;
        }

        @Override
        public final boolean hasChange() {
            // Exact float comparison: a level moved away and back to the same value counts as
            // unchanged.
            return this.level != this.defaultLevel;
        }

        @Override
        public final void onBindFilter(GPUImageFilter filter) {
            // Any filter that is not a FaceUnityBeautyFilter throws ClassCastException here, so
            // pass only filters that castFilter accepts.
            FaceUnityBeautyFilter beautyFilter = (FaceUnityBeautyFilter) filter;
            beautyFilter.getClass();
            ProcessorConfig2 config = beautyFilter.frameInput.config;
            BeautyParamCodes.applyBeautyParam(beautyFilter, this.type, this.level);
        }

        @Override
        public final void onUnBindFilter(GPUImageFilter filter) {
            FaceUnityBeautyFilter beautyFilter = (FaceUnityBeautyFilter) filter;
            ProcessorConfig2 config = beautyFilter.frameInput.config;
            // Unbinding writes the default rather than the level, and leaves level as it is.
            BeautyParamCodes.applyBeautyParam(beautyFilter, this.type, this.defaultLevel);
        }

        @Override
        public final Object readFromParcel(Parcel parcel, Continuation continuation) {
            this.type = parcel.readInt();
            // Read in the order writeToParcel writes: type, then level.
            this.level = parcel.readFloat();
            Float override = this.defaultOverride;
            if (override != null) {
                this.defaultLevel = override.floatValue();
            } else {
                int currentType = this.type;
                // The default follows the newly read type while level keeps the value read, so a
                // parcel with type 31 and level 0.8 gives default 0.5 and hasChange true.
                if (currentType != 11 && currentType != 12 && currentType != 17 && currentType != 18 && currentType != 20 && currentType != 22 && currentType != 23 && currentType != 27 && currentType != 28) {
                    switch (currentType) {
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                            this.defaultLevel = 0.5F;
                            break;
                        default:
                            this.defaultLevel = 0.0F;
                    }
                } else {
                    this.defaultLevel = 0.5F;
                }
            }

            return Unit.INSTANCE;
        }

        @Override
        public final Object writeToParcel(Parcel parcel, Continuation continuation) {
            parcel.writeInt(this.type);
            parcel.writeFloat(this.level);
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

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SingleParameterData(defaultLevel=");
            builder.append(this.defaultLevel);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", level=");
            builder.append(this.level);
            builder.append(')');
            return builder.toString();
        }
    }
