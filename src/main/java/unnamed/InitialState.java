package unnamed;

/** The home screen's initial state (ComposeStateHolder.subtitleState). Nothing reads a member of it. */
public final class InitialState {
}
