/*
 * Builds immutable sets by hashing elements into a power-of-two table with linear probing.
 * construct removes duplicates in place, keeping first occurrences in order. It returns the shared
 * empty set, a single-element set, or a RegularImmutableSet holding the compacted array, the
 * table, its mask and the summed hash. copyOf and of both feed construct, and equals uses the
 * stored hash to reject unequal sets before comparing their elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asListCache;
    /**
     * Always 0.
     */
    public static final int splitCharacteristics;

    static {
        splitCharacteristics = 0;
    }

    // picks a power-of-two table size that keeps the load factor below 0.7
    public static int chooseTableSize(int setSize) {
        // Sizes below 2 are raised to 2, so 0, 1 and 2 all give a table of 4.
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;

            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        boolean cutoff;
        if (setSize < 1073741824) {
            cutoff = true;
        } else {
            cutoff = false;
        }
        Preconditions2.checkArgumentWithMessage(cutoff, "collection too large");
        return 1073741824;
    }

    /**
     * contents is overwritten: the first uniques slots receive the distinct elements and the rest
     * are nulled, so callers must pass an array they own. Only the first n entries count.
     */
    public static ImmutableSet construct(int n, Object... contents) {
        if (n != 0) {
            if (n != 1) {

                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;


                for (int i = 0; i < n; i++) {
                    Object element = contents[i];
                    // A null element is reported with its index, and the method returns null
                    // instead of a set.
                    if (element == null) {
                        NullReporter.reportNull(MiscUtils.appendInt(i, "at index "));
                        return null;
                    }
                    int hash = element.hashCode();
                    // spread mixes the hash before masking. On a clash the index moves one slot on
                    // until it finds an empty slot or an equal element, which always ends because
                    // the table stays under 70% full.
                    int index = IconPalette.spread(hash);
                    while (true) {
                        Object value;
                        int next = index & mask;
                        value = table[next];
                        if (value == null) {
                            contents[uniques] = element;
                            table[next] = element;
                            // The sum of element hashes is the Set hash, stored for the quick
                            // check in equals.
                            hashCode += hash;
                            uniques ++;
                            break;
                        } else if (value.equals(element)){
                            // duplicate, skipped
                            break;
                        }
                        index ++;
                    }
                }

                // Clears the slots that the skipped duplicates left behind.
                Arrays.fill(contents, uniques, n, null);

                if (uniques == 1) {
                    Object onlyElement = contents[0];
                    Objects.requireNonNull(onlyElement);
                    return new SingletonList2(onlyElement);
                }


                int newTableSize = chooseTableSize(uniques);// rebuild when the table is more than twice as large as needed

                // For example, 10 inputs give a 16-slot table. If only 3 are distinct,
                // chooseTableSize(3) is 8, which is not below 16 / 2, so no rebuild happens.
                if (newTableSize < tableSize / 2) {
                    return construct(uniques, contents);
                }
                // With 10 slots the threshold is 5 + 2 = 7, so 3 uniques are copied into a
                // 3-element array.
                int contentsLength = contents.length;
                Object[] elements = contents;
                if (uniques < (contentsLength >> 1) + (contentsLength >> 2)) {
                    // trim the array when less than three quarters of it are used
                    elements = Arrays.copyOf(contents, uniques);
                }
                return new RegularImmutableSet(hashCode, mask, uniques, elements, table);
            }

            Object e1 = contents[0];
            Objects.requireNonNull(e1);
            return new SingletonList2(e1);
        }

        return RegularImmutableSet.EMPTY;
    }

    @Override
    public ImmutableList asList() {
        // The list view is built on the first call and cached per instance; the field is
        // transient, so it is not serialized.
        ImmutableList result = this.asListCache;
        if (result == null) {
            result = createAsList();
            this.asListCache = result;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Lazy2.hashCodeImpl(this);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The stored hash is compared only when both sides are RegularImmutableSet; differing
        // hashes prove the sets unequal and skip the element walk.
        if (object instanceof ImmutableSet && this instanceof RegularImmutableSet && (object instanceof RegularImmutableSet) && ((RegularImmutableSet)this).hashCode != object.hashCode()) {
            return false;
        }
        return Lazy2.equalsImpl(this, object);
    }

    public ImmutableList createAsList() {
        Object[] array = this.toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.fromArray(array.length, array);
    }

    public static ImmutableSet copyOf(Collection collection) {
        // An immutable, non-sorted set that is not a partial view is returned as is. Anything else
        // is copied through toArray, so construct never writes into the caller's collection.
        boolean fromOrderedSet = collection instanceof ImmutableSet && !(collection instanceof SortedSet);
        if (fromOrderedSet) {
            ImmutableSet set = (ImmutableSet)collection;
            boolean partialView = set.isPartialView();

            if(!partialView) {
                return set;
            }
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static ImmutableSet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object ... others) {
        // 2147483641 is Integer.MAX_VALUE minus 6, the most extra elements that still let 6 +
        // others.length fit in an int.
        boolean looksTooBig = others.length > 2147483641;
        Preconditions2.checkArgumentWithMessage(!looksTooBig, "the total number of elements must fit in an int");
        Object[] contents = new Object[6 + others.length];
        contents[0] = e1;
        contents[1] = e2;
        contents[2] = e3;
        contents[3] = e4;
        contents[4] = e5;
        contents[5] = e6;
        System.arraycopy(others, 0, contents, 6, others.length);
        return construct(contents.length, contents);
    }
}
