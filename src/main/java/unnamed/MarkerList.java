package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class MarkerList extends CopyOnWriteArrayList {

    public static final int DEFAULT_ID = 0;

    public final Context context;
    public final LazyValue2
            selectionDrawable,
            iconDrawable1,
            iconDrawable2,
            iconDrawable3,
            iconDrawable4;

    public boolean enabled;
    public Layer selectedMarker;
    public Layer lastSelectedMarker;

    public int markerWidth;
    public int markerHeight;

    public boolean drawEnabled = true;
    public boolean dragging;

    /**
     * Create a new collection of markers.
     *
     * @param context context kept by the list
     */
    public MarkerList(Context context) {
        super();
        this.context = context;
        this.enabled = true;
        this.selectionDrawable = new LazyValue2(new IconProvider(this, (byte) 0), null);
        this.markerWidth = 200;
        this.markerHeight = 200;
        this.iconDrawable1 = new LazyValue2(new IconProvider(this, (byte) 1), null);
        this.iconDrawable2 = new LazyValue2(new IconProvider(this, (byte) 2), null);
        this.iconDrawable3 = new LazyValue2(new IconProvider(this, (byte) 3), null);
        this.iconDrawable4 = new LazyValue2(new IconProvider(this, (byte) 4), null);
    }


    public Layer createMarker(int height, int width, Drawable drawable, Matrix matrix) {
        return new Layer(height, width, drawable, matrix);
    }

    /**
     * Add a marker of the default size centered on the given point.
     * When bit 0x10 of {@code imageType} is set, the default drawable is used instead of {@code itemPhoto}.
     *
     * @return marker object added to the list
     */
    public static Layer addMarkerDefault(MarkerList markerFrameEditor, float x, float y, BitmapDrawable itemPhoto, int imageType) {
        BitmapDrawable update = itemPhoto;
        Layer delegate2 = markerFrameEditor.addMarker(x, y, markerFrameEditor.markerWidth,
                markerFrameEditor.markerHeight, (imageType & 16) != 0 ? (Drawable) markerFrameEditor.iconDrawable4.getValue() : update);

        return delegate2;
    }

    public EditableShape[] createHandles(Layer layer) {
        float thickness = DimenUtils.dp2px(DeviceUtils.appContext(), 20.0F);
        RotateHandle rotateHandles = new RotateHandle(thickness, thickness, getMarkerHeadDrawable(), layer);
        rotateHandles.icon = (Drawable) iconDrawable1.getValue();
        rotateHandles.iconScale = 1.4f;
        AngleScaleSlider scaleHandle = new AngleScaleSlider(thickness, thickness, getMarkerHeadDrawable(), layer);
        scaleHandle.icon = (Drawable) iconDrawable2.getValue();
        scaleHandle.iconScale = 1.4f;
        DeleteHandle deleteHandle = new DeleteHandle(thickness, thickness, getMarkerHeadDrawable(), layer);
        deleteHandle.icon = (Drawable) iconDrawable3.getValue();
        deleteHandle.iconScale = 1.4f;
        return new EditableShape[]{rotateHandles, scaleHandle, deleteHandle};
    }

    /**
     * Add a new marker to the {@link MarkerList} and select it.
     *
     * @param drawable Rendering drawable
     */
    public final Layer addMarker(float x, float y, int width, int height, Drawable drawable) {
        Layer marker = this.createMarker(width, height, drawable, new Matrix());
        marker.translate(x - (float) width / 2.0f, y - (float) height / 2.0f);
        marker.handles = this.createHandles(marker);
        this.setSelected(marker);
        this.add(marker);
        return marker;
    }

    public void setSelected(Layer marker) {
        this.selectedMarker = marker;
    }

    public Layer getSelected() {
        return this.selectedMarker;
    }

    public final boolean onTouchDragHandle(float rawX, float rawY) {
        if (!this.drawEnabled) return false;
        for (int i = super.size() - 1; i > -1; i--) {
            Layer frame = (Layer) get(i);
            if (!frame.visible || !frame.editable) continue;
            frame.activeHandle = null;
            for (EditableShape resizeHandle : frame.handles) {
                if (!resizeHandle.hitTest(rawX, rawY)) continue;
                frame.activeHandle = resizeHandle;
                break;
            }
            if (frame.activeHandle == null) continue;
            frame.activeHandle.press(rawX, rawY);
            if (frame.activeHandle.listener != null) {
                frame.activeHandle.listener.onHandleTouch(frame.activeHandle, rawX, rawY);
            } else {
                frame.activeHandle.perform();
            }
            return true;
        }
        return false;
    }

    public final boolean selectAt(float x, float y, boolean b) {
        for (int i = super.size() - 1; i > -1; i--) {
            Layer t = (Layer) this.get(i);
            if (t.containsPoint(x, y)) {
                this.setSelected(t);
                if (b) {
                    this.moveToTop(i);
                }
                return true;
            }
        }
        this.setSelected(null);
        return false;
    }

    public final boolean deselectAt(float x, float y) {
        for (int i = super.size() - 1; i > -1; i--) {
            Layer t = (Layer) this.get(i);
            if (t.containsPoint(x, y)) {
                this.setSelected(t);
                return true;
            }
        }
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
        Layer delegate = this.getSelected();
        if (delegate != null) {
            PointF lastTouch = delegate.lastTouch;
            if (delegate.activeHandle != null) {
                if (delegate.activeHandle.listener != null) {
                    delegate.activeHandle.listener.onHandleTouch(delegate.activeHandle, x, y);
                } else {
                    delegate.activeHandle.dragTo(x, y);
                }
            } else {
                float dX = x - lastTouch.x;
                float dY = y - lastTouch.y;
                EditableShape firstHandle = (EditableShape) ArrayFills.firstOrNull(delegate.handles);
                TouchMatrixState closeButton = firstHandle != null ? firstHandle.touchState : null;
                StickerRenderer allTransformables = closeButton == null || closeButton.mover == null ? null : closeButton.mover;
                if (allTransformables != null) {
                    allTransformables.moveBy(delegate, dX, dY);
                } else {
                    delegate.translate(dX, dY);
                }
                lastTouch.set(x, y);
            }
            return true;
        }
        return false;
    }

    public final boolean dragSelected(float x, float y) {
        Layer delegate = this.getSelected();
        if (delegate != null) {
            PointF lastTouch = delegate.lastTouch;
            if (delegate.activeHandle != null) {
                if (delegate.activeHandle.listener != null) {
                    delegate.activeHandle.listener.onHandleTouch(delegate.activeHandle, x, y);
                } else {
                    delegate.activeHandle.perform();
                }
            } else {
                float dX = x - lastTouch.x;
                float dY = y - lastTouch.y;
                EditableShape firstHandle = (EditableShape) ArrayFills.firstOrNull(delegate.handles);
                TouchMatrixState closeButton = firstHandle != null ? firstHandle.touchState : null;
                StickerRenderer allTransformables = closeButton == null || closeButton.mover == null ? null : closeButton.mover;
                if (allTransformables != null) {
                    allTransformables.moveBy(delegate, dX, dY);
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
        for (int i = super.size() - 1; i > -1; i--) {
            Layer t = (Layer) this.get(i);
            if (t.containsPoint(x, y)) {
                return ObjectsUtils.areEqual(this.getSelected(), t);
            }
        }
        return false;
    }

    public final Layer getSelectedOrNull() {
        return this.getSelected() != null ? this.getSelected() : null;
    }

    public Layer removeAt(int i) {
        Object removed = super.remove(i);
        return (Layer) removed;
    }

    public boolean removeMarker(Layer marker) {
        return super.remove(marker);
    }

    public void moveToTop(int i) {
        if (i >= 0 && i < super.size() - 1) {
            this.add((Layer) this.remove(i));
        }
    }

    public final void drawMarkers(Canvas canvas, Paint paint) {
        if (!this.drawEnabled) {
            return;
        }
        Iterator it = iterator();
        while (it.hasNext()) {
            Layer delegate = (Layer) it.next();
            if (delegate.visible) {
                delegate.drawDrawable(canvas, paint);
                delegate.drawOutline(canvas, paint);
                delegate.drawHandles(canvas, paint);
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final TouchMatrixState getMarkerHeadDrawable() {
        return (TouchMatrixState) this.selectionDrawable.getValue();
    }

    @Override
    public final int indexOf(Object obj) {
        return obj != null && !(obj instanceof Layer) ? -1 : super.indexOf((Layer) obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return obj != null && !(obj instanceof Layer) ? false : super.contains((Layer) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj != null && !(obj instanceof Layer) ? -1 : super.lastIndexOf((Layer) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean isLayerOrNull = obj == null || obj instanceof Layer;
        return isLayerOrNull ? removeMarker((Layer) obj) : false;
    }

    @Override
    public Object remove(int i) {
        return removeAt(i);
    }
}
