/*
 * Callbacks for a SaveCheckButtonGroup: a boolean query before a check, a report of the new and
 * old index on selection change, and a check-change hook that does nothing by default.
 */
package unnamed;

import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;

public interface SaveCheckListener {
    boolean shouldCheck(
            SaveCheckButtonGroup toggleGroup, boolean isChecked, int checkedId);

    void onSelectionChanged(SaveCheckButtonGroup group, int newIndex, int oldIndex);

    default void onCheckChanged(SaveCheckButtonGroup group, boolean isChecked, int position) {
    }
}
