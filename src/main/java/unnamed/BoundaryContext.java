/*
 * Attaches a request handler and a composable listener, both fixed at construction, to a
 * BoundaryNode that is handed to the Sortable base.
 */
package unnamed;

public final class BoundaryContext extends Sortable {
    public final RequestParams handler;
    public final ComposableLambda listener;

    public BoundaryContext(BoundaryNode node, RequestParams requestParams, ComposableLambda composableLambda) {
        super(node);
        this.handler = requestParams;
        this.listener = composableLambda;
    }
}
