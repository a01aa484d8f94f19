/*
 * Builds a FunctionState from a SearchFunction. Each value from getAll becomes a FunctionItem2
 * whose title resource comes from lookupIndex, whose icon comes from the delegate registry's
 * lookupId and whose new flag comes from contains; the list keeps getAll's order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Makes a search function's list from its items. */
public final class FunctionStateFactory implements Function0 {
    public final SearchFunction target;

    public FunctionStateFactory(SearchFunction target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                    SearchFunction searchFunction = this.target;
                    int titleRes = searchFunction.getTitleRes();
                    ObjectRegistry objectRegistry = searchFunction.delegate;
                    Iterable items = (Iterable) searchFunction.getAll();
                    ArrayList arrayList5 = new ArrayList();
                    // Items with no index or no registry id are left out silently.
                    for (Object obj3 : items) {
                        Integer lookupIndex = searchFunction.lookupIndex(obj3);
                        FunctionItem2 element = null;
                        if (lookupIndex != null) {
                            int intValue2 = lookupIndex.intValue();
                            Integer lookupId = objectRegistry.lookupId(obj3);
                            if (lookupId != null) {
                                // The result of contains becomes the entry's isNew flag.
                                boolean contains = searchFunction.contains(obj3);
                                String debugString = objectRegistry.toDebugString(obj3);
                                element = new FunctionItem2(intValue2, lookupId.intValue(), obj3, contains, searchFunction.getOptions(), debugString);
                            }
                        }
                        if (element != null) {
                            arrayList5.add(element);
                        }
                    }
                    // An empty getAll, or one where no value resolves, still gives a FunctionState
                    // with an empty list rather than null.
                    return new FunctionState(titleRes, arrayList5);
    }
}
