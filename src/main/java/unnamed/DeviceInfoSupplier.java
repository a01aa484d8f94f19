/*
 * Exposes one of five static reads on AndroidStaticDeviceInfoDataSource as a no-argument Kotlin
 * function, chosen by the mode fixed at construction. Modes 0 and 1 return a or e directly, modes
 * 2 and 3 read a long from c or b, and any other mode returns d.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource;

public final class DeviceInfoSupplier implements Function0 {
    public final byte mode;
    public final AndroidStaticDeviceInfoDataSource dataSource;

    public DeviceInfoSupplier(AndroidStaticDeviceInfoDataSource androidStaticDeviceInfoDataSource, byte mode) {
        this.mode = mode;
        this.dataSource = androidStaticDeviceInfoDataSource;
    }

    @Override
    public final Object invoke() {
        long value;
        byte mode = this.mode;
        AndroidStaticDeviceInfoDataSource androidStaticDeviceInfoDataSource = this.dataSource;
        switch (mode) {
            case 0:
                return AndroidStaticDeviceInfoDataSource.a(androidStaticDeviceInfoDataSource);
            case 1:
                return AndroidStaticDeviceInfoDataSource.e(androidStaticDeviceInfoDataSource);
            case 2:
                value = AndroidStaticDeviceInfoDataSource.c(androidStaticDeviceInfoDataSource);
                break;
            case 3:
                value = AndroidStaticDeviceInfoDataSource.b(androidStaticDeviceInfoDataSource);
                break;
            default:
                return AndroidStaticDeviceInfoDataSource.d(androidStaticDeviceInfoDataSource);
        }
        // Only modes 2 and 3 reach here; the primitive long is boxed because invoke must return an
        // Object.
        return Long.valueOf(value);
    }
}
