/*
 * Mutable holder for a matrix consumer, an enabled flag, start and end regions and an entry list.
 */
package unnamed;

import java.util.ArrayList;

public final class DestAreaState {
	public static final PrefKey[] donoredDestAreaProperties = {
			new DelegatedPropertyRef(DestAreaState.class, "donoredDestArea")
	};

	public MatrixConsumer matrixConsumer;
	public boolean enabled;
	public Region2 endRect;
	public Region2 startRect;
	public ArrayList entries;
}
