/*
 * Manages window markers on top of MarkerList: moveToTop moves a marker to the end of the list,
 * and removals notify onChangeListener. The selected window lives in a property delegate keyed by
 * the single KProperty in PROPERTIES, and getSelected and setSelected are its only readers and
 * writers here. New markers are scaled from the list's default size and fitted to their drawable's
 * aspect ratio. Each window is edited through the four handles that createHandles builds.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.math.MathKt;

import com.ralbenex.codeutils.AppContextHolder;
import com.zalnero.removal.R;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public final class WindowStackView extends MarkerList {
    public static final KProperty[] PROPERTIES;
    public Function2 windowInfo;
    public Function3 frameBuilder;
    /** Told when the current window changes (PropertyDelegate kind 9) and when a window is removed. */
    public Function0 onChangeListener;
    public final PropertyDelegate currentWindowProperty;
    public final LazyValue resizeDrawable;

    public WindowStackView(Context context) {
        super(context);
        context.getClass();
        this.enabled = false;
        CoroutineScope2.create("WindowGlobalStack").start();
        // New windows are half as large again as the list's default markers: 200 by 200 becomes 300 by 300.
        this.markerWidth = MathKt.roundToInt(this.markerWidth * 1.5f);
        this.markerHeight = MathKt.roundToInt(this.markerHeight * 1.5f);
        this.currentWindowProperty = new PropertyDelegate(this, (byte) 9);
        // TaskInvoker2 case 27.
        Function0 resizeDrawableFactory = () -> this.context.getDrawable(R.drawable.ic_skew);
        // The ic_skew drawable is loaded only on the first getValue, which createHandles makes,
        // not when the view is built.
        this.resizeDrawable = new LazyValue(resizeDrawableFactory, null);
    }

    public final MaskedDrawable getCurrentWindowOrNull() {
        SelectionOverlay windowMarker = this.getSelected();
        if (windowMarker != null) {
            SelectionOverlay windowMarker2 = this.getSelected();
            if (windowMarker2 instanceof MaskedDrawable) {
                return (MaskedDrawable) windowMarker2;
            }
        }
        return null;
    }

    public final void setCurrentWindowIfChanged(MaskedDrawable maskedDrawable) {
        // Equality is tested with Intrinsics.areEqual, so the window's equals decides, and two
        // nulls count as equal. The delegate is written only when the value differs.
        if (Intrinsics.areEqual(this.getSelected(), maskedDrawable)) {
            return;
        }
        this.setSelected(maskedDrawable);
    }

    // Shrinks one side so the marker keeps the drawable's aspect ratio.
    @Override
    public final SelectionOverlay createMarker(int i, int i0, Drawable drawable, Matrix matrix) {
        // Products are compared instead of ratios, so no division happens when the shape already
        // matches. For example, a 100x200 drawable asked for 300 by 300 fails the test, and since
        // width is not less than height, width becomes 300 * 100 / 200 = 150, giving 150 by 300.
        if (drawable != null && drawable.getIntrinsicWidth() * i0 != drawable.getIntrinsicHeight() * i) {
            // When the width is the smaller side, the height is recomputed instead: 200 by 300 for
            // a 100x100 drawable becomes 200 by 200. The int cast truncates the float result
            // toward zero.
            if (i < i0) {
                i0 = (int) (((float) i) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            } else {
                i = (int) (((float) i0) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight());
            }
        }
        return new MaskedDrawable(i, i0, drawable, matrix);
    }

    @Override
    public final SelectionOverlay getSelected() {
        KProperty property = PROPERTIES[0];
        PropertyDelegate currentWindowProperty = this.currentWindowProperty;
        currentWindowProperty.getClass();
        property.getClass();
        return (SelectionOverlay) currentWindowProperty.value;
    }

    @Override
    public final EditableShape[] createHandles(SelectionOverlay windowMarker) {
        windowMarker.getClass();
        // Every handle is a 20dp square, converted to pixels with the application context, and
        // drawn at 1.4 times scale.
        float dp = DimenUtils.dp2px(AppContextHolder.getApplication(), 20.0f);
        TouchMatrixState controller1 = this.getMarkerHeadDrawable();
        EditableShape scaleX = new RotateHandle(dp, dp, controller1, windowMarker);
        scaleX.drawable = (Drawable) iconDrawable1.getValue();
        scaleX.scale = 1.4f;
        TouchMatrixState controller2 = this.getMarkerHeadDrawable();
        EditableShape rotate = new AngleScaleSlider(dp, dp, controller2, windowMarker);
        rotate.drawable = (Drawable) iconDrawable2.getValue();
        rotate.scale = 1.4f;
        TouchMatrixState controller3 = this.getMarkerHeadDrawable();
        Function3 onRestrictMovement = (window, x, y) -> this.onRestrictMovement((SelectionOverlay) window, (Float) x, (Float) y);
        controller3.getClass();
        // Only this third handle is given a restrictMovement function.
        PassThroughHandle resizeAndPass = new PassThroughHandle(dp, dp, controller3, windowMarker);
        resizeAndPass.restrictMovement = onRestrictMovement;
        resizeAndPass.drawable = (Drawable) iconDrawable3.getValue();
        resizeAndPass.scale = 1.4f;
        TouchMatrixState controller4 = this.getMarkerHeadDrawable();
        EditableShape resize = new SkewLineHandle(dp, dp, controller4, windowMarker);
        resize.drawable = (Drawable) resizeDrawable.getValue();
        resize.scale = 1.4f;
        // Handles come back in construction order; each got its own getMarkerHeadDrawable() call
        // and the same window.
        return new EditableShape[]{scaleX, rotate, resizeAndPass, resize};
    }

    /**
     * The point a window's pass-through handle may move to (its restrictMovement): nothing in the
     * tree bounds it, so the point comes back as given, packed as x in the high and y in the low
     * 32 bits.
     */
    public final long onRestrictMovement(SelectionOverlay window, float x, float y) {
        window.getClass();
        // y is masked to its low 32 bits because a negative int would sign-extend into the high
        // half and overwrite x. For example, y = -1.0f has its sign bit set and would otherwise
        // fill the upper word with ones.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final SelectionOverlay remove(int index) {
        // Routes through this class's removeAt, so removal by index also notifies
        // onChangeListener.
        return this.removeAt(index);
    }

    @Override
    public final void moveToTop(int index) {
        // Out-of-range indexes and the last index are ignored. With three windows, index 0 is
        // removed and appended at the end, while index 2 is already last and stays.
        if (index < 0 || index >= size() - 1) {
            return;
        }
        // super.removeAt bypasses the override, so moving a window does not notify
        // onChangeListener.
        this.add(super.removeAt(index));
    }

    @Override
    public final boolean removeMarker(SelectionOverlay windowMarker) {
        boolean removed = super.removeMarker(windowMarker);
        if (removed) {
            Function0 listener = this.onChangeListener;
            if (listener != null) {
                listener.invoke();
            }
        }
        return removed;
    }

    @Override
    public final SelectionOverlay removeAt(int index) {
        SelectionOverlay selectionOverlay = super.removeAt(index);
        // Unlike removeMarker, this notifies after every removal that returns, without checking
        // what was removed.
        Function0 listener = this.onChangeListener;
        if (listener != null) {
            listener.invoke();
        }
        return selectionOverlay;
    }

    @Override
    public final void setSelected(SelectionOverlay windowMarker) {
        KProperty property = PROPERTIES[0];
        // Writes through the delegate's setValue with the "current" property reference;
        // setCurrentWindowIfChanged calls this only for a different value.
        currentWindowProperty.setValue(property, this, windowMarker);
    }

    static {
        // The single property reference, named "current", is the KProperty passed by both
        // getSelected and setSelected.
        PROPERTIES = new KProperty[]{new MutablePropertyReference1Impl(WindowStackView.class, "current",
                "getCurrent()Lcom/ralbenex/commont/widget/window/Window;", 0)};
    }
}
