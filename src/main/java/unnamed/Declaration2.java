/*
 * An item that is both declarable and identifiable, exposing its hidden, locked and external
 * flags, its visibility and its scope.
 */
package unnamed;

public interface Declaration2 extends Declarable, Identifiable {

    boolean isHidden();

    boolean isLocked();

    @Override
    Visibility getVisibility();

    boolean isExternal();

    Scope getScope();
}
