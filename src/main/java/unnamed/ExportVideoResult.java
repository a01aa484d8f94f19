/*
 * Value holder pairing a video source, its ExportConfig and the output Uri, with field-by-field
 * equals, hashCode and toString.
 */
package unnamed;

import android.net.Uri;

import com.ralbenex.commont.source.VideoSource;

public final class ExportVideoResult {
   public final VideoSource source;
   public final ExportConfig exportParameter;
   public final Uri result;

   public ExportVideoResult(VideoSource mediaSource, ExportConfig exportParameter, Uri result) {
      this.source = mediaSource;
      this.exportParameter = exportParameter;
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExportVideoResult)) {
         return false;
      }
      ExportVideoResult that = (ExportVideoResult) other;
      // source and exportParameter are compared through EqualityUtils.areEqual, while result is
      // compared with its own equals.
      return EqualityUtils.areEqual(this.source, that.source)
            && EqualityUtils.areEqual(this.exportParameter, that.exportParameter)
            && this.result.equals(that.result);
   }

   @Override
   public final int hashCode() {
      // Combines with multiplier 31 and dereferences all three fields, so they are expected
      // non-null; e.g. hashes 1, 2, 3 give (2 + 31) * 31 + 3 = 1026.
      int hash = this.source.hashCode() * 31;
      int combined = (this.exportParameter.hashCode() + hash) * 31;
      return this.result.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "ExportVideoResult(mediaSource=" + this.source + ", exportParameter=" + this.exportParameter + ", result=" + this.result + ")";
   }
}
