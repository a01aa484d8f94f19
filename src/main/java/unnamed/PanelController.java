package unnamed;

/**
 * What an editor's createPanel gives (BaseComposeEditor's panel). Nothing in the editors' chain
 * calls a member of it.
 */
public interface PanelController {
}
