package unnamed;

import kotlin.Unit;

import android.net.Uri;

import androidx.arch.core.util.Function;

import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;

/**
 * The photo the picker gives the old-photo page. Moved out of UriResultHandler (case 11).
 */
public final class OldPhotoPickResult implements Function<Uri, Unit> {
    public final OldPhotoRecoverFragment origin;

    public OldPhotoPickResult(OldPhotoRecoverFragment origin) {
        this.origin = origin;
    }

    @Override
    public final Unit apply(Uri obj) {
        Unit unit = Unit.INSTANCE;
        OldPhotoRecoverFragment this$09 = this.origin;
        Uri uri8 = obj;
        this$09.getClass();
        // Passes the Uri even when it is null, leaving that case to the fragment.
        this$09.onImageSelected(uri8);
        return unit;
    }
}
