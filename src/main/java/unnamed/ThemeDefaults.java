/*
 * Holds one shared ScreenNavigator built from the Secondary, Primary and Tertiary color roles, in
 * that order.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final ScreenNavigator defaultColorScheme = new ScreenNavigator(
      ColorRole.Secondary, ColorRole.Primary, ColorRole.Tertiary
   );
}
