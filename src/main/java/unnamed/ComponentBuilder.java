/*
 * Collects providers and instances, then assembles one of two component types around them. build
 * picks the type by the kind byte: 0 gives a StandardComponent and any other value gives a
 * ResourceStore. Both paths pass moduleInstance and componentInstance to Require.checkNotNull
 * before building. Both paths also create their own helper and scope factories, and pass the two
 * provider fields along as they are.
 */
package unnamed;

public final class ComponentBuilder {
    /**
     * These two providers are not checked before building, so they may reach the built component
     * as null.
     */
    public ModuleProvider moduleProvider;
    public ExtraProvider extraProvider;
    public ModuleInstance moduleInstance;
    public ComponentInstance componentInstance;
    public final byte kind;
    public final ComponentContext component;

    public ComponentBuilder(ComponentContext component, byte kind) {
        this.kind = kind;
        this.component = component;
    }

    public StandardComponent buildStandard() {
        Require.checkNotNull(this.moduleInstance, ModuleInstance.class);
        Require.checkNotNull(this.componentInstance, ComponentInstance.class);
        // New HelperFactory and ScopeFactory instances are made on every call, so two built
        // components never share them.
        HelperFactory helperFactory = new HelperFactory((byte) 2);
        ModuleInstance moduleInstance = this.moduleInstance;
        ComponentInstance componentInstance = this.componentInstance;
        ScopeFactory scopeFactory = new ScopeFactory((byte) 6);
        ModuleProvider moduleProvider = this.moduleProvider;
        ExtraProvider extraProvider = this.extraProvider;
        ComponentContext component = this.component;
        return new StandardComponent(component, helperFactory, moduleInstance, componentInstance, scopeFactory, moduleProvider, extraProvider);
    }

    public ResourceStore buildAlternate() {
        Require.checkNotNull(this.moduleInstance, ModuleInstance.class);
        Require.checkNotNull(this.componentInstance, ComponentInstance.class);
        HelperFactory helperFactory = new HelperFactory((byte) 2);
        ModuleInstance moduleInstance = this.moduleInstance;
        ComponentInstance componentInstance = this.componentInstance;
        ScopeFactory scopeFactory = new ScopeFactory((byte) 6);
        ModuleProvider moduleProvider = this.moduleProvider;
        ExtraProvider extraProvider = this.extraProvider;
        ComponentContext component = this.component;
        return new ResourceStore(component, helperFactory, moduleInstance, componentInstance, scopeFactory, moduleProvider, extraProvider);
    }

    public final Object build() {
        // kind is fixed in the constructor, so a given builder always produces the same component
        // type.
        switch (this.kind) {
            case 0:
                return buildStandard();
            default:
                return buildAlternate();
        }
    }
}
