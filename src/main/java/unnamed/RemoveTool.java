/*
 * Keeps an ordered stack of watermark views over a zoomable image and lets the user add, select,
 * restyle and manipulate them. addWatermark places and optionally restyles a new view, then makes
 * it the selection held in selectionStore. Touch input flows from start2 through onTouchStart and
 * onLongPress to per-handle ViewGestureHandlers or the shared gesture handler, and onSizeChanged
 * performs tap selection. draw paints the image, each watermark, its dashed frame and handle
 * icons; applyMatrix keeps watermarks glued to image transforms; snapshot burns them into a
 * bitmap. Density conversions all go through metrics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.MotionEvent;

import com.ralbenex.database.bean.FontBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.compose.ui.draw.DrawModifier;

public final class RemoveTool implements FloatPairSink, DrawModifier, DensityConverter {
    /**
     * Index 0 is the "lastWatermark" key and index 1 the "currentWatermark" key; index 1 is passed
     * to selectionStore.setValue whenever the selection changes.
     */
    public static final ImageLayer3[] properties = {
            new PropertyRef(RemoveTool.class, "lastWatermark",
                    "getLastWatermark()Lcom/ralbenex/photoeraser/controller/watermark/WatermarkDraw;", 0),
            new PropertyRef(RemoveTool.class, "currentWatermark",
                    "getCurrentWatermark()Lcom/ralbenex/photoeraser/controller/watermark/WatermarkDraw;", 0)};
    /**
     * Its secondary field holds the watermark whose text style later additions copy, and its
     * listeners are told when that changes.
     */
    public final Animations lastWatermarkHolder;
    public final ZoomableImageView host;
    public final Context context;
    /**
     * Paint order: index 0 is drawn first and the last element ends up on top, which is why hit
     * testing walks it backwards.
     */
    public final LinkedList layers;
    public WatermarkStyleController listener;
    /**
     * Its state field is the currently selected watermark, or null.
     */
    public final PropertyDelegate selectionStore;
    public final LazyValue gestureHolder;
    public final LazyValue handlers;
    public final ObservableMatrix baseMatrix;
    /**
     * Refreshed from the host's zoom scale whenever addWatermark is called without flag bit 0.
     */
    public float scale;
    public final float minScale;
    public final float maxScale;
    public final LazyValue watermarkStyle;
    public final LazyValue paint;
    /**
     * True while touch events are routed to the shared gesture handler, and also the return value
     * of onLongPress.
     */
    public boolean selecting;
    public boolean idle;
    /**
     * Set by start2 and cleared after the first ACTION_POINTER_DOWN is examined, so a pinch is
     * judged only once per gesture.
     */
    public boolean awaitingSecondPointer;
    /**
     * Handler that claimed the last ACTION_DOWN; it gets first refusal on the following events
     * until start2 clears it.
     */
    public ViewGestureHandler dragHandler;
    public final DensityDelegate6 metrics;

    /**
     * anchor0 packs x in its high 32 bits and y in its low 32 bits as raw float bits. Flag bit 0
     * in anchor2 skips the scale refresh, and bit 1 discards anchor0 so the view is centred. When
     * anchor1 is true the text style of the stored last watermark is copied across. The new view
     * is appended on top and selected.
     */
    public static WatermarkView addWatermark(RemoveTool tool, long anchor0, boolean anchor1, int anchor2) {
        int cFlagResetScale = (anchor2 & 1) != 0 ? 0 : 1;
        if ((anchor2 & 2) != 0) {
            // The same value tested below, so this forces the centring branch.
            anchor0 = 9205357640488583168L;
        }
        ZoomableImageView host = tool.host;
        int width = host.width;
        int height = host.height;
        Context context = tool.context;
        float widthF = width;
        MathUtils2.at(0.8F * widthF);
        ItemDeleter style = (ItemDeleter) tool.watermarkStyle.getValue();
        WatermarkView waterMark = new WatermarkView(context, style);
        // an unspecified packed position falls back to the image centre
        if ((0x7fffffff7fffffffL & anchor0) == 9205357640488583168L) {
            // With a 1000×600 host, x = 500.0 goes into the high word and y = 300.0 into the low
            // word.
            long centerX = Float.floatToRawIntBits(widthF / 2.0F);
            anchor0 = Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL | centerX << 32;
        }
        float antiFlicker = Float.intBitsToFloat((int) (anchor0 >> 32));
        float cDy = Float.intBitsToFloat((int) (anchor0 & 0xffffffffL));
        // Bounds must exist before getCenter is read, otherwise the translation below would be
        // measured from a stale centre.
        waterMark.updateBounds(false);
        // Moves by target minus current centre, so the view's centre lands exactly on the
        // requested point.
        waterMark.translate(antiFlicker - waterMark.getCenter().x, cDy - waterMark.getCenter().y);
        if (anchor1) {
            Animations sTmp = tool.lastWatermarkHolder;
            ImageLayer3 var2 = properties[0];
            WatermarkView cWm = (WatermarkView) sTmp.secondary;
            // Copying happens only if a last watermark exists; otherwise the new view keeps the
            // style it was built with.
            if (cWm != null) {
                TextParams cParam = cWm.textParams;
                TextParams nParam = waterMark.textParams;
                nParam.typeface = cParam.typeface;
                nParam.color = cParam.color;
                nParam.borderWidth = cParam.borderWidth;
                nParam.lineSpacing = cParam.lineSpacing;
                nParam.borderColor = cParam.borderColor;
                nParam.letterSpacing = cParam.letterSpacing;
                nParam.alignment = cParam.alignment;
                // The copied font id sets both fontId and selectedFontId so the two stay equal.
                nParam.fontId = nParam.selectedFontId = cParam.fontId;
                waterMark.setLetterSpacing(cParam.letterSpacing);
                waterMark.setBorderColor(cParam.borderColor);
                waterMark.setTypeface(cParam.typeface);
                waterMark.setBorderWidth(cParam.borderWidth);
                float mLN = cParam.lineSpacing;
                TextLayoutDrawable lineDrawable = waterMark.getTextDrawable();
                // Line spacing and alignment are written onto the drawable directly; layoutDirty
                // marks its text for re-layout, and only when the value actually differs.
                if (lineDrawable != null && lineDrawable.lineSpacing != mLN) {
                    lineDrawable.lineSpacing = mLN;
                    lineDrawable.layoutDirty = true;
                    lineDrawable.invalidateSelf();
                }
                // Bounds are recomputed once typeface, border and line spacing are in place;
                // colour and alignment follow afterwards.
                waterMark.updateBounds(true);
                int leftMargin = cParam.color;
                TextLayoutDrawable colorDrawable = waterMark.getTextDrawable();
                if (colorDrawable != null) {
                    colorDrawable.getTextPaint().setColor(leftMargin);
                    colorDrawable.invalidateSelf();
                }
                Layout.Alignment alignment = cParam.alignment;
                TextLayoutDrawable alignDrawable = waterMark.getTextDrawable();
                if (alignDrawable != null && alignDrawable.alignment != alignment) {
                    alignDrawable.alignment = alignment;
                    alignDrawable.layoutDirty = true;
                    alignDrawable.invalidateSelf();
                }
            }
        }
        // Appending last puts the new view on top for drawing and first in line for the reverse
        // hit test.
        tool.layers.addLast(waterMark);
        tool.setSelectedWatermark(waterMark);
        if (cFlagResetScale != 0) {
            tool.scale = host.getZoomState().scale.getScale();
        }
        return waterMark;
    }

    @Override
    public final boolean onLongPress(MotionEvent anchor) {
        WatermarkView sWm = this.getSelectedWatermark();
        if (sWm == null) {
            return false;
        }
        int cAction = anchor.getActionMasked();
        ZoomableImageView cHost = this.host;
        // 0 is MotionEvent.ACTION_DOWN.
        if (cAction == 0) {
            List handlerList = (List) this.handlers.getValue();
            Iterator handlerIterator = handlerList.iterator();
            while (true) {
                if (handlerIterator.hasNext()) {
                    Object next = handlerIterator.next();
                    ViewGestureHandler handler = (ViewGestureHandler) next;
                    if (handler.onTouchEvent(anchor, sWm)) {
                        // Calling reset2 on the host for an accepted event is paired with
                        // returning true, which claims the event for the handle.
                        cHost.reset2();
                        this.dragHandler = handler;
                        return true;
                    }
                } else {
                    break;
                }
            }
        }
        ViewGestureHandler cDH = this.dragHandler;
        if (cDH != null && cDH.onTouchEvent(anchor, sWm)) {
            cHost.reset2();
            return true;
        }
        if (this.selecting) {
            this.getGestureHandler().handleTouchEvent(anchor);
        } else if (this.awaitingSecondPointer && anchor.getActionMasked() == 5) {
            float fX = anchor.getX();
            float fY = anchor.getY();
            boolean cByPinch;
            if (sWm.contains(fX, fY)) {
                try {
                    fX = anchor.getX(1);
                    fY = anchor.getY(1);
                } catch (Exception e) {
                    // the first pointer's position is used when the second one cannot be read
                }
                // Selecting starts only if the second pointer is also inside; a one-finger hit is
                // not enough.
                cByPinch = sWm.contains(fX, fY);
                this.selecting = cByPinch;
            } else {
                this.selecting = false;
                cByPinch = false;
            }
            // Cleared in both branches, so later pointer-downs in the same gesture are ignored
            // until start2 re-arms it.
            this.awaitingSecondPointer = false;
            if (!cByPinch && (this.listener != null)) {
                this.listener.setVisible(false);
            }
        }
        return this.selecting;
    }

    public final TouchGestureHandler2 getGestureHandler() {
        return (TouchGestureHandler2) this.gestureHolder.getValue();
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, Paintable image) {
        if (image != null) {
            image.drawWithMatrix(canvas, matrix, null);
        }
        LinkedList mLayers = this.layers;
        int size = mLayers.size();
        for (int i = 0; i < size; i++) {
            WatermarkView watermark = (WatermarkView) mLayers.get(i);
            List handlerList = (List) this.handlers.getValue();
            Paint framePaint = (Paint) this.paint.getValue();
            watermark.draw4(canvas);
            if (watermark.frameVisible) {
                framePaint.setColor(watermark.frameColor);
                framePaint.setStrokeWidth(watermark.frameStrokeWidth);
                framePaint.setStyle(Paint.Style.STROKE);
                // Refreshes frameCorners before they are read; the array holds four x,y pairs, and
                // pairs 0 and 3 are opposite corners.
                watermark.updateFrame();
                framePaint.setPathEffect((DashPathEffect) watermark.frameDashEffect.getValue());
                framePaint.setShadowLayer(watermark.frameShadowRadius, watermark.frameShadowDx,
                        watermark.frameShadowDy, watermark.frameShadowColor);
                float[] corners = watermark.frameCorners;
                // The four segments join pairs 0-1, 1-3, 3-2 and 2-0 to trace the rectangle
                // without crossing the diagonal.
                canvas.drawLine(corners[0], corners[1], corners[2], corners[3], framePaint);
                canvas.drawLine(corners[2], corners[3], corners[6], corners[7], framePaint);
                canvas.drawLine(corners[4], corners[5], corners[6], corners[7], framePaint);
                canvas.drawLine(corners[4], corners[5], corners[0], corners[1], framePaint);
                // The paint is one lazy instance shared by every layer, so the shadow and dash are
                // removed rather than left for the next use.
                framePaint.clearShadowLayer();
                framePaint.setPathEffect(null);
                for (ViewGestureHandler handler : (List<ViewGestureHandler>) handlerList) {
                    LazyValue iconHeight = handler.iconHeight;
                    LazyValue iconWidth = handler.iconWidth;
                    // Invisible handlers draw no icon.
                    if (!handler.isVisible()) {
                        continue;
                    }
                    Drawable icon = (Drawable) handler.icon.getValue();
                    if (icon != null) {
                        int anchorIndex = handler.getAnchorIndex();
                        PointF position = handler.position;
                        watermark.getAnchorPoint(anchorIndex, position);
                        // The icon is centred on the handler's anchor point and rotated with the
                        // watermark about its own centre. restoreToCount in finally undoes the
                        // transform even if drawing throws.
                        int save = canvas.save();
                        try {
                            canvas.translate(position.x - ((Number) iconWidth.getValue()).floatValue() / 2.0F,
                                    position.y - ((Number) iconHeight.getValue()).floatValue() / 2.0F);
                            canvas.rotate(watermark.getRotation(), ((Number) iconWidth.getValue()).floatValue() / 2.0F,
                                    ((Number) iconHeight.getValue()).floatValue() / 2.0F);
                            icon.draw(canvas);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void start2() {
        this.selecting = false;
        this.idle = true;
        this.awaitingSecondPointer = true;
        this.dragHandler = null;
    }

    @Override
    public final void stop2() {
        // Gives the host a plain Matrix copy of baseMatrix, replacing the observable instance
        // installed by the constructor.
        Matrix matrix = new Matrix(this.baseMatrix);
        this.host.setImageMatrix(matrix);
    }

    @Override
    public final void applyMatrix(Matrix anchor0, ObservableMatrix anchor1, Matrix anchor2) {
        try {
            LinkedList cLayers = this.layers;
            for (Object layer : cLayers) {
                WatermarkView watermark = (WatermarkView) layer;
                watermark.matrix.postConcat(anchor2);
                watermark.refreshBounds();
            }
        } catch (Exception e) {
            FeatureFlags2.logError(null, e);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onSizeChanged(final float fX, final float fY) {
        WatermarkView cWm = this.getSelectedWatermark();
        if (cWm != null) {
            Iterable handlerList = (Iterable) this.handlers.getValue();
            Iterator callbacks = handlerList.iterator();
            while (true) {
                if (callbacks.hasNext()) {
                    Object next = callbacks.next();
                    ViewGestureHandler s = (ViewGestureHandler) next;
                    if ((s.hitTest(fX, fY, cWm)) && (s.onDragStart(cWm))) {
                        this.host.reset2();
                        if ((!(s instanceof EditGestureHandler)) && (this.listener != null)) {
                            this.listener.setVisible(false);
                            return;
                        }
                        return;
                    }
                } else {
                    boolean a0 = cWm.contains(fX, fY);
                    if (a0) {
                        if (this.listener != null) {
                            this.listener.setVisible(true);
                        }
                        return;
                    } else if (this.listener != null) {
                        this.listener.setVisible(false);
                    }
                    break;
                }
            }
        }
        LinkedList pin = this.layers;
        // Starts from the last layer so the topmost match wins; an empty list goes straight to
        // clearing the selection.
        int l = pin.size() - 1;
        if (l >= 0) {
            while (true) {
                int i = l - 1;
                WatermarkView watermarkView2 = (WatermarkView) pin.get(l);
                if (watermarkView2.contains(fX, fY)) {
                    this.setSelectedWatermark(watermarkView2);
                    return;
                }
                if (i < 0) {
                    break;
                }
                l = i;
            }
        }
        this.setSelectedWatermark((WatermarkView) null);
    }

    @Override
    public final void onTouchStart(MotionEvent anchor, float anchor1, float anchor2) {
        WatermarkView sWm = this.getSelectedWatermark();
        if (sWm != null) {
            if (!sWm.contains(anchor1, anchor2)) {
                WatermarkStyleController cSp = this.listener;
                if (cSp != null) {
                    cSp.setVisible(false);
                }
            } else {
                this.idle = false;
            }
        }
        this.selecting = this.getSelectedWatermark() != null;
        if (this.selecting) {
            this.getGestureHandler().handleTouchEvent(anchor);
        }
    }

    @Override
    public final void onTouchMove(MotionEvent anchor, float anchor1, float anchor2) {
    }

    @Override
    public final void onTouchEnd(MotionEvent anchor, float anchor1, float anchor2) {
    }

    @Override
    public final boolean isActive() {
        // Active while at least one watermark exists.
        return !this.layers.isEmpty();
    }

    /**
     * Returns null when there are no watermarks or the source reports itself opaque. A
     * BitmapDrawProxy source is drawn onto in place; any other source is first painted into a new
     * ARGB_8888 bitmap. The watermarks are then drawn in layer order through a view-to-bitmap
     * matrix.
     */
    public final Paintable snapshot(Paintable anchor) {
        // Iterates over a copy, so changes to layers during drawing cannot disturb the loop.
        ArrayList myWatermarks = new ArrayList<>(this.layers);
        if (myWatermarks.isEmpty() || anchor.isOpaque()) {
            return null;
        }
        Canvas mCanvas = CanvasPool.obtain();
        // Flags 3 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG.
        Paint mPaint = new Paint(3);
        BitmapDrawProxy cBm;
        if (anchor instanceof BitmapDrawProxy) {
            cBm = (BitmapDrawProxy) anchor;
            mCanvas.setBitmap(cBm.bitmap);
        } else {
            Bitmap cBm2 = MiscUtils.createBitmap(anchor.getWidth(), anchor.getHeight(), Bitmap.Config.ARGB_8888, mCanvas);
            anchor.draw(mCanvas, mPaint);
            cBm = new BitmapDrawProxy();
            cBm.bitmap = cBm2;
        }
        Matrix mTmpMatrix = new Matrix();
        ZoomableImageView cHost = this.host;
        // Inverting the image matrix maps view coordinates, where watermarks live, back to image
        // coordinates.
        cHost.getImageMatrix().invert(mTmpMatrix);
        Paintable pBm = cHost.image;
        if (pBm != null) {
            // Rescales from the displayed image size to the bitmap size; for example a
            // 2000-pixel-wide bitmap behind a 1000-wide image gives an x scale of 2.
            mTmpMatrix.postScale((float) cBm.bitmap.getWidth() / pBm.getWidth(),
                    (float) cBm.bitmap.getHeight() / pBm.getHeight());
        }
        mCanvas.concat(mTmpMatrix);
        for (WatermarkView cWm : (ArrayList<WatermarkView>) myWatermarks) {
            cWm.draw4(mCanvas);
        }
        return cBm;
    }

    /**
     * Seeds baseMatrix from the host's current matrix, installs it on the host and registers this
     * class as its listener. Collaborators are created lazily, apart from the gesture handler,
     * which is forced into existence here to wire its callbacks.
     */
    public RemoveTool(ZoomableImageView anchor, Context anchor1) {
        this.metrics = DensityFactory.create(anchor1);
        this.host = anchor;
        this.context = anchor1;
        this.layers = new LinkedList<>();
        this.lastWatermarkHolder = new Animations((byte) 19);
        this.selectionStore = new PropertyDelegate(this, (byte) 10);
        LazyInitializer gestureFactory = new LazyInitializer((byte) 27);
        this.gestureHolder = new LazyValue(gestureFactory, null);
        WatermarkToolInitializer handlersFactory = new WatermarkToolInitializer(this, (byte) 0);
        this.handlers = new LazyValue(handlersFactory, null);
        this.baseMatrix = new ObservableMatrix(this.host.getImageMatrix());
        this.scale = 1.0F;
        this.minScale = 0.02F;
        this.maxScale = 5.0F;
        this.host.setImageMatrix(this.baseMatrix);
        this.baseMatrix.setListener(this);
        // getGestureHandler creates the instance on first use, and both assignments go to that
        // same instance.
        this.getGestureHandler().regionDetector = new Callbacks2(this, (byte) 3);
        this.getGestureHandler().touchListener = new GestureHandler(this, (byte) 4);
        WatermarkToolInitializer styleFactory = new WatermarkToolInitializer(this, (byte) 1);
        this.watermarkStyle = new LazyValue(styleFactory, null);
        LazyInitializer paintFactory = new LazyInitializer((byte) 28);
        this.paint = new LazyValue(paintFactory, null);
        this.idle = true;
        this.awaitingSecondPointer = true;
    }

    @Override
    public final boolean hitTest(float anchor0, float anchor1) {
        return false;
    }

    @Override
    public final void onUpdate() {
    }

    /**
     * Stores the new last watermark and notifies listeners only if it differs under
     * Objects.equals. Each controller's selectedFont becomes null when the watermark is cleared,
     * otherwise the first font whose id equals fontId, or null if none matches. Controllers
     * without a font repository are left unchanged.
     */
    public final void setLastWatermark(WatermarkView anchor0) {
        ImageLayer3 property0 = properties[0];
        Animations holder = this.lastWatermarkHolder;
        WatermarkView previous = (WatermarkView) holder.secondary;
        holder.secondary = anchor0;
        if (!Objects.equals(previous, anchor0)) {
            // A CopyOnWriteArraySet iterates over a snapshot, so listeners may be added or removed
            // during notification.
            for (WatermarkChangeListener changeListener : (CopyOnWriteArraySet<WatermarkChangeListener>) holder.listeners) {
                WatermarkStyleController controller = changeListener.controller;
                MutableValue selectedFont = controller.selectedFont;
                Object match = null;
                if (anchor0 == null) {
                    selectedFont.setValue(null);
                    continue;
                }
                FontListViewModel fontRepository = controller.fontRepository;
                if (fontRepository != null) {
                    ArrayList fonts = fontRepository.getFontState().fonts;
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object candidate = fonts.get(i);
                        int id = ((FontBean) candidate).getId();
                        Integer fontId = anchor0.textParams.fontId;
                        if (fontId != null && id == fontId.intValue()) {
                            match = candidate;
                            break;
                        }
                    }
                    selectedFont.setValue((FontBean) match);
                }
            }
        }
    }

    public final WatermarkView getSelectedWatermark() {
        ImageLayer3 property1 = properties[1];
        return (WatermarkView) this.selectionStore.state;
    }

    /**
     * The write goes through the delegate with the property key rather than setting state
     * directly.
     */
    public final void setSelectedWatermark(WatermarkView anchor) {
        ImageLayer3 property1 = properties[1];
        this.selectionStore.setValue(property1, this, anchor);
    }

    /**
     * These conversions forward to metrics; only pxToDp and dpToPx compute inline from density.
     */
    @Override
    public final long dpSizeToSize(long l) {
        return this.metrics.dpSizeToSize(l);
    }

    @Override
    public final float textUnitToPx(long l) {
        return this.metrics.textUnitToPx(l);
    }

    @Override
    public final long intToSp(int i) {
        return this.metrics.intToSp(i);
    }

    @Override
    public final long floatToSp(float f) {
        return this.metrics.floatToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.metrics.intToDp(i);
    }

    @Override
    public final float pxToDp(float px) {
        // At density 2.0, 10 px gives 5 dp.
        return px / this.metrics.density;
    }

    @Override
    public final float getDensity() {
        return this.metrics.density;
    }

    @Override
    public final float getFontScale() {
        return this.metrics.fontScale;
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.metrics.roundDpToPx(f);
    }

    @Override
    public final float dpToPx(float dp) {
        // At density 2.0, 10 dp gives 20 px.
        return this.metrics.density * dp;
    }

    @Override
    public final float textUnitToDp(long l) {
        return this.metrics.textUnitToDp(l);
    }

    @Override
    public final long dpToSp(float f) {
        return this.metrics.dpToSp(f);
    }

    @Override
    public final long sizeToDpSize(long l) {
        return this.metrics.sizeToDpSize(l);
    }
}
