package unnamed;

/**
 * The page dots under the colour picker's colour pages, as ColorListView changes them when a
 * page is added or removed.
 */
public interface SelectionIndicator {
    int getCircleCount();

    void setCircleCount(int count);

    void refreshCircles();

    void invalidate();
}
