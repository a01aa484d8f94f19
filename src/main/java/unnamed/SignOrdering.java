/*
 * Turns a comparison result into a chain state by its sign only: -5 gives LESS, 7 gives GREATER,
 * and 0 gives ACTIVE.
 */
package unnamed;

public final class SignOrdering extends ComparisonChain2 {
    public static ComparisonChain2 fromSign(int i) {
        if (i < 0) {
            return ComparisonChain2.LESS;
        }
        if (i > 0) {
            return ComparisonChain2.GREATER;
        }
        return ComparisonChain2.ACTIVE;
    }
}
