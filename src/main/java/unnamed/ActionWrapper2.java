package unnamed;

public final class ActionWrapper2 implements if6 {

    public final byte mode;

    public final if6 action;

    public ActionWrapper2(if6 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    /**
     * Mode 0 tolerates a null action; the other modes call it directly. The result is always
     * s6g.a.
     */
    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                if (action != null) action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
        return s6g.a;
    }

}
