/*
 * Response converter that returns the incoming record itself after casting it to
 * PlaceholderSubclass2. A record of any other type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;

public final class RedirectInterceptor extends ResponseParser<PlaceholderSubclass2> {
	@Override
	public RecordBase convert(
			RecordBase from, TransformScope to
	) {
		RecordBase cast = (PlaceholderSubclass2) from;
		if (cast.headers.containsKey("Location")) {
			String location = (String) cast.headers.get("Location");
		}
		return cast;
	}
}
