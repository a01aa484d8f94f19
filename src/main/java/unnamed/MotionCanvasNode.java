/*
 * Draws selection components over the image of a zoomable view and feeds touch input to them. The
 * constructor takes a bitmap from the view's image and wraps the view's image matrix in an
 * ObservableMatrix that this node listens to. It then adds one component at the view's center to a
 * SelectionOverlay3. draw paints the image and then every component, with the active one last.
 * collectPolygons turns the components into image-space polygons cached per component. stop2 gives
 * the view back a plain matrix, cancels any running pointer input job and starts a processing
 * coroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.math.MathKt;

/**
 * Draws selection components over the image of a {@link ZoomableImageView} and forwards touch
 * input to them.
 */
public final class MotionCanvasNode implements PhotoFixGestureListener, TransformableChild {

  /**
   * The view whose image this node draws over; its image matrix is replaced in the constructor and
   * again in stop2.
   */
  public final ZoomableImageView source;

  /**
   * Null when the view has no image; then bitmapSize is 0 and the constructor launches no
   * processing coroutine.
   */
  public final Bitmap bitmap;

  public final Context context;

  public final LifecycleHolder lifecycleOwner;

  /**
   * Its tertiary value is a CacheStateFlow holding a long counter that incrementFrame raises by
   * one.
   */
  public final VariantHolder frameCounter;

  public final LazyValue paintLazy;

  /**
   * View width and height as float bit patterns, width in the high 32 bits and height in the low
   * 32; draw passes this as the draw size.
   */
  public long sizePacked;

  public final LazyValue drawContextLazy;

  public final LazyValue pointerLazy;

  public final SelectionOverlay3 selectionOverlay;

  /**
   * Bitmap width and height as plain ints, not float bits, width in the high half; 0 stands for no
   * bitmap and makes collectPolygons return an empty list.
   */
  public final long bitmapSize;

  /**
   * Installed as the view's image matrix, with this node as its listener.
   */
  public final ObservableMatrix matrix;

  /**
   * When set, draw paints this layer instead of the image it is handed.
   */
  public BitmapDrawProxy overlayLayer;

  public SelectionSnapshot lastSnapshot;

  public boolean dirtyFlag;

  public SelectionSnapshot pendingSnapshot;

  public MotionCanvasNode(
    ZoomableImageView source,
    LifecycleHolder lifecycleOwner,
    Context context
  ) {
    // These getClass calls act as null checks, so null arguments throw before any field is
    // assigned.
    context.getClass();
    lifecycleOwner.getClass();
    source.getClass();

    this.context = context;
    this.lifecycleOwner = lifecycleOwner;
    this.source = source;

    Paintable image = source.image;
    Bitmap imageBitmap;
    if (image != null) {
      // A BitmapDrawProxy already holds a bitmap and it is reused; any other image is painted into
      // a new ARGB_8888 bitmap through a pooled canvas.
      if (image instanceof BitmapDrawProxy) {
        imageBitmap = ((BitmapDrawProxy) image).bitmap;
      } else {
        LazyValue canvasLazy = CanvasPool.canvasLazy;
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Canvas canvas = CanvasPool.obtainCanvas();
        imageBitmap = MiscUtils.createBitmap(width, height, config, canvas);
        BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas);
      }
    } else {
      imageBitmap = null;
    }

    this.bitmap = imageBitmap;
    this.frameCounter = new VariantHolder(context, (byte) 15);
    this.paintLazy = new LazyValue(new ValueFactory((byte) 12), null);

