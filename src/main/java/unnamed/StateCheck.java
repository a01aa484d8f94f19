package unnamed;

/**
 * With a single abstract method, this can be implemented with a lambda or method reference.
 */
public interface StateCheck {

    boolean isReady();
}
