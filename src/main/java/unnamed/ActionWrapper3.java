package unnamed;

/**
 * Dismisses target when invoked.
 */
public final class ActionWrapper3 implements if6 {
    public final byte kind;
    public final AdjustGuideState target;
    
    public ActionWrapper3(final AdjustGuideState adjustGuideState, final byte kind) {
        this.kind = kind;
        this.target = adjustGuideState;
    }
    
    /**
     * Every kind, including 0, dismisses target and returns s6g.a. The kind has no effect on the
     * result.
     */
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                this.target.dismiss();
                return s6g.a;
            }
            case 0: {
                this.target.dismiss();
                return s6g.a;
            }
        }
    }
}
