package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * The reshape body row's content (ComposableLambdaBranch.renderPageIndicator's LazyRow):
 * DispatchLambda12 case 8. The whole-photo cell (ComposableLambdaBranch slot 3)
 * first, then one cell a body. ComposeScope = the served LazyListScope (itemDefault -> item),
 * ComposableLambda3 -> composableLambdaInstance (called from a composable lambda, as FaceMosaicActivity's
 * content), ListItemCallbacks -> the row's LazyListState.
 */
class BodyListRowContent(
    val bodies: Any?,
    val selectedBodyState: Any?,
    val scope: Any?,
    val listState: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
            val bodyList = bodies as List<*>
            val bodyState = selectedBodyState as BodyStateHolder
            val coroutineScope = scope as CoroutineScope
            val lazyListState = listState as LazyListState
            val listScope = p1 as LazyListScope
            val wholePhotoCell = ComposableLambdaBranch(bodyState, 3.toByte())
            val first = composableLambdaInstance(700115459, true, wholePhotoCell)
            listScope.item(null, null) { first.invoke(this, currentComposer, 0) }
            val size = bodyList.size
            // ContentTypeLambda 0: the cells' content type; every cell is one body option, so none
            // (Compose's default for items), as the grid's ItemComparator 29.
            val contentType = { _: Int -> null }
            // PanelContent case 4 (the cell) is ComposableLambdaBranch.bodyRowCell.
            val bodyCell = ComposableLambdaBranch.bodyRowCell(bodyList, bodyState, coroutineScope, lazyListState)
            val cell = composableLambdaInstance(2039820996, true, bodyCell)
            listScope.items(size, null, contentType) { index -> cell.invoke(this, index, currentComposer, 0) }
            return Unit
    }
}
