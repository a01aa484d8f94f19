/*
 * Holds an immutable copy of a FrameState's fields, which toBuilder turns back into a fresh
 * FrameState. Equality and hashing cover all eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class Settings7 {
   public final int width;
   public final int height;
   public final int quality;
   public final boolean enabled;
   public final boolean visible;
   public final int level;
   public final AudioAttributesWrapper options;
   public final int limit;
   public final int offset;
   public final boolean compressed;
   public final boolean locked;

   public Settings7(FrameState state) {
      this.width = state.startIndex;
      this.height = state.endIndex;
      this.quality = state.count;
      this.enabled = state.isPaused;
      this.visible = state.isMuted;
      this.level = state.priority;
      this.options = state.cursor;
      // limit is read from state.offset and offset from state.limit. toBuilder swaps them back, so
      // a round trip through both keeps each value on its original FrameState field.
      this.limit = state.offset;
      this.offset = state.limit;
      this.compressed = state.isLooping;
      this.locked = state.isClosed;
   }

   public final FrameState toBuilder() {
      FrameState builder = new FrameState();
      builder.startIndex = this.width;
      builder.endIndex = this.height;
      builder.count = this.quality;
      builder.isPaused = this.enabled;
      builder.isMuted = this.visible;
      builder.priority = this.level;
      builder.cursor = this.options;
      builder.offset = this.limit;
      builder.limit = this.offset;
      builder.isLooping = this.compressed;
      builder.isClosed = this.locked;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         compared: {
            if (other != null) {
               Class otherClass = other.getClass();
               if (Settings7.class == otherClass) {
                  Settings7 settings = (Settings7)other;
                  // Only an object of exactly this class can be equal, never a subclass. The ten
                  // primitives are compared first, then options with equals.
                  if (this.width == settings.width && this.height == settings.height && this.quality == settings.quality && this.enabled == settings.enabled && this.visible == settings.visible && this.level == settings.level && this.limit == settings.limit && this.offset == settings.offset && this.compressed == settings.compressed && this.locked == settings.locked && this.options.equals(settings.options)) {
                     result = true;
                     break compared;
                  }
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The array holds the same eleven fields equals compares, so equal settings hash alike. The
      // boxing order is free, but the array order fixes the hash value.
      Object[] values = new Object[11];
      values[0] = this.width;
      values[1] = this.height;
      values[2] = this.quality;
      values[3] = this.enabled;
      values[4] = this.visible;
      values[5] = this.level;
      Integer limitValue = this.limit;
      Integer offsetValue = this.offset;
      Boolean lockedValue = this.locked;
      Boolean compressedValue = this.compressed;
      values[6] = this.options;
      values[7] = limitValue;
      values[8] = offsetValue;
      values[9] = lockedValue;
      values[10] = compressedValue;
      return Objects.hash(values);
   }
}
