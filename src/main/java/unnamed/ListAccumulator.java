/*
 * Gathers the results of a collection of futures into an unmodifiable list kept in input order.
 * The constructor fills elements with one null slot per input, and collectOneValue wraps each
 * arriving value in a ValueHolder at its index. handleAllCompleted unwraps the slots into a new
 * list and passes it to set. releaseResources drops both the futures and the slots, after which
 * later values and completion are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListAccumulator extends MutableListBase {
    public List elements;

    public ListAccumulator(FutureCollection inputs, boolean allMustSucceed) {
        super(inputs, allMustSucceed, true);
        List list1 = null;
        // An empty input uses the shared empty list, which is never added to because the fill loop
        // below runs zero times.
        if (inputs.isEmpty()) {
            list1 = Collections.EMPTY_LIST;
        } else {
            int size = inputs.size();
            String string1 = "initialArraySize";
            ComposeWidgets3.checkNonNegative(size, string1);
            list1 = new ArrayList(size);
        }
        int count = inputs.size();
        int i = 0;
        while (i < count) {
            // Pre-filling with nulls lets collectOneValue use set at any index in any order; for 3
            // inputs the list starts as three nulls.
            Object placeholder = null;
            list1.add(placeholder);
            i++;
        }
        this.elements = list1;
        init();
    }

    @Override
    public final void releaseResources(int reason) {
        this.futures = null;
        this.elements = null;
    }

    @Override
    public final void collectOneValue(int index, Object value) {
        List list2 = this.elements;
        if (list2 != null) {
            ValueHolder holder = new ValueHolder(value);
            list2.set(index, holder);
        }
    }

    @Override
    public final void handleAllCompleted() {
        List list1 = this.elements;
        if (list1 != null) {
            int size = list1.size();
            ComposeWidgets3.checkNonNegative(size, "initialArraySize");
            ArrayList values = new ArrayList(size);
            Iterator iterator = list1.iterator();
            while (iterator.hasNext()) {
                ValueHolder holder = (ValueHolder) iterator.next();
                Object value = null;
                // A slot that was never filled gives null in the result rather than being skipped,
                // so positions stay aligned with the inputs.
                if (holder != null) {
                    value = holder.value;
                }
                values.add(value);
            }
            set(Collections.unmodifiableList(values));
        }
    }
}
