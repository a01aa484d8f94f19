package unnamed;

import java.util.HashMap;

/** An Integer parameter in the map: any other stored type reads as the default. */
public final class IntPreference extends ListSource<Integer> {
	@Override
	public final Integer asDouble(Object value) {
		return value instanceof Integer ? (Integer) value : null;
	}

	public IntPreference(String str, Integer obj, HashMap hashMap) {
		super(str, obj, hashMap);
	}
}
