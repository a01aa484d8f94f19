/*
 * Iterator over a HashMapCore whose kind chooses the output: kind 0 returns each node, and any
 * other kind returns the node's value.
 */
package unnamed;

public final class SwitchingIterator extends IteratorBase {
    public final byte kind;

    public SwitchingIterator(HashMapCore map, byte kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return nextNode();
            default:
                return nextNode().value;
        }
    }
}
