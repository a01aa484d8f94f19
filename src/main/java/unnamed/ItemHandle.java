/*
 * A mutable holder that exposes an ImageSource2 target and an int id through Identified.
 */
package unnamed;

public final class ItemHandle implements Identified {

    public ImageSource2 target;
    public int id;

    @Override
    public final ImageSource2 getConfig() {
        return this.target;
    }

    @Override
    public final int getId() {
        return this.id;
    }
}
