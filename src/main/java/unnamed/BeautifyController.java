package unnamed;

/**
 * An editor that draws no magnifier drawable of its own: TransformableContentView.onRenderReady
 * hides the drawable for it. Only that type test names it.
 */
public interface BeautifyController {
}
