package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.ralbenex.database.bean.collection.CollectionBean;

/**
 * CollectionRepository's insert adapter: binds a CollectionBean to EntityInserter2's statement, its
 * parameter map stored as JSON through the repository's JsonMapper.
 */
public final class CollectionEntityAdapter extends EntityInserter2 {
    public final CollectionRepository repository;

    public CollectionEntityAdapter(CollectionRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        CollectionBean bean = (CollectionBean) entity;
        statement.bindLong(1, bean.getCollectionType());
        statement.bindLong(2, bean.getCollectionKey());
        statement.bindLong(3, bean.isDomestic() ? 1L : 0L);
        statement.bindLong(4, bean.getCollectionTime());
        statement.bindText(5, this.repository.cache.toJson(bean.getCollectionParameter()));
    }
}
