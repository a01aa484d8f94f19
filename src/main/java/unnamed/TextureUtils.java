/*
 * Holds independent static helpers. setDirtyFlags points the ScopeUpdate found in each listed
 * group's located slot at a given owner. toTypeIndex turns a single-bit type into its bit
 * position. uploadBitmap sends a tightly packed ARGB_8888 bitmap to the bound GL texture with the
 * unpack alignment temporarily set to 4.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Collection;
import java.util.List;

public abstract class TextureUtils {
    public static ImageBitmapWrapper cache1;
    public static Canvas2 cache2;
    public static DrawTarget cache3;
    public static final ComposableLambda EMPTY_STATE = new ComposableLambda(-712611114, new ComposeSlotLambda((byte) 7), false);

    public static void setDirtyFlags(ListLayout slotWriter, List entryKeys, ComposeCallbacks value) {
        Collection collection = (Collection) entryKeys;
        // An empty key list changes nothing.
        if (!collection.isEmpty()) {
            int size = collection.size();
            for (int i = 0; i < size; i++) {
                int groupIndex = slotWriter.findGroupIndex((Frame2) entryKeys.get(i));
                int slotIndex = slotWriter.locatePropertyValueIndex(slotWriter.groupStart(groupIndex), slotWriter.groups);
                int[] groups = slotWriter.groups;
                Object slot;
                // The located slot counts only if it lies before the next group's start; otherwise
                // the composer's empty marker is used instead.
                if (slotIndex < slotWriter.locatePropertyValuePosition(slotWriter.groupStart(groupIndex + 1), groups)) {
                    int address = slotWriter.slotAddress(slotIndex);
                    slot = slotWriter.slots[address];
                } else {
                    slot = Composer.Companion.getEmpty();
                }
                ScopeUpdate scopeUpdate = slot instanceof ScopeUpdate ? (ScopeUpdate) slot : null;
                if (scopeUpdate != null) {
                    scopeUpdate.owner = value;
                }
            }
        }
    }

    public static int toTypeIndex(int type) {
        // Maps 1, 2, 4 and so on up to 512 to 0 through 9, e.g. 64 gives 6; anything else,
        // including combined bits such as 3, is logged and yields 0.
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        LogUtils.log(MiscUtils.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static final void uploadBitmap(Bitmap bitmap) {
        bitmap.getClass();
        if (!bitmap.isRecycled() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            // Rows must be exactly width * 4 bytes with no padding, e.g. 400 for width 100, which
            // is what an unpack alignment of 4 reads correctly.
            if (bitmap.getRowBytes() == bitmap.getWidth() * 4) {
                // 3317 is GL_UNPACK_ALIGNMENT; the previous value is restored afterwards
                int[] iArr = new int[1];
                GLES20.glGetIntegerv(3317, iArr, 0);
                try {
                    GLES20.glPixelStorei(3317, 4);
                    GLUtils.texImage2D(3553, 0, 6408, bitmap, 5121, 0);
                } finally {
                    GLES20.glPixelStorei(3317, iArr[0]);
                }
                return;
            }
            LogUtils.log("Failed requirement.");
            return;
        }
        // A recycled or non-ARGB_8888 bitmap, like a padded one above, is only logged and nothing
        // is uploaded.
        LogUtils.log("Failed requirement.");
    }
}
