/*
 * Holds a segment as five reused points: start, end, the end-minus-start direction, and the lower
 * and upper corners of its bounding box. intersect tests it against another segment with the
 * parametric line equations. The rectangle test is four such tests, one per edge. setPoints
 * refills the same point objects, so a segment can be reused without new allocations.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF

/**
 * A straight segment from a start to an end point, with its direction and bounding box; it finds
 * where it crosses another segment or a rectangle's edge (the line eraser clips its strokes with it).
 * Moved out of MultiStateHolder, where it was kind 18.
 */
class LineSegment {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    constructor(startX: Float, startY: Float, endX: Float, endY: Float) {
        first = PointF(startX, startY)
        second = PointF(endX, endY)
        third = PointF(endX - startX, endY - startY)
        // The corners are per-axis minima and maxima, so (3,1)→(0,4) gets a lower corner of (0,1)
        // and an upper corner of (3,4).
        fourth = PointF(if (startX > endX) endX else startX, if (startY > endY) endY else startY)
        fifth = PointF(if (startX < endX) endX else startX, if (startY < endY) endY else startY)
    }

    fun setPoints(startX: Float, startY: Float, endX: Float, endY: Float) {
        (first as PointF).set(startX, startY)
        (second as PointF).set(endX, endY)
        (third as PointF).set(endX - startX, endY - startY)
        (fourth as PointF).set(if (startX > endX) endX else startX, if (startY > endY) endY else startY)
        (fifth as PointF).set(if (startX < endX) endX else startX, if (startY < endY) endY else startY)
    }

    fun intersect(other: LineSegment, out: PointF): Boolean {
        val start = first as PointF
        val direction = third as PointF
        val otherDirection = other.third as PointF
        // This is the cross product of the two directions; zero means parallel or collinear, and
        // then no point is reported, even where collinear segments overlap.
        val denominator = -direction.x.toDouble() * otherDirection.y + direction.y * otherDirection.x
        if (denominator != 0.0) {
            val otherStart = other.first as PointF
            val offset = PointF(otherStart.x - start.x, otherStart.y - start.y)
            val x = offset.x
            val crossPart = -x * otherDirection.y
            val y = offset.y
            val numeratorT = otherDirection.x * y + crossPart
            val numeratorU = direction.x * y - direction.y * x
            // t runs along this segment and u along the other, and both must lie in 0..1, ends
            // included. For (0,0)→(2,0) against (1,-1)→(1,1), the denominator is -4 and both
            // numerators are -2, so t = u = 0.5 and out becomes (1,0); on false, out is left
            // untouched.
            val t = numeratorT / denominator
            if (!(t < 0.0) && !(t > 1.0)) {
                val u = numeratorU / denominator
                if (!(u < 0.0) && !(u > 1.0)) {
                    val step = PointF((direction.x * t).toFloat(), (direction.y * t).toFloat())
                    out.set(PointF(start.x + step.x, start.y + step.y))
                    return true
                }
            }
        }
        return false
    }

    fun intersectRect(out: PointF, rect: RectF): Boolean {
        // Edges are tried left, top, right, bottom, and || stops at the first hit, so out holds
        // that edge's crossing, not necessarily the nearest one.
        return intersect(LineSegment(rect.left, rect.bottom, rect.left, rect.top), out) ||
            intersect(LineSegment(rect.left, rect.top, rect.right, rect.top), out) ||
            intersect(LineSegment(rect.right, rect.top, rect.right, rect.bottom), out) ||
            intersect(LineSegment(rect.right, rect.bottom, rect.left, rect.bottom), out)
    }

    override fun toString(): String {
        val start = first as PointF
        val end = second as PointF
        val direction = third as PointF
        val min = fourth as PointF
        val max = fifth as PointF
        return "LineSegment(startPoint=$start, endPoint=$end, direction=$direction, min=$min, max=$max)"
    }
}
