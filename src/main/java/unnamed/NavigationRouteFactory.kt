/*
 * Both factory methods return a new NavigationHandler bound to this navigator, which is registered
 * under the navigation key.
 */
package unnamed

@NavigatorKey("navigation")
class NavigationRouteFactory(host: NavigatorHost) : RouteNavigator(host) {
    override fun createNavigator(): RouteEntry {
        return NavigationHandler(this)
    }

    override fun createNavigatorCompat(): RouteNode {
        return NavigationHandler(this)
    }
}
