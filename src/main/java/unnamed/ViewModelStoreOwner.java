/*
 * Contract for objects that hand out a Store via getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {

    Store getViewModelStore();

}
