package unnamed;

public final class SwitchRunnable2 implements if6 {
    public final byte variant;
    public final z6a callbackState;
    public final HairStyle argument;

    public SwitchRunnable2(z6a callbackState, HairStyle hairStyle, byte b) {
        this.variant = b;
        this.callbackState = callbackState;
        this.argument = hairStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((mf6) this.callbackState.getValue()).invoke(this.argument);
                return s6g.a;
            default:
                ((mf6) this.callbackState.getValue()).invoke(this.argument);
                return s6g.a;
        }
    }
}
