package unnamed

import android.view.textclassifier.TextClassifier

// Suspend block that classifies the given text range with the classifier it is handed.
fun textClassificationBlock(
    range: Long,
    handler: TextClassificationHandler,
    text: CharSequence,
): suspend (TextClassifier) -> Unit = { classifier ->
    handler.classify(text, range, classifier)
}
