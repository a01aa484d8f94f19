package unnamed;

import com.zalnero.removal.R;

/** FaceFilterView's layout attributes (index 0: the indicator row's place, 0 on top). */
public final class FilterViewStyleable {
    private FilterViewStyleable() {
    }

    public static final int[] FACE_FILTER_VIEW = R.styleable.FaceFilterView;
}
