/*
 * Graph state values identified by a name string, with two shared constants for the starting and
 * started states.
 */
package unnamed;

public final class GraphStateType extends GraphStateBase {
    public static final GraphStateType STARTED = new GraphStateType("GRAPH_STARTED");
    public static final GraphStateType STARTING = new GraphStateType("GRAPH_STARTING");

    /**
     * The constructor is public, so further instances beyond the two constants can be created.
     */
    public GraphStateType(String name) {
        super(name);
    }
}
