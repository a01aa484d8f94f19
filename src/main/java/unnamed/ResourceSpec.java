/*
 * Marks Event3 subtypes that describe resources.
 */
package unnamed;

public interface ResourceSpec extends Event3 {
}
