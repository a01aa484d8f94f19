package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements nine callback interfaces at once and holds no state besides the final kind byte, so
 * every behaviour that differs between instances comes from that byte; the empty overrides further
 * down accept their calls and do nothing.
 */
public final class AppUtils4 implements EventDispatcher, SessionFactory, ResultListener2, UpdateListener, ObjectProvider, StackTraceSanitizer, DexInstaller, ValueSupplier2, SeekMapProvider {

    /**
     * Shared instances with fixed kinds 21, 22 and 24 to 29. In supplyValue, 21 and 22 read
     * boolean flags, 24 an int flag and 25 a string flag, while 26 to 29 all fall to the default
     * branch and read the same int flag; in dispatchEvent only 27 and 28 have branches of their
     * own.
     */
    public static final AppUtils4 boolFlagOne = new AppUtils4((byte) 21);
    public static final AppUtils4 boolFlagTwo = new AppUtils4((byte) 22);
    public static final AppUtils4 intPropFour = new AppUtils4((byte) 24);
    public static final AppUtils4 stringPropFive = new AppUtils4((byte) 25);
    public static final AppUtils4 intPropSix = new AppUtils4((byte) 26);
    public static final AppUtils4 intPropSeven = new AppUtils4((byte) 27);
    public static final AppUtils4 intPropEight = new AppUtils4((byte) 28);
    public static final AppUtils4 intPropNine = new AppUtils4((byte) 29);

    /**
     * Selects the branch in dispatchEvent and supplyValue; no other method reads it. Values that
     * match no case, such as 2 or 11 from the other constructors, take the default branch of both
     * switches.
     */
    public final byte kind;

    /**
     * Sets kind to 2, which has no case in either switch. The two locals read shared defaults and
     * are not stored anywhere.
     */
    public AppUtils4() {
        kind = 2;
        HandlerConfig defaultConfig = HandlerConfigs.DEFAULT;
        ExecutionPolicy defaultPolicy = ExecutionPolicy.DEFAULT;
    }

    /**
     * The marker argument is not read; only the kind value 11 is recorded.
     */
    public AppUtils4(InitMarker marker) {
        kind = 11;
    }

    public AppUtils4(byte kind) {
        this.kind = kind;
    }

    /**
     * Compares the calling thread's looper with the main looper, so a worker thread that never
     * prepared a looper compares null against it and gets false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Writes value in a variable-length form: each output byte holds the bits selected by mask
     * from the current value, the high bit 0x80 marks that more bytes follow, and the value is
     * shifted right by seven between bytes, lowest group first. For example 300 takes two bytes,
     * since 300 >>> 7 is 2 and 2 >>> 7 is 0, so the second byte carries 2 with no continuation
     * bit.
     */
    public static void writeVarint(long value, TypedHolder2 output, boolean zigZag) throws IOException {
        // the 7-bit payload mask is assembled from these parts at run time
        long[] maskParts = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long maskPart0 = maskParts[0];
        long maskPart1 = maskParts[1];
        long maskPart2 = maskParts[2];
        long maskPart3 = maskParts[3];
        long maskPart4 = maskParts[4];
        long maskPart5 = maskParts[5];
        long maskPart6 = maskParts[6];
        long maskPart7 = maskParts[7];
        long maskBase = (~maskPart0 & maskPart1 | maskPart2) + (maskPart0 & maskPart3 | maskPart4) - maskPart5 + maskPart6;
        long maskOffset = maskPart7 % 1629190168L;

        // Zig-zag folds the sign into the lowest bit so small negative numbers stay short: 0
        // becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, because value + value doubles the
        // number and value >> 63 is all ones only for negatives.
        if (zigZag) {
            value = (value + value) ^ (value >> 63);
        }

        int i = 1;

        while (true) {
            // The mask is recomputed on each pass from values derived above the loop, which do not
            // change inside it.
            long mask = maskBase ^ maskOffset;
            // The unsigned shift brings negative inputs to zero as well, so a 64-bit value ends
            // after at most ten bytes, ten groups of seven bits being enough to cover 64 bits.
            long nextValue = value >>> 7;
            boolean hasMore;
            long rest = nextValue;
            if (nextValue != 0 || i < 0) {
                hasMore = true;
            } else {
                hasMore = false;
            }
            int part = (int) (value & mask);
            // Only the last byte goes out without the continuation bit; a reader stops at the
            // first byte whose high bit is clear.
            if (hasMore) {
                part |= 0x80;
            }

            ((ByteArrayOutputStream) output.target).write((byte) part);

            // This return is the only exit; otherwise the next group is processed after rest is
            // moved into value.
            if (!hasMore) {
                return;
            }

            i++;
            value = rest;
        }
    }

    /**
     * Projects the sample onto the line from outer to inner in Lab space, measured from their
     * midpoint and scaled so the result is 1 at inner, -1 at outer and 0 halfway. Example: inner a
     * = 10, outer a = 0, everything else equal, and sample a = 10 gives (10 - 5) * 10 = 50,
     * divided by the squared length 100 and doubled, which is 1. Values outside [-1, 1] mean the
     * sample lies beyond either reference.
     */
    public static float curvatureScore(LabColor sample, LabColor inner, LabColor outer) {
        float innerA = inner.aChannel;
        float outerA = outer.aChannel;
        float deltaA = innerA - outerA;
        float innerB = inner.bChannel;
        float outerB = outer.bChannel;
        float deltaB = innerB - outerB;
        float innerL = inner.lightness;
        float outerL = outer.lightness;
        // Lightness differences count at 0.35 of their size, applied both to the reference
        // difference and to the sample's offset, so the dot product and the squared length use the
        // same weighted space and the ±1 endpoints still hold.
        float deltaL = (innerL - outerL) * 0.35F;
        float projectionA = (sample.aChannel - (innerA + outerA) * 0.5F) * deltaA;
        float projectionAB = (sample.bChannel - (innerB + outerB) * 0.5F) * deltaB + projectionA;
        float projection = (sample.lightness - (innerL + outerL) * 0.5F) * 0.35F * deltaL + projectionAB;
        float lengthSquared = deltaL * deltaL + (deltaB * deltaB + deltaA * deltaA);
        // When inner and outer are nearly equal the squared length is raised to 0.001, keeping the
        // division finite; the score can then grow very large, which is why callers clamp it.
        return projection / (lengthSquared < 0.001F ? 0.001F : lengthSquared) * 2.0F;
    }

