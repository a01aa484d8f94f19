package unnamed;

/**
 * The colour picker dialog as its ColorPickerAdapter sees it: told of each colour picked in a
 * ColorListView, with the adapter that holds it.
 */
public interface ColorPickerListener {
    void onColorSelected(int color, ColorPickerAdapter adapter);
}
