/*
 * Chooses the ImageDecoder path for a fetched image only when the request wants ARGB_8888 or
 * HARDWARE bitmaps and a decoder source can be built; otherwise create returns null. The stored
 * bitmap pool is passed to every decoder it creates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements RandomSource4 {

   public final BitmapPoolHolder bitmapPool;


   public ImageDecoderFactory(BitmapPoolHolder bitmapPool) {
      this.bitmapPool = bitmapPool;
   }

   @Override
   public final Callback7 create(SourceFetchResult result, ImageRequest request) {
      Bitmap.Config config = ImageOptionKeys.getBitmapConfig(request);
      if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
         ImageDecoder.Source source = BlendModeHelper.createSource(result.source, request, false);
         if (source != null) {
            return new ImageSourceDecoder(source, result.source, request, this.bitmapPool);
         }
      }

      return null;
   }
}
