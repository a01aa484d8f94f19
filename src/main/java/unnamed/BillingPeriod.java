/*
 * Immutable years, months and days of a store period, with value equality over all three fields;
 * EMPTY is the all-zero period.
 */
package unnamed;

/**
 * A subscription or trial period of the store, in years, months and days.
 */
public final class BillingPeriod {
    public static final BillingPeriod EMPTY = new BillingPeriod(0, 0, 0);

    public final int years;
    public final int months;
    public final int days;

    public BillingPeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BillingPeriod)) {
            return false;
        }
        BillingPeriod other = (BillingPeriod) o;
        return years == other.years && months == other.months && days == other.days;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2, 3) hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (years * 31 + months) * 31 + days;
    }
}
