/*
 * Node of a NodeTable that holds a fixed key, value and owning table, plus a mutable hash and a
 * link to another node.
 */
package unnamed;

public final class MapNode {
    public NodeLink link;
    public final NodeTable table;
    public final Object key;
    public final Object value;
    public int hash;

    public MapNode(NodeTable table, int hash, Object key, Object value) {
        this.table = table;
        this.key = key;
        this.value = value;
        this.hash = hash;
    }
}
