/*
 * Reports a home-screen click as an event plus a shared click counter, with the action name chosen
 * by the kind byte.
 */
package unnamed;

import android.os.Bundle;

public final class HomeEventTracker implements EventTracker, Reporter
{
    /**
     * Kind 0 picks the tap action name and logs the event before the counter.
     */
    public static final HomeEventTracker HOME_TAP = new HomeEventTracker((byte) 0);
    /**
     * Any kind other than 0 takes the default branches: the main-control action name, with the
     * counter logged first.
     */
    public static final HomeEventTracker MAIN_CTL = new HomeEventTracker((byte) 1);
    public final byte kind;

    public HomeEventTracker(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final void trackEvent(Bundle bundle)
    {
        // Both branches make the same two calls and differ only in their order; kind 0 logs the
        // event first.
        switch (this.kind)
        {
            default:
                Reporter.logCounter(bundle);
                logEvent(bundle);
                break;
            case 0:
                logEvent(bundle);
                Reporter.logCounter(bundle);
                break;
        }
    }

    @Override
    public final String getActionName()
    {
        switch (this.kind)
        {
            default:
                return "HomeUserMainCtlEventID";
            case 0:
                return "home_tap_function_other";
        }
    }

    @Override
    public final String getCounterName()
    {
        // Both kinds return the same counter name, so all clicks add to one total.
        switch (this.kind)
        {
            default:
                return "Total_feature_clicks";
            case 0:
                return "Total_feature_clicks";
        }
    }
}
