/*
 * Takes each upstream value as PagedItems, rebuilds it through TransformationEngine and hands the
 * result to the downstream collector, so the class works as one stage in a collecting chain. The
 * scope supplies the mapper on both branches and, on the second branch, the context that resolves
 * the entry labels; a value that is not PagedItems fails at the cast.
 */
package unnamed

import com.zalnero.removal.R

// Variant 0 only maps the items; any other variant also filters them and inserts the "Color" and "Collection" entries.
class ColorLabelEmitter(
    @JvmField val downstream: ValueCollector,
    @JvmField val listItemScope: ListItemScope,
    @JvmField val variant: Byte
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val mapped = TransformationEngine.mapItems(value as PagedItems, BackgroundSuspendMapper(listItemScope, null, 0))
                downstream.emit(mapped)
            }
            else -> {
                val context = listItemScope.context
                val filtered = TransformationEngine.filterItems(
                    TransformationEngine.mapItems(value as PagedItems, BackgroundSuspendMapper(listItemScope, null, 1)),
                    TutorialFlowSuspendLambda(2, null, 4)
                )
                val colorEntry = BackgroundClassification(context.getString(R.string.one_color), "Color", 1)
                val withColor = TransformationEngine.insertItems(filtered, PipePresenceFlowLambda(colorEntry, null, 1))
                val collectionEntry = BackgroundClassification(context.getString(R.string.label_collection), "Collection", 5)
                // The collection entry is inserted into the list that already has the color entry,
                // so both added entries reach downstream.
                val withCollection = TransformationEngine.insertItems(withColor, PipePresenceFlowLambda(collectionEntry, null, 1))
                downstream.emit(withCollection)
            }
        }
    }
}
