/*
 * Typed configuration flag that adds itself to FlagRegistry when built and reads its value by key
 * from JSON or SharedPreferences. The valueType byte picks the reader: 0 boolean, 1 int, 2 long, 3
 * float, any other value string. When the key is absent, both readers fall back to currentValue,
 * which returns the override or the default depending on the registry's useOverrides switch.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ConfigFlag {
   public final Object defaultValue;
   public final String key;
   public final Object overrideValue;
   public final byte typeId;
   /**
    * Not final because the five-argument and string constructors set it after chaining; the
    * four-argument constructor leaves it at 0, which the readers treat as boolean.
    */
   public byte valueType;

   public ConfigFlag(Object defaultValue, String key, int typeId, Object overrideValue) {
      this.typeId = (byte)typeId;
      this.key = key;
      this.defaultValue = defaultValue;
      this.overrideValue = overrideValue;
      // Every constructor chains to this one, so each flag built by any path is added to the
      // registry's all list.
      FlagRegistry.instance.flags.all.add(this);
   }

   public static ConfigFlag createIntFlag(int defaultValue, int overrideValue, String key) {
      // Factory flags get typeId 1 and the matching valueType, here 1 for int, with boxed values
      // that the readers cast back from currentValue.
      return new ConfigFlag(1, key, Integer.valueOf(defaultValue), Integer.valueOf(overrideValue), (byte)1);
   }

   public static ConfigFlag createLongFlag(long defaultValue, String key, long overrideValue) {
      return new ConfigFlag(1, key, Long.valueOf(defaultValue), Long.valueOf(overrideValue), (byte)2);
   }

   public static ConfigFlag createFloatFlag(String key, float defaultValue, float overrideValue) {
      return new ConfigFlag(1, key, Float.valueOf(defaultValue), Float.valueOf(overrideValue), (byte)3);
   }

   public static void registerSdkCoreExperimentFlag() {
      ConfigFlag flag = new ConfigFlag(1, "gads:sdk_core_constants:experiment_id", null, null, (byte)4);
      // Experiment-id flags have null default and override and valueType 4, so they read as
      // strings with a null fallback, and they also go into a separate list.
      FlagRegistry.instance.flags.experimentIdFlags.add(flag);
   }

   public static void registerSdkCoreServiceExperimentFlag() {
      ConfigFlag flag = new ConfigFlag(1, "gads:sdk_core_constants_service:experiment_id", null, null, (byte)4);
      FlagRegistry.instance.flags.serviceExperimentIdFlags.add(flag);
   }

   public final Object readFromJson(JSONObject json) {
      Object result;
      switch(this.valueType) {
      case 0:
         String booleanKey = this.key;
         boolean booleanDefault = ((Boolean)this.currentValue()).booleanValue();
         result = Boolean.valueOf(json.optBoolean(booleanKey, booleanDefault));
         break;
      case 1:
         String intKey = this.key;
         int intDefault = ((Integer)this.currentValue()).intValue();
         result = Integer.valueOf(json.optInt(intKey, intDefault));
         break;
      case 2:
         String longKey = this.key;
         long longDefault = ((Long)this.currentValue()).longValue();
         result = Long.valueOf(json.optLong(longKey, longDefault));
         break;
      case 3:
         // JSON offers no float getter, so the value is read as a double and narrowed; a stored
         // 0.1 becomes 0.1f.
         float floatResult = (float)json.optDouble(this.key, (double)((Float)this.currentValue()).floatValue());
         result = Float.valueOf(floatResult);
         break;
      default:
         String stringKey = this.key;
         String stringDefault = (String)this.currentValue();
         result = json.optString(stringKey, stringDefault);
      }

      return result;
   }

   public final Object readFromPreferences(SharedPreferences preferences) {
      Object result;
      // SharedPreferences getters throw ClassCastException when the value stored under the key has
      // another type, so valueType must match what was written.
      switch(this.valueType) {
      case 0:
         String booleanKey = this.key;
         boolean booleanDefault = ((Boolean)this.currentValue()).booleanValue();
         result = Boolean.valueOf(preferences.getBoolean(booleanKey, booleanDefault));
         break;
      case 1:
         String intKey = this.key;
         int intDefault = ((Integer)this.currentValue()).intValue();
         result = Integer.valueOf(preferences.getInt(intKey, intDefault));
         break;
      case 2:
         String longKey = this.key;
         long longDefault = ((Long)this.currentValue()).longValue();
         result = Long.valueOf(preferences.getLong(longKey, longDefault));
         break;
      case 3:
         float floatResult = preferences.getFloat(this.key, ((Float)this.currentValue()).floatValue());
         result = Float.valueOf(floatResult);
         break;
      default:
         String stringKey = this.key;
         String stringDefault = (String)this.currentValue();
         result = preferences.getString(stringKey, stringDefault);
      }

      return result;
   }

   public final Object currentValue() {
      Object value;
      // Read on every call, so switching useOverrides changes later fallbacks; an int flag with
      // default 5 and override 7 falls back to 7 while useOverrides is true.
      if(FlagRegistry.instance.valueSource.useOverrides) {
         value = this.overrideValue;
      } else {
         value = this.defaultValue;
      }

      return value;
   }

   public final Object getValue() {
      return FlagRegistry.instance.valueSource.read(this);
   }

   public ConfigFlag(int typeId, String key, Object defaultValue, Object overrideValue, byte valueType) {
      this(defaultValue, key, typeId, overrideValue);
      this.valueType = valueType;
   }

   /**
    * String flag with typeId 1 and valueType 4, so both readers fall back to the string default or
    * override.
    */
   public ConfigFlag(String key, String defaultValue, String overrideValue) {
      this(defaultValue, key, 1, overrideValue);
      this.valueType = 4;
   }
}
