/*
 * Estimates the centre of a dark, roughly circular region near a landmark, using normalized
 * landmark coordinates (interleaved x,y pairs in xy) and the pixels of a BitmapSource2. It also
 * holds a few small Android helpers. detectRingCenter is the entry point. It scales landmarks to
 * pixels, builds a closed contour polygon from leftIdx, and may trace an outline of ray edges into
 * destA or destB. It then gathers grey values inside a gate disc and returns a normalized
 * RingCenterResult from one of three strategies: dark-blob flood fill (findCenterCluster),
 * per-threshold circle fits that must agree (clusterRingCenter), or a stripe edge scan with a
 * consensus circle (fitRingFromSamples). isInsideContour and the edge arrays lPx, lPy, lEx, lEy
 * and lEl2 are shared by all of them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The class is abstract and every member shown is static, so it serves only as a holder of
 * helpers.
 */
public abstract class CodeRingDetector {
    public static final float DEFAULT_WIDTH;
    public static final float DEFAULT_HEIGHT;
    public static final KeyedComposable CONTENT;

    static {
        DEFAULT_WIDTH = 24.0F;
        DEFAULT_HEIGHT = 24.0F;
        ContentLambda contentLambda = new ContentLambda((byte) 26);
        CONTENT = new KeyedComposable(-1131826196, contentLambda, false);
    }

    /**
     * Registers a lifecycle observer for the activity and returns it. Returns null when called off
     * the main looper, when the activity is finishing or destroyed, or when the shared pool
     * refuses another entry.
     */
    public static ActivityCallbackRegistration bindToActivity(ComponentActivity activity) {
        // getClass() on a null reference throws NullPointerException, so a null activity fails
        // here before any state is touched.
        activity.getClass();

        // The lifecycle check casts getLifecycle() to LifecycleRegistryImpl, so any other
        // lifecycle implementation would throw ClassCastException here.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) ||
                activity.isFinishing()
                || activity.isDestroyed()
                || ((LifecycleRegistryImpl) activity.getLifecycle()).state == LifecycleState.DESTROYED)
            return null;

        // The registry pool is static and shared by every caller, so the check-then-add below runs
        // under its monitor to keep two threads from both passing the singleEntry test.
        HandlePool pool = ActivityCallbackRegistration.registry;
        BitmapUtils2 reg;
        synchronized (pool) {
            // In singleEntry mode the pool accepts one entry only; a second bind while an entry
            // exists yields null instead of a second registration.
            if (pool.singleEntry && !pool.entries.isEmpty())
                reg = null;
            else {
                reg = new BitmapUtils2((byte) 28);
                pool.entries.add(reg);
            }
        }
        // A refused pool entry means no observer is created, so nothing is added to the lifecycle.
        if (reg == null) return null;

