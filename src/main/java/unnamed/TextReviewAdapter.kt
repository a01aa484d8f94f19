/*
 * Sends text to a review service, logs the text and the result at debug level, and maps the result
 * code to a boolean.
 */
package unnamed

import com.ralbenex.database.search.TextReviewResult

/**
 * Reviews text through [delegate], logs the outcome and reports whether the review code is non-zero.
 */
class TextReviewAdapter(
    val delegate: ContentReviewApi
) : KeyedContinuationRunner {
    override suspend fun resolve(text: String): Boolean {
        val result = delegate.reviewText(text) as TextReviewResult
        // Level and category are read before locking, then written back around the debug call.
        val level = LogUtils.config().level
        val category = LogUtils.config().category
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousCategory: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousCategory = LogUtils.config().category
            }
            LogUtils.config().level = level
            LogUtils.config().category = category
            try {
                LogUtils.debug("Network review", text, result)
            } finally {
                // The previous values are restored only if no other caller changed level or
                // category during logging.
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().category == category) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().category = previousCategory
                    }
                }
            }
        }
        // Any non-zero code, including a negative one, yields true.
        return result.getCode() != 0
    }
}
