/*
 * Lifecycle holder that also exposes an OnBackPressedDispatcher for back handling.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public abstract interface BackPressedOwner extends LifecycleHolder {
	public abstract OnBackPressedDispatcher getOnBackPressedDispatcher();
}
