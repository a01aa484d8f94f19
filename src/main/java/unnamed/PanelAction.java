package unnamed;

/** An action a puzzle tool panel is asked to take (exists nowhere; Presenter.onAction's argument). */
public interface PanelAction {
}
