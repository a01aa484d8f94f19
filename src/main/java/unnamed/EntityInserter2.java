package unnamed;

import kotlin.io.CloseableKt;

import java.util.NoSuchElementException;

public abstract class EntityInserter2 {
    public abstract void bindStatement(Cursor2 cursor2, Object obj);

    public String insertSql() {
        return "INSERT OR REPLACE INTO `CollectionBean` (`collectionType`,`collectionKey`,`isDomestic`,`collectionTime`,`collectionParameter`) VALUES (?,?,?,?,?)";
    }

    public final void insert(SqlConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        Cursor2 cursor2 = connection.prepareStatement(insertSql());
        try {
            bindStatement(cursor2, entity);
            cursor2.execute();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor2, e);
            }
        }
        CloseableKt.closeFinally(cursor2, null);
    }

    public final long insertAndGetId(SqlConnection connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        Cursor2 cursor2 = connection.prepareStatement(insertSql());
        try {
            bindStatement(cursor2, entity);
            cursor2.execute();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor2, e);
            }
        }
        CloseableKt.closeFinally(cursor2, null);
        return DatabaseUtils.lastInsertRowId(connection);
    }

    public final void insert(SqlConnection connection, Object[] entities) {
        if (entities == null) {
            return;
        }
        Cursor2 cursor2 = connection.prepareStatement(insertSql());
        try {
            int index;
            for (int n = 0; n < entities.length; n = index) {
                index = n + 1;
                Object obj;
                try {
                    obj = entities[n];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                if (obj != null) {
                    bindStatement(cursor2, obj);
                    cursor2.execute();
                    cursor2.reset();
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor2, e);
            }
        }
        CloseableKt.closeFinally(cursor2, null);
    }

    public final void insert(SqlConnection connection, Iterable<Object> entities) {
        if (entities == null) {
            return;
        }
        Cursor2 cursor2 = connection.prepareStatement(insertSql());
        try {
            for (Object next : entities) {
                if (next != null) {
                    bindStatement(cursor2, next);
                    cursor2.execute();
                    cursor2.reset();
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor2, e);
            }
        }
        CloseableKt.closeFinally(cursor2, null);
    }
}
