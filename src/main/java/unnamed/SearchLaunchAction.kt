package unnamed

import com.ralbenex.commont.base.activity.BaseActivity

/**
 * Starts a search result's feature with the media picked for it (DispatchLambda12 case 9, moved):
 * arg1 the result's SearchFunction, arg2 the activity, arg3 the result's value, arg4 the extras.
 * Nothing starts when the picker gives no list.
 */
class SearchLaunchAction(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
            val b = arg1 as SearchFunction
            val c = arg2 as BaseActivity<*>
            val d = arg3
            val e = arg4 as SearchExtras?
            val list = p1 as List<*>?
            if (list != null) {
                b.launchSearch(c, d, list, e)
            }
            return Unit
    }
}
