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
    public final Unit apply(Uri uri) {
        OldPhotoRecoverFragment fragment = this.origin;
        fragment.getClass();
        // Passes the Uri even when it is null, leaving that case to the fragment.
        fragment.onImageSelected(uri);
        return Unit.INSTANCE;
    }
}
