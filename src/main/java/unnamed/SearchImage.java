/*
 * Immutable record for one image search result, with equality over all seven fields, a 31-based
 * combined hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchImage {
   public final boolean allowedHotlinking;
   public final String content;
   public final int id;
   public final String searchEngineName;
   public final String searchSource;
   public final Object source;
   public final String thumbnail;

   public SearchImage(int id, String thumbnail, String content, Object source, boolean allowedHotlinking, String searchSource, String searchEngineName) {
      this.id = id;
      this.thumbnail = thumbnail;
      this.content = content;
      this.source = source;
      this.allowedHotlinking = allowedHotlinking;
      this.searchSource = searchSource;
      this.searchEngineName = searchEngineName;
   }

   /**
    * The nullable text fields compare through Intrinsics.areEqual, so two nulls match, while
    * source uses equals directly and throws NullPointerException if this object's source is null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchImage)) {
         return false;
      } else {
         SearchImage otherImage = (SearchImage)other;
         if (this.id != otherImage.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, otherImage.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, otherImage.content)) {
            return false;
         } else if (!this.source.equals(otherImage.source)) {
            return false;
         } else if (this.allowedHotlinking != otherImage.allowedHotlinking) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchSource, otherImage.searchSource)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.searchEngineName, otherImage.searchEngineName);
         }
      }
   }

   public int hashCode() {
      // id, thumbnail and content are folded through HashCombiner.hashString with multiplier 31;
      // then source's hash is added, and the flag is combined.
      int textHash = HashCombiner.hashString(HashCombiner.hashString(Integer.hashCode(this.id) * 31, 31, this.thumbnail), 31, this.content);
      int flagHash = HashCombiner.combineBoolean((this.source.hashCode() + textHash) * 31, 31, this.allowedHotlinking);

      String searchSource = this.searchSource;
      // A null searchSource contributes 0, while searchEngineName and source are dereferenced
      // directly.
      int combined = (flagHash + (searchSource == null ? 0 : searchSource.hashCode())) * 31;
      return this.searchEngineName.hashCode() + combined;
   }

   /**
    * Produces SearchImage(id=..., thumbnail=..., ...) in declaration order, printing nulls as
    * "null".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("SearchImage(id=").append(this.id).append(", thumbnail=").append(this.thumbnail).append(", content=");
      builder.append(this.content);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", allowedHotlinking=");
      builder.append(this.allowedHotlinking);
      builder.append(", searchSource=");
      builder.append(this.searchSource);
      builder.append(", searchEngineName=");
      return builder.append(this.searchEngineName).append(")").toString();
   }
}
