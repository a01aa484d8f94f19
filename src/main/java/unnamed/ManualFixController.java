package unnamed;

/** Marks a photo fix tool that fixes by hand (BaseImageFixController.isManualFix); no tool in the tree carries it. */
public interface ManualFixController {
}
