package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A locked body editor's confirm (BaseComposeEditor.onUnlockClick launches it as EditorTask kind 5,
 * as the photo fix's ImageFixUnlockTask): the
 * editor's feature is asked to unlock. While it stays locked nothing is applied; once unlocked, the
 * confirm ends as an unlocked one does: the held uses restored, one use recorded, the edit applied.
 */
internal class EditorUnlockTask(
    private val editor: BaseComposeEditor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a live activity the feature stays locked, as UnlockManager reports it.
        val activity = UnlockManager.resolveActivity(editor.activity)
        if (activity == null || UnlockManager.instance.checkUnlockForPage(editor.featureType, activity, true)) {
            return
        }
        val manager = UnlockManager.instance
        manager.getUnlockData().restoreConsumed()
        manager.getUnlockData().consume(editor.featureType)
        editor.onOperationApplied()
    }
}
