/*
 * Decides whether night mode should be on, using one of two modes fixed by the constructor. Mode 0
 * reads the power manager's battery saver flag. Mode 1 works out day or night from the device's
 * last known location and a twilight calculation, and caches the answer until the next sunrise or
 * sunset. getFilter names the broadcasts that should trigger a recheck, computeState returns 2 for
 * night and 1 for day, and applyUpdate passes the change to host. The object in state has a
 * different type in each mode, so every method branches on switching_field before casting it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class AutoNightModeMonitor extends NightModeMonitorBase {
    // 0 follows the battery saver, 1 follows sunrise and sunset
    public final byte switching_field;
    public final androidx.appcompat.app.b host;
    /**
     * Holds a PowerManager in mode 0 and a VariantHolder in mode 1; the casts in computeState
     * depend on this pairing.
     */
    public final Object state;

    @Override
    public final IntentFilter getFilter() {
        // Mode 1 rechecks on clock and time zone changes and on the per-minute time tick, so an
        // expired twilight cache is noticed within about a minute; mode 0 only needs battery saver
        // changes.
        switch (this.switching_field) {
            default: {
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter.addAction("android.intent.action.TIME_TICK");
                return intentFilter;
            }
            case 0: {
                final IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter2;
            }
        }
    }

    @Override
    public final int computeState() {
        switch (this.switching_field) {
            default: {
                final VariantHolder variantHolder = (VariantHolder)this.state;
                final LocationManager locationManager = (LocationManager)variantHolder.secondary;
                final TwilightCache twilightCache = (TwilightCache)variantHolder.tertiary;
                boolean nightNow = false;
                boolean isNight;
                // A cache whose expiry is still in the future answers at once, without touching
                // location services.
                if (twilightCache.expiry > System.currentTimeMillis()) {
                    isNight = twilightCache.isNight;
                }
                else {
                    final Context context = (Context)variantHolder.primary;
                    Location networkLocation = null;
                    // Each provider is queried only when its permission check returns 0 and the
                    // provider is enabled; a failure is logged and leaves the earlier result in
                    // place.
                    if (ComposeSetter.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            Location candidate = networkLocation;
                            if (locationManager.isProviderEnabled("network")) {
                                candidate = locationManager.getLastKnownLocation("network");
                            }
                            networkLocation = candidate;
                        }
                        catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", (Throwable)e);
                        }
                    }
                    Location bestLocation = networkLocation;
                    if (ComposeSetter.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            Location gpsLocation;
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                            else {
                                gpsLocation = null;
                            }
                            bestLocation = gpsLocation;
                        }
                        catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", (Throwable)e);
                            bestLocation = networkLocation;
                        }
                    }
                    // When both fixes exist the newer one wins, and a tie goes to the network fix;
                    // for example, a GPS fix timed 1000 and a network fix timed 2000 gives the
                    // network fix.
                    if (bestLocation != null && networkLocation != null) {
                        if (bestLocation.getTime() <= networkLocation.getTime()) {
                            bestLocation = networkLocation;
                        }
                    }
                    else if (bestLocation == null) {
                        bestLocation = networkLocation;
                    }
                    if (bestLocation != null) {
                        final long currentTimeMillis = System.currentTimeMillis();
                        TwilightCalculator calculator = TwilightCalculator.instance;
                        if (calculator == null) {
                            calculator = new TwilightCalculator();
                            TwilightCalculator.instance = calculator;
                        }
                        calculator.calculateTwilight(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis - 86400000L);
                        // isNight, sunrise and sunset are copied from this call before the call
                        // for tomorrow, because the same calculator object supplies tomorrow's
                        // sunrise next.
                        calculator.calculateTwilight(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis);
                        if (calculator.isNight) {
                            nightNow = true;
                        }
                        final long todaySunrise = calculator.sunrise;
                        final long todaySunset = calculator.sunset;
                        calculator.calculateTwilight(bestLocation.getLatitude(), bestLocation.getLongitude(), 86400000L + currentTimeMillis);
                        final long tomorrowSunrise = calculator.sunrise;
                        long nextUpdate;
                        // When either time is -1 the next change can't be picked, so the answer is
                        // kept for 12 hours (43200000 ms).
                        if (todaySunrise == -1L || todaySunset == -1L) {
                            nextUpdate = 43200000L + currentTimeMillis;
                        }
                        else {
                            long nextChange;
                            // The next change is the first of today's sunrise, today's sunset or
                            // tomorrow's sunrise that is still ahead, plus one minute so the
                            // recheck lands after it. Example: with sunrise at 06:00, sunset at
                            // 19:00 and a call at 14:00, sunset is picked and the cache expires at
                            // 19:01.
                            if (currentTimeMillis > todaySunset) {
                                nextChange = tomorrowSunrise;
                            }
                            else if (currentTimeMillis > todaySunrise) {
                                nextChange = todaySunset;
                            }
                            else {
                                nextChange = todaySunrise;
                            }
                            nextUpdate = nextChange + 60000L;
                        }
                        twilightCache.isNight = nightNow;
                        twilightCache.expiry = nextUpdate;
                        isNight = nightNow;
                    }
                    else {
                        // Without a location the cache is left untouched, so every later call
                        // tries the lookup again.
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY, and hours 22 through 5 count as night,
                        // so a call at 23:00 returns 2 and one at 12:00 returns 1.
                        final int hour = Calendar.getInstance().get(11);
                        if (hour >= 6 && hour < 22) {
                            isNight = false;
                        }
                        else {
                            isNight = true;
                        }
                    }
                }
                return isNight ? 2 : 1;
            }
            case 0: {
                return (((PowerManager)this.state).isPowerSaveMode() ? 2 : 1);
            }
        }
    }

    @Override
    public final void applyUpdate() {
        // Both modes make the same call on host, so a change is handled the same way whichever
        // signal produced it.
        switch (this.switching_field) {
            case 0: {
                this.host.k(true, true);
                return;
            }
            default: {
                this.host.k(true, true);
                return;
            }
        }
    }
    
    /**
     * Mode 0; the PowerManager is taken from the application context, not from the context passed
     * in.
     */
    public AutoNightModeMonitor(final androidx.appcompat.app.b host, final Context context) {
        super(host);
        this.switching_field = 0;
        this.host = host;
        this.state = (PowerManager)context.getApplicationContext().getSystemService("power");
    }
    
    public AutoNightModeMonitor(final androidx.appcompat.app.b host, final VariantHolder variantHolder) {
        super(host);
        this.switching_field = 1;
        this.host = host;
        this.state = variantHolder;
    }
}
