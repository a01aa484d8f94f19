/*
 * Wraps a downstream collector and transforms each emitted item stream before forwarding it. Kind
 * 0 maps the items with ItemMapper variant 0 and inserts a "select none" icon item. Any other kind
 * maps with variant 1, runs FlowLambda over the result and inserts a labeled pure-color item.
 */
package unnamed

import com.zalnero.removal.R
import java.util.Objects

class ColorEmitter(private val emitter: ValueCollector, private val host: AppStateHolder, private val kind: Byte) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val mapped = ItemStreams.mapItems(value as ItemStream, ItemMapper(host, null, 0))
                val withIcon = ItemStreams.insertItems(mapped, ItemInserter(IconItem(R.drawable.ic_puzzle_select_none), null, 1))

                emitter.emit(withIcon)
            }
            else -> {
                val processed = ItemStreams.processItems(ItemStreams.mapItems(value as ItemStream, ItemMapper(host, null, 1)), FlowLambda(2, null, 16))
                // requireNonNull throws if getString gives null, so nothing is emitted in that
                // case.
                val withColor = ItemStreams.insertItems(processed, ItemInserter(LabeledItem(Objects.requireNonNull(host.application.getString(R.string.pure_color)), "Color", 1), null, 1))

                emitter.emit(withColor)
            }
        }
    }
}
