package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * The reshape body row's content (ComposableLambdaBranch.renderPageIndicator's LazyRow):
 * DispatchLambda12 case 8. The whole-photo cell (ComposableLambdaBranch slot 3)
 * first, then one cell a body. ComposeScope (nowhere) = the served LazyListScope (itemDefault -> item),
 * ComposableLambda3 -> composableLambdaInstance (called from a composable lambda, as FaceMosaicActivity's
 * content), ListItemCallbacks -> the row's LazyListState.
 */
class BodyListRowContent(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
            val b = arg1 as List<*>
            val c = arg2 as BodyStateHolder
            val d = arg3 as CoroutineScope
            val e = arg4 as LazyListState
            val xl = p1 as LazyListScope
            val a1d1 = ComposableLambdaBranch(c, 3.toByte())
            val first = composableLambdaInstance(700115459, true, a1d1)
            xl.item(null, null) { first.invoke(this, currentComposer, 0) }
            val size = b.size
            // ContentTypeLambda 0 (nowhere): the cells' content type; every cell is one body option, so none
            // (Compose's default for items), as the grid's ItemComparator 29.
            val a2d1 = { _: Int -> null }
            // PanelContent case 4 (the cell), moved to ComposableLambdaBranch.bodyRowCell.
            val i = ComposableLambdaBranch.bodyRowCell(b, c, d, e)
            val cell = composableLambdaInstance(2039820996, true, i)
            xl.items(size, null, a2d1) { index -> cell.invoke(this, index, currentComposer, 0) }
            return Unit
    }
}
