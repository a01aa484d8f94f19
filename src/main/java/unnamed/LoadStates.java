/*
 * Immutable set of three paging load states, one each for refresh, prepend and append. DEFAULT has
 * all three as NotLoading.Incomplete, and updateForLoadType returns a copy in which the given
 * type's state is reset to Incomplete and the other two are kept. equals, hashCode and toString
 * cover all three states.
 */
package unnamed;

import androidx.paging.LoadType;

public final class LoadStates {

    public static final LoadStates DEFAULT;

    public final FlaggedBase refresh;
    public final FlaggedBase prepend;
    public final FlaggedBase append;

    static {
        NotLoading incomplete = NotLoading.Incomplete;
        DEFAULT = new LoadStates(incomplete, incomplete, incomplete);
    }

    public LoadStates(FlaggedBase refresh, FlaggedBase prepend, FlaggedBase append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    /**
     * 保留 option 中置位的状态，其余状态替换为 NotLoading.Incomplete
     */
    public static LoadStates copy$default(LoadStates states, int option) {
        FlaggedBase incomplete = NotLoading.Incomplete;
        // Bit 1 keeps refresh, bit 2 keeps prepend and bit 4 keeps append; option 5 keeps refresh
        // and append and resets prepend.
        FlaggedBase refresh = (option & 1) != 0 ? states.refresh : incomplete;
        FlaggedBase prepend = (option & 2) != 0 ? states.prepend : incomplete;
        FlaggedBase append = (option & 4) != 0 ? states.append : incomplete;

        return new LoadStates(refresh, prepend, append);
    }

    public final LoadStates updateForLoadType(LoadType loadType) {
        // Ordinals follow LoadType's order REFRESH, PREPEND, APPEND, and each maps to the option
        // that clears only that type: 6, 5 or 3.
        int ordinal = loadType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return copy$default(this, 3);
                }
                // Any other ordinal goes to WhenBranches.noMatch, and null is returned if that
                // call returns.
                WhenBranches.noMatch();
                return null;
            }
            return copy$default(this, 5);
        }
        return copy$default(this, 6);
    }

    public int hashCode() {
        return (this.refresh.hashCode() * 31 + this.prepend.hashCode()) * 31 + this.append.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof LoadStates) {
                LoadStates states = (LoadStates) other;
                if (this.refresh.equals(states.refresh) && this.prepend.equals(states.prepend) && this.append.equals(states.append)) {
                    return true;
                }
            }

            return false;
        }
    }

    public String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }

}
