package unnamed;

import androidx.room.EntityInsertAdapter;

/**
 * The CollectionBean table's insert statement; Room's EntityInsertAdapter runs it once per entity.
 */
public abstract class EntityInserter2 extends EntityInsertAdapter<Object> {
    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `CollectionBean` (`collectionType`,`collectionKey`,`isDomestic`,`collectionTime`,`collectionParameter`) VALUES (?,?,?,?,?)";
    }
}
