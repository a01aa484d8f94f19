/*
 * Tracks a tip flag as Compose state backed by an MMKV boolean stored under photoKey plus
 * "_photo_fix_tip". The state starts from the stored value (default true), or false when photoKey
 * is null. resetPhotoFixTip turns it off and saves false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.tencent.mmkv.MMKV;

public final class PhotoFixTipState {
    public final PhotoTipKey photoKey;
    public final MutableState tipVisible;
    public final int width, height;
    public final int index;

    public PhotoFixTipState(final int index, final int width, final int height, final PhotoTipKey photoKey) {
        this.width = width;
        this.height = height;
        this.index = index;
        this.photoKey = photoKey;
        final boolean z;
        if (photoKey != null) {
            MMKV mmkv = MMKVHolder.instance;
            z = mmkv.getBoolean(photoKey + "_photo_fix_tip", true);
        } else {
            z = false;
        }
        tipVisible = SnapshotStateKt.mutableStateOf(z, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void resetPhotoFixTip() {
        final MutableState s = tipVisible;
        // Returns early when the state is already false, so each instance writes the store at most
        // once.
        if (!(((Boolean) s.getValue()).booleanValue())) return;

        s.setValue(Boolean.FALSE);

        final PhotoTipKey photoKey = this.photoKey;
        if (photoKey != null) {
            MMKV mmkv = MMKVHolder.instance;
            String key = photoKey + "_photo_fix_tip";
            // The key must match the one the constructor reads, so that later instances start
            // hidden.
            MMKVHolder.instance.putBoolean(key, false);
        }
    }
}
