/*
 * Holds one shared GrowableList built with argument 0 and returns a new GrowableList from each
 * create call.
 */
package unnamed;

public abstract class ListFactory {
    public static final GrowableList EMPTY = new GrowableList(0);

    public static final GrowableList create() {
        return new GrowableList();
    }
}
