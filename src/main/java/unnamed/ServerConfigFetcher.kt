/*
 * Chooses its base address once, from FeatureFlags2.isFlagE(), when the object is initialized;
 * fetchConfig passes 5 or 6 under that same flag and returns null when the request yields nothing.
 */
package unnamed

/**
 * 服务器配置 API。
 */
object ServerConfigFetcher {

    /** API 基础地址 */
    @JvmField
    val baseUrl: String = if (FeatureFlags2.isFlagE()) {
        "https://downloads-cn.example:9080/"
    } else {
        "https://downloads-global.example:9080/"
    }

    /**
     * 拉取服务器配置。
     */
    suspend fun fetchConfig(): Any? {
        val service = SearchEngineInfo.service
        val info = service.request(if (FeatureFlags2.isFlagE()) 5 else 6) ?: return null
        return PayloadHelper.buildSignedPayload(info)
    }
}
