package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;

/**
 * BodyBeautifyFragment3's content (type 4, 丰满), as its callers use it (the editor,
 * SwitchFunction32, DispatchTask3 case 3). Its circles are a MarkerList in
 * view coordinates that follows the photo's pan and zoom, as the sticker editor's does; the photo is
 * drawn through a mesh in which the inside of each circle is pushed outward from its centre by the
 * level slider (sliderX) and shifted up or down by the light slider (sliderY, 0.5 none; a reading).
 * The confirm's step is that mesh (BreastApplyTask), as the slim editor's.
 */
public final class FaceBeautyOverlay implements PhotoFixGestureListener, DrawModifier, StickerRenderer {
    /** Cells of the mesh across and down the photo. */
    static final int GRID = 40;

    public final ZoomableImageView view;
    public final LifecycleOwner host;
    public final Context context;
    public final LazyValue faceSet;
    public final ObservableMatrix observedMatrix;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float sliderX = 0.5F;
    public float sliderY = 0.5F;
    public boolean refreshing;
    /** Set by the editor while two fingers hold a circle (its gesture handler moves it then). */
    public boolean longPressed;
    public boolean dragging;
    /** The mesh the preview draws the photo through, in the photo's pixels; null before the first refresh. */
    public float[] vertices;
    public Bitmap meshSource;

    public FaceBeautyOverlay(ZoomableImageView view, LifecycleOwner host, Context context) {
        this.view = view;
        this.host = host;
        this.context = context;
        // DispatchTask3 case 3: the circles' list.
        this.faceSet = new LazyValue(() -> new MarkerList(this.context), null);
        this.observedMatrix = new ObservableMatrix(view.getImageMatrix());
        view.setImageMatrix(observedMatrix);
        observedMatrix.setListener(this);
        getFaceSet().getMarkerHeadDrawable().update = this;
        // Two circles side by side at the photo's centre.
        Bitmap source = sourceBitmap();
        if (source != null) {
            MarkerList list = getFaceSet();
            float[] centre = {source.getWidth() / 2.0F, source.getHeight() / 2.0F};
            view.getImageMatrix().mapPoints(centre);
            MarkerList.addMarkerDefault(list, centre[0] - list.markerWidth / 2.0F, centre[1], null, 16);
            MarkerList.addMarkerDefault(list, centre[0] + list.markerWidth / 2.0F, centre[1], null, 16);
            list.setSelected(null);
        }
        refreshFaces();
    }

    public final MarkerList getFaceSet() {
        return (MarkerList) faceSet.getValue();
    }

    public final Bitmap sourceBitmap() {
        Paintable image = view.image;
        return image instanceof BitmapDrawProxy ? ((BitmapDrawProxy) image).bitmap : null;
    }

    /** True while there are circles on the photo, so the confirm has something to apply. */
    @Override
    public final boolean isActive() {
        return !getFaceSet().isEmpty();
    }

    /** A gesture starts (the chain's start2): nothing to prepare, the touches come to onLongPress. */
    @Override
    public final void start() {
    }

    /** The editor lets go of its content: the photo's matrix no longer moves the circles. */
    @Override
    public final void stop() {
        observedMatrix.listener = null;
    }

    /** A gesture ends (the chain's reset2): onLongPress has already refreshed the preview. */
    @Override
    public final void reset() {
    }

    /** Recomputes the preview's mesh from the circles and the two sliders, then redraws. */
    public final void refreshFaces() {
        refreshing = true;
        Bitmap source = sourceBitmap();
        meshSource = source;
        vertices = source == null ? null : computeMesh(source.getWidth(), source.getHeight());
        refreshing = false;
        view.invalidate();
    }

