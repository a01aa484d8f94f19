package unnamed

internal class MaskBitmapProcessor(
    var maskKey: String?,
) : TextureProcessor {

    var cachedData: NodeData? = null

    override suspend fun process(host: CanvasHost) {

        emit(host)


    }

    /**
     * Shows the bitmap cached under the previous key and records that key. It then stores a fresh
     * key for the next call, so the first call has none.
     */
    override suspend fun emit(host: CanvasHost) {
        val target = RenderTarget.instance
        val new = target.renderer.generateKey(host)
        val old = maskKey

        val bitmap = old?.let { target.renderer.cache[old] }

        host.setBitmap(bitmap)

        host.nodeData.putCache(1, "maskKey", old)

        LogUtils.log("test_", old, new, bitmap)

        maskKey = new


    }


    /**
     * 返回当前遮罩的缓存 key
     */
    override fun getKey() = maskKey


}
