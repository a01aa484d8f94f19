package unnamed;

/** Which media the picker opened for a search result offers (MainFeatureRouter sets mode 2 for the AI expand). */
public final class FilterOptions {
    public int mode;
}
