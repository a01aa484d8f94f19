package unnamed;

import kotlin.Unit;

import com.ralbenex.database.bean.collection.CollectionBean;

/**
 * One write of collectionBean on a given connection. Mode 0 inserts through dao; any other mode
 * goes through converter.
 */
public final class CollectionOperation implements ValueFunction {
    public final CollectionBean collectionBean;
    public final byte mode;
    public final CollectionRepository owner;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CollectionBean collectionBean = this.collectionBean;
        CollectionRepository collectionRepository = this.owner;
        // The argument must be a SqlConnection, or the cast throws ClassCastException.
        SqlConnection conn = (SqlConnection) obj;
        switch (b) {
            case 0:
                collectionRepository.dao.insert(conn, collectionBean);
                return unit;
            default:
                collectionRepository.converter.convert(conn, collectionBean);
                return unit;
        }
    }

    public CollectionOperation(CollectionRepository collectionRepository, CollectionBean collectionBean, byte b) {
        this.mode = b;
        this.owner = collectionRepository;
        this.collectionBean = collectionBean;
    }
}
