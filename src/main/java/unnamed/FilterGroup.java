package unnamed;

import com.ralbenex.codeutils.StringUtils;

import java.util.ArrayList;

/** One group (style) of the filter strip: its id, its title and its filters in order. */
public final class FilterGroup {
    public final int id;
    public final int titleRes;
    public final ArrayList<FilterItem> items = new ArrayList<>();

    public FilterGroup(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public String getTitle() {
        return StringUtils.getString(titleRes);
    }
}
