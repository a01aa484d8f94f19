/*
 * No-argument function tied to one chip and its click handler. Kind 0 returns whether the
 * handler's selected type equals this chip's type. Any other kind reports the chip's type to the
 * handler's listener and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TypeCheckAction implements Function0
{
	public final byte kind;
	public final ItemClickHandler source;
	public final ChipItem owner;

	public TypeCheckAction(final ItemClickHandler source, final ChipItem owner, final byte kind) {
		this.kind = kind;
		this.source = source;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		final byte kind = this.kind;
		final ChipItem owner = this.owner;
		final ItemClickHandler source = this.source;
		switch (kind) {
			case 0: {
				return source.selectedType() == owner.getType();
			}
			default: {
				final int type = owner.getType();
				// The chip's type is read at invoke time, not at construction, so a type change on
				// the chip is reflected in the reported value.
				source.listener.onTypeSelected(source, type);
				return Unit.INSTANCE;
			}
		}
	}
}
