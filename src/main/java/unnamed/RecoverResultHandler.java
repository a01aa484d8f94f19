/*
 * Routes a chosen image to the recovery screen. A null Uri finishes the activity. Otherwise the
 * Uri goes under DEFAULT_KEY in a new fragment's arguments, OldPhotoRecoverFragment when
 * oldPhotoMode is set and ResolutionEnhanceFragment otherwise, and attachFragment receives that
 * fragment.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;

import com.ralbenex.photorecover.PhotoRecoverActivity;
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;

public final class RecoverResultHandler implements ExportCallback {
	public final byte kind;
	public final Object target;

	public RecoverResultHandler(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}

	/**
	 * Kind 0 ignores its input and returns target. Any other kind expects a uri for the activity
	 * (kind 1, the eraser's, is PhotoEraserPickResult).
	 */
	@Override
	public final Object apply(Object obj) {
		byte b = this.kind;
		Unit obj3 = Unit.INSTANCE;
		Object obj2 = this.target;
		switch (b) {
			case 0:
				// Void has no instances, so this cast passes only for null; any other input throws
				// ClassCastException.
				Void ignored = (Void) obj;
				return (ActionResult) obj2;
			default:
				Uri uri = (Uri) obj;
				PhotoRecoverActivity photoRecoverActivity = (PhotoRecoverActivity) obj2;
				// Finishing the activity still ends in the Unit return below.
				if (uri == null) {
					photoRecoverActivity.finish();
				} else if (photoRecoverActivity.oldPhotoMode) {
					Bundle bundle = new Bundle();
					OldPhotoRecoverFragment oldPhotoRecoverFragment = new OldPhotoRecoverFragment();
					bundle.putParcelable("DEFAULT_KEY", uri);
					oldPhotoRecoverFragment.setArguments(bundle);
					photoRecoverActivity.attachFragment(oldPhotoRecoverFragment);
				} else {
					Bundle bundle2 = new Bundle();
					ResolutionEnhanceFragment resolutionEnhanceFragment = new ResolutionEnhanceFragment();
					bundle2.putParcelable("DEFAULT_KEY", uri);
					resolutionEnhanceFragment.setArguments(bundle2);
					photoRecoverActivity.attachFragment(resolutionEnhanceFragment);
				}
				// Every nonzero kind returns Unit, whichever branch ran.
				return obj3;
		}
	}
}
