/*
 * Callback interface whose implementations decide whether a MatrixTransform matches a MatchTarget.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(MatrixTransform matrix, MatchTarget matchPt);
}
