/*
 * Exposes ImageUtil.DEFAULT as the constant DEFAULTS for implementing types.
 */
package unnamed;

public interface DefaultsHolder3 {

    public static final ImageUtil DEFAULTS = ImageUtil.DEFAULT;

}
