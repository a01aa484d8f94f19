package unnamed

import com.ralbenex.database.bean.BackgroundBean

/**
 * The select callback the background panel's setup hands the list's handler: a selected
 * downloaded background becomes the state's background, applied to the tool
 * by NetworkBackgroundApply.
 */
class SwitchRendererListener(private val state: BackgroundEditorState) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        if (item is BackgroundBean) {
            // The state's apply steps are suspend lambdas; Java sees them as Function3.
            @Suppress("UNCHECKED_CAST")
            val apply = (NetworkBackgroundApply() as Any) as Function3<Any?, Any?, Any?, Any?>
            state.updateBackground(NetworkContent(item), apply)
        }
        return Unit
    }
}

/** A downloaded background: the tool's applyBackgroundBean, as SwitchSyncBlock applies one. */
class NetworkBackgroundApply : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(arg1: Any?, arg2: Any?): Any? =
        (arg1 as BackgroundController).applyBackgroundBean((arg2 as NetworkContent).background)
}