    /**
     * Builds a typeface from an optional family name; null and the empty string are treated alike
     * and select the platform default family.
     */
    public static Typeface createTypeface(String str, FontStyle2 fontStyle2, int i) {
        // With no family, the NORMAL style and i equal to 0, the shared Typeface.DEFAULT instance
        // is returned without computing a style.
        if (i == 0 && Intrinsics.areEqual(fontStyle2, FontStyle2.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // TypefaceHelper.styleFor turns the style object and i into the Typeface style constant
        // used by both branches below.
        int style = TypefaceHelper.styleFor(fontStyle2, i);
        if (str == null || str.length() == 0) {
            return Typeface.defaultFromStyle(style);
        } else {
            return Typeface.create(str, style);
        }
    }

    /**
     * Accepts the first colour as the same feature as the reference when it is within deltaE 38,
     * not much darker (lightness above the larger of 8 and reference minus 30), keeps over 40% of
     * the reference chroma, and is not both more than 10 lighter and below 85% of its chroma.
     * Example: reference lightness 60 and chroma 20; a sample with lightness 75 and chroma 15 is
     * 15 lighter and under 17, so it is rejected even when close in deltaE.
     */
    public static boolean isLikelyEdgeCandidate(LabColor labColor, LabColor labColor2) {
        float deltaE = labColor.deltaE(labColor2);
        float lightness = labColor.lightness;
        float referenceLightness = labColor2.lightness;
        return deltaE < 38.0F && lightness > Math.max(8.0F, referenceLightness - 30.0F)
                && labColor.chroma() > labColor2.chroma() * 0.4F
                && (!(lightness > referenceLightness + 10.0F) || !(labColor.chroma() < labColor2.chroma() * 0.85F));
    }

    /**
     * Despite the name, returns the per-channel median rather than a mean: lightness, a and b are
     * each sorted separately and the element at index 1 is taken. Every caller here passes exactly
     * three samples, so index 1 is the middle one; with fewer than two entries get(1) throws.
     * Example: lightness values 50, 20, 40 sort to 20, 40, 50 and give 40. Because each channel is
     * chosen on its own, the result need not equal any single sample.
     */
    public static LabColor averagePoint(List<LabColor> list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (LabColor lab : list) {
            arrayList.add(Float.valueOf(lab.lightness));
        }
        float floatValue = ((Number) CollectionsKt.sorted(arrayList).get(1)).floatValue();
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (LabColor lab2 : list) {
            arrayList2.add(Float.valueOf(lab2.aChannel));
        }
        float floatValue2 = ((Number) CollectionsKt.sorted(arrayList2).get(1)).floatValue();
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (LabColor lab3 : list) {
            arrayList3.add(Float.valueOf(lab3.bChannel));
        }
        return new LabColor(floatValue, floatValue2, ((Number) CollectionsKt.sorted(arrayList3).get(1)).floatValue());
    }

    /**
     * Parses the type string through EntryType.parse before building the entry; the other three
     * strings are passed through as given.
     */
    public static NamedEntry createEntry(String name, String type, String first, String second) {
        EntryType entryType = EntryType.parse(type);
        return new NamedEntry(name, entryType, first, second);
    }

    // Moves the points of a closed path along their normals towards the colour edge found in the grid,
    // retrying with smaller offsets until the result stays a simple polygon.
    public static long[] refinePath(SampleGrid grid, long[] points, long[] targets, float scale, boolean outward, long[] basePoints) {
        // half splits the closed path into two sides; indices 0 and half act as the two ends and
        // are never scored, and index i is paired with length - i across the path.
        int length = points.length;
        int half = length / 2;
        // unit grows with scale past 240 and never drops below 1, and step is half a unit.
        // Example: scale 480 gives unit 2 and step 1, so the 73 cost slots cover offsets from -36
        // to +36.
        float unit = Math.max(1.0F, scale / 240.0F);
        float step = unit * 0.5F;
        // One row of 73 costs per point, slot s standing for an offset of (s - 36) * step along
        // the normal; rows of points that are skipped stay all zero.
        float[][] costs = new float[length][];
        for (int index = 0; index < length; index++) {
            costs[index] = new float[73];
        }
        // Per-point bounds on the offset, inward and outward. They stay 0 for points never scored,
        // and a zero inward limit later forces the smoothed offset of that point to 0.
        float[] inwardLimits = new float[length];
        float[] outwardLimits = new float[length];
        // Unit normal per point, packed like the points; written only for points that pass the
        // chord and span checks.
        TypedHolder normals = new TypedHolder(length, new MappingFunction((byte) 24));
        // Median inner and outer colours per point, null where no score was computed; they are
        // later used to borrow colours and to judge pixels.
        LabColor[] innerColors = new LabColor[length];
        LabColor[] outerColors = new LabColor[length];
        float maxWidth;
        // Outward only: the widest distance between paired points i and length - i, used to limit
        // how far outward points may move on narrow shapes.
        if (outward) {
            Iterator rangeIterator = EditorUtils.until(1, half).iterator();
            IntStepIterator stepIterator = (IntStepIterator) rangeIterator;
            if (!stepIterator.hasNext) {
                // Without any index between 1 and half there is no pair to measure, and the method
                // stops through Preconditions.fail and null.
                Preconditions.fail();
                return null;
            }
            IntIterator2 intIterator = (IntIterator2) rangeIterator;
            int first = intIterator.nextInt();
            CurveSpec firstSpec = PathPolygonUtils.DEFAULT_ARC;
            maxWidth = PathPolygonUtils.distance(ArrayUtils.get(points, first), ArrayUtils.get(points, length - first));
            while (stepIterator.hasNext) {
                int next = intIterator.nextInt();
                CurveSpec nextSpec = PathPolygonUtils.DEFAULT_ARC;
                maxWidth = Math.max(maxWidth,
                        PathPolygonUtils.distance(ArrayUtils.get(points, next), ArrayUtils.get(points, length - next)));
            }
        } else {
            maxWidth = 0.0F;
        }
        // Maps the widest span, relative to scale, onto 0..1: 1.5% of scale or less gives 0, 5% or
        // more gives 1. Example: scale 400 and maxWidth 10 give (0.025 - 0.015) / 0.035 ≈ 0.29.
        // Inward calls have maxWidth 0, but the ratio is read only on the outward path.
        float widthRatio = EditorUtils.coerceIn((maxWidth / scale - 0.015F) / 0.035F, 0.0F, 1.0F);
        int lastIndex = ArrayExtensions.indices(points).last;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                // The two ends stay put; every other point with a usable chord and target is
                // scored.
                if (index != 0 && index != half) {
                    long point = ArrayUtils.get(points, index);
                    long target = ArrayUtils.get(targets, index);
                    // Neighbours wrap around because the path is closed; adding length before
                    // taking the remainder makes index 0's predecessor length - 1.
                    long previous = ArrayUtils.get(points, (index + length - 1) % length);
                    long following = ArrayUtils.get(points, (index + 1) % length);
                    float chord = PathPolygonUtils.distance(previous, following);
                    float span = PathPolygonUtils.distance(point, target);
                    // Skips points whose neighbours almost coincide, giving no stable normal, and
                    // points within 2 of their target, leaving nothing to search.
                    if (!(chord < 0.01F) && !(span < 2.0F)) {
                        FloatHolder normalX = new FloatHolder();
                        // Rotates the previous-to-next chord by 90 degrees and divides by its
                        // length, so the normal has unit length; the FloatHolders let the flip
                        // below and sampleOffsetPoint see the same values.
                        normalX.value = -(Float.intBitsToFloat((int) following) - Float.intBitsToFloat((int) previous)) / chord;
                        FloatHolder normalY = new FloatHolder();
                        normalY.value = (PointEncoder.decodeX(following) - PointEncoder.decodeX(previous)) / chord;
                        float direction = outward ? 1.0F : -1.0F;
                        float currentNormalX = normalX.value;
                        float dotX = (PointEncoder.decodeX(target) - PointEncoder.decodeX(point)) * currentNormalX;
                        float currentNormalY = normalY.value;
                        int targetBits = (int) target;
                        float targetY = Float.intBitsToFloat(targetBits);
                        int pointBits = (int) point;
                        // Flips the normal so that it points toward the target when moving outward
                        // and away from it when moving inward; the sign test is the dot product of
                        // point-to-target with the normal, times the direction.
                        if (((targetY - Float.intBitsToFloat(pointBits)) * currentNormalY + dotX) * direction < 0.0F) {
                            normalX.value = -normalX.value;
                            normalY.value = -normalY.value;
                        }
                        normals.setLong(index, PointEncoder.encode(normalX.value, normalY.value));
                        int ramp;
                        if (outward) {
                            ramp = 2;
                        } else {
                            ramp = 3;
                        }
                        // Tapers the reach near the two ends over ramp points. Example inward with
                        // ramp 3: index 1 gives min(1, min(half - 1, 3)) / 3 = 1/3, while a point
                        // three or more steps from both ends gives 1. Taking index % half makes
                        // the second side measure from half as its own start.
                        int positionInHalf = index % half;
                        float rampFactor = (float) Math.min(positionInHalf, Math.min(half - positionInHalf, ramp)) / ramp;
                        float limit;
                        // The search limit is the smallest of a share of scale, a share of the
                        // distance to the target and a multiple of unit; outward allows more room
                        // (8% of scale, 65% of span, 18 units) than inward (3.5%, 40%, 12 units).
                        if (outward) {
                            limit = Math.min(0.08F * scale, Math.min(span * 0.65F, unit * 18.0F));
                        } else {
                            limit = Math.min(scale * 0.035F, Math.min(0.4F * span, 12.0F * unit));
                        }
                        float reach = limit * rampFactor;
                        // A reach below 0.75 leaves too little room to search, so the point keeps
                        // zero limits and zero costs.
                        if (!(reach < 0.75F)) {
                            // Inner colour is sampled along the segment from point to target at
                            // 45%, 60% and 75%; inward runs use 55%, 40% and 25% instead, closer
                            // to the point.
                            Iterable fractions = (Iterable) CollectionUtils.listOfArray(new Float[]{0.45F, 0.6F, 0.75F});
                            ArrayList innerSamples = new ArrayList<>();
                            for (Number number : (Iterable<Number>) fractions) {
                                float fraction = number.floatValue();
                                if (!outward) {
                                    fraction = 1.0F - fraction;
                                }
                                float pointX = PointEncoder.decodeX(point);
                                float offsetX = (PointEncoder.decodeX(target) - PointEncoder.decodeX(point)) * fraction;
                                float pointY = Float.intBitsToFloat(pointBits);
                                LabColor sample = grid.samplePixelOrNull(offsetX + pointX,
                                        (Float.intBitsToFloat(targetBits) - Float.intBitsToFloat(pointBits)) * fraction
                                        + pointY);
                                if (sample != null) {
                                    innerSamples.add(sample);
                                }
                            }
                            // All three samples must lie on the grid, otherwise the point is left
                            // unscored.
                            if (innerSamples.size() == 3) {
                                LabColor inner = averagePoint(innerSamples);
                                // Rejects an inner colour that is nearly grey (chroma under 6) or
                                // very dark (lightness under 10), since such a reference cannot
                                // separate the two sides.
                                if (!(inner.chroma() < 6.0F) && !(inner.lightness < 10.0F)) {
                                    List outerSamples;
                                    // Inward runs also need an outer reference: three samples
                                    // along the normal at 1.2, 1.5 and 1.8 times the reach plus
                                    // one unit, beyond the search window.
                                    if (!outward) {
                                        Iterable factors = (Iterable) CollectionUtils.listOfArray(new Float[]{1.2F, 1.5F, 1.8F});
                                        ArrayList collected = new ArrayList<>();
                                        outerSamples = collected;
                                        for (Number number : (Iterable<Number>) factors) {
                                            LabColor sample = sampleOffsetPoint(grid, point, normalX, normalY, number.floatValue() * reach + unit);
                                            if (sample != null) {
                                                collected.add(sample);
                                            }
                                        }
                                    } else {
                                        // Outward runs have no outer samples; the far colour comes
                                        // from the ray cast further down instead.
                                        outerSamples = EmptyLists.EMPTY;
                                    }
                                    checkOuter: {
                                        // Outward runs pass this gate unconditionally; inward runs
                                        // need all three outer samples.
                                        if (outward || outerSamples.size() == 3) {
                                            LabColor outer;
                                            if (outward) {
                                                outer = null;
                                            } else {
                                                outer = averagePoint(outerSamples);
                                            }
                                            // An outer colour within deltaE 7 of the inner one
                                            // gives no contrast to follow, so the point is
                                            // skipped.
                                            if (outer == null || !(inner.deltaE(outer) < 7.0F)) {
                                                if (outer != null) {
                                                    int positiveCount;
                                                    if (innerSamples.isEmpty()) {
                                                        positiveCount = 0;
                                                    } else {
                                                        positiveCount = 0;
                                                        for (LabColor sample : (ArrayList<LabColor>) innerSamples) {
                                                            // Counts inner samples that score clearly toward the
                                                            // inner end; with three samples the count cannot
                                                            // exceed three.
                                                            if (curvatureScore(sample, inner, outer) > 0.25F && ++positiveCount < 0) {
                                                                CollectionUtils.throwCountOverflow();
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                    // At least two of the three inner samples must agree
                                                    // with the inner median, otherwise the references
                                                    // are inconsistent and the point is skipped.
                                                    if (positiveCount < 2) {
                                                        break checkOuter;
                                                    }
                                                    Iterable outerIterable = (Iterable) outerSamples;
                                                    int negativeCount;
                                                    if (outerIterable instanceof Collection
                                                            && ((Collection) outerIterable).isEmpty()) {
                                                        negativeCount = 0;
                                                    } else {
                                                        negativeCount = 0;
                                                        for (LabColor sample : (Iterable<LabColor>) outerIterable) {
                                                            // Likewise at least two of the outer samples must
                                                            // score below -0.25, clearly on the outer side.
                                                            if (curvatureScore(sample, inner, outer) < -0.25F && ++negativeCount < 0) {
                                                                CollectionUtils.throwCountOverflow();
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                    if (negativeCount < 2) {
                                                        break checkOuter;
                                                    }
                                                }
                                                findFar: {
                                                    LabColor far;
                                                    if (outer == null) {
                                                        // cast a ray against the normal and sample the colour on the far side of the path
                                                        float rayNormalX = normalX.value;
                                                        float rayNormalY = normalY.value;
                                                        long origin = ArrayUtils.get(points, index);
                                                        // The ray runs against the normal from the point;
                                                        // because the normal has unit length, the ray
                                                        // parameter is a distance.
                                                        float rayX = -rayNormalX;
                                                        int lastPoint = ArrayExtensions.indices(points).last;
                                                        float nearest = Float.POSITIVE_INFINITY;
                                                        float rayY = -rayNormalY;
                                                        if (lastPoint >= 0) {
                                                            nearest = Float.POSITIVE_INFINITY;
                                                            int edge = 0;
                                                            while (true) {
                                                                long edgeStart = ArrayUtils.get(points, edge);
                                                                int nextEdge = edge + 1;
                                                                long edgeEnd = ArrayUtils.get(points, nextEdge % points.length);
                                                                float edgeDx = PointEncoder.decodeX(edgeEnd) - PointEncoder.decodeX(edgeStart);
                                                                float edgeEndY = Float.intBitsToFloat((int) edgeEnd);
                                                                int edgeStartBits = (int) edgeStart;
                                                                float edgeDy = edgeEndY - Float.intBitsToFloat(edgeStartBits);
                                                                // Solves point + t * ray = edgeStart + u * edge with
                                                                // 2D cross products; a cross near zero means the ray
                                                                // is parallel to that edge and the edge is ignored.
                                                                float cross = rayX * edgeDy - rayY * edgeDx;
                                                                if (!(Math.abs(cross) < 1e-05F)) {
                                                                    float offsetX = PointEncoder.decodeX(edgeStart) - PointEncoder.decodeX(origin);
                                                                    float offsetY = Float.intBitsToFloat(edgeStartBits)
                                                                            - Float.intBitsToFloat((int) origin);
                                                                    float rayT = (edgeDy * offsetX - edgeDx * offsetY) / cross;
                                                                    float edgeT = (offsetX * rayY - offsetY * rayX) / cross;
                                                                    // Keeps the nearest hit that lies on the edge
                                                                    // segment (u in [0, 1]) and more than 0.1 ahead,
                                                                    // which excludes the edges that meet at the point
                                                                    // itself.
                                                                    if (rayT > 0.1F && 0.0F <= edgeT && edgeT <= 1.0F) {
                                                                        nearest = Math.min(nearest, rayT);
                                                                    }
                                                                }
                                                                if (edge == lastPoint) {
                                                                    break;
                                                                }
                                                                edge = nextEdge;
                                                            }
                                                        }
                                                        // Requires a finite hit at least 1 away; with no hit
                                                        // nearest stays infinite and the point is skipped.
                                                        if (Math.abs(nearest) <= Float.MAX_VALUE && !(nearest < 1.0F)) {
                                                            // Samples the far side at 35%, 50% and 65% of the
                                                            // way to that hit, away from both boundaries.
                                                            Iterable farFractions = (Iterable) CollectionUtils.listOfArray(new Float[]{0.35F,
                                                                    0.5F, 0.65F});
                                                            ArrayList farSamples = new ArrayList<>();
                                                            for (Number number : (Iterable<Number>) farFractions) {
                                                                float fraction = number.floatValue();
                                                                LabColor sample = grid.sampleLabOrNull(rayX * nearest * fraction + PointEncoder.decodeX(origin),
                                                                        rayY * nearest * fraction
                                                                        + Float.intBitsToFloat((int) origin));
                                                                if (sample != null) {
                                                                    farSamples.add(sample);
                                                                }
                                                            }
                                                            if (farSamples.size() == 3) {
                                                                far = averagePoint(farSamples);
                                                            } else {
                                                                far = null;
                                                            }
                                                        } else {
                                                            far = null;
                                                        }
                                                        if (far == null) {
                                                            break findFar;
                                                        }
                                                    } else {
                                                        far = outer;
                                                    }
                                                    // The far colour, whether outer or ray-cast, must
                                                    // differ from the inner one by deltaE 7 or more
                                                    // before any cost is filled.
                                                    if (!(inner.deltaE(far) < 7.0F)) {
                                                        float sign;
                                                        if (outward) {
                                                            sign = 1.0F;
                                                        } else {
                                                            sign = -1.0F;
                                                        }
                                                        float maxOffset;
                                                        if (outward) {
                                                            // Outward, the outward bound shrinks on narrow
                                                            // shapes: min(reach, reach * widthRatio + 0.5).
                                                            // Example: reach 10 and widthRatio 0.29 give 3.4,
                                                            // while inward runs use the full reach.
                                                            maxOffset = Math.min(reach, reach * widthRatio + 0.5F);
                                                        } else {
                                                            maxOffset = reach;
                                                        }
                                                        for (int slot = 0; slot < 73; slot++) {
                                                            float offset = (slot - 36) * step;
                                                            // Slots outside [-reach, maxOffset] keep cost 0;
                                                            // only the window around the point is sampled.
                                                            if (!(offset < -reach) && !(offset > maxOffset)) {
                                                                LabColor center = sampleOffsetPoint(grid, point, normalX, normalY, offset);
                                                                if (center != null) {
                                                                    float edgeScore = 0.0F;
                                                                    // edgeScore sums two probe pairs, one and two units
                                                                    // either side of the offset, each contributing half
                                                                    // of its score.
                                                                    for (Number number : (List<Number>) CollectionUtils.listOfArray(new Float[]{unit,
                                                                            unit * 2.0F})) {
                                                                        float delta = number.floatValue() * sign;
                                                                        LabColor ahead = sampleOffsetPoint(grid, point, normalX, normalY, offset + delta);
                                                                        if (ahead != null) {
                                                                            LabColor behind = sampleOffsetPoint(grid, point, normalX, normalY, offset - delta);
                                                                            if (behind != null) {
                                                                                float aheadScore = EditorUtils.coerceIn(curvatureScore(ahead, inner, far), -1.0F, 1.0F);
                                                                                float behindScore = EditorUtils.coerceIn(curvatureScore(behind, inner, far), -1.0F, 1.0F);
                                                                                // Outward, when the sample ahead still resembles the
                                                                                // inner colour, a probe rewards a rise in score from
                                                                                // behind to ahead; otherwise it rewards the smaller
                                                                                // of ahead's closeness to inner and behind's
                                                                                // closeness to far, so a crossing from far to inner
                                                                                // scores highest. Both scores are clamped to [-1, 1]
                                                                                // first.
                                                                                edgeScore = (outward && isLikelyEdgeCandidate(ahead, inner)
                                                                                        ? Math.max(0.0F, (aheadScore - behindScore) * 0.5F)
                                                                                        : Math.max(0.0F, Math.min(aheadScore, -behindScore)))
                                                                                        * 0.5F + edgeScore;
                                                                            }
                                                                        }
                                                                    }
                                                                    float[] row = costs[index];
                                                                    // How decisively the centre sample belongs to either
                                                                    // side, capped at 1.
                                                                    float centerScore = Math.abs(curvatureScore(center, inner, far));
                                                                    if (centerScore > 1.0F) {
                                                                        centerScore = 1.0F;
                                                                    }
                                                                    // The slot's cost comes from CircleSolver.solve with
                                                                    // the centre score, the fixed values 0.35 and 1.0,
                                                                    // and the edge score.
                                                                    row[slot] = CircleSolver.solve(centerScore, 0.35F, 1.0F, edgeScore);
                                                                }
                                                            }
                                                        }
                                                        // Recording the limits and colours marks the point
                                                        // as scored; the offset solver, the smoothing and
                                                        // the colour borrowing below all read these entries.
                                                        inwardLimits[index] = reach;
                                                        outwardLimits[index] = maxOffset;
                                                        innerColors[index] = inner;
                                                        outerColors[index] = outer;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Chooses one offset per point from the cost rows within the recorded limits; points with
        // zero limits are later forced back to 0 by the smoothing.
        float[] offsets = MathUtils.optimizeOffsets(points, costs, inwardLimits, outwardLimits, step);
        // Borrowing reads from these copies, so a colour filled in during the loop is not passed
        // on again to a further neighbour.
        LabColor[] innerCopy = Arrays.copyOf(innerColors, length);
        LabColor[] outerCopy = Arrays.copyOf(outerColors, length);
        // points without colours borrow them from the nearest neighbour that has them
        for (int index = 0; index < length; index++) {
            CurveSpec spec = PathPolygonUtils.DEFAULT_ARC;
            // Only points already 0.01 or more from their base that lack the colours they need
            // will borrow; outward runs need only the inner colour, inward runs both.
            if (!(PathPolygonUtils.distance(ArrayUtils.get(points, index), ArrayUtils.get(basePoints, index)) < 0.01F)
                    && (innerColors[index] == null || !outward && outerColors[index] == null)) {
                // Candidates alternate forward and backward with growing distance, index + d
                // before index - d, wrapping round the closed path; the first candidate that has
                // the needed colours is taken.
                IntRange neighbourRange = new IntRange2(1, 3, 1);
                ArrayList candidates = new ArrayList<>();
                Iterator rangeIterator = neighbourRange.iterator();
                while (((IntStepIterator) rangeIterator).hasNext) {
                    Integer[] pair = new Integer[2];
                    int distanceStep = ((IntIterator2) rangeIterator).nextInt();
                    pair[0] = (index + distanceStep) % length;
                    pair[1] = (index - distanceStep + length) % length;
                    MutableCollections.addAll((Iterable) CollectionUtils.listOfArray(pair), candidates);
                }
                Iterator candidateIterator = candidates.iterator();
                Object found;
                int candidateIndex;
                do {
                    if (!candidateIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = candidateIterator.next();
                    candidateIndex = ((Number) found).intValue();
                } while (innerCopy[candidateIndex] == null || !outward && outerCopy[candidateIndex] == null);
                Integer neighbour = (Integer) found;
                if (neighbour != null) {
                    int neighbourIndex = neighbour;
                    innerColors[index] = innerCopy[neighbourIndex];
                    outerColors[index] = outerCopy[neighbourIndex];
                }
            }
        }
        // Smooths offsets with weights 1, 2, 1 over each point and its neighbours and clamps to
        // the point's own limits. Example: offsets 2, 4, 0 with limits 3 inward and 1 outward give
        // (8 + 2 + 0) / 4 = 2.5, clamped to 1.
        float[] smoothed = new float[length];
        for (int index = 0; index < length; index++) {
            float inwardLimit = inwardLimits[index];
            float value;
            if (inwardLimit == 0.0F) {
                value = 0.0F;
            } else {
                float previousOffset = offsets[(index + length - 1) % length];
                value = EditorUtils.coerceIn((offsets[index] * 2.0F + previousOffset + offsets[(index + 1) % length]) * 0.25F,
                        -inwardLimit, outwardLimits[index]);
            }
            smoothed[index] = value;
        }
        // Runs the attempt loop only when some point has an inner colour; if none has, the scan
        // reaches the end and basePoints is returned unchanged.
        int start = 0;
        while (start < length) {
            if (innerColors[start] == null) {
                start++;
                continue;
            }
            ScanlinePolygon basePolygon = new ScanlinePolygon(basePoints, true);
            // blend mixes each segment between the Hermite spline (1) and the plain resample (0),
            // and pull scales how far each point may sit from its base; both start at 1 and are
            // only ever reduced.
            float[] blend = new float[length];
            for (int index = 0; index < length; index++) {
                blend[index] = 1.0F;
            }
            float[] pull = new float[length];
            for (int index = 0; index < length; index++) {
                pull[index] = 1.0F;
            }
            int attempt = 0;
            // Up to 32 attempts, each rebuilding the candidate from the current smoothed, pull and
            // blend values; after the last failed attempt basePoints is returned.
            while (attempt < 32) {
                int pulledCount = points.length;
                if (pulledCount < 0) {
                    LogUtils.reportInvalid(Strings2.prefixWith(pulledCount, "Negative size: "));
                    return null;
                }
                // Each point is moved back toward its base by pull: with pull 1 it stays where it
                // is, with 0.5 it sits halfway between.
                long[] pulled = new long[pulledCount];
                for (int index = 0; index < pulledCount; index++) {
                    long point = ArrayUtils.get(points, index);
                    float baseX = PointEncoder.decodeX(ArrayUtils.get(basePoints, index));
                    float x = (PointEncoder.decodeX(point) - PointEncoder.decodeX(ArrayUtils.get(basePoints, index))) * pull[index] + baseX;
                    float baseY = Float.intBitsToFloat((int) ArrayUtils.get(basePoints, index));
                    pulled[index] = PointEncoder.encode(x,
                            (Float.intBitsToFloat((int) point) - Float.intBitsToFloat((int) ArrayUtils.get(basePoints, index))) * pull[index]
                            + baseY);
                }
                int shiftedCount = points.length;
                if (shiftedCount < 0) {
                    LogUtils.reportInvalid(Strings2.prefixWith(shiftedCount, "Negative size: "));
                    return null;
                }
                // Adds the smoothed offset along the stored normal to the pulled position; this
                // polygon is what the spline passes through.
                long[] shifted = new long[shiftedCount];
                for (int index = 0; index < shiftedCount; index++) {
                    long point = ArrayUtils.get(points, index);
                    float baseX = PointEncoder.decodeX(ArrayUtils.get(basePoints, index));
                    float x = (PointEncoder.decodeX(point) - PointEncoder.decodeX(ArrayUtils.get(basePoints, index))) * pull[index] + baseX;
                    float shiftedX = PointEncoder.decodeX(normals.getLong(index)) * smoothed[index] + x;
                    float baseY = Float.intBitsToFloat((int) ArrayUtils.get(basePoints, index));
                    float y = (Float.intBitsToFloat((int) point) - Float.intBitsToFloat((int) ArrayUtils.get(basePoints, index)))
                            * pull[index] + baseY;
                    shifted[index] = PointEncoder.encode(shiftedX, Float.intBitsToFloat((int) normals.getLong(index)) * smoothed[index] + y);
                }
                // The plain resample of the shifted polygon is the curve that blend mixes toward
                // as it drops.
                long[] resampled = PathPolygonUtils.resampleCurve(shifted);
                int halfCount = shiftedCount / 2;
                int splineCount = shiftedCount * 4;
                if (splineCount < 0) {
                    LogUtils.reportInvalid(Strings2.prefixWith(splineCount, "Negative size: "));
                    return null;
                }
                // Hermite spline with four samples per segment
                long[] spline = new long[splineCount];
                for (int sampleIndex = 0; sampleIndex < splineCount; sampleIndex++) {
                    int segment = sampleIndex / 4;
                    // Each of the length segments gets four samples, the last segment wrapping
                    // from the final point back to the first.
                    int nextSegment = (segment + 1) % shiftedCount;
                    long from = ArrayUtils.get(shifted, segment);
                    long to = ArrayUtils.get(shifted, nextSegment);
                    float progress = sampleIndex % 4 / 4.0F;
                    // Progress 0 keeps the node itself, so every shifted point appears in the
                    // spline at index 4 * i.
                    if (progress != 0.0F) {
                        long before = ArrayUtils.get(shifted, (segment + shiftedCount - 1) % shiftedCount);
                        long after = ArrayUtils.get(shifted, (nextSegment + 1) % shiftedCount);
                        float segmentLength = (float) Math.sqrt(PathPolygonUtils.distance(from, to));
                        if (segmentLength < 0.001F) {
                            segmentLength = 0.001F;
                        }
                        long startTangent;
                        // At the ends, indices 0 and half, the tangent is the plain chord so the
                        // spline does not round them off; elsewhere SplineMath.tangent weighs the
                        // neighbouring segment lengths, each raised to at least 0.001.
                        if (segment != 0 && segment != halfCount) {
                            float previousLength = (float) Math.sqrt(PathPolygonUtils.distance(before, from));
                            startTangent = SplineMath.tangent(segmentLength, before, from, to, previousLength < 0.001F ? 0.001F : previousLength, segmentLength);
                        } else {
                            startTangent = PointEncoder.encode(PointEncoder.decodeX(to) - PointEncoder.decodeX(from),
                                    Float.intBitsToFloat((int) to) - Float.intBitsToFloat((int) from));
                        }
                        long endTangent;
                        if (nextSegment != 0 && nextSegment != halfCount) {
                            float nextLength = (float) Math.sqrt(PathPolygonUtils.distance(to, after));
                            endTangent = SplineMath.tangent(segmentLength, from, to, after, segmentLength, nextLength < 0.001F ? 0.001F : nextLength);
                        } else {
                            endTangent = PointEncoder.encode(PointEncoder.decodeX(to) - PointEncoder.decodeX(from),
                                    Float.intBitsToFloat((int) to) - Float.intBitsToFloat((int) from));
                        }
                        // Cubic Hermite basis functions; at progress 0.5 they give h00 = h01 =
                        // 0.5, h10 = 0.125 and h11 = -0.125.
                        float h00 = (2.0F * progress - 3.0F) * progress * progress + 1.0F;
                        float h10 = ((progress - 2.0F) * progress + 1.0F) * progress;
                        float h01 = (-2.0F * progress + 3.0F) * progress * progress;
                        float h11 = (progress - 1.0F) * progress * progress;
                        float xFrom = PointEncoder.decodeX(from) * h00;
                        float xWithStart = PointEncoder.decodeX(startTangent) * h10 + xFrom;
                        float xWithTo = PointEncoder.decodeX(to) * h01 + xWithStart;
                        float xEnd = PointEncoder.decodeX(endTangent) * h11;
                        float yFrom = Float.intBitsToFloat((int) from) * h00;
                        float yWithStart = Float.intBitsToFloat((int) startTangent) * h10 + yFrom;
                        float yWithTo = Float.intBitsToFloat((int) to) * h01 + yWithStart;
                        from = PointEncoder.encode(xEnd + xWithTo, Float.intBitsToFloat((int) endTangent) * h11 + yWithTo);
                    }
                    spline[sampleIndex] = from;
                }
                int candidateCount = resampled.length;
                if (candidateCount < 0) {
                    LogUtils.reportInvalid(Strings2.prefixWith(candidateCount, "Negative size: "));
                    return null;
                }
                long[] candidate = new long[candidateCount];
                // Each candidate point lies between the resampled point (weight 0) and the spline
                // point (weight 1), weighted by the blend of its segment, sampleIndex / 4.
                for (int sampleIndex = 0; sampleIndex < candidateCount; sampleIndex++) {
                    long resampledPoint = ArrayUtils.get(resampled, sampleIndex);
                    float weight = blend[sampleIndex / 4];
                    float resampledX = PointEncoder.decodeX(resampledPoint);
                    float x = (PointEncoder.decodeX(ArrayUtils.get(spline, sampleIndex)) - PointEncoder.decodeX(resampledPoint)) * weight + resampledX;
                    int resampledBits = (int) resampledPoint;
                    float resampledY = Float.intBitsToFloat(resampledBits);
                    candidate[sampleIndex] = PointEncoder.encode(x,
                            (Float.intBitsToFloat((int) ArrayUtils.get(spline, sampleIndex)) - Float.intBitsToFloat(resampledBits)) * weight
                            + resampledY);
                }
                ScanlinePolygon candidatePolygon = new ScanlinePolygon(candidate, true);
                // Per-attempt flags: shrink marks points whose offset and pull are to be halved,
                // reduceBlend marks segments whose spline weight is to be halved.
                boolean[] shrink = new boolean[length];
                boolean[] reduceBlend = new boolean[length];
                int segment = 0;
                // Stays 1 only if no segment raises a problem during this attempt.
                int unchanged = 1;
                while (segment < length) {
                    int nextIndex = segment + 1;
                    int following = nextIndex % length;
                    // Inward only, and not at the two ends: compares the turn at each point before
                    // and after shifting.
                    if (!outward && segment != 0 && segment != half) {
                        float turnChange = turnAngle(segment, length, following, shifted) - turnAngle(segment, length, following, pulled);
                        double pulledTurn = turnAngle(segment, length, following, pulled);
                        float pulledAngle = (float) Math.atan2((float) Math.sin(pulledTurn), (float) Math.cos(pulledTurn));
                        double shiftedTurn = turnAngle(segment, length, following, shifted);
                        float shiftedAngle = (float) Math.atan2((float) Math.sin(shiftedTurn), (float) Math.cos(shiftedTurn));
                        // flipped catches a turn that was straight or one way (pulled angle 0 or
                        // more) and became negative after shifting.
                        int flipped = pulledAngle >= 0.0F && shiftedAngle < 0.0F ? 1 : 0;
                        double change = turnChange;
                        // atan2(sin, cos) wraps the change into (-π, π]; more than 0.18 radians,
                        // about 10 degrees, counts as a kink.
                        if (Math.abs((float) Math.atan2((float) Math.sin(change), (float) Math.cos(change)))
                                > 0.18F || flipped != 0) {
                            // Of the point and its two neighbours, the one with the largest
                            // absolute smoothed offset is marked for shrinking; on a tie the
                            // earlier one is kept.
                            IntRange neighbourRange = new IntRange2(-1, 1, 1);
                            ArrayList neighbours = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(neighbourRange, 10));
                            Iterator rangeIterator = neighbourRange.iterator();
                            while (((IntStepIterator) rangeIterator).hasNext) {
                                neighbours.add(Integer.valueOf((((IntIterator2) rangeIterator).nextInt() + segment + length)
                                        % length));
                            }
                            Iterator neighbourIterator = neighbours.iterator();
                            if (!neighbourIterator.hasNext()) {
                                Preconditions.fail();
                                return null;
                            }
                            Object largest = neighbourIterator.next();
                            if (neighbourIterator.hasNext()) {
                                float largestOffset = Math.abs(smoothed[((Number) largest).intValue()]);
                                do {
                                    Object next = neighbourIterator.next();
                                    float nextOffset = Math.abs(smoothed[((Number) next).intValue()]);
                                    if (Float.compare(largestOffset, nextOffset) < 0) {
                                        largest = next;
                                        largestOffset = nextOffset;
                                    }
                                } while (neighbourIterator.hasNext());
                            }
                            shrink[((Number) largest).intValue()] = true;
                            unchanged = 0;
                        }
                    }
                    // Inner colours of the segment's ends, each falling back on the other when
                    // null.
                    LabColor startColor = innerColors[segment];
                    if (startColor == null) {
                        startColor = innerColors[following];
                    }
                    LabColor endColor = innerColors[following];
                    if (endColor == null) {
                        endColor = startColor;
                    }
                    // The five candidate samples along this segment, from index segment * 4 to the
                    // next node; the remainder wraps the last segment to the start.
                    long[] spanPoints = new long[5];
                    for (int p = 0; p < 5; p++) {
                        spanPoints[p] = ArrayUtils.get(candidate, (segment * 4 + p) % candidateCount);
                    }
                    float minX = PointEncoder.decodeX(ArrayUtils.get(basePoints, segment));
                    float followingMinX = PointEncoder.decodeX(ArrayUtils.get(basePoints, following));
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMinX = PointEncoder.decodeX(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMinX = Math.min(spanMinX, PointEncoder.decodeX(ArrayUtils.get(spanPoints, p)));
                    }
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMaxX = PointEncoder.decodeX(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMaxX = Math.max(spanMaxX, PointEncoder.decodeX(ArrayUtils.get(spanPoints, p)));
                    }
                    // The scan window is the bounding box of the two base endpoints and the
                    // candidate span, floored and ceiled to whole pixels and clamped to the grid.
                    float[] minXCandidates = {followingMinX, spanMinX, spanMaxX};
                    for (int q = 0; q < 3; q++) {
                        minX = Math.min(minX, minXCandidates[q]);
                    }
                    int left = (int) (float) Math.floor(minX);
                    if (left < 0) {
                        left = 0;
                    }
                    float maxX = PointEncoder.decodeX(ArrayUtils.get(basePoints, segment));
                    float followingMaxX = PointEncoder.decodeX(ArrayUtils.get(basePoints, following));
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMinX2 = PointEncoder.decodeX(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMinX2 = Math.min(spanMinX2, PointEncoder.decodeX(ArrayUtils.get(spanPoints, p)));
                    }
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMaxX2 = PointEncoder.decodeX(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMaxX2 = Math.max(spanMaxX2, PointEncoder.decodeX(ArrayUtils.get(spanPoints, p)));
                    }
                    float[] maxXCandidates = {followingMaxX, spanMinX2, spanMaxX2};
                    for (int q = 0; q < 3; q++) {
                        maxX = Math.max(maxX, maxXCandidates[q]);
                    }
                    int ceilX = (int) (float) Math.ceil(maxX);
                    int right = grid.width - 1;
                    if (ceilX <= right) {
                        right = ceilX;
                    }
                    float minY = PointEncoder.decodeY(ArrayUtils.get(basePoints, segment));
                    float followingMinY = PointEncoder.decodeY(ArrayUtils.get(basePoints, following));
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMinY = PointEncoder.decodeY(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMinY = Math.min(spanMinY, PointEncoder.decodeY(ArrayUtils.get(spanPoints, p)));
                    }
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMaxY = PointEncoder.decodeY(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMaxY = Math.max(spanMaxY, PointEncoder.decodeY(ArrayUtils.get(spanPoints, p)));
                    }
                    float[] minYCandidates = {followingMinY, spanMinY, spanMaxY};
                    for (int q = 0; q < 3; q++) {
                        minY = Math.min(minY, minYCandidates[q]);
                    }
                    int top = (int) (float) Math.floor(minY);
                    if (top < 0) {
                        top = 0;
                    }
                    float maxY = PointEncoder.decodeY(ArrayUtils.get(basePoints, segment));
                    float followingMaxY = PointEncoder.decodeY(ArrayUtils.get(basePoints, following));
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMinY2 = PointEncoder.decodeY(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMinY2 = Math.min(spanMinY2, PointEncoder.decodeY(ArrayUtils.get(spanPoints, p)));
                    }
                    if (ArrayUtils.isEmpty(spanPoints)) {
                        Preconditions.fail();
                        return null;
                    }
                    float spanMaxY2 = PointEncoder.decodeY(ArrayUtils.get(spanPoints, 0));
                    for (int p = 1; p < 5; p++) {
                        spanMaxY2 = Math.max(spanMaxY2, PointEncoder.decodeY(ArrayUtils.get(spanPoints, p)));
                    }
                    float[] maxYCandidates = {followingMaxY, spanMinY2, spanMaxY2};
                    for (int q = 0; q < 3; q++) {
                        maxY = Math.max(maxY, maxYCandidates[q]);
                    }
                    int ceilY = (int) (float) Math.ceil(maxY);
                    int bottom = grid.height - 1;
                    if (ceilY <= bottom) {
                        bottom = ceilY;
                    }
                    // scan the pixels that change sides between the base polygon and the candidate
                    int row = top;
                    if (row <= bottom) {
                        while (true) {
                            // Pixels are tested at their centres, hence the 0.5 offsets; each
                            // polygon prepares its crossings once per row before the columns are
                            // tested.
                            float rowY = row + 0.5F;
                            basePolygon.prepareRow(rowY);
                            candidatePolygon.prepareRow(rowY);
                            if (left <= right) {
                                int column = left;
                                while (true) {
                                    long pixel = PointEncoder.encode(column + 0.5F, rowY);
                                    boolean inBase = basePolygon.containsX(PointEncoder.decodeX(pixel));
                                    boolean inCandidate = candidatePolygon.containsX(PointEncoder.decodeX(pixel));
                                    checkPixel: {
                                        // A pixel changes sides when the candidate cuts it off
                                        // outward (inside base, outside candidate) or adds it
                                        // inward (outside base, inside candidate).
                                        if (outward ? inBase && !inCandidate : !inBase && inCandidate) {
                                            LabColor color = grid.samplePixelOrNull(PointEncoder.decodeX(pixel), PointEncoder.decodeY(pixel));
                                            if (color != null) {
                                                // Inward, pixels that OffsetUtils.isExcludedSample
                                                // rejects are ignored entirely.
                                                if (!outward && OffsetUtils.isExcludedSample(grid, pixel, color, basePoints, points)) {
                                                    break checkPixel;
                                                }
                                                // A pixel is accepted when its colour fits; if the
                                                // sample is off the grid or the end colours are
                                                // unknown it falls through and is counted as a
                                                // problem.
                                                if (startColor != null && endColor != null) {
                                                    if (!outward) {
                                                        LabColor startOuter = outerColors[segment];
                                                        if (startOuter == null) {
                                                            startOuter = outerColors[following];
                                                        }
                                                        LabColor endOuter = outerColors[following];
                                                        if (endOuter == null) {
                                                            endOuter = startOuter;
                                                        }
                                                        long segmentStart = ArrayUtils.get(shifted, segment);
                                                        long segmentEnd = ArrayUtils.get(shifted, following);
                                                        float segmentDx = PointEncoder.decodeX(segmentEnd) - PointEncoder.decodeX(segmentStart);
                                                        float segmentDy = PointEncoder.decodeY(segmentEnd) - PointEncoder.decodeY(segmentStart);
                                                        // along is the pixel's position projected onto the
                                                        // shifted segment, clamped to 0..1, and weighs the
                                                        // scores against the start and end references.
                                                        // Example: a pixel a quarter of the way along weighs
                                                        // the start score 0.75 and the end score 0.25.
                                                        float projectionX = (PointEncoder.decodeX(pixel) - PointEncoder.decodeX(segmentStart)) * segmentDx;
                                                        float projection = (PointEncoder.decodeY(pixel) - PointEncoder.decodeY(segmentStart)) * segmentDy + projectionX;
                                                        float lengthSquared = segmentDy * segmentDy + segmentDx * segmentDx;
                                                        if (lengthSquared < 0.001F) {
                                                            lengthSquared = 0.001F;
                                                        }
                                                        float along = EditorUtils.coerceIn(projection / lengthSquared, 0.0F, 1.0F);
                                                        if (startOuter != null && endOuter != null) {
                                                            float startPart = (1.0F - along) * curvatureScore(color, startColor, startOuter);
                                                            // A blended score above 0.1 means the added pixel
                                                            // leans toward the inner colour, so adding it is
                                                            // accepted.
                                                            if (curvatureScore(color, endColor, endOuter) * along + startPart > 0.1F) {
                                                                break checkPixel;
                                                            }
                                                        }
                                                    } else if (isLikelyEdgeCandidate(color, startColor) || isLikelyEdgeCandidate(color, endColor)) {
                                                        break checkPixel;
                                                    }
                                                }
                                            }
                                            // A problem first lowers the spline blend of the
                                            // segment; only once blend is already 0 does it mark
                                            // an endpoint for shrinking.
                                            if (blend[segment] > 0.0F) {
                                                reduceBlend[segment] = true;
                                            } else {
                                                CurveSpec spec = PathPolygonUtils.DEFAULT_ARC;
                                                float startDrift = PathPolygonUtils.distance(ArrayUtils.get(shifted, segment),
                                                        ArrayUtils.get(basePoints, segment));
                                                float weightedStart = PathPolygonUtils.distance(pixel, ArrayUtils.get(shifted, following)) * startDrift;
                                                float endDrift = PathPolygonUtils.distance(ArrayUtils.get(shifted, following),
                                                        ArrayUtils.get(basePoints, following));
                                                // Picks the endpoint to shrink by comparing
                                                // cross-weighted values, the distance to the other
                                                // end times this end's drift from its base. Example:
                                                // start drift 4, end drift 1, and a pixel 2 from the
                                                // start and 6 from the end give 6 * 4 = 24 against 2
                                                // * 1 = 2, so the start is shrunk.
                                                shrink[weightedStart > PathPolygonUtils.distance(pixel, ArrayUtils.get(shifted, segment)) * endDrift ? segment : following] = true;
                                            }
                                            unchanged = 0;
                                        }
                                    }
                                    if (column == right) {
                                        break;
                                    }
                                    column++;
                                }
                            }
                            if (row == bottom) {
                                break;
                            }
                            row++;
                        }
                    }
                    segment = nextIndex;
                }
                if (outward) {
                    // Outward results are reversed before the simplicity test and before being
                    // returned.
                    candidate = KeyParams.reversePoints(candidate);
                }
                // Success needs both no flagged segment and a polygon without self-intersections.
                if (unchanged != 0 && PathPolygonUtils.isSimple(candidate)) {
                    return candidate;
                }
                for (int index = 0; index < length; index++) {
                    if (reduceBlend[index]) {
                        float weight = blend[index];
                        // Each flag halves the blend until it reaches 0.0625, and the next flag
                        // sets it to 0: 1, 0.5, 0.25, 0.125, 0.0625, 0.
                        blend[index] = weight > 0.0625F ? weight * 0.5F : 0.0F;
                    }
                    // Unflagged neighbours of a shrunk point soften their offset, by half outward
                    // and to 0.85 inward.
                    if (!shrink[index] && unchanged == 0) {
                        if (shrink[(index + length - 1) % length] || shrink[(index + 1) % length]) {
                            smoothed[index] *= outward ? 0.5F : 0.85F;
                        }
                    } else {
                        // Flagged points halve both offset and pull; when nothing was flagged but
                        // the polygon self-intersected, unchanged is 1 and every point takes this
                        // branch.
                        smoothed[index] *= 0.5F;
                        pull[index] *= 0.5F;
                    }
                }
                attempt++;
            }
            break;
        }
        // Also reached when no point has an inner colour.
        return basePoints;
    }

    /**
     * Heading change at index: the angle of current-to-next minus the angle of
     * previous-to-current, each from atan2. The difference is not wrapped and may lie outside (-π,
     * π], so callers wrap it; nextIndex is passed in, while previous wraps with count.
     */
    public static final float turnAngle(int index, int count, int nextIndex, long[] points) {
        long previous = ArrayUtils.get(points, (index + count - 1) % count);
        long current = ArrayUtils.get(points, index);
        long next = ArrayUtils.get(points, nextIndex);
        float nextY = Float.intBitsToFloat((int) next);
        int currentBits = (int) current;
        return (float) Math.atan2(nextY - Float.intBitsToFloat(currentBits), PointEncoder.decodeX(next) - PointEncoder.decodeX(current))
                - (float) Math.atan2(Float.intBitsToFloat(currentBits) - Float.intBitsToFloat((int) previous),
                PointEncoder.decodeX(current) - PointEncoder.decodeX(previous));
    }

    /**
     * Samples the grid at the point plus f times the normal held in the two FloatHolders,
     * returning whatever sampleLabOrNull gives, null included.
     */
    public static final LabColor sampleOffsetPoint(SampleGrid sampleGrid, long j, FloatHolder kVar, FloatHolder kVar2, float f) {
        return sampleGrid.sampleLabOrNull(PointEncoder.decodeX(j) + (kVar.value * f), Float.intBitsToFloat((int) j) + (f * kVar2.value));
    }

    /**
     * Wraps the raw long in a TimeSource5 before handing it to TimeValue.of.
     */
    public static TimeValue createFromLong(long value) {
        return TimeValue.of(new TimeSource5(value));
    }

    /**
     * Copies settings from transportContext into config: tertiary must be a non-null Context and
     * quaternary a non-empty version string, otherwise an error is logged and config is left as it
     * was.
     */
    public static final void initCsiConfig(ConfigSnapshot config, MultiRoleHolder transportContext) {
        Context context = (Context) transportContext.tertiary;
        String str = (String) transportContext.quaternary;
        if (context == null) {
            LogUtils.error("Context can't be null. Please set up context in CsiConfiguration.");
        } else if (TextUtils.isEmpty(str)) {
            LogUtils.error("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        } else {
            String str2 = (String) transportContext.primary;
            Map<String, String> map = (LinkedHashMap) transportContext.secondary;
            config.context = context;
            config.afmaVersion = str;
            config.primary = str2;
            // The enabled flag is read once here; only when it is set does the data file get a
            // path under the external storage directory.
            config.enabled = new AtomicBoolean(false);
            ((AtomicBoolean) config.enabled).set((Boolean) CsiFlags.ENABLED.read());
            if (((AtomicBoolean) config.enabled).get()) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                if (sdcardDir != null) {
                    config.csiDataFile = new File(new File(sdcardDir, "sdk_csi_data.txt").getPath());
                }
            }
            // Extras from the secondary map are added to config.extras, which must already be a
            // LinkedHashMap for the cast to succeed.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                ((LinkedHashMap) config.extras).put((String) entry.getKey(), (String) entry.getValue());
            }
            // The CsiDataTask is queued only after the fields above are set, so it sees the filled
            // configuration.
            MainExecutor.INSTANCE.execute(new CsiDataTask(config, (byte) 1));
            // Tag merge rules: repeated values of action and ad_format keep the first value, while
            // values of e are joined.
            HashMap<String, MergeStrategy> hashMap = (HashMap<String, MergeStrategy>) config.tags;
            MergeStrategy mergeStrategy = MergeStrategy.KEEP_OLD;
            hashMap.put("action", mergeStrategy);
            hashMap.put("ad_format", mergeStrategy);
            hashMap.put("e", MergeStrategy.JOIN);
        }
    }

    /**
     * Both arguments are ignored; each call returns a new EmptyCollector.
     */
    @Override
    public TrackOutput2 newSession(int i, int i2) {
        return new EmptyCollector();
    }

    /**
     * Routes the event by kind: 27 casts obj to ProtoInputStream, 28 to PlaybackEventListener, and
     * any other kind to PlaybackListener2; an obj of the wrong type throws ClassCastException.
     */
    @Override
    public void dispatchEvent(Object obj) {
        switch (this.kind) {
            case 27:
                ((ProtoInputStream) obj).dispatch();
                return;
            case 28:
                ((PlaybackEventListener) obj).onEventZ();
                return;
            default:
                ((PlaybackListener2) obj).onPlaybackEnded();
                return;
        }
    }

    /**
     * Same as createTypeface with no family name, so the default family in the requested style.
     */
    @Override
    public Typeface createDefaultTypeface(FontStyle2 fontStyle2, int i) {
        return createTypeface(null, fontStyle2, i);
    }

    /**
     * Reports -1 for every input without reading it.
     */
    @Override
    public long getPosition(InputSource input) {
        return -1L;
    }

    @Override
    public void onResult(ResultRequest request, ResultResponse response) {
    }

    @Override
    public Typeface createFromFamily(FontFamilyInfo fontFamilyInfo, FontStyle2 fontStyle2, int i) {
        // Buckets the weight by hundreds: 0 to 199 becomes thin, 200 to 399 light, 500 to 599
        // medium and 800 to 1099 black, while 400 to 499 and 600 to 799 keep the plain name.
        // Example: weight 300 gives 3 and the name family-light. Integer division truncates toward
        // zero, so weights -99 to -1 also count as thin.
        int weight = fontStyle2.weight / 100;
        String string = fontFamilyInfo.familyName;
        Typeface typeface = null;
        if (weight >= 0 && weight < 2) {
            string = string.concat("-thin");
        } else if (2 <= weight && weight < 4) {
            string = string.concat("-light");
        } else if (weight == 4) {
        } else if (weight == 5) {
            string = string.concat("-medium");
        } else if (6 <= weight && weight < 8) {
        } else if (8 <= weight && weight < 11) {
            string = string.concat("-black");
        }
        // An empty name here, an empty family with no suffix, skips the suffixed attempt.
        if (string.length() != 0) {
            Typeface tf = createTypeface(string, fontStyle2, i);
            // If the suffixed family resolves to the same typeface as the default family in this
            // style, it is treated as not found and discarded.
            if (!Intrinsics.areEqual(tf, Typeface.create(Typeface.DEFAULT, TypefaceHelper.styleFor(fontStyle2, i))) && !Intrinsics.areEqual(tf, createTypeface(null, fontStyle2, i))) {
                typeface = tf;
            }
        }

        // Falls back on the unsuffixed family name.
        if (typeface == null) {
            return createTypeface(fontFamilyInfo.familyName, fontStyle2, i);
        } else {
            return typeface;
        }
    }

    @Override
    public void onUpdate(long j) {
    }

    /**
     * Builds a hash set of the lookups of the first collection, then checks each lookup of the
     * second against it.
     */
    public void compareKeySets(ItemCollection oldList, ItemCollection newList) {
        HashSet hashSet = new HashSet();
        Iterator<TypedDescriptor> ite = oldList.iterator();
        while (ite.hasNext()) {
            hashSet.add(ite.next().getLookup());
        }

        Iterator<TypedDescriptor> ite2 = newList.iterator();
        while (ite2.hasNext()) {
            hashSet.contains(ite2.next().getLookup());
        }
    }

    /**
     * Builds a scheduler configuration with one Range2 per priority, DEFAULT, HIGHEST and
     * VERY_LOW, the last one also requiring DEVICE_IDLE, and a fresh SchedulerClock.
     */
    @Override
    public Object get() {
        SchedulerClock clock = new SchedulerClock((byte) 13);
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet != null) {
            Range2 range2 = new Range2(30000L, 86400000L, emptySet);
            hashMap.put(TaskPriority.DEFAULT, range2);
            if (emptySet != null) {
                Range2 range22 = new Range2(1000L, 86400000L, emptySet);
                hashMap.put(TaskPriority.HIGHEST, range22);
                if (emptySet != null) {
                    NetworkRequirement[] requirements = {NetworkRequirement.DEVICE_IDLE};
                    Set of = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(requirements)));
                    if (of != null) {
                        hashMap.put(TaskPriority.VERY_LOW, new Range2(86400000L, 86400000L, of));
                        // If TaskPriority has more values than the three configured here, a
                        // warning is logged and null returned instead of a configuration.
                        if (hashMap.keySet().size() >= TaskPriority.values().length) {
                            new HashMap();
                            return new SchedulerConfig(clock, hashMap);
                        } else {
                            LogUtils.warn("Not all priorities have been configured");
                            return null;
                        }
                    } else {
                        Preconditions.failWith("Null flags");
                        return null;
                    }
                } else {
                    Preconditions.failWith("Null flags");
                    return null;
                }
            } else {
                Preconditions.failWith("Null flags");
                return null;
            }
        } else {
            Preconditions.failWith("Null flags");
            return null;
        }
    }

    /**
     * Delegates to RuntimeUtils.installSplitDex with two fixed helper objects and the field name
     * path.
     */
    @Override
    public boolean installApk(ClassLoader obj, File file, File file2, boolean z) {
        return RuntimeUtils.installSplitDex(obj, file, file2, z, new RemoteConfigFactory((byte) 17), "path", new DexOptCheck((byte) 18));
    }

    /**
     * Delegates element injection to SqlUtil.applyInjection with a fixed adapter.
     */
    @Override
    public void injectElements(ClassLoader classLoader, HashSet hashSet) {
        SqlUtil.applyInjection(classLoader, hashSet, new SharedHandlerAdapter((byte) 18));
    }

    /**
     * Expands the class's default type using the substitutions in multiRoleHolder, then merges the
     * use-site attributes, applies the requested nullability and, if asked, attaches the alias
     * abbreviation; depth is handed on to expandRecursive.
     */
    public KotlinType3 approximateType(MultiRoleHolder multiRoleHolder, TypeAttributes typeAttributes, boolean nullable, int depth, boolean withAbbreviation) {
        TypeAttributes mergedAttributes = typeAttributes;
        ClassDescriptor2 classDescriptor = (ClassDescriptor2) multiRoleHolder.secondary;
        KotlinType3 defaultType = classDescriptor.getDefaultType();
        Variance invariant = Variance.INVARIANT;
        // Starts from an invariant projection of the default type; no type parameter applies at
        // the top level, hence null.
        TypeProjection3 expand = expandRecursive(new TypeProjection3Impl(defaultType, invariant), multiRoleHolder, null, depth);
        KotlinType type = expand.getType();
        KotlinType3 simpleType = PhotoViewComposables.asSimpleType(type);
        // Error types are returned as they are, without attributes, nullability or abbreviation.
        if (ErrorTypes.isErrorType(simpleType)) {
            return simpleType;
        }
        expand.getVariance();
        compareKeySets(simpleType.getAnnotations(), AnnotationExtractor.fromAttributes(typeAttributes));
        if (!ErrorTypes.isErrorType(simpleType)) {
            if (ErrorTypes.isErrorType(simpleType)) {
                mergedAttributes = simpleType.getAttributes();
            } else {
                TypeAttributes ownAttributes = simpleType.getAttributes();
                TaggedHolder3 keys = TypeAttributes.KEYS;
                // Merges attributes key by key over every registered key id: an entry present on
                // one side is kept, and one present on both has its item collections joined, an
                // empty collection giving way to the other.
                if (!typeAttributes.isEmpty() || !ownAttributes.isEmpty()) {
                    ArrayList merged = new ArrayList<>();
                    Collection keyIds = ((ConcurrentHashMap) keys.first).values();
                    for (Number number : (Collection<Number>) keyIds) {
                        int keyId = number.intValue();
                        AttributeEntry given = (AttributeEntry) typeAttributes.entries.get(keyId);
                        AttributeEntry own = (AttributeEntry) ownAttributes.entries.get(keyId);
                        if (given == null) {
                            if (own != null) {
                                if (given != null) {
                                    ItemCollection items = own.items;
                                    ItemCollection otherItems = given.items;
                                    if (items.isEmpty()) {
                                        items = otherItems;
                                    } else if (!otherItems.isEmpty()) {
                                        ItemCollection[] parts = {items, otherItems};
                                        items = new CombinedItemCollection(parts);
                                    }
                                    own = new AttributeEntry(items);
                                }
                            } else {
                                own = null;
                            }
                        } else {
                            if (own != null) {
                                ItemCollection items = given.items;
                                ItemCollection otherItems = own.items;
                                if (items.isEmpty()) {
                                    items = otherItems;
                                } else if (!otherItems.isEmpty()) {
                                    ItemCollection[] parts = {items, otherItems};
                                    items = new CombinedItemCollection(parts);
                                }
                                given = new AttributeEntry(items);
                            }
                            own = given;
                        }
                        if (own != null) {
                            merged.add(own);
                        }
                    }
                    mergedAttributes = TaggedHolder3.fromList(merged);
                }
            }
            // Replaces the attributes only; the null argument leaves the type arguments as they
            // are.
            simpleType = PhotoViewComposables.replaceArguments(simpleType, null, mergedAttributes, 1);
        }
        // Applies the requested nullability to the expanded type.
        KotlinType3 result = TypeSubstitutionUtils.approximateNullability(simpleType, nullable);
        // Combines the result with an abbreviation built from the alias, its arguments, the given
        // attributes and the nullability.
        if (withAbbreviation) {
            TypeAliasDeclaration typeAlias = classDescriptor.typeAlias;
            List arguments = (List) multiRoleHolder.tertiary;
            result = AbbreviationHelpers.combineTypes(result, AbbreviationFactory.create(TypeCheckerContext.DEFAULT, typeAttributes, typeAlias, arguments, nullable));
        }
        return result;
    }

    /**
     * Expands one type projection, replacing type variables by their substitution and alias
     * references by their expansion, and recursing through arguments with depth + 1.
     */
    public TypeProjection3 expandRecursive(TypeProjection3 typeProjection, MultiRoleHolder multiRoleHolder, TypeVariableDescriptor typeParameter, int depth) {
        Named descriptor = (ClassDescriptor2) multiRoleHolder.secondary;
        // Past depth 100 the expansion stops through Assertions.failWithMessage naming the alias.
        if (depth <= 100) {
            // A star projection stays a star, rebuilt for the given parameter.
            if (typeProjection.isStarProjection()) {
                return TypeSubstitutionUtils.starProjectionOf(typeParameter);
            }
            KotlinType type = typeProjection.getType();
            TypeAliasSource typeConstructor = type.getConstructor();
            ClassId classDescriptor = typeConstructor.getDeclarationDescriptor();
            TypeProjection3 localOrNull;
            // A type variable is looked up in the substitution map held in quaternary; any other
            // type gets no local value.
            if (classDescriptor instanceof TypeVariableDescriptor) {
                localOrNull = (TypeProjection3) ((Map) multiRoleHolder.quaternary).get(classDescriptor);
            } else {
                localOrNull = null;
            }
            int index = 0;
            Variance variance = Variance.INVARIANT;
            if (localOrNull == null) {
                KotlinType3 simpleType = PhotoViewComposables.asSimpleType(typeProjection.getType().unwrap());
                // Only non-error types whose classifier is a class or alias are examined further;
                // everything else is returned as it came.
                if (!ErrorTypes.isErrorType(simpleType) && TypeSubstitutionUtils.matchesPredicate(simpleType, TypePredicates.classifierIsClassOrAlias, null)) {
                    TypeAliasSource constructor = simpleType.getConstructor();
                    ClassId declarationDescriptor = constructor.getDeclarationDescriptor();
                    constructor.getParameters().size();
                    simpleType.getArguments().size();
                    if (!(declarationDescriptor instanceof TypeVariableDescriptor)) {
                        if (declarationDescriptor instanceof ClassDescriptor2) {
                            ClassDescriptor2 aliasDescriptor = (ClassDescriptor2) declarationDescriptor;
                            // An alias already on the expansion chain would recurse without end,
                            // so it becomes a RECURSIVE_TYPE_ALIAS error type naming it.
                            if (multiRoleHolder.matchesChain(aliasDescriptor)) {
                                String[] args = new String[1];
                                args[0] = aliasDescriptor.getName().value;
                                ErrorType2 errorType = ErrorTypeFactory.create(ErrorKind.RECURSIVE_TYPE_ALIAS, args);
                                return new TypeProjection3Impl(errorType, variance);
                            }
                            // Each argument is expanded first, paired with the constructor
                            // parameter at the same index.
                            Iterable arguments = (Iterable) simpleType.getArguments();
                            ArrayList expandedArguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arguments, 10));
                            for (Object argument : arguments) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                expandedArguments.add(expandRecursive((TypeProjection3) argument, multiRoleHolder,
                                        (TypeVariableDescriptor) constructor.getParameters().get(index), depth + 1));
                                index = nextIndex;
                            }
                            // Maps each of the alias's parameters, by original, to the expanded
                            // argument at the same position; zip stops at the shorter list.
                            Iterable parameters = (Iterable) aliasDescriptor.typeAlias.getParameters();
                            ArrayList originals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                            for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>) parameters) {
                                originals.add(parameter.getOriginal());
                            }
                            Map substitution = MapUtils.toMap(CollectionsKt.zip(originals, expandedArguments));
                            // Expands the nested alias with a new holder chaining the current one
                            // and carrying the expanded arguments and the new map, then combines
                            // that with the type whose arguments were substituted in place.
                            KotlinType3 combineTypes = AbbreviationHelpers.combineTypes(approximateType(new MultiRoleHolder(multiRoleHolder, aliasDescriptor, expandedArguments, substitution, (byte) 0),
                                    simpleType.getAttributes(), simpleType.isMarkedNullable(), depth + 1, false), substituteArguments(simpleType, multiRoleHolder, depth));
                            Variance projectionVariance = typeProjection.getVariance();
                            return new TypeProjection3Impl(combineTypes, projectionVariance);
                        }
                        // A plain class keeps its constructor and only has its arguments expanded.
                        KotlinType substituted = substituteArguments(simpleType, multiRoleHolder, depth);
                        DtsUtil.checkSameType(substituted);
                        for (Object argument : substituted.getArguments()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            TypeProjection3 projection = (TypeProjection3) argument;
                            if (!projection.isStarProjection()) {
                                KotlinType argumentType = projection.getType();
                                if (!TypeSubstitutionUtils.matchesPredicate(argumentType, TypePredicates.classifierIsClassDescriptor, null)) {
                                    TypeProjection3 originalArgument = (TypeProjection3) simpleType.getArguments().get(index);
                                    TypeVariableDescriptor originalParameter = (TypeVariableDescriptor) simpleType.getConstructor().getParameters().get(index);
                                }
                            }
                            index = nextIndex;
                        }
                        Variance projectionVariance = typeProjection.getVariance();
                        return new TypeProjection3Impl(substituted, projectionVariance);
                    }
                }
                return typeProjection;
            }
            // A substituted star becomes a star for this parameter.
            if (localOrNull.isStarProjection()) {
                return TypeSubstitutionUtils.starProjectionOf(typeParameter);
            }
            KotlinType unwrapped = localOrNull.getType().unwrap();
            Variance argumentVariance = localOrNull.getVariance();
            Variance useVariance = typeProjection.getVariance();
            // A use-site variance that is not invariant overrides an invariant argument variance.
            if (useVariance != argumentVariance && useVariance != variance && argumentVariance == variance) {
                argumentVariance = useVariance;
            }
            Variance parameterVariance;
            if (typeParameter == null || (parameterVariance = typeParameter.getVariance()) == null) {
                parameterVariance = variance;
            }
            // In every combination the variance ends equal to argumentVariance: the only case that
            // skips the assignment has argumentVariance invariant, which is the starting value.
            if (parameterVariance == argumentVariance || parameterVariance == variance || argumentVariance != variance) {
                variance = argumentVariance;
            }
            compareKeySets(type.getAnnotations(), unwrapped.getAnnotations());
            // The substituted type takes the nullability of the reference being replaced, so a
            // nullable use of a variable stays nullable.
            KotlinType3 approximateNullability = TypeSubstitutionUtils.approximateNullability(PhotoViewComposables.asSimpleType(unwrapped), type.isMarkedNullable());
            TypeAttributes attributes = type.getAttributes();
            if (!ErrorTypes.isErrorType(approximateNullability)) {
                if (ErrorTypes.isErrorType(approximateNullability)) {
                    attributes = approximateNullability.getAttributes();
                } else {
                    TypeAttributes attributes2 = approximateNullability.getAttributes();
                    TaggedHolder3 keys = TypeAttributes.KEYS;
                    // The same key-by-key merge as in approximateType, here between the
                    // reference's attributes and those of the substituted type.
                    if (!attributes.isEmpty() || !attributes2.isEmpty()) {
                        ArrayList collection = new ArrayList<>();
                        Collection keyIds = ((ConcurrentHashMap) keys.first).values();
                        for (Number number : (Collection<Number>) keyIds) {
                            int keyId = number.intValue();
                            AttributeEntry given = (AttributeEntry) attributes.entries.get(keyId);
                            AttributeEntry own = (AttributeEntry) attributes2.entries.get(keyId);
                            if (given == null) {
                                if (own != null) {
                                    if (given != null) {
                                        ItemCollection items = own.items;
                                        ItemCollection otherItems = given.items;
                                        if (items.isEmpty()) {
                                            items = otherItems;
                                        } else if (!otherItems.isEmpty()) {
                                            ItemCollection[] parts = {items, otherItems};
                                            items = new CombinedItemCollection(parts);
                                        }
                                        own = new AttributeEntry(items);
                                    }
                                } else {
                                    own = null;
                                }
                            } else {
                                if (own != null) {
                                    ItemCollection items = given.items;
                                    ItemCollection otherItems = own.items;
                                    if (items.isEmpty()) {
                                        items = otherItems;
                                    } else if (!otherItems.isEmpty()) {
                                        ItemCollection[] parts = {items, otherItems};
                                        items = new CombinedItemCollection(parts);
                                    }
                                    given = new AttributeEntry(items);
                                }
                                own = given;
                            }
                            if (own != null) {
                                collection.add(own);
                            }
                        }
                        attributes = TaggedHolder3.fromList(collection);
                    }
                }
                approximateNullability = PhotoViewComposables.replaceArguments(approximateNullability, null, attributes, 1);
            }
            // Returns the substituted type with the resolved variance.
            return new TypeProjection3Impl(approximateNullability, variance);
        }
        Assertions.failWithMessage(descriptor.getName(), "Too deep recursion while expanding type alias ");
        return null;
    }

    @Override
    public void onListenerAttached(ListenerHandle listener) {
    }

    // Copies the frames while collapsing a block that repeats right after itself; at most ten copies are kept.
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTraceElementArr) {
        HashMap lastSeen = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[stackTraceElementArr.length];
        int count = 0;
        int repeats = 1;
        int lastHandled;
        // index jumps past a whole collapsed block through lastHandled.
        for (int index = 0; index < stackTraceElementArr.length; index = lastHandled + 1) {
            StackTraceElement stackTraceElement = stackTraceElementArr[index];
            Integer previous = (Integer) lastSeen.get(stackTraceElement);
            copyFrame: {
                // A frame seen before suggests a period: the distance from its last sighting.
                if (previous != null) {
                    int previousIndex = previous;
                    int period = index - previousIndex;
                    // The candidate block must fit before the end of the array and match the
                    // previous block element by element.
                    if (index + period <= stackTraceElementArr.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= period) {
                                int blockLength = index - previous.intValue();
                                // The repeat is copied only while fewer than ten copies exist;
                                // later ones are dropped. Example: twelve identical frames keep
                                // ten.
                                if (repeats < 10) {
                                    System.arraycopy(stackTraceElementArr, index, collapsed, count, blockLength);
                                    count += blockLength;
                                    repeats++;
                                }
                                // lastHandled points at the last frame of the block, so the next
                                // pass starts right after it.
                                blockLength--;
                                lastHandled = blockLength + index;
                                break copyFrame;
                            }
                            if (!stackTraceElementArr[previousIndex + offset].equals(stackTraceElementArr[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // A new or non-repeating frame is copied and resets the repeat count to 1.
                collapsed[count] = stackTraceElementArr[index];
                count++;
                repeats = 1;
                lastHandled = index;
            }
            // Only the frame at index is recorded; frames inside a skipped block keep their older
            // positions in the map.
            lastSeen.put(stackTraceElement, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(collapsed, 0, result, 0, count);
        // When nothing was dropped the original array is returned rather than the copy.
        if (count < stackTraceElementArr.length) {
            return result;
        }
        return stackTraceElementArr;
    }

    // Fits the outline described by the coordinates to the edges found in the image.
    public ContourResult createFittedSpline(Image2 image2, float[] coordinates) {
        // Requires at least 936 values, an even count of x, y pairs, and only finite values; NaN
        // fails the abs test just as infinities do.
        if (coordinates.length >= 936 && coordinates.length % 2 == 0) {
            for (float value : coordinates) {
                if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                    LogUtils.error("Failed requirement.");
                    return null;
                }
            }
            // Resamples the coordinates twice, once per curve spec, and maps both results onto
            // pixel coordinates of the image.
            long[] segmentCurve = PathPolygonUtils.resampleCurve(coordinates, PathPolygonUtils.DEFAULT_SEGMENTS);
            BitmapSource2 image = (BitmapSource2) image2;
            int height = image.height;
            int width = image.width;
            long[] segmentPoints = KeyParams.toPixelGrid(segmentCurve, width, height);
            long[] arcPoints = KeyParams.toPixelGrid(PathPolygonUtils.resampleCurve(coordinates, PathPolygonUtils.DEFAULT_ARC), width, height);
            // baseWidth is the distance from segment point 0 to point 40; below 12 the method
            // returns null.
            float baseWidth = PathPolygonUtils.distance(ArrayUtils.get(segmentPoints, 0), ArrayUtils.get(segmentPoints, 40));
            if (!(baseWidth < 12.0F)) {
                if (width <= 0 || height <= 0) {
                    LogUtils.error("Failed requirement.");
                    return null;
                }
                // The outline runs in the opposite direction to the arc points.
                long[] outline = KeyParams.reversePoints(arcPoints);
                float axisX = (PointEncoder.decodeX(ArrayUtils.get(segmentPoints, 40)) - PointEncoder.decodeX(ArrayUtils.get(segmentPoints, 0))) / baseWidth;
                float endY = Float.intBitsToFloat((int) ArrayUtils.get(segmentPoints, 40));
                float axisY = VectorMath.normalizedDelta((int) ArrayUtils.get(segmentPoints, 0), endY, baseWidth);
                // bulge is the largest positive cross distance, measured against the axis, between
                // paired outline points i and length - i.
                Iterator rangeIterator = EditorUtils.until(1, outline.length / 2).iterator();
                IntStepIterator stepIterator = (IntStepIterator) rangeIterator;
                if (!stepIterator.hasNext) {
                    Preconditions.fail();
                    return null;
                }
                IntIterator2 intIterator = (IntIterator2) rangeIterator;
                int first = intIterator.nextInt();
                long firstPoint = ArrayUtils.get(outline, first);
                long mirrorPoint = ArrayUtils.get(outline, outline.length - first);
                float crossX = -(PointEncoder.decodeX(mirrorPoint) - PointEncoder.decodeX(firstPoint)) * axisY;
                float bulge = Math.max(0.0F, (Float.intBitsToFloat((int) mirrorPoint) - Float.intBitsToFloat((int) firstPoint)) * axisX + crossX);
                while (stepIterator.hasNext) {
                    int next = intIterator.nextInt();
                    long nextPoint = ArrayUtils.get(outline, next);
                    long nextMirror = ArrayUtils.get(outline, outline.length - next);
                    float nextCrossX = -(PointEncoder.decodeX(nextMirror) - PointEncoder.decodeX(nextPoint)) * axisY;
                    bulge = Math.max(bulge,
                            Math.max(0.0F, (Float.intBitsToFloat((int) nextMirror) - Float.intBitsToFloat((int) nextPoint)) * axisX + nextCrossX));
                }
                boolean flat;
                // An outline whose bulge stays within the larger of 1 and 2.5% of baseWidth counts
                // as flat. Example: baseWidth 200 gives a limit of 5.
                if (bulge <= Math.max(1.0F, baseWidth * 0.025F)) {
                    flat = true;
                } else {
                    flat = false;
                }
                if (!flat) {
                    // The crop margin is at least 24 and grows to 10% of baseWidth. Example:
                    // baseWidth 300 gives 30.
                    float margin = Math.max(24.0F, baseWidth * 0.1F);
                    int segmentLength = segmentPoints.length;
                    int arcLength = arcPoints.length;
                    long[] combined = Arrays.copyOf(segmentPoints, segmentLength + arcLength);
                    System.arraycopy(arcPoints, 0, combined, segmentLength, arcLength);
                    if (combined.length == 0) {
                        Preconditions.fail();
                        return null;
                    }
                    float minX = PointEncoder.decodeX(ArrayUtils.get(combined, 0));
                    int combinedCount = combined.length;
                    for (int index = 1; index < combinedCount; index++) {
                        minX = Math.min(minX, PointEncoder.decodeX(ArrayUtils.get(combined, index)));
                    }
                    // left and top are clamped to the last valid index, right and bottom to the
                    // range 1..size.
                    int left = EditorUtils.coerceInInt((int) (float) Math.floor(minX - margin), 0, width - 1);
                    if (combined.length == 0) {
                        Preconditions.fail();
                        return null;
                    }
                    float minY = Float.intBitsToFloat((int) ArrayUtils.get(combined, 0));
                    combinedCount = combined.length;
                    for (int index = 1; index < combinedCount; index++) {
                        minY = Math.min(minY, Float.intBitsToFloat((int) ArrayUtils.get(combined, index)));
                    }
                    int top = EditorUtils.coerceInInt((int) (float) Math.floor(minY - margin), 0, height - 1);
                    if (combined.length == 0) {
                        Preconditions.fail();
                        return null;
                    }
                    float maxX = PointEncoder.decodeX(ArrayUtils.get(combined, 0));
                    combinedCount = combined.length;
                    for (int index = 1; index < combinedCount; index++) {
                        maxX = Math.max(maxX, PointEncoder.decodeX(ArrayUtils.get(combined, index)));
                    }
                    int right = EditorUtils.coerceInInt((int) (float) Math.ceil(maxX + margin), 1, width);
                    if (combined.length == 0) {
                        Preconditions.fail();
                        return null;
                    }
                    float maxY = Float.intBitsToFloat((int) ArrayUtils.get(combined, 0));
                    combinedCount = combined.length;
                    for (int index = 1; index < combinedCount; index++) {
                        maxY = Math.max(maxY, Float.intBitsToFloat((int) ArrayUtils.get(combined, index)));
                    }
                    int bottom = EditorUtils.coerceInInt((int) (float) Math.ceil(maxY + margin), 1, height);
                    PixelRect rect = new PixelRect(left, top, right, bottom);
                    RasterImage crop = image.crop(rect);
                    // The crop must have exactly the requested size, otherwise an error is logged
                    // and null returned.
                    if (crop.width != rect.width() || crop.height != rect.height()) {
                        LogUtils.error("Pixel source must return the requested rectangle");
                        return null;
                    }
                    SampleGrid grid = new SampleGrid(width, height, rect, crop);
                    // Anchors keep every fourth point of the segment and of the outline.
                    int anchorCount = segmentPoints.length / 4;
                    if (anchorCount < 0) {
                        LogUtils.reportInvalid(Strings2.prefixWith(anchorCount, "Negative size: "));
                        return null;
                    }
                    long[] segmentAnchors = new long[anchorCount];
                    for (int index = 0; index < anchorCount; index++) {
                        segmentAnchors[index] = ArrayUtils.get(segmentPoints, index * 4);
                    }
                    int outlineCount = outline.length / 4;
                    if (outlineCount < 0) {
                        LogUtils.reportInvalid(Strings2.prefixWith(outlineCount, "Negative size: "));
                        return null;
                    }
                    long[] outlineAnchors = new long[outlineCount];
                    for (int index = 0; index < outlineCount; index++) {
                        outlineAnchors[index] = ArrayUtils.get(outline, index * 4);
                    }
                    int anchorHalf = anchorCount / 2;
                    CurveSpec anchorSpec = PathPolygonUtils.DEFAULT_ARC;
                    float anchorWidth = PathPolygonUtils.distance(ArrayUtils.get(segmentAnchors, 0), ArrayUtils.get(segmentAnchors, anchorHalf));
                    float dirX = (PointEncoder.decodeX(ArrayUtils.get(segmentAnchors, anchorHalf)) - PointEncoder.decodeX(ArrayUtils.get(segmentAnchors, 0))) / anchorWidth;
                    float anchorEndY = Float.intBitsToFloat((int) ArrayUtils.get(segmentAnchors, anchorHalf));
                    float dirY = VectorMath.normalizedDelta((int) ArrayUtils.get(segmentAnchors, 0), anchorEndY, anchorWidth);
                    float negDirY = -dirY;
                    // Probe geometry scales with anchorWidth: step max(0.5, width / 480), search
                    // ±6% of width, side offset max(1.5, 1.8% of width). Example: width 240 gives
                    // step 0.5, 28 probes each way and a side offset of 4.32.
                    float probeStep = Math.max(0.5F, anchorWidth / 480.0F);
                    float searchRange = 0.06F * anchorWidth;
                    float probeOffset = Math.max(1.5F, anchorWidth * 0.018F);
                    // find how far each end of the segment should move along its normal
                    long[] shifts = new long[2];
                    // Finds a shift for each end of the segment, anchor 0 and the anchor at
                    // anchorHalf.
                    for (int side = 0; side < 2; side++) {
                        int anchorIndex;
                        if (side == 0) {
                            anchorIndex = 0;
                        } else {
                            anchorIndex = anchorHalf;
                        }
                        long anchor = ArrayUtils.get(segmentAnchors, anchorIndex);
                        // sign turns the depth direction so that each end probes toward the other
                        // end.
                        float sign = anchorIndex == 0 ? 1.0F : -1.0F;
                        int probeCount = (int) (float) Math.floor(searchRange / probeStep);
                        IntRange offsets = new IntRange2(-probeCount, probeCount, 1);
                        ArrayList contrasts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offsets, 10));
                        Iterator offsetIterator = offsets.iterator();
                        while (((IntStepIterator) offsetIterator).hasNext) {
                            float offset = ((IntIterator2) offsetIterator).nextInt() * probeStep;
                            IntRange depths = new IntRange2(0, 3, 1);
                            ArrayList samples = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(depths, 10));
                            Iterator depthIterator = depths.iterator();
                            while (((IntStepIterator) depthIterator).hasNext) {
                                int depth = ((IntIterator2) depthIterator).nextInt();
                                // Each probe sits offset across the axis and depth times 1% of
                                // anchorWidth along it.
                                float baseX = negDirY * offset + PointEncoder.decodeX(anchor);
                                float depthFactor = depth;
                                float sampleX = dirX * sign * anchorWidth * 0.01F * depthFactor + baseX;
                                float sampleY = dirY * sign * anchorWidth * 0.01F * depthFactor
                                        + (dirX * offset + Float.intBitsToFloat((int) anchor));
                                LabColor center = grid.sampleLabOrNull(sampleX, sampleY);
                                float contrast;
                                if (center != null) {
                                    float sideX = negDirY * probeOffset;
                                    float sideY = dirX * probeOffset;
                                    LabColor before = grid.sampleLabOrNull(sampleX - sideX, sampleY - sideY);
                                    if (before != null) {
                                        LabColor after = grid.sampleLabOrNull(sampleX + sideX, sampleY + sideY);
                                        if (after != null) {
                                            float beforeLightness = before.lightness;
                                            float centerLightness = center.lightness;
                                            // contrast is how much darker the centre is than the
                                            // darker of its two sides across the axis; it is
                                            // positive only when both sides are lighter.
                                            contrast = Math.min(beforeLightness - centerLightness, after.lightness - centerLightness);
                                        } else {
                                            contrast = 0.0F;
                                        }
                                    } else {
                                        contrast = 0.0F;
                                    }
                                } else {
                                    contrast = 0.0F;
                                }
                                samples.add(Float.valueOf(contrast));
                            }
                            // Keeps the element at index 1 of the sorted depth contrasts, a low
                            // value that a single strong probe cannot lift.
                            contrasts.add(Float.valueOf(((Number) CollectionsKt.sorted(samples).get(1)).floatValue()));
                        }
                        Iterator indexIterator = CollectionUtils.indices(contrasts).iterator();
                        IntStepIterator indexSteps = (IntStepIterator) indexIterator;
                        if (!indexSteps.hasNext) {
                            Preconditions.fail();
                            return null;
                        }
                        IntIterator2 indexInts = (IntIterator2) indexIterator;
                        // bestIndex is the first index holding the highest contrast.
                        int bestIndex = indexInts.nextInt();
                        if (indexSteps.hasNext) {
                            float bestValue = ((Number) contrasts.get(bestIndex)).floatValue();
                            do {
                                int nextIndex = indexInts.nextInt();
                                float nextValue = ((Number) contrasts.get(nextIndex)).floatValue();
                                if (Float.compare(bestValue, nextValue) < 0) {
                                    bestValue = nextValue;
                                    bestIndex = nextIndex;
                                }
                            } while (indexSteps.hasNext);
                        }
                        // bestShift turns the index into a distance; index probeCount means no
                        // shift.
                        float bestShift = (bestIndex - probeCount) * probeStep;
                        IntRange allIndices = CollectionUtils.indices(contrasts);
                        ArrayList distantIndices = new ArrayList<>();
                        Iterator allIterator = allIndices.iterator();
                        while (((IntStepIterator) allIterator).hasNext) {
                            Object candidateIndex = ((IntIterator2) allIterator).next();
                            // Indices farther from the best one than the side offset form the
                            // competing peaks.
                            if (Math.abs(((Number) candidateIndex).intValue() - bestIndex) * probeStep > probeOffset) {
                                distantIndices.add(candidateIndex);
                            }
                        }
                        Iterator distantIterator = distantIndices.iterator();
                        Float distantMax;
                        if (!distantIterator.hasNext()) {
                            distantMax = null;
                        } else {
                            float value = ((Number) contrasts.get(((Number) distantIterator.next())
                                    .intValue())).floatValue();
                            while (distantIterator.hasNext()) {
                                value = Math.max(value,
                                        ((Number) contrasts.get(((Number) distantIterator.next())
                                        .intValue())).floatValue());
                            }
                            distantMax = value;
                        }
                        float distantPeak = distantMax != null ? distantMax.floatValue() : 0.0F;
                        // The shift is accepted only if the best contrast is at least 3, beats the
                        // unshifted contrast at index probeCount by at least 1 and beats every
                        // distant peak by at least 1; otherwise this end does not move.
                        shifts[side] = !(((Number) contrasts.get(bestIndex)).floatValue() < 3.0F)
                                && !(((Number) contrasts.get(bestIndex)).floatValue()
                                - ((Number) contrasts.get(probeCount)).floatValue() < 1.0F)
                                && !(((Number) contrasts.get(bestIndex)).floatValue() - distantPeak < 1.0F)
                                ? PointEncoder.encode(negDirY * bestShift, dirX * bestShift) : PointEncoder.encode(0.0F, 0.0F);
                    }
                    // Both anchor sets are adjusted with the same two end shifts through
                    // OffsetUtils.combine.
                    long[] shiftedSegment = OffsetUtils.combine(segmentAnchors, shifts);
                    long[] shiftedOutline = OffsetUtils.combine(outlineAnchors, shifts);
                    if (!flat) {
                        CurveSpec refineSpec = PathPolygonUtils.DEFAULT_ARC;
                        // Refines the shifted outline outward against the shifted segment, with
                        // the unshifted outline anchors as base, then resamples the result.
                        outline = PathPolygonUtils.resampleCurve(refinePath(grid, shiftedOutline, shiftedSegment, baseWidth, true, outlineAnchors));
                    }
                    resolve: {
                        if (!flat) {
                            // Snaps twice against the segment points, first with false, then with
                            // true.
                            long[] snapped = EdgeSnapper.snap(grid, EdgeSnapper.snap(grid, outline, segmentPoints, false), segmentPoints, true);
                            int snappedHalf = snapped.length / 2;
                            long arcStart = ArrayUtils.get(arcPoints, 0);
                            long arcMiddle = ArrayUtils.get(arcPoints, snappedHalf);
                            float arcWidth = PathPolygonUtils.distance(arcStart, arcMiddle);
                            keepSnapped: {
                                noInset: {
                                    // The inset pass needs an arc at least 12 wide whose quarter
                                    // point lies at least 1.2% of the width off the chord and
                                    // whose far side lies at least 8.5% deeper than that quarter
                                    // point; otherwise the snapped outline is kept.
                                    if (!(arcWidth < 12.0F)) {
                                        float arcMiddleY = Float.intBitsToFloat((int) arcMiddle);
                                        int arcStartBits = (int) arcStart;
                                        float normalX = -(arcMiddleY - Float.intBitsToFloat(arcStartBits)) / arcWidth;
                                        float normalY = (PointEncoder.decodeX(arcMiddle) - PointEncoder.decodeX(arcStart)) / arcWidth;
                                        int quarter = snappedHalf / 2;
                                        long quarterPoint = ArrayUtils.get(arcPoints, quarter);
                                        float quarterProjection = (PointEncoder.decodeX(quarterPoint) - PointEncoder.decodeX(arcStart)) * normalX;
                                        float quarterDepth = (Float.intBitsToFloat((int) quarterPoint)
                                                - Float.intBitsToFloat(arcStartBits)) * normalY + quarterProjection;
                                        if (!(quarterDepth < 0.012F * arcWidth)) {
                                            long farPoint = ArrayUtils.get(arcPoints, quarter + snappedHalf);
                                            float farProjection = (PointEncoder.decodeX(farPoint) - PointEncoder.decodeX(arcStart)) * normalX;
                                            float depthDifference = (Float.intBitsToFloat((int) farPoint)
                                                    - Float.intBitsToFloat(arcStartBits)) * normalY + farProjection
                                                    - quarterDepth;
                                            float depthLimit = 0.085F * arcWidth;
                                            if (!(depthDifference < depthLimit)) {
                                                // Step for the inset search, scaled like the probes
                                                // above.
                                                float stepSize = Math.max(0.5F, arcWidth / 480.0F);
                                                int insetCount = snapped.length;
                                                float[] inset = new float[insetCount];
                                                float[] insetLimit = new float[snapped.length];
                                                int lastSnapped = ArrayExtensions.indices(snapped).last;
                                                insetSearch: {
                                                    if (lastSnapped >= 0) {
                                                        int index = 0;
                                                        while (true) {
                                                            // Each point except the two ends is paired with its
                                                            // mirror at length - index, and an inset moves it
                                                            // toward that mirror.
                                                            if (index != 0 && index != snappedHalf) {
                                                                long point = ArrayUtils.get(snapped, index);
                                                                long mirror = ArrayUtils.get(snapped, snapped.length - index);
                                                                float span = PathPolygonUtils.distance(point, mirror);
                                                                // The depth searched is at most 44% of the span and
                                                                // 8.5% of arcWidth, and must leave room for at least
                                                                // three steps.
                                                                float reach = Math.min(span * 0.44F, depthLimit);
                                                                if (!(reach < stepSize * 3.0F)) {
                                                                    float towardX = (PointEncoder.decodeX(mirror) - PointEncoder.decodeX(point)) / span;
                                                                    float towardY = VectorMath.normalizedDelta((int) point,
                                                                            Float.intBitsToFloat((int) mirror), span);
                                                                    LabColor edge = ComposeUtils10.offsetPoint(grid, point, towardX, towardY, 0.0F);
                                                                    if (edge != null) {
                                                                        LabColor middle = ComposeUtils10.offsetPoint(grid, point, towardX, towardY, span * 0.5F);
                                                                        if (middle != null) {
                                                                            float middleLightness = middle.lightness;
                                                                            // Among the samples two steps either side of the
                                                                            // edge and the edge itself, the one with the highest
                                                                            // a channel becomes the reference peak.
                                                                            Iterator edgeIterator = ArrayExtensions.filterNotNull(new LabColor[]{ComposeUtils10.offsetPoint(grid,
                                                                                    point, towardX, towardY, stepSize * -2.0F), edge,
                                                                                    ComposeUtils10.offsetPoint(grid, point, towardX, towardY, stepSize * 2.0F)})
                                                                                    .iterator();
                                                                            if (!edgeIterator.hasNext()) {
                                                                                Preconditions.fail();
                                                                                break insetSearch;
                                                                            }
                                                                            Object strongest = edgeIterator.next();
                                                                            if (edgeIterator.hasNext()) {
                                                                                float strongestA = ((LabColor) strongest).aChannel;
                                                                                do {
                                                                                    Object next = edgeIterator.next();
                                                                                    float nextA = ((LabColor) next).aChannel;
                                                                                    if (Float.compare(strongestA, nextA) < 0) {
                                                                                        strongestA = nextA;
                                                                                        strongest = next;
                                                                                    }
                                                                                } while (edgeIterator.hasNext());
                                                                            }
                                                                            LabColor peak = (LabColor) strongest;
                                                                            float peakA = peak.aChannel;
                                                                            float peakLightness = peak.lightness;
                                                                            // The peak must have an a value of at least 6 and
                                                                            // the edge a lightness of at least 8.
                                                                            if (!(peakA < 6.0F) && !(edge.lightness < 8.0F)) {
                                                                                // The middle of the span must differ clearly from
                                                                                // the peak, brighter with less a or darker with less
                                                                                // chroma; otherwise there is no band to measure.
                                                                                int brighter = middleLightness > Math.min(10.0F + peakLightness, 47.0F)
                                                                                        && middle.aChannel < peakA - 3.0F ? 1 : 0;
                                                                                int darker = middleLightness < peakLightness - 8.0F
                                                                                        && middle.chroma() < peak.chroma() * 0.8F ? 1 : 0;
                                                                                if (brighter != 0 || darker != 0) {
                                                                                    // Walks inward step by step; the first probe that is
                                                                                    // too dark, too bright or too low in a sets the
                                                                                    // inset one step before it. Example: peak lightness
                                                                                    // 30 and a 20 make too dark mean lightness under 15
                                                                                    // with chroma under 72% of the peak, too bright mean
                                                                                    // lightness over 38 with a under 13, and too low
                                                                                    // mean a under 8.
                                                                                    for (float depthStep = 0.0F; depthStep <= reach; depthStep += stepSize) {
                                                                                        LabColor probe = ComposeUtils10.offsetPoint(grid, point, towardX, towardY, depthStep);
                                                                                        if (probe == null) {
                                                                                            break;
                                                                                        }
                                                                                        float probeA = probe.aChannel;
                                                                                        float probeLightness = probe.lightness;
                                                                                        int tooDark = probeLightness < Math.max(7.0F, peakLightness * 0.5F)
                                                                                                && probe.chroma() < peak.chroma() * 0.72F ? 1 : 0;
                                                                                        int tooBright = probeLightness > Math.min(peakLightness + 8.0F, 48.0F)
                                                                                                && probeA < Math.max(0.64F * peakA, peakA - 7.0F)
                                                                                                ? 1 : 0;
                                                                                        if (tooDark != 0 || tooBright != 0
                                                                                                || probeA < Math.max(4.0F, 0.4F * peakA)) {
                                                                                            inset[index] = Math.max(0.0F, depthStep - stepSize);
                                                                                            break;
                                                                                        }
                                                                                        // insetLimit records the deepest step that still
                                                                                        // passed and caps the later smoothing.
                                                                                        insetLimit[index] = depthStep;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (index == lastSnapped) {
                                                                break;
                                                            }
                                                            index++;
                                                        }
                                                    }
                                                    int scan = 0;
                                                    // The block below runs only if some inset is
                                                    // positive; otherwise the snapped outline is used.
                                                    smoothing: while (true) {
                                                        if (scan >= insetCount) {
                                                            break noInset;
                                                        }
                                                        if (inset[scan] > 0.0F) {
                                                            int round = 0;
                                                            // Three rounds of 1, 2, 1 smoothing around the
                                                            // closed outline, each capped at the point's limit,
                                                            // so insets spread to neighbours without passing
                                                            // what was measured.
                                                            while (round < 3) {
                                                                int smoothCount = snapped.length;
                                                                float[] smoothedInset = new float[smoothCount];
                                                                int nextIndex;
                                                                for (int index = 0; index < smoothCount; index = nextIndex) {
                                                                    float previousInset = inset[(snapped.length + index - 1)
                                                                            % snapped.length];
                                                                    nextIndex = index + 1;
                                                                    float nextInset = inset[nextIndex % snapped.length];
                                                                    smoothedInset[index] = Math.min(insetLimit[index],
                                                                            (inset[index] * 2.0F + previousInset + nextInset) * 0.25F);
                                                                }
                                                                round++;
                                                                inset = smoothedInset;
                                                            }
                                                            int adjustedCount = snapped.length;
                                                            if (adjustedCount < 0) {
                                                                LogUtils.reportInvalid(Strings2.prefixWith(adjustedCount, "Negative size: "));
                                                                break;
                                                            }
                                                            long[] adjusted = new long[adjustedCount];
                                                            // Moves each inset point toward its mirror by inset
                                                            // / span of the way.
                                                            for (int index = 0; index < adjustedCount; index++) {
                                                                long point = ArrayUtils.get(snapped, index);
                                                                if (inset[index] != 0.0F) {
                                                                    long mirror = ArrayUtils.get(snapped, snapped.length - index);
                                                                    float fraction = inset[index] / PathPolygonUtils.distance(point, mirror);
                                                                    float pointX = PointEncoder.decodeX(point);
                                                                    float movedX = (PointEncoder.decodeX(mirror) - PointEncoder.decodeX(point)) * fraction + pointX;
                                                                    int pointBits = (int) point;
                                                                    float pointY = Float.intBitsToFloat(pointBits);
                                                                    point = PointEncoder.encode(movedX,
                                                                            (Float.intBitsToFloat((int) mirror)
                                                                            - Float.intBitsToFloat(pointBits)) * fraction
                                                                            + pointY);
                                                                }
                                                                adjusted[index] = point;
                                                            }
                                                            // Tolerance for the relaxation: 2, or 0.7% of
                                                            // arcWidth if that is smaller.
                                                            float tolerance = Math.min(2.0F, arcWidth * 0.007F);
                                                            outline = adjusted;
                                                            int pass = 0;
                                                            // Three relaxation passes pull each inset point
                                                            // toward the chord through its current neighbours,
                                                            // within inset ± tolerance and never past its limit.
                                                            while (pass < 3) {
                                                                int passCount = snapped.length;
                                                                if (passCount < 0) {
                                                                    LogUtils.reportInvalid(Strings2.prefixWith(passCount, "Negative size: "));
                                                                    break smoothing;
                                                                }
                                                                long[] relaxed = new long[passCount];
                                                                for (int index = 0; index < passCount; index++) {
                                                                    long point;
                                                                    if (inset[index] <= 0.0F) {
                                                                        point = ArrayUtils.get(adjusted, index);
                                                                    } else {
                                                                        long origin = ArrayUtils.get(snapped, index);
                                                                        long mirror = ArrayUtils.get(snapped, snapped.length - index);
                                                                        float span = PathPolygonUtils.distance(origin, mirror);
                                                                        float towardX = (PointEncoder.decodeX(mirror) - PointEncoder.decodeX(origin)) / span;
                                                                        float mirrorY = Float.intBitsToFloat((int) mirror);
                                                                        int originBits = (int) origin;
                                                                        float towardY = VectorMath.normalizedDelta(originBits, mirrorY, span);
                                                                        long previous = ArrayUtils.get(outline,
                                                                                (snapped.length + index - 1) % snapped.length);
                                                                        long next = ArrayUtils.get(outline, (index + 1) % snapped.length);
                                                                        float neighbourDx = PointEncoder.decodeX(next) - PointEncoder.decodeX(previous);
                                                                        float nextY = Float.intBitsToFloat((int) next);
                                                                        int previousBits = (int) previous;
                                                                        float neighbourDy = nextY - Float.intBitsToFloat(previousBits);
                                                                        float cross = towardX * neighbourDy - towardY * neighbourDx;
                                                                        // When the inward direction is nearly parallel to
                                                                        // the neighbour chord, a sine of the angle of 0.25
                                                                        // or less, the point keeps its current position.
                                                                        if (Math.abs(cross) <= PathPolygonUtils.distance(previous, next) * 0.25F) {
                                                                            point = ArrayUtils.get(outline, index);
                                                                        } else {
                                                                            float intersection = ((PointEncoder.decodeX(previous) - PointEncoder.decodeX(origin)) * neighbourDy
                                                                                    - (Float.intBitsToFloat(previousBits)
                                                                                    - Float.intBitsToFloat(originBits)) * neighbourDx)
                                                                                    / cross;
                                                                            float projectionX = (PointEncoder.decodeX(ArrayUtils.get(outline, index)) - PointEncoder.decodeX(origin))
                                                                                    * towardX;
                                                                            // The new depth is the mean of the current depth and
                                                                            // the chord's crossing, clamped to the tolerance
                                                                            // band.
                                                                            float depth = EditorUtils.coerceIn(((Float.intBitsToFloat((int) ArrayUtils.get(outline,
                                                                                    index)) - Float.intBitsToFloat(originBits)) * towardY
                                                                                    + projectionX + intersection) * 0.5F,
                                                                                    Math.max(0.0F, inset[index] - tolerance),
                                                                                    Math.min(insetLimit[index], inset[index] + tolerance));
                                                                            point = PointEncoder.encode(towardX * depth + PointEncoder.decodeX(origin),
                                                                                    towardY * depth + Float.intBitsToFloat(originBits));
                                                                        }
                                                                    }
                                                                    relaxed[index] = point;
                                                                }
                                                                pass++;
                                                                outline = relaxed;
                                                            }
                                                            // The relaxed outline is used if it does not
                                                            // self-intersect, then the unrelaxed inset outline;
                                                            // failing both, the snapped outline is used.
                                                            if (PathPolygonUtils.isSimple(outline)) {
                                                                break resolve;
                                                            }
                                                            if (PathPolygonUtils.isSimple(adjusted)) {
                                                                outline = adjusted;
                                                                break resolve;
                                                            }
                                                            break keepSnapped;
                                                        }
                                                        scan++;
                                                    }
                                                }
                                                // Reached only through the early exits of the search
                                                // or smoothing; the outline passed on is then null.
                                                outline = null;
                                                break resolve;
                                            }
                                        }
                                    }
                                }
                            }
                            // The snapped outline, without any inset.
                            outline = snapped;
                        }
                    }
                    CurveSpec resultSpec = ContourResult.DEFAULT_SPEC;
                    int resultWidth = image.width;
                    int resultHeight = image.height;
                    // Builds the result from the outline and the segment points, both mapped back
                    // from pixels, and retries without the segment points if that yields null.
                    ContourResult result = HairComposables.createPolygonShape(coordinates, resultWidth, resultHeight,
                            KeyParams.fromPixelGrid(outline, resultWidth, resultHeight), KeyParams.fromPixelGrid(segmentPoints, width, height), flat);
                    if (result == null) {
                        int fallbackWidth = image.width;
                        int fallbackHeight = image.height;
                        return HairComposables.createPolygonShape(coordinates, fallbackWidth, fallbackHeight,
                                KeyParams.fromPixelGrid(outline, fallbackWidth, fallbackHeight), null, flat);
                    }
                    return result;
                }
                // Flat outlines skip cropping and refinement and use the reversed arc points
                // directly.
                if (flat) {
                    CurveSpec resultSpec = ContourResult.DEFAULT_SPEC;
                    int resultWidth = image.width;
                    int resultHeight = image.height;
                    return HairComposables.createPolygonShape(coordinates, resultWidth, resultHeight,
                            KeyParams.fromPixelGrid(outline, resultWidth, resultHeight), KeyParams.fromPixelGrid(segmentPoints, width, height), true);
                }
            }
            // Reached when baseWidth is below 12.
            return null;
        }
        // Reached when the coordinate count check fails.
        LogUtils.error("Failed requirement.");
        return null;
    }

    @Override
    public void onReset() {
    }

    /**
     * Expands each argument of the type in place, keeping its constructor, and returns the type
     * with the new arguments.
     */
    public KotlinType3 substituteArguments(KotlinType3 typeWithAlias, MultiRoleHolder multiRoleHolder, int depth) {
        TypeAliasSource constructor = typeWithAlias.getConstructor();
        Iterable arguments = (Iterable) typeWithAlias.getArguments();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(arguments, 10));
        int index = 0;
        for (Object obj : arguments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            TypeProjection3 typeProjection = (TypeProjection3) obj;
            // Arguments are paired with constructor parameters by index, one level deeper.
            TypeProjection3 expandRecursive = expandRecursive(typeProjection, multiRoleHolder, (TypeVariableDescriptor) constructor.getParameters().get(index), depth + 1);
            if (!expandRecursive.isStarProjection()) {
                Variance variance = expandRecursive.getVariance();
                // A non-star result takes the nullability the argument had as written.
                KotlinType type = TypeSubstitutionUtils.makeNullableAs(expandRecursive.getType(), typeProjection.getType().isMarkedNullable());
                expandRecursive = new TypeProjection3Impl(type, variance);
            }
            arrayList.add(expandRecursive);
            index = nextIndex;
        }
        return PhotoViewComposables.replaceArguments(typeWithAlias, arrayList, null, 2);
    }

    /**
     * Reads a flag chosen by kind: 21 and 22 read boolean flags, 24 a long flag narrowed to int,
     * 25 a string flag, and every other kind, 26 to 29 included, one more long flag narrowed to
     * int. Each branch first calls the matching SUPPLIER.get().
     */
    @Override
    public Object supplyValue() {
        switch (this.kind) {
            case 21:
                {
                    AdFlags.SUPPLIER.get();
                    boolean booleanValue = (Boolean) AdFlagRegistry.INSTANCE.booleanFlag("45770414", 13, true).get();
                    // Boxed through new Boolean, so each call returns a fresh object rather than a
                    // shared Boolean constant.
                    return new Boolean(booleanValue);
                }
            case 22:
                {
                    AdFlags.SUPPLIER.get();
                    boolean booleanValue = (Boolean) AdFlagRegistry.INSTANCE.booleanFlag("45770417", 14, true).get();
                    return new Boolean(booleanValue);
                }
            case 24:
                {
                    List defaults = MeasurementConfig.DEFAULTS;
                    MeasurementFlags.SUPPLIER.get();
                    // The long is narrowed with a plain cast, so values beyond the int range wrap
                    // around.
                    return (int) ((Long) MeasurementFlagRegistry.INSTANCE.longFlag(12, 10L, "45776281").get()).longValue();
                }
            case 25:
                {
                    List defaults = MeasurementConfig.DEFAULTS;
                    MeasurementFlags.SUPPLIER.get();
                    return (String) MeasurementFlagRegistry.INSTANCE.stringFlag(48, "measurement.sgtm.service_upload_apps_list", "com.example.storefront")
                            .get();
                }
            default:
                {
                    List defaults = MeasurementConfig.DEFAULTS;
                    MeasurementFlags.SUPPLIER.get();
                    return (int) ((Long) MeasurementFlagRegistry.INSTANCE.longFlag(51, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get())
                            .longValue();
                }
        }
    }

    /**
     * Returns an unseekable map whose first argument is Long.MIN_VALUE + 1 and whose second is 0.
     */
    @Override
    public SeekMap createTimer() {
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }
}
