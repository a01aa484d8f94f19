package unnamed;

import java.util.List;

/**
 * The skin panel's state: BeautySkinController makes it
 * for each composition and the panel, CropInfoPanel (which names it PanelState),
 * reads it: whether the header (the smoothing indicator) shows, the header's index, the slider
 * (spec; null shows no slider), the option list and the selected option.
 */
public final class ScopeTarget {
    public final boolean showHeader;
    public final int header;
    public final List options;
    public final int selectedIndex;
    public final SnappingSlider spec;

    public ScopeTarget(boolean showHeader, int header, List options, int selectedIndex, SnappingSlider spec) {
        this.showHeader = showHeader;
        this.header = header;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.spec = spec;
    }
}
