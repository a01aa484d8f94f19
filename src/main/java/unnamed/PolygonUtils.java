/*
 * Geometry on polygons given as interleaved x, y float arrays: a bounding box, a cross-product
 * sign test of a point against a quadrilateral, and two binary searches that size a rectangle to
 * fit inside a polygon. findMaxRectScale grows a rectangle of fixed aspect ratio about a fixed
 * centre and tests its corners with isPointInPolygon. largestInscribedRect also frees the
 * position: it turns each edge into a half-plane and looks for a point where two shrunken edges
 * meet inside all the others. isRectInTranslatedPolygon shifts the points into a caller's buffer
 * before running the same corner test.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.internal.ProgressionUtilKt;
import kotlin.collections.CollectionsKt;

/**
 * Polygon helpers of the correction tool (from ShapeGeometry; their
 * logs name them PolygonUtils). Point arrays are interleaved x, y pairs.
 */
public final class PolygonUtils {

    public static RectF boundingRect(float[] points) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
        // The maxima start at -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive
        // float, and starting there would block negative coordinates from ever becoming the
        // maximum.
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        // 计算所有点的最小/大XY
        int last = ProgressionUtilKt.getProgressionLastElement(0, points.length - 1, 2);
        // last is the largest even index at or below length - 1. With 8 floats it is 6, so the
        // pairs at 0, 2, 4 and 6 are read. An empty array gives -1, and the inverted box (MAX,
        // MAX, -MAX, -MAX) is returned.
        for (int i = 0; i <= last; i += 2) {
            minX = Math.min(minX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxX = Math.max(maxX, points[i]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        // 构建最小矩形
        return new RectF(minX, minY, maxX, maxY);
    }

    /**
     * Finds a large axis-aligned rectangle inside the polygon with width/height equal to width.
     * An empty point array throws NoSuchElementException.
     */
    public static BodyBounds largestInscribedRect(
    	final float width, final float[] points) {
        // Integer division drops a trailing odd float.
        final int size = points.length / 2;
        final ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            final int n = i * 2;
            list.add(
            	new DoublePoint((double) points[n], (double) points[n + 1])
            );
        }
        
        // With no points, each of these four scans throws NoSuchElementException.
        final Iterator iterator = list.iterator();
        double minX;
        if (iterator.hasNext()) {
            minX = ((DoublePoint) iterator.next()).x;
            while (iterator.hasNext()) {
                minX = Math.min(minX, ((DoublePoint) iterator.next()).x);
            }
        } else {
            throw new NoSuchElementException();
        }
        
        final Iterator iterator2 = list.iterator();
        double maxX;
        if (iterator2.hasNext()) {
            maxX = ((DoublePoint) iterator2.next()).x;
            while (iterator2.hasNext()) {
                maxX = Math.max(maxX, ((DoublePoint) iterator2.next()).x);
            }
        } else {
            throw new NoSuchElementException();
        }
        
        final Iterator iterator3 = list.iterator();
        double minY;
        if (iterator3.hasNext()) {
            minY = ((DoublePoint) iterator3.next()).y;
            while (iterator3.hasNext()) {
                minY = Math.min(minY, ((DoublePoint) iterator3.next()).y);
            }
        } else {
            throw new NoSuchElementException();
        }
        
        final Iterator iterator4 = list.iterator();
        double maxY;
        if (iterator4.hasNext()) {
            maxY = ((DoublePoint) iterator4.next()).y;
            while (iterator4.hasNext()) {
                maxY = Math.max(maxY, ((DoublePoint) iterator4.next()).y);
            }
        } else {
            throw new NoSuchElementException();
        }
        
        // Upper bound for the binary search on width. It is the smaller of the box width and the
        // box height times the ratio, since width is a width/height ratio. A 200×100 box with
        // ratio 1.5 gives min(200, 150) = 150.
        final double min = Math.min(maxX - minX, (maxY - minY) * (double) width);

        // 计算有向面积以判断顶点方向
        double signedArea = 0.0;
        // Sum of (next.y + current.y)(next.x - current.x) over the edges, with the last point
        // wrapping to the first; its sign gives the winding. For the square (0,0), (1,0), (1,1),
        // (0,1) only the edge (1,1)->(0,1) contributes, giving -2.
        for (int i = 0, count = list.size(); i < count; ) {
            final DoublePoint current = (DoublePoint) list.get(i);
            i++;
            final DoublePoint next = (DoublePoint) list.get(i % list.size());
            signedArea += (next.y + current.y) * (next.x - current.x);
        }
        List polygon = list;
        // A positive sum is reversed so that every polygon has the square's winding. The normals
        // (dy, -dx) built below then point outward: edge (0,0)->(1,0) gets (0, -1), and n·p ≤
        // n·current becomes y ≥ 0.
        if (signedArea > 0.0) {
            polygon = CollectionsKt.reversed(polygon);
        }
        
        final ArrayList constraints = new ArrayList();
        RectD rectD = null;
        // low is the widest width known to fit (0 fits trivially), and high is the narrowest that
        // failed or the bound.
        double low = 0.0;
        double high = min;
        // 二分查找可内接的最大矩形宽度
        for (int iteration = 0; ; ++iteration) {
            // The search stops after at most 50 halvings and logs the best rectangle and the
            // remaining interval width.
            if (iteration >= 50) {
                LogUtils.debugWithTag("PolygonUtils", "Best rectangle found: " + rectD
                    + " \uff0c精度: " + (high - low));
                break;
            }
            final double rectWidth = (low + high) / 2.0;
            // With ratio 1.5, a width of 150 gives a height of 100.
            final double rectHeight = rectWidth / width;
            // Early stopping is checked only after iteration 10, once the interval is narrower
            // than 1e-4.
            if (iteration > 10) {
                final double precision = high - low;
                if (precision < 1.0E-4) {
                    LogUtils.debugWithTag("PolygonUtils", "Early stopping at iteration " 
                        + iteration + " with best rectangle: " + rectD + " ,精度: " + precision);
                    break;
                }
            }
            
            // 每条边转换为半平面约束 first * x + second * y <= third
            constraints.clear();
            for (int i = 0, count = polygon.size(); i < count; ) {
                final DoublePoint current = (DoublePoint) polygon.get(i);
                i++;
                final DoublePoint next = (DoublePoint) polygon.get(i % polygon.size());
                final double normalX = next.y - current.y;
                final double normalY = -(next.x - current.x);
                final double spanX = normalX * rectWidth;
                final double spanY = normalY * rectHeight;
                // offset is the largest n·c over the rectangle's corner offsets c = (0,0), (w,0),
                // (0,h), (w,h). Tightening the edge by it constrains the top-left corner so the
                // whole rectangle stays inside. Example: for the right edge (1,0)->(1,1), normal
                // (1,0) gives offset w, so x ≤ 1 - w.
                final double offset = Math.max(Math.max(0.0, spanX), Math.max(spanY, spanX + spanY));
                constraints.add(new DoubleTriple(normalX, normalY,
                    current.y * normalY + normalX * current.x - offset));
            }

            // 寻找满足所有约束的两条约束线交点
            final int constraintCount = constraints.size();
            // Tries each pair i < j of constraint lines. The first intersection that satisfies
            // every constraint is a feasible top-left corner for this width.
            int i = 0;
            DoublePoint vertex;
            search:
            while (true) {
                if (i >= constraintCount) {
                    vertex = null;
                    break;
                }
                final int nextI = i + 1;
                final int total = constraints.size();
                candidates:
                for (int j = nextI; j < total; ++j) {
                    final DoubleTriple line1 = (DoubleTriple) constraints.get(i);
                    final DoubleTriple line2 = (DoubleTriple) constraints.get(j);
                    // Cramer's rule on a1x + b1y = c1 and a2x + b2y = c2. Near-parallel pairs
                    // (|det| < 1e-9) give no point and are skipped.
                    final double det = line1.first * line2.second - line1.second * line2.first;
                    if (Math.abs(det) < 1.0E-9) {
                        vertex = null;
                    } else {
                        vertex = new DoublePoint((line1.third * line2.second - line1.second * line2.third) / det,
                            (line1.first * line2.third - line1.third * line2.first) / det);
                    }

                    if (vertex != null) {
                        for (int k = 0, n = constraints.size(); k < n; ++k) {
                            final DoubleTriple line = (DoubleTriple) constraints.get(k);
                            // The 1e-9 slack lets a corner that lies exactly on another constraint
                            // line still count as inside.
                            if (!(vertex.x * line.first + vertex.y * line.second <= line.third + 1.0E-9)) {
                                continue candidates;
                            }
                        }
                        break search;
                    }
                }
                i = nextI;
            }
            
            // If a corner exists, this width fits, so the search records the rectangle and tries
            // wider; otherwise it tries narrower.
            if (vertex != null) {
                rectD = new RectD(vertex.x, vertex.y, vertex.x + rectWidth, vertex.y + rectHeight);
                low = rectWidth;
            } else {
                high = rectWidth;
            }
        }
        // rectD stays null only when no tested width found a corner.
        if (rectD != null) {
            return new BodyBounds((float) rectD.left, (float) rectD.top, (float) rectD.right, (float) rectD.bottom);
        }
        return null;
    }

    /**
     * testScale is the rectangle's width and width / aspectRatio is its height, kept centred. 30
     * halvings of [0, maxScale] return the last width whose four corners passed, or 0 if none did.
     * With maxScale 100 the first test is 50, with corners at ±25 horizontally and ±25/aspectRatio
     * vertically.
     */
    public static float findMaxRectScale(float centerX, float centerY, float aspectRatio, float maxScale, float[] points) {
        float minScale = 0f;
        
        // 二分查找最大适合缩放
        for (int i = 0; i < 30; i++) {
            float testScale = (minScale + maxScale) / 2;
            float halfWidth = testScale / 2;
            float halfHeight = testScale / (2 * aspectRatio);
            
            // 检查四个角是否都在多边形内
            float left = centerX - halfWidth;
            float top = centerY - halfHeight;
            float right = centerX + halfWidth;
            float bottom = centerY + halfHeight;
            
            boolean allCornersInside = 
                isPointInPolygon(left, top, points) &&
                isPointInPolygon(right, top, points) &&
                isPointInPolygon(left, bottom, points) &&
                isPointInPolygon(right, bottom, points);
            
            if (allCornersInside) {
                minScale = testScale;
            } else {
                maxScale = testScale;
            }
        }
        return minScale;
    }

    /**
     * Reads only the first four points, so it needs at least 8 floats and treats the shape as a
     * quadrilateral. It returns true when every cross product whose magnitude exceeds 0.001 has
     * the same sign.
     */
    public static boolean isPointInPolygon(float pointX, float pointY, float[] edgePoints) {
        int datumRegionSide = 0;
        
        // 检查点是否在多边形的所有边的同一侧
        for (int i = 0; i < 4; i++) {
            // 获取当前边 (p1 -> p2)
            float p1x = edgePoints[i * 2];
            float p1y = edgePoints[i * 2 + 1];
            float p2x = edgePoints[((i + 1) % 4) * 2];
            float p2y = edgePoints[((i + 1) % 4) * 2 + 1];
            
            // 向量 (p1 -> p2) = (p2x - p1x, p2y - p1y)
            // 向量 (p1 -> P) = (pointX - p1x, pointY - p1y)
            
            // 计算叉积 (p2-p1) × (P-p1)
            float cross = (p2x - p1x) * (pointY - p1y) - (p2y - p1y) * (pointX - p1x);
            
            // 避免点在边上导致判断不准确
            if (Math.abs(cross) > 0.001f) {
                
                // An edge whose cross product is within 0.001 of zero puts the point on neither
                // side. It does not count against the point, so points on the boundary pass.
                int side = (cross > 0) ? 1 : -1;
                
                // 第一次记录基准侧
                if (datumRegionSide == 0) {
                    datumRegionSide = side;
                } 
                else if (datumRegionSide != side) {
                    // 如果某条边上的点与基准侧不一致,表示点在多边形外
                    return false;
                }
            }
        }
        // This is also reached when every cross product is near zero, as with a degenerate quad.
        return true;
    }

    /**
     * Only the four corners are tested, each with the quadrilateral test above.
     */
    public static boolean isRectInPolygon(final RectF rectF, final float[] array) {
        return isPointInPolygon(rectF.left, rectF.top, array) 
            && isPointInPolygon(rectF.right, rectF.top, array) 
            && isPointInPolygon(rectF.left, rectF.bottom, array) 
            && isPointInPolygon(rectF.right, rectF.bottom, array);
    }

    public static boolean isRectInTranslatedPolygon(final float[] points, final RectF rectF, 
        final float dx, final float dy, final float[] translated) {
        // translated must hold at least points.length floats; it is overwritten, and points is
        // left unchanged.
        final int last = ProgressionUtilKt.getProgressionLastElement(0, points.length - 1, 2);
        for (int i = 0; i <= last; i += 2) {
            translated[i] = points[i] + dx;
            translated[i + 1] = points[i + 1] + dy;
        }
        return isRectInPolygon(rectF, translated);
    }
}
