/*
 * Wraps a single LinkedHashMap that serves as several kinds of store, depending on which methods a
 * caller uses. These are a per-index cache of convex-hull coordinate arrays, a string-keyed map of
 * typed values with primitive arrays boxed, a header map, and CacheRecords keyed by their first
 * key, which can be merged into one record. The methods share only entries and need no call order.
 * Each use assumes its own key and value types, so mixing them on one instance breaks the casts,
 * for example the CacheRecord cast in mergeAll.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CacheStore2 {
  public final LinkedHashMap entries;

  /**
   * Only selector 2 builds an access-ordered map (third argument true), where a get moves an entry
   * to the end. Every other value, including ones not listed, gives an insertion-ordered map.
   */
  public CacheStore2(byte b) {
    switch (b) {
      case 1:
        this.entries = new LinkedHashMap();
        return;
      case 2:
        this.entries = new LinkedHashMap(0, 0.75f, true);
        return;
      case 4:
        this.entries = new LinkedHashMap();
        return;
      case 5:
        this.entries = new LinkedHashMap();
        return;
      default:
        this.entries = new LinkedHashMap();
        return;
    }
  }

  /**
   * Hands the map to a new DataMap and passes that to Freezer.freeze before returning it.
   */
  public final DataMap snapshot() {
    DataMap dataMap = new DataMap(this.entries);
    Freezer.freeze(dataMap);
    return dataMap;
  }

  /**
   * Memoizes per key i. The cached hull is reused only while its stored copy of fArr equals the
   * new array element by element; otherwise the hull is recomputed and the entry replaced.
   */
  public final SampleSet getOrComputeSamples(int i, float[] fArr) {
    // getClass() makes a null fArr fail with NullPointerException before any work.
    fArr.getClass();
    LinkedHashMap linkedHashMap = this.entries;
    CachedEntry cachedEntry = (CachedEntry) linkedHashMap.get(Integer.valueOf(i));
    if (cachedEntry == null || !Arrays.equals(cachedEntry.values, fArr)) {
      // A private copy is stored so that later writes by the caller into fArr cannot change what
      // the next comparison sees.
      float[] copyOf = Arrays.copyOf(fArr, fArr.length);
      // Walks IntRange2 from 0 to 467 in steps of 1, mapping each index through pointFromNdc over
      // the copied values.
      IntRange range = new IntRange2(0, 467, 1);
      ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
      Iterator it = range.iterator();
      while (((IntRangeIterator) it).hasMore) {
        arrayList.add(DialogComposables2.pointFromNdc(((IntProgressionIterator) it).nextInt(), copyOf));
      }
      // Only the convex hull of the mapped points is kept.
      ArrayList convexHull = DialogComposables2.convexHull(arrayList);
      // Flattens the hull into interleaved pairs. Even slots take x and odd slots take y of point
      // i2 / 2. A 5-point hull gives 10 floats, and slot 7 holds point 3's y.
      float[] fArr2 = new float[convexHull.size() * 2];
      for (int i2 = 0; i2 < fArr2.length; i2++) {
        fArr2[i2] = i2 % 2 == 0 ? ((FloatPoint) convexHull.get(i2 / 2)).x :
            ((FloatPoint) convexHull.get(i2 / 2)).y;
      }
      SampleSet set = new SampleSet();
      set.points = fArr2;
      // The key is boxed the same way as in the lookup so later gets find this entry.
      linkedHashMap.put(Integer.valueOf(i), new CachedEntry(copyOf, set));
      return set;
    } else {
      return cachedEntry.samples;
    }
  }

  /**
   * Stores each entry of hashMap into entries. A null value stays null, and a value matching one
   * of the fourteen listed classes is stored as is. A primitive array becomes a boxed array of the
   * same length, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type goes to failWithMessage
   * and the method returns. Because HashMap order is unspecified, which entries were stored before
   * that point is arbitrary.
   */
  public final void putConverted(HashMap hashMap) {
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      String str = (String) entry.getKey();
      Object value = entry.getValue();
      // A null key fails here with NullPointerException.
      str.getClass();
      Object arrayList = null;
      if (value != null) {
        Class<?> cls = value.getClass();
        ReflectionFactory reflectionFactory = Reflection.INSTANCE;
        KClassRef kotlinClassOf = reflectionFactory.kotlinClassOf(cls);
        if (!kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Boolean.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Byte.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Integer.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Long.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Float.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Double.TYPE))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(String.class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Boolean[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Byte[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Integer[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Long[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Float[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(Double[].class))
            && !kotlinClassOf.equals(reflectionFactory.kotlinClassOf(String[].class))) {
          boolean equals = kotlinClassOf.equals(reflectionFactory.kotlinClassOf(boolean[].class));
          int i = 0;
          if (equals) {
            boolean[] zArr = (boolean[]) value;
            String str2 = CanvasView.VALUE;
            Boolean[] boolArr = new Boolean[zArr.length];
            for (int i2 = 0; i2 < zArr.length; i2++) {
              boolArr[i2] = Boolean.valueOf(zArr[i2]);
            }
            arrayList = boolArr;
          } else if (kotlinClassOf.equals(reflectionFactory.kotlinClassOf(byte[].class))) {
            byte[] bArr = (byte[]) value;
            String str3 = CanvasView.VALUE;
            Byte[] bArr2 = new Byte[bArr.length];
            for (int i3 = 0; i3 < bArr.length; i3++) {
              bArr2[i3] = Byte.valueOf(bArr[i3]);
            }
            arrayList = bArr2;
          } else if (kotlinClassOf.equals(reflectionFactory.kotlinClassOf(int[].class))) {
            int[] iArr = (int[]) value;
            String str4 = CanvasView.VALUE;
            Integer[] numArr = new Integer[iArr.length];
            for (int i4 = 0; i4 < iArr.length; i4++) {
              numArr[i4] = Integer.valueOf(iArr[i4]);
            }
            arrayList = numArr;
          } else if (kotlinClassOf.equals(reflectionFactory.kotlinClassOf(long[].class))) {
            long[] jArr = (long[]) value;
            String str5 = CanvasView.VALUE;
            Long[] lArr = new Long[jArr.length];
            for (int i5 = 0; i5 < jArr.length; i5++) {
              lArr[i5] = Long.valueOf(jArr[i5]);
            }
            arrayList = lArr;
          } else if (kotlinClassOf.equals(reflectionFactory.kotlinClassOf(float[].class))) {
            float[] fArr = (float[]) value;
            String str6 = CanvasView.VALUE;
            Float[] fArr2 = new Float[fArr.length];
            for (int i6 = 0; i6 < fArr.length; i6++) {
              fArr2[i6] = Float.valueOf(fArr[i6]);
            }
            arrayList = fArr2;
          } else if (kotlinClassOf.equals(reflectionFactory.kotlinClassOf(double[].class))) {
            double[] dArr = (double[]) value;
            String str7 = CanvasView.VALUE;
            Double[] dArr2 = new Double[dArr.length];
            while (i < dArr.length) {
              dArr2[i] = Double.valueOf(dArr[i]);
              i++;
            }
            arrayList = dArr2;
          } else {
            Preconditions.failWithMessage("Key ", str, " has invalid type ", kotlinClassOf);
            return;
          }
        } else {
          arrayList = value;
        }
      }
      this.entries.put(str, arrayList);
    }
  }

  /**
   * Stores str as a one-element list under the lowercased header name, replacing any earlier value
   * for that name.
   */
  public final void putCacheControl(String str) {
    String lowerCase = "Cache-Control".toLowerCase(Locale.ROOT);
    lowerCase.getClass();
    this.entries.put(lowerCase, CollectionUtils.newArrayListOf(new String[]{str}));
  }

  /**
   * Keys a record by its first key. A record with an empty keys array is ignored, and a record
   * whose first key is already present is dropped, so the first one stored wins.
   */
  public final void putIfAbsentByFirstId(CacheRecord cacheRecord) {
    long[] jArr = cacheRecord.keys;
    if (jArr.length > 0) {
      LinkedHashMap linkedHashMap = this.entries;
      if (!linkedHashMap.containsKey(Long.valueOf(jArr[0]))) {
        linkedHashMap.put(Long.valueOf(cacheRecord.keys[0]), cacheRecord);
      }
    }
  }

  /**
   * Concatenates the four arrays of every stored record in the map's iteration order. Records with
   * 3 and 2 values give 5 merged values, the first 3 from the first record. The long arrays are
   * joined in the same record order, so element positions stay aligned as far as each record's
   * arrays are.
   */
  public final CacheRecord mergeAll() {
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    ArrayList arrayList3 = new ArrayList();
    ArrayList arrayList4 = new ArrayList();
    for (CacheRecord cacheRecord : (Collection<CacheRecord>) this.entries.values()) {
      arrayList.add(cacheRecord.values);
      arrayList2.add(cacheRecord.timestamps);
      arrayList3.add(cacheRecord.flags);
      arrayList4.add(cacheRecord.keys);
    }
    int[][] iArr = (int[][]) arrayList.toArray(new int[arrayList.size()][]);
    // The total is summed as a long so that overflow shows up: if it exceeds the int range, the
    // cast to int changes the value and checkSize receives false.
    long j = 0;
    for (int[] iArr2 : iArr) {
      j += iArr2.length;
    }
    int i = (int) j;
    Preconditions4.checkSize(j,
        "the total number of elements (%s) in the arrays must fit in an int", j == ((long) i));
    int[] iArr3 = new int[i];
    // i2 is the write offset and advances by each copied array's length.
    int i2 = 0;
    for (int[] iArr4 : iArr) {
      int length = iArr4.length;
      System.arraycopy(iArr4, 0, iArr3, i2, length);
      i2 = length + i2;
    }
    return new CacheRecord(iArr3, ComposeCropScreens.concatLongArrays(
        (long[][]) arrayList2.toArray(new long[arrayList2.size()][])),
        ComposeCropScreens.concatLongArrays(
            (long[][]) arrayList3.toArray(new long[arrayList3.size()][])),
        ComposeCropScreens.concatLongArrays(
            (long[][]) arrayList4.toArray(new long[arrayList4.size()][])));
  }

  /**
   * Fills a new insertion-ordered map in the source's iteration order, passing each value
   * collection through ListUtils.copyOf.
   */
  public CacheStore2(CacheSource cacheSource) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) cacheSource.entries.entrySet()) {
      linkedHashMap.put(entry.getKey(), ListUtils.copyOf((Collection) entry.getValue()));
    }
    this.entries = linkedHashMap;
  }
}
