/*
 * Comparator whose mode picks the ordering applied to a shared target: selector chains, reversed
 * index order, or closeness of sizes to a rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {
    public final byte mode;
    public final Object target;

    public CompositeComparator(final Object target, byte b) {
        this.mode = b;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        int i;
        switch (this.mode) {
            // Compares by each selector in turn and returns the first nonzero result; with no
            // selectors, or ties on all of them, the result is 0.
            case 0:
                Function1[] selectors = (Function1[]) this.target;
                int result = 0;
                for (Function1 selector : selectors) {
                    final Comparable comparable = (Comparable) selector.invoke(obj1);
                    final Comparable comparable2 = (Comparable) selector.invoke(obj2);
                    int comparison = GeometryUtils.compareNullable(comparable, comparable2);
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            case 2:
                // Descending by index: if obj1 is at 1 and obj2 at 4, the result is 3, so obj1
                // sorts after obj2.
                IndexLookup lookup = (IndexLookup) this.target;
                return lookup.indexOf(obj2) - lookup.indexOf(obj1);
            default:
                // Sorts sizes by summed width and height distance from the rectangle; for a 100x50
                // rect, 90x50 scores 10 and 120x40 scores 30, giving -20.
                Rect rect = (Rect) this.target;
                Size size = (Size) obj1;
                Size size2 = (Size) obj2;
                int abs = Math.abs(size.getWidth() - rect.width()) + Math.abs(size.getHeight() - rect.height());
                i = Math.abs(size2.getHeight() - rect.height()) + Math.abs(size2.getWidth() - rect.width());
                return abs - i;
        }
    }
}
