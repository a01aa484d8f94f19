/*
 * Decides whether a TouchMatrixState satisfies some condition, returning true on a match.
 */
package unnamed;

public interface Filter {
    boolean matches(TouchMatrixState trackedPts);
}
