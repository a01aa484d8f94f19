/*
 * Data node that holds named children in a map; equality and hash come from the map alone, and a
 * child lookup casts the stored value to DataNode.
 */
package unnamed;

public final class NodeMap extends DataNode {
    public final HashMapCore entries = new HashMapCore((byte) 1);

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeMap) && ((NodeMap) obj).entries.equals(this.entries));
    }

    public final DataNode getChild(String str) {
        return (DataNode) this.entries.get(str);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }
}
