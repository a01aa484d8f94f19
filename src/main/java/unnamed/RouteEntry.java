/*
 * Adapts a RouteSource to NamedRoute, reading its name once at construction so getRouteName
 * returns that copy.
 */
package unnamed;

public final class RouteEntry extends NamedRoute {
   public final RouteSource source;
   public final String routeName;

   public RouteEntry(RouteSource source) {
      this.source = source;
      this.routeName = source.getName();
   }

   @Override
   public final String getRouteName() {
      return this.routeName;
   }
}
