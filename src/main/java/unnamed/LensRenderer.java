/*
 * Places coloured lenses over the eyes of one or more faces and blends them into a light image.
 * buildLensPlacements turns a face's landmark points into one EyePlacement per eye, with a centre,
 * radii, angle, lid contour, outline and ellipse. It then picks the centre each side's display
 * mode asks for, caches a feathered RGBA mask texture per face side and can reduce the layer image
 * under that mask into light-statistics textures. renderLensLayers calls it for every face that
 * has a config and nonzero opacity, and draws each lens into a cached layer texture with the light
 * pass. It then composites that layer over a fresh copy of the running output with the layer pass.
 * usedKeys, activeIds and snapshots.activeKeys are cleared at the start of renderLensLayers and
 * filled while placements are built. After the face loop, each cache entry not touched in that
 * frame is removed and its texture released, so the caches only outlive a frame for faces that
 * frame rendered.
 */
package unnamed;

import kotlin.collections.ReversedList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.material3.DisplayMode;

/**
 * Owns all its textures through textureBackend: masks, layers and snapshots are created, replaced
 * and released here, keyed by face id or by per-side key pairs.
 */
public final class LensRenderer {
    /**
     * Pool that creates textures, runs draw passes into them and releases them; every texture held
     * in the caches below came from it.
     */
    public final TexturePool textureBackend;
    /**
     * Supplies the GPU texture for a lens material when a layer is drawn.
     */
    public final ProgramCache programCache;
    /**
     * Light image size that the maskLayerCache entries were made for; renderLensLayers releases
     * every layer texture when the incoming image has a different size.
     */
    public int cachedWidth;
    public int cachedHeight;
    /**
     * Increases by one each time a layer texture is created, so scratch textures get distinct
     * "lens-layer-" names; it is never reset.
     */
    public long layerCounter;
    /**
     * Light-pass program, built on the first getLightPass call rather than in the constructor; the
     * two ProgramInitializer instances differ only in their byte argument.
     */
    public final LazyValue lightPassLazy;
    public final LazyValue layerPassLazy;
    /**
     * Light-statistics state: texturesByKey maps a side key to the set of texture names it owns in
     * the pool, and activeKeys records which side keys were used this frame.
     */
    public final LightSnapshots snapshots;
    /**
     * Side keys used during the current frame; a key can appear more than once, and entries of
     * layerCache and maskLayerCache whose key is absent are released at the end of
     * renderLensLayers.
     */
    public final ArrayList usedKeys;
    /**
     * Face ids rendered this frame; lensListCache and keyCache entries for other ids are dropped
     * at the end of renderLensLayers.
     */
    public final ArrayList activeIds;
    /**
     * Face id to PlacementCacheEntry, which holds the resolved eye placements together with the
     * landmarks, frame size, lut config and modes they were computed from.
     */
    public final LinkedHashMap lensListCache;
    /**
     * Face id to a pair of side keys, ((id, "left"), (id, "right")), created once so every frame
     * looks up the mask and layer caches with the same key objects.
     */
    public final LinkedHashMap keyCache;
    /**
     * Side key to MaskEntry: the mask texture and its patch origin, plus the placement, feather
     * and frame size it was built from.
     */
    public final LinkedHashMap layerCache;
    /**
     * Side key to LayerEntry: the rendered lens layer texture and the Appearance it was last drawn
     * with.
     */
    public final LinkedHashMap maskLayerCache;

    /**
     * Does no GPU work: both program holders and the three snapshot programs are lazy, and the
     * caches start empty.
     */
    public LensRenderer(TexturePool textureBackend, ProgramCache programCache) {
        this.textureBackend = textureBackend;
        this.programCache = programCache;
        this.lightPassLazy = new LazyValue(new ProgramInitializer(this, (byte) 0), null);
        this.layerPassLazy = new LazyValue(new ProgramInitializer(this, (byte) 1), null);
        LightSnapshots pair = new LightSnapshots();
        pair.pool = textureBackend;
        pair.basePass = new LazyValue(new SnapshotProgramInitializer(pair, (byte) 0), null);
        pair.blurPass = new LazyValue(new SnapshotProgramInitializer(pair, (byte) 1), null);
        pair.meanPass = new LazyValue(new SnapshotProgramInitializer(pair, (byte) 2), null);
        pair.texturesByKey = new LinkedHashMap<>();
        pair.activeKeys = new LinkedHashSet<>();
        this.snapshots = pair;
        // The capacities of these two lists are only starting sizes; both lists grow as more faces
        // are rendered.
        this.usedKeys = new ArrayList<>(4 * 2);
        this.activeIds = new ArrayList<>(4);
        this.lensListCache = new LinkedHashMap<>();
        this.keyCache = new LinkedHashMap<>();
        this.layerCache = new LinkedHashMap<>();
        this.maskLayerCache = new LinkedHashMap<>();
    }

    /**
     * Returns the program that blends a lens layer over the running output, creating it on the
     * first call.
     */
    public final ShaderProgram getLayerPass() {
        return (ShaderProgram) this.layerPassLazy.getValue();
    }

    /**
     * Returns the program that paints the material into a lens layer texture, creating it on the
     * first call.
     */
    public final ShaderProgram getLightPass() {
        return (ShaderProgram) this.lightPassLazy.getValue();
    }

