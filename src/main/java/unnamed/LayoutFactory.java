/*
 * Builds a list of layout items for a given width, height and density converter.
 */
package unnamed;

import java.util.List;

public interface LayoutFactory {

    List layoutItems(DensityConverter density, int width, int height);
}
