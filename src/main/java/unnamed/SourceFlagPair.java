/*
 * Immutable pair of a dc4 source and a boolean flag.
 */
package unnamed;

public final class SourceFlagPair {
    public final boolean flag;
    public final dc4 source;

    public SourceFlagPair(dc4 source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
