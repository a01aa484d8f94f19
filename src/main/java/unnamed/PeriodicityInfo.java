/*
 * An immutable pair of repeat and flex intervals in milliseconds with value equality.
 */
package unnamed;

public final class PeriodicityInfo {

    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis,long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so only another PeriodicityInfo with both intervals equal can
        // match. A null argument returns false.
        if (object == null || !PeriodicityInfo.class.equals(object.getClass())) {
            return false;
        }
        PeriodicityInfo infoToCheck = (PeriodicityInfo) object;
        return infoToCheck.repeatIntervalMillis == repeatIntervalMillis && infoToCheck.flexIntervalMillis ==
        flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Combines the two Long hashes as 31 * repeat + flex, with int overflow wrapping. For
        // example, repeat 1000 and flex 0 give 31000.
        int hash = Long.valueOf(repeatIntervalMillis).hashCode();
        hash = hash * 31;
        hash = hash + Long.valueOf(flexIntervalMillis).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + repeatIntervalMillis + ", flexIntervalMillis=" + flexIntervalMillis + "}";
    }
}
