package unnamed;

/** The listener a released selection keeps: it tells no one. */
public final class NoSelectionListener {
}
