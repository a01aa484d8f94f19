/*
 * Applies a font-variation settings string to a TextView's typeface. It builds the varied Typeface
 * on a shared Paint and caches it by base typeface, settings and system font-weight adjustment. On
 * success the new typeface goes to the callback and is kept as the applied one, so the next call
 * can tell whether app code replaced the paint's typeface in between.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;
import androidx.media3.datasource.cache.SimpleCache;

public final class FontVariationApplier {
   public String appliedSettings;
   public Typeface appliedTypeface;
   public final Consumer2 callback;
   public Typeface lastTypeface;
   public final TextView textView;

   public FontVariationApplier(TextView textView, Consumer2 callback) {
      super();
      this.textView = textView;
      this.callback = callback;
   }

   public final boolean applyFontVariationSettings(String settings) {
      String effectiveSettings = settings;
      // The base for variation is normally lastTypeface; it is swapped for the paint's current
      // typeface when that no longer matches the one this class last applied.
      Typeface baseTypeface = this.lastTypeface;
      TextView textView = this.textView;
      Paint paint = textView.getPaint();
      if(this.appliedTypeface != paint.getTypeface()) {
         Log.w("FontVarSettings",
               "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
         baseTypeface = paint.getTypeface();
      }

      int weightAdjustment;
      // Before API 31 no weight adjustment is read, and an adjustment of Integer.MAX_VALUE is
      // treated as none; both leave it at 0.
      if(Build.VERSION.SDK_INT < 31
            || (weightAdjustment = Errors.getFontWeightAdjustment(textView.getContext().getResources().getConfiguration())) == Integer.MAX_VALUE) {
         weightAdjustment = 0;
      }
      if(weightAdjustment == Integer.MAX_VALUE) {
         weightAdjustment = 0;
      }

      // The key holds the caller's settings, not the adjusted string, so the cache lookup happens
      // before any adjustment work.
      FontVariationKey key = new FontVariationKey(baseTypeface, settings, weightAdjustment);
      SimpleCache cache = FontVariationCache.cache;
      Typeface typeface = (Typeface)cache.get(key);
      if(typeface == null) {
         Paint sharedPaint = FontVariationCache.paint;
         if(sharedPaint == null) {
            sharedPaint = new Paint();
            FontVariationCache.paint = sharedPaint;
         }

         adjust: {
            // A nonzero adjustment is folded into the settings. For example, an adjustment of 300
            // turns a matching axis value of 800 into 1100, clamped to 1000. With no matching
            // axis, a new one is appended at 400 + 300 = 700, and an adjustment of -500 on that
            // default gives -100, clamped to 1.
            if(weightAdjustment != 0) {
               FontVariationAxis[] axes;
               if(TextUtils.isEmpty(settings)) {
                  axes = new FontVariationAxis[0];
               } else {
                  axes = FontVariationAxis.fromFontVariationSettings(settings);
                  if(axes == null) {
                     // Settings that cannot be parsed into axes skip the adjustment and are
                     // applied as given.
                     break adjust;
                  }
               }

               // Shift the matching axis by the adjustment, clamped to 1..1000
               boolean foundAxis = false;
               for(int i = 0; i < axes.length; i++) {
                  FontVariationAxis axis = axes[i];
                  if("".equals(axis.getTag())) {
                     float value = axis.getStyleValue() + weightAdjustment;
                     axes[i] = new FontVariationAxis("", value < 1.0F ? 1.0F : Math.min(value, 1000.0F));
                     foundAxis = true;
                  }
               }

               if(!foundAxis) {
                  FontVariationAxis[] extended = new FontVariationAxis[axes.length + 1];
                  System.arraycopy(axes, 0, extended, 0, axes.length);
                  float value = weightAdjustment + 400;
                  extended[axes.length] = new FontVariationAxis("", value < 1.0F ? 1.0F : Math.min(value, 1000.0F));
                  axes = extended;
               }

               effectiveSettings = FontVariationAxis.toFontVariationSettings(axes);
            }
         }

         // Clearing equal settings first makes the next call apply them to the new base typeface
         // instead of treating them as unchanged.
         if(Objects.equals(sharedPaint.getFontVariationSettings(), effectiveSettings)) {
            sharedPaint.setFontVariationSettings(null);
         }
         sharedPaint.setTypeface(baseTypeface);
         // On a false return nothing is cached and the method returns false, leaving the applied
         // typeface and settings untouched.
         if(sharedPaint.setFontVariationSettings(effectiveSettings)) {
            typeface = sharedPaint.getTypeface();
            cache.put(key, typeface);
         } else {
            typeface = null;
         }
      }

      if(typeface != null) {
         this.appliedTypeface = typeface;
         this.callback.accept(typeface);
         // appliedSettings keeps the caller's string, not the weight-adjusted one.
         this.appliedSettings = settings;
         return true;
      }
      return false;
   }
}
