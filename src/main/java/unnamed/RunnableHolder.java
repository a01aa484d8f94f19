package unnamed;

/** Posted once a fragment's enter animation is over: its fragment is told, and taps work again. */
public final class RunnableHolder implements Runnable {
    public final FragmentTransitionState state;
    public final byte kind;

    public RunnableHolder(FragmentTransitionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (state.enterHolder == null || state.enterHolder.getView() == null) {
            return;
        }
        state.enterHolder.onEnterAnimationEnd();
        if (state.preActivity != null) {
            state.preActivity.mDelegate.mFragmentClickable = true;
        }
    }
}
