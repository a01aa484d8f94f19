package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The background tool's exit confirmation (BackgroundController.onBackPressed): leaving with the
 * picked colour as the background asks first, until the user has confirmed; the tool resets it
 * when it binds (onContentReady), so each visit asks again.
 */
class ExitConfirmation private constructor() {

    var confirmed = false

    fun isRequired(): Boolean = !confirmed

    companion object {
        private val INSTANCE = ExitConfirmation()

        @JvmStatic
        fun instance(): ExitConfirmation = INSTANCE
    }
}

/** Shows the exit dialog; on confirm the tool runs its default back handling. */
class ExitConfirmationTask(
    private val confirmation: ExitConfirmation,
    private val controller: BackgroundController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ConfirmDialog(controller.scope.requireContext(), 0).apply {
            onConfirm = {
                confirmation.confirmed = true
                BackgroundController.callSuperBackPressed(controller)
            }
        }.show()
    }
}
