package unnamed;

/** Marks a photo fix tool that fixes by itself (BaseImageFixController.isAutoFix); no tool in the tree carries it. */
public interface AutoFixController {
}
