/*
 * Supplies a factory on demand. Type 0 builds a new ViewModelFactory around the owner, and any
 * other type returns the owner's default factory.
 */
package unnamed;

public final class FactorySupplier2 implements Producer {
    public final byte type;
    public final FactoryOwner owner;

    public FactorySupplier2(FactoryOwner rbwVar, byte b) {
        this.type = b;
        this.owner = rbwVar;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        FactoryOwner rbwVar = this.owner;
        switch (b) {
            case 0:
                return new ViewModelFactory(rbwVar);
            default:
                return rbwVar.getDefaultFactory();
        }
    }
}
