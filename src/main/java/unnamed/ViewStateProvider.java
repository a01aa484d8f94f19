/*
 * Adds one accessor, getViewState returning a Scope, to LinkedInterface.
 */
package unnamed;

public interface ViewStateProvider extends LinkedInterface {
    Scope getViewState();
}
