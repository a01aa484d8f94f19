/*
 * Declares a final subclass of ViewModelBase that adds no members.
 */
package unnamed;

public final class FallbackConfig extends ViewModelBase {
}
