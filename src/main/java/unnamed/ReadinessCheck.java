/*
 * Three boolean queries an implementer answers about readiness, visibility and enabled state.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();
    boolean isVisible();
    boolean isEnabled();

}
