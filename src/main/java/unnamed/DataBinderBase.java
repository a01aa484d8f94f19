package unnamed;

import android.view.View;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderBase {
    public List getDataBinders() {
        return Collections.emptyList();
    }

    /**
     * Returns null on every path. A registered layout (id above 0) whose view has no tag is
     * reported first.
     */
    public ArtistState getDataBinder(int i, View view) {
        if (DataBinderMapperImpl.a.get(i) > 0 && view.getTag() == null) {
            Assertions.fail("view must have a tag");
            return null;
        }
        return null;
    }

    public ArtistState getDataBinderForViews(int i, View[] viewArr) {
        // Only the first view is checked, and an empty array skips the check.
        if (viewArr.length != 0 && DataBinderMapperImpl.a.get(i) > 0 && viewArr[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }

    public int getLayoutIdForTag(String str) {
        Integer num = (Integer) LayoutTags.LAYOUT_IDS.get(str);
        // Unknown tags map to 0.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
