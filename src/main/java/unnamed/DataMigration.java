package unnamed;

/**
 * Each method takes a continuation and returns Object, which is the calling form of a suspend
 * function.
 */
public interface DataMigration {
   Object cleanUp(Continuation2 continuation);

   Object migrate(Object data, Continuation2 continuation);

   Object shouldMigrate(Object data, Continuation2 continuation);
}
