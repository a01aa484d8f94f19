package unnamed;

public final class ActionInvoker8 implements xf6 {

    public final pw9 state;

    public final LipstickStyle config;

    public final boolean enabled;

    public final float width;

    public final float height;

    public final if6 callback;

    public ActionInvoker8(pw9 state, LipstickStyle config, boolean enabled, float width, float height, if6 callback, int i) {
        this.state = state;
        this.config = config;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // arg is cast to Integer and null-checked on the next line; its value is otherwise unused.
        f03 composer2 = (f03) composer;
        ((Integer) arg).getClass();
        // The flags always come from the constant 7, never from arg.
        int changedFlags = lbi.h(7);
        ItemPredicate.draw(this.state, this.config, this.enabled, this.width, this.height, this.callback, composer2, changedFlags);
        return s6g.a;
    }
}
