/*
 * Interface exposing a single query for whether something was dismissed.
 */
package unnamed;

public interface Cancellable {

    boolean isDismissed();
}
