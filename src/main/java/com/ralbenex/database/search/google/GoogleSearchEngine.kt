/*
 * Adapts Google image search to the SearchEngine contract. fetchSearchResponse turns a query and
 * an option map into a SearchRequest, and fetchPage hands that request to searchImages.
 * searchImages fills in missing credentials from a cached SearchEngineInfo, then flattens the
 * request into query parameters for the API service. The API service and the language restriction
 * are each created once, on first use.
 */
package com.ralbenex.database.search.google

import unnamed.GoogleSearchApi
import unnamed.GoogleSearchResponse
import unnamed.LogUtils
import unnamed.SearchEngine
import unnamed.SearchEngineInfo
import unnamed.SearchRequest
import unnamed.ServiceFactory

class GoogleSearchEngine : SearchEngine() {
    private val apiService: GoogleSearchApi by lazy { ServiceFactory.createGoogleApi() }
    private val name = "Google"

    private var cachedConfig: SearchEngineInfo? = null

    private val languageRestrict: String by lazy { ServiceFactory.getLanguageRestrict() }

    override fun getProviderName(): String = name

    /**
     * Casts without checking, so a non-SearchRequest argument throws ClassCastException; a null
     * query yields an empty string.
     */
    override fun getQueryText(request: Any?): String {
        val googleRequest = request as SearchRequest
        return googleRequest.query ?: ""
    }

    override fun fetchSearchResponse(
        query: String,
        parameters: Map<String, Any?>
    ): Any? {
        // A missing key and a non-Boolean value both become false below, but only the wrong-type
        // case logs a warning; for example, the string "true" warns and disables transparency.
        val rawValue = parameters["transparent_image"]
        if (rawValue != null && rawValue !is Boolean) {
            LogUtils.logIfEnabled {
                LogUtils.warn(
                    "Expected type Boolean for key 'transparent_image', but found " +
                        rawValue.javaClass.simpleName + "."
                )
            }
        }
        val transparentImage = rawValue as? Boolean ?: false

        // Builds only the first page of ten results; key and cx stay null here so searchImages
        // supplies them.
        return SearchRequest(
            query = query,
            start = 1,
            imgColorType = if (transparentImage) "trans" else null,
            safe = "active",
            searchType = "image",
            lr = languageRestrict,
            key = null,
            cx = null,
            num = 10
        )
    }

    override suspend fun fetchPage(searchParams: Any?): Any? {
        return searchImages(request = searchParams as SearchRequest)
    }

    /**
     * Returns the cached config after the first successful load; a null load throws from
     * requireNotNull and leaves the cache empty, so the next call loads again.
     */
    suspend fun resolveClient(): SearchEngineInfo {
        val cached = cachedConfig
        if (cached != null) return cached

        val config = SearchEngineInfo.load(18)
        cachedConfig = config
        return requireNotNull(config)
    }

    suspend fun searchImages(request: SearchRequest): GoogleSearchResponse {
        var resolvedRequest = request
        // Fill in the search engine id and key when the request lacks either of them
        if (request.key.isNullOrEmpty() || request.cx.isNullOrEmpty()) {
            val client = resolveClient()
            // Both cx and key are replaced from the config even if only one was missing.
            val builder = request.toBuilder()
            builder.cx = client.cx
            builder.key = client.key
            resolvedRequest = builder.build()
        }

        LogUtils.logIfEnabled {
            LogUtils.debug(
                "GoogleSearchEngine",
                "searchImages query: ${resolvedRequest.query}, start: ${resolvedRequest.start}, num: ${resolvedRequest.num}, lr: ${resolvedRequest.lr}, imgColorType: ${resolvedRequest.imgColorType}, safe: ${resolvedRequest.safe}"
            )
        }

        // Null fields are left out, the LinkedHashMap keeps parameters in insertion order, and
        // numbers are sent as decimal strings, e.g. num 10 becomes "10".
        val params = LinkedHashMap<String, String>()
        resolvedRequest.cx?.let { params["cx"] = it }
        resolvedRequest.imgColorType?.let { params["imgColorType"] = it }
        resolvedRequest.lr?.let { params["lr"] = it }
        resolvedRequest.num?.let { params["num"] = it.toString() }
        resolvedRequest.query?.let { params["q"] = it }
        resolvedRequest.safe?.let { params["safe"] = it }
        resolvedRequest.searchType?.let { params["searchType"] = it }
        resolvedRequest.start?.let { params["start"] = it.toString() }
        resolvedRequest.key?.let { params["key"] = it }

        return apiService.searchImages(params)
    }

}
