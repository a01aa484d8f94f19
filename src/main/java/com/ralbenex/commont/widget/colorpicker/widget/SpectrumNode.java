/*
 * Renders a two-dimensional color spectrum for a color picker and turns touches on it into color
 * picks. Hue runs from top to bottom, and the horizontal axis blends from white through the fully
 * saturated hue to black. computeColorAt maps a point to a color, and draw inverts that mapping to
 * place the thumb. onPointerInput feeds clamped positions to updateTouchPosition, which reports
 * new colors through onColorChanged and remembers the exact touch point in cachedTouchResult. draw
 * keeps bounds, thumb position and the rounded clip path in step with the canvas size, draws the
 * delegated child inside the clip and the thumb on top, and onAttach restores the remembered touch
 * point from a registry keyed by cacheKey.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RuntimeShader;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.AdjustPanels;
import unnamed.Arrangement2;
import unnamed.AutoInvalidateHost;
import unnamed.BitmapListHolder;
import unnamed.BodyBounds;
import unnamed.CanvasDrawContext;
import unnamed.CanvasRestorer;
import unnamed.CanvasScope;
import unnamed.CanvasTransform;
import unnamed.ColorUtils2;
import unnamed.ConfigDefaults3;
import unnamed.DelegatingNode;
import unnamed.DragEvent;
import unnamed.DrawSurface;
import unnamed.EditorUtils;
import unnamed.ExtraNode;
import unnamed.FloatMath;
import unnamed.FocusModifier;
import unnamed.ImageBitmap;
import unnamed.ImageBitmapWrapper;
import unnamed.LazyValue;
import unnamed.LocalsKt;
import unnamed.LogUtils;
import unnamed.MeasurableDrawable;
import unnamed.NavUtils;
import unnamed.NodeDrawScope;
import unnamed.ObjectFactory5;
import unnamed.OutlinePath;
import unnamed.PackedColor;
import unnamed.PackedOffset;
import unnamed.PainterNode;
import unnamed.PointerEventPass;
import unnamed.PointerId;
import unnamed.RoundRectFactory;
import unnamed.ScrollStateAware;
import unnamed.ShaderBrush;
import unnamed.SpectrumLambda;
import unnamed.StrokeStyle;
import unnamed.SwitchCallable2;
import unnamed.TooltipCompatApi26;
import unnamed.TouchEventSnapshot;
import unnamed.TreatmentButton;
import unnamed.UnsignedLong;
import unnamed.ValueRegistry;

public final class SpectrumNode extends DelegatingNode implements MeasurableDrawable, FocusModifier, AutoInvalidateHost, ScrollStateAware {
   /**
    * Key under which onAttach looks up a previously stored CachedTouchResult in the ValueRegistry.
    */
   public String cacheKey;
   public long selectedColor;
   public float cornerRadius;
   public float borderWidth;
   public long outlineColor;
   public Function1 onColorChanged;
   public BitmapListHolder bitmapHolder;
   public final PainterNode childNode;
   /**
    * Thumb center in pixels relative to bounds; -1 in either coordinate hides the thumb in draw.
    */
   public float thumbX;
   public float thumbY;
   /**
    * Origin is always 0,0 and the size is the last canvas size seen by draw; it starts EMPTY so
    * the first draw with a positive size marks the offset and clip path dirty.
    */
   public BodyBounds bounds;
   /**
    * Scratch HSV array reused by computeColorAt so that building a bitmap does not allocate per
    * pixel.
    */
   public final float[] hsvBuffer;
   /**
    * Its value is used as the OutlinePath for the rounded clip, rebuilt by draw whenever
    * shaderDirty is set.
    */
   public final LazyValue shadowLayer;
   /**
    * Set when the size changes; while set, draw rebuilds the clip path before clipping.
    */
   public boolean shaderDirty;
   /**
    * Its value is used as the RuntimeShader in drawWithShader.
    */
   public final LazyValue lazyShader;
   /**
    * Exact touch point and bounds for the last color reported to onColorChanged, so draw can
    * restore the precise thumb position instead of reversing the color.
    */
   public SpectrumNode$CachedTouchResult cachedTouchResult;
   public boolean isTouching;
   /**
    * Pointer being tracked between a start event and an end event; -1 when none has been seen yet.
    */
   public long activePointerId;
   /**
    * Forces draw to recompute thumbX and thumbY from the selected color before drawing.
    */
   public boolean offsetDirty;
   public ExtraNode extraNode;

   public SpectrumNode(String cacheKey, long selectedColor, float cornerRadius, float borderWidth, long outlineColor, BitmapListHolder bitmapHolder, Function1 onColorChanged) {
      super();
      this.cacheKey = cacheKey;
      this.selectedColor = selectedColor;
      this.cornerRadius = cornerRadius;
      this.borderWidth = borderWidth;
      this.outlineColor = outlineColor;
      this.bitmapHolder = bitmapHolder;
      this.onColorChanged = onColorChanged;
      this.thumbX = -1.0F;
      this.thumbY = -1.0F;
      this.bounds = BodyBounds.EMPTY;
      this.hsvBuffer = new float[3];
      this.shaderDirty = true;
      ObjectFactory5 factory = new ObjectFactory5((byte)26);
      this.shadowLayer = new LazyValue(factory, null);
      factory = new ObjectFactory5((byte)27);
      this.lazyShader = new LazyValue(factory, null);
      // The child painter draws the spectrum content; it is delegated so it takes part in this
      // node's lifecycle, and draw calls it explicitly inside the clip.
      PainterNode node = NavUtils.createWrapper(new SpectrumLambda(this, (byte)0));
      this.delegateNode(node);
      this.childNode = node;
      this.activePointerId = -1L;
   }

   @Override
   public final void scheduleUpdate() {
      AdjustPanels.observeOwnerSnapshots(this, new SwitchCallable2(this, (byte)25));
   }

   public final ImageBitmap createSpectrumBitmap(long size) {
      // size packs the width as float bits in the high 32 bits and the height in the low 32 bits,
      // truncated here to whole pixels.
      int width = (int)Float.intBitsToFloat((int)(size >> 32));
      int height = (int)Float.intBitsToFloat((int)(size & 4294967295L));
      int pixelCount = width * height;
      // Scale down so that the bitmap holds at most 262144 pixels
      if (pixelCount > 262144) {
         // Both sides are scaled by the same factor to keep the aspect ratio; for example 1024x512
         // is 524288 pixels, scale is sqrt(0.5) = 0.7071, giving 724x362 = 262088 pixels.
         float scale = (float)Math.sqrt(262144.0F / pixelCount);
         width = (int)(width * scale);
         height = (int)(height * scale);
      }

      ImageBitmapWrapper created = null;
      Bitmap cachedBitmap = null;
      // A zero or negative side after scaling skips everything and returns null.
      if (width > 0 && height > 0) {
         BitmapListHolder holder = this.bitmapHolder;
         ImageBitmap cached;
         if (holder != null) {
            cached = (ImageBitmap)holder.image;
         } else {
            cached = null;
         }

         if (cached != null) {
            ImageBitmapWrapper wrapper = (ImageBitmapWrapper)cached;
            // A cached bitmap is reused only if it is at least as large as the requested size in
            // both directions; it is returned as is, not resized.
            if (wrapper.bitmap.getWidth() >= width && wrapper.bitmap.getHeight() >= height) {
               try {
                  cachedBitmap = TooltipCompatApi26.toBitmap(cached);
               } catch (Exception e) {
                  // fall through and build a new bitmap
               }

               // A failed conversion or a recycled bitmap falls through to build a fresh one.
               if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                  // Logging levels are saved around the debug call and restored afterwards, even
                  // when it throws, but only if no other code changed them in the meantime.
                  byte levelOne = LogUtils.getConfig().levelOne;
                  byte levelTwo = LogUtils.getConfig().levelTwo;
                  if (LogUtils.getConfig().enabled) {
                     byte previousOne;
                     byte previousTwo;
                     synchronized(LogUtils.getConfig()) {
                        previousOne = LogUtils.getConfig().levelOne;
                        previousTwo = LogUtils.getConfig().levelTwo;
                     }

                     LogUtils.getConfig().levelOne = levelOne;
                     LogUtils.getConfig().levelTwo = levelTwo;
                     try {
                        LogUtils.debugWithTag("SpectrumNode", "createSpectrumBitmap - use cached bitmap, size: " + cachedBitmap.getWidth() + "x" + cachedBitmap.getHeight());
                     } catch (Throwable e) {
                        synchronized(LogUtils.getConfig()) {
                           if (LogUtils.getConfig().levelOne == levelOne && LogUtils.getConfig().levelTwo == levelTwo) {
                              LogUtils.getConfig().levelOne = previousOne;
                              LogUtils.getConfig().levelTwo = previousTwo;
                           }
                        }

                        throw e;
                     }

                     synchronized(LogUtils.getConfig()) {
                        if (LogUtils.getConfig().levelOne == levelOne && LogUtils.getConfig().levelTwo == levelTwo) {
                           LogUtils.getConfig().levelOne = previousOne;
                           LogUtils.getConfig().levelTwo = previousTwo;
                        }
                     }
                  }

                  return cached;
               }
            }
         }

         int count = width * height;
         int[] pixels = new int[count];

         // Pixels are filled row by row: index % width is the column and index / width is the row.
         for(int index = 0; index < count; ++index) {
            pixels[index] = ColorUtils2.toArgb(this.computeColorAt(index % width, index / width, width, height));
         }

         Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
         created = new ImageBitmapWrapper(bitmap);
         // The new bitmap replaces whatever the holder had cached; without a holder it is returned
         // but not kept.
         BitmapListHolder currentHolder = this.bitmapHolder;
         if (currentHolder != null) {
            currentHolder.image = created;
         }
      }

      return created;
   }

   public final long computeColorAt(float x, float y, float width, float height) {
      // A zero or negative size yields black rather than dividing by zero.
      if (!(width <= 0.0F) && !(height <= 0.0F)) {
         // Hue follows the vertical position, clamped to 0..1 and scaled to degrees; y at a
         // quarter of the height gives 90.
         float hue = EditorUtils.coerceInFloat(y / height, 0.0F, 1.0F) * 360.0F;
         float[] hsv = this.hsvBuffer;
         hsv[0] = hue;
         float halfWidth = width / 2.0F;
         // Left half: white to full saturation, right half: full saturation to black
         if (x <= 0.0F) {
            hsv[1] = 0.0F;
            hsv[2] = 1.0F;
         } else if (x >= width) {
            hsv[1] = 0.0F;
            hsv[2] = 0.0F;
         } else if (x < halfWidth) {
            hsv[1] = EditorUtils.coerceInFloat(x / halfWidth, 0.0F, 1.0F);
            hsv[2] = 1.0F;
         } else {
            hsv[1] = 1.0F;
            hsv[2] = EditorUtils.coerceInFloat(1.0F - (x - halfWidth) / halfWidth, 0.0F, 1.0F);
         }

         int unsetColor = PackedColor.unset;
         return Arrangement2.hsvToColor(hsv[0], hsv[1], hsv[2]);
      } else {
         return PackedColor.Black;
      }
   }

   public final void updateTouchPosition(long position) {
      float rawX = Float.intBitsToFloat((int)(position >> 32));
      BodyBounds bounds = this.bounds;
      // The point is clamped to the spectrum so that dragging outside the node still picks an edge
      // color.
      float x = EditorUtils.coerceInFloat(rawX, 0.0F, bounds.right - bounds.left);
      float rawY = Float.intBitsToFloat((int)(position & 4294967295L));
      bounds = this.bounds;
      float y = EditorUtils.coerceInFloat(rawY, 0.0F, bounds.bottom - bounds.top);
      // An unchanged position does nothing, which skips repeated callbacks for move events that do
      // not move.
      if (this.thumbX == x && this.thumbY == y) {
         return;
      }

      bounds = this.bounds;
      long color = this.computeColorAt(x, y, bounds.right - bounds.left, bounds.bottom - bounds.top);
      long currentColor = this.selectedColor;
      int unsetColor = PackedColor.unset;
      // The thumb is not moved here; the stored result lets draw put the thumb back on this exact
      // point when it recomputes the offset for the new selected color. This matters because many
      // points share a color: every point with x = 0 is white whatever its row, and reversing
      // white gives the top row.
      if (!UnsignedLong.isEqual(currentColor, color)) {
         this.cachedTouchResult = new SpectrumNode$CachedTouchResult(this.bounds, x, y, color, null);
         this.onColorChanged.invoke(new PackedColor(color));
      } else {
         // The color stays the same, so onColorChanged is not called; the thumb moves directly and
         // a redraw is requested explicitly.
         this.thumbX = x;
         this.thumbY = y;
         TreatmentButton.requestInvalidate(this);
      }

   }

   @Override
   public final void draw(ActionCallback scope) {
      NodeDrawScope drawScope = (NodeDrawScope)scope;
      CanvasScope canvasScope = drawScope.canvasScope;
      // The canvas size uses the same packing as other sizes here: width in the high 32 bits and
      // height in the low 32 bits.
      float width = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
      float height = Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L));
      if (!(width <= 0.0F) && !(height <= 0.0F)) {
         BodyBounds bounds = this.bounds;
         // A size change resets the bounds and marks both the thumb position and the clip path for
         // recomputation.
         if (bounds.right - bounds.left != width || bounds.bottom - bounds.top != height) {
            bounds = new BodyBounds(0.0F, 0.0F, width, height);
            this.bounds = bounds;
            this.offsetDirty = true;
            this.shaderDirty = true;
         }

         if (this.offsetDirty) {
            // 16L is the unspecified color
            if (this.selectedColor == 16L || bounds.isEmpty()) {
               this.thumbX = -1.0F;
               this.thumbY = -1.0F;
            } else {
               SpectrumNode$CachedTouchResult cached = this.cachedTouchResult;
               PackedOffset cachedOffset;
               if (cached != null) {
                  long offsetValue = cached.getCachedOffset_Oo5Xsyk(this.bounds, this.selectedColor);
                  cachedOffset = new PackedOffset(offsetValue);
               } else {
                  cachedOffset = null;
               }

               long offset;
               // The cached offset is used unless it is missing or equals this fixed packed value;
               // otherwise the position is derived from the color.
               if (cachedOffset != null && !PackedOffset.equalsRaw(offset = cachedOffset.packedValue, 9205357640488583168L)) {
                  this.thumbX = Float.intBitsToFloat((int)(offset >> 32));
                  this.thumbY = Float.intBitsToFloat((int)(offset & 4294967295L));
               } else {
                  // Derive the thumb position from the selected color
                  float[] hsv = new float[3];
                  Color.colorToHSV(ColorUtils2.toArgb(this.selectedColor), hsv);
                  BodyBounds currentBounds = this.bounds;
                  float spectrumWidth = currentBounds.right - currentBounds.left;
                  float spectrumHeight = currentBounds.bottom - currentBounds.top;
                  // This inverts computeColorAt: the hue picks the row, and the saturation and
                  // value pick the column.
                  this.thumbY = hsv[0] / 360.0F * spectrumHeight;
                  float halfWidth = spectrumWidth / 2.0F;
                  float saturation = hsv[1];
                  // Pure white maps to the left edge and pure black to the right edge, the two
                  // extremes of the horizontal blend.
                  if (saturation == 0.0F && hsv[2] == 1.0F) {
                     this.thumbX = 0.0F;
                  } else if (saturation == 0.0F && hsv[2] == 0.0F) {
                     this.thumbX = spectrumWidth;
                  } else {
                     float value = hsv[2];
                     // Full value means the left half, where saturation grows linearly, so
                     // saturation 0.5 lands at a quarter of the width.
                     if (value == 1.0F) {
                        this.thumbX = saturation * halfWidth;
                     } else if (saturation == 1.0F) {
                        this.thumbX = FloatMath.subtractMultiplyAdd(1.0F, value, halfWidth, halfWidth);
                     } else if (Math.abs(value - 1.0F) <= Math.abs(hsv[1] - 1.0F)) {
                        this.thumbX = hsv[1] * halfWidth;
                     } else {
                        this.thumbX = FloatMath.subtractMultiplyAdd(1.0F, hsv[2], halfWidth, halfWidth);
                     }
                  }
               }
            }

            // Cleared only after the thumb is settled so the reverse mapping runs once per change,
            // not on every frame.
            this.offsetDirty = false;
         }

         float radius = this.cornerRadius;
         PainterNode child = this.childNode;
         if (radius > 0.0F) {
            boolean pathDirty = this.shaderDirty;
            LazyValue pathValue = this.shadowLayer;
            if (pathDirty) {
               // cornerRadius is converted to pixels with the draw scope's density, and the path
               // is rebuilt only when the size changed.
               float radiusPx = drawScope.toPx(radius);
               ((OutlinePath)pathValue.getValue()).reset();
               OutlinePath path = (OutlinePath)pathValue.getValue();
               BodyBounds clipBounds = this.bounds;
               OutlinePath.addRoundRect(path, RoundRectFactory.create(0.0F, 0.0F, clipBounds.right - clipBounds.left, clipBounds.bottom - clipBounds.top, radiusPx, radiusPx));
               this.shaderDirty = false;
            }

            OutlinePath clipPath = (OutlinePath)pathValue.getValue();
            CanvasDrawContext drawContext = canvasScope.drawContext;
            long previousSize = drawContext.getContextSize();
            // The canvas state is saved before clipping and restored in finally, so the clip ends
            // with the child's drawing even if it throws.
            drawContext.getCanvas().save();
            try {
               ((CanvasTransform)drawContext.transform).clipPath(clipPath, 1);
               child.draw(scope);
            } finally {
               CanvasRestorer.restore(drawContext, previousSize);
            }
         } else {
            child.draw(scope);
         }

         // The thumb is drawn only when both coordinates are set and the border width is positive
         // in pixels; a zero border hides the whole thumb, fill included.
         if (!(this.thumbX < 0.0F) && !(this.thumbY < 0.0F)) {
            float strokeWidth = drawScope.toPx(this.borderWidth);
            if (!(strokeWidth <= 0.0F)) {
               float thumbRadius = drawScope.toPx(8.0F);
               // Outline ring around the thumb
               long ringColor = this.outlineColor;
               float ringX = this.thumbX;
               float ringY = this.thumbY;
               long packedX = Float.floatToRawIntBits(ringX);
               // The ring's radius is the thumb radius plus half the stroke, so the stroke's inner
               // edge sits exactly on the edge of the filled circle.
               DrawSurface.drawCircleDefaults(scope, ringColor, strokeWidth / 2.0F + thumbRadius, Float.floatToRawIntBits(ringY) & 4294967295L | packedX << 32, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 104);
               // Thumb filled with the selected color
               long fillColor = this.selectedColor;
               float centerX = this.thumbX;
               float centerY = this.thumbY;
               DrawSurface.drawCircleDefaults(scope, fillColor, thumbRadius, (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, 0.0F, null, 120);
            }
         }
      }
   }

   @Override
   public final void onPointerInput(TouchEventSnapshot pointerEvent, PointerEventPass pass, long bounds) {
      List pointers = pointerEvent.pointers;
      // Only the Main pass is handled; events seen in other passes are left for other handlers.
      if (pass == PointerEventPass.Main) {
         int size = pointers.size();

         for(int index = 0; index < size; ++index) {
            DragEvent pointer = (DragEvent)pointers.get(index);
            int actionType = pointerEvent.actionType;
            // Type 1 starts tracking only when exactly one pointer is present, so multi-touch does
            // not pick colors; an already consumed pointer stops tracking instead.
            if (actionType == 1) {
               if (pointers.size() == 1) {
                  if (!pointer.isConsumed()) {
                     this.activePointerId = pointer.id;
                     this.updateTouchPosition(pointer.position);
                     pointer.consume();
                     this.isTouching = true;
                  } else {
                     this.isTouching = false;
                  }
               }
            } else if (actionType == 3) {
               // Type 3 updates the color only for the tracked pointer, and only while tracking is
               // active.
               if (this.isTouching && PointerId.equalsRaw(pointer.id, this.activePointerId) && !pointer.isConsumed()) {
                  this.updateTouchPosition(pointer.position);
                  pointer.consume();
               }
            } else if (actionType == 2 && this.isTouching && PointerId.equalsRaw(pointer.id, this.activePointerId)) {
               if (!pointer.isConsumed()) {
                  this.updateTouchPosition(pointer.position);
                  pointer.consume();
               }

               // Tracking ends for the tracked pointer even when another handler consumed this
               // event.
               this.isTouching = false;
            }
         }
      }

   }

   @Override
   public final void resetTouchState() {
      // Clearing the flag makes later type 3 and type 2 events ignored until a new type 1 event
      // starts tracking.
      this.isTouching = false;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      // Redraws are requested explicitly, as updateTouchPosition does with requestInvalidate.
      return false;
   }

   @Override
   public final void onMeasureResultChanged() {
      // Measurement changes are passed on to the child painter, which draws the spectrum content.
      this.childNode.remeasure();
   }

   @Override
   public final void onAttach() {
      // A missing registry, a missing entry or an entry of another type all leave
      // cachedTouchResult null, so draw falls back to reversing the selected color.
      ValueRegistry cache = (ValueRegistry)LocalsKt.lookupLocal(this, ConfigDefaults3.defaultConfig);
      SpectrumNode$CachedTouchResult restored = null;
      Object value;
      if (cache != null) {
         value = cache.lookup(this.cacheKey);
      } else {
         value = null;
      }

      if (value instanceof SpectrumNode$CachedTouchResult) {
         restored = (SpectrumNode$CachedTouchResult)value;
      }

      this.cachedTouchResult = restored;
      byte levelOne = LogUtils.getConfig().levelOne;
      byte levelTwo = LogUtils.getConfig().levelTwo;
      if (LogUtils.getConfig().enabled) {
         byte previousOne;
         byte previousTwo;
         synchronized(LogUtils.getConfig()) {
            previousOne = LogUtils.getConfig().levelOne;
            previousTwo = LogUtils.getConfig().levelTwo;
         }

         LogUtils.getConfig().levelOne = levelOne;
         LogUtils.getConfig().levelTwo = levelTwo;
         try {
            LogUtils.debugWithTag("SpectrumNode", "restored: " + this.cachedTouchResult, this.cacheKey, cache);
         } catch (Throwable e) {
            synchronized(LogUtils.getConfig()) {
               if (LogUtils.getConfig().levelOne == levelOne && LogUtils.getConfig().levelTwo == levelTwo) {
                  LogUtils.getConfig().levelOne = previousOne;
                  LogUtils.getConfig().levelTwo = previousTwo;
               }
            }

            throw e;
         }

         synchronized(LogUtils.getConfig()) {
            if (LogUtils.getConfig().levelOne == levelOne && LogUtils.getConfig().levelTwo == levelTwo) {
               LogUtils.getConfig().levelOne = previousOne;
               LogUtils.getConfig().levelTwo = previousTwo;
            }
         }
      }

      // Starts observing owner snapshots once the restored state is in place.
      this.scheduleUpdate();
   }

   /**
    * Draws the content first, then, when both halves of the packed value from getCenter are
    * positive, fills an oval with the runtime shader.
    */
   public static final void drawWithShader(SpectrumNode node, ActionCallback it) {
      it.onAction();
      if (Float.intBitsToFloat((int)(it.getCenter() >> 32)) > 0.0F && Float.intBitsToFloat((int)(it.getCenter() & 4294967295L)) > 0.0F) {
         RuntimeShader shader = (RuntimeShader)node.lazyShader.getValue();
         // The shader's resolution uniform is refreshed from the same packed value on every draw,
         // so it follows size changes without rebuilding the shader.
         shader.setFloatUniform("resolution", Float.intBitsToFloat((int)(it.getCenter() >> 32)), Float.intBitsToFloat((int)(it.getCenter() & 4294967295L)));
         DrawSurface.drawOvalDefaults(it, new ShaderBrush(shader), 0L, 0L, 0.0F, null, 126);
      }

   }
}