    /**
     * The grid's points in the photo's pixels: each circle (its centre and radius taken back from
     * the screen through the photo's matrix) moves the points inside it by
     * (point - centre) x level x 0.4 x w, and up by (light - 0.5) x radius x 0.4 x w, where
     * w = (1 - d^2/r^2)^2 falls from 1 at the centre to 0 at the edge; a level of 2.5 folds no cell.
     */
    public final float[] computeMesh(int width, int height) {
        float[] points = new float[(GRID + 1) * (GRID + 1) * 2];
        for (int y = 0; y <= GRID; y++) {
            for (int x = 0; x <= GRID; x++) {
                int index = 2 * (x + y * (GRID + 1));
                points[index] = x * width / (float) GRID;
                points[index + 1] = y * height / (float) GRID;
            }
        }
        Matrix inverse = new Matrix();
        if (!view.getImageMatrix().invert(inverse)) {
            return points;
        }
        float viewScale = inverse.mapRadius(1.0F);
        float[] original = points.clone();
        for (SelectionOverlay circle : getFaceSet()) {
            if (!circle.visible) {
                continue;
            }
            PointF centre = circle.center();
            float[] c = {centre.x, centre.y};
            inverse.mapPoints(c);
            float radius = Math.max(circle.width, circle.height) * circle.getScale() / 2.0F * viewScale;
            if (radius <= 0.0F) {
                continue;
            }
            for (int i = 0; i < original.length; i += 2) {
                float dx = original[i] - c[0];
                float dy = original[i + 1] - c[1];
                float u = (dx * dx + dy * dy) / (radius * radius);
                if (u >= 1.0F) {
                    continue;
                }
                float w = (1.0F - u) * (1.0F - u);
                points[i] += dx * sliderX * 0.4F * w;
                points[i + 1] += dy * sliderX * 0.4F * w - (sliderY - 0.5F) * radius * 0.4F * w;
            }
        }
        return points;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, Paintable paintable) {
        Bitmap source = sourceBitmap();
        float[] mesh = vertices;
        if (source != null && mesh != null && source == meshSource) {
            int save = canvas.save();
            canvas.concat(matrix);
            canvas.drawBitmapMesh(source, GRID, GRID, mesh, 0, null, 0, paint);
            canvas.restoreToCount(save);
        } else if (paintable != null) {
            paintable.drawMatrix(canvas, matrix, null);
        }
        getFaceSet().drawMarkers(canvas, paint);
    }

    /**
     * The editor hands every touch here. One finger on a circle or its handles moves, turns, sizes
     * or deletes it (the event is used); anything else is left to the view's pan and zoom, and to
     * the editor's two-finger handler while longPressed is set.
     */
    @Override
    public final boolean onLongPress(MotionEvent event) {
        MarkerList list = getFaceSet();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                list.drawEnabled = true;
                longPressed = false;
                if (list.onTouchDragHandle(x, y)) {
                    dragging = true;
                } else if (list.selectAt(x, y, false)) {
                    list.getSelected().touchPoint.set(x, y);
                    dragging = true;
                } else {
                    dragging = false;
                }
                view.invalidate();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && !longPressed && event.getPointerCount() == 1) {
                    list.moveSelected(x, y);
                    view.invalidate();
                    return true;
                }
                return dragging && !longPressed;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean used = dragging || longPressed;
                SelectionOverlay selected = list.getSelected();
                if (selected != null) {
                    selected.activeHandle = null;
                }
                dragging = false;
                longPressed = false;
                if (used) {
                    refreshFaces();
                }
                return used;
            default:
                return false;
        }
    }

    /** The photo's pan and zoom carry the circles along (ObservableMatrix's listener). */
    @Override
    public final void applyMatrix(Matrix before, ObservableMatrix matrix, Matrix diff) {
        for (SelectionOverlay circle : getFaceSet()) {
            circle.matrix.postConcat(diff);
            circle.refresh();
        }
    }

    /** The last circle may not be deleted. */
    @Override
    public final boolean getSupportClose() {
        return false;
    }

    @Override
    public final void moveSticker(SelectionOverlay sticker, float dx, float dy) {
        sticker.translate(dx, dy);
    }
}
