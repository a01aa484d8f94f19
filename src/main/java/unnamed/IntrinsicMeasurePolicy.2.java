/*
 * Answers the four intrinsic-size queries of a policy that measures groups of children, by running
 * its one real measure pass, measure_3p2s80s, on wrapped inputs. Each query wraps every ts7 of
 * every group in an su3 tagged Min or Max and Width or Height, and keeps the grouping. It then
 * builds constraints from the given size with b73.b and reads one dimension of the al9 result. An
 * implementer supplies only measure_3p2s80s.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicHeight(us7 layoutDirectionDensity, List list, int width) {
        // Output lists are presized to the input sizes; an empty input gives an empty group list,
        // and measure still runs.
        ArrayList wrappedGroups = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List group = (List) list.get(i);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                ts7 measurable = (ts7) group.get(j);
                // The tags vs7.Max and zs7.Height mark this as the max-height query; the other
                // methods change only these tags, the constraint arguments and the dimension they
                // read.
                wrapped.add(new su3(measurable, vs7.Max, zs7.Height, (byte) 0));
            }
            wrappedGroups.add(wrapped);
        }
        // Height queries pass the width as the second argument with 13, while width queries pass
        // the height as the fourth argument with 7.
        long constraints = b73.b(0, width, 0, 0, 13);
        // The it7 scope pairs the caller's density object with that object's own layout direction.
        return measure_3p2s80s(new it7(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }

    default int maxIntrinsicWidth(us7 layoutDirectionDensity, List list, int height) {
        ArrayList wrappedGroups = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List group = (List) list.get(i);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                ts7 measurable = (ts7) group.get(j);
                wrapped.add(new su3(measurable, vs7.Max, zs7.Width, (byte) 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = b73.b(0, 0, 0, height, 7);
        return measure_3p2s80s(new it7(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    default int minIntrinsicHeight(us7 layoutDirectionDensity, List list, int width) {
        ArrayList wrappedGroups = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List group = (List) list.get(i);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                ts7 measurable = (ts7) group.get(j);
                // Same as maxIntrinsicHeight apart from the vs7.Min tag.
                wrapped.add(new su3(measurable, vs7.Min, zs7.Height, (byte) 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = b73.b(0, width, 0, 0, 13);
        return measure_3p2s80s(new it7(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }

    default int minIntrinsicWidth(us7 layoutDirectionDensity, List list, int height) {
        ArrayList wrappedGroups = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List group = (List) list.get(i);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                ts7 measurable = (ts7) group.get(j);
                wrapped.add(new su3(measurable, vs7.Min, zs7.Width, (byte) 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = b73.b(0, 0, 0, height, 7);
        return measure_3p2s80s(new it7(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    /**
     * The only abstract member: each default above ends in one call to it and reads getHeight or
     * getWidth from its al9 result.
     */
    al9 measure_3p2s80s(bl9 scope, List measurables, long constraints);
}
