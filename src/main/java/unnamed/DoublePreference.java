/*
 * Preference whose asDouble accepts only boxed Doubles. A Float or Integer value gives null.
 */
package unnamed;

import java.util.HashMap;

public final class DoublePreference extends ListSource<Double> {
	@Override
	public final Double asDouble(Object value) {
		if (value instanceof Double) {
			return (Double) value;
		}
		return null;
	}

	public DoublePreference(String str, Double obj, HashMap hashMap) {
		super(str, obj, hashMap);
	}
}
