/*
 * Final subclass of BaseLayout that declares no members of its own.
 */
package unnamed;

public final class EmptyDelegate extends BaseLayout {
}
