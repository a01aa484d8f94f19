/*
 * Builds one of two bindings around the component's Wrapper, chosen by constructor argument order.
 * Owner first gives a WrapperBinding with a BindingSource, and provider first gives a
 * ClientWrapperBinding with a BindingClient.
 */
package unnamed;

public final class ValueFactory implements Factory {
    public final DependencyOwner owner;
    public final ContextProvider provider;
    public final byte variant;

    public ValueFactory(DependencyOwner owner, DoubleCheckProvider provider) {
        this.variant = 0;
        this.owner = owner;
        this.provider = provider;
    }

    public ValueFactory(DoubleCheckProvider provider, DependencyOwner owner) {
        this.variant = 1;
        this.provider = provider;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                DependencyOwner source = owner;
                Wrapper wrapper = (Wrapper) source.component.wrapper;
                // The wrapper goes through Require.requireValue before the provider is asked,
                // while the other variant asks the provider first.
                Require.requireValue(wrapper);
                BindingSource bindingSource = (BindingSource) provider.get();
                return new WrapperBinding(wrapper, bindingSource);
            }
            default: {
                DependencyOwner source = owner;
                BindingClient client = (BindingClient) provider.get();
                Wrapper wrapper = (Wrapper) source.component.wrapper;
                Require.requireValue(wrapper);
                return new ClientWrapperBinding(client, wrapper);
            }
        }
    }
}
