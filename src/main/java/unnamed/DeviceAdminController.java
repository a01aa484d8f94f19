/*
 * Holds one DevicePolicyManager for other code to read; it adds no behavior of its own.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DeviceAdminController {

    public final DevicePolicyManager devicePolicyManager;

    public DeviceAdminController(DevicePolicyManager devicePolicyManager) {
        this.devicePolicyManager = devicePolicyManager;
    }
}
