/*
 * Passes its six constructor arguments unchanged to the oh2 superclass.
 */
package unnamed;

public final class PathContent2 extends oh2 {
    public PathContent2(uw9 descriptor, i73 config, v60 items, boolean flag, int i, tje holder) {
        super(descriptor, config, items, flag, i, holder);
    }
}
