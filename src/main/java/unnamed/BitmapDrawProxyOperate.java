/*
 * Wraps a cache key for an image. It can look up the bitmap cached under that key and hand it back
 * as a BitmapDrawProxy, and on recycle it removes the key's entry from the disk cache.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapDrawProxyOperate implements BindableCollector {
   public final String key;

   public BitmapDrawProxyOperate(String key) {
      // Throws NullPointerException at once for a null key.
      key.getClass();
      this.key = key;
   }

   @Override
   public Paintable operate(LazyCacheHolder holder, Paintable paintable) {
      holder.getClass();
      paintable.getClass();
      FeatureFlags2.logError(null, new NotImplementedError("未实现"));
      return paintable;
   }

   public final BitmapDrawProxy getCachedBitmap() {
      String key = this.key;
      // A blank key or the EMPTY_CACHE_KEY marker never reaches the cache and gives null, and so
      // does a cache miss; only a found bitmap is wrapped in a new proxy.
      if (!StringUtils.isBlank(key)) {
         BitmapDrawProxy proxy;
         Bitmap bitmap;
         if (!key.equals("EMPTY_CACHE_KEY") && (bitmap = ImageCacheManager.EMPTY_KEY.getInstance().getBitmap(key)) != null) {
            proxy = new BitmapDrawProxy();
            proxy.bitmap = bitmap;
         } else {
            proxy = null;
         }
         if (proxy != null) {
            return proxy;
         }
      }
      return null;
   }

   @Override
   public void recycle() {
      ImageCacheManager cacheManager = ImageCacheManager.EMPTY_KEY.getInstance();
      String key = this.key;
      if (key == null) {
         return;
      }
      cacheManager.getDiskCache().remove(key);
   }

   @Override
   public String toString() {
      return StringBuilderUtil.concat("BitmapDrawProxyOperate(key='", this.key, "')");
   }
}
