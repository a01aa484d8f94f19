package unnamed;

import java.util.HashMap;

/** A Boolean parameter in the map: any other stored type reads as the default. */
public final class BooleanPreference extends ListSource {
	@Override
	public final Object asDouble(Object value) {
		return value instanceof Boolean ? value : null;
	}

	public BooleanPreference(String str, Object obj, HashMap hashMap) {
		super(str, obj, hashMap);
	}
}
