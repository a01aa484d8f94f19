package unnamed;

/**
 * Three-argument callback whose type decides which arguments reach action. It always returns
 * s6g.a.
 */
public final class ActionDispatcher6 implements zf6 {

    public final byte type;
    public final xf6 action;

    public ActionDispatcher6(xf6 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                this.action.invoke((f03) obj2, 0);
                return s6g.a;
            case 1:
                this.action.invoke((Float) obj2, (Boolean) obj3);
                return s6g.a;
            default:
                int intValue = (Integer) obj3;
                // The flag is false only when bit 16 is set and bit 1 is clear. For example, 16
                // gives false, while 0 and 17 give true.
                boolean shouldRun = (intValue & 17) != 16;
                al6 composer = (al6) obj2;
                // If composer.R returns false, U is called and action is not.
                if (composer.R(intValue & 1, shouldRun)) {
                    this.action.invoke(composer, 6);
                } else {
                    composer.U();
                }
                return s6g.a;
        }
    }
}
