/*
 * Runs SessionConfigValidator stages in list order and returns the first result with nonzero
 * status; if none has one, including an empty list, it returns a new ColorStopParser(0, 2).
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class SessionConfigChain implements SessionConfigValidator {
	public final ArrayList configs;

	public SessionConfigChain(ArrayList configs) {
		this.configs = configs;
	}

	@Override
	public final ColorStopParser validate(SessionConfiguration configuration) {
		for (SessionConfigValidator stage : (ArrayList<SessionConfigValidator>) configs) {
			ColorStopParser result = stage.validate(configuration);
			// Stages after the first nonzero result are not called.
			if (result.status != 0) {
				return result;
			}
		}

		return new ColorStopParser(0, (byte) 2);
	}
}
