/*
 * Holds an immutable list of MatchMode groups with equality by content and a lazily cached hash.
 * The constructor checks every pair for duplicates. A duplicate is only logged with an
 * IllegalArgumentException, so construction still succeeds.
 */
package unnamed;

public final class TrackGroupArray {
    /**
     * Shared instance with no groups and length 0.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final ArrayBackedList trackGroups;
    public int cachedHash;

    static {
        FieldKeys.forIndex(0);
    }

    public TrackGroupArray(MatchMode... trackGroupArr) {
        this.trackGroups = ImmutableList.of(trackGroupArr);
        this.length = trackGroupArr.length;
        // Compares each pair once, j starting after i, so n groups take n(n-1)/2 checks.
        for (int i = 0; i < this.trackGroups.size; i++) {
            int next = i + 1;
            for (int j = next; j < this.trackGroups.size; j++) {
                if (((MatchMode) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    SearchImageKt.logErrorWithThrowable("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final MatchMode get(int index) {
        return (MatchMode) this.trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public final int hashCode() {
        // A value of 0 means the hash has not been computed yet. A list whose hash is 0 is
        // recomputed on each call and yields the same value.
        if (this.cachedHash == 0) {
            this.cachedHash = this.trackGroups.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
