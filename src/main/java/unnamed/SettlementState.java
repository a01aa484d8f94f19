/*
 * Carries a completion flag and an optional failure, and offers two shared constants for not done
 * and done without failure.
 */
package unnamed;

public final class SettlementState {
    public static SettlementState NO_VALUE;
    public static SettlementState VALUE_SET;
    public final boolean isDone;
    public final Throwable failure;

    static {
        // When FlagHolder.flag is set, both constants stay null, so code that reads them must
        // handle null.
        if (FlagHolder.flag) {
            NO_VALUE = null;
            VALUE_SET = null;
        } else {
            NO_VALUE = new SettlementState(null, false);
            VALUE_SET = new SettlementState(null, true);
        }
    }

    public SettlementState(Throwable failure, boolean isDone) {
        this.isDone = isDone;
        this.failure = failure;
    }
}
