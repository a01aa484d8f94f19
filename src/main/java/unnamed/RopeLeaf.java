/*
 * Abstract ByteString2 subtype whose subclasses decide compatibility against another ByteString2
 * at given offsets.
 */
package unnamed;

public abstract class RopeLeaf extends ByteString2 {
    public abstract boolean isCompatible(ByteString2 other, int thisOffset, int otherOffset);
}
