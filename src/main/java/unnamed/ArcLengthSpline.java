/*
 * Builds a 2D path through timed knots and evaluates it by time. Each segment between consecutive
 * positions is either a straight line or a quarter ellipse. The constructor turns the per-segment
 * type codes into a running mode and picks straight or arc for each segment. For arcs it
 * precomputes a table from arc-length fraction to angle fraction, so the path can be traversed at
 * a steady speed. valueAt, pointAt and pointAtFloat find the segment holding t by a linear scan
 * and extend along the end tangent outside the time range, while pointAtClamped returns the
 * velocity at the clamped time.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthSpline extends SplineCurve {
    /**
     * Knot times, kept as the caller's array itself. Segment k spans positions[k] to positions[k +
     * 1].
     */
    public final double[] positions;
    public final ArcSegment[] segments;

    /**
     * types needs at least positions.length - 1 entries, and data needs one {x, y} pair per
     * position. Fewer than two positions leaves segments empty, and every evaluation method then
     * fails on segments[0].
     */
    public ArcLengthSpline(int[] types, double[] positions, double[][] data) {
        this.positions = positions;
        this.segments = new ArcSegment[positions.length - 1];
        // Mode state carries across iterations, so a type code the switch does not list keeps the
        // previous segment's mode. Only xDirection decides the shape below: 1 gives a vertical
        // arc, 2 a horizontal arc, 3 a straight line, and 4 or 5 an arc whose orientation depends
        // on the sign of dy.
        int yDirection = 1;
        int xDirection = 1;
        for (int k = 0; k < this.segments.length; ++k) {
            switch (types[k]) {
                default: {
                    break;
                }
                case 0: {
                    xDirection = 3;
                    break;
                }
                case 1: {
                    yDirection = 1;
                    xDirection = yDirection;
                    break;
                }
                case 2: {
                    yDirection = 2;
                    xDirection = yDirection;
                    break;
                }
                case 3: {
                    // Type 3 flips yDirection between 1 and 2 and copies it to xDirection, so
                    // three type-3 segments in a row from the initial 1 become 2, 1, 2. Types 0, 4
                    // and 5 leave yDirection alone, so the alternation resumes from its last
                    // value.
                    yDirection = yDirection == 1 ? 2 : 1;
                    xDirection = yDirection;
                    break;
                }
                case 4: {
                    xDirection = 4;
                    break;
                }
                case 5: {
                    xDirection = 5;
                }
            }
            double t0 = positions[k];
            double t1 = positions[k + 1];
            double x0 = data[k][0];
            double y0 = data[k][1];
            double x1 = data[k + 1][0];
            double y1 = data[k + 1][1];
            ArcSegment segment = new ArcSegment();
            segment.linear = false;
            double dx = x1 - x0;
            double dy = y1 - y0;
            boolean vertical;
            // vertical chooses which corner of the bounding box is the ellipse centre and the
            // signs of the radii. Type 4 makes the arc vertical only when y increases, and type 5
            // only when it decreases.
            if (xDirection == 1) {
                vertical = true;
            } else if (xDirection == 4) {
                vertical = dy > 0.0;
            } else if (xDirection == 5) {
                vertical = dy < 0.0;
            } else {
                vertical = false;
            }
            segment.vertical = vertical;
            segment.startTime = t0;
            segment.endTime = t1;
            double duration = t1 - t0;
            double inverseDuration = segment.inverseDuration = 1.0 / duration;
            // An arc needs |dx| and |dy| both of at least 0.001, since a nearly flat ellipse on
            // either axis would collapse. Such segments, and every segment in mode 3, are built
            // straight.
            if (xDirection != 3 && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
                // Quarter-ellipse arc: the lookup table maps a fraction of the arc length to a fraction of the angle.
                double[] lookup = new double[101];
                segment.lookupTable = lookup;
                // When vertical is set, the centre is (x1, y0) and radiusX is -dx. Otherwise the
                // centre is (x0, y1) and radiusY is -dy.
                segment.radiusX = (vertical ? -1 : 1) * dx;
                segment.radiusY = dy * (vertical ? 1 : -1);
                segment.offsetX = vertical ? x1 : x0;
                segment.offsetY = vertical ? y0 : y1;
                double negativeDy = y0 - y1;
                double total = 0.0;
                double lastX = 0.0;
                double lastY = 0.0;
                // percentTable is a static array of ArcSegment, reused as scratch for every arc.
                // This constructor writes its entries 1 to 90.
                double[] percent = ArcSegment.percentTable;
                // Samples the quarter ellipse at each whole degree from 0 to 90 (step * 90.0 /
                // 90.0 is just step degrees). The chord lengths between neighbouring samples are
                // summed to approximate the arc length.
                for (int step = 0; step < 91; step++) {
                    double angle = Math.toRadians(step * 90.0 / 90.0);
                    double px = Math.sin(angle) * dx;
                    double py = Math.cos(angle) * negativeDy;
                    if (step > 0) {
                        total += Math.hypot(px - lastX, py - lastY);
                        percent[step] = total;
                    }
                    lastY = py;
                    lastX = px;
                }
                segment.arcLength = total;
                // Dividing by the total turns each entry into the fraction of arc length covered
                // up to that degree, so entry 90 becomes 1.0.
                for (int step = 0; step < 91; step++) {
                    percent[step] /= total;
                }
                // Inverts the table: for 101 evenly spaced arc-length fractions it finds the angle
                // fraction (0 to 1 of the quarter turn) that reaches each one, interpolating
                // linearly between whole degrees.
                for (int step = 0; step < 101; step++) {
                    double pos = step / 100.0;
                    int index = Arrays.binarySearch(percent, pos);
                    if (index >= 0) {
                        lookup[step] = index / 90.0;
                    } else if (index == -1) {
                        lookup[step] = 0.0;
                    } else {
                        // binarySearch returned -(insertionPoint) - 1, so lower is insertionPoint
                        // - 1, the degree just below pos. For pos 0.5, with percent[44] = 0.49 and
                        // percent[45] = 0.51, index is -46 and lower is 44. The entry is then (0.5
                        // + 44) / 90, about 0.494.
                        int insertion = -index;
                        int lower = insertion - 2;
                        double low = percent[lower];
                        lookup[step] = ((pos - low) / (percent[insertion - 1] - low) + lower) / 90.0;
                    }
                }
                // Speed along the arc, in length per time unit, taken from the summed chord
                // length.
                segment.arcVelocity = segment.arcLength * segment.inverseDuration;
            } else {
                // Straight segment: the offsets hold the velocity along each axis.
                segment.linear = true;
                segment.startX = x0;
                segment.endX = x1;
                segment.startY = y0;
                segment.endY = y1;
                // arcLength is the straight distance. For dx 3 and dy 4 over a duration of 2, it
                // is 5 and arcVelocity is 2.5.
                segment.arcVelocity = (segment.arcLength = Math.hypot(dy, dx)) * inverseDuration;
                segment.offsetX = dx / duration;
                segment.offsetY = dy / duration;
            }
            this.segments[k] = segment;
        }
    }

    @Override
    public final double valueAt(double t) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.startTime;
        if (t < start) {
            double dt = t - start;
            if (first.linear) {
                double x = first.getLinearX(start);
                return dt * segments[0].offsetX + x;
            }
            // setPoint(start) comes before getX and getDX, so both read the point at this time.
            first.setPoint(start);
            double x = segments[0].getX();
            return segments[0].getDX() * dt + x;
        }
        if (t > segments[segments.length - 1].endTime) {
            double end = segments[segments.length - 1].endTime;
            int last = segments.length - 1;
            if (segments[last].linear) {
                double x = segments[last].getLinearX(end);
                return (t - end) * segments[last].offsetX + x;
            }
            segments[last].setPoint(end);
            double x = segments[last].getX();
            return segments[last].getDX() * (t - end) + x;
        }
        // Segments are ordered by time, so the first one with endTime >= t contains t. A t equal
        // to a shared knot resolves to the earlier segment. For segments ending at 1 and 2, t =
        // 1.5 skips the first and lands in the second.
        for (int aa = 0; aa < segments.length; aa++) {
            ArcSegment segment = segments[aa];
            if (t <= segment.endTime) {
                if (segment.linear) {
                    return segment.getLinearX(t);
                }
                segment.setPoint(t);
                return segments[aa].getX();
            }
        }
        // Reached only when t is NaN, because every comparison above is then false.
        return Double.NaN;
    }

    @Override
    public final void pointAt(double t, double[] point_) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.startTime;
        if (t < start) {
            double dt = t - start;
            if (first.linear) {
                double x = first.getLinearX(start);
                ArcSegment segment = segments[0];
                point_[0] = segment.offsetX * dt + x;
                double y = segment.getLinearY(start);
                point_[1] = dt * segments[0].offsetY + y;
                return;
            }
            first.setPoint(start);
            double x = segments[0].getX();
            point_[0] = segments[0].getDX() * dt + x;
            double y = segments[0].getY();
            point_[1] = segments[0].getDY() * dt + y;
            return;
        }
        if (t > segments[segments.length - 1].endTime) {
            double end = segments[segments.length - 1].endTime;
            double dt = t - end;
            int last = segments.length - 1;
            ArcSegment lastSegment = segments[last];
            if (lastSegment.linear) {
                double x = lastSegment.getLinearX(end);
                ArcSegment segment = segments[last];
                point_[0] = segment.offsetX * dt + x;
                double y = segment.getLinearY(end);
                point_[1] = dt * segments[last].offsetY + y;
                return;
            }
            lastSegment.setPoint(end);
            double x = segments[last].getX();
            point_[0] = segments[last].getDX() * dt + x;
            double y = segments[last].getY();
            point_[1] = segments[last].getDY() * dt + y;
            return;
        }
        for (int aa = 0; aa < segments.length; aa++) {
            ArcSegment segment = segments[aa];
            if (t <= segment.endTime) {
                if (segment.linear) {
                    point_[0] = segment.getLinearX(t);
                    point_[1] = segments[aa].getLinearY(t);
                    return;
                }
                segment.setPoint(t);
                point_[0] = segments[aa].getX();
                point_[1] = segments[aa].getY();
                return;
            }
        }
    }

    @Override
    public final void pointAtFloat(double t, float[] point_) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.startTime;
        if (t < start) {
            double dt = t - start;
            if (first.linear) {
                double x = first.getLinearX(start);
                ArcSegment segment = segments[0];
                point_[0] = (float) (segment.offsetX * dt + x);
                double y = segment.getLinearY(start);
                point_[1] = (float) (dt * segments[0].offsetY + y);
                return;
            }
            first.setPoint(start);
            double x = segments[0].getX();
            point_[0] = (float) (segments[0].getDX() * dt + x);
            double y = segments[0].getY();
            point_[1] = (float) (segments[0].getDY() * dt + y);
            return;
        }
        if (t > segments[segments.length - 1].endTime) {
            double end = segments[segments.length - 1].endTime;
            double dt = t - end;
            int last = segments.length - 1;
            ArcSegment lastSegment = segments[last];
            if (lastSegment.linear) {
                double x = lastSegment.getLinearX(end);
                ArcSegment segment = segments[last];
                point_[0] = (float) (segment.offsetX * dt + x);
                double y = segment.getLinearY(end);
                point_[1] = (float) (dt * segments[last].offsetY + y);
                return;
            }
            lastSegment.setPoint(end);
            double x = segments[last].getX();
            point_[0] = (float) (segments[last].getDX() * dt + x);
            double y = segments[last].getY();
            point_[1] = (float) (segments[last].getDY() * dt + y);
            return;
        }
        for (int aa = 0; aa < segments.length; aa++) {
            ArcSegment segment = segments[aa];
            if (t <= segment.endTime) {
                if (segment.linear) {
                    point_[0] = (float) segment.getLinearX(t);
                    point_[1] = (float) segments[aa].getLinearY(t);
                    return;
                }
                segment.setPoint(t);
                point_[0] = (float) segments[aa].getX();
                point_[1] = (float) segments[aa].getY();
                return;
            }
        }
    }

    @Override
    public final void pointAtClamped(double t, double[] point_) {
        ArcSegment[] segments = this.segments;
        double start = segments[0].startTime;
        if (t < start) {
            t = start;
        } else if (t > segments[segments.length - 1].endTime) {
            t = segments[segments.length - 1].endTime;
        }
        for (int aa = 0; aa < segments.length; aa++) {
            ArcSegment segment = segments[aa];
            if (t <= segment.endTime) {
                if (segment.linear) {
                    point_[0] = segment.offsetX;
                    point_[1] = segment.offsetY;
                    return;
                }
                segment.setPoint(t);
                point_[0] = segments[aa].getDX();
                point_[1] = segments[aa].getDY();
                return;
            }
        }
    }

    @Override
    public final double[] getPositions() {
        return this.positions;
    }
}
