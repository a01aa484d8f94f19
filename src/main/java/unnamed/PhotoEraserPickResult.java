package unnamed;

import kotlin.Unit;

import android.net.Uri;

import androidx.arch.core.util.Function;

/**
 * The photo the album gives the eraser screen that opened with none. Moved out of
 * RecoverResultHandler (kind 1).
 */
public final class PhotoEraserPickResult implements Function<Uri, Unit> {
	public final Object target;

	public PhotoEraserPickResult(PhotoEraserFragment2 target) {
		this.target = target;
	}

	/** Forwards the uri to the fragment; a null uri (nothing chosen) closes the screen there. */
	@Override
	public final Unit apply(Uri obj) {
		Unit obj3 = Unit.INSTANCE;
		Object obj2 = this.target;
		((PhotoEraserFragment2) obj2).setSourceUri((Uri) obj, null);
		return obj3;
	}
}
