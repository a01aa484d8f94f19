/*
 * Value object holding two ordered sets, VIP parameters and limited-free parameters, compared by
 * their contents.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class UnlockParams {
    public final LinkedHashSet limitedFreeParams;
    public final LinkedHashSet vipParams;

    /**
     * The first argument becomes vipParams and the second limitedFreeParams, the reverse of the
     * order in which the fields are declared.
     */
    public UnlockParams(LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2) {
        this.vipParams = linkedHashSet;
        this.limitedFreeParams = linkedHashSet2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnlockParams)) {
                return false;
            }
            UnlockParams unlockParams = (UnlockParams) obj;
            // Set equality ignores insertion order, so the same elements added in different orders
            // still compare equal.
            if (!this.vipParams.equals(unlockParams.vipParams) || !this.limitedFreeParams.equals(unlockParams.limitedFreeParams)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: 31 times the VIP hash plus the limited-free hash.
        return this.limitedFreeParams.hashCode() + (this.vipParams.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnlockParams(vipParams=" + this.vipParams + ", limitedFreeParams=" + this.limitedFreeParams + ")";
    }
}
