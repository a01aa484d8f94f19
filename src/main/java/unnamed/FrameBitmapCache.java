/*
 * Loads small video frame bitmaps from a Uri through Glide and keeps them in an LRU cache keyed by
 * frame index. loadFrame returns the bitmap a cached target holds. On a miss it registers a target
 * in the cache and starts a frame request, returning null for that call. uri and frameCount must
 * be set before any frame can load. clearEntries notifies each progress listener in the set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.collection.MutableScatterSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class FrameBitmapCache {

    public final Context context;

    public final BitmapLruCache cache;

    public final MutableScatterSet<ProgressListener3> childSet;

    public final LazyValue requestManager;

    public Uri uri;

    public int currentIndex;

    public int frameCount;

    public FrameBitmapCache(Context context) {
        this.context = context;
        // -1 means no frame has been marked current yet.
        this.currentIndex = -1;
        this.cache = new BitmapLruCache(this);
        this.childSet = new MutableScatterSet<>();
        // The lambda supplies the Glide RequestManager for the stored context to the LazyValue
        // holder.
        this.requestManager = new LazyValue(() -> Glide.with(this.context), null);
    }

    public final Bitmap loadFrame(int index, boolean keepAsCurrent) {
        // Any index outside 0..frameCount-1 returns null; with frameCount 0, every index does.
        if (index >= 0 && index < this.frameCount) {
            // currentIndex moves only when the caller asks for it.
            if (keepAsCurrent && this.currentIndex != index) {
                this.currentIndex = index;
            }

            Integer key = index;
            BitmapLruCache frameCache = this.cache;
            BitmapTarget existing = (BitmapTarget) frameCache.get(key);
            Bitmap existingBitmap = null;
            if (existing != null) {
                return existing.bitmap;
            } else if (uri != null && frameCache.get(index) == null) {
                BitmapTarget bitmapTarget = new BitmapTarget(this, index);
                frameCache.put(index, bitmapTarget);
                RequestManager manager = (RequestManager)this.requestManager.getValue();
                Uri frameUri = uri;
                RequestBuilder request = (RequestBuilder)manager.asBitmap().load((Object)frameUri);
                // AT_MOST with override(200) decodes the frame no larger than 200 pixels in either
                // dimension.
                request = (RequestBuilder)request.set(DownsampleStrategy.OPTION, DownsampleStrategy.AT_MOST);
                // Glide's frame time is in microseconds, index × 1,000,000, so index 3 asks for
                // the frame at 3 seconds.
                request = (RequestBuilder)request.override(200);
                ((RequestBuilder)request.frame((long)index * 1000000L)).into(bitmapTarget);
                return existingBitmap;
            } else {
                return existingBitmap;
            }
        } else {
            return null;
        }
    }

    // Releases every occupied slot, walking the set's control bytes eight at a time.
    public final void clearEntries() {
        MutableScatterSet<ProgressListener3> set = childSet;
        Object[] slots = set.elements;
        long[] controls = set.metadata;
        // The walk stops at word length-2, skipping the final control word of the metadata.
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while(true) {
                long word = controls[group];
                // The mask is all high bits only when every byte in the word is empty or deleted,
                // so those words are skipped whole.
                if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every group except the last, where (group - lastGroup) is 0
                    // and the expression gives 7.
                    int count = 8 - (~(group - lastGroup) >>> 31);

                    for(int slot = 0; slot < count; ++slot) {
                        // A control byte below 128 marks a full slot; its element sits at group*8
                        // + slot, so group 2, slot 5 is element 21.
                        if (((long)255 & word) < (long)128) {
                            int slotIndex = (group << 3) + slot;
                            ((ProgressListener3)slots[slotIndex]).onProgressUpdate();
                        }

                        word >>= 8;
                    }

                    // A short last group ends the walk; the group == lastGroup check covers a last
                    // word that had no full slots.
                    if (count != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }
        }

    }
}