        // The observer is added to the activity lifecycle only after the pool entry exists, so
        // each returned callback has a matching entry in the pool.
        ActivityCallbackRegistration cb = new ActivityCallbackRegistration(activity, reg);
        activity.getLifecycle().addObserver(cb);
        return cb;
    }

    /**
     * Owners that are not ViewModelOwner get the SingletonHolder3 instance instead of null, so
     * callers never have to handle a missing extras object.
     */
    public static final SingletonBase getViewModelCreationExtras(ModelStoreOwner owner) {
        ViewModelOwner hasExtras = owner instanceof ViewModelOwner ? (ViewModelOwner) owner : null;
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : SingletonHolder3.INSTANCE;
    }

    /**
     * Same fallback pattern as the extras lookup: DefaultViewModelFactory.INSTANCE stands in when
     * the owner supplies no factory.
     */
    public static final ViewModelFactoryProvider getViewModelFactory(ModelStoreOwner owner) {
        ViewModelOwner hasFactory = owner instanceof ViewModelOwner ? (ViewModelOwner) owner : null;
        return hasFactory != null
                ? hasFactory.getDefaultViewModelProviderFactory() : DefaultViewModelFactory.INSTANCE;
    }

    /**
     * xy stores landmarks as interleaved normalized pairs, so the y of landmark index sits at
     * 2*index+1. For example, index 3 with xy[7] = 0.25 and imageH = 480 gives 120.0 pixels.
     */
    public static final double getScaledY(int imageH, int index, float[] xy) {
        return (double) xy[index * 2 + 1] * (double) imageH;
    }

    /**
     * Returns the normalized centre of the dark region around landmark eyeBase, or null when the
     * landmark geometry or the pixel statistics fail the gates. When emit is true, it also writes
     * the traced ray outline (or null) into destA or destB and passes any EyeShape to callback.
     * The strategy is chosen by contrast: low spread goes straight to fitRingFromSamples. Two
     * agreeing dark clusters prefer clusterRingCenter and fall back to their midpoint.
     * Disagreement tries fitRingFromSamples and then clusterRingCenter.
     */
    public static final RingCenterResult detectRingCenter(
            int imageW, int imageH,
            BitmapSource2 finder, AdRef destA, AdRef destB,
            float[] xy,
            int eyeBase,
            int[] leftIdx, int[] rightIdx,
            boolean emit,
            ResultConsumer callback
    ) {
        // The ROI bounds check and the normalization of traced points use the finder's own size,
        // while landmark scaling uses imageW and imageH.
        int iH = finder.height;
        int iW = finder.width;
        // Landmark eyeBase is the centre; landmarks eyeBase+1 to eyeBase+4 are measured against it
        // below.
        double eCX = (double) xy[eyeBase * 2] * imageW;
        double eCY = getScaledY(imageH, eyeBase, xy);

        int top = eyeBase + 1;
        int bot = eyeBase + 3;
        // Half the distance between landmarks eyeBase+1 and eyeBase+3 gives one radius estimate;
        // eyeBase+2 and eyeBase+4 give the other.
        double eyeW = 0.5 * Math.hypot(
                (double) xy[top * 2]     * imageW - (double) xy[bot * 2]     * imageW,
                getScaledY(imageH, top, xy) - getScaledY(imageH, bot, xy));

        int lft = eyeBase + 2;
        int rgt = eyeBase + 4;
        double eyeH = 0.5 * Math.hypot(
                (double) xy[lft * 2]     * imageW - (double) xy[rgt * 2]     * imageW,
                getScaledY(imageH, lft, xy) - getScaledY(imageH, rgt, xy));

        // The smaller of the two half-distances is used as the working radius eyeR, and every
        // later size threshold scales with it.
        double eyeR = Math.min(eyeW, eyeH);
        // Below 4 px there are too few pixels to analyse, and above 15% of the shorter image side
        // the region is implausibly large. For example, with a 640x480 image the cap is 72 px.
        if (eyeR < 4.0) return null;
        if (eyeR > Math.min(imageW, imageH) * 0.15) return null;
        // The centre must lie on the image; otherwise the gate rectangle below would be clamped to
        // an empty or wrong area.
        if (!(0.0 <= eCX && eCX <= (double) imageW && 0.0 <= eCY && eCY <= (double) imageH)) return null;

        // lPx and lPy are the contour polygon vertices in pixels, in leftIdx order. The polygon
        // closes from the last vertex back to the first.
        int lN = leftIdx.length;
        double[] lPx = new double[lN];
        for (int i = 0; i < lN; i++) lPx[i] = (double) xy[leftIdx[i] * 2] * imageW;
        int lN2 = leftIdx.length;
        double[] lPy = new double[lN2];
        for (int i = 0; i < lN2; i++) lPy[i] = getScaledY(imageH, leftIdx[i], xy);
        int lN3 = leftIdx.length;
        double[] lEx = new double[lN3];
        // Edge i runs from vertex i to vertex (i+1) mod n, so the last edge closes the polygon.
        for (int i = 0; i < lN3; i++) { int j = (i + 1) % leftIdx.length; lEx[i] = lPx[j] - lPx[i]; }
        int lN4 = leftIdx.length;
        double[] lEy = new double[lN4];
        for (int i = 0; i < lN4; i++) { int j = (i + 1) % leftIdx.length; lEy[i] = lPy[j] - lPy[i]; }
        int lN5 = leftIdx.length;
        double[] lEl2 = new double[lN5];
        // The squared edge length is floored at 1e-9 so that repeated vertices do not cause
        // division by zero in the projection inside isInsideContour.
        for (int i = 0; i < lN5; i++) lEl2[i] = Math.max(1.0e-9, lEx[i] * lEx[i] + lEy[i] * lEy[i]);

        // The outline tracing and the shape fit run only when emit is set. The centre estimate
        // below the block runs either way.
        if (emit) {
            // eyeAxA2 is the distance between landmarks rightIdx[0] and rightIdx[8]. eyeAxB2 is
            // the distance from contour vertex 0 to the middle vertex. eyeAym is the distance from
            // the centre to that middle vertex.
            int axisIdx = rightIdx[8];
            double eyeAxA2 = Math.hypot(
                    (double) xy[axisIdx * 2] * imageW - (double) xy[rightIdx[0] * 2] * imageW,
                    getScaledY(imageH, axisIdx, xy) - getScaledY(imageH, rightIdx[0], xy));
            int mid = lN / 2;
            double eyeAxB2 = Math.hypot(lPx[mid] - lPx[0], lPy[mid] - lPy[0]);
            double eyeAym = Math.hypot(lPx[mid] - eCX, lPy[mid] - eCY);
            // Stays null unless every gate below passes; the value is then stored into destA or
            // destB even when null, so any earlier outline is cleared.
            long[] ringPoints = null;
            // Tracing needs eyeR of at least 6 px, and the contour's own span must be at most 82%
            // of the rightIdx span and at least one diameter wide.
            if (!(eyeR < 6.0) && eyeAxB2 <= eyeAxA2 * 0.82 && eyeR * 2.0 <= eyeAxB2) {
                double midRatio = eyeAym / eyeR;
                // The middle vertex must sit between 0.55 and 1.6 radii from the centre. For
                // example, eyeR = 10 accepts distances from 5.5 to 16 px.
                if (0.55 <= midRatio && midRatio <= 1.6) {
                    // The margin covers the farthest sample the ray scan can reach. For example,
                    // eyeR = 10 gives ceil(27) = 27, so a centre at (100, 80) gives a box from
                    // (73, 53) to (127, 107).
                    int margin = (int) Math.ceil(2.5 * eyeR + 2.0);
                    int bx0 = (int) Math.floor(eCX) - margin;
                    int by0 = (int) Math.floor(eCY) - margin;
                    int bx1 = (int) Math.ceil(eCX) + margin;
                    int by1 = (int) Math.ceil(eCY) + margin;
                    PixelRect roi = new PixelRect(bx0, by0, bx1, by1);
                    // Tracing is skipped when the box leaves the finder, instead of clamping it,
                    // so every ray sample stays inside the loaded block.
                    if (bx0 >= 0 && by0 >= 0 && bx1 <= iW && by1 <= iH) {
                        OffsetApplier roiSampler = PixelBlockLoader.load(finder, roi);
                        byte[] px = ((RasterImage) roiSampler.wrapped).pixels;
                        // Rays fan out around the direction from the centre to the middle contour
                        // vertex.
                        double axisAngle = Math.atan2(lPy[mid] - eCY, lPx[mid] - eCX);
                        // Probe spacing grows with size but never drops below one pixel. For
                        // example, eyeR = 10 gives 1.0 and eyeR = 20 gives 1.5.
                        double probeStep = Math.max(1.0, 0.075 * eyeR);

                        // per ray: distance of the ring's inner edge and of the eyelid contour
                        double[] ringEdge = new double[33];
                        for (int i = 0; i < 33; i++) ringEdge[i] = Double.NaN;
                        // lidDist stays 0 for rays whose contour hit is rejected, while ringEdge
                        // stays NaN for them.
                        double[] lidDist = new double[33];

                        // 33 rays at pi/24 (7.5 degree) steps, centred on ray 16, cover 120
                        // degrees either side of the axis.
                        for (int ray = 0; ray < 33; ray++) {
                            double rayAngle = (ray - 16) * 0.1308996938995747 + axisAngle;
                            double rayCos = Math.cos(rayAngle);
                            double raySin = Math.sin(rayAngle);

                            // Nearest positive distance along the ray at which it crosses any
                            // contour edge; it stays infinite when no edge is hit.
                            double bEdge = Double.POSITIVE_INFINITY;
                            int nextEi;
                            for (int ei = 0; ei < lN; ei = nextEi) {
                                nextEi = ei + 1;
                                int nxtI = nextEi % lN;
                                double dxE = lPx[nxtI] - lPx[ei];
                                double dyE = lPy[nxtI] - lPy[ei];
                                // This solves centre + t*dir = vertex + u*edge. The denominator is
                                // the cross product of ray and edge, and near-parallel edges are
                                // skipped to avoid dividing by about zero.
                                double dDen = rayCos * dyE - raySin * dxE;
                                if (!(Math.abs(dDen) < 1.0E-8)) {
                                    double oxC = lPx[ei] - eCX;
                                    double oyC = lPy[ei] - eCY;
                                    double tE = (dyE * oxC - dxE * oyC) / dDen;
                                    double uS = (oxC * raySin - oyC * rayCos) / dDen;
                                    // tE is the distance along the ray and uS the position on the
                                    // edge. Only hits in front of the centre that fall within the
                                    // segment (0 to 1) count.
                                    if (tE > 0.0 && 0.0 <= uS && uS <= 1.0) {
                                        bEdge = Math.min(bEdge, tE);
                                    }
                                }
                            }
                            double edgeRatio = bEdge / eyeR;
                            // A contour hit closer than 0.4 or farther than 1.8 radii discards the
                            // ray, leaving its edge NaN.
                            if (0.4 <= edgeRatio && edgeRatio <= 1.8) {
                                lidDist[ray] = bEdge;
                                double doubleStep = 2.0 * probeStep;
                                // Reference samples are taken two probe steps outside the contour.
                                // nearStartIn is the sample with last argument 0, and
                                // startContrast subtracts the sample with last argument 2 from it.
                                double startDist = bEdge + doubleStep;
                                double nearStartIn = ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, startDist, 0);
                                double startContrast = nearStartIn
                                        - ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, startDist, 2);
                                // Rays whose reference contrast is under 10 are not scanned, so
                                // their edge stays NaN.
                                if (!(startContrast < 10.0)) {
                                    // The first accepted jump must exceed 22. After that, each
                                    // later candidate must beat the last accepted jump, so the
                                    // strongest step wins; on ties the outermost one is kept.
                                    double bSpr = 22.0;
                                    // Scans inward from just outside the contour hit, down to the
                                    // larger of 0.38 radii and 0.62 radii inside the hit. The step
                                    // is max(0.35, 0.02*eyeR).
                                    for (double rI = bEdge + probeStep;
                                         rI >= Math.max(eyeR * 0.38, bEdge - 0.62 * eyeR);
                                         rI -= Math.max(0.35, 0.02 * eyeR)) {
                                        // lowTest takes the brighter of the two samples just
                                        // inside rI, and topVal the darker of the two just
                                        // outside. The difference is a conservative size for a
                                        // dark-to-bright step at rI.
                                        double lowTest = Math.max(
                                                ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, rI - probeStep, 0),
                                                ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, rI - doubleStep, 0));
                                        double eyeR2Hi = ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, rI + probeStep, 0);
                                        double farDist = rI + doubleStep;
                                        double topVal = Math.min(eyeR2Hi,
                                                ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, farDist, 0));
                                        double tTo3 = topVal - lowTest;
                                        // A candidate must also look like the reference outside
                                        // the contour. Its outer level must be within max(22, 45%
                                        // of the jump) of nearStartIn, and its channel difference
                                        // within 22 of startContrast. The sample midway out to the
                                        // reference must not dip more than 20% of the jump below
                                        // topVal.
                                        if (tTo3 > bSpr && (Math.abs(topVal - nearStartIn) < Math.max(22.0, tTo3 * 0.45)
                                                && Math.abs(topVal - ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px, farDist, 2)
                                                - startContrast) < 22.0
                                                && ImageMath.sampleBilinear(eCX, rayCos, eCY, raySin, roiSampler, px,
                                                (startDist + rI + probeStep) * 0.5, 0) >= topVal - 0.2 * tTo3)) {
                                            ringEdge[ray] = rI;
                                            bSpr = tTo3;
                                        }
                                    }
                                }
                            }
                        }

                        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and infinity, so this
                        // requires a found edge on the axis ray. That edge must also sit at least
                        // max(1.5, 0.12*eyeR) px inside the contour.
                        if (Math.abs(ringEdge[16]) <= Double.MAX_VALUE
                                && !(lidDist[16] - ringEdge[16] < Math.max(1.5, eyeR * 0.12))) {
                            // widen the band of rays around the axis while neighbouring edges stay close
                            int lo;
                            // Stops at the first neighbour pair that jumps by more than 0.32
                            // radii. Any NaN comparison is false, so a missing edge also ends the
                            // band.
                            for (lo = 16; lo > 0 && Math.abs(ringEdge[lo] - ringEdge[lo - 1]) <= eyeR * 0.32; lo--) {}
                            int hi;
                            // hi stops at 32 at most, so hi+1 never exceeds the last ray index.
                            for (hi = 16; hi < 32; hi++) {
                                if (!(Math.abs(ringEdge[hi] - ringEdge[hi + 1]) <= eyeR * 0.32)) {
                                    break;
                                }
                            }
                            // The band must reach at least three rays past the axis on both sides,
                            // which is at least 7 rays in all.
                            if (16 - lo >= 3 && hi - 16 >= 3) {
                                // Counts band rays, lo to hi inclusive, whose edge lies more than
                                // 0.1 radii inside the contour.
                                IndexProgression band = new IndexRange(lo, hi, 1);
                                int wideRays;
                                if (band instanceof Collection && ((Collection) band).isEmpty()) {
                                    wideRays = 0;
                                } else {
                                    Iterator bandIt = band.iterator();
                                    wideRays = 0;
                                    while (((StepIterator) bandIt).hasMore) {
                                        int ri = ((IntCursor) bandIt).nextInt();
                                        // The ++wideRays < 0 test only fires on int overflow,
                                        // which a 33-ray band cannot reach.
                                        if (lidDist[ri] - ringEdge[ri] > 0.1 * eyeR && ++wideRays < 0) {
                                            CollectionUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // Fewer than five clearly inset rays means the edge mostly follows
                                // the contour, so no outline is produced.
                                if (wideRays >= 5) {
                                    int span = hi - lo + 1;
                                    // The outline has two points per band ray: the first span
                                    // walks lo to hi along the traced edge, and the second walks
                                    // back hi to lo on an outer arc, closing the shape.
                                    int pointCount = span * 2;
                                    if (pointCount < 0) {
                                        ErrorUtils.raise(NumberUtils.concat(pointCount, "Negative size: "));
                                        return null;
                                    }
                                    ringPoints = new long[pointCount];
                                    for (int k = 0; k < pointCount; k++) {
                                        int mirrorRi;
                                        if (k < span) {
                                            mirrorRi = lo + k;
                                        } else {
                                            mirrorRi = hi - (k - span);
                                        }
                                        // The weight is 1 at lo and hi, 0.5 one ray in, and 0 from
                                        // two rays in.
                                        double flatMask = Math.max(0.0, 1.0 - Math.min(mirrorRi - lo, hi - mirrorRi) * 0.5);
                                        double rrI;
                                        if (k < span) {
                                            double edge = ringEdge[mirrorRi];
                                            // End rays are pulled out towards the contour plus two
                                            // probe steps, with weight squared, so the next ray
                                            // gets a quarter of the pull. For example, edge 8,
                                            // lidDist 11 and probeStep 1 give 13 at an end, 9.25
                                            // one ray in, and 8 further in.
                                            rrI = Math.max(0.0, 2.0 * probeStep + lidDist[mirrorRi] - edge) * (flatMask * flatMask) + edge;
                                        } else {
                                            // The return arc sits at a fixed 2.4 radii, outside
                                            // every traced edge because the scan starts no farther
                                            // than 1.8 radii plus one probe step.
                                            rrI = 2.4 * eyeR;
                                        }
                                        double aaF = (mirrorRi - 16) * 0.1308996938995747 + axisAngle;
                                        // Points are normalized by the finder size before packing,
                                        // so consumers get 0..1 coordinates.
                                        ringPoints[k] = PointEncoder.pack(
                                                (float) ((Math.cos(aaF) * rrI + eCX) / iW),
                                                (float) ((Math.sin(aaF) * rrI + eCY) / iH));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            (eyeBase == 468 ? destA : destB).value = ringPoints;
            // The shape fit gets the centre, both half-distances, the angle of the eyeBase+1 to
            // eyeBase+3 direction, and a PolygonPredicate built from the same contour arrays.
            EyeShape shape = EyeShapeFitter.fit(finder, eCX, eCY, eyeW, eyeH,
                    Math.atan2(getScaledY(imageH, top, xy) - getScaledY(imageH, bot, xy),
                            (double) xy[top * 2] * imageW - (double) xy[bot * 2] * imageW),
                    new PolygonPredicate(lPx, lPy, lEx, lEy, lEl2, (byte) 16));
            if (shape != null) {
                callback.invoke(shape);
            }
        }

        // The gate disc has a radius of 0.75*eyeR. For example, eCX = 100.3 and eyeR = 10 give gx0
        // = floor(92.8) = 92 and gx1 = ceil(107.8) = 108, so gW = 16.
        double gateR = eyeR * 0.75;
        int gx0 = EditorUtils.coerceInInt((int) Math.floor(eCX - gateR), 0, imageW - 1);
        int gy0 = EditorUtils.coerceInInt((int) Math.floor(eCY - gateR), 0, imageH - 1);
        // The lower bound gx0+1 keeps gW and gH at least 1 even when the centre sits on the right
        // or bottom edge.
        int gx1 = EditorUtils.coerceInInt((int) Math.ceil(eCX + gateR), gx0 + 1, imageW);
        int gy1 = EditorUtils.coerceInInt((int) Math.ceil(eCY + gateR), gy0 + 1, imageH);
        int gW = gx1 - gx0;
        int gH = gy1 - gy0;
        PixelRect gate = new PixelRect(gx0, gy0, gx1, gy1);
        OffsetApplier gApplier = PixelBlockLoader.load(finder, gate);
        byte[] gPixels = ((RasterImage) gApplier.wrapped).pixels;
        // NaN marks cells excluded from the statistics: outside the disc, too close to or outside
        // the contour, or not opaque enough.
        double[] lum = new double[gW * gH];
        for (int i = 0; i < lum.length; i++) lum[i] = Double.NaN;
        for (int row = 0; row < gH; row++) {
            for (int col = 0; col < gW; col++) {
                int x = gx0 + col;
                int y = gy0 + row;
                double cx = (double) x + 0.5;
                double cy = (double) y + 0.5;
                if (Math.hypot(cx - eCX, cy - eCY) > gateR) continue;
                // The 0.12*eyeR margin keeps pixels near the contour boundary out of the
                // statistics.
                if (!isInsideContour(lPx, lPy, lEx, lEy, lEl2, cx, cy, eyeR * 0.12)) continue;
                int pi = gApplier.pixelIndex(x, y);
                // The fourth byte of a pixel must be at least 240, so partly transparent pixels
                // are skipped.
                if ((gPixels[pi + 3] & 0xFF) < 240) continue;
                // Grey value with weights 0.3, 0.59 and 0.11 on the first three bytes, in the
                // range 0..255.
                lum[row * gW + col] = 0.3 * (double) (gPixels[pi] & 0xFF)
                        + 0.59 * (double) (gPixels[pi + 1] & 0xFF)
                        + 0.11 * (double) (gPixels[pi + 2] & 0xFF);
            }
        }

        // Only finite cells are copied, in cell order, and then sorted for the percentiles.
        double[] validBuf = new double[lum.length];
        int validCnt = 0;
        for (int i = 0; i < lum.length; i++) {
            if (Math.abs(lum[i]) <= Double.MAX_VALUE) {
                validBuf[validCnt++] = lum[i];
            }
        }
        // Fewer than 20 usable pixels gives no estimate at all; no fallback is tried.
        if (validCnt < 20) return null;
        Arrays.sort(validBuf, 0, validCnt);
        // vLo is the 8th and vHi the 75th percentile. For example, 100 valid values give sorted
        // indices 8 and 75.
        int vIdx = (int) ((double) validCnt * 0.08);
        double vLo = validBuf[vIdx];
        int vIdx3 = (int) ((double) validCnt * 0.75);
        double vHi = validBuf[vIdx3];
        double spread = vHi - vLo;
        // With a spread under 25 there is too little contrast for thresholding, so only the stripe
        // edge scan is tried.
        if (spread < 25.0) {
            return fitRingFromSamples(vHi, leftIdx, eyeR, finder, eCX, eCY, xy, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
        }

        // Both cluster searches reuse the same visited and stack buffers; findCenterCluster clears
        // visited itself, so the order of the calls does not matter.
        boolean[] visited = new boolean[lum.length];
        int[] stack = new int[lum.length];

        // The first threshold sits 18% of the spread above vLo and the second 30%. Both must
        // produce a dark cluster for the direct route.
        double testTh = 0.18 * spread + vLo;
        ObjectPair2 primCd = findCenterCluster(visited, lum, stack, gW, gH, eyeR, gx0, gy0, eCX, eCY, testTh);
        if (primCd == null) {
            RingCenterResult ringCenterResult2 = fitRingFromSamples(vHi, leftIdx, eyeR, finder, eCX, eCY, xy, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
            if (ringCenterResult2 != null) return ringCenterResult2;
            return clusterRingCenter(emit, gW, gH, gx0, gy0, eCX, eCY, eyeR, gApplier, gPixels, vLo, vHi, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
        }
        // findCenterCluster returns (x, y), so primCd.first is x and primCd.second is y, despite
        // the names cdX0 and cdX1.
        Object cdX0 = primCd.second;
        Number primCd1 = (Number) primCd.first;

        double testTh2 = vLo + spread * 0.3;
        ObjectPair2 subCd = findCenterCluster(visited, lum, stack, gW, gH, eyeR, gx0, gy0, eCX, eCY, testTh2);
        if (subCd == null) {
            RingCenterResult ringCenterResult3 = fitRingFromSamples(vHi, leftIdx, eyeR, finder, eCX, eCY, xy, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
            if (ringCenterResult3 != null) return ringCenterResult3;
            return clusterRingCenter(emit, gW, gH, gx0, gy0, eCX, eCY, eyeR, gApplier, gPixels, vLo, vHi, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
        }
        Object cdX1 = subCd.second;
        Number subCd1 = (Number) subCd.first;

        // The two clusters must agree to within 0.12 radii. For example, eyeR = 10 allows 1.2 px
        // between their centroids.
        if (Math.hypot(primCd1.doubleValue() - subCd1.doubleValue(),
                ((Number) cdX0).doubleValue() - ((Number) cdX1).doubleValue()) > eyeR * 0.12) {
            RingCenterResult ringCenterResult4 = fitRingFromSamples(vHi, leftIdx, eyeR, finder, eCX, eCY, xy, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
            if (ringCenterResult4 != null) return ringCenterResult4;
            return clusterRingCenter(emit, gW, gH, gx0, gy0, eCX, eCY, eyeR, gApplier, gPixels, vLo, vHi, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
        }

        // With agreeing clusters the finer per-threshold circle fit is preferred. The plain
        // midpoint of the two centroids is the last resort and is never null.
        RingCenterResult ringCenterResult5 = clusterRingCenter(emit, gW, gH, gx0, gy0, eCX, eCY, eyeR, gApplier, gPixels, vLo, vHi, imageW, imageH, lPx, lPy, lEx, lEy, lEl2);
        if (ringCenterResult5 != null) return ringCenterResult5;
        double rawNx = (subCd1.doubleValue() + primCd1.doubleValue()) * 0.5;
        double rawNy = (((Number) cdX1).doubleValue() + ((Number) cdX0).doubleValue()) * 0.5;
        return new RingCenterResult(
                (float) (rawNx / (double) imageW),
                (float) (rawNy / (double) imageH));
    }

    /**
     * Tries five threshold fractions. For each, it flood-fills dark blobs inside the gate, scores
     * them, and fits a circle to sub-pixel threshold crossings of the leading blob. It then looks
     * for three consecutive fractions whose circles all exist and agree. The average of the first
     * such run is returned, normalized by imageW and imageH. Circle centres and radii are kept in
     * units of eyeR relative to (eCX, eCY).
     */
    public static final RingCenterResult clusterRingCenter(boolean emit,
            int gW, int gH, int gX, int gY,
            double eCX, double eCY, double eyeR,
            OffsetApplier gApplier, byte[] gPixels,
            double vLo, double vHi,
            int imageW, int imageH, double[] lPx, double[] lPy,
            double[] lEx, double[] lEy, double[] lEl2) {
        // Returns null whenever emit is false, so callers without emit only get the other two
        // routes.
        if (!emit) return null;

        // The grey map is rebuilt rather than reused because the contour margin here is 0.04*eyeR
        // instead of 0.12, which admits pixels closer to the contour.
        int cellCount = gW * gH;
        double[] lum = new double[cellCount];
        for (int i = 0; i < cellCount; i++) lum[i] = Double.NaN;
        for (int row = 0; row < gH; row++) {
            for (int col = 0; col < gW; col++) {
                int x = gX + col;
                int y = gY + row;
                double cx = (double) x + 0.5;
                double cy = (double) y + 0.5;
                if (Math.hypot(cx - eCX, cy - eCY) > 0.75 * eyeR) continue;
                if (!isInsideContour(lPx, lPy, lEx, lEy, lEl2, cx, cy, eyeR * 0.04)) continue;
                int pi = gApplier.pixelIndex(x, y);
                if ((gPixels[pi + 3] & 0xFF) < 240) continue;
                lum[row * gW + col] = 0.3 * (double) (gPixels[pi] & 0xFF)
                        + 0.59 * (double) (gPixels[pi + 1] & 0xFF)
                        + 0.11 * (double) (gPixels[pi + 2] & 0xFF);
            }
        }

        // contourFn is applied later to each fitted circle centre converted back to pixel
        // coordinates.
        RingContourTest contourFn = new RingContourTest(eyeR, lPx, lPy, lEx, lEy, lEl2, (byte) 0);
        int rows = cellCount / gW;
        boolean[] visited = new boolean[cellCount];
        int[] stack = new int[cellCount];

        // Five fractions from 0.1 to 0.3 give five threshold levels between vLo and vHi, and
        // candidates gets exactly one entry per level.
        Iterable fracs = (Iterable) CollectionUtils.listOfArray(new Double[]{0.1, 0.15, 0.2, 0.25, 0.3});

        // best ring candidate (or null) for each threshold fraction
        ArrayList candidates = new ArrayList<>(CollectionUtils.sizeOrDefault(fracs, 10));
        for (Number frac : (Iterable<Number>) fracs) {
            // Each fraction gets its own threshold computed from vHi, vLo and the fraction, and
            // visited is cleared so that every level sees every cell.
            double testTh = NumberUtils.diffMulAdd(vHi, vLo, frac.doubleValue(), vLo);
            Arrays.fill(visited, 0, cellCount, false);
            ArrayList found = new ArrayList<>();
            for (int si = 0; si < cellCount; si++) {
                // A blob starts at any unvisited finite cell at or below the threshold; NaN cells
                // never start or join a blob.
                if (!visited[si] && Math.abs(lum[si]) <= Double.MAX_VALUE && !(lum[si] > testTh)) {
                    stack[0] = si;
                    visited[si] = true;
                    int bdyCnt = 0;
                    int stackTop = 1;
                    // The stack doubles as the blob's cell list: n reads forward while stackTop
                    // grows, so after the loop stack[0..stackTop) holds every cell of the blob.
                    for (int n = 0; n < stackTop; n++) {
                        int curPi = stack[n];
                        int curX = curPi % gW;
                        int curY = curPi / gW;
                        boolean onBdy = false;
                        for (int dir = 0; dir < 4; dir++) {
                            int nx = curX + (dir != 0 ? dir != 1 ? 0 : 1 : -1);
                            int ny = (dir != 2 ? dir != 3 ? 0 : 1 : -1) + curY;
                            // Neighbours that fail isValidMatrixEntry make the current cell a
                            // boundary cell; bdyCnt counts such cells, not neighbours.
                            if (!ComposeSlotUtils.isValidMatrixEntry(gW, rows, nx, ny, lum)) {
                                onBdy = true;
                            } else {
                                int nPi = ny * gW + nx;
                                if (!visited[nPi] && lum[nPi] <= testTh) {
                                    visited[nPi] = true;
                                    stack[stackTop] = nPi;
                                    stackTop++;
                                }
                            }
                        }
                        if (onBdy) bdyCnt++;
                    }
                    double area = stackTop;
                    // The blob area is compared with the full disc of radius eyeR. For example,
                    // eyeR = 10 accepts about 6.3 to 110 cells.
                    double areaFrac = area / (3.141592653589793 * eyeR * eyeR);
                    if (0.02 <= areaFrac && areaFrac <= 0.35) {
                        double sx = 0.0;
                        double sy = 0.0;
                        for (int st = 0; st < stackTop; st++) {
                            int si2 = stack[st];
                            sx = si2 % gW + gX + 0.5 + sx;
                            sy = si2 / gW + gY + 0.5 + sy;
                        }
                        double cmpCX = sx / area;
                        double cmpCY = sy / area;
                        double varXY = 0.0;
                        // The variances start at 0.25 rather than 0, so a single-pixel blob has a
                        // positive sum and the elongation ratio below never becomes 0/0.
                        double varY = 0.25;
                        double varX = 0.25;
                        for (int st = 0; st < stackTop; st++) {
                            int si2 = stack[st];
                            double dx = si2 % gW + gX + 0.5 - cmpCX;
                            double dy = si2 / gW + gY + 0.5 - cmpCY;
                            // The accumulations divide each product by area as they go, giving
                            // population moments about the centroid.
                            varX = NumberUtils.mulDivAdd(dx, dx, area, varX);
                            varY = NumberUtils.mulDivAdd(dy, dy, area, varY);
                            varXY = NumberUtils.mulDivAdd(dx, dy, area, varXY);
                        }
                        double varXRt = Math.sqrt(StringBuilderUtil.mulMulAdd(4.0, varXY, varXY, Math.pow(varX - varY, 2.0)));
                        double varXA = varX + varY;
                        // Blobs whose (sum + root)/(sum − root) ratio of spread exceeds 6.25 are
                        // dropped as too elongated. A round blob gives a ratio near 1.
                        if (!((varXA + varXRt) / (varXA - varXRt) > 6.25)) {
                            // The score favours large blobs near the centre. For example, 100
                            // cells with a centroid half a radius away score 100/1.5 ≈ 66.7.
                            double topLdg = area / (Math.hypot(cmpCX - eCX, cmpCY - eCY) / eyeR + 1.0);
                            CircleFit circle;
                            // A circle is fitted only if the blob touches excluded or out-of-range
                            // cells at 1 to 40% of its cells. Otherwise the blob still competes,
                            // but with a null circle.
                            if (bdyCnt > 0 && bdyCnt <= 0.4 * area) {
                                // sub-pixel points where the threshold is crossed towards brighter neighbours
                                ArrayList upts = new ArrayList<>();
                                // Each in-blob cell with a valid brighter neighbour gives one
                                // crossing point, linearly interpolated between the two grey
                                // values and stored in eyeR units around the centre.
                                for (int st = 0; st < stackTop; st++) {
                                    int si2 = stack[st];
                                    int cx2 = si2 % gW;
                                    int cy2 = si2 / gW;
                                    for (int dir = 0; dir < 4; dir++) {
                                        int ox;
                                        if (dir != 0) {
                                            if (dir != 1) {
                                                ox = 0;
                                            } else {
                                                ox = 1;
                                            }
                                        } else {
                                            ox = -1;
                                        }
                                        int oy;
                                        if (dir != 2) {
                                            if (dir != 3) {
                                                oy = 0;
                                            } else {
                                                oy = 1;
                                            }
                                        } else {
                                            oy = -1;
                                        }
                                        int ny2 = cy2 + oy;
                                        if (ComposeSlotUtils.isValidMatrixEntry(gW, rows, cx2 + ox, ny2, lum)) {
                                            double nLum = lum[StringBuilderUtil.gridIndex(ny2, gW, cx2, ox)];
                                            if (!(nLum <= testTh)) {
                                                double cLum = lum[si2];
                                                // tEV is the fraction of the way towards the
                                                // neighbour at which the threshold is met; the cell
                                                // is at or below and the neighbour above, so it lies
                                                // in 0..1.
                                                double tEV = (testTh - cLum) / (nLum - cLum);
                                                Double ex2 = (ox * tEV + (gX + cx2 + 0.5) - eCX) / eyeR;
                                                Double ey3 = (oy * tEV + (gY + cy2 + 0.5) - eCY) / eyeR;
                                                upts.add(new ObjectPair2(ex2, ey3));
                                            }
                                        }
                                    }
                                }
                                // At least 12 crossing points are needed before a circle is
                                // fitted.
                                if (upts.size() >= 12) {
                                    // least-squares circle fit: x^2 + y^2 = a*x + b*y + c
                                    double[][] normal = new double[3][];
                                    // This builds a 3x4 augmented normal system: sums of v*vᵀ in
                                    // the first three columns and (x² + y²)*v in the last, with v
                                    // = (x, y, 1).
                                    for (int r = 0; r < 3; r++) {
                                        normal[r] = new double[4];
                                    }
                                    for (ObjectPair2 pt : (ArrayList<ObjectPair2>) upts) {
                                        double ptX = ((Number) pt.first).doubleValue();
                                        double ptY = ((Number) pt.second).doubleValue();
                                        double[] v = {ptX, ptY, 1.0};
                                        for (int r = 0; r < 3; r++) {
                                            for (int c = 0; c < 3; c++) {
                                                normal[r][c] = v[r] * v[c] + normal[r][c];
                                            }
                                            normal[r][3] = (ptY * ptY + ptX * ptX) * v[r] + normal[r][3];
                                        }
                                    }
                                    // Gauss-Jordan elimination with partial pivoting: for each
                                    // column, it swaps up the row with the largest absolute entry
                                    // among the rows not yet used, normalizes it, and clears that
                                    // column from the other rows.
                                    int colIdx = 0;
                                    while (true) {
                                        if (colIdx < 3) {
                                            // The cursor runs over rows colIdx to 2; the first is
                                            // taken as pivot and later ones replace it only when
                                            // strictly larger.
                                            Iterator pivots = Progressions.iterate(colIdx, 2, 1);
                                            StepIterator pivotState = (StepIterator) pivots;
                                            if (!pivotState.hasMore) {
                                                Failures.noSuchElement();
                                                return null;
                                            }
                                            IntCursor pivotCursor = (IntCursor) pivots;
                                            int pivot = pivotCursor.nextInt();
                                            if (pivotState.hasMore) {
                                                double best = Math.abs(normal[pivot][colIdx]);
                                                do {
                                                    int cand = pivotCursor.nextInt();
                                                    double candAbs = Math.abs(normal[cand][colIdx]);
                                                    if (Double.compare(best, candAbs) < 0) {
                                                        best = candAbs;
                                                        pivot = cand;
                                                    }
                                                } while (pivotState.hasMore);
                                            }
                                            double[] swap = normal[colIdx];
                                            normal[colIdx] = normal[pivot];
                                            normal[pivot] = swap;
                                            double diag = normal[colIdx][colIdx];
                                            // A pivot under 1e-8 means a singular system; control
                                            // then drops through to the null circle after the else
                                            // branch.
                                            if (!(Math.abs(diag) < 1e-08)) {
                                                for (int k = colIdx; k < 4; k++) {
                                                    normal[colIdx][k] /= diag;
                                                }
                                                for (int r = 0; r < 3; r++) {
                                                    if (r != colIdx) {
                                                        double factor = normal[r][colIdx];
                                                        for (int k = colIdx; k < 4; k++) {
                                                            normal[r][k] -= normal[colIdx][k] * factor;
                                                        }
                                                    }
                                                }
                                                colIdx++;
                                                continue;
                                            }
                                        } else {
                                            // Since x² + y² = a*x + b*y + c, the centre is (a/2,
                                            // b/2) and the radius is sqrt(c + (a/2)² + (b/2)²).
                                            double hCX = normal[0][3] * 0.5;
                                            double hCY = normal[1][3] * 0.5;
                                            double ringR = Math.sqrt(hCY * hCY + (hCX * hCX + normal[2][3]));
                                            // A NaN radius from a negative square root fails the
                                            // finite test. The radius must be between 0.12 and
                                            // 0.55 of eyeR.
                                            if (Math.abs(ringR) <= Double.MAX_VALUE && 0.12 <= ringR && ringR <= 0.55) {
                                                ArrayList resid = new ArrayList<>(CollectionUtils.sizeOrDefault(upts, 10));
                                                for (ObjectPair2 pt : (ArrayList<ObjectPair2>) upts) {
                                                    resid.add(Double.valueOf(Math.abs(Math.hypot(((Number) pt.first)
                                                            .doubleValue() - hCX,
                                                            ((Number) pt.second).doubleValue() - hCY) - ringR) / ringR));
                                                }
                                                // Relative residuals must stay under 22% for the
                                                // worst point and under 8% on average.
                                                if (!(ListUtils.max(resid) > 0.22) && !(ListUtils.average(resid) > 0.08)) {
                                                    ArrayList angles = new ArrayList<>(CollectionUtils.sizeOrDefault(upts, 10));
                                                    for (ObjectPair2 pt : (ArrayList<ObjectPair2>) upts) {
                                                        angles.add(Double.valueOf(Math.atan2(((Number) pt.second)
                                                                .doubleValue() - hCY,
                                                                ((Number) pt.first).doubleValue() - hCX)));
                                                    }
                                                    List sortedAngles = CollectionsKt.sorted(angles);
                                                    // The wrap-around gap between the last and first
                                                    // angle plus 2π is the starting value, and each gap
                                                    // between neighbouring sorted angles may raise it.
                                                    double maxGap = ((Number) CollectionsKt.first(sortedAngles)).doubleValue()
                                                            + 6.283185307179586
                                                            - ((Number) CollectionsKt.last(sortedAngles)).doubleValue();
                                                    int angleCount = sortedAngles.size();
                                                    for (int ai = 1; ai < angleCount; ai++) {
                                                        maxGap = Math.max(maxGap,
                                                                ((Number) sortedAngles.get(ai)).doubleValue()
                                                                - ((Number) sortedAngles.get(ai - 1)).doubleValue());
                                                    }
                                                    // The largest gap may be at most 7π/6 (210 degrees),
                                                    // so the points must cover at least 150 degrees of
                                                    // the circle.
                                                    if (!(maxGap > 3.665191429188092)) {
                                                        circle = new CircleFit(hCX, hCY, ringR);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached on a singular pivot or on any failed circle
                                        // test; break leaves the elimination loop with no circle.
                                        circle = null;
                                        break;
                                    }
                                } else {
                                    circle = null;
                                }
                                if (circle != null) {
                                    double circleY = circle.y;
                                    double circleX = circle.x;
                                    // The centre must be within 0.55 radii of (eCX, eCY) and must
                                    // pass contourFn at its pixel position; otherwise the fit is
                                    // discarded.
                                    if (!(Math.hypot(circleX, circleY) <= 0.55)
                                            || !(Boolean) contourFn.invoke(circleX * eyeR + eCX, circleY * eyeR + eCY)) {
                                        circle = null;
                                    }
                                } else {
                                    circle = null;
                                }
                            } else {
                                circle = null;
                            }
                            // Unfitted blobs are kept with a null circle, so a strong blob without
                            // a usable fit can still win the level and make its candidate null.
                            found.add(new ScoredCircle(topLdg, circle));
                        }
                    }
                }
            }
            List sortedFound = CollectionsKt.sortedWith(found, new CandidateComparator((byte) 21));
            // The level's candidate is the circle of the entry at index 0 of the sorted list, or
            // null. It is also null if the runner-up scores more than 60% of that entry.
            candidates.add(!sortedFound.isEmpty()
                    && (sortedFound.size() <= 1 || !(((ScoredCircle) sortedFound.get(1)).score > ((ScoredCircle) sortedFound.get(0)).score * 0.6))
                    ? ((ScoredCircle) sortedFound.get(0)).circle : null);
        }

        // first run of three consecutive thresholds whose fits all exist and agree
        int lastStart = candidates.size() - 3;
        // lastStart is 2 for the five levels, so the runs start at levels 0, 1 and 2.
        ObjectPair2 center;
        search: {
            if (lastStart >= 0) {
                int si = 0;
                while (true) {
                    Iterable run = (Iterable) candidates.subList(si, si + 3);
                    nextRun: {
                        allPresent: {
                            // The do-while breaks to nextRun as soon as it meets a null entry;
                            // only a run of three non-null circles reaches the pairwise checks.
                            if (!(run instanceof Collection) || !((Collection) run).isEmpty()) {
                                Iterator runIt = run.iterator();
                                do {
                                    if (!runIt.hasNext()) {
                                        break allPresent;
                                    }
                                } while ((CircleFit) runIt.next() != null);
                                break nextRun;
                            }
                        }
                        ArrayList outs = ListUtils.filterNotNull(run);
                        if (!outs.isEmpty()) {
                            for (CircleFit va : (ArrayList<CircleFit>) outs) {
                                if (!outs.isEmpty()) {
                                    for (CircleFit vb : (ArrayList<CircleFit>) outs) {
                                        double rA = va.radius;
                                        double rB = vb.radius;
                                        // Every pair in the run, including each circle with
                                        // itself, must have centres within 0.12 radii and radii
                                        // within 20% of the larger one.
                                        if (!(Math.hypot(va.x - vb.x, va.y - vb.y) > 0.12)
                                                && !(Math.abs(rA - rB) > Math.max(rA, rB) * 0.2)) {
                                            continue;
                                        }
                                        break nextRun;
                                    }
                                }
                            }
                        }
                        ArrayList xs = new ArrayList<>(CollectionUtils.sizeOrDefault(outs, 10));
                        for (CircleFit v : (ArrayList<CircleFit>) outs) {
                            xs.add(Double.valueOf(v.x));
                        }
                        // The average centre, in eyeR units, is converted back to pixels around
                        // (eCX, eCY).
                        Double cnX = ListUtils.average(xs) * eyeR + eCX;
                        ArrayList ys = new ArrayList<>(CollectionUtils.sizeOrDefault(outs, 10));
                        for (CircleFit v : (ArrayList<CircleFit>) outs) {
                            ys.add(Double.valueOf(v.y));
                        }
                        Double cnY = ListUtils.average(ys) * eyeR + eCY;
                        center = new ObjectPair2(cnX, cnY);
                        break search;
                    }
                    // When no run qualifies by the last start, center is set to null and the
                    // method returns null.
                    if (si == lastStart) {
                        break;
                    }
                    si++;
                }
            }
            center = null;
        }
        if (center != null) {
            return new RingCenterResult((float) (((Number) center.first).doubleValue() / imageW),
                    (float) (((Number) center.second).doubleValue() / imageH));
        }
        return null;
    }

    /**
     * Finds the region edge along 13 stripes across the axis from landmark cOrder[0] to cOrder[8].
     * It keeps the strongest dark-to-bright step on each side of each stripe, picks the circle
     * through three samples that agrees with the most samples, refits it by least squares, and
     * rotates its centre back to the image. Sample coordinates are kept in an axis-aligned frame:
     * x holds eCX plus the offset along the axis, and y holds eCY plus the offset across it. gateR
     * is the working radius.
     */
    public static final RingCenterResult fitRingFromSamples(
            double peakLum,
            int[] cOrder, double gateR,
            BitmapSource2 src,
            double eCX, double eCY,
            float[] xy, int imageW, int imageH,
            double[] lPx, double[] lPy,
            double[] lEx, double[] lEy, double[] lEl2) {
        int iH = src.height;
        int iW = src.width;
        // peakLum is the 75th percentile from the gate. At 80 or above the surroundings are too
        // bright for this dark-inside test, so the method gives up.
        if (peakLum >= 80.0) return null;
        double a7 = (double) xy[cOrder[8] * 2] * imageW;
        double b7 = (double) xy[cOrder[0] * 2] * imageW;
        double c7 = getScaledY(imageH, cOrder[8], xy);
        double d7 = getScaledY(imageH, cOrder[0], xy);
        double hypot = Math.hypot(a7 - b7, c7 - d7);
        // The axis landmarks must be at least a diameter apart, which also keeps the unit vector
        // (aX, aY) away from a zero division.
        if (hypot < gateR * 2.0) return null;
        double aX = (a7 - b7) / hypot;
        double aY = (c7 - d7) / hypot;

        RingContourTest contourFn = new RingContourTest(gateR, lPx, lPy, lEx, lEy, lEl2, (byte) 1);

        // Loads a block of 2.1 radii around the centre, clamped to the source image, for the
        // stripe samples.
        double ringHead = 2.1 * gateR;
        int x0 = (int) Math.floor(eCX - ringHead); if (x0 < 0) x0 = 0;
        int y0 = (int) Math.floor(eCY - ringHead); if (y0 < 0) y0 = 0;
        int x1 = (int) Math.ceil(eCX + ringHead); if (x1 > iW) x1 = iW;
        int y1 = (int) Math.ceil(eCY + ringHead); if (y1 > iH) y1 = iH;
        OffsetApplier applier = PixelBlockLoader.load(src,
                new PixelRect(x0, y0, x1, y1));

        ArrayList boundary = new ArrayList<>();
        // yTol sets the spacing of the probes along the axis. For example, gateR = 10 gives 1.5
        // px, so the edge test compares samples at ±1.5 px and the inner and outer minima use 3,
        // 4.5 and 6 px.
        double yTol = Math.max(1.5, gateR * 0.1);
        // yi from −6 to 6 gives 13 stripes, 0.1 radii apart; for gateR = 10 they run from 6 px
        // above to 6 px below the centre.
        for (int yi = -6; yi < 7; yi++) {
            double stripeY = StringBuilderUtil.mulMulAdd(yi, gateR, 0.1, eCY);
            ArrayList sides = new ArrayList<>();
            // sgn −1 scans towards the negative axis side and +1 towards the positive side; each
            // side adds at most one sample per stripe, so the list holds at most 26.
            for (Number number : (List<Number>) CollectionUtils.listOfArray(new Integer[]{-1, 1})) {
                int sgn = number.intValue();
                double rStep = Math.max(0.5, gateR * 0.02);
                Double bestR = null;
                double bestG = 0.0;
                // Candidate offsets run from 0.45 to 1.55 radii; the step for gateR = 10 is
                // max(0.5, 0.2) = 0.5 px, giving 23 positions per side.
                for (double rr = 0.45 * gateR; rr <= 1.55 * gateR; rr += rStep) {
                    double sign = sgn;
                    double hx = sign * rr + eCX;
                    // Because offset carries the side's sign, hx − k*offset always moves towards
                    // the centre and hx + k*offset away from it on both sides.
                    double offset = sign * yTol;
                    double nearAlong = hx - offset * 2.0 - eCX;
                    double across = stripeY - eCY;
                    double acrossY = across * aY;
                    // Points in the stripe frame are mapped to the image by rotating (along,
                    // across) with (aX, aY) about (eCX, eCY); the same rotation is applied to the
                    // final centre.
                    Double nearX = nearAlong * aX + eCX - acrossY;
                    double acrossX = across * aX;
                    // Both probe ends, two offsets inside and two offsets outside, must pass
                    // contourFn, so edges near the contour rim are ignored.
                    if ((Boolean) contourFn.invoke(nearX, acrossX + (nearAlong * aY + eCY))) {
                        double farAlong = 4.0 * offset + hx - eCX;
                        if ((Boolean) contourFn.invoke(farAlong * aX + eCX - acrossY, farAlong * aY + eCY + acrossX)) {
                            // Inner level is the minimum of the samples at 2, 3 and 4 offsets
                            // towards the centre.
                            Iterator innerSteps = Progressions.iterate(2, 4, 1);
                            StepIterator innerState = (StepIterator) innerSteps;
                            if (!innerState.hasMore) {
                                Failures.noSuchElement();
                                return null;
                            }
                            IntCursor innerCursor = (IntCursor) innerSteps;
                            double lInN = StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY,
                                    hx - innerCursor.nextInt() * offset, stripeY);
                            while (innerState.hasMore) {
                                lInN = Math.min(lInN,
                                        StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY,
                                                hx - innerCursor.nextInt() * offset, stripeY));
                            }
                            // Outer level is the minimum of the samples at 2, 3 and 4 offsets away
                            // from the centre, so a single dark outer pixel lowers it.
                            Iterator outerSteps = Progressions.iterate(2, 4, 1);
                            StepIterator outerState = (StepIterator) outerSteps;
                            if (!outerState.hasMore) {
                                Failures.noSuchElement();
                                return null;
                            }
                            IntCursor outerCursor = (IntCursor) outerSteps;
                            double lOutN = StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY,
                                    outerCursor.nextInt() * offset + hx, stripeY);
                            while (outerState.hasMore) {
                                lOutN = Math.min(lOutN,
                                        StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY,
                                                outerCursor.nextInt() * offset + hx, stripeY));
                            }
                            // The edge strength is the smaller of the local step across hx and the
                            // gap between the outer and inner levels, so both must be large.
                            double gOut = Math.min(
                                    StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY, hx + offset, stripeY)
                                            - StripeSampler.sample(x0, x1, y0, y1, applier, eCX, aX, eCY, aY, hx - offset, stripeY),
                                    lOutN - lInN);
                            // Requires a dark inside (some inner sample under 85), an all-bright
                            // outside (every outer sample over 80) and a step over 25; the
                            // strongest step on the scan is kept.
                            if (lInN < 85.0 && lOutN > 80.0 && gOut > 25.0 && gOut > bestG) {
                                // bestR keeps the frame position hx, not a radius; samples left of
                                // eCX lie on the negative side.
                                bestR = hx;
                                bestG = gOut;
                            }
                        }
                    }
                }
                if (bestR != null) {
                    Double stripe = stripeY;
                    sides.add(new ObjectPair2(bestR, stripe));
                }
            }
            // Merges this stripe's accepted sides into boundary, the list every later step reads.
            MutableCollections.addAll(sides, boundary);
        }

        int leftCount;
        if (boundary.isEmpty()) {
            leftCount = 0;
        } else {
            leftCount = 0;
            for (ObjectPair2 s : (ArrayList<ObjectPair2>) boundary) {
                // The ++leftCount < 0 test only fires on int overflow, which at most 26 samples
                // cannot reach.
                if (((Number) s.first).doubleValue() < eCX && ++leftCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Each side needs at least four samples before a circle is tried.
        if (leftCount < 4) return null;
        int rightCount;
        if (boundary.isEmpty()) {
            rightCount = 0;
        } else {
            rightCount = 0;
            for (ObjectPair2 s : (ArrayList<ObjectPair2>) boundary) {
                if (((Number) s.first).doubleValue() > eCX && ++rightCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (rightCount < 4) return null;

        int n = boundary.size();
        double[] bdX = new double[n];
        // Samples are rescaled to units of gateR around the centre, so the expected radius is
        // about 1.
        for (int i = 0; i < n; i++) bdX[i] = (((Number) ((ObjectPair2) boundary.get(i)).first).doubleValue() - eCX) / gateR;
        double[] bdY = new double[n];
        for (int i = 0; i < n; i++) bdY[i] = (((Number) ((ObjectPair2) boundary.get(i)).second).doubleValue() - eCY) / gateR;
        double[] bdZ = new double[n];
        for (int i = 0; i < n; i++) bdZ[i] = bdY[i] * bdY[i] + bdX[i] * bdX[i];

        // The side masks use bit i for sample i; at most 26 samples fit in the 32 bits of an int.
        int n2 = boundary.size();
        int leftMask = 0;
        int rightMask = 0;
        for (int i = 0; i < n2; i++) {
            if (((Number) ((ObjectPair2) boundary.get(i)).first).doubleValue() < eCX) {
                leftMask |= 1 << i;
            }
            if (((Number) ((ObjectPair2) boundary.get(i)).first).doubleValue() > eCX) {
                rightMask |= 1 << i;
            }
        }

        // circle through every triple of samples; keep the one with the most samples on it
        double bestErr = Double.POSITIVE_INFINITY;
        int bestMask = 0;
        int bestPass = 0;
        // Every triple of distinct samples is tried, so with 26 samples there are 2600 candidate
        // circles.
        for (int i = 0; i < n - 2; i++) {
            for (int j = i + 1; j < n - 1; j++) {
                double dyIJ = bdY[i] - bdY[j];
                double dxJI = bdX[j] - bdX[i];
                for (int k = j + 1; k < n; k++) {
                    double dyJK = bdY[j] - bdY[k];
                    double dyKI = bdY[k] - bdY[i];
                    double partial = bdX[j] * dyKI + bdX[i] * dyJK;
                    // det is twice the signed area of the triangle; triples that are nearly
                    // collinear, below 1e-6, have no stable circumcircle and are skipped.
                    double det = StringBuilderUtil.mulAddScale(bdX[k], dyIJ, partial, 2.0);
                    if (!(Math.abs(det) < 1.0E-6)) {
                        double eZI = bdZ[i];
                        double eZJ = bdZ[j];
                        double eZK = bdZ[k];
                        // aX6 and bY6 are the circumcentre of the triple, and cZ6 is its distance
                        // from sample i, which is the circle's radius.
                        double aX6 = CryptoUtils.mulAddDiv(eZK, dyIJ, dyKI * eZJ + dyJK * eZI, det);
                        double xK = bdX[k];
                        double weighted = (xK - bdX[j]) * eZI;
                        double xI = bdX[i];
                        double bY6 = CryptoUtils.mulAddDiv(eZK, dxJI, NumberUtils.diffMulAdd(xI, xK, eZJ, weighted), det);
                        double cZ6 = Math.hypot(xI - aX6, bdY[i] - bY6);
                        // The circle radius must be between 0.75 and 1.25 radii, with its centre
                        // no more than 0.55 radii from (eCX, eCY).
                        if (0.75 <= cZ6 && cZ6 <= 1.25 && !(Math.hypot(aX6, bY6) > 0.55)) {
                            int inMask = 0;
                            double ronErr = 0.0;
                            // Samples within 0.055 radii of the circle count as inliers; the sum
                            // of their distances breaks ties.
                            for (int s = 0; s < n; s++) {
                                double re2 = Math.abs(Math.hypot(bdX[s] - aX6, bdY[s] - bY6) - cZ6);
                                if (re2 < 0.055) {
                                    inMask |= 1 << s;
                                    ronErr += re2;
                                }
                            }
                            // At least four inliers must lie on each side of eCX, so a circle
                            // fitted to one side only is rejected.
                            if (Integer.bitCount(inMask & leftMask) >= 4 && Integer.bitCount(inMask & rightMask) >= 4) {
                                int cts = Integer.bitCount(inMask);
                                // More inliers wins; with equal counts the smaller summed distance
                                // wins, and the first triple found is kept on a full tie.
                                if (cts > bestPass || cts == bestPass && ronErr < bestErr) {
                                    bestPass = cts;
                                    bestMask = inMask;
                                    bestErr = ronErr;
                                }
                            }
                        }
                    }
                }
            }
        }

        ArrayList res = new ArrayList<>();
        int i2 = 0;
        for (Object se : boundary) {
            int nextI2 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if ((1 << i2 & bestMask) != 0) {
                res.add(se);
            }
            i2 = nextI2;
        }
        // The consensus needs at least 8 inliers and at least 70% of all samples. For example, 20
        // samples need 14.
        if (res.size() < 8) return null;
        if (res.size() < boundary.size() * 0.7) return null;

        // The inliers must span at least 0.4 radii across the axis, so samples from only two or
        // three neighbouring stripes cannot define the circle.
        Iterator maxIt = res.iterator();
        if (!maxIt.hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        double bMaxY = ((Number) ((ObjectPair2) maxIt.next()).second).doubleValue();
        while (maxIt.hasNext()) {
            bMaxY = Math.max(bMaxY, ((Number) ((ObjectPair2) maxIt.next()).second).doubleValue());
        }
        Iterator minIt = res.iterator();
        if (!minIt.hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        double bMinY = ((Number) ((ObjectPair2) minIt.next()).second).doubleValue();
        while (minIt.hasNext()) {
            bMinY = Math.min(bMinY, ((Number) ((ObjectPair2) minIt.next()).second).doubleValue());
        }
        if (bMaxY - bMinY < 0.4 * gateR) return null;

        // least-squares circle fit over the inliers: x^2 + y^2 = a*x + b*y + c
        double[][] rows = new double[3][];
        for (int r = 0; r < 3; r++) {
            rows[r] = new double[4];
        }
        for (ObjectPair2 se : (ArrayList<ObjectPair2>) res) {
            double eX = (((Number) se.first).doubleValue() - eCX) / gateR;
            double eY = (((Number) se.second).doubleValue() - eCY) / gateR;
            double[] bX2 = {eX, eY, 1.0};
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    rows[r][c] = bX2[r] * bX2[c] + rows[r][c];
                }
                rows[r][3] = (eY * eY + eX * eX) * bX2[r] + rows[r][3];
            }
        }
        for (int i3 = 0; i3 < 3; i3++) {
            Iterator pivots = Progressions.iterate(i3, 2, 1);
            StepIterator pivotState = (StepIterator) pivots;
            if (!pivotState.hasMore) {
                Failures.noSuchElement();
                return null;
            }
            IntCursor pivotCursor = (IntCursor) pivots;
            int pv = pivotCursor.nextInt();
            if (pivotState.hasMore) {
                double best = Math.abs(rows[pv][i3]);
                do {
                    int cand = pivotCursor.nextInt();
                    double candAbs = Math.abs(rows[cand][i3]);
                    if (Double.compare(best, candAbs) < 0) {
                        pv = cand;
                        best = candAbs;
                    }
                } while (pivotState.hasMore);
            }
            double[] swap = rows[i3];
            rows[i3] = rows[pv];
            rows[pv] = swap;
            double diag = rows[i3][i3];
            if (Math.abs(diag) < 1.0E-8) return null;
            for (int j = i3; j < 4; j++) rows[i3][j] /= diag;

            for (int j = 0; j < 3; j++) {
                if (j != i3) {
                    double factor = rows[j][i3];
                    for (int k2 = i3; k2 < 4; k2++) rows[j][k2] -= rows[i3][k2] * factor;
                }
            }
        }
        // The centre is (a/2, b/2) and the radius is sqrt(c + (a/2)² + (b/2)²). The radius and
        // centre ranges are the same as those for the triple circles.
        double bX10 = rows[0][3] * 0.5;
        double bY10 = rows[1][3] * 0.5;
        double cZ10 = Math.sqrt(bY10 * bY10 + (bX10 * bX10 + rows[2][3]));
        if (Math.abs(cZ10) <= Double.MAX_VALUE && 0.75 <= cZ10 && cZ10 <= 1.25
                && !(Math.hypot(bX10, bY10) > 0.55)) {
            ArrayList btrRing = new ArrayList<>(CollectionUtils.sizeOrDefault(res, 10));
            for (ObjectPair2 se : (ArrayList<ObjectPair2>) res) {
                btrRing.add(Double.valueOf(Math.abs(Math.hypot((((Number) se.first).doubleValue() - eCX) / gateR - bX10,
                        (((Number) se.second).doubleValue() - eCY) / gateR - bY10) - cZ10)));
            }
            // The refined circle must fit every inlier within 0.1 radii, with a mean error of at
            // most 0.045.
            if (!(ListUtils.max(btrRing) > 0.1) && !(ListUtils.average(btrRing) > 0.045)) {
                // Adding and subtracting eCX cancels, leaving the centre offset in pixels in the
                // stripe frame.
                double ctrX11 = bX10 * gateR + eCX - eCX;
                double ctrY11 = bY10 * gateR + eCY - eCY;
                // Rotating by (aX, aY) converts the along and across offsets into an image
                // position around (eCX, eCY).
                double gnX11 = ctrX11 * aX + eCX - ctrY11 * aY;
                double gnY11 = ctrY11 * aX + (ctrX11 * aY + eCY);
                // The centre must also pass contourFn before it is returned.
                if (!(Boolean) contourFn.invoke(gnX11, gnY11)) return null;
                // The result is normalized by the source bitmap's width and height.
                return new RingCenterResult((float) (gnX11 / iW), (float) (gnY11 / iH));
            }
        }
        return null;
    }

    /**
     * Returns true only if (gnX, gnY) is inside the closed contour by the even-odd crossing rule
     * and at least minEd away from every edge segment. For example, minEd = 1.2 rejects any point
     * closer than 1.2 px to the outline, even one inside.
     */
    public static final boolean isInsideContour(
            double[] lPx, double[] lPy,
            double[] lEx, double[] lEy, double[] lEl2,
            double gnX, double gnY,
            double minEd) {
        int n = lPx.length;
        boolean isIn = false;
        int i = 0;
        while (i < n) {
            double lX = lPx[i];
            double lY = lPy[i];
            double nY = lPy[(i + 1) % lPy.length];
            double eX = lEx[i];
            double eY = lEy[i];
            boolean yOver = lY > gnY;
            // A horizontal ray to the right crosses edge i only when the edge straddles gnY. That
            // same test guarantees eY is non-zero, so the division in the second operand never
            // sees a flat edge.
            if (yOver != (nY > gnY) && gnX < (gnY - lY) * eX / eY + lX) {
                isIn = !isIn;
            }
            double frX = gnX - lX, frY = gnY - lY;
            // Projects the point onto edge i, clamped to the segment, so the distance is to the
            // nearest point of the segment rather than of the infinite line.
            double tP = EditorUtils.coerceInDouble((frX * eX + frY * eY) / lEl2[i], 0.0, 1.0);
            // Being too close to any edge ends the search at once with false, whatever crossings
            // were counted so far.
            if (Math.hypot(frX - eX * tP, frY - tP * eY) < minEd) {
                isIn = false;
                return isIn;
            }
            i++;
        }
        return isIn;
    }

    /**
     * Flood-fills 4-connected cells at or below testTh in lum and keeps blobs that are enclosed,
     * of plausible area and not too elongated. It scores them by size and closeness to (eCX, eCY)
     * and returns the leading blob's centroid in image pixels as (x, y). It returns null when
     * there is no blob, when the runner-up scores more than 60% of the leader, or when the
     * leader's centroid lies more than 0.45 radii from the centre. visited and stack are caller
     * scratch buffers sized to lum.
     */
    public static final ObjectPair2 findCenterCluster(
            boolean[] visited, double[] lum, int[] stack, int width, int height,
            double gateR, int gx0, int gy0, double eCX, double eCY, double testTh) {
        // Clearing visited first lets callers reuse the same buffer for several thresholds.
        Arrays.fill(visited, 0, visited.length, false);
        List<ObjectPair2> pCands = new ArrayList<>();

        for (int si = 0; si < lum.length; si++) {
            if (visited[si]) continue;
            // NaN cells never start a blob, and cells above the threshold are left unmarked so
            // they stay available to no one.
            if (Math.abs(lum[si]) <= Double.MAX_VALUE && !(lum[si] > testTh)) {
                stack[0] = si;
                visited[si] = true;
                int stackTop = 1;
                int bdyCnt = 0;
                for (int n = 0; n < stackTop; n++) {
                    int curPi = stack[n];
                    int curX = curPi % width;
                    int curY = curPi / width;
                    boolean onBdy = false;
                    for (int dir = 0; dir < 4; dir++) {
                        int ox, oy;
                        switch (dir) {
                            case 0:  ox = -1; oy =  0; break;
                            case 1:  ox =  1; oy =  0; break;
                            case 2:  ox =  0; oy = -1; break;
                            default: ox =  0; oy =  1; break;
                        }
                        int nx = curX + ox;
                        int ny = curY + oy;
                        // Cells at the grid edge count as boundary cells, as do cells next to a
                        // NaN; a blob cut off by the gate edge or the contour margin thus collects
                        // boundary cells.
                        if (nx < 0 || nx >= width || ny < 0 || ny >= height) { onBdy = true; continue; }
                        int nPi = ny * width + nx;
                        if (Math.abs(lum[nPi]) <= Double.MAX_VALUE) {
                            if (visited[nPi] || lum[nPi] > testTh) continue;
                            visited[nPi] = true;
                            stack[stackTop++] = nPi;
                        } else {
                            onBdy = true;
                        }
                    }
                    if (onBdy) bdyCnt++;
                }
                // More than 12% boundary cells means the blob is not surrounded by brighter
                // pixels. For example, a 50-cell blob may touch excluded cells at 6 cells at most.
                if (bdyCnt > 0.12 * (double) stackTop) continue;
                // The area must be 2% to 35% of a disc of radius gateR; for gateR = 10 that is
                // about 6.3 to 110 cells.
                double fillFrac = (double) stackTop / (3.141592653589793 * gateR * gateR);
                if (!(0.02 <= fillFrac && fillFrac <= 0.35)) continue;
                double sx = 0.0; for (int st = 0; st < stackTop; st++) sx += (double) (stack[st] % width + gx0) + 0.5;
                double cmpCX = sx / (double) stackTop;
                double sy = 0.0; for (int st = 0; st < stackTop; st++) sy += (double) (stack[st] / width + gy0) + 0.5;
                double cmpCY = sy / (double) stackTop;
                double varX = 0.0; for (int st = 0; st < stackTop; st++) varX += Math.pow((double) (stack[st] % width + gx0) + 0.5 - cmpCX, 2.0);
                // The 0.25 offset gives a one-cell blob a sum of 0.5 and a zero root, so its
                // elongation ratio is 1 instead of 0/0.
                varX = varX / (double) stackTop + 0.25;
                double varY = 0.0; for (int st = 0; st < stackTop; st++) varY += Math.pow((double) (stack[st] / width + gy0) + 0.5 - cmpCY, 2.0);
                varY = varY / (double) stackTop + 0.25;
                double varXY = 0.0; for (int st = 0; st < stackTop; st++) { int si2 = stack[st]; varXY += ((double) (si2 / width + gy0) + 0.5 - cmpCY) * ((double) (si2 % width + gx0) + 0.5 - cmpCX); }
                varXY /= (double) stackTop;
                double varXRt = Math.sqrt(StringBuilderUtil.mulMulAdd(4.0, varXY, varXY, Math.pow(varX - varY, 2.0)));
                double varXA = varX + varY;
                // A ratio above 6.25 rejects long, thin blobs.
                if ((varXA + varXRt) / (varXA - varXRt) > 6.25) continue;
                // The score shrinks with distance from the centre. For example, 60 cells with a
                // centroid 0.5 radii away score 40.
                double topLdg = (double) stackTop / (Math.hypot(cmpCX - eCX, cmpCY - eCY) / gateR + 1.0);
                pCands.add(new ObjectPair2(topLdg, new ObjectPair2(cmpCX, cmpCY)));
            }
        }
        List<?> sortedCandidates = CollectionsKt.sortedWith(pCands, new SortComparator2((byte) 17));
        if (sortedCandidates.isEmpty()) return null;
        // Two blobs of similar score are treated as ambiguous and give no answer; the check treats
        // index 0 as the leading candidate.
        if (sortedCandidates.size() > 1 && ((Number) ((ObjectPair2) sortedCandidates.get(1)).first).doubleValue() > ((Number) ((ObjectPair2) sortedCandidates.get(0)).first).doubleValue() * 0.6) return null;
        ObjectPair2 best = (ObjectPair2) ((ObjectPair2) sortedCandidates.get(0)).second;
        double covX = ((Number) best.first).doubleValue() - eCX;
        double covY = ((Number) best.second).doubleValue() - eCY;
        // Even the leading blob is rejected if its centroid lies more than 0.45 radii from (eCX,
        // eCY). For example, gateR = 10 allows 4.5 px.
        if (Math.hypot(covX, covY) <= 0.45 * gateR) {
            return best;
        }
        return null;
    }
}
