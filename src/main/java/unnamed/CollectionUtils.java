/*
 * Static helpers shared across the program. They cover list and collection builders, a binary
 * search, range checks and overflow errors, and helpers that build ParseFailure messages while
 * parsing an Instant. A further group works on a FragmentCache, where a key maps either to one
 * value or to a ChildSet of values. Those helpers read the cache's parallel keys, values and
 * metadata arrays directly. They depend on findIndex returning a slot index, or the bitwise
 * complement of a reserved slot when the key is absent.
 */
package unnamed;

import kotlin.collections.ArrayAsCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils
{
    /**
     * POWERS_OF_TEN holds 10^0 through 10^9, the largest powers of ten that fit in an int.
     */
    public static final int[] POWERS_OF_TEN;
    public static final int[] EVEN_BREAKS;
    public static final int[] THIRD_SIX;
    public static final int[] SIX_BREAKS;
    
    static {
        POWERS_OF_TEN = new int[] { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 };
        EVEN_BREAKS = new int[] { 1, 2, 4, 5, 7, 8, 10, 11, 13, 14 };
        THIRD_SIX = new int[] { 3, 6 };
        SIX_BREAKS = new int[] { 1, 2, 4, 5, 7, 8 };
    }
    
    /**
     * Returns s unchanged when it has at most n characters; otherwise returns its first n
     * characters plus "...", so the result can be n + 3 long. For example, n = 3 and "abcdef" give
     * "abc...".
     */
    public static final String truncate(final int n, final String s) {
        if (s.length() <= n) {
            return s.toString();
        }
        return s.subSequence(0, n).toString() + "...";
    }
    
    /**
     * Unwraps the Context from the dynamic wrapper and reports the throwable with a sample rate
     * taken from a flag. The flag's value must be a Double or the cast fails.
     */
    public static void logError(final IObjectWrapper objectWrapper, final Throwable t, final String s) {
        CrashReporter.get((Context)ObjectWrapper.unwrap(objectWrapper)).report(t, s, ((Double)AdFlags.errorSampleRate.value()).floatValue());
    }
    
    /**
     * Adds a value under a key without dropping values already there. With no entry, the value is
     * stored alone. A single different value is promoted to a ChildSet holding both. An existing
     * ChildSet gets the value added. The same instance already stored is left as it is.
     */
    public static final void mapPut(final FragmentCache fragmentCache, final Object o, final Object o2) {
        final int f = fragmentCache.findIndex(o);
        // A negative index means the key is absent and encodes the slot reserved for it.
        final boolean b = f < 0;
        Object o3;
        if (b) {
            o3 = null;
        }
        else {
            o3 = fragmentCache.values[f];
        }
        Object o4 = o2;
        if (o3 != null) {
            if (o3 instanceof ChildSet) {
                ((ChildSet)o3).add(o2);
                o4 = o3;
            }
            else if (o3 != o2) {
                final ChildSet set = new ChildSet();
                set.add(o3);
                set.add(o2);
                o4 = set;
            }
            else {
                o4 = o3;
            }
        }
        if (b) {
            // ~f recovers the reserved slot; for example, f = -6 gives slot 5, where both the key
            // and the value are written.
            fragmentCache.keys[~f] = o;
            fragmentCache.values[~f] = o4;
            return;
        }
        fragmentCache.values[f] = o4;
    }
    
    /**
     * Empty varargs give a fresh empty ArrayList; otherwise the array is wrapped as a collection
     * and copied into a new mutable list.
     */
    public static ArrayList newArrayList(final Object... array) {
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(true, array));
    }
    
    /**
     * Searches the whole list, which must be sorted in the order compareValues uses. It returns
     * the index of a match, or -(insertion point + 1) when there is none. For example, searching 4
     * in [1, 3, 5] ends with i = 2 and returns -3. Among duplicates, the index returned may be any
     * of them.
     */
    public static int binarySearch(final ArrayList list, final Comparable comparable) {
        final int size = list.size();
        list.getClass();
        checkRange(list.size(), size);
        int i = 0;
        int j = size - 1;
        while (i <= j) {
            // The unsigned shift halves the sum correctly even if i + j overflows int.
            final int n = i + j >>> 1;
            final int a = GeometryUtils.compareValues((Comparable)list.get(n), comparable);
            if (a < 0) {
                i = n + 1;
            }
            else {
                if (a <= 0) {
                    return n;
                }
                j = n - 1;
            }
        }
        return -(i + 1);
    }
    
    /**
     * Checks that the buffer is still mutable, then marks it read-only. It returns the buffer
     * itself, or the shared Curve2.EMPTY when the buffer is empty, so callers must not rely on
     * getting the same instance back.
     */
    public static Curve2 finalizeList(final Curve2 curve2) {
        curve2.checkIsMutable();
        curve2.isReadOnly = true;
        if (curve2.length > 0) {
            return curve2;
        }
        return Curve2.EMPTY;
    }
    
    /**
     * Only a Collection reports its real size; any other iterable yields the caller's default,
     * which is a capacity hint and not a count.
     */
    public static int sizeOrDefault(final Iterable iterable, final int n) {
        iterable.getClass();
        int n2;
        if (iterable instanceof Collection) {
            n2 = ((Collection)iterable).size();
        }
        else {
            n2 = n;
        }
        return n2;
    }
    
    public static FragmentCache newEmptyMap() {
        final long[] a = LongArrays.EMPTY;
        return new FragmentCache();
    }
    
    /**
     * Builds the class's type with each of its own type parameters as an invariant argument, in
     * the order typeParametersOf yields them.
     */
    public static final ReflectType mapToProjections(final KClassRef kClassRef) {
        kClassRef.getClass();
        final Iterable iterable = (Iterable)ViewUtils.typeParametersOf(kClassRef);
        final ArrayList list = new ArrayList(sizeOrDefault(iterable, 10));
        for (final TypeParameterImpl typeParameterImpl : (Iterable<TypeParameterImpl>)iterable) {
            list.add(new ProjectionEntry(TypeBuilders.typeOf(typeParameterImpl, null, 7), ProjectionVariance.INVARIANT));
        }
        return TypeBuilders.createType(kClassRef, list, false, null, 14);
    }
    
    public static Curve2 newBuffer() {
        return new Curve2(10);
    }
    
    /**
     * Every element must itself be an Iterable, or the cast fails. All their items are appended in
     * order into one new list.
     */
    public static ArrayList flatten(final Iterable iterable) {
        iterable.getClass();
        final ArrayList list = new ArrayList();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ListUtil.addAll((Iterable)iterator.next(), list);
        }
        return list;
    }
    
    /**
     * The zero pad goes to sb and the number to sb2. With the same builder for both, 7 becomes
     * "07" and 12 stays "12". Values of 100 or more print all their digits, and negatives get no
     * pad.
     */
    public static final void appendTwoDigits(final StringBuilder sb, final StringBuilder sb2, final int i) {
        try {
            if (i < 10) {
                ((Appendable)sb).append('0');
            }
            sb2.append(i);
        }
        catch (Throwable t) {
            // Rethrows any failure unchecked, so the method needs no throws clause.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Keeps only the members that are FunctionBase instances, in the order members() yields them.
     */
    public static final ArrayList filterMarkers(final ReflectClassRef classRef) {
        final Iterable value = (Iterable)classRef.members();
        final ArrayList<FunctionBase> list = new ArrayList<FunctionBase>();
        for (final Object next : value) {
            if (next instanceof FunctionBase) {
                list.add((FunctionBase)next);
            }
        }
        return list;
    }
    
    /**
     * Range from 0 to size - 1 with step 1; an empty collection gives 0..-1, which is empty.
     */
    public static IntRange2 indicesOf(final Collection collection) {
        collection.getClass();
        return new IntRange2(0, collection.size() - 1, 1);
    }
    
    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(final List list) {
        list.getClass();
        return list.size() - 1;
    }
    
    /**
     * Gives an immutable one-element list; Collections.singletonList also accepts null as the
     * element.
     */
    public static List singletonListOf(final Object obj) {
        final List singletonList = Collections.singletonList(obj);
        singletonList.getClass();
        return singletonList;
    }
    
    /**
     * A non-empty array is wrapped by Arrays.asList, a fixed-size view that writes through to the
     * array. Empty input returns the shared EmptyList2.
     */
    public static List listOfArray(final Object... array) {
        array.getClass();
        if (array.length > 0) {
            final List asList = Arrays.asList(array);
            asList.getClass();
            return asList;
        }
        return EmptyList2.INSTANCE;
    }
    
    /**
     * Null gives the shared empty list; any other value gives a one-element list.
     */
    public static List listOfNullable(final Object o) {
        List singletonListOf;
        if (o != null) {
            singletonListOf = singletonListOf(o);
        }
        else {
            singletonListOf = EmptyList2.INSTANCE;
        }
        return singletonListOf;
    }
    
    /**
     * Behaves exactly like newArrayList and returns a fresh mutable list copied from the
     * arguments.
     */
    public static ArrayList newArrayListOf(final Object... array) {
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(true, array));
    }
    
    /**
     * Picks the result by size. Size 0 gives the shared EmptyList2, size 1 gives a new singleton
     * list of the element, and 2 or more return the same list object unchanged.
     */
    public static final List listOfOrEmpty(final List list) {
        final int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        else {
            return EmptyList2.INSTANCE;
        }
    }
    
    /**
     * Tests the character at index n with the predicate and returns null on a match. Otherwise it
     * returns a ParseFailure whose message reads like Expected digit, but got 'x' at position 4. n
     * must be a valid index, or charAt throws.
     */
    public static final ParseFailure expectChar(final int n, final Function1 function1, final String s, final String s2) {
        final char char1 = s.charAt(n);
        if ((Boolean)function1.invoke((Object)char1)) {
            return null;
        }
        final StringBuilder sb = new StringBuilder("Expected ");
        sb.append(s2);
        sb.append(", but got '");
        sb.append(char1);
        sb.append("' at position ");
        sb.append(n);
        return parseError(s, sb.toString());
    }
    
    /**
     * The message includes the input cut to 64 characters plus "...", so very long inputs stay
     * short in the text, while the full input is still passed to ParseFailure.
     */
    public static final ParseFailure parseError(final String s, final String s2) {
        return new ParseFailure(MiscUtils.newBuilderWith(s2, " when parsing an Instant from \"").append(truncate(64, s)).append('\"').toString(), s, (byte)0);
    }
    
    /**
     * Reads s[n] and s[n+1] as decimal digits; for example, "0925" at n = 2 gives 2*10 + 5 = 25.
     * Both characters must be digits, because this method does not check them.
     */
    public static final int parseTwoDigits(final int n, final String s) {
        return (s.charAt(n) - '0') * 10 + (s.charAt(n + 1) - '0');
    }
    
    /**
     * Checks the range 0..j against size i. A negative j fails the requirement check. A j above i
     * raises index-out-of-bounds; for example, i = 5 and j = 6 fail.
     */
    public static final void checkRange(final int i, final int j) {
        if (j >= 0) {
            if (j <= i) {
                return;
            }
            Assertions3.indexOutOfBounds(CircleSolver.formatRange(j, "toIndex (", i, ") is greater than size (", ")."));
            return;
        }
        LogUtils.failRequirement(MiscUtils3.concatIntWith(j, "fromIndex (0) is greater than toIndex (", ")."));
    }
    
    /**
     * Removes one value from a key's entry and returns true only if something was removed. Inside
     * a ChildSet the value is taken out, and the key is dropped once the set is empty. A single
     * stored value is removed only when equals matches.
     */
    public static final boolean removeIfEqual(final FragmentCache fragmentCache, final Object o, final Object o2) {
        final Object g = fragmentCache.get(o);
        boolean b;
        if (g == null) {
            b = false;
        }
        else if (g instanceof ChildSet) {
            final ChildSet set = (ChildSet)g;
            final boolean l = set.remove(o2);
            if (l && set.isEmpty()) {
                fragmentCache.remove(o);
            }
            b = l;
        }
        else if (g.equals(o2)) {
            fragmentCache.remove(o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    /**
     * Removes value o under every key. Each ChildSet loses o, and its key is removed once the set
     * is empty. A single stored value is removed only when it is the same instance. The metadata
     * is walked one 64-bit word at a time, eight slot bytes per word.
     */
    public static final void removeValuesIf(final FragmentCache fragmentCache, final Object o) {
        final long[] a = fragmentCache.metadata;
        // n is the index of the last metadata word scanned; words 0 through length - 2 are
        // visited.
        final int n = a.length - 2;
        if (n >= 0) {
            int i = 0;
            while (true) {
                long n2 = a[i];
                // each metadata byte below 0x80 marks an occupied slot
                if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Scans 8 slots per word, except the word at i == n, where it scans 7. For i
                    // == n, ~0 is -1, its sign bit gives 1, and j = 8 - 1 = 7.
                    final int j = 8 - (~(i - n) >>> 31);
                    for (int k = 0; k < j; ++k) {
                        if ((n2 & 0xFFL) < 128L) {
                            // The slot index is word index * 8 + byte position; for example, word
                            // 2, byte 3 gives slot 19.
                            final int n3 = (i << 3) + k;
                            final Object keyAt = fragmentCache.keys[n3];
                            final Object value = fragmentCache.values[n3];
                            boolean b;
                            if (value instanceof ChildSet) {
                                final ChildSet set = (ChildSet)value;
                                set.remove(o);
                                b = set.isEmpty();
                            }
                            else {
                                b = (value == o);
                            }
                            if (b) {
                                fragmentCache.removeAt(n3);
                            }
                        }
                        // Shifts the next slot's byte into the low 8 bits; n2 is a local copy, so
                        // removeAt does not disturb this scan.
                        n2 >>= 8;
                    }
                    // A word scanned with fewer than 8 slots is the last one, so the walk ends.
                    if (j != 8) {
                        return;
                    }
                }
                if (i == n) {
                    return;
                }
                ++i;
            }
        }
    }
    
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
    
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    
    /**
     * The cast to the generic T is erased, so any throwable passes through while the compiler
     * treats it as unchecked. The method never returns; its return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
