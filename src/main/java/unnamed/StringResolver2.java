/*
 * Maps a path string to a SqlConnection and reports readiness through isReady.
 */
package unnamed;

public interface StringResolver2 {
    SqlConnection resolve(String path);

    boolean isReady();
}
