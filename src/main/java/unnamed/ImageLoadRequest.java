/*
 * Describes one bitmap load by cache key, transformation, request id and label, and turns it into
 * a LoadRequest for its loader on demand. The string form of the id and a Compose state flag,
 * initially false, are prepared at construction.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.UUID;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadRequest {
   public final BitmapLoader2 loader;
   public final BitmapTransformation2 transformation;
   public final long cacheKey;
   public final UUID requestId;
   public final String label;
   public final String requestIdText;
   public final MutableValueState loadingState;

   public ImageLoadRequest(BitmapLoader2 loader, BitmapTransformation2 transformation, long cacheKey, UUID requestId, String label) {
      super();
      this.loader = loader;
      this.transformation = transformation;
      this.cacheKey = cacheKey;
      this.requestId = requestId;
      this.label = label;
      String idText = this.requestId.toString();
      this.requestIdText = idText;
      // The snapshot state uses structural equality, so writing an equal value does not count as a
      // change.
      this.loadingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final Object load(Context context, boolean applyTransformation, Bitmap.Config config, ContinuationImpl continuation) {
      CacheKeyBuilder builder = new CacheKeyBuilder(context);
      builder.baseKey = new CacheKeyHolder(this.cacheKey);
      // The transformation is applied only when asked for, as a one-element list.
      if (applyTransformation) {
         TransformationOptions.setTransformations(builder, ArrayHelpers.toList(new BitmapTransformation2[]{this.transformation}));
      }

      // A null config leaves the bitmap config extra unset.
      if (config != null) {
         builder.extras().set(ImageOptionKeys.BITMAP_CONFIG, config);
      }

      // The request id travels as an extra under Defaults5.DEFAULT, so each built LoadRequest
      // carries the id of this ImageLoadRequest.
      builder.extras().set(Defaults5.DEFAULT, this.requestId);
      ImageOptionKeys.disableFeature(builder);
      LoadRequest request = builder.build();
      // Returns whatever the loader's fetch returns for this request and continuation.
      return this.loader.fetch(request, continuation);
   }
}
