/*
 * Tree node that passes i and the tag 1 to TreeNode and keeps a BitReader.
 */
package unnamed;

public final class IndexedCallback extends TreeNode {
    public final BitReader callback;

    public IndexedCallback(int i, BitReader bitReader) {
        super(i, (byte) 1);
        this.callback = bitReader;
    }
}
