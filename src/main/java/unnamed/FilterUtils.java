package unnamed;

import android.content.Context;

import com.ralbenex.fu.entity.FilterEnum;

/** The filter strip's group names. */
public final class FilterUtils {
    private FilterUtils() {
    }

    /** The title of the filter group with this id (from context's resources when one is given), or null for no such group. */
    public static String resolveGroupName(int groupId, Context context) {
        for (FilterGroup group : FilterEnum.getFilterGroups()) {
            if (group.id == groupId) {
                return context != null ? context.getString(group.titleRes) : group.getTitle();
            }
        }
        return null;
    }
}
