/*
 * Modifier node that hands its navigator to the Owner returned by NodeBufferOps.requireOwner when
 * the node attaches.
 */
package unnamed;

public final class FragmentHostAttach extends ModifierNode2 {
    /**
     * Read in onAttach, so its value at attach time is the one the owner receives.
     */
    public FragmentNavigator navigator;

    @Override
    public final void onAttach() {
        Owner owner = NodeBufferOps.requireOwner(this);
        owner.attachNavigator(this.navigator);
    }
}
