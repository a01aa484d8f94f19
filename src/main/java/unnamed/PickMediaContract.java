/*
 * createIntent expects an AlbumRequest, targets GalleryActivity explicitly and lets the request
 * write its own extras. parseResult only wraps the result code and intent, so a canceled or empty
 * answer arrives unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import com.ralbenex.album.GalleryActivity;

/**
 * Opens the app's album for an album request and hands its answer back as it is
 * (MultiTypeResultContract kind 6).
 */
public final class PickMediaContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
            AlbumRequest albumRequest = (AlbumRequest)input;
            // A null input throws here, before any intent is built.
            albumRequest.getClass();
            Intent intent = new Intent((context), GalleryActivity.class);
            albumRequest.writeTo(intent);
            // The extras are logged only when LogUtils is enabled.
            if (LogUtils.getInstance().enabled) {
                  LogUtils.debug("test_album", "album intent", intent.getExtras());
            }

            return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
                return new ActivityResult(resultCode, intent);
    }
}
