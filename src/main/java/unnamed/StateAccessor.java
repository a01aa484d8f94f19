/*
 * No-argument function that reads one of two registry values from FuSdkController.sentinel on each
 * call: kind 0 reads the primary and any other kind the secondary. The instance and instanceAlt
 * fields are the shared copies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateAccessor extends LambdaBase implements Function0 {

	public final byte kind;
	public static final StateAccessor instance = new StateAccessor(0, (byte)0);
	public static final StateAccessor instanceAlt = new StateAccessor(0, (byte)1);

	public StateAccessor(int arity, byte kind) {
		super(arity);
		this.kind = kind;
	}

	public final Object invoke() {
		BitmapUtils2 instance = FuSdkController.sentinel;

		switch (kind) {
			case 0:
				FirstState state1 = (FirstState)instance.getRegistry().primary.getValue();

				return state1;
			default:
				SecondState state2 = (SecondState)instance.getRegistry().secondary.getValue();

				return state2;
        }
	}
}
