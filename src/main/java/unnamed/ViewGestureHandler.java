/*
 * Base for touch handlers attached to a WatermarkView. It provides unit conversions by forwarding
 * to a density delegate built from the Context, and it keeps four lazily held gesture values made
 * by GestureStateFactory with kinds 0 to 3. hitTest centres the handle bounds rectangle on a
 * position reported by the view and checks whether the touch point falls inside it. Subclasses
 * supply getHandleCount and may override getSomeCount, isEnabled, onDragStart and onTouchEvent,
 * whose defaults return 0, true, false and false.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

public abstract class ViewGestureHandler implements DensityConverter {

    public final DensityDelegate6 density;
    public final android.content.Context context;
    public final long size;
    public final LazyValue dragState;
    public final float touchSlop;

    public final boolean enabled;

    public final LazyValue hitAreaState;
    public final LazyValue handleBounds;
    public final LazyValue pressedState;

    public final PointF dragOffset;

    public ViewGestureHandler(final Context context) {
        long horizontalCenter;
        // Both dimensions are 20, packed into one long by DpSizeUtil.pack.
        horizontalCenter = DpSizeUtil.pack(20.0f, 20.0f);
        context.getClass();
        this.density = DensityFactory.create(context);
        this.context = context;
        this.size = horizontalCenter;
        // Each LazyValue wraps a GestureStateFactory that is given this handler and a distinct
        // kind byte, one per lazy field.
        GestureStateFactory provider2 = new GestureStateFactory(this, (byte) 0);
        this.hitAreaState = new LazyValue(provider2, null);
        provider2 = new GestureStateFactory(this, (byte) 1);
        this.dragState = new LazyValue(provider2, null);
        this.touchSlop = 10.0f;
        provider2 = new GestureStateFactory(this, (byte) 2);
        this.handleBounds = new LazyValue(provider2,null);
        this.enabled = true;
        provider2 = new GestureStateFactory(this, (byte) 3);
        this.pressedState = new LazyValue(provider2, null);
        // Scratch point that hitTest fills and reuses on every call.
        this.dragOffset = new PointF();
    }

    @Override
    public final long packedPxToDp(final long px) {
        return this.density.packedPxToDp(px);
    }

    @Override
    public final float spToDpValue(final long sp) {
        return this.density.spToDpValue(sp);
    }

    @Override
    public final long pxIntToSp(final int px) {
        return this.density.pxIntToSp(px);
    }

    @Override
    public final long pxToSp(final float px) {
        return this.density.pxToSp(px);
    }

    public final boolean hitTest(final float x, final float y, final WatermarkView imageView) {
        if (!isEnabled()) {
            return false;
        }
        int someCount = getSomeCount();
        PointF pointF = dragOffset;
        // The view writes the position for index getSomeCount() into dragOffset, which hitTest
        // then uses as the handle centre.
        imageView.getPosition(someCount,pointF);
        RectF bedRect = (RectF)handleBounds.getValue();
        float left = pointF.x - bedRect.width() / 2.0f;
        float top = pointF.y - bedRect.height() / 2.0f;
        // Moves the shared bounds rectangle in place so its centre sits at that position; for
        // example, a 40 by 20 rectangle centred at (100, 50) gets left 80 and top 40.
        bedRect.offsetTo(left,top);
        RectF own = (RectF)handleBounds.getValue();
        return own.contains(x, y);
    }

    public abstract int getHandleCount();

    public int getSomeCount(){
        return 0;
    }

    @Override
    public final float pxIntToDp(final int px) {
        return this.density.pxIntToDp(px);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final float pxToDp(final float pixels) {
        // Divides by the delegate's density directly, while dpToPx multiplies; for example, 30 px
        // at density 3 gives 10.
        return pixels / this.density.density;
    }

    public boolean onDragStart(final WatermarkView watermarkView){
        return false;
    }

    public boolean onTouchEvent(final MotionEvent event, final WatermarkView view) {
        return false;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final int dpToRoundedPx(final float dp) {
        return this.density.dpToRoundedPx(dp);
    }

    @Override
    public final float dpToPx(final float dp) {
        return this.density.density * dp;
    }

    @Override
    public final float spToPx(final long sp) {
        return this.density.spToPx(sp);
    }

    @Override
    public final long dpToSp(final float dp) {
        return this.density.dpToSp(dp);
    }

    @Override
    public final long packedDpToPx(final long packedDp) {
        return this.density.packedDpToPx(packedDp);
    }
}
