/*
 * Contract for implementations that are started and stopped through paired calls.
 */
package unnamed;

public interface Startable {
    void start();
    void stop();
}
