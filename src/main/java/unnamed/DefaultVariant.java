/*
 * A concrete BaseVariant with no state of its own, made by a no-argument constructor.
 */
package unnamed;

public final class DefaultVariant extends BaseVariant {
    public DefaultVariant() {}
}
