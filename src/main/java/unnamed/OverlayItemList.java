/*
 * A List of OcrTextBox items that stores them in an ArrayList and adds drawing and hit testing.
 * draw maps each box's four corners through the view matrix. It caches the derived pivot, angle,
 * size and icon bounds on the item until the version argument changes. Then it paints a rounded
 * outline, with a shadow for selected items in selection mode, and a state icon. hitTest reads the
 * icon bounds and geometry left by the last draw, so its answers match the current matrix only
 * after draw has run with it. copy clones each box with its cached state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OverlayItemList implements List, MutableListMarker {

    public final float cornerRadius;
    public final LazyValue defaultIcon;
    public final float maxSize;
    public final float minSize;
    public final LazyValue selectedIcon;
    public final LazyValue hiddenIcon;
    public final ArrayList items;
    /**
     * Selection mode for the whole list; together with item.selected it decides shadow and icon.
     */
    public boolean selected;
    /**
     * Version of the transform last seen by draw.
     */
    public int matrixKey;
    public final Matrix cachedMatrix;
    public final LazyValue strokePaint;
    public final LazyValue shadowPaint;
    public final LazyValue matrixHolder;
    /**
     * Shared scratch array; hitTest writes x and y into slots 0 and 1 on each probe, so concurrent
     * calls would overwrite each other.
     */
    public final LazyValue pointsHolder;

    public OverlayItemList(boolean selected) {
        this.items = new ArrayList();
        this.selected = selected;
        // Unless draw is called with version Integer.MIN_VALUE, its first call copies the matrix.
        this.matrixKey = Integer.MIN_VALUE;
        // Icon edge limits in pixels, converted from 18dp and 32dp with the application's display
        // metrics.
        this.minSize = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 18.0f);
        this.maxSize = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 32.0f);
        this.cornerRadius = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 8.0f);
        this.defaultIcon = new LazyValue(new ResourceFactory4((byte) 22), null);
        this.selectedIcon = new LazyValue(new ResourceFactory4((byte) 23), null);
        this.hiddenIcon = new LazyValue(new ResourceFactory4((byte) 24), null);
        this.cachedMatrix = new Matrix();
        this.strokePaint = new LazyValue(new ResourceFactory4((byte) 25), null);
        this.shadowPaint = new LazyValue(new ResourceFactory4((byte) 26), null);
        this.matrixHolder = new LazyValue(new ResourceFactory4((byte) 27), null);
        this.pointsHolder = new LazyValue(new ResourceFactory4((byte) 28), null);
    }

    // First pass tests the icon bounds, second pass the box outlines; topmost item wins.
    public final OcrTextBox hitTest(float x, float y) {
        if (this.items.isEmpty()) return null;

        int lastIndex = this.items.size() - 1;
        // Walks from the last index down because later items are drawn on top.
        while (-1 < lastIndex) {
            OcrTextBox hit = (OcrTextBox) this.items.get(lastIndex);
            getPointBuffer()[0] = x;
            getPointBuffer()[1] = y;
            float[] point = getPointBuffer();
            // Icon bounds are an integer Rect, so the point is truncated: x 10.9 is tested as 10.
            if (hit.bounds.contains((int) point[0], (int) point[1])) {
                return hit;
            }
            lastIndex--;
        }

        int i = this.items.size() - 1;
        while (true) {
            if (-1 >= i) {
                return null;
            }
            OcrTextBox item = (OcrTextBox) this.items.get(i);
            getPointBuffer()[0] = x;
            getPointBuffer()[1] = y;
            // containsPoint gets the matrix held by matrixHolder, not the one passed to draw.
            Matrix matrix = (Matrix) this.matrixHolder.getValue();
            if (!item.containsPoint(getPointBuffer(), matrix)) {
                i--;
                continue;
            }
            return item;
        }
    }

    public final ArrayList copy() {
        // CollectionUtils.sizeOrDefault supplies the initial capacity, with 10 as the fallback.
        ArrayList copies = new ArrayList(CollectionUtils.sizeOrDefault(this, 10));
        Iterator iter = this.items.iterator();
        if (!iter.hasNext()) return copies;

        do {
            Object o = iter.next();
            OcrTextBox source = (OcrTextBox) o;
            // The clone is built from the source's ocrResult and boundsArray. Copying index and
            // the cached rects lets it skip recomputation when drawn with the same version.
            OcrTextBox copy = new OcrTextBox(source.ocrResult, source.boundsArray);
            copy.index = source.index;
            copy.pivotX = source.pivotX;
            copy.pivotY = source.pivotY;
            copy.bounds.set(source.bounds);
            copy.rotatedBounds.set(source.rotatedBounds);
            copy.scratchBounds.set(source.scratchBounds);
            copy.rotationDegrees = source.rotationDegrees;
            copy.selected = source.selected;
            copies.add(copy);
        } while (iter.hasNext());
        return copies;
    }

    public final void draw(Canvas canvas, Matrix matrix, int version) {
        // getClass serves as a null check: a null canvas or matrix throws NullPointerException
        // here.
        canvas.getClass();
        matrix.getClass();
        // Callers must pass a new version whenever the matrix changes, or boxes keep their old
        // placement.
        if (this.matrixKey != version) {
            this.matrixKey = version;
            this.cachedMatrix.set(matrix);
        }
        ArrayList items = this.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            OcrTextBox item = (OcrTextBox) items.get(index);
            Paint stroke = (Paint) this.strokePaint.getValue();
            Rect outBounds = item.bounds;
            stroke.getClass();
            float[] tmp = item.boundsArray;
            RectF scratch = item.scratchBounds;
            // Geometry is recomputed only when the transform version changed.
            if (this.matrixKey != item.index) {
                // item.index holds the version its geometry was computed for, not its list
                // position.
                item.index = this.matrixKey;
                // Mapped corners sit in tmp as x,y pairs: corner 0 at 0-1, 1 at 2-3, 2 at 4-5, 3
                // at 6-7.
                matrix.mapPoints(tmp, item.ocrResult.getBoundsArray());

                // Pivot is the midpoint of the diagonal from corner 0 to corner 2: corners
                // (0,0),(100,0),(100,40),(0,40) give pivot (50,20).
                float cx = (tmp[0] + tmp[4]) / 2.0f;
                item.pivotX = cx;
                item.pivotY = (tmp[1] + tmp[5]) / 2.0f;
                // Angle runs from the midpoint of edge 0-3 to the midpoint of edge 1-2; for the
                // example that is (0,20) to (100,20), so 0 degrees.
                float angle = (float) Math.atan2(
                        ((tmp[3] + tmp[5]) / 2.0f) - ((tmp[1] + tmp[7]) / 2.0f),
                        ((tmp[4] + tmp[2]) / 2.0f) - ((tmp[0] + tmp[6]) / 2.0f)
                );
                item.rotationDegrees = (float) Math.toDegrees(angle);

                // Width is edge 0-1 and height edge 0-3, 100 and 40 in the example.
                float w = (float) Math.hypot(tmp[0] - tmp[2], tmp[1] - tmp[3]);
                float h = (float) Math.hypot(tmp[0] - tmp[6], tmp[1] - tmp[7]);

                // rotatedBounds is the box with its rotation taken out, centred on the pivot;
                // canvas.rotate below turns it back.
                item.rotatedBounds.set(
                        item.pivotX - w / 2.0f,
                        item.pivotY - h / 2.0f,
                        item.pivotX + w / 2.0f,
                        item.pivotY + h / 2.0f
                );

                // Filled only while empty: rotatedBounds mapped through the inverse matrix gives
                // pre-matrix coordinates that concat maps forward again. If the matrix cannot be
                // inverted, inverse stays identity.
                if (item.scratchBounds.isEmpty()) {
                    item.scratchBounds.set(item.rotatedBounds);
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    inverse.mapRect(item.scratchBounds, item.rotatedBounds);
                }

                // The icon edge is the shorter side clamped to [minSize, maxSize]. With limits 18
                // px and 32 px, the 100x40 example gives edge 32 and icon bounds (34,4)-(66,36).
                float sizeTarget = w > h ? h : w;
                float half = EditorUtils.coerceInFloat(sizeTarget, this.minSize, this.maxSize) / 2.0f;

                item.bounds.set(
                        (int) (item.pivotX - half),
                        (int) (item.pivotY - half),
                        (int) (item.pivotX + half),
                        (int) (item.pivotY + half)
                );
            }

            float rotation = item.rotationDegrees;
            float px = item.pivotX;
            float py = item.pivotY;
            // Rotation is set first and the matrix concatenated inside it. So scratchBounds is
            // mapped by the matrix and then turned about the screen-space pivot.
            int saveCount = canvas.save();
            canvas.rotate(rotation, px, py);
            try {
                int saved = canvas.save();
                canvas.concat(matrix);
                try {
                    float radius;
                    // The shadow goes under the outline, only for a selected item while the list
                    // is in selection mode.
                    if (this.selected && item.selected) {
                        radius = this.cornerRadius;
                        canvas.drawRoundRect(scratch, radius, radius, (Paint) this.shadowPaint.getValue());
                    }
                    radius = this.cornerRadius;
                    canvas.drawRoundRect(scratch, radius, radius, stroke);
                } finally {
                    // restoreToCount in finally keeps saves and restores balanced even if a draw
                    // call throws.
                    canvas.restoreToCount(saved);
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }

            LazyValue iconHolder;
            // Outside selection mode every item gets defaultIcon; inside it, item.selected picks
            // selectedIcon or hiddenIcon.
            if (!this.selected) {
                iconHolder = this.defaultIcon;
            } else if (item.selected) {
                iconHolder = this.selectedIcon;
            } else {
                iconHolder = this.hiddenIcon;
            }

            Drawable icon = (Drawable) iconHolder.getValue();
            // A null drawable skips only the icon; the outline is already drawn.
            if (icon != null) {
                // The icon is drawn after both restores, so it is neither rotated nor
                // matrix-mapped; outBounds is in screen pixels.
                icon.setBounds(outBounds);
                icon.draw(canvas);
            }
        }
    }

    public final float[] getPointBuffer() {
        return (float[]) this.pointsHolder.getValue();
    }

    @Override
    public final void add(int i, Object element) {
        // The cast rejects foreign types and getClass rejects null; addAll checks only that the
        // collection itself is non-null.
        OcrTextBox e = (OcrTextBox)element;
        e.getClass();
        this.items.add(i, e);
    }

    @Override
    public final boolean addAll(Collection c) {
        c.getClass();
        return this.items.addAll(c);
    }

    @Override
    public final boolean addAll(int i, Collection c) {
        c.getClass();
        return this.items.addAll(i, c);
    }

    @Override
    public final boolean add(Object element) {
        OcrTextBox e = (OcrTextBox)element;
        e.getClass();
        return this.items.add(e);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean containsAll(Collection c) {
        c.getClass();
        return this.items.containsAll(c);
    }

    @Override
    public final boolean contains(Object element) {
        // Null or foreign arguments return false without touching the list.
        if (!(element instanceof OcrTextBox)) {
            return false;
        }

        return this.items.contains((OcrTextBox)element);
    }

    @Override
    public final Object get(int i) {
        return (OcrTextBox) this.items.get(i);
    }

    @Override
    public final int indexOf(Object element) {
        // Null or foreign arguments give -1.
        if (!(element instanceof OcrTextBox)) {
            return -1;
        }

        return this.items.indexOf((OcrTextBox)element);
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iterators, list iterators and subList are views of the backing ArrayList, so changes
        // through them affect this list.
        return this.items.iterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof OcrTextBox)) {
            return -1;
        }

        return this.items.lastIndexOf((OcrTextBox)element);
    }

    @Override
    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof OcrTextBox)) {
            return false;
        }

        return this.items.remove((OcrTextBox)element);
    }

    @Override
    public final Object remove(int i) {
        return (OcrTextBox) this.items.remove(i);
    }

    @Override
    public final boolean removeAll(Collection c) {
        c.getClass();
        return this.items.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        c.getClass();
        return this.items.retainAll(c);
    }

    @Override
    public final Object set(int i, Object element) {
        OcrTextBox e = (OcrTextBox)element;
        e.getClass();
        return (OcrTextBox) this.items.set(i, e);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final List subList(int i, int i1) {
        return this.items.subList(i, i1);
    }

    @Override
    public final Object[] toArray() {
        return ArrayHelper.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null array throws here before ArrayHelper runs.
        array.getClass();
        return ArrayHelper.toArray(this, array);
    }
}
