package unnamed;

/**
 * 根据总尺寸与各项尺寸计算输出结果的策略。
 */
public interface FlingStrategy {
    /**
     * 计算并写出结果。
     *
     * @param density 密度转换器
     * @param available 总尺寸
     * @param consumed 各项尺寸
     * @param layoutDirection 布局方向
     * @param pendingResult 输出参数：返回的结果数组
     */
    void fling(
        DensityConverter density,
        int available,
        int[] consumed,
        DirectionMode layoutDirection,
        int[] pendingResult
    );

    /**
     * 默认返回 0。
     */
    default float getDefaultWeight() {
        // Implementations that don't override this report a weight of zero.
        return 0.0f;
    }
}
