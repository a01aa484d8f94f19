/*
 * Three transition phases, declared in order, with ordinals PreEnter 0, Visible 1 and PostExit 2.
 */
package unnamed;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
