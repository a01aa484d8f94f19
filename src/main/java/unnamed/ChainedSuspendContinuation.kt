package unnamed

import com.ralbenex.commont.source.VideoSource

/**
 * One step through a panel's history: the source taken from one history list is shown (kind 0
 * undo, kind 1 redo), and the source shown before it is handed back for the other list.
 */
class ChainedSuspendContinuation(
    val panel: TouchablePanel,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(entry: Any?): Any? {
        val shown = panel.getOriginalSource(null)
        if (kind.toInt() == 0) {
            panel.restorePreview(shown, entry as VideoSource?)
        } else {
            panel.applyPreview(shown, entry as VideoSource?)
        }
        return shown
    }
}
