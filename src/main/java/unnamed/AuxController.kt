package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.ralbenex.database.bean.BackgroundBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type of BackgroundController's `auxController` field:
 * DispatchAction4 kind 1 (the panel's loader factory) makes it with the application context and the
 * tool's lifecycle scope, and reuses it while that scope is active (its `scope`). The panel hands it
 * to the editor state as its BackgroundItemHandler (the background list's handler), and the
 * panel's setup makes it the state's renderer: it is told the state and the select callback, and
 * drops both when the panel is disposed.
 */
class AuxController(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
) : BackgroundItemHandler {

    /** The editor state while the panel is shown. */
    @JvmField
    var state: BackgroundEditorState? = null

    /** Takes a selected list item (the setup's SwitchRendererListener). */
    @JvmField
    var listener: ((Any?) -> Any?)? = null

    /** No list item is edited in this version. */
    override fun getEditor(): ItemEditor? = null

    /** The list's style stream: this version sends none, so it completes at once. */
    override fun getStyle(): Flow = object : Flow {
        override suspend fun collect(collector: FlowCollector<Any?>?): Any = Unit
    }

    override fun getTitle(): String = ""

    override fun renderBackground(obj: Any?, composer: Composer?, i: Int): State<*> =
        rememberFlagState(obj, composer, i)

    override fun hasFeature(str: String?): Boolean = false

    /** An item is selected while the state's background is that downloaded background. */
    override fun isSelected(obj: Any?): Boolean =
        obj is BackgroundBean && state?.getSelectedBackground() == NetworkContent(obj)

    override fun select(obj: Any?) {
        listener?.invoke(obj)
    }

    override fun getScope(): AppConfig = AppConfig

    /** The coroutine scope the list's work runs on. */
    override fun getRepository(): CoroutineScope = scope
}
