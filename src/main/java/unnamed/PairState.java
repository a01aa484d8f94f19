/*
 * Mutable state record holding two StateNode references and a dirty flag.
 */
package unnamed;

public final class PairState extends StateBase {
    public StateNode first;
    public StateNode second;
    public boolean dirty;
}
