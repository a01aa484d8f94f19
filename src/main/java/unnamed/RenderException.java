/*
 * Unchecked exception with only the default constructor, so its instances carry no message and no
 * cause.
 */
package unnamed;

public final class RenderException extends RuntimeException {
}
