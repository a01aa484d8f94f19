/*
 * Puts a Google engine and a Pixabay engine behind one SearchEngine. A first-page search tries the
 * primary engine and switches to the fallback if it throws. Each result is tagged SourceResult or
 * FallbackResult, and later paging and result reading go to the engine that produced it. The
 * fallback request is built lazily, so an initialized Lazy shows the fallback was reached.
 * searchImages clears usedFallback, a failed first page sets it, and getPageToken reads it.
 */
package unnamed

import android.util.Log
import com.ralbenex.database.search.google.GoogleSearchEngine
import java.util.concurrent.CancellationException

class FallbackSearchEngine(
    val primary: GoogleSearchEngine,
    val fallback: PixabaySearchEngine,
) : SearchEngine() {

    // 跟踪回退状态，标记本次是否实际使用了回退引擎
    var usedFallback: Boolean = false

    override fun getProviderName(): String {
        // 显示主引擎名称及其回退目标
        return "FailedRollback(${primary.engineName} -> Pixabay)"
    }

    /**
     * Only FirstPageParameter has the try-then-fallback path; SourceParameter and
     * FallbackParameter go straight to their engine, and any exception propagates.
     */
    override suspend fun searchWithFallback(no: SearchParameter): ResultParameter? {
        return when (no) {
            is FirstPageParameter -> try {
                // 尝试使用主引擎搜索
                SourceResult(primary.searchWithFallback(no.primaryRequest as SearchRequest))
            } catch (e: Exception) {
                // 主引擎失败，降级到备用引擎
                if (e is CancellationException) throw e
                // Reached for any exception except cancellation, which is rethrown just above so a
                // cancelled coroutine does not fall back.
                DebugLogger.logDebugIfEnabled("${primary.engineName} 搜索失败，正在回退 Pixabay")
                usedFallback = true // 标记使用了回退引擎
                LogUtils.logIfEnabled(
                    "FailedRollbackSearchEngine",
                    "Primary search engine failed, falling back to secondary. Error: ${e.message}",
                    "SourceEngine: $primary",
                    "FallbackEngine: $fallback",
                    e
                )
                // Reading value builds the lazy fallback request here, and later getQueryText and
                // combineResults see it as initialized.
                FallbackResult(fallback.searchWithFallback(no.fallbackRequest.value as SearchParams))
            }

            is SourceParameter -> SourceResult(primary.searchWithFallback(no.request as SearchRequest))
            is FallbackParameter -> FallbackResult(fallback.searchWithFallback(no.request as SearchParams))
        }
    }

    override fun getQueryText(no: SearchParameter): String? {
        // 回退请求已构建时交给回退引擎，否则交给主引擎
        return when (no) {
            is FirstPageParameter -> if (no.fallbackRequest.isInitialized()) {
                // The Lazy is initialized only after a primary failure, so a first page that fell
                // back reports the fallback engine's query.
                fallback.getQueryText(no.fallbackRequest.value)
            } else {
                primary.getQueryText(no.primaryRequest)
            }

            is SourceParameter -> primary.getQueryText(no.request)
            is FallbackParameter -> fallback.getQueryText(no.request)
        }
    }

    // 按结果所属的引擎加载下一页
    override suspend fun loadNextPageResults(
        no: SearchParameter?,
        oo: ResultParameter?,
        i: Int
    ): SearchParameter? {
        // oo must be non-null, and a null result throws NullPointerException here.
        return combineResults(no, oo!!, i)
    }

    override fun searchImages(params: String, map: Map<String, String>?): SearchParameter {
        // 重置回退状态；主引擎立即构建请求，回退引擎的请求按需延迟构建
        usedFallback = false
        val no = primary.searchImages(params, map)
        return FirstPageParameter(
            no, lazy {
                fallback.searchImages(params, map)

            }
        )
    }

    override suspend fun getSearchResults(oo: ResultParameter, cg: SearchResultHandler): ResultParameter? {
        return when (oo) {
            is SourceResult -> primary.getSearchResults(oo.result, cg)
            is FallbackResult -> fallback.getSearchResults(oo.result, cg)
        }
    }

    override fun getPageToken(): String? {
        Log.w(
            "FailedRollbackSearchEngine",
            "getSearchSource 返回实际使用的搜索引擎"
        )
        // 使用了回退引擎时返回 Pixabay 地址，否则返回 null
        return if (usedFallback) {
            "https://pixabay.com"
        } else {
            null
        }
    }

    /**
     * The result's tag picks the engine, and a parameter of the wrong kind yields null. Example:
     * after a fallback first page, a FallbackResult with the FirstPageParameter calls
     * fallback.loadNextPageResults, and the returned FallbackParameter sends the next call into
     * the FallbackParameter branch.
     */
    private suspend fun combineResults(no: SearchParameter?, oo: ResultParameter, i: Int): SearchParameter? {
        return when (oo) {
            is SourceResult -> {
                val r: SearchResult = primary.loadNextPageResults(
                    when (no) {
                        is FirstPageParameter -> no.primaryRequest as SearchRequest
                        is SourceParameter -> no.request as SearchRequest
                        else -> return null
                    }, oo.result, i
                ) ?: return null
                SourceParameter(r)
            }

            is FallbackResult -> {
                val r = fallback.loadNextPageResults(
                    when (no) {
                        is FirstPageParameter -> if (no.fallbackRequest.isInitialized()) no.fallbackRequest.value as SearchParams else return null
                        is FallbackParameter -> no.request as SearchParams
                        else -> return null
                    }, oo.result, i
                ) ?: return null
                FallbackParameter(r)
            }
        }
    }
}
