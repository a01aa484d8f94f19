package unnamed

import com.ralbenex.commont.base.activity.BaseActivity

/**
 * Starts a search result's feature with the media picked for it (DispatchLambda12 case 9):
 * the result's SearchFunction, the activity, the result's value and the extras.
 * Nothing starts when the picker gives no list.
 */
class SearchLaunchAction(
    val function: Any?,
    val activity: Any?,
    val value: Any?,
    val extras: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
            val searchFunction = function as SearchFunction
            val baseActivity = activity as BaseActivity<*>
            val resultValue = value
            val searchExtras = extras as SearchExtras?
            val list = p1 as List<*>?
            if (list != null) {
                searchFunction.launchSearch(baseActivity, resultValue, list, searchExtras)
            }
            return Unit
    }
}
