/*
 * Callback that sets a StateTarget's state to 1 or 0 from a flag fixed at construction; any
 * nonzero int counts as enabled.
 */
package unnamed;

public final class EnabledStateUpdater implements WindowInsetsListener {
	public final OwnerHolder owner;
	public final boolean enabled;

	public EnabledStateUpdater(OwnerHolder owner, int enabled) {
		this.owner = owner;
		this.enabled = enabled != 0;
	}

	@Override
	public final void invoke(Object obj) {
		StateTarget target = (StateTarget) obj;

		Source source = this.owner.source;

		target.setState(this.enabled ? 1 : 0);
	}
}
