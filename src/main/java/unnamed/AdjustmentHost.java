package unnamed;

/**
 * What the face-adjustment controller is handed by its editor (as
 * its readers use it): BodyBeautifyFragment2.paramsLazy's value (FaceNotDetectSupplier kind 2), read by
 * FaceAdjustmentController as its host, whose screen, the editor, shows its no-face tip when no
 * face is found.
 */
public final class AdjustmentHost {
    public final BodyBeautifyFragment2 screen;

    public AdjustmentHost(BodyBeautifyFragment2 screen) {
        this.screen = screen;
    }
}
