/*
 * Holds two Function1 values plus a variant that records which constructor made it: 1 for the
 * default pair of ProviderFunction values, 2 for functions the caller passed in, and 0 for
 * FactoryPairFunction wrappers that read another pair. The getters cast according to that variant.
 * For variant 2 they return the fields crossed over.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * 工厂对
 */
public final class FactoryPair {
    public final byte variant;
    public final Function1 primary;
    public final Function1 secondary;

    public FactoryPair() {
        this.variant = 1;
        this.primary = new ProviderFunction((byte) 25);
        this.secondary = new ProviderFunction((byte) 26);
    }

    /**
     * For variant 2 this returns secondary, so a pair built from (f2, f3) hands back f3 here.
     */
    public final Function1 getPrimary() {
        switch (this.variant) {
            case 0: {
                return (FactoryPairFunction) this.primary;
            }
            case 1: {
                return (ProviderFunction) this.primary;
            }
            default: {
                return this.secondary;
            }
        }
    }

    /**
     * For variant 2 this returns primary, which is the f2 argument.
     */
    public final Function1 getSecondary() {
        switch (this.variant) {
            case 0: {
                return (FactoryPairFunction) this.secondary;
            }
            case 1: {
                return (ProviderFunction) this.secondary;
            }
            default: {
                return this.primary;
            }
        }
    }

    public FactoryPair(Function1 f2, Function1 f3) {
        this.variant = 2;
        this.primary = f2;
        this.secondary = f3;
    }

    /**
     * Each wrapper keeps a reference to the given pair, with byte 0 or 1 choosing the side it
     * reads.
     */
    public FactoryPair(FactoryPair providerEntityKeyPair) {
        this.variant = 0;
        this.primary = new FactoryPairFunction(providerEntityKeyPair, (byte) 0);
        this.secondary = new FactoryPairFunction(providerEntityKeyPair, (byte) 1);
    }
}
