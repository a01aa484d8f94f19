/*
 * Maps a progress value to a point on a polyline. Each point is paired with its scalar projection
 * onto a reference vector, measured from an origin. sample clamps progress to [0, 1] and scales it
 * by totalLength. It then interpolates linearly between the two stops that bracket that target.
 * extrapolate uses sample inside the stop range and extends straight along the reference vector
 * outside it.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class GradientCurve {

    /* ---------------- fields ---------------- */

    public final Vector2 reference;
    public final double totalLength;
    /**
     * Sorted list of (point, projected length) pairs built in the constructor; both queries read
     * it and never change it.
     */
    public final List stops;

    /* ---------------- construction ---------------- */

    public GradientCurve(
            List<Vector2> path,
            Vector2 origin,
            Vector2 referenceVector,
            double length
    ) {
        reference = referenceVector;
        totalLength = length;

        // each point paired with its projection onto the reference direction, sorted by that projection
        ArrayList withLengths = new ArrayList<>(Iterables.collectionSizeOrDefault(path, 10));
        for (Vector2 point : path) {
            // The projection is a dot product with the reference vector as given, so if that
            // vector is not unit length the lengths scale with it.
            Double projected = point.minus(origin).dot(reference);
            withLengths.add(new Pair(point, projected));
        }
        stops = CollectionUtils.sortedWith(withLengths, new SortComparator2((byte) 22));
    }

    /* ---------------- queries ---------------- */

    // Outside the first and last stop the curve continues linearly along the reference direction.
    public final Vector2 extrapolate(double progress) {
        // Progress is not clamped here, so values below 0 or above 1 can reach the linear
        // branches.
        double targetLength = totalLength * progress;

        Pair minStop = (Pair) CollectionUtils.first(stops);
        Vector2 minPoint = (Vector2) minStop.first;
        double minLength = ((Number) minStop.second).doubleValue();

        Pair maxStop = (Pair) CollectionUtils.last(stops);
        Vector2 maxPoint = (Vector2) maxStop.first;
        double maxLength = ((Number) maxStop.second).doubleValue();

        Vector2 direction = reference;

        if (targetLength < minLength) {
            // For example, with minLength 2 and target 0.5 the result is minPoint plus reference
            // times -1.5.
            return minPoint.plus(
                    direction.times(targetLength - minLength)
            );
        }

        if (targetLength > maxLength) {
            return maxPoint.plus(
                    direction.times(targetLength - maxLength)
            );
        }

        // Inside the stop range the answer is the same as sample's.
        return sample(progress);
    }

    public final Vector2 sample(double progress) {
        double clamped = CurveBase.clamp(progress, 0.0, 1.0);
        double target = clamped * totalLength;

        Pair firstStop = (Pair) CollectionUtils.first(stops);
        // Targets at or before the first stop return that stop's point unchanged.
        if (target <= ((Number) firstStop.second).doubleValue()) {
            return (Vector2) firstStop.first;
        }

        int size = stops.size();
        // Walks the stops in order and stops at the first one whose length reaches the target, so
        // the previous stop is the segment start.
        for (int i = 1; i < size; i++) {
            Pair current = (Pair) stops.get(i);

            Vector2 point = (Vector2) current.first;
            double endLength = ((Number) current.second).doubleValue();

            if (target <= endLength) {
                Pair previous = (Pair) stops.get(i - 1);

                Vector2 prevPoint = (Vector2) previous.first;
                double startLength = ((Number) previous.second).doubleValue();

                // Equal lengths would divide by zero, so the segment start is used. Otherwise, for
                // a start of 2, an end of 6 and a target of 3, localT is 0.25.
                double localT =
                        endLength == startLength
                                ? 0.0
                                : (target - startLength) / (endLength - startLength);

                double factor =
                        CurveBase.clamp(localT, 0.0, 1.0);

                return CurveBase.lerpPoint(prevPoint, point, factor);
            }
        }

        // Reached only when the target lies beyond the last stop's length.
        return (Vector2) ((Pair) CollectionUtils.last(stops)).first;
    }
}
