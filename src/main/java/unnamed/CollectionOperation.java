/*
 * Performs one write of a CollectionBean on the SQLiteConnection it is invoked with, for its
 * owning CollectionRepository. Mode 0 inserts the bean through the repository's dao, and any other
 * mode hands it to the repository's converter. The result is always Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.collection.CollectionBean;

public final class CollectionOperation implements Function1 {
    public final CollectionBean collectionBean;
    public final byte mode;
    public final CollectionRepository owner;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CollectionBean collectionBean = this.collectionBean;
        CollectionRepository collectionRepository = this.owner;
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection conn = (SQLiteConnection) obj;
        // Only 0 selects insert; every other byte value, not just 1, goes to the converter.
        switch (b) {
            case 0:
                collectionRepository.dao.insert(conn, collectionBean);
                return unit;
            default:
                collectionRepository.converter.handle(conn, collectionBean);
                return unit;
        }
    }

    public CollectionOperation(CollectionRepository collectionRepository, CollectionBean collectionBean, byte b) {
        this.mode = b;
        this.owner = collectionRepository;
        this.collectionBean = collectionBean;
    }
}
