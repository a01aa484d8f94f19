package unnamed;

/**
 * Gives a ControllerNavigationView the data of its entry at an index (an ItemAdapterDelegate);
 * the view's helper keeps each created entry.
 */
public interface NavigationDataFactory {
    Object create(int index);
}
