/*
 * Only forwards its argument to the DataStoreSerializerBase constructor and adds nothing else.
 */
package unnamed;

public final class PreferencesDataStore extends DataStoreSerializerBase {
    public PreferencesDataStore(androidx.datastore.preferences.protobuf.e e) {
        super(e);
    }
}
