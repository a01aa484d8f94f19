/*
 * Holds one wrapped object and two ints, width and height, which each implemented interface reads
 * in its own way. They can serve as a delegate plus an index offset, a nesting counter, plain
 * sizes or timings, a bitmap to zoom, a pixel-buffer origin, or a shingle limit and size. Every
 * method casts wrapped to the type it needs, so an instance can only serve the interfaces whose
 * type matches what was stored. The constructors take their arguments in different orders, but in
 * each one the first int goes to width and the second to height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class OffsetApplier implements Image2, DimensionProvider, Options3, OffsetTranslator, SizeProvider, ValueProvider3 {
   public Object wrapped;
   public int width;
   public int height;

   /**
    * Despite the parameter names, the first int becomes width and the second becomes height.
    */
   public OffsetApplier(Object delegate, int initialHeight, int initialWidth) {
      this.wrapped = delegate;
      this.width = initialHeight;
      this.height = initialWidth;
   }

   public OffsetApplier(int initialHeight, int initialWidth, Object delegate) {
      this.width = initialHeight;
      this.height = initialWidth;
      this.wrapped = delegate;
   }

   public OffsetApplier(int limit, int initialHeight, Interpolator2 poseGradientInterpolator) {
      this.width = limit;
      this.height = initialHeight;
      // Wrapping a TweenValueSpec in a TransportContext is what lets computeVelocityVector and
      // computeValueVector forward to it.
      this.wrapped = new TransportContext(new TweenValueSpec(limit, initialHeight, poseGradientInterpolator));
   }

   /**
    * The weights array is null-checked and stored as wrapped. The float argument is not kept.
    */
   public OffsetApplier(float sigmaSpatialWeight, int initialWidth, int initialHeight, float[] sigmaColorWeights) {
      sigmaColorWeights.getClass();
      this.width = initialWidth;
      this.height = initialHeight;
      this.wrapped = sigmaColorWeights;
   }

   public OffsetApplier() {
   }

   /**
    * Kind 5 makes a 256-slot OffsetApplier array with both counts at 0. Any other kind makes a
    * two-element PointF array, and the ints keep their default 0.
    */
   public OffsetApplier(byte kind) {
      switch (kind) {
         case 5:
            this.wrapped = new OffsetApplier[256];
            this.width = 0;
            this.height = 0;
            return;
         default:
            this.wrapped = new PointF[2];
      }
   }

   @Override
   public FloatTransform computeVelocityVector(long playTime, FloatTransform pos, FloatTransform vel, FloatTransform nearbyPos) {
      return ((TransportContext)this.wrapped).computeVelocityVector(playTime, pos, vel, nearbyPos);
   }

   @Override
   public FloatTransform computeValueVector(long playTime, FloatTransform pos, FloatTransform vel, FloatTransform nearbyPos) {
      return ((TransportContext)this.wrapped).computeValueVector(playTime, pos, vel, nearbyPos);
   }

   @Override
   public void apply(Object cursorLayer, BinaryFunction viewSide) {
      ((Options3)this.wrapped).apply(cursorLayer, viewSide);
   }

   /**
    * While height is 0, indices are shifted by width. Once down has raised height, indices pass
    * through unchanged. For example, with width 3 and height 0, insertBottomUp(2) reaches the
    * delegate as 5, but after one down() it reaches it as 2.
    */
   @Override
   public void insertBottomUp(int row, Object left) {
      ((Options3)this.wrapped).insertBottomUp(row + (this.height == 0 ? this.width : 0), left);
   }

   @Override
   public void move(int ppi, int retinaMode, int scaleMode) {
      // Both the source and destination indices get the same shift, while the count in scaleMode
      // is passed as is.
      int xDPOffset = this.height == 0 ? this.width : 0;
      ((Options3)this.wrapped).move(ppi + xDPOffset, retinaMode + xDPOffset, scaleMode);
   }

   @Override
   public void insertTopDown(int row, Object right) {
      ((Options3)this.wrapped).insertTopDown(row + (this.height == 0 ? this.width : 0), right);
   }

   @Override
   public void remove(int playTime, int ms) {
      ((Options3)this.wrapped).remove(playTime + (this.height == 0 ? this.width : 0), ms);
   }

   @Override
   public Object getCurrent() {
      return ((Options3)this.wrapped).getCurrent();
   }

   @Override
   public void down(Object elapsedRaw) {
      // Each down raises height and so switches the index offset off until the matching up.
      this.height++;
      ((Options3)this.wrapped).down(elapsedRaw);
   }

   @Override
   public void up() {
      // An up with no outstanding down is reported through RuntimeChecks before height is
      // decremented.
      if (this.height <= 0) {
         RuntimeChecks.raiseError("OffsetApplier up called with no corresponding down");
      }

      this.height--;
      ((Options3)this.wrapped).up();
   }

   @Override
   public void clear() {
      ((Options3)this.wrapped).clear();
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public int currentWidth() {
      return this.width;
   }

   @Override
   public int currentHeight() {
      return this.height;
   }

   /**
    * Read as timings, height is the delay and width the duration.
    */
   @Override
   public int getDelayMillis() {
      return this.height;
   }

   @Override
   public int getDurationMillis() {
      return this.width;
   }

   @Override
   public int getSize() {
      return this.width;
   }

   @Override
   public int resolveSize() {
      // A width of -1 means the size is computed from the wrapped ByteWriter, and it is recomputed
      // on every call.
      return this.width == -1 ? ((ByteWriter)this.wrapped).computeValue() : this.width;
   }

   @Override
   public int getCount() {
      return this.height;
   }

   @Override
   public int originalToTransformed(int controlIndex) {
      int raw = ((OffsetTranslator)this.wrapped).originalToTransformed(controlIndex);
      // Only indices from 0 to width inclusive have their mapped result checked against height.
      // Indices outside that range pass through unchecked.
      if (controlIndex >= 0 && controlIndex <= this.width) {
         OffsetValidation.validateOriginalToTransformed(raw, this.height, controlIndex);
      }

      return raw;
   }

   @Override
   public int transformedToOriginal(int channelIndex) {
      int desiredDelta = ((OffsetTranslator)this.wrapped).transformedToOriginal(channelIndex);
      // This mirrors originalToTransformed with the roles swapped: indices from 0 to height are
      // checked against width.
      if (channelIndex >= 0 && channelIndex <= this.height) {
         OffsetValidation.validateTransformedToOriginal(desiredDelta, this.width, channelIndex);
      }

      return desiredDelta;
   }

   @Override
   public int resolveWidth() {
      return this.width == -1 ? ((BitReader)this.wrapped).computeValue() : this.width;
   }

   @Override
   public RasterImage decodeRegion(PixelRect sourceRect) {
      int zoomedLeft = sourceRect.left;
      int zoomedRight = sourceRect.right;
      int zoomedTop = sourceRect.top;
      int zoomedBottom = sourceRect.bottom;
      // sourceRect is in 2x coordinates, so it is halved into source pixels with one extra pixel
      // on each side, clamped to the bitmap. For example, left 10 and right 21 give startX 4 and
      // an end of 12, so the slice is 8 pixels wide.
      int startX = Math.max(0, zoomedLeft / 2 - 1);
      int startY = Math.max(0, zoomedTop / 2 - 1);
      Bitmap bitmapSlice = Bitmap.createBitmap(
         (Bitmap)this.wrapped,
         startX,
         startY,
         Math.min(((Bitmap)this.wrapped).getWidth(), (zoomedRight + 1) / 2 + 1) - startX,
         Math.min(((Bitmap)this.wrapped).getHeight(), (zoomedBottom + 1) / 2 + 1) - startY
      );
      bitmapSlice.getClass();

      RasterImage region;
      try {
         // Scaling the slice by 2 with filtering brings it back to the zoomed coordinate space of
         // sourceRect.
         Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapSlice, bitmapSlice.getWidth() * 2, bitmapSlice.getHeight() * 2, true);
         scaledBitmap.getClass();

         try {
            // This shifts the crop origin into the scaled slice. In the example, 10 - 4*2 = 2.
            zoomedLeft -= startX * 2;
            zoomedTop -= startY * 2;
            // The height is passed before the width here.
            region = ObserverHelper.toRasterImage(scaledBitmap, zoomedLeft, zoomedTop, sourceRect.height(), sourceRect.width());
         } finally {
            // The scaled copy is recycled even when the conversion throws.
            scaledBitmap.recycle();
         }
      } finally {
         // Bitmap.createBitmap can hand back the source bitmap itself when the slice covers all of
         // it, so the wrapped bitmap is never recycled here.
         if (bitmapSlice != this.wrapped) {
            bitmapSlice.recycle();
         }
      }

      return region;
   }

   public int pixelIndex(int px, int py) {
      // width and height act as the region's x and y origin, with 4 bytes per pixel. For example,
      // origin (10,20), raster width 100 and pixel (12,21) give ((1*100)+2)*4 = 408.
      return ((py - this.height) * ((RasterImage)this.wrapped).width + px - this.width) * 4;
   }

   public byte[] getPixels() {
      return (((RasterImage)this.wrapped).pixels);
   }

   /**
    * width is the maximum number of distinct shingles and height the number of tokens per shingle.
    * The segments are sorted, and each one's text is NFKC-normalized, lowercased and split into
    * lines before shingling.
    */
   public String hashShingles(ArrayList input, ArrayList targetTokensPerShingle) {
      int numMaxShingles = this.width;
      int tokensPerShingle = this.height;
      Collections.sort(targetTokensPerShingle, new SwitchingComparator((byte)27));
      HashSet<String> shingles = new HashSet<>();

      collect:
      for (int i = 0; i < targetTokensPerShingle.size(); i++) {
         String textueItem = Normalizer.normalize((CharSequence)input.get(((TextSegment)targetTokensPerShingle.get(i)).textIndex), Normalizer.Form.NFKC)
            .toLowerCase(Locale.US);
         String[] lines = textueItem.split("\n");
         if (lines.length != 0) {
            for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
               String line = lines[lineIndex];
               String sb = null;
               if (line.contains("'")) {
                  boolean isInterchanged = false;
                  StringBuilder builder = new StringBuilder(line);

                  // A possessive 's is split off its word; any other apostrophe becomes a space
                  for (int i2 = 1; i2 + 2 <= builder.length(); i2++) {
                     if (builder.charAt(i2) == '\'') {
                        if (builder.charAt(i2 - 1) == ' ') {
                           builder.setCharAt(i2, ' ');
                        }
                        else if ((builder.charAt(i2 + 1) == 's' || builder.charAt(i2 + 1) == 'S')
                           && (i2 + 2 == builder.length() || builder.charAt(i2 + 2) == ' ')) {
                           builder.insert(i2, ' ');
                           i2++;
                        }
                        else {
                           builder.setCharAt(i2, ' ');
                        }

                        isInterchanged = true;
                     }
                  }

                  if (isInterchanged) {
                     sb = builder.toString();
                  }

                  if (sb != null) {
                     line = sb;
                  }
               }

               // Shingles are overlapping windows of tokensPerShingle tokens. For example, with
               // tokens a b c d and a size of 3, the shingles are "a b c" and "b c d". A line with
               // fewer tokens than that yields none.
               String[] tokens = UiHelpers.tokenize(line, true);
               if (tokens.length >= tokensPerShingle) {
                  for (int i2 = 0; i2 < tokens.length; i2++) {
                     String shingle = "";
                     int j = 0;

                     for (; j < tokensPerShingle && i2 + j < tokens.length; j++) {
                        if (j > 0) {
                           shingle = shingle + " ";
                        }

                        shingle = shingle + tokens[i2 + j];
                     }

                     // A shingle cut short by the end of the line ends this line
                     if (j < tokensPerShingle) {
                        break;
                     }

                     shingles.add(shingle);
                     // Duplicate shingles do not grow the set, so only distinct shingles count
                     // toward the limit, which stops collection across all segments.
                     if (shingles.size() >= numMaxShingles) {
                        break collect;
                     }
                  }

                  if (shingles.size() >= numMaxShingles) {
                     break collect;
                  }
               }
            }
         }
      }

      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
      // Each shingle's hash is written in HashSet iteration order into a single Base64 stream.
      Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);

      for (String shingle : shingles) {
         try {
            base64Stream.write(((ShingleHasher)this.wrapped).hash(shingle));
         } catch (IOException e) {
            AdLogger.logError("Error while writing hash to byteStream", e);
            // A failed write stops further hashing, but whatever was already written is still
            // encoded.
            break;
         }
      }

      try {
         // Closing flushes the final Base64 block, so it must happen before the bytes are read
         // out.
         base64Stream.close();
      } catch (IOException e) {
         AdLogger.logError("HashManager: Unable to convert to Base64.", e);
      }

      String result = "";

      try {
         byteStream.close();
         // If this step fails, the empty string set above is returned.
         result = byteStream.toString();
      } catch (IOException e) {
         AdLogger.logError("HashManager: Unable to convert to Base64.", e);
      }

      return result;
   }
}
