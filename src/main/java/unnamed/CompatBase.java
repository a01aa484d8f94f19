/*
 * Adds nothing to ComposeViewBase; it only gives it another type name.
 */
package unnamed;

public class CompatBase extends ComposeViewBase {
}
