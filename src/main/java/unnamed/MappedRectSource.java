/*
 * Supplies a rectangle, mapped through the shape's matrix, that is fetched again only when the
 * source id from sourceSupplier changes. On such a change, getCurrentRect refreshes cachedRect and
 * invalidates both caches by decrementing their versions. getMappedBounds and getCorners remap
 * only when their version differs from shapeData.version. Both return the same reused objects on
 * every call.
 */
package unnamed;

import android.graphics.RectF;

import java.util.UUID;

public final class MappedRectSource extends RectShape {
    public final Producer sourceSupplier;
    public ImageSpanAlignment cachedRect;
    public Producer rectSupplier;

    public String lastSource;
    public long cachedVersion;
    public final RectF mappedRect = new RectF();
    public long pointsVersion;
    public final float[] cornerPoints = new float[8];

    public MappedRectSource(SourceIdProvider sourceSupplier) {
        super(new ObservableMatrix());

        this.sourceSupplier = sourceSupplier;

        this.cachedRect = new ImageSpanAlignment(0, 0, 0, 0);
        this.rectSupplier = new LazyFactory2(this, (byte) 19);
        // A random id is almost surely unequal to the first source id, so the first getCurrentRect
        // fetches the rect.
        this.lastSource = UUID.randomUUID().toString();
        this.cachedVersion = Long.MAX_VALUE;
        this.pointsVersion = Long.MAX_VALUE;
    }

    public final ImageSpanAlignment getCurrentRect() {
        String currentSrc = (String) this.sourceSupplier.invoke();
        if (!EqualityUtil.areEqual(currentSrc, this.lastSource)) {
            this.cachedRect = (ImageSpanAlignment) this.rectSupplier.invoke();
            // An empty rect from the supplier is replaced by the area 0, 0, width, height, but
            // only when both sizes are positive.
            if (EqualityUtil.areEqual(this.cachedRect, ImageSpanAlignment.EMPTY)) {
                int width = this.width;
                if (width > 0) {
                    int height = this.height;
                    if (height > 0) {
                        this.cachedRect = new ImageSpanAlignment(0, 0, width, height);
                    }
                }
            }
            this.lastSource = currentSrc;
            // Decrementing moves each cached version off shapeData.version, so the next
            // getMappedBounds and getCorners remap the new rect. For example, both at 7 become 6
            // and no longer match 7.
            long l = this.cachedVersion;
            this.cachedVersion = l - 1L;
            l = this.pointsVersion;
            this.pointsVersion = l - 1L;
        }

        return this.cachedRect;
    }

    public final float getCenterX() {
        return this.getMappedBounds().centerX();
    }

    public final float getCenterY() {
        return this.getMappedBounds().centerY();
    }

    public final float[] getCorners() {
        ImageSpanAlignment rect = getCurrentRect();
        if (this.pointsVersion != this.shapeData.version) {
            // Corners are stored as x, y pairs in cornerPoints in the order top-left, top-right,
            // bottom-left, bottom-right, and are then mapped in place.
            Handle2.putPoint(0, rect.left, rect.top, this.cornerPoints);
            Handle2.putPoint(1, rect.right, rect.top, this.cornerPoints);
            Handle2.putPoint(2, rect.left, rect.bottom, this.cornerPoints);
            Handle2.putPoint(3, rect.right, rect.bottom, this.cornerPoints);
            this.matrix.mapPoints(this.cornerPoints);
            this.pointsVersion = this.shapeData.version;
        }

        return this.cornerPoints;
    }

    public final RectF getMappedBounds() {
        ImageSpanAlignment rect = getCurrentRect();
        if (this.cachedVersion != this.shapeData.version) {
            this.matrix.mapRect(this.mappedRect, new RectF((float) rect.left, (float) rect.top,
                    (float) rect.right, (float) rect.bottom));
            this.cachedVersion = this.shapeData.version;
        }

        return this.mappedRect;
    }
}