    /**
     * Returns the lens placements for one face, one per eye that survives every check and has a
     * material, computed from cached or freshly derived eye placements. As a side effect it adds
     * side keys to usedKeys and snapshots.activeKeys, and it may replace textures in layerCache
     * and snapshots. rotate is passed to the base snapshot pass as sourceFlipY.
     */
    public final ArrayList buildLensPlacements(FaceLandmarks faceLandmarks, LensConfig config, Texture2 lightTextureSource, Texture2 layerTextureSource, boolean rotate) {
        DisplayMode rightMode = config.rightMode;
        DisplayMode leftMode = config.leftMode;
        int faceId = faceLandmarks.id;
        LutConfig lut = faceLandmarks.lutConfig;
        LandmarkSet landmarkSet = faceLandmarks.landmarks;
        Integer faceKey = faceId;
        LinkedHashMap lensListCache = this.lensListCache;
        // The cache is keyed by the boxed face id; a hit skips all geometry below, but mask and
        // light textures are still checked afterwards.
        PlacementCacheEntry cached = (PlacementCacheEntry) lensListCache.get(faceKey);
        Iterable placements;
        // Reuse the cached placements while landmarks, frame size, overrides and modes are unchanged.
        if (cached != null && cached.leftMode == leftMode && cached.rightMode == rightMode && cached.lutConfig == lut
                && cached.width == lightTextureSource.width && cached.height == lightTextureSource.height
                && Arrays.equals(cached.landmarks, landmarkSet.points)) {
            placements = cached.placements;
        } else {
            // Lut overrides (pupils, iris ellipses, occlusion) are used only when they were
            // recorded for this frame size and an equal landmark array; otherwise lut is null for
            // the rest of the computation.
            if (lut != null) {
                float[] points = landmarkSet.points;
                int width = lightTextureSource.width;
                int height = lightTextureSource.height;
                if (lut.width != width || lut.height != height || !Arrays.equals((float[]) lut.landmarks, points)) {
                    lut = null;
                }
            } else {
                lut = null;
            }
            float[] points = landmarkSet.points;
            int width = lightTextureSource.width;
            int height = lightTextureSource.height;
            // An eye definition yields no placement when either corner point is missing, or when
            // fewer than three points of either lid resolve.
            Iterable definitions = (Iterable) EyeGeometry.eyeDefinitions;
            ArrayList eyes = new ArrayList<>();
            for (EyeDefinition definition : (Iterable<EyeDefinition>) definitions) {
                short startIndex = definition.startCorner;
                int[] irisIndices = definition.irisContour;
                // landmarkPoint can return null, which is why each list of points below is passed
                // through filterNotNull before use.
                DoublePoint2 startCorner = EyeGeometry.landmarkPoint(points, width, height, startIndex);
                EyePlacement placement;
                if (startCorner != null) {
                    DoublePoint2 endCorner = EyeGeometry.landmarkPoint(points, width, height, definition.endCorner);
                    if (endCorner != null) {
                        int[] upperIndices = definition.upperLid;
                        ArrayList upperRaw = new ArrayList<>(upperIndices.length);
                        for (int index : upperIndices) {
                            upperRaw.add(EyeGeometry.landmarkPoint(points, width, height, index));
                        }
                        ArrayList upperLid = IterableUtils.filterNotNull(upperRaw);
                        int[] lowerIndices = definition.lowerLid;
                        ArrayList lowerRaw = new ArrayList<>(lowerIndices.length);
                        for (int index : lowerIndices) {
                            lowerRaw.add(EyeGeometry.landmarkPoint(points, width, height, index));
                        }
                        ArrayList lowerLid = IterableUtils.filterNotNull(lowerRaw);
                        if (upperLid.size() >= 3 && lowerLid.size() >= 3) {
                            DoublePoint2 center = EyeGeometry.landmarkPoint(points, width, height, definition.irisCenter);
                            ArrayList irisRaw = new ArrayList<>(irisIndices.length);
                            for (int index : irisIndices) {
                                irisRaw.add(EyeGeometry.landmarkPoint(points, width, height, index));
                            }
                            ArrayList iris = IterableUtils.filterNotNull(irisRaw);
                            int hasIris;
                            // The iris counts only when the centre landmark resolves and every
                            // iris index gives a point; a single missing point switches the eye to
                            // the lid-based fallback.
                            if (center != null && iris.size() == irisIndices.length) {
                                hasIris = 1;
                            } else {
                                hasIris = 0;
                            }
                            if (hasIris == 0) {
                                // Without a complete iris the center is the mean of the lid points.
                                ArrayList lidPoints = IterableUtils.plus(lowerLid, upperLid);
                                double sumX = 0.0;
                                double sumY = 0.0;
                                for (DoublePoint2 point : (ArrayList<DoublePoint2>) lidPoints) {
                                    sumX += point.x;
                                    sumY += point.y;
                                }
                                // Example: lid points (0,0), (4,0), (4,2), (0,2), (2,0), (2,2)
                                // give the centre (2,1). The floor of 1 only guards the division,
                                // since both lids already hold at least three points.
                                int count = Math.max(1, lidPoints.size());
                                double divisor;
                                center = new DoublePoint2(sumX / (divisor = count), sumY / divisor);
                            }
                            DoublePoint2 axis = endCorner.minus(startCorner);
                            double axisX = axis.x;
                            double axisY = axis.y;
                            // angle is the direction of the corner-to-corner axis, and it stays on
                            // the placement even when the ellipse gets a different angle.
                            double angle = Math.atan2(axisY, axisX);
                            // Unit vector along the eye axis. Example: axis (30,40) has length 50,
                            // so direction is (0.6,0.8) and normal is (-0.8,0.6). The 0.0001 floor
                            // stops a division by zero when both corners coincide.
                            DoublePoint2 direction = axis.times(1.0 / Math.max(0.0001, Math.hypot(axisX, axisY)));
                            DoublePoint2 normal = new DoublePoint2(-direction.y, direction.x);
                            // eyeWidth equals the axis length, so the fallback radii are 20% of
                            // it: an eye 50 px wide gets radii of 10 px.
                            double eyeWidth = Math.hypot(startCorner.x - endCorner.x, startCorner.y - endCorner.y);
                            double radiusX;
                            if (hasIris != 0) {
                                // With a full iris, each radius is the maxDistance of the iris
                                // points from the centre along the eye axis or along its normal.
                                radiusX = EyeGeometry.maxDistance(iris, center, direction);
                            } else {
                                radiusX = eyeWidth * 0.2;
                            }
                            double radiusY;
                            if (hasIris != 0) {
                                radiusY = EyeGeometry.maxDistance(iris, center, normal);
                            } else {
                                radiusY = eyeWidth * 0.2;
                            }
                            EllipseShape ellipseShape;
                            if (hasIris != 0) {
                                DoublePoint2 ellipseCenter;
                                // Fewer than four iris points give a unit circle at the centre,
                                // which later fails the irisPointCount >= 5 checks.
                                if (iris.size() < 4) {
                                    ellipseShape = new EllipseShape(ellipseCenter = center, 1.0, 1.0, 0.0);
                                } else {
                                    // Orient the ellipse along the longest distance between two iris points.
                                    int irisSize = iris.size();
                                    double longest = 0.0;
                                    int first = 0;
                                    int second = 1;
                                    int next;
                                    for (int outer = 0; outer < irisSize; outer = next) {
                                        next = outer + 1;
                                        int count = iris.size();
                                        for (int inner = next; inner < count; inner++) {
                                            DoublePoint2 p = (DoublePoint2) iris.get(outer);
                                            DoublePoint2 q = (DoublePoint2) iris.get(inner);
                                            double distance = Math.hypot(p.x - q.x, p.y - q.y);
                                            if (distance > longest) {
                                                longest = distance;
                                                first = outer;
                                                second = inner;
                                            }
                                        }
                                    }
                                    DoublePoint2 diameter = ((DoublePoint2) iris.get(second)).minus((DoublePoint2) iris.get(first));
                                    // Unit vector of the longest diameter; the length floor of 1.0
                                    // leaves diameters shorter than one pixel unnormalised.
                                    DoublePoint2 major = diameter.times(1.0 / Math.max(1.0, Math.hypot(diameter.x, diameter.y)));
                                    double majorX = major.x;
                                    double majorY = major.y;
                                    double minorX = -majorY;
                                    Iterator majorIterator = iris.iterator();
                                    if (!majorIterator.hasNext()) {
                                        CollectionErrors.noSuchElement();
                                        return null;
                                    }
                                    DoublePoint2 firstMajor = (DoublePoint2) majorIterator.next();
                                    double firstX = firstMajor.x;
                                    double centerX = center.x;
                                    double centerY = center.y;
                                    // majorExtent is the largest absolute projectOffset over all
                                    // iris points, with a floor of 1.0; an empty iris list cannot
                                    // reach here because it holds at least four points.
                                    double alongMajor = Math.abs(Helpers.projectOffset(firstMajor.y, centerY, majorY, (firstX - centerX) * majorX));
                                    while (majorIterator.hasNext()) {
                                        DoublePoint2 point = (DoublePoint2) majorIterator.next();
                                        double term = (point.x - centerX) * majorX;
                                        alongMajor = Math.max(alongMajor, Math.abs(Helpers.projectOffset(point.y, centerY, majorY, term)));
                                    }
                                    double majorExtent = Math.max(1.0, alongMajor);
                                    Iterator minorIterator = iris.iterator();
                                    if (!minorIterator.hasNext()) {
                                        CollectionErrors.noSuchElement();
                                        return null;
                                    }
                                    DoublePoint2 firstMinor = (DoublePoint2) minorIterator.next();
                                    double firstTerm = (firstMinor.x - centerX) * minorX;
                                    double alongMinor = Math.abs(Helpers.projectOffset(firstMinor.y, centerY, majorX, firstTerm));
                                    while (minorIterator.hasNext()) {
                                        DoublePoint2 point = (DoublePoint2) minorIterator.next();
                                        double term = (point.x - centerX) * minorX;
                                        alongMinor = Math.max(alongMinor, Math.abs(Helpers.projectOffset(point.y, centerY, majorX, term)));
                                    }
                                    double minorExtent = Math.max(1.0, alongMinor);
                                    // The larger extent becomes the first radius, so radiusX of
                                    // this ellipse is never smaller than radiusY; both are shrunk
                                    // by 1.5%.
                                    if (majorExtent >= minorExtent) {
                                        ellipseShape = new EllipseShape(ellipseCenter = center, majorExtent * 0.985, minorExtent * 0.985, EyeGeometry.normalizeAngle(Math.atan2(majorY, majorX)));
                                    } else {
                                        ellipseCenter = center;
                                        ellipseShape = new EllipseShape(ellipseCenter, minorExtent * 0.985, majorExtent * 0.985, EyeGeometry.normalizeAngle(Math.atan2(majorX, minorX)));
                                    }
                                }
                                center = ellipseCenter;
                            } else {
                                // Without an iris the ellipse uses the fallback radii shrunk by 2%
                                // and lies along the corner axis.
                                ellipseShape = new EllipseShape(center, radiusX * 0.98, radiusY * 0.98, EyeGeometry.normalizeAngle(angle));
                            }
                            List outline;
                            if (hasIris != 0) {
                                // With an iris the outline is the iris points ordered by
                                // PointComparator around the centre; otherwise it is the four ends
                                // of the two ellipse axes, starting along the eye axis.
                                outline = IterableUtils.sortedWith(iris, new PointComparator(center, (byte) 16));
                            } else {
                                DoublePoint2[] elements = new DoublePoint2[4];
                                elements[0] = center.plus(direction.times(radiusX));
                                elements[1] = center.plus(normal.times(radiusY));
                                elements[2] = center.plus(direction.times(-radiusX));
                                elements[3] = center.plus(normal.times(-radiusY));
                                outline = CollectionsKt.listOf(elements);
                            }
                            // contour is the lower lid reversed followed by the upper lid, one
                            // closed loop around the eye. irisPointCount is the iris size plus
                            // one, or 0 without an iris, so four iris points give 5 and pass the
                            // later ">= 5" checks.
                            placement = new EyePlacement(definition.side, center, radiusX, radiusY, angle, IterableUtils.plus(new ReversedList(lowerLid), upperLid), outline, ellipseShape,
                                    hasIris != 0 ? iris.size() + 1 : 0, 1.0, 0.0, false, null, false);
                        } else {
                            placement = null;
                        }
                    } else {
                        placement = null;
                    }
                } else {
                    placement = null;
                }
                if (placement != null) {
                    eyes.add(placement);
                }
            }
            Map cache = lensListCache;
            // Lower the opacity of the smaller eye's lens when both eyes differ strongly.
            if (eyes.size() >= 2) {
                Iterator leftIterator = eyes.iterator();
                Object foundLeft;
                do {
                    if (!leftIterator.hasNext()) {
                        foundLeft = null;
                        break;
                    }
                    foundLeft = leftIterator.next();
                } while (!((EyePlacement) foundLeft).side.equals("left"));
                EyePlacement leftEye = (EyePlacement) foundLeft;
                if (leftEye != null) {
                    double leftRadius = leftEye.ellipse.radiusX;
                    Iterator rightIterator = eyes.iterator();
                    Object foundRight;
                    do {
                        if (!rightIterator.hasNext()) {
                            foundRight = null;
                            break;
                        }
                        foundRight = rightIterator.next();
                    } while (!((EyePlacement) foundRight).side.equals("right"));
                    EyePlacement rightEye = (EyePlacement) foundRight;
                    if (rightEye != null) {
                        double rightRadius = rightEye.ellipse.radiusX;
                        double leftSize = leftEye.radiusX * 2.0;
                        double rightSize = rightEye.radiusX * 2.0;
                        // Example: placement radiusX 10 and 14 give sizes 20 and 28, so
                        // sizeDifference = 1 - 20/28 ≈ 0.286, which weighs 0.543 after the 1.9
                        // factor.
                        double sizeDifference = 1.0 - Math.min(leftSize, rightSize) / Math.max(leftSize, Math.max(rightSize, 1.0));
                        double radiusDifference = Math.abs(leftRadius - rightRadius) / Math.max(leftRadius, Math.max(rightRadius, 1.0));
                        // Landmark 1 is used for the midline and landmark 4 is used when 1 is
                        // missing; the midline term is how far that point lies from halfway
                        // between the eye centres, as a share of their spacing capped at 1.
                        DoublePoint2 midline = EyeGeometry.landmarkPoint(points, width, height, 1);
                        if (midline == null) {
                            midline = EyeGeometry.landmarkPoint(points, width, height, 4);
                        }
                        double leftX = leftEye.center.x;
                        double rightX = rightEye.center.x;
                        double spacing = Math.max(1.0, Math.abs(leftX - rightX));
                        // asymmetry is the largest of the three weighted terms, clamped to 0..1.
                        double asymmetry = RangeUtil.coerceIn(Math.max(sizeDifference * 1.9,
                                Math.max(1.55 * radiusDifference,
                                (midline != null ? Math.min(1.0, Math.abs(midline.x - (leftX + rightX) / 2.0) / spacing) : 0.0) * 1.35)),
                                0.0, 1.0);
                        // With equal sizes the right eye counts as the smaller one.
                        String smaller = leftSize < rightSize ? "left" : "right";
                        ArrayList previous;
                        eyes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previous = eyes, 10));
                        for (EyePlacement eye : (ArrayList<EyePlacement>) previous) {
                            boolean reduced;
                            // Only the smaller eye is reduced, and only when asymmetry exceeds
                            // 0.18, but every eye records the asymmetry value.
                            if (asymmetry > 0.18 && eye.side.equals(smaller)) {
                                reduced = true;
                            } else {
                                reduced = false;
                            }
                            // Opacity of a reduced eye: 1.0 up to asymmetry 0.28, 0 above 0.72,
                            // linear between; asymmetry 0.5 gives 1 - 0.22/0.44 = 0.5. Eyes that
                            // are not reduced get 1.0.
                            eyes.add(EyePlacement.copy(eye, null, null,
                                    reduced && !(asymmetry < 0.28) ? asymmetry > 0.72 ? 0.0 : RangeUtil.coerceIn(1.0 - (asymmetry - 0.28) / 0.44, 0.0, 1.0)
                                    : 1.0, asymmetry, reduced, null, 12799));
                        }
                    }
                }
            }
            // Each eye is then resolved by the ordinal of its side's DisplayMode: 0 moves it to
            // the lut pupil or to the fallback placement, 1 validates the geometry and picks a
            // centre inside the eye, 2 drops the eye.
            ArrayList resolved = new ArrayList<>();
            for (EyePlacement eye : (ArrayList<EyePlacement>) eyes) {
                String side = eye.side;
                EllipseShape ellipseShape = eye.ellipse;
                boolean isLeft = side.equals("left");
                NormalizedPoint pupil;
                if (isLeft) {
                    if (lut != null) {
                        pupil = (NormalizedPoint) lut.leftPupil;
                    } else {
                        pupil = null;
                    }
                } else if (lut != null) {
                    pupil = (NormalizedPoint) lut.rightPupil;
                } else {
                    pupil = null;
                }
                // The side string chooses between leftMode and rightMode, so any side other than
                // "left" uses rightMode.
                int ordinal = (side.equals("left") ? leftMode : rightMode).ordinal();
                EyePlacement result;
                resolve: {
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranch();
                                return null;
                            }
                            result = null;
                        } else {
                            List contour = eye.contour;
                            List outline = eye.outline;
                            DoublePoint2 target = eye.center;
                            double radiusX = ellipseShape.radiusX;
                            double radiusY = ellipseShape.radiusY;
                            double minRadius = Math.min(radiusX, radiusY);
                            int pointCount = eye.irisPointCount;
                            validate: {
                                // The checks: at least four iris points, a four-point outline, at
                                // least three contour points, finite radii and angle (abs <=
                                // MAX_VALUE fails for NaN and infinity), a positive smaller
                                // radius, and a larger radius no bigger than 15% of the shorter
                                // frame side, which is 108 px in 1280x720.
                                if (pointCount >= 5 && outline.size() == 4 && contour.size() >= 3 && Math.abs(minRadius) <= Double.MAX_VALUE
                                        && !(minRadius <= 0.0) && Math.abs(radiusX) <= Double.MAX_VALUE
                                        && Math.abs(radiusY) <= Double.MAX_VALUE && (Math.abs(ellipseShape.angle) <= Double.MAX_VALUE
                                        && !(Math.max(radiusX, radiusY) > Math.min(width, height) * 0.15))) {
                                    Collection contourPoints = (Collection) contour;
                                    ArrayList allPoints = IterableUtils.plus((Iterable) outline, contourPoints);
                                    if (!allPoints.isEmpty()) {
                                        // A single non-finite outline or contour point leaves the
                                        // validate block, and the eye is dropped.
                                        for (DoublePoint2 point : (ArrayList<DoublePoint2>) allPoints) {
                                            if (Math.abs(point.x) <= Double.MAX_VALUE
                                                    && Math.abs(point.y) <= Double.MAX_VALUE) {
                                                continue;
                                            }
                                            break validate;
                                        }
                                    }
                                    // The eye's own centre must lie inside it. Otherwise it takes
                                    // the lut pupil when that lies inside and within 55% of the
                                    // smaller radius of the centre (5.5 px for radius 10), then
                                    // the fallback centre if that lies inside, else the original
                                    // centre.
                                    if (LensGeometry.containsPoint(eye, target, width, height)) {
                                        DoublePoint2 tracked;
                                        if (pupil != null) {
                                            tracked = new DoublePoint2((double) pupil.x * width, (double) height * pupil.y);
                                        } else {
                                            tracked = null;
                                        }
                                        DoublePoint2 fallback = LensGeometry.fallbackPlacement(eye).ellipse.center;
                                        if (tracked != null && LensGeometry.containsPoint(eye, tracked, width, height)
                                                && Math.hypot(tracked.x - target.x, tracked.y - target.y) <= minRadius * 0.55) {
                                            target = tracked;
                                        } else if (LensGeometry.containsPoint(eye, fallback, width, height)) {
                                            target = fallback;
                                        }
                                        // The ellipse is moved to the chosen target, and opacity
                                        // goes back to 1.0 with asymmetry 0 and reduced false.
                                        result = EyePlacement.copy(eye, target, EllipseShape.copyWithOffset(ellipseShape, target), 1.0, 0.0, false, null, 15741);
                                        break resolve;
                                    }
                                }
                            }
                            result = null;
                        }
                    } else if (pupil == null) {
                        result = LensGeometry.fallbackPlacement(eye);
                    } else {
                        // Lut pupil coordinates are fractions of the frame, so (0.5, 0.4) in
                        // 1000x800 maps to (500, 320).
                        DoublePoint2 tracked = new DoublePoint2((double) pupil.x * width, (double) pupil.y * height);
                        result = EyePlacement.copy(eye, tracked, EllipseShape.copyWithOffset(ellipseShape, tracked), 0.0, 0.0, false, null, 16253);
                    }
                }
                if (result == null) {
                    result = null;
                } else {
                    IrisEllipse iris;
                    if (side.equals("left")) {
                        if (lut != null) {
                            iris = (IrisEllipse) lut.leftIris;
                        } else {
                            iris = null;
                        }
                    } else if (lut != null) {
                        iris = (IrisEllipse) lut.rightIris;
                    } else {
                        iris = null;
                    }
                    // Remembered so that, below, a fitted iris ellipse keeps the pupil-based
                    // centre when a pupil was tracked.
                    int hasPupil = pupil != null ? 1 : 0;
                    // The lut iris ellipse is only considered for placements with irisPointCount
                    // >= 5; eye types that carry 0 are never refitted.
                    if (iris != null) {
                        long packedCenter = iris.center;
                        if (result.irisPointCount >= 5) {
                            EllipseShape current = result.ellipse;
                            double irisX;
                            // The packed centre gives x through PackedPoint.unpackX and y from the
                            // float in its low 32 bits, both as fractions of the frame.
                            DoublePoint2 irisCenter = new DoublePoint2(irisX = (double) width * PackedPoint.unpackX(packedCenter),
                                    (double) Float.intBitsToFloat((int) packedCenter) * height);
                            double irisRadiusX = iris.radiusX;
                            double irisRadiusY = iris.radiusY;
                            double currentRadiusX = current.radiusX;
                            // scale is the square root of the iris-to-current area ratio. Example:
                            // iris radii 12x10 against current 10x10 gives sqrt(1.2) ≈ 1.095,
                            // which is accepted.
                            double scale = Math.sqrt(irisRadiusX * irisRadiusY / (current.radiusY * currentRadiusX));
                            // Accept the iris ellipse only when its size and shape are plausible.
                            if (0.65 <= scale && scale <= 1.45 && (!(Math.max(irisRadiusX, irisRadiusY) > Math.min(width, height) * 0.15)
                                    && !(Math.min(irisRadiusX, irisRadiusY) < Math.max(irisRadiusX, irisRadiusY) * 0.6))) {
                                List outline = result.outline;
                                Iterable outlinePoints = (Iterable) outline;
                                double sumX = 0.0;
                                for (DoublePoint2 point : (Iterable<DoublePoint2>) outlinePoints) {
                                    sumX += point.x;
                                }
                                // The offset is taken between the iris centre and the mean of the
                                // outline points; it must be at most 65% of the larger iris
                                // radius, and the iris centre must lie inside the placement.
                                double offsetX = irisX - sumX / outline.size();
                                double sumY = 0.0;
                                for (DoublePoint2 point : (Iterable<DoublePoint2>) outlinePoints) {
                                    sumY += point.y;
                                }
                                double meanY = sumY / outline.size();
                                if (!(Math.hypot(offsetX, irisCenter.y - meanY) > Math.max(irisRadiusX, irisRadiusY) * 0.65) && LensGeometry.containsPoint(result, irisCenter, width, height)) {
                                    double irisAngle = iris.angle;
                                    DoublePoint2 newCenter;
                                    EllipseShape fitted;
                                    // If the iris angle differs from the current angle by more
                                    // than 45 degrees, the radii are swapped and the angle is
                                    // turned by 90 degrees, which describes the same ellipse with
                                    // its axes closer to the current ones.
                                    if (Math.abs(EyeGeometry.normalizeAngle(irisAngle - current.angle)) > 0.7853981633974483) {
                                        fitted = new EllipseShape(newCenter = irisCenter, irisRadiusY, irisRadiusX, EyeGeometry.normalizeAngle(irisAngle + 1.5707963267948966));
                                    } else {
                                        newCenter = irisCenter;
                                        fitted = new EllipseShape(newCenter, irisRadiusX, irisRadiusY, EyeGeometry.normalizeAngle(irisAngle));
                                    }
                                    // With a tracked pupil the placement keeps its pupil centre
                                    // while the ellipse uses the iris centre.
                                    if (hasPupil != 0) {
                                        newCenter = result.center;
                                    }
                                    result = EyePlacement.copy(result, newCenter, fitted, 0.0, 0.0, false, null, 8061);
                                }
                            }
                        }
                    }
                    long[] occlusion;
                    if (side.equals("left")) {
                        if (lut != null) {
                            occlusion = (long[]) lut.leftOcclusion;
                        } else {
                            occlusion = null;
                        }
                    } else if (lut != null) {
                        occlusion = (long[]) lut.rightOcclusion;
                    } else {
                        occlusion = null;
                    }
                    // The lut occlusion polygon for this side, if any, is attached and cuts into
                    // the mask alpha later.
                    if (occlusion != null) {
                        result = EyePlacement.copy(result, null, null, 0.0, 0.0, false, occlusion, 12287);
                    }
                }
                if (result != null) {
                    resolved.add(result);
                }
            }
            float[] source;
            // The landmark array is copied, so a caller that later changes its own array does not
            // change the cache comparison. faceLandmarks.lutConfig itself is stored, not the
            // possibly nulled lut, to match the identity check at the lookup.
            cache.put(faceId, new PlacementCacheEntry(Arrays.copyOf(source = landmarkSet.points, source.length), lightTextureSource.width, lightTextureSource.height,
                    faceLandmarks.lutConfig, config.leftMode, config.rightMode, resolved));
            placements = resolved;
        }
        // From here on cached and fresh placements take the same path, so mask and light textures
        // are refreshed even on a cache hit.
        int height = lightTextureSource.height;
        int width = lightTextureSource.width;
        float feather = config.feather;
        ArrayList lensPlacements = new ArrayList<>();
        for (EyePlacement eye : (Iterable<EyePlacement>) placements) {
            Value material;
            if (eye.side.equals("left")) {
                material = config.leftLens;
            } else {
                material = config.rightLens;
            }
            LensPlacement lensPlacement;
            // An eye is skipped when its side has no material, or when it is reduced with opacity
            // under 0.18, which from the opacity formula happens above asymmetry ≈ 0.641.
            if (material == null || eye.reduced && eye.opacity < 0.18) {
                lensPlacement = null;
            } else {
                LinkedHashMap keyCache = this.keyCache;
                Object keys = keyCache.get(faceKey);
                // Key pairs are made once per face id and kept in keyCache until the face stops
                // rendering.
                if (keys == null) {
                    ValuePair leftKey = new ValuePair(faceKey, "left");
                    ValuePair rightKey = new ValuePair(faceKey, "right");
                    keys = new ValuePair(leftKey, rightKey);
                    keyCache.put(faceKey, keys);
                }
                ValuePair sideKeys = (ValuePair) keys;
                ValuePair sideKey = (ValuePair) (eye.side.equals("left") ? sideKeys.first : sideKeys.second);
                // Recording the key keeps this side's mask and layer entries from being released
                // at the end of renderLensLayers.
                this.usedKeys.add(sideKey);
                LinkedHashMap layerCache = this.layerCache;
                MaskEntry mask = (MaskEntry) layerCache.get(sideKey);
                // The mask is rebuilt when there is no entry, or when the placement, feather or
                // frame size differ from those it was built with.
                if (mask == null || !mask.placement.equals(eye) || mask.feather != feather || mask.width != width || mask.height != height) {
                    double featherRadius = feather;
                    EllipseShape ellipseShape = eye.ellipse;
                    Map masks = layerCache;
                    double maxRadius = Math.max(ellipseShape.radiusX, ellipseShape.radiusY);
                    double blurRadius = featherRadius * 2.2;
                    // The patch margin covers four blur radii, the larger ellipse radius and 3 px.
                    // Example: feather 5 gives blurRadius 11, so a margin of 44 + 20 + 3 = 67 for
                    // radius 20. The patch is clamped to the frame and is at least 1 px wide and
                    // tall.
                    double margin = Math.ceil(4.0 * blurRadius) + maxRadius + 3.0;
                    DoublePoint2 center = ellipseShape.center;
                    double centerX = center.x;
                    double centerY = center.y;
                    int patchLeft = RangeUtil.coerceInInt((int) Math.floor(centerX - margin), 0, width - 1);
                    int patchTop = RangeUtil.coerceInInt((int) Math.floor(centerY - margin), 0, height - 1);
                    int patchWidth = RangeUtil.coerceInInt((int) Math.ceil(center.x + margin), patchLeft + 1, width) - patchLeft;
                    int patchHeight = RangeUtil.coerceInInt((int) Math.ceil(centerY + margin), patchTop + 1, height) - patchTop;
                    // Smooth the eye contour with quadratic curves between edge midpoints.
                    ArrayList curve = new ArrayList<>();
                    List contour = eye.contour;
                    int size = ((Collection) contour).size();
                    int index = 0;
                    while (index < size) {
                        // The modulo wraps the previous index, so point 0 takes the last point as
                        // its neighbour.
                        DoublePoint2 start = ((DoublePoint2) contour.get((contour.size() + index - 1) % contour.size())).plus((DoublePoint2) contour.get(index)).times(0.5);
                        DoublePoint2 control = (DoublePoint2) contour.get(index);
                        DoublePoint2 current = (DoublePoint2) contour.get(index);
                        index++;
                        DoublePoint2 end = current.plus((DoublePoint2) contour.get(index % contour.size())).times(0.5);
                        // About two samples per pixel of chord, and at least four: a 10 px chord
                        // gets 20 steps. t stops before 1, so the end point is left for the next
                        // segment's start and no point is repeated.
                        int steps = Math.max(4, (int) Math.ceil(Math.hypot(end.x - start.x, end.y - start.y) * 2.0));
                        for (int step = 0; step < steps; step++) {
                            double t = (double) step / steps;
                            double u = 1.0 - t;
                            curve.add(start.times(u * u).plus(control.times(2.0 * t * u)).plus(end.times(t * t)));
                        }
                    }
                    // The curve is flattened into x,y pairs, the layout PatchSampler.sample
                    // receives here and for the occlusion polygon.
                    int coordinateCount = curve.size() * 2;
                    double[] coordinates = new double[coordinateCount];
                    for (int i = 0; i < coordinateCount; i++) {
                        coordinates[i] = i % 2 == 0 ? ((DoublePoint2) curve.get(i / 2)).x : ((DoublePoint2) curve.get(i / 2)).y;
                    }
                    byte[] coverage = PatchSampler.sample(patchLeft, patchTop, patchWidth, patchHeight, CollectionsKt.toLongArray(coordinates));
                    int length = coverage.length;
                    double[] eyeMask = new double[length];
                    for (int i = 0; i < length; i++) {
                        // The sampled coverage is divided by 16, so a sample of 16 means full
                        // coverage, 1.0.
                        eyeMask[i] = coverage[i] / 16.0;
                    }
                    long[] occlusion = eye.occlusion;
                    byte[] occlusionCoverage;
                    if (occlusion != null) {
                        // Occlusion points are packed like the iris centre: x through unpackX and
                        // y as the low-32-bit float, both scaled from fractions to pixels.
                        int count = occlusion.length * 2;
                        double[] occlusionCoordinates = new double[count];
                        for (int i = 0; i < count; i++) {
                            long packed = PackedPoints.get(occlusion, i / 2);
                            double value;
                            if (i % 2 == 0) {
                                value = (double) PackedPoint.unpackX(packed) * width;
                            } else {
                                value = (double) height * Float.intBitsToFloat((int) packed);
                            }
                            occlusionCoordinates[i] = value;
                        }
                        occlusionCoverage = PatchSampler.sample(patchLeft, patchTop, patchWidth, patchHeight, CollectionsKt.toLongArray(occlusionCoordinates));
                    } else {
                        occlusionCoverage = null;
                    }
                    double[] ellipseField = FieldBuilder.ellipseField(patchLeft, patchTop, patchWidth, patchHeight, ellipseShape);
                    // A small pupil ellipse at the eye centre, 22% of the eye radii (at least 1
                    // px), along the eye angle.
                    double[] pupilField = FieldBuilder.ellipseField(patchLeft, patchTop, patchWidth, patchHeight,
                            new EllipseShape(eye.center, Math.max(1.0, eye.radiusX * 0.22), Math.max(1.0, eye.radiusY * 0.22), eye.angle));
                    double[] softMask;
                    // With feather 0 the mask stays hard and the soft ellipse is all ones; the
                    // pupil field is blurred in every case, with a radius of at least 0.3.
                    if (featherRadius > 0.0) {
                        softMask = FieldBuilder.blur(Math.max(0.1, 0.7 * featherRadius * 2.2), patchWidth, patchHeight, eyeMask);
                    } else {
                        softMask = eyeMask;
                    }
                    double[] softPupil = FieldBuilder.blur(Math.max(0.3, blurRadius), patchWidth, patchHeight, pupilField);
                    double[] softEllipse;
                    if (featherRadius > 0.0) {
                        softEllipse = FieldBuilder.blur(Math.max(0.1, 1.6 * featherRadius), patchWidth, patchHeight, ellipseField);
                    } else {
                        int count = patchWidth * patchHeight;
                        softEllipse = new double[count];
                        for (int i = 0; i < count; i++) {
                            softEllipse[i] = 1.0;
                        }
                    }
                    // Four bytes per patch pixel: R is the mask alpha, G the soft pupil, B the
                    // soft ellipse, A the raw ellipse field. The (byte) cast keeps the low eight
                    // bits, so 255 stays 0xFF.
                    byte[] pixels = new byte[patchWidth * patchHeight * 4];
                    int fieldLength = ellipseField.length;
                    for (int i = 0; i < fieldLength; i++) {
                        // Rows are written bottom-up.
                        int rowStart = (patchHeight - 1 - i / patchWidth) * patchWidth;
                        int offset = (i % patchWidth + rowStart) * 4;
                        double alpha;
                        // For eyes that follow the pupil, the soft mask is limited by the hard
                        // mask, so feathering never spreads outside the contour.
                        if (eye.followsPupil) {
                            alpha = Math.min(eyeMask[i], softMask[i]);
                        } else {
                            alpha = softMask[i];
                        }
                        if (occlusionCoverage != null) {
                            // Occlusion coverage 16 (full) cuts alpha to zero, and 8 halves it.
                            alpha *= 1.0 - occlusionCoverage[i] / 16.0;
                        }
                        pixels[offset] = (byte) MathUtils.roundToInt(alpha * 255.0);
                        pixels[offset + 1] = (byte) MathUtils.roundToInt(softPupil[i] * 255.0);
                        pixels[offset + 2] = (byte) MathUtils.roundToInt(softEllipse[i] * 255.0);
                        offset += 3;
                        pixels[offset] = (byte) MathUtils.roundToInt(ellipseField[i] * 255.0);
                    }
                    TexturePool textures = this.textureBackend;
                    // The new texture is created and stored before the old one is released, so the
                    // map never holds a released texture.
                    Texture2 maskTexture = textures.createTextureWithPixels(patchWidth, patchHeight, pixels);
                    MaskEntry updated = new MaskEntry(eye, config.feather, lightTextureSource.width, lightTextureSource.height, new PlacedTexture(patchLeft, patchTop, maskTexture));
                    masks.put(sideKey, updated);
                    if (mask != null) {
                        textures.release(mask.mask.texture);
                    }
                    mask = updated;
                }
                LightStats light;
                // Light statistics are computed only when lightAdaptation is positive; otherwise
                // the layer pass gets placeholders.
                if (config.lightAdaptation > 0.0F) {
                    PlacedTexture placedMask = mask.mask;
                    LightSnapshots lightSnapshots = this.snapshots;
                    LazyValue meanPass = (LazyValue) lightSnapshots.meanPass;
                    TexturePool pool = (TexturePool) lightSnapshots.pool;
                    int sourceHeight = layerTextureSource.height;
                    Texture2 maskImage = placedMask.texture;
                    int maskHeight = maskImage.height;
                    int maskWidth = maskImage.width;
                    ((LinkedHashSet) lightSnapshots.activeKeys).add(sideKey);
                    LinkedHashMap texturesByKey = (LinkedHashMap) lightSnapshots.texturesByKey;
                    Object names = texturesByKey.get(sideKey);
                    if (names == null) {
                        LinkedHashSet created = new LinkedHashSet<>();
                        texturesByKey.put(sideKey, created);
                        names = created;
                    }
                    Set ownedNames = (Set) names;
                    LinkedHashSet usedNames = new LinkedHashSet<>();
                    // Snapshots are scaled so their longer side is at most 128. Example: a 256x100
                    // mask gives scale 0.5, extents 128x50 and a 128x64 texture after rounding up.
                    double scale = Math.min(1.0, 128.0 / Math.max(maskWidth, maskHeight));
                    int extentX = Math.max(1, (int) Math.ceil(maskWidth * scale));
                    int extentY = Math.max(1, (int) Math.ceil(maskHeight * scale));
                    // Round the snapshot size up to powers of two.
                    int textureWidth;
                    for (textureWidth = 1; textureWidth < extentX; textureWidth *= 2) {}
                    int textureHeight;
                    for (textureHeight = 1; textureHeight < extentY; textureHeight *= 2) {}
                    // acquireTexture gives this key a named texture of the requested size, and
                    // each name requested is added to usedNames for the stale sweep below.
                    Texture2 base = LightSnapshots.acquireTexture(sideKey, ownedNames, usedNames, lightSnapshots, "base", textureWidth, textureHeight);
                    Texture2 horizontal = LightSnapshots.acquireTexture(sideKey, ownedNames, usedNames, lightSnapshots, "horizontal", base.width, base.height);
                    Texture2 filtered = LightSnapshots.acquireTexture(sideKey, ownedNames, usedNames, lightSnapshots, "filtered", base.width, base.height);
                    EllipseShape ellipseShape = eye.ellipse;
                    double radiusX = ellipseShape.radiusX;
                    double radius = Math.sqrt(ellipseShape.radiusY * radiusX);
                    lightSnapshots.getBasePass().clearUniforms();
                    lightSnapshots.getBasePass().setSampler("source", layerTextureSource);
                    lightSnapshots.getBasePass().setSampler("maskImage", maskImage);
                    lightSnapshots.getBasePass().setFloat(rotate ? 1.0F : 0.0F, "sourceFlipY");
                    lightSnapshots.getBasePass().setVec2("photoSize", layerTextureSource.width, sourceHeight);
                    lightSnapshots.getBasePass().setVec2("extent", extentX, extentY);
                    // The mask rect is turned to a bottom-up origin: y becomes sourceHeight - y -
                    // maskHeight.
                    lightSnapshots.getBasePass().setVec4("rect", placedMask.x, sourceHeight - placedMask.y - maskHeight, maskWidth, maskHeight);
                    ShaderProgram basePass = lightSnapshots.getBasePass();
                    DoublePoint2 pupil = eye.center;
                    // The pupil y is flipped the same way, and the radius is the geometric mean of
                    // the ellipse radii: 12 and 3 give 6.
                    basePass.setVec4("pupil", (float) pupil.x, (float) (sourceHeight - pupil.y), (float) radius, 0.0F);
                    TexturePool.drawPass(pool, lightSnapshots.getBasePass(), base, null, 12);
                    // Two blur passes, base into horizontal and then horizontal into filtered,
                    // differing only in their boolean flag.
                    LightSnapshots.blur(radius, extentX, placedMask, extentY, lightSnapshots, base, horizontal, true);
                    LightSnapshots.blur(radius, extentX, placedMask, extentY, lightSnapshots, horizontal, filtered, false);
                    // Halve the base snapshot until one pixel remains; then release textures no longer used.
                    int level = 0;
                    while (true) {
                        int levelHeight = base.height;
                        int levelWidth = base.width;
                        if (levelWidth <= 1 && levelHeight <= 1) {
                            // Names this key owned from earlier frames but did not use now are
                            // released. For example, a smaller mask needs fewer mean levels and
                            // frees the higher ones.
                            Iterable owned = (Iterable) ownedNames;
                            ArrayList stale = new ArrayList<>();
                            for (Object name : owned) {
                                if (!usedNames.contains((String) name)) {
                                    stale.add(name);
                                }
                            }
                            for (String name : (ArrayList<String>) stale) {
                                Texture2 texture = (Texture2) pool.byName.get(name);
                                if (texture != null) {
                                    pool.release(texture);
                                }
                                ownedNames.remove(name);
                            }
                            // base now refers to the 1x1 mean level, so the light stats hold the
                            // blurred snapshot and its single-pixel mean.
                            light = new LightStats(filtered, base, extentX, extentY);
                            break;
                        }
                        Texture2 next = LightSnapshots.acquireTexture(sideKey, ownedNames, usedNames, lightSnapshots, Helpers.concat(level, "mean-"), Math.max(1, levelWidth / 2),
                                Math.max(1, levelHeight / 2));
                        ((ShaderProgram) meanPass.getValue()).clearUniforms();
                        ((ShaderProgram) meanPass.getValue()).setSampler("source", base);
                        ((ShaderProgram) meanPass.getValue()).setVec2("size", levelWidth, levelHeight);
                        TexturePool.drawPass(pool, (ShaderProgram) meanPass.getValue(), next, null, 12);
                        base = next;
                        level++;
                    }
                } else {
                    light = null;
                }
                lensPlacement = new LensPlacement(sideKey, mask, material, light);
            }
            if (lensPlacement != null) {
                lensPlacements.add(lensPlacement);
            }
        }
        return lensPlacements;
    }

    /**
     * Draws every face's lenses onto lightImage and returns the result. lensPlacements holds the
     * FaceLandmarks to process, and lensConfigs maps face ids to LensConfig. The returned texture
     * is lightImage itself when nothing is drawn; otherwise it is a new copy, and each earlier
     * copy has been released.
     */
    public final Texture2 renderLensLayers(Texture2 lightImage, ArrayList lensPlacements, Map lensConfigs, boolean flipLightImage, Texture2 layerImage, boolean flipLayerImage) {
        Texture2 output = lightImage;
        int height = lightImage.height;
        int cachedWidth = this.cachedWidth;
        int width = lightImage.width;
        LinkedHashMap maskLayerCache = this.maskLayerCache;
        TexturePool textureBackend = this.textureBackend;
        // A change in the light image size invalidates all layer textures, because their rects
        // were clamped to the old size.
        if (cachedWidth != width || this.cachedHeight != height) {
            for (LayerEntry entry : (Collection<LayerEntry>) maskLayerCache.values()) {
                textureBackend.release(entry.texture);
            }
            maskLayerCache.clear();
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        // These per-frame sets are rebuilt from scratch: the cleanup after the loop keeps only
        // what this call touched.
        ArrayList usedKeys = this.usedKeys;
        usedKeys.clear();
        ArrayList activeIds = this.activeIds;
        activeIds.clear();
        LightSnapshots snapshots = this.snapshots;
        ((LinkedHashSet) snapshots.activeKeys).clear();
        for (FaceLandmarks face : (ArrayList<FaceLandmarks>) lensPlacements) {
            // Faces without a config, or with opacity 0, are skipped before being added to
            // activeIds, so their cached placements and keys are dropped this frame.
            LensConfig config = (LensConfig) lensConfigs.get(face.id);
            if (config == null) {
                continue;
            }
            float hue = config.hue;
            float opacity = config.opacity;
            if (opacity == 0.0F) {
                continue;
            }
            activeIds.add(Integer.valueOf(face.id));
            // flipLayerImage reaches buildLensPlacements as rotate, which sets sourceFlipY for the
            // base snapshot pass.
            ArrayList placements = buildLensPlacements(face, config, lightImage, layerImage, flipLayerImage);
            Iterator iterator = placements.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                LensPlacement placement = (LensPlacement) iterator.next();
                ValuePair key = placement.key;
                MaskEntry mask = placement.mask;
                Value material = placement.material;
                int materialHeight = material.height;
                int materialWidth = material.width;
                LightStats light = placement.light;
                EyePlacement eye = mask.placement;
                String side = eye.side;
                PlacedTexture placedMask = mask.mask;
                int maskY = placedMask.y;
                int maskX = placedMask.x;
                Texture2 maskImage = placedMask.texture;
                Texture2 materialTexture = this.programCache.getMaterialTexture(material);
                IntBounds bounds = material.bounds;
                // The layer rect is the mask patch grown by 1 px on each side, clamped to the
                // image and at least 1 px in each direction.
                int layerLeft = RangeUtil.coerceInInt(maskX - 1, 0, width - 1);
                int layerTop = RangeUtil.coerceInInt(maskY - 1, 0, height - 1);
                int layerRight = RangeUtil.coerceInInt(maskX + maskImage.width + 1, layerLeft + 1, width);
                int layerBottom = RangeUtil.coerceInInt(maskY + maskImage.height + 1, layerTop + 1, height);
                boolean followsPupil = eye.followsPupil;
                float offsetX;
                if (side.equals("left")) {
                    offsetX = config.leftOffsetX;
                } else {
                    offsetX = config.rightOffsetX;
                }
                float offsetY = side.equals("left") ? config.leftOffsetY : config.rightOffsetY;
                Appearance appearance = new Appearance(mask, material, config.materialScale, config.hue, config.saturation, config.brightness, offsetX, offsetY);
                LayerEntry existing = (LayerEntry) maskLayerCache.get(key);
                Texture2 existingTexture;
                LayerEntry layer;
                // An existing layer texture is kept if it is at least as large as the rect.
                // Otherwise the new one takes the larger of each old and needed dimension, so
                // layer textures for a key only grow: old 80x60 and need 90x50 give 90x60.
                if (existing != null && (existingTexture = existing.texture).width >= layerRight - layerLeft && existingTexture.height >= layerBottom - layerTop) {
                    layer = existing;
                } else {
                    long counter = this.layerCounter;
                    this.layerCounter = counter + 1L;
                    String name = TextHelpers.concat(counter, "lens-layer-");
                    Texture2 texture = textureBackend.createScratchTexture(Math.max(layerRight - layerLeft, existing != null ? existing.texture.width : 0),
                            Math.max(layerBottom - layerTop, existing != null ? existing.texture.height : 0), name);
                    layer = new LayerEntry(texture);
                    maskLayerCache.put(key, layer);
                    if (existing != null) {
                        textureBackend.release(existing.texture);
                    }
                }
                Texture2 layerTexture = layer.texture;
                // Converts the rect's top edge to the bottom-up origin used by the draw calls.
                int flippedTop = height - layerBottom;
                Texture2 source;
                // Redraw the lens layer only when its appearance changed.
                if (!Equality.areEqual(layer.appearance, appearance)) {
                    layer.appearance = null;
                    EllipseShape ellipseShape = eye.ellipse;
                    DoublePoint2 center = ellipseShape.center;
                    double radiusX = ellipseShape.radiusX;
                    double radiusY = ellipseShape.radiusY;
                    double angle = ellipseShape.angle;
                    boolean reduced = eye.reduced;
                    double shrink = 1.0;
                    // Only reduced eyes that do not follow the pupil are narrowed: asymmetry 0.5
                    // gives a factor of 0.92 on radiusX.
                    if (reduced && !followsPupil) {
                        shrink = Math.max(0.72, 1.0 - eye.asymmetry * 0.16);
                    }
                    double scaledRadiusX = radiusX * shrink;
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    // Flipping both cos and sin keeps the same axis line with cos >= 0 for the
                    // offset and pupil-shift maths below.
                    if (cos < 0.0) {
                        cos = -cos;
                        sin = -sin;
                    }
                    double negSin = -sin;
                    double axisCos;
                    if (cos < 0.0) {
                        axisCos = -cos;
                        negSin = -negSin;
                    } else {
                        axisCos = cos;
                    }
                    double centerX = center.x;
                    double shiftAlongX = offsetX;
                    double shiftAlongY = offsetY;
                    // The ellipse centre is moved by offsetX along the rotated x axis (in units of
                    // radiusX) and offsetY along the rotated y axis (in units of radiusY). For
                    // angle 0, radius 10 and offsetX 0.5, x moves by +5.
                    double ellipseY = EllipseMath.offsetAlong(axisCos, radiusY, shiftAlongY, EllipseMath.offsetAlong(sin, radiusX, shiftAlongX, center.y));
                    getLightPass().clearUniforms();
                    getLightPass().setSampler("material", materialTexture);
                    getLightPass().setSampler("maskImage", maskImage);
                    getLightPass().setVec2("size", width, height);
                    getLightPass().setVec4("ellipse", (float) (negSin * radiusY * shiftAlongY + (cos * radiusX * shiftAlongX + centerX)), (float) ellipseY, (float) scaledRadiusX, (float) radiusY);
                    // The rotation uniform uses the raw angle, not the sign-normalised cos and sin
                    // above.
                    getLightPass().setVec2("rotation", (float) Math.cos(angle), (float) Math.sin(angle));
                    DoublePoint2 pupilOffset = eye.center.minus(center);
                    double pupilOffsetY = pupilOffset.y;
                    double pupilOffsetX = pupilOffset.x;
                    ShaderProgram lightPass = getLightPass();
                    float shiftX;
                    // The pupil shift is only set for eyes that follow the pupil; it comes from
                    // the offset of the placement centre from the ellipse centre.
                    if (followsPupil) {
                        shiftX = (float) PupilMath.shift(pupilOffsetY, sin, pupilOffsetX * cos, scaledRadiusX);
                    } else {
                        shiftX = 0.0F;
                    }
                    lightPass.setVec2("pupilShift", shiftX, followsPupil ? (float) PupilMath.shift(pupilOffsetY, axisCos, pupilOffsetX * negSin, radiusY) : 0.0F);
                    getLightPass().setFloat(config.materialScale, "materialScale");
                    // Material bounds are normalised by the material size: (16,32,112,96) in a
                    // 128x128 material becomes (0.125, 0.25, 0.75, 0.5).
                    getLightPass().setVec4("bounds", (float) bounds.get(0) / materialWidth, (float) bounds.get(1) / materialHeight, (float) (bounds.get(2) - bounds.get(0)) / materialWidth,
                            (float) (bounds.get(3) - bounds.get(1)) / materialHeight);
                    placedMask.applyRect(getLightPass(), "maskRect");
                    // Hue in degrees becomes a unit vector, so 90 gives about (0, 1); saturation
                    // and brightness are divided by 100.
                    getLightPass().setVec4("colorFilter", (float) Math.cos(hue * 3.141592653589793 / 180.0),
                            (float) Math.sin(hue * 3.141592653589793 / 180.0), config.saturation / 100.0F, config.brightness / 100.0F);
                    ShaderProgram pass = getLightPass();
                    int imageWidth = lightImage.width;
                    int imageHeight = lightImage.height;
                    source = output;
                    // The negative offsets place full-image coordinates into the layer texture,
                    // whose origin sits at (layerLeft, flippedTop).
                    TexturePool.drawLayer(textureBackend, pass, layerTexture, -layerLeft, -flippedTop, imageWidth, imageHeight);
                    layer.appearance = appearance;
                } else {
                    source = output;
                }
                // Each lens draws into a new copy, so the layer pass reads source and writes
                // output, never the same texture.
                output = RenderHelper.copyTexture(textureBackend, source);
                getLayerPass().clearUniforms();
                getLayerPass().setSampler("source", source);
                // Only the original light image needs flipping; copies made here are already in
                // the pass's orientation.
                getLayerPass().setFloat(flipLightImage && source.handle == lightImage.handle ? 1.0F : 0.0F, "sourceFlipY");
                getLayerPass().setSampler("layer", layerTexture);
                getLayerPass().setVec4("layerRect", layerLeft, flippedTop, layerTexture.width, layerTexture.height);
                getLayerPass().setVec2("layerExtent", layerRight - layerLeft, layerBottom - layerTop);
                // The face opacity is multiplied by the eye opacity, so 0.8 with a reduced eye at
                // 0.5 gives 0.4.
                getLayerPass().setFloat((float) (opacity * eye.opacity), "opacity");
                getLayerPass().setFloat(config.lightAdaptation, "lightAdaptation");
                // Without light stats the layer texture is bound as a placeholder for the light
                // samplers.
                getLayerPass().setSampler("lightImage", light != null ? light.image : layerTexture);
                getLayerPass().setSampler("lightMean", light != null ? light.mean : layerTexture);
                LightStats peer;
                // With exactly two placements, 1 - index picks the other eye. peerMean uses that
                // eye's mean, then this eye's mean, then the layer texture.
                if (placements.size() == 2) {
                    peer = ((LensPlacement) placements.get(1 - index)).light;
                } else {
                    peer = null;
                }
                ShaderProgram layerPass = getLayerPass();
                if (peer != null) {
                    layerTexture = peer.mean;
                } else if (light != null) {
                    layerTexture = light.mean;
                }
                layerPass.setSampler("peerMean", layerTexture);
                ShaderProgram lightRectPass = getLayerPass();
                int maskHeight = maskImage.height;
                // The light rect is the mask patch with its y flipped to the bottom-up origin.
                lightRectPass.setVec4("lightRect", maskX, height - maskY - maskHeight, maskImage.width, maskHeight);
                getLayerPass().setVec4("lightLayout", light != null ? light.extentX : 1, light != null ? light.extentY : 1, light != null ? light.image.width : 1,
                        light != null ? light.image.height : 1);
                TexturePool.drawPass(textureBackend, getLayerPass(), output, null, 12);
                // The previous intermediate is released once the new output is drawn; the caller's
                // lightImage is never released.
                if (source != lightImage) {
                    textureBackend.release(source);
                }
                index = nextIndex;
            }
        }
        // Drop cached entries that were not used in this frame.
        LinkedHashMap layerCache = this.layerCache;
        // Mask entries whose side key was not used this frame are released and removed.
        Iterator layerIterator = layerCache.entrySet().iterator();
        while (layerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) layerIterator.next();
            if (!usedKeys.contains(entry.getKey())) {
                MaskEntry value = (MaskEntry) entry.getValue();
                textureBackend.release(value.mask.texture);
                layerIterator.remove();
            }
        }
        LinkedHashMap lensListCache = this.lensListCache;
        // Placement and key caches are dropped for face ids not rendered this frame; removing
        // through the iterator avoids a concurrent modification.
        Iterator listIterator = lensListCache.entrySet().iterator();
        while (listIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) listIterator.next();
            if (!activeIds.contains(entry.getKey())) {
                listIterator.remove();
            }
        }
        LinkedHashMap keyCache = this.keyCache;
        Iterator keyIterator = keyCache.entrySet().iterator();
        while (keyIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) keyIterator.next();
            if (!activeIds.contains(entry.getKey())) {
                keyIterator.remove();
            }
        }
        // Layer textures for side keys not used this frame are released.
        Iterator maskIterator = maskLayerCache.entrySet().iterator();
        while (maskIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) maskIterator.next();
            if (!usedKeys.contains(entry.getKey())) {
                LayerEntry value = (LayerEntry) entry.getValue();
                textureBackend.release(value.texture);
                maskIterator.remove();
            }
        }
        TexturePool pool = (TexturePool) snapshots.pool;
        // Snapshot textures of inactive keys are looked up by name in the pool; names without a
        // texture are skipped, and the key's whole name set is removed.
        Iterator snapshotIterator = ((LinkedHashMap) snapshots.texturesByKey).entrySet().iterator();
        while (snapshotIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) snapshotIterator.next();
            if (!((LinkedHashSet) snapshots.activeKeys).contains(entry.getKey())) {
                for (String name : (Iterable<String>) entry.getValue()) {
                    Texture2 texture = (Texture2) pool.byName.get(name);
                    if (texture != null) {
                        pool.release(texture);
                    }
                }
                snapshotIterator.remove();
            }
        }
        return output;
    }
}
