package unnamed;

/**
 * The skin editor's undo and redo holder, as BeautySkinController makes and reads it (its callers
 * name it AdRequestHandler3, whose file is a left-out ads bag with a byte constructor, so
 * it is written here under its own name): request gives the current values (ClearAction 0),
 * loadLatch is told whether undo and redo can run (Function2), lock restores a step's values
 * (Function1), service and context are the undo and redo lists, databaseName the step shown now
 * (null until an undo). The controller does the steps itself; this only holds them.
 */
public final class ValueHistory {
    public Object request;
    public Object loadLatch;
    public Object databaseName;
    public Object lock;
    public Object service;
    public Object context;
}
