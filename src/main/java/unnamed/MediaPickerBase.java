/*
 * Base for album pickers. The constructor copies the picker configuration, launchPicker registers
 * an activity-result launcher under album_picker and starts it, and parseResults turns the
 * returned intent into a list of MediaFile objects.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Consumer;

import com.ralbenex.album.datasource.bean.MediaFile;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public abstract class MediaPickerBase extends PickerLauncherBase {
    public Consumer listener;
    public Runnable pendingAction;
    public boolean started;

    public MediaPickerBase(PickerConfig picker) {
        super(picker.registry);
        this.mediaType = picker.mediaType;
        this.maxCount = picker.maxCount;
        this.spanCount = picker.spanCount;
        this.showCamera = picker.showCamera;
        this.extras = picker.extras;
    }

    public Object parseResults(Intent data) {
        Parcelable[] parcelableArray;
        // From API 34 the array is read through PickResultCompat; older versions read the
        // KEY_RESULT_MULTIPLE extra directly.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArray = (Parcelable[]) PickResultCompat.getParcelableArrayResult(data);
        } else {
            parcelableArray = data.getParcelableArrayExtra("KEY_RESULT_MULTIPLE");
        }
        // A missing array returns null, while an array with no MediaFile entries returns an empty
        // list; other Parcelable types are skipped.
        if (parcelableArray != null) {
            ArrayList arrayList = new ArrayList();
            int length = parcelableArray.length;
            int i = 0;

            Parcelable parcelable;
            while (true) {
                if (i >= length) {
                    return arrayList;
                }

                parcelable = parcelableArray[i];
                if (parcelable instanceof MediaFile) {
                    arrayList.add(parcelable);
                }

                ++i;
            }

        }
        return null;
    }

    public final void launchPicker() {
        // The started flag makes registration and launch happen at most once per instance.
        if (!started) {
            started = true;
            Ref.ObjectRef adRef = new Ref.ObjectRef();
            PickMediaContract delegate = new PickMediaContract();
            MediaPickResultCallback callback = new MediaPickResultCallback(this, adRef);
            ActivityResultLauncher launcher = registry.register("album_picker", delegate, callback);
            // The launcher is stored in the shared ref only after registration, so the callback,
            // which was created before it, reaches the launcher through that ref.
            adRef.element = launcher;
            launcher.launch(this, null);
        }
    }
}
