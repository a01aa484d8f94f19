/*
 * Writes a battery level and a charging flag into a Bundle, nested under a "device" bundle and
 * then a "battery" bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryStateWriter implements BundleWritable {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryStateWriter(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void write(Object bundle) {
        // The cast throws ClassCastException if the argument is not a Bundle. Each child is put
        // back under its key after the lookup, so a newly created child stays attached.
        Bundle root = (Bundle) bundle;
        Bundle device = BundleUtils.getOrCreateBundle(root, "device");
        root.putBundle("device", device);
        Bundle battery = BundleUtils.getOrCreateBundle(device, "battery");
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", this.charging);
        battery.putDouble("battery_level", this.batteryLevel);
    }
}
