/*
 * Base record type that gives each instance its own Store, created with the object.
 */
package unnamed;

public class CachedStoreBase extends RecordBase {

    public final Store store = new Store();
}
