/*
 * Describes a Compose key-event modifier: create builds a KeyEventNode with both handlers and
 * update copies new handlers onto an existing node. equals compares handlers by reference, so a
 * new lambda instance counts as a change.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class KeyEventElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?
) : ModifierNodeElement<KeyEventNode>() {

    override fun create() = KeyEventNode().also {
        it.onKeyEvent = onKeyEvent
        it.onPreviewKeyEvent = onPreviewKeyEvent
    }

    override fun update(node: KeyEventNode) {
        node.onKeyEvent = onKeyEvent
        node.onPreviewKeyEvent = onPreviewKeyEvent
    }

    /**
     * With both handlers set, name ends as onPreviewKeyEvent while properties hold both.
     */
    override fun InspectorInfo.inspectableProperties() {
        val keyHandler = onKeyEvent
        if (keyHandler != null) {
            name = "onKeyEvent"
            properties["onKeyEvent"] = keyHandler
        }
        val previewHandler = onPreviewKeyEvent
        if (previewHandler != null) {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = previewHandler
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventElement) return false
        return this.onKeyEvent === other.onKeyEvent && this.onPreviewKeyEvent === other.onPreviewKeyEvent
    }

    override fun hashCode(): Int =
        (onKeyEvent?.hashCode() ?: 0) * 31 + (onPreviewKeyEvent?.hashCode() ?: 0)
}
