/*
 * Describes an indicator over a list of texts as an element that creates a TextLayoutNode and
 * later pushes new values into it. equals and hashCode cover all four fields, so an element
 * rebuilt with the same values compares equal and hashes the same. update resets the node's layout
 * when lines or style change. Otherwise it sets the new selected index directly or, when a layout
 * cache and layoutInfo are present, launches a ResumableSuspendTask on the node's coroutine scope
 * to move the indicator from the old entry to the new one.
 */
package unnamed

internal class MagicIndicatorElement(
    @JvmField val textList: List<*>,
    @JvmField val style: IndicatorStyle,
    @JvmField val selectedIndex: Int,
    @JvmField val onIndicatorClick: xf6<*, *, *>
) : tw9<TextLayoutNode>() {

    override fun create(): TextLayoutNode {
        return TextLayoutNode(textList, style, selectedIndex, onIndicatorClick)
    }

    override fun inspectableProperties(info: ao7) {
        info.a = "MagicIndicatorModifierElement"
        val properties = info.c
        properties.c("textList", textList)
        properties.c("style", style)
        properties.c("selectedIndex", selectedIndex)
        properties.c("onIndicatorClick", onIndicatorClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicIndicatorElement) {
            return false
        }
        if (textList != other.textList) return false
        if (style != other.style) return false
        if (selectedIndex != other.selectedIndex) return false
        if (onIndicatorClick != other.onIndicatorClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = textList.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + selectedIndex
        result = 31 * result + onIndicatorClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "MagicIndicatorModifierElement(" +
                "textList=$textList, " +
                "style=$style, " +
                "selectedIndex=$selectedIndex, " +
                "onIndicatorClick=$onIndicatorClick" +
                ")"
    }


    override fun update(node: TextLayoutNode) {
        val textList = textList
        val style = style
        val onIndicatorClick = onIndicatorClick

        var requiresRemeasure = false
        if (node.lines != textList) {
            node.lines = textList
            requiresRemeasure = true
        }
        if (node.style != style) {
            node.style = style
            requiresRemeasure = true
        }
        node.density = onIndicatorClick
        val newSelectedIndex = selectedIndex

        // When lines or style changed, the cache is dropped and the index is clamped to the new
        // lines: index 5 with 3 lines becomes 2, and an empty list gives 0. Then the delegate's
        // state is cancelled and khl.c(node) is called.
        if (requiresRemeasure) {
            node.layoutCache = null
            node.selectedIndex = if (node.lines.isNotEmpty()) {
                newSelectedIndex.coerceIn(0, node.lines.size - 1)
            } else {
                0
            }
            node.delegate.cancelState()
            khl.c(node)
            return
        }

        // Without a layout cache the method ends here and node.selectedIndex keeps its old value.
        val layoutCache = node.layoutCache ?: return

        val layoutItems = layoutCache.items
        val newClampedIndex = layoutCache.clampIndex(newSelectedIndex)

        if (node.selectedIndex == newClampedIndex) return

        // A detached node, or a true layoutItems.e(), takes the new index without animation.
        if (!node.isAttached || layoutItems.e()) {
            node.selectedIndex = newClampedIndex
            return
        }

        val clampedOld = layoutCache.clampIndex(node.selectedIndex)
        val oldEntry = if (layoutItems.e()) {
            null
        } else {
            layoutItems.c(clampedOld) as SymbolEntry?
        }

        if (oldEntry == null) {
            node.selectedIndex = newClampedIndex
            return
        }

        val oldIndex = node.selectedIndex
        // The indicator animation is created once per layout cache and reused.
        val progress = if (layoutItems.e() || layoutCache.layoutInfo == null) {
            null
        } else {
            // The old index is coerced into 0 to layoutItems.b - 1 before its entry's position is
            // read, and that position seeds a new animation.
            val s = oldIndex.coerceIn(0, layoutItems.b - 1)
            layoutCache.indicatorAnimation ?: m20(
                (layoutItems.c(s) as SymbolEntry).position,
                sdl.i,
                null,
                12,
            ).also { layoutCache.indicatorAnimation = it }
        }

        // The task receives the animation, old entry, node and the new index and position;
        // node.selectedIndex is not assigned here. When progress is null, which after the checks
        // above means layoutInfo is null, nothing changes.
        if (progress != null) {
            val newPosition = (layoutItems.c(newClampedIndex) as SymbolEntry).position
            cli.f(
                node.coroutineScope,
                null,
                null,
                ResumableSuspendTask(
                    progress,
                    oldEntry,
                    node,
                    newClampedIndex,
                    newPosition,
                    null
                ),
                3
            )
            return
        }
    }
}
