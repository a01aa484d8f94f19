/*
 * A deferred service lookup: each instance fixes a registry and a selector byte, and invoke
 * dispatches on that byte to one of thirty static ServiceProvider methods, passing the registry
 * and returning the result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

public final class ServiceFactory5 implements Function0 {

    /**
     * Registry passed unchanged to whichever provider method the selector picks.
     */
    public final ServicesRegistry registry;
    /**
     * Selector chosen at construction; values 0 to 28 each map to their own method, and anything
     * else maps to the default.
     */
    public final byte kind;

    public ServiceFactory5(ServicesRegistry registry, byte kind) {
        this.kind = kind;
        this.registry = registry;
    }

    /**
     * Nothing is cached here, so each call re-runs the selected provider method with the same
     * registry.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ServicesRegistry registry = this.registry;
        switch (kind) {
            case 0:
                return ServiceProvider.B1(registry);
            case 1:
                return ServiceProvider.j2(registry);
            case 2:
                return ServiceProvider.w0(registry);
            // For example, kind 3 returns ServiceProvider.Y(registry).
            case 3:
                return ServiceProvider.Y(registry);
            case 4:
                return ServiceProvider.Q1(registry);
            case 5:
                return ServiceProvider.O0(registry);
            case 6:
                return ServiceProvider.I(registry);
            case 7:
                return ServiceProvider.g3(registry);
            case 8:
                return ServiceProvider.Y1(registry);
            case 9:
                return ServiceProvider.K(registry);
            case 10:
                return ServiceProvider.a1(registry);
            case 11:
                return ServiceProvider.a2(registry);
            case 12:
                return ServiceProvider.v(registry);
            case 13:
                return ServiceProvider.K3(registry);
            case 14:
                return ServiceProvider.H(registry);
            case 15:
                return ServiceProvider.q3(registry);
            case 16:
                return ServiceProvider.x2(registry);
            case 17:
                return ServiceProvider.c(registry);
            case 18:
                return ServiceProvider.C(registry);
            case 19:
                return ServiceProvider.u1(registry);
            case 20:
                return ServiceProvider.i0(registry);
            case 21:
                return ServiceProvider.k1(registry);
            case 22:
                return ServiceProvider.v0(registry);
            case 23:
                return ServiceProvider.V0(registry);
            case 24:
                return ServiceProvider.S2(registry);
            case 25:
                return ServiceProvider.D2(registry);
            case 26:
                return ServiceProvider.j(registry);
            case 27:
                return ServiceProvider.L2(registry);
            case 28:
                return ServiceProvider.O(registry);
            // Byte is signed, so any value from -128 to -1 or from 29 to 127 lands here and calls
            // y.
            default:
                return ServiceProvider.y(registry);
        }
    }
}
