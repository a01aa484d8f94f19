/*
 * Computes one of four results on demand from shared face parameters, chosen by the byte type.
 * Types 0 to 2 each compute a crop rectangle through a different holder in the assets. Type 0
 * remaps the points onto the contour indices, 1 passes the points unchanged, and 2 remaps them
 * with positions from the loaded "delspot" mesh. Any other type builds a MeshData from the
 * landmarks: they are scaled to pixels and a polygon is derived from two convex hulls. Each
 * polygon edge then gets a clipped region, triangulated with depth measured from that edge, plus a
 * two-triangle bounding-box cap. Degenerate or non-finite input yields empty arrays.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.ralbenex.newphotofix.util.MeshData;

public final class ShapeMeshTask implements Function0 {
    /**
     * Branch selector. Any value other than 0, 1 or 2 builds the mesh.
     */
    public final byte type;
    /**
     * Supplies the points as x,y pairs scaled by width and height, along with the half sizes, the
     * assets and the render context.
     */
    public final FaceRenderer2 params;

    public ShapeMeshTask(FaceRenderer2 faceRenderer2, byte type) {
        this.type = type;
        this.params = faceRenderer2;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                MaskRenderer2 assets = this.params.assets;
                // Remaps the points through the contour index table, with no extra positions,
                // before computing the crop.
                return ((CropRectComputer) assets.cropHolder).computeCropRect(this.params.points, this.params.width, this.params.height, this.params.halfWidth, this.params.halfHeight, RetouchRuntimeHelper.remapContour(this.params.points, (int[]) assets.contourIndices, null));
            }
            case 1: {
                return ((CropRectComputer) this.params.assets.fallbackHolder).computeCropRect(this.params.points, this.params.width, this.params.height, this.params.halfWidth, this.params.halfHeight, this.params.points);
            }
            case 2: {
                MaskRenderer2 assets = this.params.assets;
                // Loads the named mesh from the spot map on each call and uses its positions in
                // the contour remap.
                Mesh mesh = (Mesh) Assets.loadMesh("delspot", (LinkedHashMap) assets.spotMap);
                return ((CropRectComputer) assets.secondaryHolder).computeCropRect(this.params.points, this.params.width, this.params.height, this.params.halfWidth, this.params.halfHeight, RetouchRuntimeHelper.remapContour(this.params.points, (int[]) assets.contourIndices, mesh.positions));
            }
            default: {
                MeshRenderer meshRenderer = this.params.renderContext.meshRenderer;
                double[] points = this.params.points;
                int width = this.params.width;
                int height = this.params.height;
                // Throws if the render context has no mesh renderer.
                meshRenderer.getClass();
                // Scale the 468 normalized landmark points to pixel coordinates
                IndexRange landmarkRange = EditorUtils.intRangeUntil(0, 468);
                ArrayList scaled = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(landmarkRange, 10));
                Iterator landmarkIterator = landmarkRange.iterator();
                while (((IndexRangeIterator) landmarkIterator).hasNext) {
                    int index = ((IndexIterator) landmarkIterator).nextInt();
                    // Points are interleaved, so landmark i sits at offsets 2i and 2i+1. For
                    // example, landmark 10 reads points[20] and points[21].
                    int offset = index * 2;
                    scaled.add(new Vec2(points[offset] * width, points[offset + 1] * height));
                }
                Iterable list = (Iterable) ListUtils.asIterable(ListUtils.copyOf(scaled));
                DescendingComparator comparator = new DescendingComparator((byte) 25);
                // The points are sorted with the comparator built from selector 25 before any hull
                // is taken.
                List list2 = CollectionsKt.sortedWith(list, new FunctionComparator(comparator, (byte) 7));

                // Fewer than three points, or any NaN or infinite coordinate, ends with empty
                // vertex arrays.
                if (list2.size() >= 3 && allFinite(list2)) {
                    Collection list3 = (Collection) HullUtils.convexHull(list2);
                    // list4 is what ListUtils.minus leaves of the wrapped list's hull after taking
                    // away the plain hull's vertices. It becomes the polygon that is meshed.
                    ArrayList list4 = ListUtils.minus((Iterable) HullUtils.convexHull(new ListWrapper(list2)), list3);
                    double dx = points[468] - points[908];
                    double scaleX = width;
                    double dy = points[469] - points[909];
                    double scaleY = height;
                    // Pixel distance between landmarks 234 and 454, read at offsets 468/469 and
                    // 908/909. For example, offsets of 3 and 4 pixels give 5.
                    double hypot3 = Math.hypot(dx * scaleX, dy * scaleY);
                    // A polygon with fewer than three vertices, or a distance below 1e-6, also
                    // gives empty arrays.
                    if (list4.size() >= 3 && !(hypot3 < 1e-06)) {
                        // The depth divisor grows with that distance but never drops below 2. A
                        // distance of 300 px gives 12, while 40 px gives 1.6 and is raised to 2.
                        double depthScale = Math.max(2.0, hypot3 * 0.04);
                        // One line equation per polygon edge
                        IndexRange edgeRange = CollectionUtils.indices(list4);
                        ArrayList edges = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(edgeRange, 10));
                        Iterator edgeIterator = edgeRange.iterator();
                        while (((IndexRangeIterator) edgeIterator).hasNext) {
                            int index = ((IndexIterator) edgeIterator).nextInt();
                            Vec2 start = (Vec2) list4.get(index);
                            Vec2 end = (Vec2) list4.get((index + 1) % list4.size());
                            double length = Math.hypot(end.x - start.x, end.y - start.y);
                            // Each edge becomes a x + b y + c = 0, where (a, b) is the edge
                            // direction rotated by a quarter turn and divided by its length.
                            // Evaluating the equation at a point gives the signed pixel distance
                            // to the edge line. The modulo wraps the last edge back to the first
                            // vertex.
                            double normalX = (start.y - end.y) / length;
                            double normalY = (end.x - start.x) / length;
                            edges.add(new LineEquation(normalX, normalY, -normalX * start.x - start.y * normalY));
                        }
                        ArrayList sideVertices = new ArrayList<>();
                        // Holds exactly six vertices of three floats each, hence the capacity of
                        // 18.
                        ArrayList capVertices = new ArrayList<>(18);
                        Iterator minXIterator = list4.iterator();
                        if (minXIterator.hasNext()) {
                            double minX = ((Vec2) minXIterator.next()).x;
                            while (minXIterator.hasNext()) {
                                minX = Math.min(minX, ((Vec2) minXIterator.next()).x);
                            }
                            // The bounding box is divided by width and height, so the cap lies in
                            // the same scale as the input points.
                            double left = minX / scaleX;
                            Iterator maxXIterator = list4.iterator();
                            if (maxXIterator.hasNext()) {
                                double maxX = ((Vec2) maxXIterator.next()).x;
                                while (maxXIterator.hasNext()) {
                                    maxX = Math.max(maxX, ((Vec2) maxXIterator.next()).x);
                                }
                                double right = maxX / scaleX;
                                Iterator minYIterator = list4.iterator();
                                if (minYIterator.hasNext()) {
                                    double minY = ((Vec2) minYIterator.next()).y;
                                    while (minYIterator.hasNext()) {
                                        minY = Math.min(minY, ((Vec2) minYIterator.next()).y);
                                    }
                                    double top = minY / scaleY;
                                    Iterator maxYIterator = list4.iterator();
                                    if (maxYIterator.hasNext()) {
                                        double maxY = ((Vec2) maxYIterator.next()).y;
                                        while (maxYIterator.hasNext()) {
                                            maxY = Math.max(maxY, ((Vec2) maxYIterator.next()).y);
                                        }
                                        // Two triangles covering the bounding box
                                        Vec2[] corners = new Vec2[6];
                                        double bottom = maxY / scaleY;
                                        Vec2 topLeft = new Vec2(left, top);
                                        Vec2 topRight = new Vec2(right, top);
                                        Vec2 bottomLeft = new Vec2(left, bottom);
                                        Vec2 topRight2 = new Vec2(right, top);
                                        Vec2 bottomRight = new Vec2(right, bottom);
                                        Vec2 bottomLeft2 = new Vec2(left, bottom);
                                        corners[0] = topLeft;
                                        corners[1] = topRight;
                                        corners[2] = bottomLeft;
                                        corners[3] = topRight2;
                                        corners[4] = bottomRight;
                                        corners[5] = bottomLeft2;
                                        for (Vec2 corner : (List<Vec2>) CollectionUtils.listOf(corners)) {
                                            capVertices.add(Float.valueOf((float) corner.x));
                                            capVertices.add(Float.valueOf((float) corner.y));
                                            // Every cap vertex gets z = -1.
                                            capVertices.add(Float.valueOf(-1.0F));
                                        }
                                        Iterator planeIterator = edges.iterator();
                                        int planeIndex = 0;
                                        while (planeIterator.hasNext()) {
                                            int nextPlaneIndex = planeIndex + 1;
                                            LineEquation plane = (LineEquation) planeIterator.next();
                                            Iterator otherIterator = edges.iterator();
                                            List region = list4;
                                            int otherIndex = 0;
                                            // Clip the polygon to the cell where this edge is the nearest one
                                            while (otherIterator.hasNext()) {
                                                int nextOtherIndex = otherIndex + 1;
                                                LineEquation other = (LineEquation) otherIterator.next();
                                                // Skips the edge itself and stops clipping once the
                                                // region is empty. Each pass keeps the part where
                                                // the other edge's equation minus this edge's
                                                // equation is non-negative.
                                                if (planeIndex != otherIndex && !region.isEmpty()) {
                                                    double deltaA = other.a - plane.a;
                                                    double deltaB = other.b - plane.b;
                                                    double deltaC = other.c - plane.c;
                                                    ArrayList clipped = new ArrayList<>();
                                                    // Starting from the last vertex makes the first test
                                                    // cover the closing edge, from the last vertex to
                                                    // the first.
                                                    Vec2 previous = (Vec2) CollectionsKt.last(region);
                                                    double previousX = previous.x * deltaA;
                                                    double previousSide = previous.y * deltaB + previousX + deltaC;
                                                    for (Vec2 current : (List<Vec2>) region) {
                                                        double currentY = current.y;
                                                        double currentX = current.x;
                                                        double currentSide = deltaB * currentY + deltaA * currentX + deltaC;
                                                        if ((currentSide >= 0.0 ? 1 : 0) != (previousSide >= 0.0 ? 1 : 0)) {
                                                            // t is the point between previous and current where
                                                            // the side value reaches zero. For example, sides 2
                                                            // and -1 give t = 2/3.
                                                            double t = previousSide / (previousSide - currentSide);
                                                            double lastX;
                                                            double lastY;
                                                            clipped.add(new Vec2(MathUtils.interpolate(currentX, lastX = previous.x, t, lastX),
                                                                    MathUtils.interpolate(currentY, lastY = previous.y, t, lastY)));
                                                        }
                                                        // The crossing point is added before the kept
                                                        // vertex, so the clipped polygon keeps its vertex
                                                        // order.
                                                        if (currentSide >= 0.0) {
                                                            clipped.add(current);
                                                        }
                                                        previous = current;
                                                        previousSide = currentSide;
                                                    }
                                                    region = clipped;
                                                }
                                                otherIndex = nextOtherIndex;
                                            }
                                            // Fan-triangulate the clipped region
                                            int lastIndex = region.size() - 1;
                                            int fanIndex = 1;
                                            while (fanIndex < lastIndex) {
                                                Object[] triangle = new Vec2[3];
                                                triangle[0] = region.get(0);
                                                triangle[1] = region.get(fanIndex);
                                                fanIndex++;
                                                triangle[2] = region.get(fanIndex);
                                                for (Vec2 vertex : (List<Vec2>) CollectionUtils.listOf(triangle)) {
                                                    double vertexX = vertex.x;
                                                    double vertexY = vertex.y;
                                                    // Each vertex stores x and y back in input scale,
                                                    // and as z its signed distance to this edge divided
                                                    // by the depth scale.
                                                    sideVertices.add(Float.valueOf((float) (vertexX / scaleX)));
                                                    sideVertices.add(Float.valueOf((float) (vertexY / scaleY)));
                                                    double planeX = plane.a * vertex.x;
                                                    sideVertices.add(Float.valueOf((float) ((plane.b * vertexY + planeX + plane.c)
                                                            / depthScale)));
                                                }
                                            }
                                            planeIndex = nextPlaneIndex;
                                        }
                                        // The side triangles and the cap come out as flat float
                                        // arrays of x, y, z triples.
                                        return new MeshData(CollectionsKt.toFloatArray(sideVertices), CollectionsKt.toFloatArray(capVertices));
                                    }
                                }
                                // Reached only when the polygon has no vertices, which the check
                                // for at least three vertices excludes.
                                Errors.throwNoSuchElement();
                                return null;
                            }
                        }
                        Errors.throwNoSuchElement();
                        return null;
                    }
                    return new MeshData(new float[0], new float[0]);
                }
                return new MeshData(new float[0], new float[0]);
            }
        }
    }

    /**
     * True when every coordinate is finite, because NaN and infinities fail the comparison with
     * Double.MAX_VALUE. An empty list passes.
     */
    private final boolean allFinite(List<Vec2> list) {
        Iterable iterable = list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Vec2 point : (Iterable<Vec2>) iterable) {
                if (Math.abs(point.x) <= Double.MAX_VALUE && Math.abs(point.y) <= Double.MAX_VALUE) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }
}
