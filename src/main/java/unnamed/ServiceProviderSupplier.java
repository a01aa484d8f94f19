/*
 * Supplies one object from a UnityAdsModule, choosing which ServiceProvider factory to call by a
 * type code fixed at construction.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

public final class ServiceProviderSupplier implements ValueSupplier {

    public final byte type;
    public final UnityAdsModule module;

    public ServiceProviderSupplier(UnityAdsModule module, byte type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 6 each pick their own factory; any other code, negative or above 6, falls to
        // T2.
        return switch (type) {
            case 0 -> ServiceProvider.R(module);
            case 1 -> ServiceProvider.O1(module);
            case 2 -> ServiceProvider.l2(module);
            case 3 -> ServiceProvider.g2(module);
            case 4 -> ServiceProvider.m3(module);
            case 5 -> ServiceProvider.G3(module);
            case 6 -> ServiceProvider.t(module);
            default -> ServiceProvider.T2(module);
        };
    }
}
