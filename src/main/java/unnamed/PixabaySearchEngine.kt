/*
 * Adapts the Pixabay image search API to the SearchEngine contract. It builds the first request,
 * fetches pages, maps hits to results and computes the next-page request. The page size is fixed
 * once per instance from the first value seen, clamped to 3..200, and reused after that. The API
 * key is filled in from site info that is fetched once and cached, and the API client is created
 * on first use.
 */
package unnamed

import com.ralbenex.database.search.pixabay.PixabayResponse

class PixabaySearchEngine : SearchEngine() {
    private val serviceLazy: Lazy<PixabayApi> = lazy { PixabayClient.createApi() }
    private var siteInfo: SearchEngineInfo? = null
    /**
     * -1 means unset; the first page size seen fixes this value, and later values are ignored.
     */
    private var defaultPerPage: Int = -1

    override fun fetchSearchResponse(query: String, parameters: Map<String, Any>): PixabayRequest {
        // A page_size of 500 becomes 200 and 1 becomes 3, but only on the first call for this
        // instance.
        val rawMinimumPixels = parameters.resolveInt("page_size", 10)
        if (defaultPerPage == -1) {
            defaultPerPage = rawMinimumPixels.coerceIn(3, 200)
        }
        // The key is left null so that searchImages supplies it from site info, and paging starts
        // at page 1.
        return PixabayRequest(null, query, true, 1, defaultPerPage)
    }

    override suspend fun fetchPage(parameters: PixabayRequest): PixabayResponse = searchImages(parameters)

    /**
     * Hits are mapped lazily, only as the sequence is consumed.
     */
    override fun getSearchResults(rawResponse: PixabayResponse, context: SearchContext) =
        rawResponse.hits
            .asSequence()
            .map { hit -> hit.toImageResult(this) }

    override fun getPageToken(): String = "https://pixabay.com"

    override suspend fun loadNextPageResults(parameters: PixabayRequest, rawResponse: PixabayResponse, pageSize: Int): PixabayRequest? {
        // A non-positive pageSize ends paging at once.
        if (pageSize > 0) {
            // A request without a page counts as page 1, so the next page is 2.
            val nextPage = parameters.page?.plus(1) ?: 2
            val perPage = parameters.perPage ?: run {
                if (defaultPerPage == -1) {
                    defaultPerPage = pageSize.coerceIn(3, 200)
                }
                defaultPerPage
            }
            val totalHits = rawResponse.totalHits

            // With perPage 20 and totalHits 45, page 3 is requested because 45 > 40, but page 4 is
            // not because 45 <= 60.
            if (totalHits > 0 && totalHits > (nextPage - 1) * perPage) {
                LogUtils.d(
                    "PixabaySearchEngine",
                    "getNextPageParameter, page=$nextPage, per_page=$perPage, pageSize=$pageSize",
                    parameters.toQueryMap()
                )
                val builder = parameters.newBuilder()
                builder.page = nextPage
                builder.perPage = perPage
                return builder.build()
            }

            LogUtils.d(
                "PixabaySearchEngine",
                "getNextPageParameter, no more page, totalHits=$totalHits, currentPage=${parameters.page}, per_page=$perPage"
            )
        }
        return null
    }

    suspend fun searchImages(parameters: PixabayRequest): PixabayResponse {
        // Only a null or empty key is replaced; a key already set on the request is kept.
        val resolvedParameters = if (parameters.key.isNullOrEmpty()) {
            val builder = parameters.newBuilder()
            builder.key = loadSiteInfo().key
            builder.build()
        } else parameters
        LogUtils.d(
            "PixabaySearchEngine",
            "searchImages, page=${resolvedParameters.page}, per_page=${resolvedParameters.perPage}, q=${resolvedParameters.query}",
            resolvedParameters.toQueryMap()
        )
        return serviceLazy.value.search(resolvedParameters.toQueryMap())
    }

    suspend fun loadSiteInfo(): SearchEngineInfo {
        // The first fetched info is cached; if the fetch yields null, requireNotNull throws and
        // the next call fetches again.
        siteInfo?.let { return it }
        siteInfo = SearchEngineInfo.fetch(19)
        return requireNotNull(siteInfo)
    }
}
