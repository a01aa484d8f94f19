/*
 * Implements many unrelated orderings behind one Comparator, chosen by the sortType fixed at
 * construction. Each case casts both arguments to the type it expects, so an instance must only
 * compare elements of that type, or a ClassCastException follows. Several cases reverse their
 * order by swapping or negating operands. Any sortType without its own case here, including 0
 * through 5 and values above 28, takes the default group ordering.
 */
package unnamed;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.album.datasource.bean.MediaFile;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortComparator2 implements Comparator {
    public final byte sortType;

    public SortComparator2(byte sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.sortType) {
            // Case 0 (face regions by their left edge) is in FaceWarpRenderStrategy.reset.
            // Cases 1, 2 and 3 (ascending faceIndex) are FaceIndexComparator.
            // Cases 4 and 5 (faces by centre y, by left edge) are in FaceGrouping.
            case 6: {
                ItemInfo a = (ItemInfo)lhs;
                ItemInfo b = (ItemInfo)rhs;
                // Items with a view come before those without, then pinned items before unpinned
                // ones. Among equals, the higher position comes first: positions 3 and 5 give 2,
                // putting 5 ahead. Remaining ties are broken by ascending index.
                if(a.view == null != (b.view == null)) {
                    return a.view == null ? 1 : -1;
                } else if(a.pinned == b.pinned) {
                    int v = b.position - a.position;
                    return v == 0 ? a.index - b.index : v;
                } else {
                    return !a.pinned ? 1 : -1;
                }
            }
            case 7: {
                // Negating both sizes and swapping them cancels out, so lists sort by ascending
                // size: lhs 5 and rhs 2 compare -2 with -5, which is positive.
                return Integer.valueOf(-((List)rhs).size()).compareTo(-((List)lhs).size());
            }
            case 8: {
                // Compares method names through GeometryUtils.compareValues; case 9 is identical.
                return GeometryUtils.compareValues(((Method)lhs).getName(), ((Method)rhs).getName());
            }
            case 9: {
                return GeometryUtils.compareValues(((Method)lhs).getName(), ((Method)rhs).getName());
            }
            case 10: {
                Object defaults = ItemOrdering.DEFAULT;
                // A null result from ItemComparisons counts as equal.
                Integer order = ItemComparisons.compare(((ItemPair)lhs), ((ItemPair)rhs));
                return order == null ? 0 : order.intValue();
            }
            case 11: {
                int first = ((Score)lhs).value;
                int second = ((Score)rhs).value;
                return Integer.compare(first, second);
            }
            case 12: {
                // Float.compareTo puts NaN after every number and -0.0 before 0.0.
                return Float.valueOf(((Weight)lhs).value).compareTo(((Weight)rhs).value);
            }
            case 13: 
            case 14: {
                // Negation makes larger modification values sort first: 200 and 100 become -200
                // and -100, so 200 comes first.
                return Long.valueOf(-(((MediaFile)lhs).getModifiedData())).compareTo(-(((MediaFile)rhs).getModifiedData()));
            }
            case 15: {
                // Area is multiplied in long, so 1920 × 1080 = 2073600 cannot overflow; smaller
                // areas sort first.
                return Long.valueOf((long)((Size)lhs).getWidth() * ((Size)lhs).getHeight()).compareTo((long)((Size)rhs).getWidth() * ((Size)rhs).getHeight());
            }
            case 16: {
                // Ascending position, computed by subtraction.
                return ((Rank)lhs).position - ((Rank)rhs).position;
            }
            case 17: {
                // The operands are swapped, so the order is the reverse of what compareValues
                // gives for the first values.
                return GeometryUtils.compareValues(((Double)((ErrorEvent)rhs).first), ((Double)((ErrorEvent)lhs).first));
            }
            case 18: {
                // The operands are swapped, so larger sizes sort first.
                return Integer.valueOf(((Countable)rhs).size()).compareTo(((Countable)lhs).size());
            }
            case 19: {
                ((FactoryProvider)rhs).getClass();
                Integer zero = 0;
                ((FactoryProvider)lhs).getClass();
                // Every pair compares equal. The getClass calls only throw NullPointerException
                // for a null argument, so a stable sort keeps the input order.
                return zero.compareTo(zero);
            }
            case 20: {
                // Compares integer keys through GeometryUtils.compareValues; case 21 is identical.
                return GeometryUtils.compareValues((Integer)((Map.Entry)lhs).getKey(), (Integer)((Map.Entry)rhs).getKey());
            }
            case 21: {
                return GeometryUtils.compareValues((Integer)((Map.Entry)lhs).getKey(), (Integer)((Map.Entry)rhs).getKey());
            }
            case 22: {
                return GeometryUtils.compareValues(((Double)((ErrorEvent)lhs).second), ((Double)((ErrorEvent)rhs).second));
            }
            case 23: {
                // Compares the product of the two packed 32-bit halves.
                long lhsPacked = ((SizeValue)lhs).packedValue;
                // Unlike case 15, the product is taken in int: a packed high half of 3 and a low
                // half of 4 give area 12.
                Integer lhsArea = (int)(lhsPacked >> 32) * (int)(lhsPacked & 0xFFFFFFFFL);
                long rhsPacked = ((SizeValue)rhs).packedValue;
                return lhsArea.compareTo((int)(rhsPacked >> 32) * (int)(rhsPacked & 0xFFFFFFFFL));
            }
            case 24: {
                // Same area comparison, applied to the SizeValue inside each Holder.
                SizeValue lhsSize = (SizeValue)((Holder)lhs).value;
                Integer lhsArea = (int)(lhsSize.packedValue >> 32) * (int)(lhsSize.packedValue & 0xFFFFFFFFL);
                SizeValue rhsSize = (SizeValue)((Holder)rhs).value;
                return lhsArea.compareTo((int)(rhsSize.packedValue >> 32) * (int)(0xFFFFFFFFL & rhsSize.packedValue));
            }
            case 25: {
                return Double.valueOf(((PointD)lhs).x).compareTo(((PointD)rhs).x);
            }
            case 26: {
                // Compares the floats whose bits fill the upper 32 bits of each packed value; case
                // 27 is identical.
                return Float.valueOf(Float.intBitsToFloat(((int)(((PackedPoint)lhs).packed >> 0x20)))).compareTo(Float.intBitsToFloat(((int)(((PackedPoint)rhs).packed >> 0x20))));
            }
            case 27: {
                return Float.valueOf(Float.intBitsToFloat(((int)(((PackedPoint)lhs).packed >> 0x20)))).compareTo(Float.intBitsToFloat(((int)(((PackedPoint)rhs).packed >> 0x20))));
            }
            case 28: {
                Iterator lhsIterator = ((Group)lhs).items.iterator();
                if(lhsIterator.hasNext()) {
                    // Ranks each group by the largest value CollectionUtils.indexOfValue returns
                    // for any option's tags against ConfigSource.keys, then orders groups by that
                    // maximum, smallest first. For example, option values 2 and 7 rank a group at
                    // 7.
                    Integer lhsMax = CollectionUtils.indexOfValue(((Option)lhsIterator.next()).tags, ConfigSource.keys);
                    while(lhsIterator.hasNext()) {
                        Integer lhsValue = CollectionUtils.indexOfValue(((Option)lhsIterator.next()).tags, ConfigSource.keys);
                        if(lhsMax.compareTo(lhsValue) < 0) {
                            lhsMax = lhsValue;
                        }
                    }
                    Iterator rhsIterator = ((Group)rhs).items.iterator();
                    if(rhsIterator.hasNext()) {
                        Integer rhsMax = CollectionUtils.indexOfValue(((Option)rhsIterator.next()).tags, ConfigSource.keys);
                        while(rhsIterator.hasNext()) {
                            Integer rhsValue = CollectionUtils.indexOfValue(((Option)rhsIterator.next()).tags, ConfigSource.keys);
                            if(rhsMax.compareTo(rhsValue) < 0) {
                                rhsMax = rhsValue;
                            }
                        }
                        return lhsMax.compareTo(rhsMax);
                    }
                }
                // Reached only when either group has no items; after reportUnreachable the pair is
                // treated as equal.
                ErrorUtils.reportUnreachable();
                return 0;
            }
            default: {
                Iterator lhsIterator = ((Group)lhs).items.iterator();
                if(lhsIterator.hasNext()) {
                    // Same maximum-rank ordering, but each option's rank is the position
                    // ConfigSource.orders.indexOf gives for an IndexKey of its index.
                    Integer lhsMax = ConfigSource.orders.indexOf(new IndexKey(((Option)lhsIterator.next()).index));
                    while(lhsIterator.hasNext()) {
                        Integer lhsValue = ConfigSource.orders.indexOf(new IndexKey(((Option)lhsIterator.next()).index));
                        if(lhsMax.compareTo(lhsValue) < 0) {
                            lhsMax = lhsValue;
                        }
                    }
                    Iterator rhsIterator = ((Group)rhs).items.iterator();
                    if(rhsIterator.hasNext()) {
                        Integer rhsMax = ConfigSource.orders.indexOf(new IndexKey(((Option)rhsIterator.next()).index));
                        while(rhsIterator.hasNext()) {
                            Integer rhsValue = ConfigSource.orders.indexOf(new IndexKey(((Option)rhsIterator.next()).index));
                            if(rhsMax.compareTo(rhsValue) < 0) {
                                rhsMax = rhsValue;
                            }
                        }
                        return lhsMax.compareTo(rhsMax);
                    }
                }
                ErrorUtils.reportUnreachable();
                return 0;
            }
        }
    }
}
