/*
 * Wraps a mask material for drawing and tracks in Compose snapshot state whether it is collected,
 * plus the generation of the last change. Identity and equality rest only on the owner's id.
 * render loads the owner's image with Glide and gives the bitmap to the editor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MaskMaterialDrawBean implements CollectionSource {
   public final MaskMaterialBean owner;
   public final String key;
   public final MutableState collectionState;
   public int generationId;

   public MaskMaterialDrawBean(MaskMaterialBean owner, String key) {
      this.owner = owner;
      this.key = key;
      // Snapshot state lets composables that read hasCollection recompose when onCollectionChange
      // sets a new value. Structural equality skips writes of the same boolean.
      this.collectionState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      // Stays at Integer.MIN_VALUE until the first onCollectionChange replaces it.
      this.generationId = Integer.MIN_VALUE;
   }

   @Override
   public final int getCollectionId() {
      return this.owner.id;
   }

   @Override
   public final int getCollectionGenerationId() {
      return this.generationId;
   }

   @Override
   public final boolean hasCollection() {
      return ((Boolean)this.collectionState.getValue()).booleanValue();
   }

   @Override
   public final void onCollectionChange(int generationId, boolean collected) {
      // Both values are replaced unconditionally, so an older generationId arriving later
      // overwrites a newer one.
      this.generationId = generationId;
      this.collectionState.setValue(collected);
   }

   /**
    * Loads the mask's image (the owner's applyImage) and hands it to the editor as its new mask, on
    * the main thread. A failed load leaves the editor's mask as it was.
    */
   public final void render(MaskEditorView editor, Context context, boolean vip) {
      // The anonymous target captures editor and vip, and onLoadCleared does nothing, so no
      // cleanup runs when Glide clears the request.
      Glide.with(context).asBitmap().load(this.owner.applyImage).into(new CustomTarget<Bitmap>() {
         @Override
         public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            editor.changeMask(bitmap, vip);
         }

         @Override
         public void onLoadCleared(Drawable placeholder) {
         }
      });
   }

   @Override
   public String toString() {
      int hash = this.hashCode();
      int generationId = this.generationId;
      StringBuilder builder = new StringBuilder("MaskMaterialDrawBean@");
      builder.append(hash);
      builder.append("(bean=");
      builder.append(this.owner);
      // isBar and tag are fixed text here, not values read from fields.
      builder.append(", isBar=false, tag=false, key=");
      builder.append(this.key);
      builder.append(", collectionState=");
      builder.append(this.collectionState);
      builder.append(", generationId=");
      // Appends generationId and then the closing parenthesis.
      return MathUtils2.appendValueAndClose(builder, ")", generationId);
   }

   @Override
   public int hashCode() {
      // Uses only the owner's id, matching equals.
      return this.owner.id;
   }

   @Override
   public boolean equals(Object other) {
      boolean isEqual = other instanceof MaskMaterialDrawBean;
      // Two beans with the same owner id are equal even when their keys, collection state or
      // generation differ.
      if (isEqual && this.owner.id == ((MaskMaterialDrawBean)other).owner.id) {
         isEqual = true;
      } else {
         isEqual = false;
      }

      return isEqual;
   }
}
