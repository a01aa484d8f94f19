package unnamed;

import android.content.Intent;

import com.ralbenex.album.datasource.bean.MediaFile;

/** The album's answer read on API 34 and later (CompatUtils.getParcelableArrayResult). */
public final class PickResultCompat {
    /**
     * Reads the multi-select result stored under "KEY_RESULT_MULTIPLE", typed as MediaFile.
     */
    public static Object[] getParcelableArrayResult(Intent intent) {
        return intent.getParcelableArrayExtra("KEY_RESULT_MULTIPLE", MediaFile.class);
    }
}
