/*
 * A Glide target for one slot of the owner's cache. When the resource is ready it stores the
 * bitmap and clears the owner's entries; when the load is cleared it drops the bitmap and removes
 * its slot from the owner's cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget {
    public Bitmap bitmap;
    public final FrameBitmapCache owner;
    public final int slotIndex;

    public BitmapTarget(FrameBitmapCache owner, int slotIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
        this.owner.cache.remove(this.slotIndex);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // Throws NullPointerException on a null resource before anything is stored or cleared.
        bitmap.getClass();
        this.bitmap = bitmap;
        this.owner.clearEntries();
    }
}
