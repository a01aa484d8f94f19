/*
 * Shows a video as a horizontal filmstrip of square frame thumbnails, one per second, with mm:ss
 * labels above and a fixed vertical thumb at the center, and lets the user drag the strip to seek.
 * The position is held in progress as milliseconds, and scale converts milliseconds to pixels so
 * that progress maps to the center of the label band. bindVideo, queued by setImageInfo, attaches
 * a lifecycle observer and resets the frame cache when the video URI changes. onSizeChanged lays
 * out the text band, thumb and frame size and sizes the cache; both it and bindVideo refresh
 * scale. onDraw walks whole seconds from just left of the visible band to its right edge, and
 * onTouchEvent turns horizontal drags into updateProgress calls that seek the player.
 */
package com.telsatec.video.widget;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.UriSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.FrameBitmapCache;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.PlayerController;
import unnamed.SeekBarViewFactory;
import unnamed.SeekListener;
import unnamed.SeekLifecycleObserver;
import unnamed.SeekValueFactory;
import unnamed.SeekableProgress;
import unnamed.VideoInfo;

public final class FramePreviewSeekBar extends View implements SeekableProgress {
   public final LazyValue cropRectFMatrix;
   /**
    * Copy of the crop rect that mappedCropRect was built from; onDraw compares it by value with
    * the current video's crop rect to decide whether to rebuild.
    */
   public RectF lastCropRect;
   public LifecycleOwner lifecycleOwner;
   public SeekListener listener;
   /**
    * Crop rect in unit (0..1) coordinates after the video's rotation is applied, or null when
    * there is no crop, in which case each frame is cut to a centered square.
    */
   public RectF mappedCropRect;
   public final SeekLifecycleObserver lifecycleObserver;
   public final LazyValue touchPointF;
   public final LazyValue timeTextRange;
   public final LazyValue imageBounds;
   public final LazyValue thumbRectF;
   public final LazyValue imageSrcRect;
   public final LazyValue textPaint;
   /**
    * Pixels per millisecond of video; 1.0 until updateScale runs.
    */
   public float scale;
   public final LazyValue thumbPaint;
   /**
    * Current position in milliseconds, kept within 0..duration by updateProgress.
    */
   public long progress;
   /**
    * Video stored by bindVideo, used only when the listener's player controller reports no current
    * video.
    */
   public VideoInfo fallbackVideoInfo;
   /**
    * Frame bitmap source indexed by whole second; its uri and frameCount are set by bindVideo and
    * its capacity by onSizeChanged.
    */
   public final FrameBitmapCache videoFrameThumbList;
   public final LazyValue thumbRadius;
   public final LazyValue textBounds;
   public static final int defaultValue;

   static {
      defaultValue = 0;
   }

   /**
    * Bit value 2 in mask drops attrs, so the view is built without XML attributes.
    */
   public FramePreviewSeekBar(Context context, AttributeSet attrs, int mask) {
      super(context, (mask & 2) != 0 ? null : attrs, 0);
      this.textPaint = new LazyValue(new SeekBarViewFactory(this, (byte) 0), null);
      this.cropRectFMatrix = new LazyValue(new SeekValueFactory((byte) 7), null);
      this.scale = 1.0F;
      this.timeTextRange = new LazyValue(new SeekValueFactory((byte) 0), null);
      this.textBounds = new LazyValue(new SeekValueFactory((byte) 1), null);
      this.imageBounds = new LazyValue(new SeekValueFactory((byte) 2), null);
      this.thumbRectF = new LazyValue(new SeekValueFactory((byte) 3), null);
      this.thumbPaint = new LazyValue(new SeekValueFactory((byte) 4), null);
      this.imageSrcRect = new LazyValue(new SeekValueFactory((byte) 5), null);
      this.thumbRadius = new LazyValue(new SeekBarViewFactory(this, (byte) 1), null);
      this.videoFrameThumbList = new FrameBitmapCache(context);
      this.lifecycleObserver = new SeekLifecycleObserver(this);
      this.touchPointF = new LazyValue(new SeekValueFactory((byte) 6), null);
   }

