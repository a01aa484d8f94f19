package unnamed

import com.ralbenex.commont.source.VideoSource

/**
 * A tool panel whose results can be undone and redone: the history holds the sources it showed,
 * and going back or forth switches the preview from the shown source to the one from the history.
 */
interface TouchablePanel {
    /** Undo: from [previous], the shown source, back to [new]. */
    suspend fun restorePreview(previous: VideoSource?, new: VideoSource?)

    /** Redo: from [previous], the shown source, forth to [new]. */
    suspend fun applyPreview(previous: VideoSource?, new: VideoSource?)

    /** The source the panel shows now. */
    fun getOriginalSource(source: VideoSource?): VideoSource?

    /** Deletes the file of a source that no history holds any more. */
    fun deleteSourceFile(source: VideoSource?)
}
