package progress

import unnamed.TaskProgress

/** Told how far an AI extension job has got (AiExtensionFetcherFactory reports to it). */
fun interface ProgressListener {
    fun onProgress(progress: TaskProgress)
}
