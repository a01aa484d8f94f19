/*
 * Renders one of several loading indicators on top of CompositeDrawable, with the variant fixed by
 * the type byte passed at construction. Every override switches on type and falls back to the
 * superclass behaviour for types it does not handle. createChildren decides how many shapes exist
 * and their starting delays, setAnimatorDelays adjusts those delays, onBoundsChange places each
 * shape, and drawChildren and createAnimator add per-variant drawing and rotation. The shape
 * counts from createChildren fix which indices the other methods touch, so a variant's cases must
 * change together.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoadingIndicatorDrawable extends CompositeDrawable {
    // selects which indicator variant this drawable renders
    public final byte type;

    public LoadingIndicatorDrawable(byte type) {
        this.type = type;
    }

    private final void attachAnimators(AnimatedShape ... shapes) {
    }

    @Override
    public ValueAnimator createAnimator() {
        byte type = this.type;
        // Only type 0 gets its own animator; it leaves the switch and builds one full 0 to 360
        // degree turn of this drawable every 2000 ms at constant speed.
        switch (type) {
            default: {
                return super.createAnimator();
            }
            case 0: 
        }
        float[] fractions = new float[]{0.0f, 1.0f};
        AnimatorBuilder builder = new AnimatorBuilder(this);
        Integer[] angles = new Integer[]{0, 360};
        builder.keyframes(fractions, AnimatedShape.ROTATE, angles);
        builder.duration = 2000;
        builder.interpolator = new LinearInterpolator();
        return builder.build();
    }

    @Override
    public void drawChildren(Canvas canvas) {
        byte type = this.type;
        switch (type) {
            default: {
                super.drawChildren(canvas);
                break;
            }
            // Type 3 rotates each child about the centre of the squareBounds rect by 45 + 90 ×
            // index degrees, so its four children land at 45, 135, 225 and 315. Saving and
            // restoring around each draw keeps one rotation from adding to the next.
            case 3: {
                Rect bounds = AnimatedShape.squareBounds(this.getBounds());
                int index = 0;
                while (index < this.getChildCount()) {
                    int saveCount = canvas.save();
                    canvas.rotate(index * 90 + 45, bounds.centerX(), bounds.centerY());
                    this.getChild(index).draw(canvas);
                    canvas.restoreToCount(saveCount);
                    ++index;
                }
            }
        }
    }

    @Override
    public void setAnimatorDelays(AnimatedShape ... shapes) {
        byte type = this.type;
        int index = 0;
        switch (type) {
            // Types 1, 3, 7 and the default shapes keep the delays createChildren gave them.
            default: {
                return;
            }
            // The first shape keeps its delay and the next two follow in 160 ms steps; this needs
            // at least three shapes, which createChildren supplies for type 6.
            case 6: {
                shapes[1].animationDelay = 160;
                shapes[2].animationDelay = 320;
                return;
            }
            case 5: {
                // index is bumped before the multiply, so delays start at 200 rather than 0: three
                // shapes get 200, 400 and 600 ms.
                while (index < shapes.length) {
                    AnimatedShape shape = shapes[index];
                    index++;
                    shape.animationDelay = index * 200;
                }
                return;
            }
            // Same stagger as type 5, applied to the three shapes type 4 creates.
            case 4: {
                while (index < shapes.length) {
                    AnimatedShape shape = shapes[index];
                    index++;
                    shape.animationDelay = index * 200;
                }
                return;
            }
            // Types 2 and 0 delay only the second of their two shapes, by 1000 ms.
            case 2: 
            case 0: {
                shapes[1].animationDelay = 1000;
            }
        }
    }

    @Override
    public final AnimatedShape[] createChildren() {
        byte type = this.type;
        int index = 0;
        switch (type) {
            // Types without a case here, such as 8, get five shapes at 0.4 scale with delays 600,
            // 700, 800, 900 and 1000 ms. Type 8's onBoundsChange lays them side by side in equal
            // cells.
            default: {
                VariantShape[] shapes = new VariantShape[5];
                for (; index < 5; ++index) {
                    VariantShape shape = new VariantShape((byte)3);
                    shape.scale = 0.4f;
                    shapes[index] = shape;
                    shape.animationDelay = index * 100 + 600;
                }
                return shapes;
            }
            case 7: {
                return new AnimatedShape[]{new IndexedShape(0), new IndexedShape(3)};
            }
            case 6: {
                return new AnimatedShape[]{new BeautyAnimator((byte)6), new BeautyAnimator((byte)6), new BeautyAnimator((byte)6)};
            }
            case 5: {
                return new AnimatedShape[]{new ZeroProgressState(), new ZeroProgressState(), new ZeroProgressState()};
            }
            case 4: {
                return new AnimatedShape[]{new BeautyAnimator((byte)4), new BeautyAnimator((byte)4), new BeautyAnimator((byte)4)};
            }
            case 3: {
                // The four shapes start hidden at -180 degrees with delays 0, 300, 600 and 900 ms;
                // drawChildren turns each into its own quadrant.
                VariantShape[] shapes = new VariantShape[4];
                for (int i = 0; i < 4; ++i) {
                    VariantShape shape = new VariantShape((byte)1);
                    shape.setAlpha(0);
                    shape.initialAngle = -180;
                    shapes[i] = shape;
                    shape.animationDelay = i * 300;
                }
                return shapes;
            }
            case 2: {
                return new AnimatedShape[]{new BeautyAnimator((byte)2), new BeautyAnimator((byte)2)};
            }
            case 1: {
                // Delays are in row-major order for the 3 × 3 grid that onBoundsChange builds for
                // type 1. The rows read 200 300 400, 100 200 300, 0 100 200, so the wave starts at
                // the bottom-left cell (index 6) and spreads toward the top-right.
                int[] delays = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};
                VariantShape[] shapes = new VariantShape[9];
                for (int i = 0; i < 9; ++i) {
                    (shapes[i] = new VariantShape((byte)0)).animationDelay = delays[i];
                }
                return shapes;
            }
            case 0: 
        }
        // Reached only for type 0; every other value returns inside the switch.
        return new AnimatedShape[]{new BeautyAnimator((byte)0), new BeautyAnimator((byte)0)};
    }

    @Override
    public void onBoundsChange(Rect rect) {
        byte type = this.type;
        switch (type) {
            default: {
                super.onBoundsChange(rect);
                return;
            }
            // Children become equal cells across the width, each holding a bar one fifth in from
            // its cell's left. With width 100 and five children, cellWidth is 20 and barWidth is
            // 100 / 5 × 3 / 5 = 12, so bar 0 spans 4 to 16 and bar 1 spans 24 to 36.
            case 8: {
                super.onBoundsChange(rect);
                Rect bounds = AnimatedShape.squareBounds(rect);
                int cellWidth = bounds.width() / this.getChildCount();
                int barWidth = bounds.width() / 5 * 3 / 5;
                for (int i = 0; i < this.getChildCount(); ++i) {
                    AnimatedShape child = this.getChild(i);
                    int cellLeft = i * cellWidth + bounds.left;
                    int barLeft = cellWidth / 5 + cellLeft;
                    child.setDrawBounds(barLeft, bounds.top, barLeft + barWidth, bounds.bottom);
                }
                return;
            }
            // Unlike the other types, type 7 passes the squared rect to super. It gives every
            // child the same top-left quarter: a 100 × 100 square at 0,0 places each child at 0,0
            // to 25,25.
            case 7: {
                rect = AnimatedShape.squareBounds(rect);
                super.onBoundsChange(rect);
                int i = 0;
                while (i < this.getChildCount()) {
                    AnimatedShape child = this.getChild(i);
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.width() / 4 + left;
                    int bottomTop = rect.top;
                    child.setDrawBounds(left, top, right, rect.height() / 4 + bottomTop);
                    ++i;
                }
                return;
            }
            // The three children become circles of diameter width / 4, vertically centred and a
            // third of the width apart. Width 96 gives radius 12, lefts 0, 32 and 64, and each
            // child 24 wide.
            case 6: {
                super.onBoundsChange(rect);
                Rect bounds = AnimatedShape.squareBounds(rect);
                int radius = bounds.width() / 8;
                int top = bounds.centerY() - radius;
                int bottom = bounds.centerY() + radius;
                for (int i = 0; i < this.getChildCount(); ++i) {
                    int left = bounds.width() * i / 3 + bounds.left;
                    this.getChild(i).setDrawBounds(left, top, radius * 2 + left, bottom);
                }
                return;
            }
            // Each child gets the top-left quadrant plus one pixel, pivoting on its bottom-right
            // corner, so drawChildren's rotations swing the copies around the centre. Size 100
            // gives bounds 0,0 to 51,51 with pivot 51,51.
            case 3: {
                super.onBoundsChange(rect);
                Rect bounds = AnimatedShape.squareBounds(rect);
                int size = Math.min(bounds.width(), bounds.height());
                int half = size / 2;
                int right = bounds.left + half + 1;
                int bottom = bounds.top + half + 1;
                for (int i = 0; i < this.getChildCount(); ++i) {
                    AnimatedShape child = this.getChild(i);
                    child.setDrawBounds(bounds.left, bounds.top, right, bottom);
                    Rect drawBounds = child.drawBounds;
                    child.pivotX = drawBounds.right;
                    child.pivotY = drawBounds.bottom;
                }
                return;
            }
            // Both children are 60 percent squares pinned to the right edge, one at the top and
            // one at the bottom. Width 100 gives 40,0 to 100,60 and 40,40 to 100,100, overlapping
            // in the middle.
            case 0: {
                super.onBoundsChange(rect);
                Rect bounds = AnimatedShape.squareBounds(rect);
                int size = (int)((float)bounds.width() * 0.6f);
                AnimatedShape first = this.getChild(0);
                int right = bounds.right;
                int top = bounds.top;
                first.setDrawBounds(right - size, top, right, top + size);
                AnimatedShape second = this.getChild(1);
                int secondRight = bounds.right;
                int bottom = bounds.bottom;
                second.setDrawBounds(secondRight - size, bottom - size, secondRight, bottom);
                return;
            }
            case 1: 
        }
        // Reached for type 1 only, since types 2, 4 and 5 take the default branch. Children fill a
        // 3 × 3 grid row by row: width 90 gives 29 pixel cells, and child 4 (column 1, row 1)
        // spans 29,29 to 58,58.
        super.onBoundsChange(rect);
        Rect bounds = AnimatedShape.squareBounds(rect);
        int cellWidth = (int)((float)bounds.width() * 0.33f);
        int cellHeight = (int)((float)bounds.height() * 0.33f);
        for (int i = 0; i < this.getChildCount(); ++i) {
            int column = i % 3;
            int row = i / 3;
            int left = column * cellWidth + bounds.left;
            int top = row * cellHeight + bounds.top;
            this.getChild(i).setDrawBounds(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
