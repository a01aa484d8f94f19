package unnamed

/**
 * One step of an edit history whose undo and redo replay it on a target (the hair tool's steps,
 * HairTransitionCollector, kept by HairImageView's ImageEditViewModel and replayed on the
 * HairStackDetector).
 */
abstract class BaseCollector<T> : Command {
    abstract suspend fun undo(value: T)

    abstract suspend fun redo(value: T)
}
