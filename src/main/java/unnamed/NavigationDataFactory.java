package unnamed;

/**
 * Gives a ControllerNavigationView the data of its entry at an index (an ItemAdapterDelegate);
 * the view's helper keeps each created entry.
 */
public interface NavigationDataFactory {
    Object create(int index);

    /** The entries, with their ids and the key their order is kept under. */
    ListIdLookup asLookup();

    /** The id of the entry shown apart from the list (Integer.MIN_VALUE: none). */
    int getId();
}
