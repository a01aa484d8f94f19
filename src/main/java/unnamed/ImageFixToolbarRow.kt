package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * One button of the photo fix toolbar (ImageFixToolbarKt.ImageFixToolbar builds the list): its
 * icon and the tints it takes enabled and disabled; 0 draws the icon as it is.
 */
class ToolbarItem(val color: Long, val disabledColor: Long, val icon: Int, label: Int, flags: Int)

/**
 * The toolbar's compare state, [isOpen] while the compare button is held. Kind 0 is the
 * DisposableEffect on the source: a source that goes away while compare is held is let go.
 * Kind 1 is the press and release of the compare button: the source shows its original while held.
 */
class ToolbarStateCallback(
    private val source: BaseSource?,
    private val isOpen: MutableState<Boolean>,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind.toInt() == 0) {
            return object : DisposableEffectResult {
                override fun dispose() {
                    if (isOpen.value) {
                        isOpen.value = false
                        source?.setEditing(false)
                    }
                }
            }
        }
        val pressed = arg as Boolean
        if (source != null && isOpen.value != pressed) {
            isOpen.value = pressed
            source.setEditing(pressed)
        }
        return Unit
    }
}

/** A tap on a toolbar button: cancel, submit, or the source's undo, redo and reset. */
class ToolbarAction(
    private val cancelIcon: Int,
    private val onCancel: () -> Any?,
    private val submitIcon: Int,
    private val onSubmit: () -> Any?,
    private val source: BaseSource?,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val item = arg as ToolbarItem
        when (item.icon) {
            cancelIcon -> onCancel()
            submitIcon -> onSubmit()
            R.drawable.imagefix_undo -> source?.undo()
            R.drawable.imagefix_redo -> source?.redo()
            R.drawable.imagefix_reset -> when (source) {
                // The screen's history asks before it puts the original back.
                is BaseTopController -> source.showExitDialog(true)
                is BaseImageFixController -> source.resetHistory(true)
                else -> {}
            }
        }
    }
}

/**
 * Whether a toolbar button can be pressed, from the source's states. While compare is held only
 * the compare button stays live.
 */
class SourceStateLambda(
    private val source: BaseSource?,
    private val isOpen: MutableState<Boolean>,
    kind: Byte,
) : (Any?, Any?) -> Boolean {
    override fun invoke(index: Any?, arg: Any?): Boolean {
        val icon = (arg as ToolbarItem).icon
        if (icon == R.drawable.imagefix_compare) return enabled(icon)
        return !isOpen.value && enabled(icon)
    }

    private fun enabled(icon: Int): Boolean = when (val s = source) {
        is BaseTopController -> when (icon) {
            R.drawable.imagefix_undo, R.drawable.imagefix_reset -> s.undoState.value == true
            R.drawable.imagefix_redo -> s.redoState.value == true
            R.drawable.imagefix_compare -> s.clipState.value == true
            else -> true
        }
        is BaseImageFixController -> when (icon) {
            R.drawable.imagefix_undo -> s.undoEnabledState.value == true
            R.drawable.imagefix_redo -> s.redoEnabledState.value == true
            R.drawable.imagefix_reset -> s.resetEnabledState.value == true
            R.drawable.imagefix_compare -> s.compareEnabledState.value == true
            R.drawable.ic_photo_submit -> s.applyEnabledState.value == true
            else -> true
        }
        else -> true
    }
}

object ImageFixToolbarRow {
    /**
     * The toolbar's buttons in a row, or a column in landscape ([orientation] 1). The compare
     * button is held ([onToggle] true, then false on release); the others are tapped ([onAction]).
     */
    @Composable
    @JvmStatic
    fun drawCurveSection(
        modifier: Modifier,
        items: List<ToolbarItem>,
        onToggle: (Any?) -> Any?,
        onAction: (Any?) -> Unit,
        itemEnabled: (Any?, Any?) -> Boolean,
        insets: Modifier,
        orientation: Int,
    ) {
        val buttons: @Composable () -> Unit = {
            items.forEachIndexed { index, item ->
                val enabled = itemEnabled(index, item)
                val tint = if (item.color == 0L) null
                else ColorFilter.tint(Color((if (enabled) item.color else item.disabledColor).toULong()))
                val press = if (item.icon == R.drawable.imagefix_compare) {
                    Modifier.pointerInput(enabled) {
                        if (enabled) detectTapGestures(onPress = {
                            onToggle(true)
                            tryAwaitRelease()
                            onToggle(false)
                        })
                    }
                } else {
                    Modifier.clickable(enabled = enabled) { onAction(item) }
                }
                Image(
                    painterResource(item.icon),
                    contentDescription = null,
                    modifier = press.size(44.dp).padding(10.dp),
                    alpha = if (enabled || tint != null) 1f else 0.4f,
                    colorFilter = tint,
                )
            }
        }
        if (orientation == 1) {
            Column(
                modifier.then(insets).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { buttons() }
        } else {
            Row(
                modifier.then(insets).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) { buttons() }
        }
    }
}