    float sourceWidth = source.viewWidth;
    float sourceHeight = source.viewHeight;
    // Packing example: a 1080 by 1920 view gives floatToRawIntBits(1080f) shifted into the high
    // half, with the height's bits masked so a set sign bit cannot spill into the high half.
    SizeChecks.check(this.sizePacked = (long) Float.floatToRawIntBits(sourceWidth) << 32
        | Float.floatToRawIntBits(sourceHeight) & 0xffffffffL);
    // Each MotionCanvasSupplier picks its product by its byte; 0 gives the draw context used in
    // draw and 1 the pointer handler used in onLongPress and stop2.
    this.drawContextLazy = new LazyValue(new MotionCanvasSupplier(this, (byte) 0), null);
    this.pointerLazy = new LazyValue(new MotionCanvasSupplier(this, (byte) 1), null);
    this.selectionOverlay = new SelectionOverlay3(context, new MotionCanvasCallback(this, (byte) 0),
        new MotionCanvasSupplier(this, (byte) 2), new MotionCanvasSupplier(this, (byte) 3),
        new MotionCanvasSupplier(this, (byte) 4));

    long size;
    if (this.bitmap != null) {
      int width = this.bitmap.getWidth();
      // Example: a 400 by 300 bitmap gives (400L << 32) | 300.
      size = this.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
    } else {
      size = 0L;
    }
    this.bitmapSize = size;

    this.matrix = new ObservableMatrix(source.getImageMatrix());
    int width = source.viewWidth;
    float centerX = width / 2.0F;
    int height = source.viewHeight;
    float centerY = height / 2.0F;
    // Half the shorter view side, rounded; a 1080 by 1920 view gives 540.
    int radius = MathKt.roundToInt(
        (width > height ? height : width) / 2.0F
    );

    source.setImageMatrix(this.matrix);
    this.matrix.listener = this;

    float radiusF = radius;
    // Twice the radius plus 40 scaled by the overlay density; with density 2 and radius 540 this
    // is 80 + 1080 = 1160.
    float extent = this.selectionOverlay.density.getDensity() * 40.0F + 2.0F * radiusF;
    long extentXBits = Float.floatToRawIntBits(extent);
    // The extent is packed into both halves, so the start size is square before each axis is
    // clamped below by the overlay's minSize.
    long extentPacked = Float.floatToRawIntBits(extent) & 0xffffffffL | extentXBits << 32;
    float extentX = Float.intBitsToFloat((int) (extentPacked >> 32));
    long minSize = this.selectionOverlay.minSize;
    float minX = Float.intBitsToFloat((int) (minSize >> 32));
    float itemX = extentX < minX ? minX : extentX;
    float extentY = Float.intBitsToFloat((int) (extentPacked & 0xffffffffL));
    float minY = Float.intBitsToFloat((int) (minSize & 0xffffffffL));
    float itemY = extentY < minY ? minY : extentY;
    long itemXBits = Float.floatToRawIntBits(itemX);
    this.selectionOverlay.itemSize = Float.floatToRawIntBits(itemY) & 0xffffffffL | itemXBits << 32;
    // View center packed as float bits, x high and y low; it is stored in the overlay and used as
    // the first component's position.
    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
    this.selectionOverlay.timestamp = center;
    // The first component is radius by radius in size and placed at the view center, sharing the
    // overlay's scale and config.
    this.selectionOverlay.addComponent(new GestureTransformNode(
        (long) Float.floatToRawIntBits(radiusF) << 32 | Float.floatToRawIntBits(radiusF) & 0xffffffffL,
        center, 0.0F, this.selectionOverlay.scale, this.selectionOverlay.config, this.selectionOverlay));

