/*
 * Pairs a media file with two orientation flags that start false and can be changed later.
 * Equality and hashing use all three fields, so changing a flag changes the hash code. A bean must
 * not have its flags changed while it is stored in a hash set or used as a map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.album.datasource.bean.MediaFile;

public final class MediaBean {
   public final MediaFile mediaFile;
    
   public boolean vertical;
    
   public boolean horizontal;

   public MediaBean(MediaFile mediaFile) {
      this.mediaFile = mediaFile;
      this.vertical = false;
      this.horizontal = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaBean)) {
         return false;
      } else {
         MediaBean that = (MediaBean)other;
         // Intrinsics.areEqual treats two null files as equal, which matches hashCode using 0 for
         // a null file.
         if (!Intrinsics.areEqual(this.mediaFile, that.mediaFile)) {
            return false;
         } else if (this.vertical != that.vertical) {
            return false;
         } else {
            return this.horizontal == that.horizontal;
         }
      }
   }

   @Override
   public final int hashCode() {
      MediaFile mediaFile = this.mediaFile;
      int hash;
      if (mediaFile == null) {
         hash = 0;
      } else {
         hash = mediaFile.hashCode();
      }

      int scaled = hash * 31;
      // Folds the fields with 31 in equals order; for example, a null file with both flags false
      // hashes to Boolean.hashCode(false) * 31 + Boolean.hashCode(false).
      hash = (scaled + Boolean.hashCode(this.vertical)) * 31;
      return Boolean.hashCode(this.horizontal) + hash;
   }

   @Override
   public final String toString() {
      MediaFile mediaFile = this.mediaFile;
      boolean vertical = this.vertical;
      boolean horizontal = this.horizontal;
      StringBuilder builder = new StringBuilder("MediaBean(mediaFile=");
      builder.append(mediaFile);
      builder.append(", vertical=");
      builder.append(vertical);
      builder.append(", horizontal=");
      return builder.append(horizontal).append(")").toString();
   }
}
