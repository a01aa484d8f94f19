/*
 * Wraps one ProfilingTrigger and bases equality, hash code and text on that trigger alone.
 */
package unnamed;

public final class ProfilingData extends ProfilingManagerInfo {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingData(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProfilingManagerInfo) {
            return this.profilingTrigger.equals(((ProfilingData) obj).profilingTrigger);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the trigger's hash; for example, a trigger hash of 0 gives
        // 1000003.
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