    if (this.bitmap != null) {
      // Processing with mode 0 runs only when a bitmap exists, in the coroutine scope of the
      // owner's lifecycle.
      CoroutinesKt.createDeferredCoroutineDefault(
          LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()),
          null, null
          , new SlimBitmapProcessor(this, null, (byte) 0),
          3);
    }

    // Raises the frame counter once, after the matrix, overlay and first component are in place.
    this.incrementFrame();
  }

  @Override
  public final void draw(Canvas canvas, Matrix matrix, Paintable image) {
    canvas.getClass();
    matrix.getClass();

    // The overlay layer takes precedence over the image handed in by the caller.
    if (this.overlayLayer != null) {
      image = this.overlayLayer;
    }

    if (image != null) {
      image.drawTransformed(canvas, matrix, (Paint) this.paintLazy.getValue());
    }

    ResourceLoader context = (ResourceLoader) this.drawContextLazy.getValue();
    // Components are laid out against the view size, not the bitmap size.
    long canvasWidthAsPx = this.sizePacked;

    CanvasAdapter delegate = context.canvasSource.adapter;
    DrawCanvas drawCanvas = context.drawCanvas;

    DrawParams ds = drawCanvas.params;

    // The shared adapter is pointed at this canvas for the call and put back at the end, so later
    // users of the same context see their prior canvas.
    Canvas previousCanvas = delegate.canvas;
    delegate.canvas = canvas;

    // Save the current draw parameters before pointing them at this canvas
    DensityConverter savedDensity = ds.density;
    LayoutDirection savedLayoutDirection = ds.layoutDirection;
    CanvasOperations savedCanvas = ds.canvas;
    long savedSize = ds.size;

    // Density and layout direction come from the draw context, and size is the packed view size.
    ds.density = context.density;
    ds.layoutDirection = context.layoutDirection;
    ds.canvas = delegate;
    ds.size = canvasWidthAsPx;

    // restoreToCount with this count undoes the clip and any save that component drawing leaves
    // unbalanced.
    int saveCount = canvas.save();
    delegate.clip();

    SelectionOverlay3 overlay = this.selectionOverlay;
    overlay.getClass();

    // When the overlay is hidden no component is drawn, but the canvas and parameters are still
    // restored below.
    if (overlay.visible) {
      CopyOnWriteArrayList components = overlay.components;

      int count = components.size();

      // Draw all non active components
      for (int index = 0; index < count; ++index) {
        GestureTransformNode component = (GestureTransformNode) components.get(index);

        // Active component will be drawn last
        if (component != overlay.activeComponent) {
          component.getClass();
          component.draw(drawCanvas, overlay);
        }
      }

      GestureTransformNode active = overlay.activeComponent;
      if (active != null) {
        active.draw(drawCanvas, overlay);
      }
    }

    canvas.restoreToCount(saveCount);

    // Restoring in this order puts the draw parameters and adapter back exactly as they were on
    // entry, even when nothing was drawn.
    ds.density = savedDensity;
    ds.layoutDirection = savedLayoutDirection;
    ds.canvas = savedCanvas;
    ds.size = savedSize;
    delegate.canvas = previousCanvas;
  }

  /**
   * Returns one SlimExecuteParameter per component that is not empty and has the sign bit of
   * stateFlags clear; components failing either test are skipped, and the result keeps component
   * order.
   */
  public final List collectPolygons() {
    SelectionOverlay3 overlay = this.selectionOverlay;
    overlay.getClass();
    ObservableMatrix currentMatrix = this.matrix;
    currentMatrix.getClass();
    long imageSize = this.bitmapSize;
    // With no bitmap there is no image space to map into, so an empty list is returned.
    if (DelayState.isEqual(imageSize, 0L)) {
      return EmptyList2.INSTANCE;
    }
    CopyOnWriteArrayList components = overlay.components;
    ArrayList polygons = new ArrayList<>();
    for (GestureTransformNode component : (CopyOnWriteArrayList<GestureTransformNode>) components) {
      component.getClass();
      SlimExecuteParameter polygon;
      if (!component.isEmpty() && component.stateFlags >= 0) {
        PointerTracker cache = component.pointerTracker;
        float scale = component.scale;
        polygon = (SlimExecuteParameter) cache.cachedParam;
        if (polygon != null) {
          // A cached parameter is reused as is while its strength equals the component's scale;
          // otherwise a new one is built from the same border and anchor arrays.
          if (polygon.strength != scale) {
            float[] border = polygon.border;
            float[] anchor = polygon.anchor;
            polygon = new SlimExecuteParameter(scale, border, anchor);
          }
        } else {
          float[] corners = (float[]) cache.corners;
          if (corners == null) {
            // Four corners of the component's size, interleaved x,y: (0,0), (0,h), (w,h), (w,0).
            corners = new float[]{
                0.0F, 0.0F,
                0.0F, Float.intBitsToFloat((int) (component.size & 0xffffffffL)),
                Float.intBitsToFloat((int) (component.size >> 32)),
                Float.intBitsToFloat((int) (component.size & 0xffffffffL)),
                Float.intBitsToFloat((int) (component.size >> 32)), 0.0F
            };
            // Corners go from component space through the component's matrix and then through this
            // node's matrix into view-to-image space.
            component.getMatrix().mapPoints(corners);
            currentMatrix.getState().mapPoints(corners);

            for (int index = 0; index < 8; index++) {
              // Even indexes are x and are converted against the bitmap width, odd indexes are y
              // against its height.
              if (index % 2 == 0) {
                corners[index] = GestureTransformNode.toNdcX(corners[index], (int) (imageSize >> 32));
              } else {
                corners[index] = GestureTransformNode.toNdcY(corners[index], (int) (imageSize & 0xffffffffL));
              }
            }

            cache.corners = corners;
          }

          float[] anchor = (float[]) cache.anchor;
          if (anchor == null) {
            SelectionHandleNode startHandle = component.startHandle;
            // Both handles are rescaled to the component's scaled size before their positions are
            // read.
            startHandle.rescale(component.scaledSize);
            SelectionHandleNode endHandle = component.endHandle;
            endHandle.rescale(component.scaledSize);
            // Six points as x,y pairs: slots 0 to 5 hold the start handle's end, middle and start
            // positions, and slots 6 to 11 hold the end handle's end, middle and start positions,
            // each set in reverse.
            anchor = new float[12];
            float sizeX = Float.intBitsToFloat((int) (component.size >> 32));
            float offsetX = PackedFloats.offset((int) (component.scaledSize >> 32), sizeX, 2.0F);
            float sizeY = Float.intBitsToFloat((int) (component.size & 0xffffffffL));
            float offsetY = PackedFloats.offset((int) (component.scaledSize & 0xffffffffL), sizeY, 2.0F);

            // Each point is the handle position plus the centering offset, then mapped to the
            // parent and through this node's matrix before conversion.
            long position = startHandle.startPosition;
            float x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            long xBits = Float.floatToRawIntBits(x);
            long mapped = component.mapToParent(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
            long transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            // Converted to float once and reused for every anchor point below.
            float imageWidth = (int) (imageSize >> 32);
            float ndcX = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            float imageHeight = (int) (imageSize & 0xffffffffL);
            float ndcY = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);
            anchor[4] = ndcX;
            anchor[5] = ndcY;

            position = startHandle.middlePosition;
            x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            mapped = component.mapToParent((long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL);
            transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            anchor[2] = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            anchor[3] = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);

            position = startHandle.endPosition;
            x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            mapped = component.mapToParent(Float.floatToRawIntBits(y) & 0xffffffffL
                | (long) Float.floatToRawIntBits(x) << 32);
            transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            anchor[0] = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            anchor[1] = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);

            position = endHandle.startPosition;
            x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            mapped = component.mapToParent(Float.floatToRawIntBits(y) & 0xffffffffL
                | (long) Float.floatToRawIntBits(x) << 32);
            transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            anchor[10] = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            anchor[11] = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);

            position = endHandle.middlePosition;
            x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            mapped = component.mapToParent(Float.floatToRawIntBits(y) & 0xffffffffL
                | (long) Float.floatToRawIntBits(x) << 32);
            transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            anchor[8] = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            anchor[9] = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);

            position = endHandle.endPosition;
            x = Float.intBitsToFloat((int) (position >> 32)) + offsetX;
            y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + offsetY;
            xBits = Float.floatToRawIntBits(x);
            mapped = component.mapToParent(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
            transformed = component.applyMatrix(currentMatrix.getState(), mapped);
            anchor[6] = GestureTransformNode.toNdcX(Float.intBitsToFloat((int) (transformed >> 32)), imageWidth);
            anchor[7] = GestureTransformNode.toNdcY(Float.intBitsToFloat((int) (transformed & 0xffffffffL)), imageHeight);

            cache.anchor = anchor;
          }

          // Built when no parameter was cached; corner and anchor arrays already cached are used
          // as they are, and the new parameter is cached for the next call.
          polygon = new SlimExecuteParameter(scale, corners, anchor);
          cache.cachedParam = polygon;
        }
      } else {
        polygon = null;
      }

      if (polygon != null) {
        polygons.add(polygon);
      }
    }
    return polygons;
  }

  @Override
  public final void reset2() {
  }

  @Override
  public final boolean isActive() {
    // True only when an overlay layer is set and holds a bitmap other than the one taken at
    // construction.
    if (this.overlayLayer == null) {
      return false;
    } else {
      BitmapDrawProxy layer = this.overlayLayer;
      return layer.bitmap != this.bitmap;
    }
  }

  @Override
  public final void start2() {
  }

  /**
   * Increments the frame counter.
   */
  public final void incrementFrame() {
    CacheStateFlow counter = (CacheStateFlow) this.frameCounter.tertiary;
    // Reads the counter and writes back the value plus one.
    counter.updateState(null, ((Number) counter.getValue()).longValue() + 1L);
  }

  @Override
  public final boolean onLongPress(MotionEvent motionEvent) {
    // Only ACTION_DOWN events are also handed to the source view.
    if (motionEvent.getActionMasked() == 0) {
      this.source.onTouchEvent(motionEvent);
    }

    // Every event goes to the pointer handler, created on first use; the method always returns
    // true.
    PointerInputHandler inputHandler = (PointerInputHandler) pointerLazy.getValue();
    inputHandler.getClass();
    // Forward the event to inputHandler in all three passes
    inputHandler.dispatchPointerEvent(motionEvent, PointerEventPass.Initial);
    inputHandler.dispatchPointerEvent(motionEvent, PointerEventPass.Main);
    inputHandler.dispatchPointerEvent(motionEvent, PointerEventPass.Final);
    return true;
  }

  @Override
  public final void onBoundsChanged(ObservableMatrix observable) {
    SelectionOverlay3 overlay = this.selectionOverlay;
    overlay.getClass();
    ObservableMatrix currentMatrix = this.matrix;
    currentMatrix.getClass();
    CopyOnWriteArrayList components = overlay.components;
    int count = components.size();

    // Update every component with the current matrix
    for (int index = 0; index < count; ++index) {
      ((GestureTransformNode) components.get(index)).updateBounds(currentMatrix);
    }
  }

  @Override
  public final void onMatrixUpdated(ObservableMatrix matrix) {
    // The overlay is given this node's own matrix rather than the argument.
    this.selectionOverlay.applyMatrix(this.matrix);
  }

  @Override
  public final void stop2() {
    // The view receives a plain Matrix copied from the observable one's current values.
    Matrix imageMatrix = new Matrix(this.matrix);
    this.source.setImageMatrix(imageMatrix);

    LazyValue pointerLazy = this.pointerLazy;
    // The handler is checked only when already created, so stopping never creates one just to
    // cancel its job.
    if (pointerLazy.isInitialized()) {
      PointerInputHandler inputHandler = (PointerInputHandler) pointerLazy.getValue();
      CancellableJob job = inputHandler.job;
      if (job != null) {
        job.cancel(new JobCancelledException("Motion input handler was reset, cancelling the current Motion input job"));
        inputHandler.job = null;
      }
    }

    // Processing with mode 1 is launched in the owner's lifecycle scope whether or not a bitmap
    // exists.
    CoroutinesKt.createDeferredCoroutineDefault(SizeCardUi.lifecycleScopeOf(this.lifecycleOwner), null, null, new SlimBitmapProcessor(this, null, (byte) 1), 3);
  }
}
