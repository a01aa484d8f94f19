/*
 * Asks a TextClassifier to suggest a selection for a packed start/end range and returns the
 * suggested range packed again. On API S and later, the request also asks for a classification.
 * When that classification is present, it is turned into a cached result and stored in
 * manager.lock. Otherwise the classification is left to manager.classifyText. Both paths return
 * the same suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.annotation.RequiresApi
import kotlinx.coroutines.sync.withLock

@RequiresApi(Build.VERSION_CODES.O)
class TextSuggestionSelector(
    private val packedRange: Long,
    private val text: CharSequence,
    private val manager: TextClassificationHelper
) {

    suspend fun run(classifier: TextClassifier): TextRange {
        // packedRange holds both indices; TextRange.start and TextRange.end read them out.
        val start = TextRange.start(packedRange)
        val end = TextRange.end(packedRange)

        val selectionRequest = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(manager.getDefaultLocales())
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setIncludeTextClassification(true)
                }
            }.build()

        val suggestSelection = classifier.suggestSelection(selectionRequest)
        val packedSuggestionRange = MathUtils2.pack(
            suggestSelection.selectionStartIndex,
            suggestSelection.selectionEndIndex
        )

        // Below S the request cannot include a classification, and even on S the classifier may
        // return none. In both cases a separate classification is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || suggestSelection.textClassification == null) {
            manager.classifyText(text, packedSuggestionRange, classifier)
            return TextRange(packedSuggestionRange)
        }

        val classification = suggestSelection.textClassification!!
        val cachedResult = manager.createCachedResult(
            text,
            packedSuggestionRange,
            classification
        )

        // The cached result is written under manager.mutex, so the write is serialized with other
        // holders of that mutex.
        manager.mutex.withLock {
            manager.lock.value = cachedResult
        }

        return TextRange(packedSuggestionRange)
    }
}
