/*
 * Final subclass of PlaceholderBase that takes all of its behaviour from the base.
 */
package unnamed;

public final class PlaceholderTask extends PlaceholderBase {
}
