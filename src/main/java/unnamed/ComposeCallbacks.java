/*
 * Three-callback contract: creation that returns a redraw policy, start, and result delivery.
 */
package unnamed;

public interface ComposeCallbacks {
    RedrawPolicy onCreate(ScopeUpdate update, Object data);

    void onStart();

    void onResult(Object result);
}
