/*
 * Reads the current time in milliseconds through a single method.
 */
package unnamed;

public interface TimeSource4 {
    long currentMillis();
}
