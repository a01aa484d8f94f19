/*
 * Holds one shared StateValue built by MatrixRectMath.create(0).
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final StateValue emptyState = MatrixRectMath.create(0);
}
