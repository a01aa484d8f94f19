package unnamed;

/**
 * Records whether any event arrives for the one EventTarget it was built with; once matched is set
 * it stays true.
 */
public final class IdentityMatchListener implements Editor {
    public final EventTarget target;
    public boolean matched;

    public IdentityMatchListener(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(BooleanPreferenceKey type, Object target) {
        // Reference comparison: an equal but distinct target does not count, and the event type is
        // ignored.
        if (target == this.target) {
            this.matched = true;
        }
    }
}