   /**
    * Mask 4 leaves bit 2 clear, so attrs is kept.
    */
   public FramePreviewSeekBar(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   /**
    * Mask 6 has bit 2 set, so attrs is dropped; it is null here anyway.
    */
   public FramePreviewSeekBar(Context context) {
      this(context, null, 6);
   }

   /**
    * Clears fileSource on the video shown so far, stores videoInfo as the fallback, moves the
    * lifecycle observer to the new owner if it changed, and resets the frame cache when the URI
    * differs. A video whose base source cannot be read as a UriSource gets a null URI, so
    * switching between two such videos keeps the cached frames. frameCount is only refreshed
    * together with the URI, so rebinding the same URI with another duration keeps the old count.
    */
   public static final void bindVideo(FramePreviewSeekBar seekBar, VideoInfo videoInfo, LifecycleOwner lifecycleOwner) {
      VideoInfo currentInfo = seekBar.getVideoInfo();
      SeekLifecycleObserver observer = seekBar.lifecycleObserver;
      Uri uri = null;
      // getVideoInfo may return the player's current video rather than fallbackVideoInfo, so the
      // field is cleared on whichever one is shown, before the fallback is replaced.
      if (currentInfo != null) {
         currentInfo.fileSource = null;
      }

      seekBar.fallbackVideoInfo = videoInfo;
      if (!Intrinsics.areEqual(seekBar.lifecycleOwner, lifecycleOwner)) {
         LifecycleOwner oldOwner = seekBar.lifecycleOwner;
         if (oldOwner != null) {
            Lifecycle lifecycle = oldOwner.getLifecycle();
            if (lifecycle != null) {
               lifecycle.removeObserver(observer);
            }
         }

         // The observer leaves the old owner's lifecycle before joining the new one, so it is
         // moved rather than registered twice.
         lifecycleOwner.getLifecycle().addObserver(observer);
         seekBar.lifecycleOwner = lifecycleOwner;
      }

      FrameBitmapCache thumbList = seekBar.videoFrameThumbList;
      MediaSource baseSource = videoInfo.source.getBaseSource();
      UriSource source;
      // A throw from asUriSource is treated the same as having no URI.
      try {
         source = UriSource.asUriSource(baseSource);
      } catch (Throwable e) {
         source = null;
      }

      if (source != null) {
         uri = source.getUri();
      }

      // One thumbnail per started second: a 2,500 ms video gives ceil(2.5) = 3 frames, index 2
      // covering 2,000 to 2,500 ms.
      int frameCount = (int) Math.ceil(videoInfo.duration / 1000.0);
      if (!Intrinsics.areEqual(thumbList.uri, uri)) {
         // On a new URI the cache drops its bitmaps, current index and entries, so frames from the
         // previous video are not drawn for the new one.
         thumbList.cache.trimToSize(-1);
         thumbList.currentIndex = -1;
         thumbList.uri = uri;
         thumbList.frameCount = frameCount;
         thumbList.clearEntries();
      }

      // scale depends on frameCount and duration, so it is recomputed before the redraw.
      seekBar.updateScale();
      seekBar.invalidate();
   }

   private final Matrix getCropRectFMatrix() {
      return (Matrix)this.cropRectFMatrix.getValue();
   }

   private final RectF getImageBounds() {
      return (RectF)this.imageBounds.getValue();
   }

   private final Rect getImageSrcRect() {
      return (Rect)this.imageSrcRect.getValue();
   }

   /**
    * Returns the time, on a whole second, of the first frame to draw. Half the label band's width
    * in milliseconds is subtracted from progress, the result is truncated to seconds, and one more
    * second is taken off so a partly visible frame at the left edge is still drawn. Example with
    * progress 10,000, band 600 px and scale 0.06: 10,000 − 300 / 0.06 = 5,000, then 5 s, then 4 s,
    * giving 4,000 ms. Any negative result becomes 0.
    */
   private final long getStartDrawTime() {
      long startTime = this.progress;
      if (startTime <= 0L) {
         return 0L;
      } else {
         startTime = (long)(startTime - this.getTimeTextRange().width() / 2.0F / this.scale) / 1000L - 1L;
         return startTime < 0L ? 0L : startTime * 1000L;
      }
   }

   private final Rect getTextBounds() {
      return (Rect)this.textBounds.getValue();
   }

   private final TextPaint getTextPaint() {
      return (TextPaint)this.textPaint.getValue();
   }

   private final Paint getThumbPaint() {
      return (Paint)this.thumbPaint.getValue();
   }

   private final float getThumbRadius() {
      return ((Number)this.thumbRadius.getValue()).floatValue();
   }

   private final RectF getThumbRectF() {
      return (RectF)this.thumbRectF.getValue();
   }

   private final RectF getTimeTextRange() {
      return (RectF)this.timeTextRange.getValue();
   }

   private final PointF getTouchPointF() {
      return (PointF)this.touchPointF.getValue();
   }

   /**
    * Prefers the video reported by the listener's player controller and falls back to the one
    * stored by bindVideo; returns null when neither exists.
    */
   private final VideoInfo getVideoInfo() {
      SeekListener listener = this.listener;
      if (listener != null) {
         PlayerController controller = listener.getPlayerController();
         VideoInfo videoInfo;
         if (controller != null) {
            videoInfo = controller.currentVideoInfo();
         } else {
            videoInfo = null;
         }

         if (videoInfo != null) {
            return videoInfo;
         }
      }

      return this.fallbackVideoInfo;
   }

   public final void setImageInfo(LifecycleOwner lifecycleOwner, VideoInfo videoInfo) {
      byte mode = LogUtils.getConfig().mode;
      byte level = LogUtils.getConfig().level;
      if (LogUtils.getConfig().enabled) {
         // Log with this mode and level, then put back the previous ones
         byte oldMode;
         byte oldLevel;
         synchronized (LogUtils.getConfig()) {
            oldMode = LogUtils.getConfig().mode;
            oldLevel = LogUtils.getConfig().level;
         }

         LogUtils.getConfig().mode = mode;
         LogUtils.getConfig().level = level;
         try {
            LogUtils.log("FramePreviewSeekBar", "setImageInfo videoInfo=" + videoInfo);
         } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
               // The mode and level are only put back when they still equal the values set here,
               // so a change made by another thread while logging is not overwritten.
               if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                  LogUtils.getConfig().mode = oldMode;
                  LogUtils.getConfig().level = oldLevel;
               }
            }

            throw e;
         }

         synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
               LogUtils.getConfig().mode = oldMode;
               LogUtils.getConfig().level = oldLevel;
            }
         }
      }

      // Binding is deferred with post, so it runs on the view's UI thread after the current call
      // returns, not inside setImageInfo.
      this.post(() -> bindVideo(this, videoInfo, lifecycleOwner));
   }

   /**
    * Does nothing when the value equals the current progress, when there is no video, or when its
    * duration is not positive. Otherwise the value is clamped, stored and redrawn; the player is
    * told to seek only when notify is true and the clamped value actually changed.
    */
   public final void updateProgress(long progress, boolean notify) {
      if (progress != this.progress) {
         VideoInfo videoInfo = this.getVideoInfo();
         if (videoInfo != null) {
            long duration = videoInfo.duration;
            if (duration > 0L) {
               // Example: with duration 60,000, a request for 75,000 stores 60,000 and a request
               // for −500 stores 0.
               long clamped = RangesKt.coerceIn(progress, 0L, duration);
               if (clamped != this.progress) {
                  this.progress = clamped;
                  this.invalidate();
                  SeekListener listener = this.listener;
                  if (listener != null) {
                     long current = this.progress;
                     if (notify) {
                        PlayerController controller = listener.getPlayerController();
                        if (controller != null) {
                           controller.seekTo(current);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Sets scale so that frameCount frames of the current frame width span the whole duration; 131
    * px frames, 3 frames and 2,500 ms give 131 × 3 / 2,500 ≈ 0.157 px/ms. With no frames or no
    * positive duration it uses one frame width per second, 131 / 1,000 = 0.131 px/ms. The frame
    * width comes from onSizeChanged, so calling this earlier uses whatever imageBounds holds then.
    */
   public final void updateScale() {
      int frameCount = this.videoFrameThumbList.frameCount;
      VideoInfo videoInfo = this.getVideoInfo();
      long duration;
      if (videoInfo != null) {
         duration = videoInfo.duration;
      } else {
         duration = 0L;
      }

      this.scale = frameCount > 0 && duration > 0L ? this.getImageBounds().width() * frameCount / duration : this.getImageBounds().width() / 1000.0F;
   }

   public final SeekListener getListener() {
      return this.listener;
   }

   public final long getProgress() {
      return this.progress;
   }

   public final FrameBitmapCache getVideoFrameThumbList() {
      return this.videoFrameThumbList;
   }

   /**
    * Draws in two passes over whole seconds starting at getStartDrawTime: first the time labels
    * with dots between them, then the frame thumbnails, then the thumb line on top. Both passes
    * place second s at the x of time 0 plus s frame widths.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      long time = this.getStartDrawTime();
      // The x of time 0: the band's center minus progress in pixels, so the point progress × scale
      // pixels later falls on the center line.
      float left = this.getTimeTextRange().centerX() - this.progress * this.scale;
      // Moves left to the x where the start second's label and frame begin.
      if (time > 0L) {
         left += this.getImageBounds().width() * time / 1000.0F;
      }

      // Time labels, one per second
      long t = time;
      float l = left;
      while (true) {
         // Example: t = 65,000 ms gives 65 s, minute 1, second 5, and the label "01:05".
         long sec = t / 1000L;
         long minute = sec / 60L;
         long second = sec % 60L;
         // Minutes are capped at 99 so the label keeps two digits; from 100 minutes on, every
         // label reads 99.
         if (minute >= 100L) {
            minute = 99L;
         }

         String label = (minute >= 10L ? String.valueOf(minute) : "0" + minute) + ":"
                 + (second >= 10L ? String.valueOf(second) : "0" + second);
         // Centers the measured sample width on l; subtracting bounds.left removes the glyph
         // offset that getTextBounds reports.
         float x = l - this.getTextBounds().width() / 2 - this.getTextBounds().left;
         // textBounds.top is negative, above the baseline, so this puts the text's top edge on the
         // band's top.
         float y = this.getTimeTextRange().top - this.getTextBounds().top;
         int oldColor = this.getTextPaint().getColor();
         if (t == 0L) {
            // The label for 0:00 is white. The paint is shared
            // with the other labels and the dots, so its color is put back right after.
            this.getTextPaint().setColor(Color.WHITE);
         }

         canvas.drawText(label, x, y, this.getTextPaint());
         if (t == 0L) {
            this.getTextPaint().setColor(oldColor);
         }

         t += 1000L;
         VideoInfo videoInfo = this.getVideoInfo();
         // Labels stop at the last second below the duration, or once the label just drawn reaches
         // the band's right edge; a 3,000 ms video gets 00:00, 00:01 and 00:02.
         if (videoInfo == null || t >= videoInfo.duration || !(x + this.getTextBounds().width() < this.getTimeTextRange().right)) {
            break;
         }

         // A dot sits halfway to the next label, drawn with the label paint at half the thumb
         // radius.
         canvas.drawCircle(this.getImageBounds().width() / 2.0F + l, this.getTimeTextRange().centerY(), this.getThumbRadius() / 2.0F, this.getTextPaint());
         l += this.getImageBounds().width();
      }

      // Frame thumbnails; the first and last visible ones are loaded synchronously
      boolean firstFrame = true;
      while (true) {
         // The last frame is the first one whose right edge reaches the band's right edge; drawing
         // it ends the loop.
         boolean lastFrame = this.getImageBounds().width() + left >= this.getTimeTextRange().right;
         boolean forceLoad = firstFrame || lastFrame;
         Bitmap bm;
         if (this.getVideoInfo() != null) {
            // Frames are indexed by whole second; an index outside 0..frameCount−1 draws nothing
            // but still advances the position.
            int index = (int)(time / 1000L);
            if (index >= 0) {
               FrameBitmapCache thumbList = this.videoFrameThumbList;
               if (index < thumbList.frameCount) {
                  if (forceLoad) {
                     bm = thumbList.loadFrame(index, true);
                  } else {
                     bm = thumbList.loadFrame(index, false);
                  }
               } else {
                  bm = null;
               }
            } else {
               bm = null;
            }
         } else {
            bm = null;
         }

         // A missing or recycled bitmap leaves a gap, but its slot is still counted.
         if (bm != null && !bm.isRecycled()) {
            RectF lastCropRect = this.lastCropRect;
            VideoInfo videoInfo = this.getVideoInfo();
            // RectF equality compares coordinates, and lastCropRect holds a copy, so a crop rect
            // edited in place is still seen as changed.
            if (!Intrinsics.areEqual(lastCropRect, videoInfo != null ? videoInfo.cropRect : null)) {
               VideoInfo currentInfo = this.getVideoInfo();
               RectF cropRect;
               if (currentInfo != null) {
                  cropRect = currentInfo.cropRect;
               } else {
                  cropRect = null;
               }

               this.lastCropRect = cropRect;
               if (cropRect != null) {
                  this.lastCropRect = new RectF(cropRect);
                  VideoInfo rotateInfo = this.getVideoInfo();
                  int rotate;
                  if (rotateInfo != null) {
                     rotate = rotateInfo.rotate;
                  } else {
                     rotate = 0;
                  }

                  Matrix w = this.getCropRectFMatrix();
                  // Brings the rotation into range with one +360 and one modulo, for example −90
                  // becomes 270 and 450 becomes 90.
                  if (rotate < 0) {
                     rotate += 360;
                  }

                  if (rotate >= 360) {
                     rotate %= 360;
                  }

                  if (w != null) {
                     w.reset();
                  }

                  if (rotate != 0) {

                     if (w == null) {
                        w = new Matrix();
                     }

                     // Rotate the normalized crop rect and move it back into the unit square
                     w.postRotate(rotate);
                     // Rotating the unit square by 90° sends (x, y) to (−y, x), so x is shifted
                     // back by 1; 180° needs (1, 1) and 270° needs (0, 1). Example at 90°: crop
                     // (0.1, 0.2, 0.5, 0.6) maps to (0.4, 0.1, 0.8, 0.5).
                     if (rotate != 90) {
                        if (rotate != 180) {
                           if (rotate == 270) {
                              w.postTranslate(0.0F, 1.0F);
                           }
                        } else {
                           w.postTranslate(1.0F, 1.0F);
                        }
                     } else {
                        w.postTranslate(1.0F, 0.0F);
                     }
                  }

                  // A fresh copy is mapped, so the video's own crop rect is left unchanged.
                  this.mappedCropRect = new RectF(cropRect);
                  this.getCropRectFMatrix().mapRect(this.mappedCropRect);
               }

               // A null crop rect clears any earlier mapped rect, so frames fall back to the
               // centered square.
               if (this.lastCropRect == null) {
                  this.mappedCropRect = null;
               }
            }

            RectF mappedCropRect = this.mappedCropRect;
            // Without a crop the source is the largest centered square: a 1280×720 frame gives
            // offset 280 and the source (280, 0, 1000, 720).
            if (mappedCropRect == null) {
               if (bm.getWidth() > bm.getHeight()) {
                  int offset = (bm.getWidth() - bm.getHeight()) / 2;
                  this.getImageSrcRect().set(offset, 0, bm.getWidth() - offset, bm.getHeight());
               } else {
                  int offset = (bm.getHeight() - bm.getWidth()) / 2;
                  this.getImageSrcRect().set(0, offset, bm.getWidth(), bm.getHeight() - offset);
               }
            } else {
               // The crop fractions become pixel margins from each edge, then the larger side of
               // the cropped area is trimmed evenly to a square. Example: a 1000×500 frame with
               // crop (0.25, 0.25, 0.75, 0.75) gives margins 250 and 125, a 500×250 area, and the
               // source (375, 125, 625, 375).
               int left2 = (int)(bm.getWidth() * mappedCropRect.left);
               int top2 = (int)(bm.getHeight() * mappedCropRect.top);
               float bitmapWidth = bm.getWidth();
               int right2 = (int)((1.0F - mappedCropRect.right) * bitmapWidth);
               float bitmapHeight = bm.getHeight();
               int bottom2 = (int)((1.0F - mappedCropRect.bottom) * bitmapHeight);
               int newWidth = bm.getWidth() - left2 - right2;
               int newHeight = bm.getHeight() - top2 - bottom2;
               int right;
               int bottom;
               if (newWidth > newHeight) {
                  left2 += (newWidth - newHeight) / 2;
                  right = left2 + newHeight;
                  bottom = newHeight + top2;
               } else {
                  top2 += (newHeight - newWidth) / 2;
                  bottom = top2 + newWidth;
                  right = left2 + newWidth;
               }

               this.getImageSrcRect().set(left2, top2, right, bottom);
            }

            // imageBounds is reused for every frame and only its position changes, so the size
            // from onSizeChanged holds; it is centered vertically on the thumb.
            float top = this.getThumbRectF().centerY() - this.getImageBounds().height() / 2.0F;
            this.getImageBounds().offsetTo(left, top);
            canvas.drawBitmap(bm, this.getImageSrcRect(), this.getImageBounds(), null);
         }

         // The thumb is drawn after the last frame, so it sits on top of all thumbnails.
         if (lastFrame) {
            canvas.drawRoundRect(this.getThumbRectF(), this.getThumbRadius(), this.getThumbRadius(), this.getThumbPaint());
            return;
         }

         // Each step advances exactly one second and one frame width, matching the label pass.
         time += 1000L;
         left += this.getImageBounds().width();
         firstFrame = false;
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      int paddingTop = this.getPaddingTop();
      int paddingStart = this.getPaddingStart();
      int paddingEnd = this.getPaddingEnd();
      int paddingBottom = this.getPaddingBottom();
      // The bounds of this sample are reused in onDraw to place every label, so labels are
      // centered by this width rather than by their own.
      this.getTextPaint().getTextBounds("00.00", 0, 5, this.getTextBounds());
      this.getTimeTextRange().set((float)paddingStart, (float)paddingTop + DimenUtils.dp2px(this.getContext(), 5.0F), (float)(w - paddingEnd), (float)(paddingTop + DimenUtils.dp2px(this.getContext(), 5.0F)) + (float)this.getTextBounds().height());
      float thumbMarginY = (float)DimenUtils.dp2px(this.getContext(), 16.0F);
      // thumbTop holds half the thumb height. Example: h 200, no padding, density 1, text height
      // 12: band bottom 17, half (200 − 17 − 32) / 2 = 75.5, center 108.5, thumb 33 to 184, frame
      // size 151 − 20 = 131.
      float thumbTop = ((float)h - this.getTimeTextRange().bottom - 2.0F * thumbMarginY - (float)paddingBottom) / 2.0F;
      int thumbWidth = DimenUtils.dp2px(this.getContext(), 2.0F);
      float left = this.getTimeTextRange().centerX();
      float thumbCenterY = (float)h - thumbMarginY - thumbTop - (float)paddingBottom;
      // thumbWidth / 2 is integer division, so an odd pixel width loses one pixel.
      this.getThumbRectF().set(left - (float)(thumbWidth / 2), thumbCenterY - thumbTop, left + (float)(thumbWidth / 2), thumbCenterY + thumbTop);
      float imageSize = this.getThumbRectF().height() - DimenUtils.dp2px(this.getContext(), 10.0F) * 2;
      // The frame's left edge sits at the thumb's center x, so the frame for the current second
      // starts at the center line.
      this.getImageBounds().set(this.getThumbRectF().centerX(), this.getThumbRectF().centerY() - imageSize / 2.0F, this.getThumbRectF().centerX() + imageSize, this.getThumbRectF().centerY() + imageSize / 2.0F);
      // Cache sizing needs positive band and frame widths; otherwise only scale is refreshed.
      if (getImageBounds().width() <= 0.0F || getTimeTextRange().width() <= 0.0F) {
         updateScale();
         return;
      }
      // Example: a 1,080 px band and 131 px frames give 8 visible frames, 16 recommended, raised
      // to the minimum of 24.
      int visibleFrames = (int) (getTimeTextRange().width() / getImageBounds().width());
      int recommended = (int) (visibleFrames * 2.0F);
      int cacheSize = RangesKt.coerceIn(recommended, 24, 100);
      byte mode = LogUtils.getConfig().mode;
      byte level = LogUtils.getConfig().level;
      if (LogUtils.getConfig().enabled) {
         // Log with this mode and level, then put back the previous ones
         byte oldMode;
         byte oldLevel;
         synchronized (LogUtils.getConfig()) {
            oldMode = LogUtils.getConfig().mode;
            oldLevel = LogUtils.getConfig().level;
         }

         LogUtils.getConfig().mode = mode;
         LogUtils.getConfig().level = level;
         try {
            LogUtils.log("FramePreviewSeekBar",
                    "calculateCacheSize: visibleFrames=" + visibleFrames + ", recommended=" + recommended + ", final=" + cacheSize
                    + ", screenWidth=" + getTimeTextRange().width() + ", frameWidth=" + getImageBounds().width());
         } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
               if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                  LogUtils.getConfig().mode = oldMode;
                  LogUtils.getConfig().level = oldLevel;
               }
            }

            throw e;
         }

         synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
               LogUtils.getConfig().mode = oldMode;
               LogUtils.getConfig().level = oldLevel;
            }
         }
      }

      // The cache is resized before updateScale, which reads the new frame width.
      this.videoFrameThumbList.cache.resize(cacheSize);
      this.updateScale();
   }

   /**
    * super.onTouchEvent runs only for its own handling; this method returns true for every event
    * so the view keeps receiving the whole gesture.
    */
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      super.onTouchEvent(event);
      float x = event.getX();
      float y = event.getY();
      switch(event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
         SeekListener downListener = this.listener;
         if (downListener != null) {
            PlayerController downController = downListener.getPlayerController();
            if (downController != null) {
               downController.pauseForSeek();
            }
         }

         // Stores the touch as the reference for the first move delta.
         this.getTouchPointF().set(x, y);
         break;
      // ACTION_UP and ACTION_CANCEL let the player resume from the position reached by the drag.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         SeekListener upListener = this.listener;
         if (upListener != null) {
            PlayerController upController = upListener.getPlayerController();
            if (upController != null) {
               upController.schedulePlay();
            }
         }
         break;
      case MotionEvent.ACTION_MOVE:
         // The lower bound, −progress × scale, is the drag that brings progress to exactly 0, so
         // dragging right cannot go below zero. The upper bound is frameCount frame widths plus
         // progress in pixels, and updateProgress clamps to the duration as well.
         float startX = (float)(-this.progress) * this.scale;
         float endX = (float)this.videoFrameThumbList.frameCount * this.getImageBounds().width() - startX;
         if (startX <= endX) {
            // The drag is measured from the previous event, and dragging left moves forward in
            // time. Example: scale 0.06 and x going from 300 to 270 give 30 px, or 500 ms later.
            float moveX = RangesKt.coerceIn(this.getTouchPointF().x - x, startX, endX);
            this.updateProgress(this.progress + (long)(moveX / this.scale), true);
         }

         // Resetting the reference on each move makes every update incremental.
         this.getTouchPointF().set(x, y);
      }

      return true;
   }

   public final void setListener(SeekListener listener) {
      this.listener = listener;
   }

   /**
    * Passes notify false, so setting the position from outside redraws without telling the player
    * to seek.
    */
   public final void setProgress(long progress) {
      this.updateProgress(progress, false);
   }
}
