/*
 * Supplies a Listener7 through its single getData method.
 */
package unnamed;

public interface DataSource4 {
    abstract Listener7 getData();
}
