/*
 * Search actions on a SearchViewModel. Mode 0 submits the current query into a history list of at
 * most ten entries, stored as JSON, or clears a blank query. Any other mode collapses the expanded
 * state and applies focus defaults. The history is re-read from HistoryStore after writing, so the
 * view model shows exactly what was stored.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchHistorySaver implements Function0 {
    public final byte mode;
    public final SearchViewModel viewModel;
    public final FocusController navigator;

    public SearchHistorySaver(SearchViewModel viewModel1, FocusController controller, byte mode1) {
        mode = mode1;
        viewModel = viewModel1;
        navigator = controller;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        FocusController navigator = this.navigator;
        SearchViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                StateValue query = viewModel.query;
                ObservableState2 flagState = viewModel.searchActive;
                // A blank query is not recorded. Control jumps to the end, which sets the query to
                // an empty string.
                boolean blank = StringUtils.isBlank((CharSequence) query.getValue());
                CharSequence sequence = "";
                if (!blank) {
                    String value = (String) query.getValue();
                    value.getClass();
                    int length = value.length();
                    // skip leading whitespace
                    for (int i = 0; i < length; i++) {
                        if (!ContinuationHelper.isWhitespace(value.charAt(i))) {
                            sequence = value.subSequence(i, value.length());
                            break;
                        }
                    }
                    // The text after the leading whitespace is passed to trimText, and that result
                    // is the entry saved.
                    String trimmed = StringUtils.trimText(sequence.toString()).toString();
                    ArrayList arrayList = new ArrayList((Collection) HistoryStore.getHistory());
                    // Move-to-front with a cap. An existing entry is removed and reinserted at
                    // index 0, so the size stays the same. A new entry first drops the last item
                    // when there are 10 or more. Example: with 10 entries, adding "cat" removes
                    // index 9 and inserts "cat" at 0, leaving 10.
                    if (arrayList.contains(trimmed)) {
                        arrayList.remove(trimmed);
                    } else if (arrayList.size() >= 10) {
                        arrayList.remove(arrayList.size() - 1);
                    }
                    arrayList.add(0, trimmed);
                    String jsonString = new JsonMapper().toJson(arrayList);
                    // Written under the key "history_list", then read back through getHistory for
                    // the view model's history state.
                    HistoryStore.store.encode("history_list", jsonString);
                    viewModel.historyState.setValue(HistoryStore.getHistory());
                    // Search is closed only if it was active: the active flag and expanded both
                    // become false, and focus defaults are applied.
                    if (((Boolean) flagState.state.getValue()).booleanValue()) {
                        Boolean falseValue = Boolean.FALSE;
                        flagState.setValue(falseValue);
                        viewModel.expanded.setValue(falseValue);
                        FocusController.applyDefaults(navigator);
                    }
                    return unit;
                }
                query.setValue("");
                return unit;
            default:
                // Collapses the view without touching the query or the history.
                viewModel.expanded.setValue(Boolean.FALSE);
                FocusController.applyDefaults(navigator);
                return unit;
        }
    }
}
