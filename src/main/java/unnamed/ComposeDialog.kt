/*
 * Base dialog that shows Compose content on a transparent window. Its constructor registers
 * internal cancel and dismiss handlers directly on the superclass. The public listener setters are
 * overridden to store the caller's listeners in protected fields instead. The content view is
 * taken from the lazy composeHolder in onCreate, and subclasses render their UI through onContent.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.Dispatchers

abstract class ComposeDialog(
    context: Context
) : ComponentDialog(context, 0) {
    private var result: Any? = null

    protected var cancelListener: DialogInterface.OnCancelListener? = null

    protected var dismissListener: DialogInterface.OnDismissListener? = null

    private val composeHolder: LazyValue = LazyValue(AiImageFactory(context, 10), null)

    private var wrapperView: Factory2

    init {

        // These handlers go through super because the overridden setters below only record
        // listeners and never reach the platform dialog.
        val cancelHandler = DialogCancelListener(this, 1)
        val dismissHandler = DialogDismissListener(this, 1)
        wrapperView = ThemeDefaultsProvider(19)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.setOnCancelListener(cancelHandler)
        super.setOnDismissListener(dismissHandler)
    }

    abstract fun onContent(content: Any?, composer: ComposerImpl)

    suspend fun runSuspend(o: Any?): Result<Any?> {

        val x = Dispatchers.Default
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine {

            }
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The lazy value must be a ComposeView; any other type throws ClassCastException here.
        setContentView(composeHolder.value as ComposeView)
    }

    final override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
    }

    final override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun setResult(f: Any) {

        result = f
    }
}
