package unnamed;

/**
 * 接收单个结果的回调接口。
 */
public interface ResultCallback14 {
    /**
     * 结果可用时回调。
     *
     * @param value 回调传入的结果
     */
    void onReady(ResultValue value);
}
