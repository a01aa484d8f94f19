package unnamed;

/**
 * What a ColorListView reports its taps to: the colour picker's adapter, which the view reads
 * back by casting (its colours, selection, page indicator and dialog).
 */
public interface ColorListListener {
}
