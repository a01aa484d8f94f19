/*
 * Static helpers for two separate jobs. The first maps kotlinx.serialization descriptors to
 * navigation argument types: navArgumentsOf calls findNavType once per element of a route
 * serializer, and buildRouteKey encodes a route object through the same kind of name-to-type map.
 * The second finds an outline in a pixel block from a guessed centre, radii and angle. fitEllipse
 * first tries a robust circle fit on edges found along rays, and falls back to a
 * coordinate-descent ellipse fit. It reads pixels through sampleAt, and luminanceAt and
 * bilinearSample read the RGBA bytes. Alongside these are Compose modifier chaining and a lazily
 * built check-mark icon. The only shared mutable state is checkIconCache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Reflection;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import androidx.compose.ui.Modifier;

public abstract class NavUtils {

    /**
     * Stays null until the first checkIcon call stores the built icon; later calls return that
     * same instance.
     */
    public static ThemeFlowHolder checkIconCache;

    /**
     * Each call pairs the given block with a new DensityProvider, so wrappers never share a
     * provider.
     */
    public static final ProviderWrapper createWrapper(ContentBlock block) {
        return new ProviderWrapper(new DensityProvider(), block);
    }

    /**
     * The typeMap keys are ListStateSource values. A key matches when its isLoaded flag equals the
     * descriptor's nullability and the serializer found for it in the default module has a
     * descriptor equal to the given one. The first matching key wins. With no match, a built-in
     * type is chosen from the descriptor's field kind. Returns null whenever nothing fits.
     */
    public static final NavType findNavType(TypeDescriptor descriptor, Map typeMap) {
        Iterator iterator = ((Iterable) typeMap.keySet()).iterator();
        Object key;
        boolean matches;
        // The loop stops at the first match. If the iterator runs out, key is left null, which
        // later sends the lookup to the built-in switch.
        do {
            if (!iterator.hasNext()) {
                key = null;
                break;
            }
            key = iterator.next();
            ListStateSource type = (ListStateSource) key;
            // A nullability mismatch rejects the key before any serializer lookup, so keys with
            // the wrong nullability never cause the failure below.
            if (descriptor.isNullable() != type.isLoaded()) {
                matches = false;
            } else {
                KSerializer serializer = SerializerLookup.findSerializer(SerializersModules.DEFAULT, type);
                // A missing serializer for a candidate key ends the whole lookup through
                // Assertions2.fail, rather than skipping that key.
                if (serializer == null) {
                    Assertions2.fail("Cannot find KSerializer for [" + descriptor.getSerialName() + "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration.");
                    return null;
                }
                matches = descriptor.equals(serializer.getDescriptor());
            }
        } while (!matches);

        ListStateSource matchedType = (ListStateSource) key;
        NavType navType;
        // matchedType is null only when no key matched, so the mapped NavType is read only for a
        // real match.
        if (matchedType != null) {
            navType = (NavType) typeMap.get(matchedType);
        } else {
            navType = null;
        }

        if (navType == null) {
            navType = null;
        }

        // The UNRESOLVED sentinel marks every branch that finds no type. The equals check at the
        // end turns all of them into a single null result.
        NavTypeSentinels unresolved = NavTypeSentinels.UNRESOLVED;
        if (navType == null) {
            // Ordinals 0 to 16 map directly to fixed types. Cases 17 and 18 decide from the field
            // kind of element 0, so those descriptors must have an element at index 0. Cases 19
            // and 20 inspect the Java class behind the descriptor.
            switch (ProcessingPanels.toFieldType(descriptor).ordinal()) {
                case 0:
                    navType = NavType.BoolType;
                    break;
                case 1:
                    navType = EnumHolder.ByteType;
                    break;
                case 2:
                    navType = NavType.CharType;
                    break;
                case 3:
                    navType = EnumHolder.ShortType;
                    break;
                case 4:
                    navType = EnumHolder.IntType;
                    break;
                case 5:
                    navType = EnumHolder.LongType;
                    break;
                case 6:
                    navType = NavType.FloatType;
                    break;
                case 7:
                    navType = EnumHolder.DoubleType;
                    break;
                case 8:
                    navType = NavType.StringType;
                    break;
                case 9:
                    navType = EnumHolder.BoolArrayType;
                    break;
                case 10:
                    navType = EnumHolder.ByteArrayType;
                    break;
                case 11:
                    navType = NavType.CharArrayType;
                    break;
                case 12:
                    navType = NavType.ShortArrayType;
                    break;
                case 13:
                    navType = NavType.IntArrayType;
                    break;
                case 14:
                    navType = EnumHolder.LongArrayType;
                    break;
                case 15:
                    navType = NavType.FloatArrayType;
                    break;
                case 16:
                    navType = NavType.DoubleArrayType;
                    break;
                case 17:
                    // Only element kinds 10 and 11 resolve here; any other element kind gives the
                    // sentinel.
                    switch (ProcessingPanels.toFieldType(descriptor.getElementDescriptor(0)).ordinal()) {
                        case 10:
                            navType = NavType.StringListType;
                            break;
                        case 11:
                            navType = EnumHolder.ParcelableListType;
                            break;
                        default:
                            navType = unresolved;
                    }
                    break;
                case 18:
                    // Element kind 19 is the only case that builds a new type object, from the
                    // class of element 0. The other cases reuse shared constants.
                    switch (ProcessingPanels.toFieldType(descriptor.getElementDescriptor(0)).ordinal()) {
                        case 0:
                            navType = NavType.ObjectArrayType;
                            break;
                        case 2:
                            navType = NavType.ParcelableListType;
                            break;
                        case 4:
                            navType = EnumHolder.SerializableArrayType;
                            break;
                        case 6:
                            navType = NavType.ObjectListType;
                            break;
                        case 8:
                            navType = NavType.EnumArrayType;
                            break;
                        case 19:
                            navType = new ClassArrayNavType(TypeClassResolver.classOf(descriptor.getElementDescriptor(0)));
                            break;
                        case 10:
                            navType = NavType.SerializableListType;
                            break;
                        case 11:
                            navType = EnumHolder.ObjectArrayListType;
                            break;
                        default:
                            navType = unresolved;
                            break;
                    }
                    break;
                case 19: {
                    // The order of checks matters. Every Java enum is Serializable, so enums get
                    // EnumNavType only because the Enum test comes before the Serializable one. A
                    // class that is both Parcelable and an enum gets ParcelableNavType.
                    Class<Parcelable> parcelableClass = Parcelable.class;
                    Class typeClass = TypeClassResolver.classOf(descriptor);
                    if (parcelableClass.isAssignableFrom(typeClass)) {
                        navType = new ParcelableNavType(typeClass);
                    } else if (Enum.class.isAssignableFrom(typeClass)) {
                        navType = new EnumNavType(typeClass);
                    } else if (Serializable.class.isAssignableFrom(typeClass)) {
                        navType = new SerializableNavType(typeClass);
                    } else {
                        navType = null;
                    }
                    if (navType == null) {
                        navType = unresolved;
                    }
                    break;
                }
                case 20: {
                    Class<Enum> enumClass = Enum.class;
                    // The enum class here is taken from the descriptor itself, not from its
                    // element. A non-enum class gives the sentinel.
                    Class typeClass = TypeClassResolver.classOf(descriptor);
                    if (enumClass.isAssignableFrom(typeClass)) {
                        navType = new EnumListNavType(typeClass);
                        break;
                    }
                    navType = unresolved;
                    break;
                }
                default:
                    navType = unresolved;
                    break;
            }
        }

        // Callers treat a null result as "no NavType available".
        if (navType.equals(unresolved)) {
            return null;
        }
        return navType;
    }

    /**
     * Modifier.then keeps the receiver first, so the order in which the chainStage helpers are
     * called decides where each op sits in the chain.
     */
    public static final Modifier chainStageOne(Modifier modifier, ContentBlock block) {
        return modifier.then(new StageOneOp(block));
    }

    /**
     * Same as chainStageOne but appends a StageTwoOp around the block.
     */
    public static final Modifier chainStageTwo(Modifier modifier, ContentBlock block) {
        return modifier.then(new StageTwoOp(block));
    }

    /**
     * Same pattern again, appending a StageThreeOp.
     */
    public static final Modifier chainStageThree(Modifier modifier, ContentBlock block) {
        return modifier.then(new StageThreeOp(block));
    }

    /**
     * Evaluates the sampler at origin plus t times the direction. For example, origin (10, 20),
     * direction (4, 0) and t 0.5 sample the point (12, 20).
     */
    public static final double sampleAt(SampleFunction sampler, double originX, double dirX, double originY, double dirY, double t) {
        originX += dirX * t;
        originY += t * dirY;
        return ((Number) sampler.invoke(originX, originY)).doubleValue();
    }

    /**
     * Folds the serial name hash with each element name hash in order, using multiplier 31. With
     * two elements the result is (h(name)*31 + h(e0))*31 + h(e1). Int overflow wraps silently.
     * Element types are not mixed in, so descriptors with the same names hash equal.
     */
    public static final int descriptorHash(KSerializer serializer) {
        int hash = serializer.getDescriptor().getSerialName().hashCode();
        int count = serializer.getDescriptor().getElementsCount();

        for (int i = 0; i < count; ++i) {
            hash = hash * 31 + serializer.getDescriptor().getElementName(i).hashCode();
        }

        return hash;
    }

    /**
     * Builds one NavArgument per descriptor element, in element order. Polymorphic serializers are
     * refused up front because they describe no fixed fields. The first element with no resolvable
     * NavType stops the whole build through ArgumentChecks.fail.
     */
    public static final ArrayList navArgumentsOf(KSerializer serializer, Map typeMap) {
        if (serializer instanceof PolymorphicSerializer) {
            Assertions.fail("Cannot generate NavArguments for polymorphic serializer ", serializer, ". Arguments can only be generated from concrete classes or objects.");
            return null;
        } else {
            int count = serializer.getDescriptor().getElementsCount();
            // Presized to the element count, since exactly one argument is added per element on
            // success.
            ArrayList arguments = new ArrayList(count);

            for (int i = 0; i < count; ++i) {
                String name = serializer.getDescriptor().getElementName(i);
                ArgumentBuilder builder = new ArgumentBuilder();

                TypeDescriptor elementDescriptor = serializer.getDescriptor().getElementDescriptor(i);
                boolean nullable = elementDescriptor.isNullable();
                // The same typeMap is passed through, so custom types in the map take priority
                // over the built-in switch for every element.
                NavType navType = findNavType(elementDescriptor, typeMap);
                if (navType == null) {
                    ArgumentChecks.fail(noNavTypeMessage(name, elementDescriptor.getSerialName(),
                            serializer.getDescriptor().getSerialName(), typeMap.toString()));
                    return null;
                }

                builder.navType = navType;
                builder.nullable = nullable;
                // An optional serializer element is what marks the argument as having a default
                // value.
                if (serializer.getDescriptor().isElementOptional(i)) {
                    builder.hasDefault = true;
                }

                NavType argumentType = builder.navType;
                if (argumentType == null) {
                    argumentType = NavType.CharArrayType;
                }

                boolean isNullable = builder.nullable;
                boolean hasDefault = builder.hasDefault;
                // The argument's info is assembled from the builder's three fields once all of
                // them have been set for this element.
                NavArgumentInfo info = new NavArgumentInfo(argumentType, isNullable, hasDefault);
                arguments.add(new NavArgument(name, info));
            }

            return arguments;
        }
    }

    /**
     * Looks up the serializer from the route's runtime class and serializes the route into a
     * RouteEncoder, which fills encoder.values. Here typeMap is keyed by element name, unlike the
     * type-keyed map findNavType takes. The route must be non-null because getClass is called on
     * it.
     */
    public static final String buildRouteKey(Object route, LinkedHashMap typeMap) {
        Class routeClass = route.getClass();
        KSerializer serializer = SerializerLookup.serializerFor(Reflection.FACTORY.kTypeOf(routeClass));
        RouteEncoder encoder = new RouteEncoder(serializer, typeMap);
        serializer.serialize(encoder, route);
        Map values = Assets.toMap(encoder.values);
        ModelPipeline pipeline = new ModelPipeline(serializer);
        // The appender is built around the same pipeline that joinKey reads at the end. The loop
        // below therefore has to finish before those pipeline fields are used.
        BeautifyComposeLambda appender = new BeautifyComposeLambda(values, pipeline, (byte) 14);

        int count = serializer.getDescriptor().getElementsCount();
        for (int i = 0; i < count; ++i) {
            String name = serializer.getDescriptor().getElementName(i);
            NavType navType = (NavType) typeMap.get(name);
            // The first element name missing from typeMap aborts through Assertions2.fail; no
            // partial key is returned.
            if (navType == null) {
                Assertions2.fail("Cannot locate NavType for argument [" + name + "]");
                return null;
            }

            appender.invoke(i, name, navType);
        }

        return CircleSolver.joinKey((String) pipeline.secondaryRef, (String) pipeline.cacheStore, (String) pipeline.extraState);
    }

    /**
     * Builds the icon only once and stores it in checkIconCache. It is a 24 by 24 vector path
     * filled black. The path starts with a move, continues with absolute and relative line
     * segments, and ends with PathEnd. A relative segment is an offset from the previous point:
     * after the line to (4.83, 12.0), the offset (-1.42, 1.41) ends at (3.41, 13.41).
     */
    public static final ThemeFlowHolder checkIcon() {
        ThemeFlowHolder cached = checkIconCache;
        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int zero = ZeroHolder.ZERO;
            CanvasTarget fill = new CanvasTarget(PackedColor.Black);
            ArrayList segments = new ArrayList(32);
            segments.add(new MoveToSegment(9.0F, 16.17F));
            segments.add(new LineToSegment(4.83F, 12.0F));
            segments.add(new RelativeLineToSegment(-1.42F, 1.41F));
            segments.add(new LineToSegment(9.0F, 19.0F));
            segments.add(new LineToSegment(21.0F, 7.0F));
            segments.add(new RelativeLineToSegment(-1.41F, -1.41F));
            segments.add(PathEnd.INSTANCE);
            ImageVectorBuilder.addPath(builder, segments, fill);
            ThemeFlowHolder icon = builder.build();
            checkIconCache = icon;
            return icon;
        }
    }

    /**
     * True only for a CLASS-kind descriptor that is marked inline and has exactly one element.
     */
    public static final boolean isInlineWrapper(TypeDescriptor descriptor) {
        return Intrinsics.areEqual(descriptor.getKind(), SerialKinds.CLASS) && descriptor.isInline() && descriptor.getElementsCount() == 1;
    }

    /**
     * centerX, centerY, radiusX, radiusY and angle are a guessed ellipse in pixel coordinates, and
     * isInside is a pixel-coordinate predicate. Edge points are gathered in coordinates normalised
     * to that guess, so the guess itself is the unit circle. A circle fit is tried first, then a
     * general ellipse fit. Positions in the returned IrisOutline are fractions of the image width
     * and height; null means no fit passed its checks.
     */
    public static IrisOutline fitEllipse(BitmapSource2 source, double centerX, double centerY, double radiusX, double radiusY, double angle, ComposeLambda3 isInside) {
        int height = source.height;
        int width = source.width;
        double minRadius = Math.min(radiusX, radiusY);
        double maxRadius = Math.max(radiusX, radiusY);
        // Both stages sit inside this test, so any failing guess returns null at once. The guess
        // fails when its smaller radius is below 6, its larger radius is more than 1.6 times the
        // smaller, or its larger radius exceeds 15% of the smaller image side. Radii 10 and 17,
        // for example, fail because 17 is more than 16.
        if (!(minRadius < 6.0) && !(maxRadius > minRadius * 1.6) && !(maxRadius > Math.min(width, height) * 0.15)) {
            // The sampled window reaches 1.8 times the larger radius plus 2 pixels beyond the
            // centre, clipped to the image. A larger radius of 10 gives a margin of 20.
            double margin = Math.ceil(maxRadius * 1.8 + 2.0);
            PixelRect rect = new PixelRect(Math.max(0, (int) Math.floor(centerX - margin)), Math.max(0, (int) Math.floor(centerY - margin)),
                    Math.min(width, (int) Math.ceil(centerX + margin)), Math.min(height, (int) Math.ceil(centerY + margin)));
            OffsetApplier block = PixelBlockLoader.load(source, rect);
            SampleFunction sampler = new SampleFunction(rect, block, (byte) 0);
            double smallerRadius = Math.min(radiusX, radiusY);
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            // This is the half-gap between paired samples, in normalised units. A smaller radius
            // of 10 gives 0.08; a radius of 20 would give 0.04, which is raised to the floor of
            // 0.045.
            double step = Math.max(0.045, 0.8 / smallerRadius);
            ArrayList<EdgePoint> points = new ArrayList<>(48);

            // Search the strongest dark-to-bright edge along 48 rays from the center
            for (int i = 0; i < 48; i++) {
                // 48 steps of this size make one full turn, so the rays are evenly spaced.
                double theta = i * 0.1308996938995747;
                double unitX = Math.cos(theta);
                double unitY = Math.sin(theta);
                // The unit-circle point is scaled by the radii and then rotated by angle, so t
                // equal to 1 lands on the guessed boundary along this ray.
                double localX = unitX * radiusX;
                double localY = unitY * radiusY;
                double dirX = localX * cos - localY * sin;
                double dirY = localY * cos + localX * sin;
                double bestT = 0.0;
                // The starting value is the minimum rise needed: an edge must be brighter outside
                // than inside by more than 16 before it is recorded.
                double bestContrast = 16.0;
                for (int j = 0; j < 41; j++) {
                    // t runs from 0.55 to 1.55 in steps of 0.025 (0.55 + 40 * 0.025 = 1.55),
                    // searching from just inside to well outside the guess.
                    double t = j * 0.025 + 0.55;
                    double inner = sampleAt(sampler, centerX, dirX, centerY, dirY, t - step);
                    double outer = sampleAt(sampler, centerX, dirX, centerY, dirY, t + step);
                    // A positive contrast means dark inside and bright outside. Edges of the
                    // opposite polarity never qualify.
                    double contrast = outer - inner;
                    if (contrast > bestContrast) {
                        // The contrast is re-checked with samples a further step out on each side.
                        // The smaller of the two rises is kept, so a single bright or dark pixel
                        // cannot fake an edge.
                        double wideStep = 2.0 * step;
                        double outerT = t + wideStep;
                        double outerMin = Math.min(outer, sampleAt(sampler, centerX, dirX, centerY, dirY, outerT));
                        double innerT = t - wideStep;
                        double robustContrast = Math.min(contrast, outerMin - Math.max(inner, sampleAt(sampler, centerX, dirX, centerY, dirY, innerT)));
                        // Both of the widest probe points must pass isInside; otherwise the
                        // candidate is dropped even if its contrast is high.
                        if (robustContrast > bestContrast && (Boolean) isInside.invoke(dirX * outerT + centerX, dirY * outerT + centerY)
                                && (Boolean) isInside.invoke(dirX * innerT + centerX, dirY * innerT + centerY)) {
                            bestContrast = robustContrast;
                            bestT = t;
                        }
                    }
                }
                // A ray with no qualifying edge adds no point. Stored points use the unrotated
                // unit direction times bestT, so a radius of 1 means exactly the guessed size.
                if (bestT > 0.0) {
                    points.add(new EdgePoint(unitX * bestT, unitY * bestT));
                }
            }

            IrisOutline outline;
            circleFit: {
                // Fewer than 16 edge points out of 48 rays skips straight to the ellipse fallback.
                if (points.size() < 16) {
                    outline = null;
                } else {
                    int size = points.size();
                    double[] distances = new double[size];
                    // This is the allowed distance of an inlier from the fitted circle. A smaller
                    // radius of 10 gives 0.1, while large radii bottom out at 0.065.
                    double tolerance = Math.max(0.065, 1.0 / smallerRadius);
                    double[] gridSteps = {0.16, 0.08, 0.04, 0.02, 0.01};
                    double bestScore = Double.POSITIVE_INFINITY;
                    double offsetX = 0.0;
                    double offsetY = 0.0;
                    double scale = 1.0;
                    // Coarse-to-fine search for the circle center that best matches the edge points
                    int pass = 0;
                    // Each pass scores a 5 by 5 grid around the current best centre. The grid
                    // spacing halves from 0.16 to 0.01 across the passes. Offsets are committed
                    // only after a whole pass, and bestScore carries over, so a finer pass moves
                    // the centre only if it beats every earlier score.
                    while (pass < 5) {
                        double gridStep = gridSteps[pass];
                        double nextX = offsetX;
                        double nextY = offsetY;
                        for (int dx = -2; dx < 3; dx++) {
                            for (int dy = -2; dy < 3; dy++) {
                                double candidateX = dx * gridStep + offsetX;
                                double candidateY = dy * gridStep + offsetY;
                                // Candidate centres more than 0.45 from the guessed centre are
                                // never scored.
                                if (!(Math.hypot(candidateX, candidateY) > 0.45)) {
                                    int count = points.size();
                                    for (int k = 0; k < count; k++) {
                                        distances[k] = Math.hypot(points.get(k).x - candidateX, points.get(k).y - candidateY);
                                    }
                                    if (size > 1) {
                                        Arrays.sort(distances);
                                    }
                                    // For an even count this picks the upper of the two middle
                                    // values; 20 distances use index 10. The median serves as the
                                    // circle radius for this candidate.
                                    double median = distances[size / 2];
                                    if (0.75 <= median && median <= 1.3) {
                                        double score = 0.0;
                                        for (int k = 0; k < size; k++) {
                                            // Each residual is capped at twice the tolerance
                                            // before squaring, so a few stray edge points cannot
                                            // dominate the score.
                                            double residual = Math.min(Math.abs(distances[k] - median), tolerance * 2.0);
                                            score += residual * residual;
                                        }
                                        if (score < bestScore) {
                                            bestScore = score;
                                            nextX = candidateX;
                                            nextY = candidateY;
                                            scale = median;
                                        }
                                    }
                                }
                            }
                        }
                        pass++;
                        offsetX = nextX;
                        offsetY = nextY;
                    }
                    rejected: {
                        // The score stays infinite only if no candidate had a median radius
                        // between 0.75 and 1.3; such a fit is rejected.
                        if (Math.abs(bestScore) <= Double.MAX_VALUE) {
                            ArrayList<EdgePoint> inliers = new ArrayList<>();
                            for (EdgePoint point : points) {
                                if (Math.abs(Math.hypot(point.x - offsetX, point.y - offsetY) - scale) <= tolerance) {
                                    inliers.add(point);
                                }
                            }
                            // At least max(16, 72% of edge points) must be inliers. For 40 points
                            // that is 28.8, so 29 inliers are needed.
                            if (!(inliers.size() < Math.max(16.0, points.size() * 0.72))) {
                                int leftCount;
                                if (inliers.isEmpty()) {
                                    leftCount = 0;
                                } else {
                                    leftCount = 0;
                                    for (EdgePoint point : inliers) {
                                        // At least 5 inliers must lie more than 0.55 radius left
                                        // of the centre, and likewise on the right. The
                                        // negative-count test only guards against int overflow.
                                        if (point.x - offsetX < -0.55 * scale && ++leftCount < 0) {
                                            CollectionUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                if (leftCount >= 5) {
                                    int rightCount;
                                    if (inliers.isEmpty()) {
                                        rightCount = 0;
                                    } else {
                                        rightCount = 0;
                                        for (EdgePoint point : inliers) {
                                            if (point.x - offsetX > scale * 0.55 && ++rightCount < 0) {
                                                CollectionUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    if (rightCount >= 5) {
                                        Iterator<EdgePoint> maxIterator = inliers.iterator();
                                        if (!maxIterator.hasNext()) {
                                            Preconditions.throwNoSuchElement();
                                            return null;
                                        }
                                        double maxY = maxIterator.next().y;
                                        while (maxIterator.hasNext()) {
                                            maxY = Math.max(maxY, maxIterator.next().y);
                                        }
                                        Iterator<EdgePoint> minIterator = inliers.iterator();
                                        if (!minIterator.hasNext()) {
                                            Preconditions.throwNoSuchElement();
                                            return null;
                                        }
                                        double minY = minIterator.next().y;
                                        while (minIterator.hasNext()) {
                                            minY = Math.min(minY, minIterator.next().y);
                                        }
                                        // The inliers must span at least 0.9 of the radius
                                        // vertically.
                                        if (!(maxY - minY < 0.9 * scale)) {
                                            // The normalised offset is scaled by the radii,
                                            // rotated by angle and added to the guessed centre. An
                                            // offset of (0.1, 0) with radiusX 10 and angle 0 moves
                                            // the centre 1 pixel right.
                                            double shiftX = offsetX * radiusX;
                                            double shiftY = offsetY * radiusY;
                                            double fittedX = shiftX * cos + centerX - shiftY * sin;
                                            double fittedY = shiftY * cos + (shiftX * sin + centerY);
                                            if ((Boolean) isInside.invoke(fittedX, fittedY)) {
                                                int farCount;
                                                if (inliers.isEmpty()) {
                                                    farCount = 0;
                                                } else {
                                                    farCount = 0;
                                                    for (EdgePoint point : inliers) {
                                                        // Four or more inliers lying more than 0.65 radius
                                                        // above or below the centre reject the circle fit.
                                                        if (Math.abs(point.y - offsetY) > scale * 0.65 && ++farCount < 0) {
                                                            CollectionUtils.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                if (farCount < 4) {
                                                    double reach = MathOps.combineScale(2.0, step, scale, radiusY);
                                                    // A vertical offset beyond 0.2 of the guess rejects
                                                    // the circle fit.
                                                    if (Math.abs(offsetY) > 0.2) {
                                                        break rejected;
                                                    }
                                                    // The two probes lie at distance reach along the
                                                    // rotated vertical axis, one on each side of the
                                                    // fitted centre. If either probe is inside, the
                                                    // circle is rejected.
                                                    double reachX = sin * reach;
                                                    double probeX = fittedX - reachX;
                                                    double reachY = reach * cos;
                                                    if ((Boolean) isInside.invoke(probeX, fittedY + reachY)
                                                            || (Boolean) isInside.invoke(fittedX + reachX, fittedY - reachY)) {
                                                        break rejected;
                                                    }
                                                    // Both sides must show a vertically spread edge
                                                    for (Number number : (List<Number>) CollectionUtils.listOfArray(new Integer[]{-1, 1})) {
                                                        int side = number.intValue();
                                                        ArrayList<EdgePoint> sidePoints = new ArrayList<>();
                                                        for (EdgePoint point : inliers) {
                                                            // side -1 selects points left of the centre and +1
                                                            // selects points right of it. Each side needs at
                                                            // least 6 points beyond 0.55 radius.
                                                            if ((point.x - offsetX) * side > scale * 0.55) {
                                                                sidePoints.add(point);
                                                            }
                                                        }
                                                        if (sidePoints.size() < 6) {
                                                            break rejected;
                                                        }
                                                        Iterator<EdgePoint> lowIterator = sidePoints.iterator();
                                                        if (lowIterator.hasNext()) {
                                                            double lowY = lowIterator.next().y;
                                                            while (lowIterator.hasNext()) {
                                                                lowY = Math.min(lowY, lowIterator.next().y);
                                                            }
                                                            double low = (lowY - offsetY) / scale;
                                                            Iterator<EdgePoint> highIterator = sidePoints.iterator();
                                                            if (highIterator.hasNext()) {
                                                                double highY = highIterator.next().y;
                                                                while (highIterator.hasNext()) {
                                                                    highY = Math.max(highY, highIterator.next().y);
                                                                }
                                                                double high = (highY - offsetY) / scale;
                                                                // The side's vertical extent, in radii, must go
                                                                // below -0.12, go above 0.12 and cover at least 0.6.
                                                                // For example, -0.4 to 0.3 passes with a span of
                                                                // 0.7.
                                                                if (!(low > -0.12) && !(high < 0.12) && !(high - low < 0.6)) {
                                                                    continue;
                                                                }
                                                                break rejected;
                                                            }
                                                            Preconditions.throwNoSuchElement();
                                                            return null;
                                                        }
                                                        Preconditions.throwNoSuchElement();
                                                        return null;
                                                    }
                                                }
                                                // The centre is stored as fractions of the image
                                                // size, so 320 in a 640-wide image gives 0.5. The
                                                // radii are the guess scaled by the fitted circle
                                                // radius, and the angle is kept unchanged.
                                                outline = new IrisOutline(PointEncoder.encode((float) (fittedX / width), (float) (fittedY / height)),
                                                        (float) (radiusX * scale), (float) (radiusY * scale), (float) angle);
                                                break circleFit;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every break out of the rejected block ends here, so any failed check falls
                    // through to the ellipse fallback.
                    outline = null;
                }
            }
            if (outline != null) {
                return outline;
            }

            // Fall back to fitting a general ellipse on a 64x64 sample grid
            SampleFunction edgeSampler = new SampleFunction(rect, block, (byte) 1);
            double cos1 = Math.cos(angle);
            double sin1 = Math.sin(angle);
            double[] grid = new double[4096];
            double[] innerValues = new double[4096];
            double[] outerValues = new double[4096];
            int innerCount = 0;
            int outerCount = 0;
            for (int row = 0; row < 64; row++) {
                for (int col = 0; col < 64; col++) {
                    // 64 cells span -1.75 to 1.75 in normalised units, each 3.5/64 wide. The +0.5
                    // samples cell centres, so column 0 sits at about -1.7227.
                    double u = (col + 0.5) * 0.0546875 - 1.75;
                    double v = (row + 0.5) * 0.0546875 - 1.75;
                    double radius = Math.hypot(u, v);
                    double value;
                    // Cells outside the 1.75 disc are NaN. NaN and other non-finite samples fail
                    // the finiteness test below and count toward neither level.
                    if (radius <= 1.75) {
                        value = EllipseSolver.sampleEdge(centerX, cos1, radiusX, sin1, radiusY, centerY, isInside, edgeSampler, u, v);
                    } else {
                        value = Double.NaN;
                    }
                    grid[row * 64 + col] = value;
                    if (Math.abs(value) <= Double.MAX_VALUE) {
                        // The disc inside radius 0.75 estimates the dark level. The ring beyond
                        // radius 1.15 estimates the bright level.
                        if (radius < 0.75) {
                            innerValues[innerCount] = value;
                            innerCount++;
                        }
                        if (radius > 1.15) {
                            outerValues[outerCount] = value;
                            outerCount++;
                        }
                    }
                }
            }
            int coord = 0;
            // At least 32 finite samples are needed in both the inner and outer sets.
            if (Math.min(innerCount, outerCount) >= 32) {
                Arrays.sort(innerValues, 0, innerCount);
                Arrays.sort(outerValues, 0, outerCount);
                double innerLevel = innerValues[innerCount / 2];
                // The inner level is the median; the outer level is the 65th percentile. With 100
                // outer samples, that is index 65.
                double outerLevel = outerValues[(int) (outerCount * 0.65)];
                double range = outerLevel - innerLevel;
                // A brightness rise below 16 between the two levels is too weak to fit, and the
                // method returns null.
                if (!(range < 16.0)) {
                    // Row-wise prefix sums of the normalized darkness
                    double[] prefix = new double[4160];
                    for (int row = 0; row < 64; row++) {
                        for (int col = 0; col < 64; col++) {
                            double value = grid[row * 64 + col];
                            // The weight is +1 at the inner level and -1 at the outer level, 0
                            // midway between them, and clamped outside that range. NaN cells weigh
                            // 0.
                            double weight = Math.abs(value) <= Double.MAX_VALUE ? Ranges.clamp((outerLevel + innerLevel - value * 2.0) / range, -1.0, 1.0)
                                    : 0.0;
                            int cell = row * 65 + col;
                            prefix[cell + 1] = prefix[cell] + weight;
                        }
                    }
                    // Parameters are centre x, centre y, axis scale a, axis scale b and shear.
                    // They start at the unit circle on the guessed centre, and a lower
                    // EllipseSolver.evaluate result counts as better.
                    double[] params = {0.0, 0.0, 1.0, 1.0, 0.0};
                    double cost = EllipseSolver.evaluate(params, prefix);
                    double[] paramSteps = {0.16, 0.08, 0.04, 0.02, 0.01};
                    // Coordinate descent over center, axes and shear
                    int stepIndex = 0;
                    // Each iteration tries plus and minus the current step on all five parameters
                    // and applies only the single change with the largest drop in cost. There are
                    // at most 20 iterations per step size, and an iteration with no drop over 1e-8
                    // ends that size early.
                    while (stepIndex < 5) {
                        double paramStep = paramSteps[stepIndex];
                        int iteration = 0;
                        while (iteration < 20) {
                            double bestDelta = 0.0;
                            int bestIndex = -1;
                            // coord is declared outside these loops, so it must be reset to 0
                            // after each iteration and each step size, or later sweeps would skip
                            // every parameter.
                            for (; coord < 5; coord++) {
                                double original = params[coord];
                                int last = ComponentHelper.lastOfProgression(-1, 1, 2);
                                // sign starts at -1 and rises by 2 until it equals last, so with
                                // last equal to 1 both -step and +step are tried.
                                if (-1 <= last) {
                                    int sign = -1;
                                    while (true) {
                                        double delta = sign * paramStep;
                                        params[coord] = original + delta;
                                        double candidate = EllipseSolver.evaluate(params, prefix);
                                        if (candidate < cost - 1e-08) {
                                            bestIndex = coord;
                                            bestDelta = delta;
                                            cost = candidate;
                                        }
                                        if (sign == last) {
                                            break;
                                        }
                                        sign += 2;
                                    }
                                }
                                // The trial value is always undone, so every trial differs from
                                // the current parameters in one coordinate only. The winner is
                                // applied afterwards.
                                params[coord] = original;
                            }
                            if (bestIndex < 0) {
                                break;
                            }
                            params[bestIndex] += bestDelta;
                            iteration++;
                            coord = 0;
                        }
                        stepIndex++;
                        coord = 0;
                    }
                    double ellipseX = params[0];
                    double ellipseY = params[1];
                    double axisScaleA = params[2];
                    double axisScaleB = params[3];
                    double shear = params[4];
                    if (EllipseSolver.isValid(0.01, params)) {
                        int[] sectorHits = new int[8];
                        int[] sectorTotals = new int[8];
                        int validCount = 0;
                        int edgeCount = 0;
                        // Verification samples 48 points around the fitted ellipse, at 0.84 and
                        // 1.16 times each point's offset from the centre. A pair counts as an edge
                        // when the outer sample exceeds the inner by over 20% of the level range.
                        // Points are grouped into 8 sectors of 6.
                        for (int k = 0; k < 48; k++) {
                            double phi = k * 3.141592653589793 / 24.0;
                            double pointY = Math.sin(phi) * axisScaleB;
                            double pointX = shear * pointY + Math.cos(phi) * axisScaleA;
                            double inner = EllipseSolver.sampleEdge(centerX, cos1, radiusX, sin1, radiusY, centerY, isInside, edgeSampler, pointX * 0.84 + ellipseX, 0.84 * pointY + ellipseY);
                            double outer = EllipseSolver.sampleEdge(centerX, cos1, radiusX, sin1, radiusY, centerY, isInside, edgeSampler, pointX * 1.16 + ellipseX, pointY * 1.16 + ellipseY);
                            if (Math.abs(inner) <= Double.MAX_VALUE && Math.abs(outer) <= Double.MAX_VALUE) {
                                validCount++;
                                int sector = k / 6;
                                sectorTotals[sector]++;
                                if (outer - inner > range * 0.2) {
                                    edgeCount++;
                                    sectorHits[sector]++;
                                }
                            }
                        }
                        // At least 12 edge pairs are needed, and they must make up at least 75% of
                        // the pairs where both samples were valid.
                        if (edgeCount >= 12 && !(edgeCount < validCount * 0.75)) {
                            IntRange sectors = ArrayUtils.indices(sectorHits);
                            sectorCheck: {
                                // Any sector with at least 4 valid pairs but no edge pair returns
                                // null. Sectors with fewer valid pairs are not judged.
                                if (!(sectors instanceof Collection) || !((Collection) sectors).isEmpty()) {
                                    Iterator iterator = sectors.iterator();
                                    int sector;
                                    do {
                                        if (!((IntRangeIterator) iterator).hasMore) {
                                            break sectorCheck;
                                        }
                                        sector = ((IntStepIterator) iterator).nextInt();
                                    } while (sectorTotals[sector] < 4 || sectorHits[sector] != 0);
                                    return null;
                                }
                            }
                            // The normalised centre is combined with the radii, angle and guessed
                            // centre to get pixel coordinates. These must lie within the image and
                            // pass isInside.
                            double fitX = MathOps.mulAdd(cos1, radiusX, ellipseX, centerX) - sin1 * radiusY * ellipseY;
                            double fitY = MathOps.mulAdd(cos1, radiusY, ellipseY, MathOps.mulAdd(sin1, radiusX, ellipseX, centerY));
                            if (0.0 <= fitX) {
                                double imageWidth = width;
                                if (fitX <= imageWidth && 0.0 <= fitY) {
                                    double imageHeight = height;
                                    if (fitY <= imageHeight && (Boolean) isInside.invoke(fitX, fitY)) {
                                        // These values form the columns (axisA, 0) and (skew,
                                        // axisB) of the pixel-scale shape matrix. major is the
                                        // square root of the larger eigenvalue of its product with
                                        // its transpose, and minor is its determinant divided by
                                        // major. Example: axisA 10, axisB 8 and skew 0 give major
                                        // 10 and minor 8.
                                        double axisA = axisScaleA * radiusX;
                                        double axisB = axisScaleB * radiusY;
                                        double skew = shear * axisScaleB * radiusX;
                                        double sumA = skew * skew + axisA * axisA;
                                        double squareB = axisB * axisB;
                                        double difference = sumA - squareB;
                                        double cross = 2.0 * (skew * axisB);
                                        double major = Math.sqrt((sumA + squareB + Math.hypot(difference, cross)) * 0.5);
                                        double minor = axisA * axisB / major;
                                        // The minor axis must be at least 60% of the major axis.
                                        // The reported angle adds the matrix's own tilt to the
                                        // guessed angle.
                                        if (!(minor < 0.6 * major)) {
                                            return new IrisOutline(PointEncoder.encode((float) (fitX / imageWidth), (float) (fitY / imageHeight)),
                                                    (float) major, (float) minor,
                                                    (float) (Math.atan2(cross, difference) * 0.5 + angle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads four bytes per pixel from pixelIndex onward and treats the fourth as alpha. Pixels
     * with alpha below 240 give NaN. The first three bytes are weighted 0.3, 0.59 and 0.11, which
     * sum to 1, so results lie from 0 to 255. For example, bytes 200, 100, 50 give 60 + 59 + 5.5 =
     * 124.5.
     */
    public static final double luminanceAt(OffsetApplier block, int x, int y) {
        int index = block.pixelIndex(x, y);
        byte[] pixels = ((RasterImage) block.wrapped).pixels;
        if ((pixels[index + 3] & 0xff) < 240) {
            return Double.NaN;
        }
        double red = (pixels[index] & 0xff) * 0.3;
        double redGreen = (pixels[index + 1] & 0xff) * 0.59 + red;
        index += 2;
        return (pixels[index] & 0xff) * 0.11 + redGreen;
    }

    /**
     * Pixel centres sit at integer plus 0.5, hence the shift. x 10.75 becomes 10.25, which blends
     * 75% of column 10 with 25% of column 11. All four neighbours must lie inside rect, and a NaN
     * neighbour carries through to the result.
     */
    public static final double bilinearSample(PixelRect rect, OffsetApplier block, double x, double y) {
        double shiftedX = x - 0.5;
        int left = (int) Math.floor(shiftedX);
        double shiftedY = y - 0.5;
        int top = (int) Math.floor(shiftedY);
        if (left >= rect.left && top >= rect.top && left + 1 < rect.right && top + 1 < rect.bottom) {
            double fracX = shiftedX - (double) left;
            double fracY = shiftedY - (double) top;
            double topLeft = luminanceAt(block, left, top);
            double topRight = luminanceAt(block, left + 1, top);
            double bottomLeft = luminanceAt(block, left, top + 1);
            double bottomRight = luminanceAt(block, left + 1, top + 1);
            return (1.0 - fracY) * (topLeft * (1.0 - fracX) + topRight * fracX) + (bottomLeft * (1.0 - fracX) + bottomRight * fracX) * fracY;
        } else {
            return Double.NaN;
        }
    }

    /**
     * Builds the failure text that navArgumentsOf passes to ArgumentChecks.fail. It names the
     * argument, its type's serial name, the route's serial name and the typeMap's toString.
     */
    public static final String noNavTypeMessage(String argumentName, String typeName, String routeName, String typeMap) {
        return ProtoMethods.join(
                "Route " + routeName + " could not find any NavType for argument " + argumentName + " of type ", typeName, " - typeMap received was ", typeMap
        );
    }
}
