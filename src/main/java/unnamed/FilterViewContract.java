package unnamed;

/** What a filter strip's adapters ask of the view that holds them: whether it takes a selection now. */
public interface FilterViewContract {
    boolean isAvailable();
}
