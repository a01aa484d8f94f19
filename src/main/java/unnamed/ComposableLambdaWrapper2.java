/*
 * Packs the arguments of an IconButtons.draw call into a two-argument function over a Composer and
 * an Integer, so the call can be made again later. The constructor shown sets kind 0; invoke reads
 * kind and, for 0, casts first and second back to Color4 and EventTarget and calls draw with every
 * stored value.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper2 implements Function2 {
	public final byte kind;
	public final Function0 provider;
	public final Modifier modifier;
	public final boolean enabled;
	public final Object first;
	public final Object second;
	public final Function2 content;
	public final int flags;
	public final byte changed;

	public ComposableLambdaWrapper2(Function0 factory, Modifier modifier2, boolean z, Color4 color4, EventTarget eventTarget, Function2 binaryInvoker, int i, int i2) {
		this.kind = (byte) 0;
		this.provider = factory;
		this.modifier = modifier2;
		this.enabled = z;
		this.first = color4;
		this.second = eventTarget;
		this.content = binaryInvoker;
		this.flags = i;
		// Only the low 8 bits of i2 survive this cast.
		this.changed = (byte) i2;
	}

	// The kind-1 constructor stands with its case in ComposableLambdaBranch.slotCardRestart.

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.kind;
		Unit value = Unit.INSTANCE;
		int flags = this.flags;
		Object second = this.second;
		Object first = this.first;
		switch (b) {
			case 0:
				Color4 color4 = (Color4) first;
				EventTarget eventTarget = (EventTarget) second;
				Composer c = (Composer) obj;
				((Integer) obj2).getClass();
				// The Integer argument above is only null-checked. flags gets its low bit forced
				// on before normalizing, so stored flags 6 reach draw as normalize(7).
				int j = ChangeFlags.normalize(flags | 1);
				IconButtons.draw(this.provider, this.modifier, this.enabled, color4, eventTarget, this.content, c, j, this.changed);
				break;
			// default (kind 1: renderSlotCard's restart) is ComposableLambdaBranch.slotCardRestart.
		}
		return value;
	}
}
