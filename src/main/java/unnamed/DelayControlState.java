/*
 * Immutable state for a delay-seconds control: the value, whether the option list is shown, and
 * the click and select callbacks. Equality compares all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayControlState {
	public final int delaySeconds;
	public final boolean showOptions;
	public final Function0 onClick;
	public final Function1 onSelect;

	public DelayControlState(int i, boolean z, Function0 function0, Function1 function1) {
		// getClass on each callback throws NullPointerException at once if either is null.
		function0.getClass();
		function1.getClass();
		this.delaySeconds = i;
		this.showOptions = z;
		this.onClick = function0;
		this.onSelect = function1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DelayControlState)) {
			return false;
		}
		DelayControlState delayControlState = (DelayControlState) obj;
		if (this.delaySeconds != delayControlState.delaySeconds) {
			return false;
		}
		if (this.showOptions != delayControlState.showOptions) {
			return false;
		}
		// Intrinsics.areEqual compares the callbacks. Two states with equal numbers are still
		// unequal when their function objects are not equal.
		if (!Intrinsics.areEqual(this.onClick, delayControlState.onClick)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onSelect, delayControlState.onSelect)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in the order delaySeconds, showOptions, onClick,
		// onSelect. For example, delaySeconds 3 and showOptions true give 3*31+1231 = 1324, and
		// the callback hashes are folded in after that.
		return this.onSelect.hashCode() + ((this.onClick.hashCode() + (Integer.hashCode(this.delaySeconds) * 31 + Boolean.hashCode(this.showOptions)) * 31) * 31);
	}

	@Override
	public final String toString() {
		return "DelayControlState(delaySeconds=" + this.delaySeconds + ", showOptions=" + this.showOptions + ", onClick=" + this.onClick + ", onSelect=" + this.onSelect + ")";
	}
}
