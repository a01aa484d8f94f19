/*
 * Holds immutable rendering options, either copied from a RenderSettingsBuilder or set to
 * all-allowed defaults. The builder path takes the base fields through applyFrom, then copies each
 * allow flag. It copies each keyed map into a new HashMap and clones the flag array, so later
 * changes to the builder's maps or flags do not reach this object. The copy is one level deep, so
 * the values inside those maps are shared.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class RenderSettings extends RenderSettingsBase {
   public final boolean allowBlur;
   public final boolean allowShadow;
   public final boolean allowGlow;
   public final boolean allowFade;
   public final boolean allowStroke;
   public final boolean allowFill;
   public final boolean allowMask;
   public final SparseArray mapsByKey;
   public final SparseBooleanArray flags;

   public RenderSettings(RenderSettingsBuilder settingsBuilder) {
      // The base fields are filled from the builder before this class's own fields are copied.
      this.applyFrom(settingsBuilder);
      this.allowBlur = settingsBuilder.allowBlur;
      this.allowShadow = settingsBuilder.allowShadow;
      this.allowGlow = settingsBuilder.allowGlow;
      this.allowFade = settingsBuilder.allowFade;
      this.allowStroke = settingsBuilder.allowStroke;
      this.allowFill = settingsBuilder.allowFill;
      this.allowMask = settingsBuilder.allowMask;
      SparseArray sourceMaps = settingsBuilder.mapsByKey;
      SparseArray copies = new SparseArray();

      // Each map is copied so the settings do not share state with the builder
      for(int index = 0; index < sourceMaps.size(); ++index) {
         copies.put(sourceMaps.keyAt(index), new HashMap((Map)sourceMaps.valueAt(index)));
      }

      this.mapsByKey = copies;
      this.flags = settingsBuilder.flags.clone();
   }

   /**
    * The default enables all seven allow flags, with no keyed maps and no flags.
    */
   public RenderSettings() {
      super((byte)1);
      this.allowBlur = true;
      this.allowShadow = true;
      this.allowGlow = true;
      this.allowFade = true;
      this.allowStroke = true;
      this.allowFill = true;
      this.allowMask = true;
      this.mapsByKey = new SparseArray();
      this.flags = new SparseBooleanArray();
   }
}
