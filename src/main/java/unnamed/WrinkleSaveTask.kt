package unnamed

/**
 * The wrinkle editor's save of its face-filter values (BodyBeautifyFragment4.applyPendingChange,
 * with no brush stroke): StateMachineCoroutine case 15 (submitOperation, the editor as FuMaskPanel
 * and its FaceData as MaskRequest), its steps under the body screen's names as the
 * face filter's save (case 28, FaceFilterSaveTask) has them: the same steps, run by FaceFilterSaveTask;
 * case 15's own lines, the step's log, stand in onSubmit.
 */
class WrinkleSaveTask(
    private val panel: BodyBeautifyFragment4,
    binder: FilterBinder<*>
) : FaceFilterSaveTask(panel, panel.viewModel, binder) {
    // SuspendTaskGroup 18 makes the step, with the binder's values kept under its key
    // (FaceData is the type-8 step's data; a reading): FaceFilterSaveTask's RenderTaskGroup 29 step.
    override fun onSubmit(operation: BaseOperate) {
        // the logger's mode bytes are restored after the call unless it changed them
        val primaryMode = LogUtils.config().level
        val secondaryMode = LogUtils.config().category
        if (LogUtils.config().enabled) {
            val savedPrimary: Byte
            val savedSecondary: Byte
            synchronized(LogUtils.config()) {
                savedPrimary = LogUtils.config().level
                savedSecondary = LogUtils.config().category
            }
            LogUtils.config().level = primaryMode
            LogUtils.config().category = secondaryMode
            try {
                LogUtils.warn("ComposeFuController", "onSubmit: operate=$operation", panel)
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved modes are put back only if nothing changed them during the call,
                    // so a concurrent change is kept.
                    if (LogUtils.config().level == primaryMode &&
                        LogUtils.config().category == secondaryMode
                    ) {
                        LogUtils.config().level = savedPrimary
                        LogUtils.config().category = savedSecondary
                    }
                }
            }
        }
    }
}
