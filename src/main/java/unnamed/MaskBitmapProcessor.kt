/*
 * Each emit caches the host's current mask under a new key and shows the bitmap stored under the
 * previous key. It also records that previous key in the host cache, then advances maskKey, so the
 * next call reads what this one cached.
 */
package unnamed

internal class MaskBitmapProcessor(
    @JvmField var maskKey: String?,
) : Command {

    // The operate this step applies; the stack links these into the render chain.
    @JvmField
    var emit: BaseOperate? = null

    var cachedData: KeyedValueStore? = null

    suspend fun process(host: ZoomableImageView) {

        emit(host)


    }

    suspend fun emit(host: ZoomableImageView) {
        val target = BodyBeautifyOperateStack.helper.obtain()
        val new = target.cacheMaskBitmap(host)
        val old = maskKey

        // A null maskKey, as on the first call, sets a null bitmap.
        val bitmap = old?.let { target.getEngine()[old] }

        host.setBitmap(bitmap)

        host.getCache().putValue(1, "maskKey", old)

        LogUtils.log("test_", old, new, bitmap)

        // Must come last, since every earlier step uses the old key.
        maskKey = new


    }


    /**
     * 返回当前遮罩的缓存 key
     */
    override fun getKey() = maskKey


}
