package unnamed;

import java.util.HashMap;

/** An Integer parameter in the map: any other stored type reads as the default. */
public final class IntPreference extends ListSource {
	@Override
	public final Object asDouble(Object value) {
		return value instanceof Integer ? value : null;
	}

	public IntPreference(String str, Object obj, HashMap hashMap) {
		super(str, obj, hashMap);
	}
}
