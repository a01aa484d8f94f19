/*
 * Single-method contract for attaching an Observer to a source.
 */
package unnamed;


public interface Subscribable {
  void subscribe(Observer observer);
}
