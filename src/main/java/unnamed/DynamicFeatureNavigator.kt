/*
 * Navigator that creates ScopedHolder2 destinations and opens them as activities; navigate
 * forwards to navigateToActivity and returns null. Before handing over, a destination's pending
 * lazy component is resolved into its intent's component.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 动态特性导航器
 */
@NavigatorName("dynamicFeatureActivity")
class DynamicFeatureNavigator(context: Context) : BaseActivityNavigator(context) {

    override fun createActivityDestination(): ActivityDestination = ScopedHolder2(this)

    override fun createDestination(): Sortable = ScopedHolder2(this)

    override fun navigate(entry: Sortable, args: Bundle?,
                          navOptions: NavigationOptions?): Sortable? {
        navigateToActivity(entry as ActivityDestination, args, navOptions)
        return null
    }

    public override fun navigateToActivity(destination: ActivityDestination, args: Bundle?, navOptions: NavigationOptions?) {
        if (destination is ScopedHolder2) {
            destination.cachedValue?.let { lazyComponent ->
                destination.intent = (destination.intent ?: Intent()).apply { component = lazyComponent.value as ComponentName }
                // Clearing the cached value makes the component resolve only on the first
                // navigation. Later navigations reuse the intent set here, and an intent is
                // created if the destination had none.
                destination.cachedValue = null
            }
        }
        super.navigateToActivity(destination, args, navOptions)
    }
}
