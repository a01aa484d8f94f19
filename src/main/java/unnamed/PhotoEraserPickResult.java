package unnamed;

import kotlin.Unit;

import android.net.Uri;

import androidx.arch.core.util.Function;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.oneclickcutout.OneKeyCutoutContract;

/**
 * The photo the album gives the eraser screen that opened with none. Moved out of
 * RecoverResultHandler (kind 1).
 */
public final class PhotoEraserPickResult implements Function<Uri, Unit> {
	public final Object target;

	public PhotoEraserPickResult(PhotoEraserFragment2 target) {
		this.target = target;
	}

	/**
	 * Forwards the uri to the fragment; a null uri (nothing chosen) closes the screen there. A screen
	 * opened for the one-click cutout (FUNCTION_TYPE 6) first hands the photo to the cutout, as its
	 * tool type 6 does at the start, and goes on with the cut-out picture (the photo, if the cutout
	 * was left without saving).
	 */
	@Override
	public final Unit apply(Uri obj) {
		Unit obj3 = Unit.INSTANCE;
		Object obj2 = this.target;
		PhotoEraserFragment2 fragment = (PhotoEraserFragment2) obj2;
		if (obj != null && fragment.getHostActivity().getIntent().getIntExtra("FUNCTION_TYPE", -1) == 6) {
			((BaseActivity<?>) fragment.getHostActivity()).launchContract(obj, new OneKeyCutoutContract("照片擦除(初始)"), cut -> {
				fragment.setSourceUri(cut != null ? cut : obj, null);
				return Unit.INSTANCE;
			});
			return obj3;
		}
		fragment.setSourceUri((Uri) obj, null);
		return obj3;
	}
}
