package unnamed;

import java.util.HashMap;

/** A Boolean parameter in the map: any other stored type reads as the default. */
public final class BooleanPreference extends ListSource<Boolean> {
	@Override
	public final Boolean asDouble(Object value) {
		return value instanceof Boolean ? (Boolean) value : null;
	}

	public BooleanPreference(String str, Boolean obj, HashMap hashMap) {
		super(str, obj, hashMap);
	}
}
