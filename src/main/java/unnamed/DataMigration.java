/*
 * Three coroutine-style operations, each taking a Continuation; shouldMigrate and migrate also
 * receive the data.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataMigration {
   Object cleanUp(Continuation continuation);

   Object migrate(Object data, Continuation continuation);

   Object shouldMigrate(Object data, Continuation continuation);
}
