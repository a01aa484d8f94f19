package unnamed;

public final class DslActionLambda implements xf6 {

	public final byte kind;
	public final Modifier2 modifier;
	public final LocalAdjustController callback;
	public final int index;

	public DslActionLambda(Modifier2 modifier, LocalAdjustController callback, int index, int flags, byte kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.callback = callback;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind;
		kind = this.kind;
		s6g unit = s6g.a;
		int index = this.index;
		LocalAdjustController localAdjustController = this.callback;
		Modifier2 modifier = this.modifier;
		f03 composer = (f03) composerArg;
		((Integer) changedArg).getClass();
		int firstBit = BitUtils.changedFlags(1);
		switch (kind) {
			case 0:
				ComposeHelpers2.render(index, firstBit, composer, localAdjustController, modifier);
				break;
			case 1:
				ComposeHelpers3.mainContent(index, firstBit, composer, localAdjustController, modifier);
				break;
			default:
				Interpolation.draw(index, firstBit, composer, localAdjustController, modifier);
				break;
		}
		return unit;
	}
}
