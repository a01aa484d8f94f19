package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.ralbenex.album.datasource.bean.MediaFile;

import java.util.ArrayList;

public abstract class MediaPickerBase extends PickerLauncherBase {
    public Consumer2 listener;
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
        // From API 34 the array is read through CompatUtils; older versions read the
        // "KEY_RESULT_MULTIPLE" extra directly.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArray = (Parcelable[]) CompatUtils.getParcelableArrayResult(data);
        } else {
            parcelableArray = data.getParcelableArrayExtra("KEY_RESULT_MULTIPLE");
        }
        // No array gives null. Entries that are not MediaFile are dropped, so the result may be an
        // empty list; order is kept.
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
        // started is never reset here, so each instance launches the picker at most once.
        if (!started) {
            started = true;
            AdRef adRef = new AdRef();
            PickMediaContract delegate = new PickMediaContract((byte) 6);
            DispatchWrapper callback = new DispatchWrapper(this, adRef, (byte) 0);
            ResultLauncher launcher = registry.register(delegate, callback);
            // The callback holds adRef, so the launcher is stored there before launch to let the
            // callback reach it.
            adRef.value = launcher;
            launcher.launch(this, null);
        }
    }
}
