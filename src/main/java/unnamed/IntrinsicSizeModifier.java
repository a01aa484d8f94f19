/*
 * A layout node that limits its child's size with optional min and max width and height, where NaN
 * means a bound is unset. resolveConstraints turns the four floats into pixel constraints. measure
 * combines them with the incoming constraints, measures the child once and reports the child's
 * size. The intrinsic-size methods apply the same bounds to the child's intrinsic answers.
 * enforceIncoming decides whether the incoming constraints are combined as a whole or used only to
 * fill unset bounds.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class IntrinsicSizeModifier extends ModifierNode2 implements AlignmentAwareNode {
    
    /**
     * Read through resolveConstraints, like the three bounds below; NaN leaves the bound unset.
     */
    public float minWidth;
    
    public float minHeight;
    
    public float maxWidth;
    
    public float maxHeight;
    
    /**
     * True: the incoming constraints are combined whole with the resolved ones. False: incoming
     * sizes are narrowed to this node's range before the intrinsic calls, and unset bounds come
     * from the incoming constraints in measure.
     */
    public boolean enforceIncoming;
    
    /**
     * Each set bound is rounded with roundToPx and negatives become 0. An unset max becomes
     * Integer.MAX_VALUE and an unset min becomes 0. A min above its max drops to the max. Example:
     * minWidth 50 px and maxWidth 30 px give width 30 to 30; minWidth 20 px with maxWidth NaN
     * gives 20 to MAX_VALUE.
     */
    public final long resolveConstraints(final ImageLoader imageLoader) {
        int h2;
        if (!Float.isNaN(maxWidth)) {
            h2 = imageLoader.roundToPx(maxWidth);
            if (h2 < 0) {
                h2 = 0;
            }
        }
        else {
            h2 = Integer.MAX_VALUE;
        }
        int h;
        if (!Float.isNaN(maxHeight)) {
            h = imageLoader.roundToPx(maxHeight);
            if (h < 0) {
                h = 0;
            }
        }
        else {
            h = Integer.MAX_VALUE;
        }
        int h4;
        if (!Float.isNaN(minWidth)) {
            int h3;
            if ((h3 = imageLoader.roundToPx(minWidth)) < 0) {
                h3 = 0;
            }
            h4 = h3;
            if (h3 > h2) {
                h4 = h2;
            }
            // A min equal to Integer.MAX_VALUE, possible only when the max is unset, becomes 0 so
            // an unbounded value is never used as a minimum.
            if (h4 == Integer.MAX_VALUE) {
                h4 = 0;
            }
        }
        else {
            h4 = 0;
        }
        int h6;
        if (!Float.isNaN(minHeight)) {
            int h5;
            if ((h5 = imageLoader.roundToPx(minHeight)) < 0) {
                h5 = 0;
            }
            h6 = h5;
            if (h5 > h) {
                h6 = h;
            }
            if (h6 == Integer.MAX_VALUE) {
                h6 = 0;
            }
        }
        else {
            h6 = 0;
        }
        // Arguments are min width, max width, min height, max height, the same order measure uses.
        return ConstraintsFactory.create(h4, h2, h6, h);
    }
    
    @Override
    public final int maxIntrinsicHeight(final LayoutDirectionDensity layoutDirectionDensity, final SizeMeasurable sizeMeasurable, int n) {
        // The density object is cast to ImageLoader to reach roundToPx, so any other type throws
        // ClassCastException.
        final long resolveConstraints = this.resolveConstraints((ImageLoader)layoutDirectionDensity);
        // A height fixed by this node's own bounds is returned without asking the child.
        if (Constraints.hasFixedHeight(resolveConstraints)) {
            return Constraints.getMaxHeight(resolveConstraints);
        }
        // Without enforceIncoming, the width passed down is first clamped to this node's width
        // range. For example, 500 px with maxWidth 300 px asks the child for its height at 300 px.
        if (!enforceIncoming) {
            n = ConstraintsFactory.constrainWidth(n, resolveConstraints);
        }
        // The child's answer is clamped to this node's height range.
        return ConstraintsFactory.constrainHeight(sizeMeasurable.maxIntrinsicHeight(n), resolveConstraints);
    }
    
    @Override
    public final int maxIntrinsicWidth(final LayoutDirectionDensity layoutDirectionDensity, final SizeMeasurable sizeMeasurable, int n) {
        final long resolveConstraints = this.resolveConstraints((ImageLoader)layoutDirectionDensity);
        if (Constraints.hasFixedWidth(resolveConstraints)) {
            return Constraints.getMaxWidth(resolveConstraints);
        }
        if (!enforceIncoming) {
            n = ConstraintsFactory.constrainHeight(n, resolveConstraints);
        }
        return ConstraintsFactory.constrainWidth(sizeMeasurable.maxIntrinsicWidth(n), resolveConstraints);
    }
    
    @Override
    public final MeasureResult measure_3p2s80s(final ImageLoader imageLoader, final PositionProvider positionProvider, final long n) {
        // With enforceIncoming, the incoming constraints n and the resolved ones are combined by
        // ConstraintsFactory.constrain; otherwise each of the four bounds is chosen separately
        // below.
        final long resolveConstraints = this.resolveConstraints(imageLoader);
        long n2;
        if (enforceIncoming) {
            n2 = ConstraintsFactory.constrain(n, resolveConstraints);
        }
        else {
            int h;
            // A set bound is used as resolved. An unset min takes the incoming min, capped at this
            // node's max: an incoming min of 100 px with maxWidth 80 px gives 80 px.
            if (!Float.isNaN(minWidth)) {
                h = Constraints.getMinWidth(resolveConstraints);
            }
            else {
                final int n3 = h = Constraints.getMinWidth(n);
                final int i = Constraints.getMaxWidth(resolveConstraints);
                if (n3 > i) {
                    h = i;
                }
            }
            int i2;
            // An unset max takes the incoming max, raised to this node's min if it is lower: an
            // incoming max of 40 px with minWidth 60 px gives 60 px.
            if (!Float.isNaN(maxWidth)) {
                i2 = Constraints.getMaxWidth(resolveConstraints);
            }
            else {
                final int n4 = i2 = Constraints.getMaxWidth(n);
                final int k = Constraints.getMinWidth(resolveConstraints);
                if (n4 < k) {
                    i2 = k;
                }
            }
            int j;
            if (!Float.isNaN(minHeight)) {
                j = Constraints.getMinHeight(resolveConstraints);
            }
            else {
                final int n5 = j = Constraints.getMinHeight(n);
                final int h2 = Constraints.getMaxHeight(resolveConstraints);
                if (n5 > h2) {
                    j = h2;
                }
            }
            int h3;
            if (!Float.isNaN(maxHeight)) {
                h3 = Constraints.getMaxHeight(resolveConstraints);
            }
            else {
                final int n6 = h3 = Constraints.getMaxHeight(n);
                final int j2 = Constraints.getMinHeight(resolveConstraints);
                if (n6 < j2) {
                    h3 = j2;
                }
            }
            n2 = ConstraintsFactory.create(h, i2, j, h3);
        }
        // The child is measured once with the chosen constraints, and this node takes exactly the
        // child's width and height, placing the child through FallbackLayout.
        final Placeable sampleAt = positionProvider.sampleAt(n2);
        final int j3 = sampleAt.width;
        final int l = sampleAt.height;
        final FallbackLayout fallbackLayout = new FallbackLayout(sampleAt, (byte)23);
        return imageLoader.queryDefault(j3, l, Alignment2.EMPTY, fallbackLayout);
    }
    
    @Override
    public final int minIntrinsicHeight(final LayoutDirectionDensity layoutDirectionDensity, final SizeMeasurable sizeMeasurable, int n) {
        final long resolveConstraints = this.resolveConstraints((ImageLoader)layoutDirectionDensity);
        if (Constraints.hasFixedHeight(resolveConstraints)) {
            return Constraints.getMaxHeight(resolveConstraints);
        }
        if (!enforceIncoming) {
            n = ConstraintsFactory.constrainWidth(n, resolveConstraints);
        }
        return ConstraintsFactory.constrainHeight(sizeMeasurable.minIntrinsicHeight(n), resolveConstraints);
    }
    
    @Override
    public final int minIntrinsicWidth(final LayoutDirectionDensity layoutDirectionDensity, final SizeMeasurable sizeMeasurable, int n) {
        final long resolveConstraints = this.resolveConstraints((ImageLoader)layoutDirectionDensity);
        if (Constraints.hasFixedWidth(resolveConstraints)) {
            return Constraints.getMaxWidth(resolveConstraints);
        }
        if (!enforceIncoming) {
            n = ConstraintsFactory.constrainHeight(n, resolveConstraints);
        }
        return ConstraintsFactory.constrainWidth(sizeMeasurable.minIntrinsicWidth(n), resolveConstraints);
    }
}
