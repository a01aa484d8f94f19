/*
 * A copy-on-write list of on-canvas markers that also tracks selection, touch handling and
 * drawing. A new marker is centered on a point, given rotate, scale and delete handles, selected,
 * and then appended. Touch lookups scan from the last element down, so the marker drawn on top
 * wins, while drawMarkers paints in list order. All selection changes go through setSelected,
 * which tells onChangeListener about the new and previous marker. relayout rescales every marker
 * when the drawing area changes size.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import java.util.concurrent.CopyOnWriteArrayList;

public class MarkerList extends CopyOnWriteArrayList<SelectionOverlay> {

    public static final int DEFAULT_ID = 0;

    public final Context context;
    /**
     * Each lazy value is built by an IconProvider with an index from 0 to 4. The selectionDrawable
     * value is used as a TouchMatrixState, the other four as Drawables.
     */
    public final LazyValue
            selectionDrawable,
            iconDrawable1,
            iconDrawable2,
            iconDrawable3,
            iconDrawable4;

    public boolean enabled;
    public SelectionOverlay selectedMarker;
    /**
     * This is the marker that deselectAt cleared, kept so that a second tap on empty space can
     * restore it.
     */
    public SelectionOverlay lastSelectedMarker;

    /**
     * This is the default marker size used by addMarkerDefault; the constructor sets it to 200 by
     * 200.
     */
    public int markerWidth;
    public int markerHeight;

    /**
     * When false, drawMarkers paints nothing and onTouchDragHandle ignores touches.
     */
    public boolean drawEnabled = true;
    public boolean dragging;
    /** Told each selection: the new and the previous one (the sticker editor's StickerSelectionChange). */
    public Function2<SelectionOverlay, SelectionOverlay, Unit> onChangeListener;

    /**
     * Create a new collection of markers.
     *
     * @param context context kept by the list
     */
    public MarkerList(Context context) {
        super();
        this.context = context;
        this.enabled = true;
        this.selectionDrawable = new LazyValue(new IconProvider(this, (byte) 0), null);
        this.markerWidth = 200;
        this.markerHeight = 200;
        this.iconDrawable1 = new LazyValue(new IconProvider(this, (byte) 1), null);
        this.iconDrawable2 = new LazyValue(new IconProvider(this, (byte) 2), null);
        this.iconDrawable3 = new LazyValue(new IconProvider(this, (byte) 3), null);
        this.iconDrawable4 = new LazyValue(new IconProvider(this, (byte) 4), null);
    }


    /**
     * The method is not final, so a subclass can supply its own marker type.
     */
    public SelectionOverlay createMarker(int height, int width, Drawable drawable, Matrix matrix) {
        return new SelectionOverlay(height, width, drawable, matrix);
    }

    /**
     * Add a marker of the default size centered on the given point.
     * When bit 0x10 of {@code imageType} is set, the default drawable is used instead of {@code itemPhoto}.
     *
     * @return marker object added to the list
     */
    public static SelectionOverlay addMarkerDefault(MarkerList markerFrameEditor, float x, float y, BitmapDrawable itemPhoto, int imageType) {
        // For example, imageType 0x12 has bit 0x10 set, so the fourth icon replaces itemPhoto.
        return markerFrameEditor.addMarker(x, y, markerFrameEditor.markerWidth,
                markerFrameEditor.markerHeight, (imageType & 16) != 0 ? (Drawable) markerFrameEditor.iconDrawable4.getValue() : itemPhoto);
    }

    public EditableShape[] createHandles(SelectionOverlay layer) {
        // Each handle is a 20 dp square sharing the same TouchMatrixState. The rotate handle is
        // placed first, and moveSelected and dragSelected reach that shared state through the
        // first handle.
        float thickness = DimenUtils.dp2px(AppContextHolder.getContext(), 20.0F);
        RotateHandle rotateHandles = new RotateHandle(thickness, thickness, getMarkerHeadDrawable(), layer);
        rotateHandles.drawable = (Drawable) iconDrawable1.getValue();
        rotateHandles.scale = 1.4f;
        AngleScaleSlider scaleHandle = new AngleScaleSlider(thickness, thickness, getMarkerHeadDrawable(), layer);
        scaleHandle.drawable = (Drawable) iconDrawable2.getValue();
        scaleHandle.scale = 1.4f;
        DeleteHandle deleteHandle = new DeleteHandle(thickness, thickness, getMarkerHeadDrawable(), layer);
        deleteHandle.drawable = (Drawable) iconDrawable3.getValue();
        deleteHandle.scale = 1.4f;
        return new EditableShape[]{rotateHandles, scaleHandle, deleteHandle};
    }

    /**
     * Add a new marker to the {@link MarkerList} and select it.
     *
     * @param drawable Rendering drawable
     */
    public final SelectionOverlay addMarker(float x, float y, int width, int height, Drawable drawable) {
        SelectionOverlay marker = this.createMarker(width, height, drawable, new Matrix());
        // The marker is shifted by half its size, so it is centered on the point. For example, x
        // 300 with width 200 puts its left edge at 200.
        marker.translate(x - (float) width / 2.0f, y - (float) height / 2.0f);
        marker.handles = this.createHandles(marker);
        // Selection happens before the add, so the listener is notified while the new marker is
        // not yet in the list.
        this.setSelected(marker);
        this.add(marker);
        return marker;
    }

    public void setSelected(SelectionOverlay marker) {
        // The previous marker is captured before being overwritten so the listener receives both.
        // Selecting the same marker again still notifies.
        SelectionOverlay previous = this.selectedMarker;
        this.selectedMarker = marker;
        if (this.onChangeListener != null) {
            this.onChangeListener.invoke(marker, previous);
        }
    }

    public SelectionOverlay getSelected() {
        return this.selectedMarker;
    }

    public final boolean onTouchDragHandle(float rawX, float rawY) {
        if (!this.drawEnabled) return false;
        for (int i = super.size() - 1; i > -1; i--) {
            SelectionOverlay frame = (SelectionOverlay) get(i);
            // Hidden or locked markers are skipped. Only markers scanned before the first hit have
            // activeHandle reset, so markers below it keep their old handle.
            if (!frame.visible || frame.locked) continue;
            frame.activeHandle = null;
            for (EditableShape resizeHandle : frame.handles) {
                if (!resizeHandle.hitTest(rawX, rawY)) continue;
                frame.activeHandle = resizeHandle;
                break;
            }
            if (frame.activeHandle == null) continue;
            frame.activeHandle.onTouchStart(rawX, rawY);
            // A handle with a primaryHandle is driven through updateLines; otherwise the handle's
            // delete runs at touch start.
            if (frame.activeHandle.primaryHandle != null) {
                frame.activeHandle.primaryHandle.updateLines(frame.activeHandle, rawX, rawY);
            } else {
                frame.activeHandle.delete();
            }
            return true;
        }
        return false;
    }

    public final boolean selectAt(float x, float y, boolean b) {
        for (int i = super.size() - 1; i > -1; i--) {
            SelectionOverlay t = (SelectionOverlay) this.get(i);
            if (t.containsPoint(x, y)) {
                // Only the topmost marker under the point is selected. When b is true it is moved
                // to the end of the list, so it is drawn last.
                this.setSelected(t);
                if (b) {
                    this.moveToTop(i);
                }
                Function1 clickListener = this.getMarkerHeadDrawable().clickListener;
                if (clickListener != null) {
                    clickListener.invoke(t);
                }
                return true;
            }
        }
        // A miss clears the selection, and the listener is told with null as the new marker.
        this.setSelected(null);
        return false;
    }

    public final boolean deselectAt(float x, float y) {
        for (int i = super.size() - 1; i > -1; i--) {
            SelectionOverlay t = (SelectionOverlay) this.get(i);
            if (t.containsPoint(x, y)) {
                this.setSelected(t);
                return true;
            }
        }
        // A miss toggles the selection. The first tap on empty space remembers and clears the
        // current marker, and a second tap restores it and forgets it.
        if (this.getSelected() != null) {
            this.lastSelectedMarker = this.getSelected();
            this.setSelected(null);
        } else {
            this.setSelected(this.lastSelectedMarker);
            this.lastSelectedMarker = null;
        }
        return false;
    }

    public final boolean moveSelected(float x, float y) {
        SelectionOverlay delegate = this.getSelected();
        if (delegate != null) {
            PointF lastTouch = delegate.touchPoint;
            // An active handle takes the move, through updateLines when it has a primaryHandle and
            // through onMove otherwise. Without an active handle, the whole marker moves.
            if (delegate.activeHandle != null) {
                if (delegate.activeHandle.primaryHandle != null) {
                    delegate.activeHandle.primaryHandle.updateLines(delegate.activeHandle, x, y);
                } else {
                    delegate.activeHandle.onMove(x, y);
                }
            } else {
                // Deltas are measured from the marker's touchPoint, which is then set to the new
                // point, so each call moves by the distance since the previous one.
                float dX = x - lastTouch.x;
                float dY = y - lastTouch.y;
                EditableShape firstHandle = (EditableShape) ArraysKt.firstOrNull(delegate.handles);
                TouchMatrixState closeButton = firstHandle != null ? firstHandle.viewState : null;
                // The move goes through the shared state's StickerRenderer when one is set;
                // otherwise the marker translates itself.
                StickerRenderer allTransformables = closeButton == null || closeButton.update == null ? null : closeButton.update;
                if (allTransformables != null) {
                    allTransformables.moveSticker(delegate, dX, dY);
                } else {
                    delegate.translate(dX, dY);
                }
                lastTouch.set(x, y);
            }
            // The result is true whenever a marker is selected, whether or not anything moved.
            return true;
        }
        return false;
    }

    public final boolean dragSelected(float x, float y) {
        SelectionOverlay delegate = this.getSelected();
        if (delegate != null) {
            PointF lastTouch = delegate.touchPoint;
            // This works like moveSelected, except that an active handle without a primaryHandle
            // runs delete instead of onMove.
            if (delegate.activeHandle != null) {
                if (delegate.activeHandle.primaryHandle != null) {
                    delegate.activeHandle.primaryHandle.updateLines(delegate.activeHandle, x, y);
                } else {
                    delegate.activeHandle.delete();
                }
            } else {
                float dX = x - lastTouch.x;
                float dY = y - lastTouch.y;
                EditableShape firstHandle = (EditableShape) ArraysKt.firstOrNull(delegate.handles);
                TouchMatrixState closeButton = firstHandle != null ? firstHandle.viewState : null;
                StickerRenderer allTransformables = closeButton == null || closeButton.update == null ? null : closeButton.update;
                if (allTransformables != null) {
                    allTransformables.moveSticker(delegate, dX, dY);
                } else {
                    delegate.translate(dX, dY);
                }
                lastTouch.set(x, y);
            }
            return true;
        }
        return false;
    }

    public final boolean isSameSelected(float x, float y) {
        // Only the topmost marker under the point is compared with the selection. A point that
        // hits no marker gives false.
        for (int i = super.size() - 1; i > -1; i--) {
            SelectionOverlay t = (SelectionOverlay) this.get(i);
            if (t.containsPoint(x, y)) {
                return Objects.equals(this.getSelected(), t);
            }
        }
        return false;
    }

    public final SelectionOverlay getSelectedOrNull() {
        return this.getSelected() != null ? this.getSelected() : null;
    }

    public SelectionOverlay removeAt(int i) {
        Object removed = super.remove(i);
        return (SelectionOverlay) removed;
    }

    public boolean removeMarker(SelectionOverlay marker) {
        return super.remove(marker);
    }

    public void moveToTop(int i) {
        // The last index or an out-of-range index is a no-op. Otherwise the marker is removed and
        // appended; with 4 markers, index 1 ends up at index 3.
        if (i >= 0 && i < super.size() - 1) {
            this.add((SelectionOverlay) this.remove(i));
        }
    }

    public final void drawMarkers(Canvas canvas, Paint paint) {
        if (!this.drawEnabled) {
            return;
        }
        // The copy-on-write iterator walks a snapshot, so markers added or removed while drawing
        // do not affect this loop.
        Iterator it = iterator();
        while (it.hasNext()) {
            SelectionOverlay delegate = (SelectionOverlay) it.next();
            if (delegate.visible) {
                // Handles are drawn after the outline and the drawable, so they appear on top.
                delegate.drawDrawable(canvas, paint);
                delegate.drawOutline(canvas, paint);
                delegate.drawHandles(canvas, paint);
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The area size the markers were last fitted to (StickerTouchController.onSizeChanged hands it
     * over); 0 until the first one.
     */
    public float areaWidth;
    public float areaHeight;

    /** Whether the size handed over differs from the one the markers were fitted to. */
    public final boolean needsRelayout(float width, float height) {
        // Floats are compared exactly. Since both start at 0, any non-zero size needs a relayout
        // the first time.
        return width != this.areaWidth || height != this.areaHeight;
    }

    /** Scales each marker from the area it was fitted to onto the new size, which is then kept. */
    public final void relayout(float width, float height) {
        // The first call, made while the stored size is still 0, only records the size. Later
        // calls scale each matrix by the ratio; for example, a width change from 1000 to 500
        // scales x by 0.5.
        if (this.areaWidth > 0f && this.areaHeight > 0f) {
            for (SelectionOverlay marker : this) {
                marker.matrix.postScale(width / this.areaWidth, height / this.areaHeight);
                marker.refresh();
            }
        }
        this.areaWidth = width;
        this.areaHeight = height;
    }

    public final TouchMatrixState getMarkerHeadDrawable() {
        return (TouchMatrixState) this.selectionDrawable.getValue();
    }

    @Override
    public final int indexOf(Object obj) {
        // These overrides return -1 or false for objects that are not markers, and pass null or a
        // marker on to the list.
        return obj != null && !(obj instanceof SelectionOverlay) ? -1 : super.indexOf((SelectionOverlay) obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return obj != null && !(obj instanceof SelectionOverlay) ? false : super.contains((SelectionOverlay) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj != null && !(obj instanceof SelectionOverlay) ? -1 : super.lastIndexOf((SelectionOverlay) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean isLayerOrNull = obj == null || obj instanceof SelectionOverlay;
        // Removal by object goes through removeMarker, so a subclass can override that one method.
        return isLayerOrNull ? removeMarker((SelectionOverlay) obj) : false;
    }

    @Override
    public SelectionOverlay remove(int i) {
        // Removal by index goes through removeAt, which calls the superclass remove directly, so
        // the two overrides do not call each other endlessly.
        return removeAt(i);
    }
}
