package unnamed;

import androidx.collection.IntIntMap;

import java.util.Comparator;

/**
 * Orders ids by the place the map gives each: the body
 * function list puts its preferred functions first this way.
 */
public final class IdOrderComparator implements Comparator {
    public final Object target;

    public IdOrderComparator(final Object target) {
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        IntIntMap map = (IntIntMap) this.target;
        Integer num = (Integer) obj1;
        // Throws NullPointerException on a null element. Missing keys map to -1.
        num.getClass();
        int intValue = map.getOrDefault(num, -1);
        Integer num2 = (Integer) obj2;
        num2.getClass();
        return intValue - map.getOrDefault(num2, -1);
    }
}
