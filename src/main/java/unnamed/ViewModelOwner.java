/*
 * Supplies the default creation extras and the default factory used to create view models.
 */
package unnamed;

public interface ViewModelOwner {
    SingletonBase getDefaultViewModelCreationExtras();

    ViewModelFactoryProvider getDefaultViewModelProviderFactory();
}
