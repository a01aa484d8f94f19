/*
 * Resolves font requests to typeface results, first applying a configured weight adjustment.
 * resolveFont looks the key up in a shared cache under its lock and loads outside the lock when no
 * cacheable entry exists. It stores the new result only if the key is still absent and the result
 * is cacheable. A failed load is reported and returns null rather than throwing.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.PlatformTypefaces;

public final class FontRequestLoader implements ComposeModifier2 {
   public final DeferredAdapter platformLoader;
   public final TaggedHolder2 cache;
   public final FontSettings settings;

   public FontRequestLoader(RetouchRuntimeHelper fragmentContext, FontSettings settings) {
      TaggedHolder2 defaultCache = ModifierDefaults.DEFAULT;
      Object baseContext = TypefaceFamilyCache.baseContext;
      ScopeFactory.createScope(TypefaceFamilyCache.baseContext.plus(FontDispatchers.DEFAULT).plus(DefaultCoroutineContext.INSTANCE).plus(new NonPropagatingHandler(null)));
      DeferredAdapter loader = new DeferredAdapter((byte)26);
      this.settings = settings;
      this.cache = defaultCache;
      this.platformLoader = loader;
      new MultiFunction2(this, (byte)25);
   }

   public final FontResult resolveFont(FontRequestKey key) {
      TaggedHolder2 cache = this.cache;
      synchronized ((SyncLock) cache.primary) {
         FontResult cached = ((FontResultCache) cache.secondary).get(key);
         if (cached != null) {
            if (cached.cacheable) {
               return cached;
            }
            // A result that may not stay cached is dropped and loaded again
            ((FontResultCache) cache.secondary).remove(key);
         }
      }

      FontResult result;
      try {
         FontSource source = key.fontSource;
         PlatformTypefaces typefaces = (PlatformTypefaces) this.platformLoader.loader;
         int style = key.style;
         FontFamily weight = key.fontWeight;
         // A null source or a DefaultFontSource uses the platform default for the weight and
         // style. A generic source is created by name, and a loaded family supplies its typeface
         // directly. Any other source type yields null, which becomes the exception below.
         if (source != null && !(source instanceof DefaultFontSource)) {
            if (source instanceof GenericFontSource) {
               result = new FontResult(typefaces.createNamed((GenericFontSource) source, weight, style));
            } else if (source instanceof LoadedFontFamily) {
               result = new FontResult((Typeface) ((LoadedFontFamily) source).typefaceHolder.value);
            } else {
               result = null;
            }
         } else {
            result = new FontResult(typefaces.createDefault(weight, style));
         }
         if (result == null) {
            // Thrown inside the try, so it is caught right away, reported and turned into a null
            // return.
            throw new IllegalStateException("Could not load font");
         }
      } catch (Exception cause) {
         ErrorReporter.report("Could not load font", cause);
         return null;
      }

      synchronized ((SyncLock) cache.primary) {
         // Another thread may have stored a result while this one loaded without the lock; the
         // stored result is kept and this one is only returned.
         if (((FontResultCache) cache.secondary).get(key) == null && result.cacheable) {
            ((FontResultCache) cache.secondary).put(key, result);
         }
      }
      return result;
   }

   public final FontResult loadTypeface(FontSource source, FontFamily weight, int style, int synthesis) {
      int adjustment = this.settings.weightAdjustment;
      FontFamily adjusted;
      // Both 0 and Integer.MAX_VALUE mean no adjustment. Weight 400 with adjustment 300 gives 700;
      // 900 with 300 is clamped to 1000.
      if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
         int value = RangeUtils.clamp(weight.value + adjustment, 1, 1000);
         adjusted = new FontFamily(value);
      } else {
         adjusted = weight;
      }
      return resolveFont(new FontRequestKey(source, adjusted, style, synthesis, null));
   }
}
