/*
 * An immutable spec holding start offset, end offset, duration, speed and volume; it is built from
 * a MeasurementSpecBuilder and turned back into one by toBuilder for copy-and-modify use. Equality
 * and hashing cover all five fields.
 */
package unnamed;

public final class MeasurementSpec {

    /** 起始偏移量 */
    public final long startOffset;

    /** 结束偏移量 */
    public final long endOffset;

    /** 持续时间 */
    public final long durationUs;

    /** 速度 */
    public final float speed;

    /** 音量 */
    public final float volume;

    static {
        MeasurementSpecBuilder builder = new MeasurementSpecBuilder();
        new MeasurementSpec(builder);
        Strings2.toFieldName(0);
        Strings2.toFieldName(1);
        Strings2.toFieldName(2);
        Strings2.toFieldName(3);
        Strings2.toFieldName(4);
    }

    /**
     * 构造函数
     * @param builder 用于构建测量规格的构建器
     */
    public MeasurementSpec(MeasurementSpecBuilder builder) {
        // The builder's values are copied as primitives, so later changes to the builder do not
        // affect this spec.
        this.startOffset = builder.startOffset;
        this.endOffset = builder.endOffset;
        this.durationUs = builder.durationUs;
        this.speed = builder.speed;
        this.volume = builder.volume;
    }

    /**
     * 将当前的 `MeasurementSpec` 转换为一个 `MeasurementSpecBuilder`
     * @return 转换后的 `MeasurementSpecBuilder` 对象
     */
    public final MeasurementSpecBuilder toBuilder() {
        // All five fields are overwritten after construction, so the int constructor's defaults do
        // not reach the result.
        MeasurementSpecBuilder builder = new MeasurementSpecBuilder(0);
        builder.startOffset = startOffset;
        builder.endOffset = endOffset;
        builder.durationUs = durationUs;
        builder.speed = speed;
        builder.volume = volume;
        return builder;
    }

    /**
     * 判断两个 `MeasurementSpec` 是否相等
     * @param obj 要比较的对象
     * @return 如果两个对象相等，返回 true；否则返回 false
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MeasurementSpec) {
                MeasurementSpec spec = (MeasurementSpec) obj;
                // Floats are compared with ==, so a NaN speed or volume never equals itself, while
                // 0.0f equals -0.0f.
                return startOffset == spec.startOffset &&
                        endOffset == spec.endOffset &&
                        durationUs == spec.durationUs &&
                        speed == spec.speed &&
                        volume == spec.volume;
            }
            return false;
        }
        return true;
    }

    /**
     * 计算 `MeasurementSpec` 的哈希值
     * @return 哈希值
     */
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves; for startOffset = 1 and
        // endOffset = 2 the running hash is 1 * 31 + 2 = 33.
        int hash = ((int) (startOffset ^ (startOffset >>> 32))) * 31;
        hash += (int) (endOffset ^ (endOffset >>> 32));
        hash = hash * 31 + (int) (durationUs >>> 32 ^ durationUs);
        // Zero maps to 0 so that 0.0f and -0.0f, equal under ==, also hash the same.
        hash = (hash * 31) + (speed != 0.0f ? Float.floatToIntBits(speed) : 0);
        hash = (hash * 31) + (volume != 0.0f ? Float.floatToIntBits(volume) : 0);
        return hash;
    }
}
