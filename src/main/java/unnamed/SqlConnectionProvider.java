/*
 * Supplies a SqlConnection through its single getSource method.
 */
package unnamed;

public interface SqlConnectionProvider {
    SqlConnection getSource();
}
