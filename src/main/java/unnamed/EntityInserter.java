/*
 * Room-backed EntityDao. insert wraps the entity together with this inserter in a MultiLambda and
 * runs it through ContextRunner on the WorkDatabase. A single EntityConverter is created per
 * inserter.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.room.RoomDatabase;

public final class EntityInserter implements EntityDao {
   public final RoomDatabase database;
   public final EntityConverter converter;

   public EntityInserter(WorkDatabase_Impl database) {
      this.database = database;
      this.converter = new EntityConverter((byte)22);
   }

   @Override
   public void insert(WorkEntity entity) {
      MultiLambda task = new MultiLambda(this, entity, (byte)27);
      ContextRunner.runInDatabase(this.database, false, true, task);
   }
}
