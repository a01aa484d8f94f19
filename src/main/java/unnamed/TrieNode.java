/*
 * A trie node that keeps its child nodes in an insertion-ordered map and a flag marking where a
 * stored word ends. equals, hashCode and toString cover both fields, and the map compares its
 * child nodes with equals, so two nodes are equal only when their whole subtrees match.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrieNode {
    public final Map children = new LinkedHashMap();
    public boolean isEnd = false;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrieNode) {
                TrieNode trieNode = (TrieNode) obj;
                if (this.children.equals(trieNode.children) && this.isEnd == trieNode.isEnd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // children.hashCode() * 31 plus the flag's hash, built from the same two fields as equals
        // so the two agree.
        return Boolean.hashCode(this.isEnd) + (this.children.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Node(children=" + this.children + ", isEnd=" + this.isEnd + ")";
    }
}
