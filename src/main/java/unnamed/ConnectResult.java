/*
 * Immutable triple of a plan, an optional next plan and an optional throwable, compared, hashed
 * and printed using all three fields.
 */
package unnamed;

public final class ConnectResult {
    public final vcd plan;
    public final vcd nextPlan;
    public final Throwable throwable;

    public ConnectResult(vcd plan, ConnectionPlanFactory connectionPlanFactory, Throwable th) {
        this.plan = plan;
        // The factory is stored as the next plan, so it is also compared and hashed as one.
        this.nextPlan = connectionPlanFactory;
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult other = (ConnectResult) obj;
        if (!dt7.e(this.plan, other.plan)) {
            return false;
        }
        if (!dt7.e(this.nextPlan, other.nextPlan)) {
            return false;
        }
        if (!dt7.e(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is hashed without a null check, while the other two fields count as 0 when null;
        // the result is (plan*31 + next)*31 + throwable.
        int iHashCode = this.plan.hashCode() * 31;
        vcd next = this.nextPlan;
        int iHashCode2 = (iHashCode + (next == null ? 0 : next.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    /**
     * When i has its 4 bit set, th is discarded: i = 4 gives a result with no next plan and no
     * throwable, while i = 0 keeps th.
     */
    public ConnectResult(vcd plan, Throwable th, int i) {
        this(plan, null, (i & 4) != 0 ? null : th);
    }
}
