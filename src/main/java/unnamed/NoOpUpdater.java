/*
 * gcf update that ignores all four of its arguments and does nothing.
 */
package unnamed;

public final class NoOpUpdater extends gcf {
    @Override
    public void update(auf value, mdf stateSource, eff style, boolean isVisible) {
    }
}
