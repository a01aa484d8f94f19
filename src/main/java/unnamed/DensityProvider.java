/*
 * Supplies density and font scale by reading through a replaceable density source. It also creates
 * MakeupCache instances and keeps the newest one as the current builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityProvider implements DensityConverter {
    public MakeupCache builder;
    /**
     * Both getters read through whatever source is assigned here later.
     */
    public DensitySource densityProvider = Alignment3.emptySource;


    public final MakeupCache newBuilder(Function1 function1) {
        // Differs from storeBuilder only by first wrapping the function; each call replaces the
        // stored builder.
        return storeBuilder(new TypedFunctionWrapper(function1, (byte) 3));
    }

    public final MakeupCache storeBuilder(Function1 function1) {
        MakeupCache magicIntAllocator = new MakeupCache();
        magicIntAllocator.delegate = function1;
        this.builder = magicIntAllocator;
        return magicIntAllocator;
    }

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityProvider.getDensity().getFontScale();
    }

}
