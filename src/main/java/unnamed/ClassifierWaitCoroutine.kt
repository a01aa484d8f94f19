package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Runs [block] with the helper's text classifier, first creating a new one (under the lock)
 * when there is none yet or the current one has been destroyed.
 */
suspend fun <T> TextClassificationHelper.withTextClassifier(block: suspend (TextClassifier) -> T): T? = coroutineScope {
    // The lock keeps concurrent callers from each creating a classifier.
    val classifier = locks.withLock {
        var current = textClassifier
        if (current == null || current.isDestroyed) {
            val timeout = 300.milliseconds
            // Creation is capped at 300 ms, and on timeout asTextClassifier receives null.
            current = asTextClassifier(withTimeoutOrNull(timeout) {
                createClassifier()
            })
            textClassifier = current
        }
        current
    }

    val timeout = 200.milliseconds
    // The block gets 200 ms and yields null if it overruns.
    withTimeoutOrNull(timeout) {
        block(classifier)
    }
}
