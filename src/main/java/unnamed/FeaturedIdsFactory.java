/*
 * Builds MainFeatureRouter's featured ids from its delegate's full list, then drops ids in up to
 * two passes chosen by two FeatureFlags2 checks. Each pass builds a new list that keeps the
 * remaining ids in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

/** MainFeatureRouter's featured ids (DispatchTask case 18): its catalog's ids, less those this build doesn't offer. */
public final class FeaturedIdsFactory implements Function0 {
    public final MainFeatureRouter obj;

    public FeaturedIdsFactory(MainFeatureRouter obj) {
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
                    // When both checks pass, this list is returned as it is and no new list is
                    // made.
                    List h = obj.delegate.getAll();
                    if (!FeatureFlags2.isFlagN()) {
                        // Elements are read as Numbers, so [0, 1, 5, 9, 12] becomes [1, 12] here.
                        List l = CollectionsKt.listOf(new Integer[]{0, 5, 6, 9});
                        ArrayList filtered = new ArrayList<>();
                        for (Object o : (Iterable) h) {
                            if (!l.contains(((Number) o).intValue())) {
                                filtered.add(o);
                            }
                        }
                        h = filtered;
                    }
                    // Id 9 is dropped when either check fails, so this pass only changes the
                    // result when isFlagN is true.
                    if (!FeatureFlags2.getBoolFlagX()) {
                        ArrayList filtered = new ArrayList<>();
                        for (Object o : (Iterable) h) {
                            if (((Number) o).intValue() == 9) {
                                continue;
                            }
                            filtered.add(o);
                        }
                        h = filtered;
                    }
                    return h;
    }
}
