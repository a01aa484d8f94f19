/*
 * Handles the old-photo page's answer to its permission request. When permission is granted, the
 * page either works on a photo URI passed in its arguments or asks the picker for one. When it is
 * refused, the host activity is closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;

/**
 * The old-photo page's answer to its permission request. Moved out of CallbackAdapter2 (case 22).
 */
public final class OldPhotoPermissionResult implements Function1 {
    public final OldPhotoRecoverFragment receiver;

    public OldPhotoPermissionResult(OldPhotoRecoverFragment receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        // p0 must be a non-null Boolean; anything else throws on the cast or the unboxing.
        boolean booleanValue2 = ((Boolean) p0).booleanValue();
        OldPhotoRecoverFragment oldPhotoRecoverFragment = this.receiver;
        if (booleanValue2) {
            Bundle arguments = oldPhotoRecoverFragment.getArguments();
            // Missing arguments and a missing DEFAULT_KEY entry both give null, which sends the
            // page to the picker instead.
            Uri uri = arguments != null ? (Uri) BundleCompat.getParcelable(arguments, "DEFAULT_KEY", Uri.class) : null;
            if (uri == null) {
                oldPhotoRecoverFragment.requestImage(new OldPhotoPickResult(oldPhotoRecoverFragment));
            } else {
                oldPhotoRecoverFragment.onImageSelected(uri);
            }
        } else {
            oldPhotoRecoverFragment.getHostActivity().finish();
        }
        return result;
    }
}
