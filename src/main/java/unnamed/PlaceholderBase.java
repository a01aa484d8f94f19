/*
 * Abstract subclass of OptionalFeature that adds no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase extends OptionalFeature {

}
