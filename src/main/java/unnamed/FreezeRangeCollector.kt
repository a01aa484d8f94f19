/*
 * Finds the rows marked as the start and end of a freeze area in a lazy list, scrolls so they are
 * laid out, and measures their pixel span relative to the viewport start. An empty or inverted
 * span publishes FreezeArea.NONE into the given FlowOperator. Otherwise a snapshot flow built from
 * the span and the start and end holders keeps feeding that operator. caseIndex chooses whether
 * the data is a list of FreezeMarker or an array of FreezeCell. The two paths share the same
 * lookup and offset arithmetic, but differ in how they extend the end and size the extent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.max
import kotlin.math.min

class FreezeRangeCollector(
    private val stateHolder: Any?,
    private val owner: ListScrollState,
    private val horizontal: Boolean,
    private val startHolder: StateSource,
    private val endHolder: StateSource,
    private val caseIndex: Byte
) : suspend (FlowOperator) -> Unit {

    /**
     * Any caseIndex other than 0 treats stateHolder as an array of FreezeCell.
     */
    override suspend fun invoke(state: FlowOperator) {
        when (caseIndex.toInt()) {
            0 -> run(state, stateHolder as List<*>, owner, horizontal)
            else -> runRows(state, stateHolder as Array<FreezeCell>)
        }
    }

    private suspend fun run(flow: FlowOperator, list: List<*>, owner: ListScrollState, horizontal: Boolean) {
        // Each lookup returns the first index with that type, or -1. If neither type is found, the
        // method returns without setting any value.
        val start = indexOfValue(list, 5)
        val end = indexOfValue(list, 6)
        val last = max(start, end)
        if (last == -1) return

        // Scrolling to the later marker before reading layoutInfo brings the marked items into the
        // visible set. A marker that is still not visible adds nothing to the span.
        owner.scrollTo(last, 0)

        // Kept in a box because the flow block below receives the box itself, not a copy of the
        // number.
        val minOffset = BoxedInt()
        var maxOffset = 0

        owner.layoutInfo().visibleItems.let {
            if (start != -1) {
                findItem(it, start)?.run {
                    // Offsets are measured from the viewport start. For example, offset 120, size
                    // 80 and viewport start 20 give a span of 100 to 180.
                    val itemOffset = offset - owner.layoutInfo().viewportStartOffset
                    minOffset.value = itemOffset
                    maxOffset = itemOffset + size
                }
            }

            if (end != -1) {
                findItem(it, end)?.run {
                    val itemOffset = offset - owner.layoutInfo().viewportStartOffset
                    minOffset.value = min(itemOffset, minOffset.value)
                    maxOffset = max(size + itemOffset, maxOffset)
                }
            }

        }

        // When the later marker is the final list item in vertical mode, the end is stretched to
        // the high 32 bits of the packed viewport size.
        if (last == list.size - 1 && !horizontal) {
            maxOffset = (owner.layoutInfo().viewportSize() shr 32).toInt()
        }

        if (maxOffset <= minOffset.value) {
            flow.setValue(FreezeArea.NONE)
        } else {
            val length = (maxOffset - minOffset.value).toFloat()
            // The extent is the low 32 bits of the viewport size, doubled when not horizontal.
            val maxExtent = if (horizontal) {
                (owner.layoutInfo().viewportSize() and 0xffffffffL).toInt().toFloat()
            } else {
                (owner.layoutInfo().viewportSize() and 0xffffffffL).toInt() * 2f
            }

            SnapshotFlows.create(
                ListFreezeAreaBlock(startHolder as FlowCollector<Any?>, endHolder as FlowCollector<Any?>, minOffset, length, maxExtent)
            ).collect(StateForwarder(flow, 3))
        }

    }

    private suspend fun runRows(flow: FlowOperator, rows: Array<FreezeCell>) {
        // Same search as indexOfValue, but over FreezeCell.kind converted from a Number.
        val start = rows.indexOfFirst { (it.kind as Number).toInt() == 5 }
        val end = rows.indexOfFirst { (it.kind as Number).toInt() == 6 }
        LogUtils.error(
            LogFormat.concat(start, "freezeIndex = ", end, ", freezeRestoreIndex = ", ", data.size = ")
                .append(rows.size).toString()
        )
        val last = max(start, end)
        if (last == -1) {
            LogUtils.error("\u6ca1\u6709\u627e\u5230\u51bb\u7ed3\u533a\u57df")
            return
        }

        owner.scrollTo(last, 0)

        val items = owner.layoutInfo().visibleItems
        // Both offsets start at 0, so with the start row missing and the end row at 200 to 260,
        // the span becomes 0 to 260.
        var startOffset = 0
        var endOffset = 0
        if (start != -1) {
            findItem(items, start)?.run {
                startOffset = offset - owner.layoutInfo().viewportStartOffset
                endOffset = size + startOffset
            }
        }
        if (end != -1) {
            findItem(items, end)?.run {
                val itemOffset = offset - owner.layoutInfo().viewportStartOffset
                startOffset = min(itemOffset, startOffset)
                endOffset = max(size + itemOffset, endOffset)
            }
        }

        // Here the end is stretched to the high half of the viewport size whenever the last row is
        // the final row, whatever the orientation.
        val endValue = if (last == rows.size - 1) (owner.layoutInfo().viewportSize() shr 32).toInt() else endOffset
        val width = (owner.layoutInfo().viewportSize() shr 32).toInt()
        val height = (owner.layoutInfo().viewportSize() and 0xffffffffL).toInt()
        LogUtils.error(
            LogFormat.concat(startOffset, "start = ", endValue, ", end = ", ", width = ").append(width)
                .append(", height = ").append(height).toString()
        )

        if (endValue <= startOffset) {
            flow.setValue(FreezeArea.NONE)
        } else {
            val length = (endValue - startOffset).toFloat()
            val viewportHeight = (owner.layoutInfo().viewportSize() and 0xffffffffL).toInt().toFloat()
            // In this path the low-half extent is doubled when horizontal.
            val maxExtent = if (horizontal) viewportHeight * 2f else viewportHeight
            FlowOps.collectLatest(
                SnapshotFlows.create(RowFreezeAreaBlock(startHolder, endHolder, startOffset, length, maxExtent)),
                StateUpdateBlock(flow, null, 4)
            )
        }
    }

    /**
     * Every element is cast to FreezeMarker, so any other element type throws.
     */
    private fun indexOfValue(list: List<*>, value: Int): Int {
        list.forEachIndexed { index, it -> if ((it as FreezeMarker).type == value) return index }
        return -1
    }

    /**
     * Linear search of the visible items. It returns null when the row is not currently laid out.
     */
    private fun findItem(items: List<VisibleItem>, index: Int): VisibleItem? {
        return items.firstOrNull {
            it.index == index
        }
    }


}
